/*
 * Holds typed references to ten required children of the activity_plan_state layout, whose root is
 * a FrameLayout rather than the LinearLayout of the neighbouring bindings. Both inflate overloads
 * funnel into bind, which resolves ids in a fixed order. It constructs the holder only if every
 * lookup succeeds, and otherwise throws with the first missing id's resource name. getRoot returns
 * the FrameLayout type, so callers need no cast.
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

public final class ActivityPlanStateBinding implements ViewBinding {
  /**
   * Not looked up by id: bind receives it directly, and only its descendants are searched for the
   * ten children.
   */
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
  public final ImageView planTipsIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView startNewTv;

  /**
   * Declared as LinearLayout, so the element with id title_rl must be a LinearLayout or the
   * assignment of the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private: instances come only from bind. Several parameters share the ImageView or TextView
   * type, so a reordering here and in the call would compile but bind the wrong views.
   */
  private ActivityPlanStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView changeIv, @NonNull LinearLayout connectLl, @NonNull ImageView historyIv,
      @NonNull ImageView planTipsIv, @NonNull ImageView shareIv, @NonNull TextView shareTv,
      @NonNull TextView startNewTv, @NonNull LinearLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.changeIv = changeIv;
    this.connectLl = connectLl;
    this.historyIv = historyIv;
    this.planTipsIv = planTipsIv;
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
  public static ActivityPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching with addView afterwards keeps root as
    // the inflated FrameLayout rather than the parent. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_plan_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanStateBinding bind(@NonNull View rootView) {
    // id holds the child id being looked up, for the error message.
    int id;
    // The first null result breaks out with id still set to that lookup, so only the earliest
    // missing view in this order is named. For example, a missing change_iv is reported even if
    // history_iv is also absent.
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
      LinearLayout connectLl = ViewBindings.findChildViewById(rootView, id);
      if (connectLl == null) {
        break missingId;
      }

      id = R.id.history_iv;
      ImageView historyIv = ViewBindings.findChildViewById(rootView, id);
      if (historyIv == null) {
        break missingId;
      }

      id = R.id.plan_tips_iv;
      ImageView planTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (planTipsIv == null) {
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

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPlanStateBinding((FrameLayout) rootView, backIv, changeIv, connectLl,
          historyIv, planTipsIv, shareIv, shareTv, startNewTv, titleRl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
