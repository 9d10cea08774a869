/*
 * Binds BabyChooseSexActivity's title bar, sex layout, the two sex buttons and the nickname field,
 * and sends taps on either button to onViewClicked(View). unbind nulls all five fields, removes
 * both listeners and throws on a repeated call.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyChooseSexActivity_ViewBinding implements Unbinder {
    private BabyChooseSexActivity target;

    /**
     * Kept apart from target.womanRb and target.manRb so the listeners can still be removed after
     * those fields are nulled in unbind.
     */
    private View viewWomanRb;
    private View viewManRb;

    public BabyChooseSexActivity_ViewBinding(BabyChooseSexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BabyChooseSexActivity_ViewBinding(final BabyChooseSexActivity target, View source) {
        this.target = target;

        target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
        target.sexLayout = Utils.findRequiredViewAsType(source, R.id.sexLayout, "field 'sexLayout'", LinearLayout.class);
        View view;
        // Fetched untyped so one instance is cast into the field, kept for unbinding and given the
        // listener; a missing id or a non-TextView throws.
        view = Utils.findRequiredView(source, R.id.womanRb, "field 'womanRb' and method 'onViewClicked'");
        target.womanRb = Utils.castView(view, R.id.womanRb, "field 'womanRb'", TextView.class);
        viewWomanRb = view;
        // Clicks that land before the previous click's posted re-enable step runs are dropped,
        // which limits repeated checkSex calls from a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on and compared against womanRb and manRb; both fields
                // are assigned before any click can arrive.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.manRb, "field 'manRb' and method 'onViewClicked'");
        target.manRb = Utils.castView(view, R.id.manRb, "field 'manRb'", TextView.class);
        viewManRb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nickEdit = Utils.findRequiredViewAsType(source, R.id.nickEdit, "field 'nickEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        BabyChooseSexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barLayout = null;
        target.sexLayout = null;
        target.womanRb = null;
        target.manRb = null;
        target.nickEdit = null;

        viewWomanRb.setOnClickListener(null);
        viewWomanRb = null;
        viewManRb.setOnClickListener(null);
        viewManRb = null;
    }
}
