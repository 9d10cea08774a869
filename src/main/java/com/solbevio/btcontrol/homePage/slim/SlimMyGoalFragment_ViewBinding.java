/*
 * Binds the four weight and label views of SlimMyGoalFragment by id under the given root, and
 * nulls them again on unbind. Each view must exist and match its declared type. This object is the
 * Unbinder that ButterKnife.bind returns in onCreateView, and one instance can unbind only once.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public class SlimMyGoalFragment_ViewBinding implements Unbinder {

    private SlimMyGoalFragment target;

    public SlimMyGoalFragment_ViewBinding(SlimMyGoalFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // mismatched layout fails at bind time rather than later.
        target.currValue = Utils.findRequiredViewAsType(source, R.id.currValue, "field 'currValue'", CustomTextView.class);
        target.currText = Utils.findRequiredViewAsType(source, R.id.currText, "field 'currText'", TextView.class);
        target.goalValue = Utils.findRequiredViewAsType(source, R.id.goalValue, "field 'goalValue'", CustomTextView.class);
        target.goalText = Utils.findRequiredViewAsType(source, R.id.goalText, "field 'goalText'", TextView.class);
    }

    @Override
    public void unbind() {
        SlimMyGoalFragment target = this.target;
        // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currValue = null;
        target.currText = null;
        target.goalValue = null;
        target.goalText = null;
    }
}
