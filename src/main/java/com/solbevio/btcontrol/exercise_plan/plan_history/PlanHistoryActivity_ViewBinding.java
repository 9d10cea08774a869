/*
 * Attaches the RecyclerView with id list to PlanHistoryActivity.list, taken from the window's
 * decor view unless a source view is given. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.solbevio.btcontrol.exercise_plan.plan_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

/**
 * Historical plan list
 */
public class PlanHistoryActivity_ViewBinding implements Unbinder {
    private PlanHistoryActivity target;

    public PlanHistoryActivity_ViewBinding(PlanHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlanHistoryActivity_ViewBinding(PlanHistoryActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlanHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
