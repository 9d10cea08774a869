/*
 * Binds the activity_logon layout, whose root is a SwipeRefreshLayout, to typed fields. Besides
 * plain views, it finds three included sections by id. It wraps each one with the matching nested
 * binding's bind, so callers reach the inner views through codeLl, passwordLl and phoneLl. Lookups
 * run in a fixed order. The first one that returns null ends binding with a NullPointerException
 * naming that id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

@SuppressWarnings("all")
public final class ActivityLogonBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.code_ll.
   */
  @NonNull
  public final LogonCodeLayoutBinding codeLl;

  @NonNull
  public final TextView guestMode;

  @NonNull
  public final CustomTextView logonVisitor;

  @NonNull
  public final LogonPasswordLayoutBinding passwordLl;

  @NonNull
  public final LogonPhoneLayoutBinding phoneLl;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRfl;

  @NonNull
  public final TextView topTv;

  private ActivityLogonBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView backIcon,
      @NonNull LogonCodeLayoutBinding codeLl, @NonNull TextView guestMode,
      @NonNull CustomTextView logonVisitor, @NonNull LogonPasswordLayoutBinding passwordLl,
      @NonNull LogonPhoneLayoutBinding phoneLl, @NonNull SwipeRefreshLayout swipeRfl,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.codeLl = codeLl;
    this.guestMode = guestMode;
    this.logonVisitor = logonVisitor;
    this.passwordLl = passwordLl;
    this.phoneLl = phoneLl;
    this.swipeRfl = swipeRfl;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.code_ll;
      // Looked up as a plain View because only the nested binding's bind needs it, and that method
      // takes a View.
      View codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given null.
      LogonCodeLayoutBinding binding_codeLl = LogonCodeLayoutBinding.bind(codeLl);

      id = R.id.guest_mode;
      TextView guestMode = ViewBindings.findChildViewById(rootView, id);
      if (guestMode == null) {
        break missingId;
      }

      id = R.id.logon_visitor;
      CustomTextView logonVisitor = ViewBindings.findChildViewById(rootView, id);
      if (logonVisitor == null) {
        break missingId;
      }

      id = R.id.password_ll;
      View passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }
      LogonPasswordLayoutBinding binding_passwordLl = LogonPasswordLayoutBinding.bind(passwordLl);

      id = R.id.phone_ll;
      View phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }
      LogonPhoneLayoutBinding binding_phoneLl = LogonPhoneLayoutBinding.bind(phoneLl);

      // Taken from the root by a cast, with no lookup. A root that is not a SwipeRefreshLayout
      // throws ClassCastException here instead of the missing-view exception.
      SwipeRefreshLayout swipeRfl = (SwipeRefreshLayout) rootView;

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The nested bindings, not the raw section views, are passed, matching the constructor's
      // field types.
      return new ActivityLogonBinding((SwipeRefreshLayout) rootView, backIcon, binding_codeLl,
          guestMode, logonVisitor, binding_passwordLl, binding_phoneLl, swipeRfl, topTv);
    }
    // id still holds the lookup that failed. For example, it is R.id.password_ll if that section
    // is absent, because the checks for the sections after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
