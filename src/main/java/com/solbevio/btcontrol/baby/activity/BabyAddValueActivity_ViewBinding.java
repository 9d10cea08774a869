/*
 * Binds the views of BabyAddValueActivity's layout to its fields and sends taps on five of them to
 * its onViewClicked(View). The constructor finds each id under a root view and writes the view
 * into the activity's package-private field. For each clickable view it also keeps its own
 * reference, so unbind can detach that view's listener later. Every lookup is required, so binding
 * must run after the layout is set. unbind is meant to run once, when the activity no longer needs
 * its views.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

public class BabyAddValueActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as released, so a second unbind call
     * throws.
     */
    private BabyAddValueActivity target;

    /**
     * Raw references to the clicked views, kept apart from the activity's fields so their
     * listeners can still be removed after those fields are nulled.
     */
    private View viewNextBto;
    private View viewDateText;
    private View viewHeightLayout;
    private View viewHeadsizeLayout;
    private View viewWeightLayout;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public BabyAddValueActivity_ViewBinding(BabyAddValueActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BabyAddValueActivity_ViewBinding(final BabyAddValueActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view is not a LinearLayout.
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
        View view;
        // The view is fetched untyped first so the same instance can be cast into the field,
        // stored for unbinding and given a listener.
        view = Utils.findRequiredView(source, R.id.nextBto, "field 'nextBto' and method 'onViewClicked'");
        target.nextBto = Utils.castView(view, R.id.nextBto, "field 'nextBto'", TextView.class);
        viewNextBto = view;
        // ButterKnife's debouncing listener drops any further click, on this or another debounced
        // view, that arrives before the previous click's posted re-enable step runs, so a quick
        // double tap is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call the same handler with the tapped view, so the
                // activity must tell them apart by the view or its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dateText, "field 'dateText' and method 'onViewClicked'");
        target.dateText = Utils.castView(view, R.id.dateText, "field 'dateText'", TextView.class);
        viewDateText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The height value view gets no listener; the clickable target is heightLayout, bound
        // next.
        target.heightText = Utils.findRequiredViewAsType(source, R.id.heightText, "field 'heightText'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.heightLayout, "field 'heightLayout' and method 'onViewClicked'");
        target.heightLayout = Utils.castView(view, R.id.heightLayout, "field 'heightLayout'", LinearLayout.class);
        viewHeightLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.weightText = Utils.findRequiredViewAsType(source, R.id.weightText, "field 'weightText'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.weightLayout, "field 'weightLayout' and method 'onViewClicked'");
        target.weightLayout = Utils.castView(view, R.id.weightLayout, "field 'weightLayout'", LinearLayout.class);
        viewWeightLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headSizeText = Utils.findRequiredViewAsType(source, R.id.headSizeText, "field 'headSizeText'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.headsizeLayout, "field 'headsizeLayout' and method 'onViewClicked'");
        target.headsizeLayout = Utils.castView(view, R.id.headsizeLayout, "field 'headsizeLayout'", LinearLayout.class);
        viewHeadsizeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first; a second call finds null and throws.
        BabyAddValueActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected even while the activity object
        // lives on.
        target.barLayout = null;
        target.headImage = null;
        target.nextBto = null;
        target.dateText = null;
        target.heightText = null;
        target.heightLayout = null;
        target.weightText = null;
        target.weightLayout = null;
        target.headSizeText = null;
        target.headsizeLayout = null;

        // Listeners are removed through the kept references because the activity's fields were
        // just cleared; removing them also drops the anonymous listeners' hold on the activity.
        viewNextBto.setOnClickListener(null);
        viewNextBto = null;
        viewDateText.setOnClickListener(null);
        viewDateText = null;
        viewHeightLayout.setOnClickListener(null);
        viewHeightLayout = null;
        viewWeightLayout.setOnClickListener(null);
        viewWeightLayout = null;
        viewHeadsizeLayout.setOnClickListener(null);
        viewHeadsizeLayout = null;
    }
}
