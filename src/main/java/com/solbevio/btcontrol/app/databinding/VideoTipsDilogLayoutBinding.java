/*
 * Wraps the video_tips_dilog_layout: a LinearLayout root with two LinearLayouts, a plain View and
 * three TextViews. inflate creates the view tree and passes its root to bind. bind looks up all
 * six children in a fixed order and returns a holder whose public final fields give direct access
 * to them, or throws naming the first ID not found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class VideoTipsDilogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carryOnLl;

  @NonNull
  public final LinearLayout closeVideoLl;

  @NonNull
  public final TextView leftTv;

  /**
   * Declared as a plain View, so any view type under line_view binds without a cast failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  private VideoTipsDilogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carryOnLl, @NonNull LinearLayout closeVideoLl,
      @NonNull TextView leftTv, @NonNull View lineView, @NonNull TextView rightTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.carryOnLl = carryOnLl;
    this.closeVideoLl = closeVideoLl;
    this.leftTv = leftTv;
    this.lineView = lineView;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTipsDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTipsDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against the parent without attaching, so the parent's LayoutParams
    // apply. Attaching happens next only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.video_tips_dilog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTipsDilogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is carry_on_ll, close_video_ll, left_tv, line_view, right_tv, title_tv, and id
    // tracks the current lookup. For example, if right_tv is absent, the four earlier lookups
    // succeed, the message names right_tv and title_tv is never searched.
    missingId: {
      id = R.id.carry_on_ll;
      LinearLayout carryOnLl = ViewBindings.findChildViewById(rootView, id);
      if (carryOnLl == null) {
        break missingId;
      }

      id = R.id.close_video_ll;
      LinearLayout closeVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoLl == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new VideoTipsDilogLayoutBinding((LinearLayout) rootView, carryOnLl, closeVideoLl,
          leftTv, lineView, rightTv, titleTv);
    }
    // This failure path runs only after a break; it converts the saved ID to its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
