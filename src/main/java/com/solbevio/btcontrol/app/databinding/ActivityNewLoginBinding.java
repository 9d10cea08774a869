/*
 * Holds typed references to the eight views of the activity_new_login layout under a LinearLayout
 * root. inflate inflates the layout detached, optionally adds it to the given parent, and hands
 * the root to bind. bind looks up each view in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first missing ID.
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

import com.solbevio.btcontrol.app.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIocn;

  @NonNull
  public final ImageView eyeIocn;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView goRegisterText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final CheckBox pwdCb;

  @NonNull
  public final TextView sureText;

  /**
   * Only bind calls this, after checking that every argument is non-null. passwordEdit and
   * phoneEdit share the EditText type, so swapped arguments would still compile.
   */
  private ActivityNewLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIocn,
      @NonNull ImageView eyeIocn, @NonNull TextView forgetPasswordText,
      @NonNull TextView goRegisterText, @NonNull EditText passwordEdit,
      @NonNull EditText phoneEdit, @NonNull CheckBox pwdCb, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.closeIocn = closeIocn;
    this.eyeIocn = eyeIocn;
    this.forgetPasswordText = forgetPasswordText;
    this.goRegisterText = goRegisterText;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.pwdCb = pwdCb;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams from a container; this suits setContentView.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared error path, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.closeIocn;
      ImageView closeIocn = rootView.findViewById(id);
      if (closeIocn == null) {
        break missingId;
      }

      id = R.id.eyeIocn;
      ImageView eyeIocn = rootView.findViewById(id);
      if (eyeIocn == null) {
        break missingId;
      }

      id = R.id.forgetPasswordText;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.goRegisterText;
      TextView goRegisterText = rootView.findViewById(id);
      if (goRegisterText == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      // The resource ID is pwd_cb while the field is pwdCb, so renaming the ID in the layout
      // requires changing this reference.
      id = R.id.pwd_cb;
      CheckBox pwdCb = rootView.findViewById(id);
      if (pwdCb == null) {
        break missingId;
      }

      id = R.id.sureText;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException.
      return new ActivityNewLoginBinding((LinearLayout) rootView, closeIocn, eyeIocn,
          forgetPasswordText, goRegisterText, passwordEdit, phoneEdit, pwdCb, sureText);
    }
    // Converts the numeric ID to its package:id/name form. For example, a missing sureText yields
    // a message ending in id/sureText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
