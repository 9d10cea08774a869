/*
 * Fills BPressMeasureTipActivity's four view fields from a root view and sends clicks on
 * measureBto to onViewClicked through a debouncing listener, which filters rapid repeat taps.
 * unbind undoes both. The one-argument constructor uses the window's decor view as the root, so
 * the content view must already be set. Each required lookup throws if its id is missing or has
 * the wrong type.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BPressMeasureTipActivity_ViewBinding implements Unbinder {
    private BPressMeasureTipActivity target;
    /**
     * Holds the button separately so unbind can still detach its listener after the target's field
     * has been nulled.
     */
    private View measureBtoView;

    public BPressMeasureTipActivity_ViewBinding(BPressMeasureTipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BPressMeasureTipActivity_ViewBinding(final BPressMeasureTipActivity target, View source) {
        this.target = target;
        target.bluState = Utils.findRequiredViewAsType(source, R.id.bluState, "field 'bluState'", TextView.class);
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
        target.remarkNumberText = Utils.findRequiredViewAsType(source, R.id.remarkNumberText, "field 'remarkNumberText'", TextView.class);
        View view;
        // Fetched as a plain View first so the same reference can fill the field, be saved for
        // unbind and receive the click listener.
        view = Utils.findRequiredView(source, R.id.measureBto, "field 'measureBto' and method 'onViewClicked'");
        target.measureBto = Utils.castView(view, R.id.measureBto, "field 'measureBto'", TextView.class);
        measureBtoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BPressMeasureTipActivity target = this.target;
        // Makes unbind one-shot: the first call nulls target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bluState = null;
        target.remarkEdit = null;
        target.remarkNumberText = null;
        target.measureBto = null;

        measureBtoView.setOnClickListener(null);
        measureBtoView = null;
    }
}
