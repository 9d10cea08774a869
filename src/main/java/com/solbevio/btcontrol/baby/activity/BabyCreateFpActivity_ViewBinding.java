/*
 * Binds BabyCreateFpActivity's content field, two clickable rows, the first-row text and the list,
 * and sends taps on timeLayout and fristLayout to onViewClicked(View). Lookups run against a root
 * view, the window's decor view by default, and all are required. unbind nulls the five fields,
 * removes both listeners and throws if it is called again.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyCreateFpActivity_ViewBinding implements Unbinder {
    private BabyCreateFpActivity target;

    /**
     * Raw row references, kept so unbind can detach the listeners after the activity's fields are
     * cleared.
     */
    private View viewTimeLayout;
    private View viewFristLayout;

    /**
     * A decor-view root means the content view must be set before binding.
     */
    public BabyCreateFpActivity_ViewBinding(BabyCreateFpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BabyCreateFpActivity_ViewBinding(final BabyCreateFpActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field if contentEdit is missing or is not an EditText.
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.timeLayout, "field 'timeLayout' and method 'onViewClicked'");
        target.timeLayout = Utils.castView(view, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        viewTimeLayout = view;
        // Debounced: a click arriving before the previous click's re-enable step has run is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both rows call the same handler with the tapped view, so the activity must tell
                // them apart.
                target.onViewClicked(v);
            }
        });
        target.fristText = Utils.findRequiredViewAsType(source, R.id.fristText, "field 'fristText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fristLayout, "field 'fristLayout' and method 'onViewClicked'");
        target.fristLayout = Utils.castView(view, R.id.fristLayout, "field 'fristLayout'", LinearLayout.class);
        viewFristLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BabyCreateFpActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentEdit = null;
        target.timeLayout = null;
        target.fristText = null;
        target.fristLayout = null;
        target.recyclerView = null;

        // Detaching the listeners releases the anonymous listeners' reference to the activity.
        viewTimeLayout.setOnClickListener(null);
        viewTimeLayout = null;
        viewFristLayout.setOnClickListener(null);
        viewFristLayout = null;
    }
}
