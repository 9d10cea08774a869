/*
 * Holds typed references to the two required children of the activity_plan_gram_motion layout, a
 * TextView and an ImageView, under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id and builds the immutable holder, or throws naming the first id it
 * could not find. A returned instance therefore has every field set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityPlanGramMotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayMotionTv;

  @NonNull
  public final ImageView motionIconIv;

  private ActivityPlanGramMotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayMotionTv, @NonNull ImageView motionIconIv) {
    this.rootView = rootView;
    this.dayMotionTv = dayMotionTv;
    this.motionIconIv = motionIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanGramMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanGramMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left false and done with addView instead, because inflating with attach set would return
    // the parent rather than the inflated root that bind needs. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_gram_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanGramMotionBinding bind(@NonNull View rootView) {
    // id holds the child id being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.day_motion_tv;
      TextView dayMotionTv = ViewBindings.findChildViewById(rootView, id);
      if (dayMotionTv == null) {
        break missingId;
      }

      id = R.id.motion_icon_iv;
      ImageView motionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (motionIconIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityPlanGramMotionBinding((LinearLayout) rootView, dayMotionTv, motionIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
