/*
 * ButterKnife view binding for `PalnStateActivity`. The constructor looks up each required view by
 * id under the source view and assigns it to the matching activity field. `unbind` clears those
 * fields and drops the activity reference, and calling it a second time throws
 * `IllegalStateException`.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PalnStateActivity_ViewBinding implements Unbinder {
    private PalnStateActivity target;

    /**
     * Without an explicit source, views are searched under the window's decor view.
     */
    public PalnStateActivity_ViewBinding(PalnStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PalnStateActivity_ViewBinding(PalnStateActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails when the id is missing or the view has the wrong type;
        // the quoted text names the field in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.changeIv = Utils.findRequiredViewAsType(source, R.id.change_iv, "field 'changeIv'", ImageView.class);
        target.historyIv = Utils.findRequiredViewAsType(source, R.id.history_iv, "field 'historyIv'", ImageView.class);
        target.connectLl = Utils.findRequiredViewAsType(source, R.id.connect_ll, "field 'connectLl'", LinearLayout.class);
        target.startNewTv = Utils.findRequiredViewAsType(source, R.id.start_new_tv, "field 'startNewTv'", TextView.class);
        target.planTipsIv = Utils.findRequiredViewAsType(source, R.id.plan_tips_iv, "field 'planTipsIv'", ImageView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PalnStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second `unbind` hit the guard above.
        this.target = null;

        target.backIv = null;
        target.changeIv = null;
        target.historyIv = null;
        target.connectLl = null;
        target.startNewTv = null;
        target.planTipsIv = null;
        target.titleRl = null;
        target.titleTv = null;
    }
}
