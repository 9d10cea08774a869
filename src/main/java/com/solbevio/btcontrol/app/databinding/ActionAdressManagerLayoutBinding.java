/*
 * Binds the action_adress_manager_layout screen: a LinearLayout root holding three text views
 * (province_sp, city_sp, area_sp), three edit fields (get_gift_name_et, get_gift_phone_et,
 * get_gift_adress_et), a save text view and a title view. inflate creates the tree and bind
 * resolves each child in turn; the title view is found as a plain view and then passed to
 * ActionConmmTitleLayoutBinding.bind, so this binding holds a nested binding rather than the raw
 * view. Any missing child aborts the whole bind with an exception naming it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActionAdressManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaSp;

  @NonNull
  public final TextView citySp;

  @NonNull
  public final EditText getGiftAdressEt;

  @NonNull
  public final EditText getGiftNameEt;

  @NonNull
  public final EditText getGiftPhoneEt;

  @NonNull
  public final TextView provinceSp;

  @NonNull
  public final TextView saveAdreeTv;

  /**
   * Holds the binding built from the title_layout view, not the view itself.
   */
  @NonNull
  public final ActionConmmTitleLayoutBinding titleLayout;

  private ActionAdressManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaSp, @NonNull TextView citySp, @NonNull EditText getGiftAdressEt,
      @NonNull EditText getGiftNameEt, @NonNull EditText getGiftPhoneEt,
      @NonNull TextView provinceSp, @NonNull TextView saveAdreeTv,
      @NonNull ActionConmmTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.areaSp = areaSp;
    this.citySp = citySp;
    this.getGiftAdressEt = getGiftAdressEt;
    this.getGiftNameEt = getGiftNameEt;
    this.getGiftPhoneEt = getGiftPhoneEt;
    this.provinceSp = provinceSp;
    this.saveAdreeTv = saveAdreeTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionAdressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionAdressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_adress_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionAdressManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order listed and a break leaves the failing ID in id; with
    // area_sp and city_sp present but get_gift_adress_et absent, the message names
    // get_gift_adress_et and the remaining five are never searched.
    missingId: {
      id = R.id.area_sp;
      TextView areaSp = ViewBindings.findChildViewById(rootView, id);
      if (areaSp == null) {
        break missingId;
      }

      id = R.id.city_sp;
      TextView citySp = ViewBindings.findChildViewById(rootView, id);
      if (citySp == null) {
        break missingId;
      }

      id = R.id.get_gift_adress_et;
      EditText getGiftAdressEt = ViewBindings.findChildViewById(rootView, id);
      if (getGiftAdressEt == null) {
        break missingId;
      }

      id = R.id.get_gift_name_et;
      EditText getGiftNameEt = ViewBindings.findChildViewById(rootView, id);
      if (getGiftNameEt == null) {
        break missingId;
      }

      id = R.id.get_gift_phone_et;
      EditText getGiftPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (getGiftPhoneEt == null) {
        break missingId;
      }

      id = R.id.province_sp;
      TextView provinceSp = ViewBindings.findChildViewById(rootView, id);
      if (provinceSp == null) {
        break missingId;
      }

      id = R.id.save_adree_tv;
      TextView saveAdreeTv = ViewBindings.findChildViewById(rootView, id);
      if (saveAdreeTv == null) {
        break missingId;
      }

      // Fetched as a plain View; only its presence is checked here, and the nested bind call below
      // works from it.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the seven direct children and the title view were all found, so the nested
      // binding is built from a view known to exist.
      ActionConmmTitleLayoutBinding binding_titleLayout = ActionConmmTitleLayoutBinding.bind(titleLayout);

      return new ActionAdressManagerLayoutBinding((LinearLayout) rootView, areaSp, citySp,
          getGiftAdressEt, getGiftNameEt, getGiftPhoneEt, provinceSp, saveAdreeTv,
          binding_titleLayout);
    }
    // id still holds the ID whose lookup failed, so the message names exactly one missing view
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
