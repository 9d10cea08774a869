/*
 * Holds typed references to the views of layout action_confirm_prize_infor_layout, whose root is a
 * LinearLayout, plus a nested binding for its title bar. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and passes them all to the private
 * constructor, so an instance exists only once every view has been found. The first id that cannot
 * be found stops the lookup and is reported by resource name in a NullPointerException.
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

public final class ActionConfirmPrizeInforLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adressMsgLl;

  @NonNull
  public final TextView buttomCanleTv;

  @NonNull
  public final TextView changeAdressTv;

  @NonNull
  public final TextView confirmPriceTipsTv;

  @NonNull
  public final TextView createAdressTv;

  @NonNull
  public final TextView getAdressTv;

  @NonNull
  public final TextView getNameTv;

  @NonNull
  public final TextView getPhoneNumTv;

  @NonNull
  public final TextView priceNumTv;

  /**
   * Not a view but the binding of the included title bar, whose root is the view found under
   * R.id.title_layout; its own views are reached through this field.
   */
  @NonNull
  public final ActionConmmTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView toComPriceTv;

  @NonNull
  public final ImageView winImgIv;

  @NonNull
  public final TextView winNameTv;

  private ActionConfirmPrizeInforLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adressMsgLl, @NonNull TextView buttomCanleTv,
      @NonNull TextView changeAdressTv, @NonNull TextView confirmPriceTipsTv,
      @NonNull TextView createAdressTv, @NonNull TextView getAdressTv, @NonNull TextView getNameTv,
      @NonNull TextView getPhoneNumTv, @NonNull TextView priceNumTv,
      @NonNull ActionConmmTitleLayoutBinding titleLayout, @NonNull TextView toComPriceTv,
      @NonNull ImageView winImgIv, @NonNull TextView winNameTv) {
    this.rootView = rootView;
    this.adressMsgLl = adressMsgLl;
    this.buttomCanleTv = buttomCanleTv;
    this.changeAdressTv = changeAdressTv;
    this.confirmPriceTipsTv = confirmPriceTipsTv;
    this.createAdressTv = createAdressTv;
    this.getAdressTv = getAdressTv;
    this.getNameTv = getNameTv;
    this.getPhoneNumTv = getPhoneNumTv;
    this.priceNumTv = priceNumTv;
    this.titleLayout = titleLayout;
    this.toComPriceTv = toComPriceTv;
    this.winImgIv = winImgIv;
    this.winNameTv = winNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionConfirmPrizeInforLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionConfirmPrizeInforLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies the root's layout params and the
    // inflated root, not the parent, is what gets bound; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.action_confirm_prize_infor_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only rootView's descendants, never rootView itself, so a rootView
   * that is not a ViewGroup fails on the first id, adress_msg_ll; rootView must also be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActionConfirmPrizeInforLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adress_msg_ll;
      LinearLayout adressMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (adressMsgLl == null) {
        break missingId;
      }

      id = R.id.buttom_canle_tv;
      TextView buttomCanleTv = ViewBindings.findChildViewById(rootView, id);
      if (buttomCanleTv == null) {
        break missingId;
      }

      id = R.id.change_adress_tv;
      TextView changeAdressTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAdressTv == null) {
        break missingId;
      }

      id = R.id.confirm_price_tips_tv;
      TextView confirmPriceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceTipsTv == null) {
        break missingId;
      }

      id = R.id.create_adress_tv;
      TextView createAdressTv = ViewBindings.findChildViewById(rootView, id);
      if (createAdressTv == null) {
        break missingId;
      }

      id = R.id.get_adress_tv;
      TextView getAdressTv = ViewBindings.findChildViewById(rootView, id);
      if (getAdressTv == null) {
        break missingId;
      }

      id = R.id.get_name_tv;
      TextView getNameTv = ViewBindings.findChildViewById(rootView, id);
      if (getNameTv == null) {
        break missingId;
      }

      id = R.id.get_phone_num_tv;
      TextView getPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.price_num_tv;
      TextView priceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (priceNumTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs the nested bind before the later lookups, so a view missing inside the title bar is
      // reported first, even when a later id here is also missing.
      ActionConmmTitleLayoutBinding binding_titleLayout = ActionConmmTitleLayoutBinding.bind(titleLayout);

      id = R.id.to_com_price_tv;
      TextView toComPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (toComPriceTv == null) {
        break missingId;
      }

      id = R.id.win_img_iv;
      ImageView winImgIv = ViewBindings.findChildViewById(rootView, id);
      if (winImgIv == null) {
        break missingId;
      }

      id = R.id.win_name_tv;
      TextView winNameTv = ViewBindings.findChildViewById(rootView, id);
      if (winNameTv == null) {
        break missingId;
      }

      return new ActionConfirmPrizeInforLayoutBinding((LinearLayout) rootView, adressMsgLl,
          buttomCanleTv, changeAdressTv, confirmPriceTipsTv, createAdressTv, getAdressTv, getNameTv,
          getPhoneNumTv, priceNumTv, binding_titleLayout, toComPriceTv, winImgIv, winNameTv);
    }
    // id still holds the first id that failed: if get_name_tv and win_name_tv are both absent, the
    // lookup stops at get_name_tv and the message ends with its name, in the form
    // package:id/get_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
