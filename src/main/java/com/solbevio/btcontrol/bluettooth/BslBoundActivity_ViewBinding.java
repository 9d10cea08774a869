/*
 * Fills BslBoundActivity's three view fields from a root view and sends clicks on boundBto to
 * onViewClicked through a debouncing listener, which filters rapid repeat taps. unbind nulls the
 * fields and detaches that listener. The one-argument constructor uses the window's decor view, so
 * it must run after the content view is set.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BslBoundActivity_ViewBinding implements Unbinder {
    private BslBoundActivity target;
    private View boundBtoView;

    public BslBoundActivity_ViewBinding(BslBoundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BslBoundActivity_ViewBinding(final BslBoundActivity target, View source) {
        this.target = target;
        View view;
        // Fetched as a plain View so the same reference fills the field, is kept in boundBtoView
        // and gets the listener. The lookup throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.boundBto, "field 'boundBto' and method 'onViewClicked'");
        target.boundBto = Utils.castView(view, R.id.boundBto, "field 'boundBto'", TextView.class);
        boundBtoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.commonLayout = Utils.findRequiredViewAsType(source, R.id.commonLayout, "field 'commonLayout'", LinearLayout.class);
        target.baijieLayout = Utils.findRequiredViewAsType(source, R.id.baijieLayout, "field 'baijieLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BslBoundActivity target = this.target;
        // Makes unbind one-shot: the first call nulls target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.boundBto = null;
        target.commonLayout = null;
        target.baijieLayout = null;

        // Uses the saved view because target.boundBto has already been nulled above.
        boundBtoView.setOnClickListener(null);
        boundBtoView = null;
    }
}
