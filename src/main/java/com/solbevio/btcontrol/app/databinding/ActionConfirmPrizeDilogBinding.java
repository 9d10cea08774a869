/*
 * Binds the action_confirm_prize_dilog layout: a LinearLayout root with text views adress_tv,
 * name_tv and phone_tv and two buttons, change_adress_bt and confirm_bt. inflate creates the tree
 * and bind requires all five children, building the binding only when every lookup succeeds and
 * otherwise throwing for the first one missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActionConfirmPrizeDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final Button changeAdressBt;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  private ActionConfirmPrizeDilogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adressTv, @NonNull Button changeAdressBt, @NonNull Button confirmBt,
      @NonNull TextView nameTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.changeAdressBt = changeAdressBt;
    this.confirmBt = confirmBt;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionConfirmPrizeDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionConfirmPrizeDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; since attachToRoot is false the inflater
    // returns the new root, which bind then needs as its argument.
    View root = inflater.inflate(R.layout.action_confirm_prize_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionConfirmPrizeDilogBinding bind(@NonNull View rootView) {
    int id;
    // Order is adress_tv, change_adress_bt, confirm_bt, name_tv, phone_tv; if both buttons are
    // found but name_tv is absent, id ends as R.id.name_tv and phone_tv is never searched.
    missingId: {
      id = R.id.adress_tv;
      TextView adressTv = ViewBindings.findChildViewById(rootView, id);
      if (adressTv == null) {
        break missingId;
      }

      id = R.id.change_adress_bt;
      Button changeAdressBt = ViewBindings.findChildViewById(rootView, id);
      if (changeAdressBt == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      Button confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ActionConfirmPrizeDilogBinding((LinearLayout) rootView, adressTv, changeAdressBt,
          confirmBt, nameTv, phoneTv);
    }
    // getResourceName returns the full package:type/entry name, so the message is the fixed prefix
    // followed by something ending in id/name_tv when name_tv was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
