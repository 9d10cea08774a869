/*
 * Looks up four display views of a NutUpScaleActivity by id, stores them in its fields, and clears
 * those fields again on unbind. Binding must happen after the activity's layout is in place, and
 * unbind may run only once per binding.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public class NutUpScaleActivity_ViewBinding implements Unbinder {

    private NutUpScaleActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this constructor runs.
     */
    public NutUpScaleActivity_ViewBinding(NutUpScaleActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public NutUpScaleActivity_ViewBinding(NutUpScaleActivity target, View view) {
        this.target = target;
        target.stateText = Utils.findRequiredViewAsType(view, R.id.stateText, "field 'stateText'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.valueText = Utils.findRequiredViewAsType(view, R.id.valueText, "field 'valueText'", CustomTextView.class);
        target.unitText = Utils.findRequiredViewAsType(view, R.id.unitText, "field 'unitText'", TextView.class);
    }

    @Override
    public void unbind() {
        NutUpScaleActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeated call hits the check above.
        this.target = null;
        target.stateText = null;
        target.progressbar = null;
        target.valueText = null;
        target.unitText = null;
    }
}
