/*
 * Gives typed access to four views of the activity_detail_food layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each view by id in declaration order and constructs the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityDetailFoodBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView detailFoodBack;

    @NonNull
    public final FrameLayout detailFoodHead;

    @NonNull
    public final ListView detailFoodLl;

    /**
     * Declared as CustomTextView, so the view under R.id.detail_food_time must be that class or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomTextView detailFoodTime;

    /**
     * Private, so only bind creates instances, after it has checked every lookup for null.
     */
    private ActivityDetailFoodBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView detailFoodBack, @NonNull FrameLayout detailFoodHead,
            @NonNull ListView detailFoodLl, @NonNull CustomTextView detailFoodTime) {
        this.rootView = rootView;
        this.detailFoodBack = detailFoodBack;
        this.detailFoodHead = detailFoodHead;
        this.detailFoodLl = detailFoodLl;
        this.detailFoodTime = detailFoodTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the new root rather than the parent.
        // The parent, if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_detail_food, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailFoodBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        // A break out of this labeled block leaves id set to the lookup that failed. Falling
        // through to the return means all four views were found.
        missingId: {
            id = R.id.detail_food_back;
            ImageView detailFoodBack = rootView.findViewById(id);
            if (detailFoodBack == null) {
                break missingId;
            }

            id = R.id.detail_food_head;
            FrameLayout detailFoodHead = rootView.findViewById(id);
            if (detailFoodHead == null) {
                break missingId;
            }

            id = R.id.detail_food_ll;
            ListView detailFoodLl = rootView.findViewById(id);
            if (detailFoodLl == null) {
                break missingId;
            }

            id = R.id.detail_food_time;
            CustomTextView detailFoodTime = rootView.findViewById(id);
            if (detailFoodTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityDetailFoodBinding((LinearLayout) rootView, detailFoodBack,
                    detailFoodHead, detailFoodLl, detailFoodTime);
        }
        // Example: if detail_food_ll is absent, id is R.id.detail_food_ll and the message ends
        // with its name in package:id/detail_food_ll form. An id unknown to the resources makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
