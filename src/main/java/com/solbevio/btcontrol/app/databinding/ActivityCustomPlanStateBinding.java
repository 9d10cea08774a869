/*
 * Gives typed access to the views of the activity_custom_plan_state layout, whose root is a
 * FrameLayout. inflate creates the tree and hands it to bind. bind looks up nine ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The references are final, so one instance stays tied to one view tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityCustomPlanStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView changeIv;

  @NonNull
  public final LinearLayout connectLl;

  @NonNull
  public final ImageView historyIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView startNewTv;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field can end up null.
   */
  private ActivityCustomPlanStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView changeIv, @NonNull LinearLayout connectLl, @NonNull ImageView historyIv,
      @NonNull ImageView shareIv, @NonNull TextView shareTv, @NonNull TextView startNewTv,
      @NonNull LinearLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.changeIv = changeIv;
    this.connectLl = connectLl;
    this.historyIv = historyIv;
    this.shareIv = shareIv;
    this.shareTv = shareTv;
    this.startNewTv = startNewTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPlanStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_custom_plan_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPlanStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. That skips
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.change_iv;
      ImageView changeIv = ViewBindings.findChildViewById(rootView, id);
      if (changeIv == null) {
        break missingId;
      }

      id = R.id.connect_ll;
      // The found view is cast to LinearLayout on assignment. A view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      LinearLayout connectLl = ViewBindings.findChildViewById(rootView, id);
      if (connectLl == null) {
        break missingId;
      }

      id = R.id.history_iv;
      ImageView historyIv = ViewBindings.findChildViewById(rootView, id);
      if (historyIv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.start_new_tv;
      TextView startNewTv = ViewBindings.findChildViewById(rootView, id);
      if (startNewTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a tree whose top view is any other type cannot
      // produce this binding.
      return new ActivityCustomPlanStateBinding((FrameLayout) rootView, backIv, changeIv, connectLl,
          historyIv, shareIv, shareTv, startNewTv, titleRl, titleTv);
    }
    // id holds the id whose lookup returned null. For example, R.id.share_tv when only that view
    // is absent, so the message names exactly one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
