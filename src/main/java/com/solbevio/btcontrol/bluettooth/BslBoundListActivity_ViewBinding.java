/*
 * Fills BslBoundListActivity's four view fields from a root view and gives each of its two row
 * layouts a debouncing listener that calls onViewClicked with the clicked view. unbind nulls the
 * fields and removes both listeners. The one-argument constructor uses the window's decor view, so
 * it must run after the content view is set. Each required lookup throws if its id is missing or
 * has the wrong type.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BslBoundListActivity_ViewBinding implements Unbinder {
    private BslBoundListActivity target;
    private View aolLayoutView;
    private View threeOneLayoutView;

    public BslBoundListActivity_ViewBinding(BslBoundListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BslBoundListActivity_ViewBinding(final BslBoundListActivity target, View source) {
        this.target = target;
        View view;
        // Each clickable row is fetched as a plain View, saved for unbind, and given its own
        // listener. The listener forwards v, so onViewClicked can tell aolLayout from
        // threeOneLayout by identity.
        view = Utils.findRequiredView(source, R.id.aolLayout, "field 'aolLayout' and method 'onViewClicked'");
        target.aolLayout = Utils.castView(view, R.id.aolLayout, "field 'aolLayout'", RelativeLayout.class);
        aolLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The name labels are plain lookups with no listener.
        target.aolName = Utils.findRequiredViewAsType(source, R.id.aolName, "field 'aolName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.threeOneLayout, "field 'threeOneLayout' and method 'onViewClicked'");
        target.threeOneLayout = Utils.castView(view, R.id.threeOneLayout, "field 'threeOneLayout'", RelativeLayout.class);
        threeOneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bjName = Utils.findRequiredViewAsType(source, R.id.bjName, "field 'bjName'", TextView.class);
    }

    @Override
    public void unbind() {
        BslBoundListActivity target = this.target;
        // Makes unbind one-shot: the first call nulls target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.aolLayout = null;
        target.aolName = null;
        target.threeOneLayout = null;
        target.bjName = null;

        // Both listeners are removed through the saved views, because the target's layout fields
        // were nulled just above.
        aolLayoutView.setOnClickListener(null);
        aolLayoutView = null;
        threeOneLayoutView.setOnClickListener(null);
        threeOneLayoutView = null;
    }
}
