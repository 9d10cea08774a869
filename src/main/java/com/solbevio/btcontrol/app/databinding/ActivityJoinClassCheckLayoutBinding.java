/*
 * Binds the four views of the activity_join_class_check_layout layout, two TextViews and two
 * EditTexts under a LinearLayout root. inflate builds the tree and calls bind. bind looks up each
 * view by id and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityJoinClassCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registerOther;

  @NonNull
  public final TextView registerOtherGetVerification;

  @NonNull
  public final EditText registerOtherPhoneNumber;

  @NonNull
  public final EditText registerOtherVerificationCode;

  private ActivityJoinClassCheckLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registerOther, @NonNull TextView registerOtherGetVerification,
      @NonNull EditText registerOtherPhoneNumber,
      @NonNull EditText registerOtherVerificationCode) {
    this.rootView = rootView;
    this.registerOther = registerOther;
    this.registerOtherGetVerification = registerOtherGetVerification;
    this.registerOtherPhoneNumber = registerOtherPhoneNumber;
    this.registerOtherVerificationCode = registerOtherVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinClassCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinClassCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_join_class_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinClassCheckLayoutBinding bind(@NonNull View rootView) {
    // id is set before each search, so the error after the block names the first missing view;
    // with all four present the block returns and the throw below is never reached.
    int id;
    missingId: {
      id = R.id.register_other;
      TextView registerOther = ViewBindings.findChildViewById(rootView, id);
      if (registerOther == null) {
        break missingId;
      }

      id = R.id.register_other_get_verification;
      TextView registerOtherGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherGetVerification == null) {
        break missingId;
      }

      id = R.id.register_other_phone_number;
      // The lookup result is cast to EditText at this assignment, so a view with this id but of
      // another class raises ClassCastException rather than the missing-id error.
      EditText registerOtherPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherPhoneNumber == null) {
        break missingId;
      }

      id = R.id.register_other_verification_code;
      EditText registerOtherVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (registerOtherVerificationCode == null) {
        break missingId;
      }

      // The root itself is never searched for, only cast, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityJoinClassCheckLayoutBinding((LinearLayout) rootView, registerOther,
          registerOtherGetVerification, registerOtherPhoneNumber, registerOtherVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
