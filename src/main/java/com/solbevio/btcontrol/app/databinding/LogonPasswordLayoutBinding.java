/*
 * Wraps the logon password layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads inflate R.layout.logon_password_layout, attach it to
 * the parent only on request, and hand the root to bind. bind resolves the nine required children
 * and passes them, with the root, to the private constructor. A missing child stops binding with a
 * NullPointerException naming the first absent ID, so every field of a returned instance is set.
 * The root must be a LinearLayout, since bind casts it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class LogonPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearPasswordIcon;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView closePasswordIcon;

  @NonNull
  public final EditText editType3Password;

  @NonNull
  public final EditText editType3Phone;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final TextView loginPasswordTv;

  @NonNull
  public final CheckBox pwdCb;

  @NonNull
  public final LinearLayout pwdLl;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private LogonPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearPasswordIcon, @NonNull ImageView clearPhoneIcon,
      @NonNull ImageView closePasswordIcon, @NonNull EditText editType3Password,
      @NonNull EditText editType3Phone, @NonNull TextView forgetTv,
      @NonNull TextView loginPasswordTv, @NonNull CheckBox pwdCb, @NonNull LinearLayout pwdLl) {
    this.rootView = rootView;
    this.clearPasswordIcon = clearPasswordIcon;
    this.clearPhoneIcon = clearPhoneIcon;
    this.closePasswordIcon = closePasswordIcon;
    this.editType3Password = editType3Password;
    this.editType3Phone = editType3Phone;
    this.forgetTv = forgetTv;
    this.loginPasswordTv = loginPasswordTv;
    this.pwdCb = pwdCb;
    this.pwdLl = pwdLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogonPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogonPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent's type without adding the view; attaching happens on the next line instead. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.logon_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogonPasswordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block holds the success path. Any failed lookup breaks out with id still set to
    // that view's resource ID, which the code after the block turns into the error message.
    missingId: {
      id = R.id.clear_password_icon;
      ImageView clearPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearPasswordIcon == null) {
        break missingId;
      }

      id = R.id.clear_phone_icon;
      ImageView clearPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIcon == null) {
        break missingId;
      }

      id = R.id.close_password_icon;
      ImageView closePasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (closePasswordIcon == null) {
        break missingId;
      }

      id = R.id.edit_type3_password;
      EditText editType3Password = ViewBindings.findChildViewById(rootView, id);
      if (editType3Password == null) {
        break missingId;
      }

      id = R.id.edit_type3_phone;
      EditText editType3Phone = ViewBindings.findChildViewById(rootView, id);
      if (editType3Phone == null) {
        break missingId;
      }

      id = R.id.forget_tv;
      TextView forgetTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.login_password_tv;
      TextView loginPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTv == null) {
        break missingId;
      }

      id = R.id.pwd_cb;
      CheckBox pwdCb = ViewBindings.findChildViewById(rootView, id);
      if (pwdCb == null) {
        break missingId;
      }

      id = R.id.pwd_ll;
      LinearLayout pwdLl = ViewBindings.findChildViewById(rootView, id);
      if (pwdLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LogonPasswordLayoutBinding((LinearLayout) rootView, clearPasswordIcon,
          clearPhoneIcon, closePasswordIcon, editType3Password, editType3Phone, forgetTv,
          loginPasswordTv, pwdCb, pwdLl);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a failed pwd_cb lookup gives a message ending in id/pwd_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
