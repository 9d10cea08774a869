/*
 * Binds SlimOldPlanFragment's views by id and routes clicks on the new-plan and old-plan layouts
 * to target.onClick through debouncing listeners. Each clickable layout is also kept in a field of
 * its own, so unbind can remove its listener after nulling the fragment's fields. One instance can
 * unbind only once; a second call throws.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class SlimOldPlanFragment_ViewBinding implements Unbinder {

    private SlimOldPlanFragment target;
    /**
     * Held apart from target's fields because unbind nulls those first and still needs these views
     * to detach their listeners.
     */
    private View newPlanLayoutView;
    private View oldPlanLayoutView;

    public SlimOldPlanFragment_ViewBinding(final SlimOldPlanFragment target, View source) {
        this.target = target;
        target.topTip = Utils.findRequiredViewAsType(source, R.id.topTip, "field 'topTip'", TextView.class);
        target.newPlanTag = Utils.findRequiredViewAsType(source, R.id.newPlanTag, "field 'newPlanTag'", ImageView.class);
        target.newPlanText = Utils.findRequiredViewAsType(source, R.id.newPlanText, "field 'newPlanText'", TextView.class);
        View view;
        // Looked up as a plain View first so the same reference can be cast into the field and
        // given the listener; the message names both the field and the onClick method that depend
        // on this id.
        view = Utils.findRequiredView(source, R.id.newPlanLayout, "field 'newPlanLayout' and method 'onClick'");
        target.newPlanLayout = Utils.castView(view, R.id.newPlanLayout, "field 'newPlanLayout'", LinearLayout.class);
        newPlanLayoutView = view;
        // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is captured as final, so this listener keeps calling the fragment it was
                // bound with; unbind removes the listener to end that.
                target.onClick(clickedView);
            }
        });
        target.oldPlanTag = Utils.findRequiredViewAsType(source, R.id.oldPlanTag, "field 'oldPlanTag'", ImageView.class);
        target.oldPlanText = Utils.findRequiredViewAsType(source, R.id.oldPlanText, "field 'oldPlanText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.oldPlanLayout, "field 'oldPlanLayout' and method 'onClick'");
        target.oldPlanLayout = Utils.castView(view, R.id.oldPlanLayout, "field 'oldPlanLayout'", LinearLayout.class);
        oldPlanLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.oldPlanTime = Utils.findRequiredViewAsType(source, R.id.oldPlanTime, "field 'oldPlanTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SlimOldPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTip = null;
        target.newPlanTag = null;
        target.newPlanText = null;
        target.newPlanLayout = null;
        target.oldPlanTag = null;
        target.oldPlanText = null;
        target.oldPlanLayout = null;
        target.oldPlanTime = null;

        // Removing the listeners drops their references to the fragment, so these views no longer
        // call into it after unbind.
        newPlanLayoutView.setOnClickListener(null);
        newPlanLayoutView = null;
        oldPlanLayoutView.setOnClickListener(null);
        oldPlanLayoutView = null;
    }
}
