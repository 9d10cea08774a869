/*
 * Binds the fragment_register layout to typed fields: two CustomTextViews and three EditTexts.
 * inflate builds the tree detached from any parent, adds it to parent only when attachToParent is
 * true, and hands the root to bind. bind looks up the five children in a fixed order and stops at
 * the first miss, throwing a NullPointerException with that id's resource name. The root is cast
 * to LinearLayout, so a different root type fails with a ClassCastException once all five children
 * are found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.edit.EditText;
import com.solbevio.code.view.text.CustomTextView;

/**
 * View binding for fragment_register with a LinearLayout root. The input fields use
 * com.solbevio.code.view.edit.EditText, not android.widget.EditText.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView register;

  @NonNull
  public final CustomTextView registerGetVerification;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerPhoneNumber;

  @NonNull
  public final EditText registerVerificationCode;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView register, @NonNull CustomTextView registerGetVerification,
      @NonNull EditText registerPassword, @NonNull EditText registerPhoneNumber,
      @NonNull EditText registerVerificationCode) {
    this.rootView = rootView;
    this.register = register;
    this.registerGetVerification = registerGetVerification;
    this.registerPassword = registerPassword;
    this.registerPhoneNumber = registerPhoneNumber;
    this.registerVerificationCode = registerVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes the method return the inflated
    // layout instead of the parent. With attachToParent true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the shared failure exit: each null lookup breaks out with id still set
    // to the id that failed. For example, if register and register_get_verification are found but
    // register_password is missing, the message names register_password.
    missingId: {
      id = R.id.register;
      CustomTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_get_verification;
      CustomTextView registerGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (registerGetVerification == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_phone_number;
      EditText registerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.register_verification_code;
      EditText registerVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (registerVerificationCode == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new FragmentRegisterBinding((LinearLayout) rootView, register,
          registerGetVerification, registerPassword, registerPhoneNumber,
          registerVerificationCode);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
