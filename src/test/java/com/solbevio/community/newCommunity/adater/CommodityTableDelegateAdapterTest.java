/*
 * Checks the tile row that CommodityTableDelegateAdapter creates for LINEAR_MORE_TYPE, inside a
 * plain activity. The adapter is given its categories, a holder is created with a FrameLayout
 * parent and bound at position 0, and then tile views are clicked or read.
 */
package com.solbevio.community.newCommunity.adater;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.model.GoodCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods categories' tiles: a tapped tile tells its listener the slot and the name of the
 * category that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityTableDelegateAdapterTest {

    @Test
    public void aTappedTileReportsTheSlotOfItsCategory() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<GoodCategory> categories = new ArrayList<>();
        for (String name : new String[] {"Scales", "Bands", "Meters"}) {
            GoodCategory category = new GoodCategory();
            category.setName(name);
            categories.add(category);
        }
        // The categories are passed to the constructor and again through setEntities, the second
        // time with the same list.
        CommodityTableDelegateAdapter table = new CommodityTableDelegateAdapter(host, new LinearLayoutHelper(), categories, false);
        table.setEntities(categories);
        BaseHolder tiles = table.onCreateViewHolder(new FrameLayout(host), CommodityTableDelegateAdapter.LINEAR_MORE_TYPE);
        table.onBindViewHolder(tiles, 0);
        List<String> tapped = new ArrayList<>();
        // The listener is set only after binding, and the taps still reach it.
        table.setListener((index, name) -> tapped.add(index + " " + name));
        // topicLayout is the tile for slot 0 and ganhuoLayout the tile for slot 2; the middle tile
        // is not tapped, so two entries are expected.
        tiles.itemView.findViewById(R.id.topicLayout).performClick();   // the first category's tile
        tiles.itemView.findViewById(R.id.ganhuoLayout).performClick();   // the third's
        assertEquals(Arrays.asList("0 Scales", "2 Meters"), tapped);
    }

    @Test
    public void categoriesItIsBuiltWithAreShown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodCategory scales = new GoodCategory();
        scales.setName("Scales");
        CommodityTableDelegateAdapter table = new CommodityTableDelegateAdapter(host, new LinearLayoutHelper(), Arrays.asList(scales), false);
        BaseHolder tiles = table.onCreateViewHolder(new FrameLayout(host), CommodityTableDelegateAdapter.LINEAR_MORE_TYPE);
        table.onBindViewHolder(tiles, 0);
        // The first category's name is shown in namethree.
        assertEquals("Scales", ((TextView) tiles.itemView.findViewById(R.id.namethree)).getText().toString());   // the first tile's name
    }
}
