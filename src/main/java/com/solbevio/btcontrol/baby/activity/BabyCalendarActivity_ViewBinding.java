/*
 * Binds BabyCalendarActivity's root layout and recycler view, and makes a tap on the root layout
 * call the activity's onViewClicked(). unbind clears both fields, detaches the listener and throws
 * if it is called a second time.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyCalendarActivity_ViewBinding implements Unbinder {
    private BabyCalendarActivity target;

    /**
     * Kept so the listener can still be removed after target.rootLayout is nulled.
     */
    private View viewRootLayout;

    public BabyCalendarActivity_ViewBinding(BabyCalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BabyCalendarActivity_ViewBinding(final BabyCalendarActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups are required; a missing id or a view of the wrong type throws an exception
        // naming the field.
        view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'onViewClicked'");
        target.rootLayout = Utils.castView(view, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        viewRootLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no arguments, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BabyCalendarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.recyclerView = null;

        viewRootLayout.setOnClickListener(null);
        viewRootLayout = null;
    }
}
