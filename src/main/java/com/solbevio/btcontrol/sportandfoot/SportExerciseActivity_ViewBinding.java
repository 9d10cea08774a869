/*
 * Wires ten views of the sport exercise screen to the activity's single onClick handler through
 * ButterKnife. The constructor finds each view by id under a root view, gives it a debouncing
 * click listener that forwards to target.onClick, and keeps the view in a field. unbind later
 * detaches every listener and drops every reference. It must be called at most once.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class SportExerciseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and then serves as the marker that the bindings are already gone.
     */
    private SportExerciseActivity target;
    /**
     * Each bound view is kept here so that unbind can remove the listener it was given.
     */
    private View view7f0b0107;
    private View view7f0b06fe;
    private View view7f0b02d4;
    private View view7f0b09fe;
    private View view7f0b0825;
    private View view7f0b09a3;
    private View view7f0b0084;
    private View view7f0b0dc5;
    private View view7f0b0a27;
    private View view7f0b02bf;

    public SportExerciseActivity_ViewBinding(SportExerciseActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be in the
        // activity's current view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SportExerciseActivity_ViewBinding(final SportExerciseActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from source, and includes the description
        // string in its message.
        View view = Utils.findRequiredView(source, R.id.backIcon, "method 'onClick'");
        this.view7f0b0107 = view;
        // DebouncingOnClickListener shares one enabled flag across all instances and re-enables it
        // in a posted runnable. A second tap on any bound view before that runnable runs is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // All ten views forward to the same target.onClick, so the activity has to tell them apart
        // by the clicked view's id.
        View view2 = Utils.findRequiredView(source, R.id.leftIcon, "method 'onClick'");
        this.view7f0b06fe = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.dateText, "method 'onClick'");
        this.view7f0b02d4 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rightIcon, "method 'onClick'");
        this.view7f0b09fe = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.more_Icon, "method 'onClick'");
        this.view7f0b0825 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ranking_Icon, "method 'onClick'");
        this.view7f0b09a3 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.add_sprot_tv, "method 'onClick'");
        this.view7f0b0084 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.walking_ll, "method 'onClick'");
        this.view7f0b0dc5 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.run_ll, "method 'onClick'");
        this.view7f0b0a27 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.cyc_ll, "method 'onClick'");
        this.view7f0b02bf = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing work on one read of the field.
        SportExerciseActivity target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of dereferencing already-null view fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeat call hits the check above even if a later step
        // throws.
        this.target = null;
        // Each listener holds a reference to the activity. Removing it breaks the link from the
        // view to the target.
        this.view7f0b0107.setOnClickListener(null);
        this.view7f0b0107 = null;
        this.view7f0b06fe.setOnClickListener(null);
        this.view7f0b06fe = null;
        this.view7f0b02d4.setOnClickListener(null);
        this.view7f0b02d4 = null;
        this.view7f0b09fe.setOnClickListener(null);
        this.view7f0b09fe = null;
        this.view7f0b0825.setOnClickListener(null);
        this.view7f0b0825 = null;
        this.view7f0b09a3.setOnClickListener(null);
        this.view7f0b09a3 = null;
        this.view7f0b0084.setOnClickListener(null);
        this.view7f0b0084 = null;
        this.view7f0b0dc5.setOnClickListener(null);
        this.view7f0b0dc5 = null;
        this.view7f0b0a27.setOnClickListener(null);
        this.view7f0b0a27 = null;
        this.view7f0b02bf.setOnClickListener(null);
        this.view7f0b02bf = null;
    }
}
