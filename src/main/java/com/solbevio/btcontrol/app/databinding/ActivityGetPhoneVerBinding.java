/*
 * Wraps the views of the activity_get_phone_ver layout in typed, non-null fields so callers need
 * no findViewById calls. The two inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order, then hands all of them to the private
 * constructor. If any lookup fails, bind throws and no binding object is created. The root is a
 * KeyboardLayout and is kept twice: as rootView and as getKbl.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.KeyboardLayout;

public final class ActivityGetPhoneVerBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final TextView bindTip;

  @NonNull
  public final ImageView closeIocn;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView fastLoginBt;

  /**
   * Holds the same object as rootView, because bind casts the root itself here instead of looking
   * up a child.
   */
  @NonNull
  public final KeyboardLayout getKbl;

  @NonNull
  public final ScrollView getSv;

  @NonNull
  public final TextView goLoginText;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView notBindText;

  @NonNull
  public final TextView otherNumTv;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneNumInputLl;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private ActivityGetPhoneVerBinding(@NonNull KeyboardLayout rootView, @NonNull TextView bindTip,
      @NonNull ImageView closeIocn, @NonNull TextView codeText, @NonNull TextView errorText,
      @NonNull TextView fastLoginBt, @NonNull KeyboardLayout getKbl, @NonNull ScrollView getSv,
      @NonNull TextView goLoginText, @NonNull TextView jumpText, @NonNull LinearLayout loginLayout,
      @NonNull TextView notBindText, @NonNull TextView otherNumTv, @NonNull EditText phoneEdit,
      @NonNull LinearLayout phoneNumInputLl, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bindTip = bindTip;
    this.closeIocn = closeIocn;
    this.codeText = codeText;
    this.errorText = errorText;
    this.fastLoginBt = fastLoginBt;
    this.getKbl = getKbl;
    this.getSv = getSv;
    this.goLoginText = goLoginText;
    this.jumpText = jumpText;
    this.loginLayout = loginLayout;
    this.notBindText = notBindText;
    this.otherNumTv = otherNumTv;
    this.phoneEdit = phoneEdit;
    this.phoneNumInputLl = phoneNumInputLl;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    // Returns the KeyboardLayout passed to the constructor. getKbl refers to this same instance.
    return rootView;
  }

  @NonNull
  public static ActivityGetPhoneVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. Layout parameters a parent would supply are therefore
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPhoneVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root rather than the parent, which bind
    // needs. The parent is still passed so its layout parameters are applied; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_get_phone_ver, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent. With a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPhoneVerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup. A break therefore leaves in id the id of the view
    // that was not found, and later views are not searched.
    missingId: {
      id = R.id.bindTip;
      // The lookup searches the views under rootView. A view with this id but of a different class
      // fails the generic cast with ClassCastException instead of breaking out.
      TextView bindTip = ViewBindings.findChildViewById(rootView, id);
      if (bindTip == null) {
        break missingId;
      }

      id = R.id.closeIocn;
      ImageView closeIocn = ViewBindings.findChildViewById(rootView, id);
      if (closeIocn == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fast_login_bt;
      TextView fastLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (fastLoginBt == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out. A root that is not a
      // KeyboardLayout throws ClassCastException here.
      KeyboardLayout getKbl = (KeyboardLayout) rootView;

      id = R.id.get_sv;
      ScrollView getSv = ViewBindings.findChildViewById(rootView, id);
      if (getSv == null) {
        break missingId;
      }

      id = R.id.goLoginText;
      TextView goLoginText = ViewBindings.findChildViewById(rootView, id);
      if (goLoginText == null) {
        break missingId;
      }

      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.notBindText;
      TextView notBindText = ViewBindings.findChildViewById(rootView, id);
      if (notBindText == null) {
        break missingId;
      }

      id = R.id.other_num_tv;
      TextView otherNumTv = ViewBindings.findChildViewById(rootView, id);
      if (otherNumTv == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_num_input_ll;
      LinearLayout phoneNumInputLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumInputLl == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new ActivityGetPhoneVerBinding((KeyboardLayout) rootView, bindTip, closeIocn, codeText,
          errorText, fastLoginBt, getKbl, getSv, goLoginText, jumpText, loginLayout, notBindText,
          otherNumTv, phoneEdit, phoneNumInputLl, titleLayout, titleText);
    }
    // Turns the numeric id into its resource name, in the "package:type/entry" form. For example,
    // a missing phoneEdit gives a message ending in id/phoneEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not as a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
