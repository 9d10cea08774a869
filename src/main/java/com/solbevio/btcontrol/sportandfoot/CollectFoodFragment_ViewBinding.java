/*
 * Sets the four @BindView fields of CollectFoodFragment by looking up their ids in the inflated
 * layout, and nulls them on unbind. ButterKnife.bind in onCreateView creates it, and the fragment
 * calls unbind in onDestroyView.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public class CollectFoodFragment_ViewBinding implements Unbinder {
    private CollectFoodFragment target;

    public CollectFoodFragment_ViewBinding(CollectFoodFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type. The quoted field
        // name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
        target.emptyTipText = Utils.findRequiredViewAsType(source, R.id.emptyTipText, "field 'emptyTipText'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
        target.addComboLl = Utils.findRequiredViewAsType(source, R.id.add_combo_ll, "field 'addComboLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectFoodFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyTipText = null;
        target.emptyLayout = null;
        target.addComboLl = null;
    }
}
