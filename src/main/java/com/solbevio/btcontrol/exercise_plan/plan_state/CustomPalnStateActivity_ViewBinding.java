/*
 * ButterKnife view binder for the plan state activity. The constructor looks up seven views by id,
 * in the window's decor view unless a root is given, and writes them into the activity's fields.
 * unbind clears those fields and may be called only once.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class CustomPalnStateActivity_ViewBinding implements Unbinder {
    private CustomPalnStateActivity target;

    public CustomPalnStateActivity_ViewBinding(CustomPalnStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomPalnStateActivity_ViewBinding(CustomPalnStateActivity target, View source) {
        this.target = target;

        // Each lookup fails right away if the id is missing or the view has another type, so
        // layout changes show up at bind time.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.changeIv = Utils.findRequiredViewAsType(source, R.id.change_iv, "field 'changeIv'", ImageView.class);
        target.historyIv = Utils.findRequiredViewAsType(source, R.id.history_iv, "field 'historyIv'", ImageView.class);
        target.connectLl = Utils.findRequiredViewAsType(source, R.id.connect_ll, "field 'connectLl'", LinearLayout.class);
        target.startNewTv = Utils.findRequiredViewAsType(source, R.id.start_new_tv, "field 'startNewTv'", TextView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomPalnStateActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.changeIv = null;
        target.historyIv = null;
        target.connectLl = null;
        target.startNewTv = null;
        target.titleRl = null;
        target.titleTv = null;
    }
}
