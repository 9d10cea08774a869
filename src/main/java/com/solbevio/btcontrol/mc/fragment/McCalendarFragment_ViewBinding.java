/*
 * Connects McCalendarFragment's annotated fields to views in the inflated layout and routes
 * add-button clicks to onViewClicked, then releases all of this in unbind. The constructor must
 * run before the fragment touches its views, and unbind may run only once.
 */
package com.solbevio.btcontrol.mc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.widget.McCalendarView;

public class McCalendarFragment_ViewBinding implements Unbinder {
    private McCalendarFragment target;

    /**
     * Kept in its own field because unbind nulls target.addBto before it clears this view's
     * listener.
     */
    private View addBtoClickView;

    public McCalendarFragment_ViewBinding(final McCalendarFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.addBto, "field 'addBto' and method 'onViewClicked'");
        target.addBto = Utils.castView(view, R.id.addBto, "field 'addBto'", ImageView.class);
        addBtoClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", McCalendarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        McCalendarFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addBto = null;
        target.dayText = null;
        target.datePicker = null;
        target.recyclerView = null;

        addBtoClickView.setOnClickListener(null);
        addBtoClickView = null;
    }
}
