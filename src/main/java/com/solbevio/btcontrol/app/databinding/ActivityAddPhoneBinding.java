/*
 * Binds the activity_add_phone layout, rooted in a LinearLayout, to nine required children: an
 * ImageView, a ProgressBar, two EditTexts, a LinearLayout and four TextViews. inflate builds the
 * layout and passes its root to bind. bind looks up each id in order and constructs the binding
 * only after all nine are found. The public fields are final and non-null, so any code holding the
 * binding can use them without checks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityAddPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressBar lodingPb;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerGetVerification;

  @NonNull
  public final EditText registerPhoneNumber;

  @NonNull
  public final EditText registerVerificationCode;

  @NonNull
  public final LinearLayout step1Ll;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * returned a view.
   */
  private ActivityAddPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ProgressBar lodingPb, @NonNull TextView register,
      @NonNull TextView registerGetVerification, @NonNull EditText registerPhoneNumber,
      @NonNull EditText registerVerificationCode, @NonNull LinearLayout step1Ll,
      @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.lodingPb = lodingPb;
    this.register = register;
    this.registerGetVerification = registerGetVerification;
    this.registerPhoneNumber = registerPhoneNumber;
    this.registerVerificationCode = registerVerificationCode;
    this.step1Ll = step1Ll;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own LinearLayout. A supplied
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_phone, parent, false);
    if (attachToParent) {
      // Attachment happens here by hand. attachToParent as true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back_icon;
      // findChildViewById looks only below rootView and returns null when the id is absent, which
      // jumps past the labelled block.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.loding_pb;
      // A view under this id that is not a ProgressBar throws ClassCastException on assignment
      // instead of producing the missing-view message.
      ProgressBar lodingPb = ViewBindings.findChildViewById(rootView, id);
      if (lodingPb == null) {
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
      // The two EditText fields are only checked for presence. Nothing here reads or clears their
      // text.
      EditText registerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.register_verification_code;
      EditText registerVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (registerVerificationCode == null) {
        break missingId;
      }

      id = R.id.step1_ll;
      LinearLayout step1Ll = ViewBindings.findChildViewById(rootView, id);
      if (step1Ll == null) {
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAddPhoneBinding((LinearLayout) rootView, backIcon, lodingPb, register,
          registerGetVerification, registerPhoneNumber, registerVerificationCode, step1Ll, tipsTv,
          titleTv);
    }
    // id holds the first id that was not found. For example, if step1_ll is absent, the message
    // names it, and tips_tv and title_tv are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
