/*
 * Binds the activity_modify_pwd layout: a LinearLayout root with three EditTexts, two LinearLayout
 * step containers, an ImageView and two TextViews. Both inflate overloads create the tree and
 * always pass it to bind. bind resolves all eight children by id in a fixed order and either
 * builds the instance or throws naming the first id it could not find. getRoot returns the root
 * LinearLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final LinearLayout step1Ll;

  @NonNull
  public final LinearLayout step2Ll;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, and only once every lookup has produced a view, so each final field is
   * set to a non-null reference.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull EditText confirmPassword, @NonNull TextView confirmTv,
      @NonNull EditText oldPassword, @NonNull EditText registerPassword,
      @NonNull LinearLayout step1Ll, @NonNull LinearLayout step2Ll, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.confirmPassword = confirmPassword;
    this.confirmTv = confirmTv;
    this.oldPassword = oldPassword;
    this.registerPassword = registerPassword;
    this.step1Ll = step1Ll;
    this.step2Ll = step2Ll;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters; the view is attached by addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Each step overwrites id before searching, so at a break id names exactly the view that was
    // absent. For example, with old_password missing, the three lookups before it succeed, id is
    // R.id.old_password, and the message ends in a name of the form package:id/old_password.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the root of the layout; another type throws
      // ClassCastException after all eight lookups have passed.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, backIcon, confirmPassword,
          confirmTv, oldPassword, registerPassword, step1Ll, step2Ll, titleTv);
    }
    // getResourceName maps the failing id back to its package:type/entry name, so the exception
    // text points at the XML id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
