/*
 * Holds typed references to the child views of the vip_none_bottom_view layout so callers can skip
 * repeated id lookups. Each inflate overload inflates the layout and hands the root to bind. bind
 * looks up the children by id in a fixed order and builds the holder only when every lookup
 * succeeds. On the first failed lookup it stops and throws a NullPointerException that names the
 * missing resource.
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

public final class VipNoneBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView importantTips;

  @NonNull
  public final LinearLayout privacyCheckView;

  @NonNull
  public final TextView vipBuyBt;

  @NonNull
  public final LinearLayout vipBuyOptions;

  @NonNull
  public final ImageView vipPrivacyReadCheckBox;

  @NonNull
  public final TextView vipPrivacyTips;

  /**
   * Private, so a holder can only come from bind, after every required view has been found.
   */
  private VipNoneBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView importantTips, @NonNull LinearLayout privacyCheckView,
      @NonNull TextView vipBuyBt, @NonNull LinearLayout vipBuyOptions,
      @NonNull ImageView vipPrivacyReadCheckBox, @NonNull TextView vipPrivacyTips) {
    this.rootView = rootView;
    this.importantTips = importantTips;
    this.privacyCheckView = privacyCheckView;
    this.vipBuyBt = vipBuyBt;
    this.vipBuyOptions = vipBuyOptions;
    this.vipPrivacyReadCheckBox = vipPrivacyReadCheckBox;
    this.vipPrivacyTips = vipPrivacyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipNoneBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipNoneBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.vip_none_bottom_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipNoneBottomViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view it was looking for; only a complete set of views reaches the return.
    missingId: {
      id = R.id.important_tips;
      TextView importantTips = ViewBindings.findChildViewById(rootView, id);
      if (importantTips == null) {
        break missingId;
      }

      id = R.id.privacy_check_view;
      LinearLayout privacyCheckView = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckView == null) {
        break missingId;
      }

      id = R.id.vip_buy_bt;
      TextView vipBuyBt = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyBt == null) {
        break missingId;
      }

      // vipBuyOptions is not looked up by id; it is the root view cast to LinearLayout, so it is
      // the same object that getRoot returns.
      LinearLayout vipBuyOptions = (LinearLayout) rootView;

      id = R.id.vip_privacy_read_check_box;
      ImageView vipPrivacyReadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivacyReadCheckBox == null) {
        break missingId;
      }

      id = R.id.vip_privacy_tips;
      TextView vipPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivacyTips == null) {
        break missingId;
      }

      return new VipNoneBottomViewBinding((LinearLayout) rootView, importantTips, privacyCheckView,
          vipBuyBt, vipBuyOptions, vipPrivacyReadCheckBox, vipPrivacyTips);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // vip_buy_bt is reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
