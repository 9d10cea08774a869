/*
 * Fills fifteen view fields of a MatchingActivity from a layout by resource id, and sets the same
 * fifteen fields back to null when unbound. Construct it only after the activity's content view is
 * set, because every lookup is required. Call unbind at most once per instance; the target being
 * null is what marks the bindings as already cleared.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

/**
 * Implements Butter Knife's Unbinder so the owner can release all the bound views with a single
 * unbind call.
 */
public class MatchingActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; null afterwards means the bindings have been cleared.
     */
    private MatchingActivity target;

    public MatchingActivity_ViewBinding(MatchingActivity target) {
        // Uses the window's decor view as the search root, which contains the whole content view
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public MatchingActivity_ViewBinding(MatchingActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing under the source
        // view or the view is not of the given class, so a layout change that drops or retypes any
        // of these ids breaks construction.
        target.typeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'typeLayout'", RelativeLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.weightRb = Utils.findRequiredViewAsType(source, R.id.weightRb, "field 'weightRb'", RadioButton.class);
        target.weightCount = Utils.findRequiredViewAsType(source, R.id.weightCount, "field 'weightCount'", TextView.class);
        target.bpRb = Utils.findRequiredViewAsType(source, R.id.bpRb, "field 'bpRb'", RadioButton.class);
        target.bpCount = Utils.findRequiredViewAsType(source, R.id.bpCount, "field 'bpCount'", TextView.class);
        target.bslRb = Utils.findRequiredViewAsType(source, R.id.bslRb, "field 'bslRb'", RadioButton.class);
        target.bslCount = Utils.findRequiredViewAsType(source, R.id.bslCount, "field 'bslCount'", TextView.class);
        target.weightLayout = Utils.findRequiredViewAsType(source, R.id.weightLayout, "field 'weightLayout'", RelativeLayout.class);
        target.bpLayout = Utils.findRequiredViewAsType(source, R.id.bpLayout, "field 'bpLayout'", RelativeLayout.class);
        target.bslLayout = Utils.findRequiredViewAsType(source, R.id.bslLayout, "field 'bslLayout'", RelativeLayout.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        MatchingActivity target = this.target;
        // A second unbind on the same instance reaches this throw, because the first call already
        // set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views once it is torn
        // down.
        target.typeLayout = null;
        target.bottomLayout = null;
        target.weightRb = null;
        target.weightCount = null;
        target.bpRb = null;
        target.bpCount = null;
        target.bslRb = null;
        target.bslCount = null;
        target.weightLayout = null;
        target.bpLayout = null;
        target.bslLayout = null;
        target.rg = null;
        target.viewPager = null;
        target.gridView = null;
        target.scrollview = null;
    }
}
