/*
 * Binds the new_phone_verify_layout tree: inflate builds it from the layout resource, and bind
 * finds a Button, an ImageView and two TextViews among the root's children, returning a holder
 * only when all four exist.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class NewPhoneVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; it is called only from bind, after every view has been found non-null.
   */
  private NewPhoneVerifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull ImageView ivLogo, @NonNull TextView otherTv, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.ivLogo = ivLogo;
    this.otherTv = otherTv;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned binding wraps the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.new_phone_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhoneVerifyLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the message below names the first missing view.
    // Lookups run in the order bt_login, iv_logo, other_tv, tv_phone.
    int id;
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException, even though all
      // four lookups have already succeeded.
      return new NewPhoneVerifyLayoutBinding((LinearLayout) rootView, btLogin, ivLogo, otherTv,
          tvPhone);
    }
    // For example, if only tv_phone is absent, the first three lookups pass, and id still holds
    // R.id.tv_phone when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
