/*
 * Binds the activity_change_phone layout to typed fields for its required children: a back icon, a
 * progress bar, two groups of phone number and code inputs with their code buttons, a register
 * view, two step layouts and two text views. The inflate overloads build the tree and call bind.
 * bind resolves every child by id in a fixed order and throws on the first one absent. No partly
 * built binding is ever returned. The object keeps only references; showing, hiding or reading
 * these views is left to callers.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers get the root's concrete type without a cast.
   */
  private final LinearLayout rootView;

  public final ImageView backIcon;

  public final ProgressBar lodingPb;

  public final TextView newGetVerification;

  public final EditText newPhoneNumber;

  public final EditText newVerificationCode;

  public final TextView register;

  public final TextView registerGetVerification;

  public final EditText registerPhoneNumber;

  public final EditText registerVerificationCode;

  public final LinearLayout step1Ll;

  public final LinearLayout step2Ll;

  public final TextView tipsTv;

  public final TextView titleTv;

  /**
   * Private so that only bind, after its null checks, can create an instance with all fourteen
   * view references set.
   */
  private ActivityChangePhoneBinding(LinearLayout rootView, ImageView backIcon,
      ProgressBar lodingPb, TextView newGetVerification, EditText newPhoneNumber,
      EditText newVerificationCode, TextView register, TextView registerGetVerification,
      EditText registerPhoneNumber, EditText registerVerificationCode, LinearLayout step1Ll,
      LinearLayout step2Ll, TextView tipsTv, TextView titleTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.lodingPb = lodingPb;
    this.newGetVerification = newGetVerification;
    this.newPhoneNumber = newPhoneNumber;
    this.newVerificationCode = newVerificationCode;
    this.register = register;
    this.registerGetVerification = registerGetVerification;
    this.registerPhoneNumber = registerPhoneNumber;
    this.registerVerificationCode = registerVerificationCode;
    this.step1Ll = step1Ll;
    this.step2Ll = step2Ll;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChangePhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater attaches nothing, so it returns the new root and bind can work on it. When
   * attachToParent is true, the root is added afterward, which needs a non-null parent.
   */
  public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so when a search returns null and break exits the
   * block, id still holds the view that was not found.
   */
  public static ActivityChangePhoneBinding bind(View rootView) {
    int id;
    missingId: {
      // Layout ids here are snake_case and the fields are their camelCase forms: back_icon becomes
      // backIcon, and step1_ll becomes step1Ll.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.loding_pb;
      ProgressBar lodingPb = ViewBindings.findChildViewById(rootView, id);
      if (lodingPb == null) {
        break missingId;
      }

      id = R.id.new_get_verification;
      TextView newGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (newGetVerification == null) {
        break missingId;
      }

      id = R.id.new_phone_number;
      EditText newPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneNumber == null) {
        break missingId;
      }

      id = R.id.new_verification_code;
      EditText newVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (newVerificationCode == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_get_verification;
      TextView registerGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (registerGetVerification == null) {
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

      // step1_ll and step2_ll are both required; a layout that lacks either one fails here, even
      // if the earlier inputs were found.
      id = R.id.step1_ll;
      LinearLayout step1Ll = ViewBindings.findChildViewById(rootView, id);
      if (step1Ll == null) {
        break missingId;
      }

      id = R.id.step2_ll;
      LinearLayout step2Ll = ViewBindings.findChildViewById(rootView, id);
      if (step2Ll == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the bound root is any other type;
      // the id checks above never test it.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, backIcon, lodingPb,
          newGetVerification, newPhoneNumber, newVerificationCode, register,
          registerGetVerification, registerPhoneNumber, registerVerificationCode, step1Ll, step2Ll,
          tipsTv, titleTv);
    }
    // Example: with every view present except tips_tv, id is R.id.tips_tv, so the message ends
    // with package:id/tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
