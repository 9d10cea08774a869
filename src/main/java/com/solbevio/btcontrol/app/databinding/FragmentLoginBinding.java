/*
 * Binds the fragment_login layout, a LinearLayout root holding two CustomTextViews, a TextView and
 * two EditText fields from com.solbevio.code.view.edit. The inflate overloads create the tree and
 * hand it to bind, which checks five ids in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.edit.EditText;
import com.solbevio.code.view.text.CustomTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The resource ids use underscores, such as go_register, while the fields use camel case, so
   * searching the layout for a field name will not find its id.
   */
  @NonNull
  public final CustomTextView goRegister;

  @NonNull
  public final TextView login;

  @NonNull
  public final CustomTextView loginForgetPassword;

  /**
   * The imports resolve EditText to com.solbevio.code.view.edit.EditText, so the lookup casts to
   * that class, not to android.widget.EditText.
   */
  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPhoneNumber;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView goRegister,
      @NonNull TextView login, @NonNull CustomTextView loginForgetPassword,
      @NonNull EditText loginPassword, @NonNull EditText loginPhoneNumber) {
    this.rootView = rootView;
    this.goRegister = goRegister;
    this.login = login;
    this.loginForgetPassword = loginForgetPassword;
    this.loginPassword = loginPassword;
    this.loginPhoneNumber = loginPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. If attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.go_register;
      CustomTextView goRegister = rootView.findViewById(id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      CustomTextView loginForgetPassword = rootView.findViewById(id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_password;
      // Assigning the generic lookup to this EditText type inserts a cast, so any view under this
      // id that is not that class or a subclass throws ClassCastException.
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_phone_number;
      EditText loginPhoneNumber = rootView.findViewById(id);
      if (loginPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found.
      return new FragmentLoginBinding((LinearLayout) rootView, goRegister, login,
          loginForgetPassword, loginPassword, loginPhoneNumber);
    }
    // Example: with go_register, login and login_forget_password present but login_password
    // absent, id holds R.id.login_password, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
