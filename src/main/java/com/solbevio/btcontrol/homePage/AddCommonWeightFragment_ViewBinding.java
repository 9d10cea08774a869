/*
 * Wires AddCommonWeightFragment's annotated fields to views found by id in the given root. Clicks
 * on the time text go through a debouncing listener to onViewClicked. unbind nulls those fields
 * and removes the click listener. A second call to unbind throws IllegalStateException.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public class AddCommonWeightFragment_ViewBinding implements Unbinder {
    private AddCommonWeightFragment target;

    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    private View timeTextView;

    public AddCommonWeightFragment_ViewBinding(AddCommonWeightFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and the lookup fails if the id is
        // absent from the source view.
        view = Utils.findRequiredView(source, R.id.timeText, "field 'timeText' and method 'onViewClicked'");
        target.timeText = Utils.castView(view, R.id.timeText, "field 'timeText'", TextView.class);
        timeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.weightValue = Utils.findRequiredViewAsType(source, R.id.weightValue, "field 'weightValue'", CustomTextView.class);
        target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
        target.rulerWheel = Utils.findRequiredViewAsType(source, R.id.rulerWheel, "field 'rulerWheel'", RulerWheel.class);
    }

    @Override
    public void unbind() {
        AddCommonWeightFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind finds null and throws.
            this.target = null;
            target.timeText = null;
            target.weightValue = null;
            target.unitText = null;
            target.rulerWheel = null;
            timeTextView.setOnClickListener(null);
            timeTextView = null;
        }
    }
}
