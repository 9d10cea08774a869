/*
 * Binds the activity_register_other layout, a LinearLayout root with phone, verification code and
 * password inputs plus two clickable labels, to typed final fields. inflate inflates the layout
 * and delegates to bind, which looks up six children in order and throws a NullPointerException
 * naming the first ID not found. The input fields use the EditText type from
 * com.solbevio.code.view.edit, not android.widget.EditText.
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

public final class ActivityRegisterOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView registerOther;

  @NonNull
  public final CustomTextView registerOtherGetVerification;

  /**
   * Typed as the EditText from com.solbevio.code.view.edit, so a plain android.widget.EditText
   * with this ID would not satisfy the lookup in bind.
   */
  @NonNull
  public final EditText registerOtherPassword;

  @NonNull
  public final EditText registerOtherPhoneNumber;

  @NonNull
  public final EditText registerOtherVerificationCode;

  @NonNull
  public final View view;

  private ActivityRegisterOtherBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView registerOther, @NonNull CustomTextView registerOtherGetVerification,
      @NonNull EditText registerOtherPassword, @NonNull EditText registerOtherPhoneNumber,
      @NonNull EditText registerOtherVerificationCode, @NonNull View view) {
    this.rootView = rootView;
    this.registerOther = registerOther;
    this.registerOtherGetVerification = registerOtherGetVerification;
    this.registerOtherPassword = registerOtherPassword;
    this.registerOtherPhoneNumber = registerOtherPhoneNumber;
    this.registerOtherVerificationCode = registerOtherVerificationCode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned root is always the inflated view; with
    // attachToParent true a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_register_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOtherBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still holding its ID; completing every lookup leads to
    // the return.
    missingId: {
      id = R.id.register_other;
      // Only children of the root are searched; a match that is not a CustomTextView throws
      // ClassCastException here rather than being treated as absent.
      CustomTextView registerOther = ViewBindings.findChildViewById(rootView, id);
      if (registerOther == null) {
        break missingId;
      }

      id = R.id.register_other_get_verification;
      CustomTextView registerOtherGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherGetVerification == null) {
        break missingId;
      }

      id = R.id.register_other_password;
      // Resolves to the EditText class imported from com.solbevio.code.view.edit, so the matched
      // view must be of that class or a subclass.
      EditText registerOtherPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherPassword == null) {
        break missingId;
      }

      id = R.id.register_other_phone_number;
      EditText registerOtherPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherPhoneNumber == null) {
        break missingId;
      }

      id = R.id.register_other_verification_code;
      EditText registerOtherVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherVerificationCode == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so any view carrying this ID is accepted; only its absence fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six lookups have succeeded.
      return new ActivityRegisterOtherBinding((LinearLayout) rootView, registerOther,
          registerOtherGetVerification, registerOtherPassword, registerOtherPhoneNumber,
          registerOtherVerificationCode, view);
    }
    // The resource name, for example package:id/register_other_password, goes into the message so
    // the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
