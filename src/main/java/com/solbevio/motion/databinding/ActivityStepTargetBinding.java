/*
 * Binds the activity_step_target layout, whose root is a LinearLayout, to two typed fields: a
 * TextView and a NewWheelView. The inflate overloads inflate the layout and pass the result to
 * bind. bind looks up both ids and then either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;
import com.solbevio.motion.widget.NewWheelView;

public final class ActivityStepTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView determineTv;

  @NonNull
  public final NewWheelView selectWheelViewFeet;

  private ActivityStepTargetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView determineTv, @NonNull NewWheelView selectWheelViewFeet) {
    this.rootView = rootView;
    this.determineTv = determineTv;
    this.selectWheelViewFeet = selectWheelViewFeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_step_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepTargetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if both ids are absent the message names determine_tv: id is
    // set before each search, and the break leaves it unchanged.
    missingId: {
      id = R.id.determine_tv;
      TextView determineTv = ViewBindings.findChildViewById(rootView, id);
      if (determineTv == null) {
        break missingId;
      }

      id = R.id.select_wheel_view_feet;
      NewWheelView selectWheelViewFeet = ViewBindings.findChildViewById(rootView, id);
      if (selectWheelViewFeet == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even though both children were found.
      return new ActivityStepTargetBinding((LinearLayout) rootView, determineTv,
          selectWheelViewFeet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
