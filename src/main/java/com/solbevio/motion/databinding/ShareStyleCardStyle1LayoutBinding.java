/*
 * Binds the first share-card style layout, exposing its text and image views plus bindings for two
 * included sub-layouts. bind looks up each child by ID in a fixed order and passes the two
 * included containers to the bind methods of their own binding classes. Only after all of that
 * does it build an instance. The root LinearLayout is exposed twice: through getRoot and through
 * the public rootView field.
 */
package com.solbevio.motion.databinding;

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

import com.solbevio.motion.R;

public final class ShareStyleCardStyle1LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, since bind passes
   * the root in both positions.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView avgSpeedTipsTv;

  @NonNull
  public final TextView avgSpeedValueTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps an included layout rather than a single view; that binding's own bind resolves its
   * children while this one is being bound.
   */
  @NonNull
  public final ShareScanCodeLayoutBinding shareScanCodeLayoutLl;

  @NonNull
  public final TextView sportDepletionTipsTv;

  @NonNull
  public final TextView sportDepletionValueTv;

  @NonNull
  public final TextView sportTimeTipsTv;

  @NonNull
  public final TextView sportTimeValueTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ShareStyleUserMsgLayoutBinding userMsgLl;

  private ShareStyleCardStyle1LayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView avgSpeedTipsTv, @NonNull TextView avgSpeedValueTv, @NonNull ImageView bgIv,
      @NonNull TextView countTv, @NonNull TextView distanceTv, @NonNull LinearLayout rootView,
      @NonNull ShareScanCodeLayoutBinding shareScanCodeLayoutLl,
      @NonNull TextView sportDepletionTipsTv, @NonNull TextView sportDepletionValueTv,
      @NonNull TextView sportTimeTipsTv, @NonNull TextView sportTimeValueTv,
      @NonNull TextView tipsTv, @NonNull ShareStyleUserMsgLayoutBinding userMsgLl) {
    this.root = root;
    this.avgSpeedTipsTv = avgSpeedTipsTv;
    this.avgSpeedValueTv = avgSpeedValueTv;
    this.bgIv = bgIv;
    this.countTv = countTv;
    this.distanceTv = distanceTv;
    this.rootView = rootView;
    this.shareScanCodeLayoutLl = shareScanCodeLayoutLl;
    this.sportDepletionTipsTv = sportDepletionTipsTv;
    this.sportDepletionValueTv = sportDepletionValueTv;
    this.sportTimeTipsTv = sportTimeTipsTv;
    this.sportTimeValueTv = sportTimeValueTv;
    this.tipsTv = tipsTv;
    this.userMsgLl = userMsgLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareStyleCardStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStyleCardStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. A true attachToParent needs a
    // non-null parent, because the root is added to it by hand before bind runs.
    View root = inflater.inflate(R.layout.share_style_card_style_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStyleCardStyle1LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avg_speed_tips_tv;
      TextView avgSpeedTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedTipsTv == null) {
        break missingId;
      }

      id = R.id.avg_speed_value_tv;
      TextView avgSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      // The rootView field is filled from the root itself rather than by lookup. Casting here,
      // before the remaining lookups, means a root that is not a LinearLayout fails with
      // ClassCastException even when later children are missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.share_scan_code_layout_ll;
      // Looked up as a plain View because it is the container of an included layout. Only a null
      // result here takes the missing-ID path; how absent inner views are handled is up to
      // ShareScanCodeLayoutBinding.bind.
      View shareScanCodeLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (shareScanCodeLayoutLl == null) {
        break missingId;
      }
      ShareScanCodeLayoutBinding binding_shareScanCodeLayoutLl = ShareScanCodeLayoutBinding.bind(shareScanCodeLayoutLl);

      id = R.id.sport_depletion_tips_tv;
      TextView sportDepletionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDepletionTipsTv == null) {
        break missingId;
      }

      id = R.id.sport_depletion_value_tv;
      TextView sportDepletionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDepletionValueTv == null) {
        break missingId;
      }

      id = R.id.sport_time_tips_tv;
      TextView sportTimeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.sport_time_value_tv;
      TextView sportTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeValueTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.user_msg_ll;
      View userMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (userMsgLl == null) {
        break missingId;
      }
      // The included user-message layout is bound last, so any missing plain child above is
      // reported before this nested bind is attempted.
      ShareStyleUserMsgLayoutBinding binding_userMsgLl = ShareStyleUserMsgLayoutBinding.bind(userMsgLl);

      return new ShareStyleCardStyle1LayoutBinding((LinearLayout) rootView, avgSpeedTipsTv,
          avgSpeedValueTv, bgIv, countTv, distanceTv, rootView_,
          binding_shareScanCodeLayoutLl, sportDepletionTipsTv, sportDepletionValueTv,
          sportTimeTipsTv, sportTimeValueTv, tipsTv, binding_userMsgLl);
    }
    // id still holds the value from the step that failed, for example R.id.tips_tv when only that
    // view is absent, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
