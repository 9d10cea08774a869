/*
 * Wires a fragment's views to its fields by looking them up under a given root view, and routes
 * clicks on two text views to the fragment's handlers. The constructor fills the fields and
 * attaches the listeners. unbind reverses both and may run only once per binding.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class AddBodyroundFragment_ViewBinding implements Unbinder {
    private AddBodyroundFragment target;

    /**
     * Kept so that unbind can still detach the click listeners after the fragment's own fields
     * have been nulled.
     */
    private View measureTextView;
    private View timeTextView;

    public AddBodyroundFragment_ViewBinding(final AddBodyroundFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has the wrong type, so the layout must hold all three views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.measureText, "field 'measureText' and method 'onClick'");
        target.measureText = Utils.castView(view, R.id.measureText, "field 'measureText'", TextView.class);
        measureTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeText, "field 'timeText' and method 'onViewClicked'");
        target.timeText = Utils.castView(view, R.id.timeText, "field 'timeText'", TextView.class);
        timeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Unlike measureText, this handler receives no view argument, so it cannot tell
                // which view was clicked.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddBodyroundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.measureText = null;
        target.timeText = null;

        measureTextView.setOnClickListener(null);
        measureTextView = null;
        timeTextView.setOnClickListener(null);
        timeTextView = null;
    }
}
