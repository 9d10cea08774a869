/*
 * Binds question_plan_vip_layout to a holder with its LinearLayout root and six children: two
 * LinearLayouts, two TextViews, an ImageView and a RecyclerView. inflate builds the tree and
 * routes the root to bind, which resolves the children in a fixed order. bind returns the holder
 * only when all six are found; otherwise it throws with the name of the first missing id.
 * Listeners, text and an adapter can then be attached through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class QuestionPlanVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privacyCheckView;

  @NonNull
  public final TextView vipBuyBt;

  @NonNull
  public final LinearLayout vipBuyOptions;

  /**
   * Typed as an ImageView, not a CheckBox, so this view holds no checked state; any such state
   * must be kept outside it.
   */
  @NonNull
  public final ImageView vipPrivacyReadCheckBox;

  @NonNull
  public final TextView vipPrivacyTips;

  @NonNull
  public final RecyclerView vipProductList;

  private QuestionPlanVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privacyCheckView, @NonNull TextView vipBuyBt,
      @NonNull LinearLayout vipBuyOptions, @NonNull ImageView vipPrivacyReadCheckBox,
      @NonNull TextView vipPrivacyTips, @NonNull RecyclerView vipProductList) {
    this.rootView = rootView;
    this.privacyCheckView = privacyCheckView;
    this.vipBuyBt = vipBuyBt;
    this.vipBuyOptions = vipBuyOptions;
    this.vipPrivacyReadCheckBox = vipPrivacyReadCheckBox;
    this.vipPrivacyTips = vipPrivacyTips;
    this.vipProductList = vipProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPlanVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPlanVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout params to the root; attaching, if requested, happens
    // explicitly below.
    View root = inflater.inflate(R.layout.question_plan_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPlanVipLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // If the first four ids resolve but vip_privacy_tips does not, id holds R.id.vip_privacy_tips
    // at the break and vip_product_list is never searched.
    missingId: {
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

      id = R.id.vip_buy_options;
      LinearLayout vipBuyOptions = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyOptions == null) {
        break missingId;
      }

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

      id = R.id.vip_product_list;
      // The RecyclerView is returned bare; this holder sets no adapter or layout manager on it.
      RecyclerView vipProductList = ViewBindings.findChildViewById(rootView, id);
      if (vipProductList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, in which the two LinearLayouts, and
      // likewise the two TextViews, could be swapped without a compile error.
      return new QuestionPlanVipLayoutBinding((LinearLayout) rootView, privacyCheckView, vipBuyBt,
          vipBuyOptions, vipPrivacyReadCheckBox, vipPrivacyTips, vipProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
