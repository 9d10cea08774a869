/*
 * Gives typed access to nine views of the fragment_motion_main layout, whose root must be a
 * FrameLayout. The inflate methods build the view tree and pass it to bind. bind looks up each
 * required child by id, stops with a NullPointerException naming the first id it cannot find, and
 * then calls the private constructor. The binding only stores references and sets no text or
 * listeners. The same FrameLayout is exposed both through getRoot and as baseFl.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

public final class FragmentMotionMainBinding implements ViewBinding {
    /**
     * The inflated layout root; getRoot returns it.
     */
    private final FrameLayout rootView;
    public final CustomTextView allDistanceCt;
    /**
     * Same object as rootView, because bind passes the root for both parameters.
     */
    public final FrameLayout baseFl;
    public final TextView distanceTv;
    public final LinearLayout movementTimesLl;
    public final TextView movementTimesTv;
    public final TextView setMotionTargeTv;
    public final TextView startTv;
    public final LinearLayout stepTrendLl;
    public final CustomTextView todayStepTv;

    private FragmentMotionMainBinding(
            @NonNull FrameLayout rootView,
            CustomTextView allDistanceCt,
            FrameLayout baseFl,
            TextView distanceTv,
            LinearLayout movementTimesLl,
            TextView movementTimesTv,
            TextView setMotionTargeTv,
            TextView startTv,
            LinearLayout stepTrendLl,
            CustomTextView todayStepTv
    ) {
        this.rootView = rootView;
        this.allDistanceCt = allDistanceCt;
        this.baseFl = baseFl;
        this.distanceTv = distanceTv;
        this.movementTimesLl = movementTimesLl;
        this.movementTimesTv = movementTimesTv;
        this.setMotionTargeTv = setMotionTargeTv;
        this.startTv = startTv;
        this.stepTrendLl = stepTrendLl;
        this.todayStepTv = todayStepTv;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMotionMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to turn the root's layout_ attributes into
        // layout params. The view is also not attached, so the caller's container decides its
        // params when the view is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMotionMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attach set to false, so the layout's own root comes back rather
        // than the parent, while a non-null parent still supplies layout params. When
        // attachToParent is true, the view is added here by hand. That needs a non-null parent, or
        // addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_motion_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMotionMainBinding bind(@NonNull View view) {
        // The id variable is reused for every lookup, so each exception message names the id that
        // was just missing.
        int id = R.id.all_distance_ct;
        // findChildViewById searches the root's descendants and returns its generic type
        // unchecked. A view of another class under this id therefore fails with a
        // ClassCastException at this assignment.
        CustomTextView allDistanceCt = ViewBindings.findChildViewById(view, id);
        if (allDistanceCt == null) {
            // getResourceName gives the full name of the id, with its package prefix followed by
            // id/all_distance_ct.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The cast runs only after the first lookup succeeds. A root that is not a FrameLayout
        // throws a ClassCastException here.
        FrameLayout root = (FrameLayout) view;

        id = R.id.distance_tv;
        TextView distanceTv = ViewBindings.findChildViewById(view, id);
        if (distanceTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.movement_times_ll;
        LinearLayout movementTimesLl = ViewBindings.findChildViewById(view, id);
        if (movementTimesLl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.movement_times_tv;
        TextView movementTimesTv = ViewBindings.findChildViewById(view, id);
        if (movementTimesTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.set_motion_targe_tv;
        TextView setMotionTargeTv = ViewBindings.findChildViewById(view, id);
        if (setMotionTargeTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.start_tv;
        TextView startTv = ViewBindings.findChildViewById(view, id);
        if (startTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.step_trend_ll;
        LinearLayout stepTrendLl = ViewBindings.findChildViewById(view, id);
        if (stepTrendLl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.today_step_tv;
        CustomTextView todayStepTv = ViewBindings.findChildViewById(view, id);
        if (todayStepTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // root fills both the rootView and baseFl parameters.
        return new FragmentMotionMainBinding(
                root,
                allDistanceCt,
                root,
                distanceTv,
                movementTimesLl,
                movementTimesTv,
                setMotionTargeTv,
                startTv,
                stepTrendLl,
                todayStepTv
        );
    }
}
