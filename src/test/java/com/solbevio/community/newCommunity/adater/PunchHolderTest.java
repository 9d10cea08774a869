package com.solbevio.community.newCommunity.adater;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.community.R;
import com.solbevio.community.model.PunchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A punch row of the community feed, as PunchRecyclerviewAdapter makes and binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchHolderTest {

    /** An author with a level ("lvInfo" as the server sends it): the row shows its title beside the name. */
    @Test
    public void anAuthorsLevelTitleShowsBesideTheName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PunchHolder holder = new PunchHolder(host, LayoutInflater.from(host).inflate(R.layout.sq_punch_item, null, false), 0L, true);
        AccountRole author = new AccountRole();
        author.setNickname("Ann");
        author.setLvInfo("{\"title\":\"Dietitian\",\"desc\":\"Ten years in a clinic\"}");
        PunchEntity punch = new PunchEntity();
        punch.setAccount(author);
        punch.setMsg("Salad for lunch");
        punch.setTs(System.currentTimeMillis());
        holder.refreshData(punch, 0);
        TextView title = holder.itemView.findViewById(R.id.vTitleText);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Dietitian", title.getText().toString());
    }
}
