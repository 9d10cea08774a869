/*
 * Binds the activity_account layout, whose root is a ScrollView, to typed references for seven
 * required children: six TextViews and one LinearLayout. Callers either call inflate, which builds
 * the layout and passes its root to bind, or call bind directly on a view built elsewhere. bind
 * reaches the private constructor only after every child is found, so getRoot and all public
 * fields always refer to views from one layout instance.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; the cast in bind means the layout's outer
   * element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountBtn;

  @NonNull
  public final TextView accountHuaweiButton;

  @NonNull
  public final TextView accountQqButton;

  @NonNull
  public final TextView accountSinaButton;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final TextView accountWexinButton;

  @NonNull
  public final LinearLayout huaweiLl;

  /**
   * Private, so instances come only from bind. The fields are final and receive only views that
   * passed a null check, so they stay non-null for the object's life.
   */
  private ActivityAccountBinding(@NonNull ScrollView rootView, @NonNull TextView accountBtn,
      @NonNull TextView accountHuaweiButton, @NonNull TextView accountQqButton,
      @NonNull TextView accountSinaButton, @NonNull TextView accountValue,
      @NonNull TextView accountWexinButton, @NonNull LinearLayout huaweiLl) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.accountHuaweiButton = accountHuaweiButton;
    this.accountQqButton = accountQqButton;
    this.accountSinaButton = accountSinaButton;
    this.accountValue = accountValue;
    this.accountWexinButton = accountWexinButton;
    this.huaweiLl = huaweiLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used by the inflater to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Passing attachToParent as true with a null
      // parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.account_btn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.account_huawei_button;
      TextView accountHuaweiButton = ViewBindings.findChildViewById(rootView, id);
      if (accountHuaweiButton == null) {
        break missingId;
      }

      id = R.id.account_qq_button;
      TextView accountQqButton = ViewBindings.findChildViewById(rootView, id);
      if (accountQqButton == null) {
        break missingId;
      }

      id = R.id.account_sina_button;
      TextView accountSinaButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSinaButton == null) {
        break missingId;
      }

      id = R.id.account_value;
      TextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.account_wexin_button;
      TextView accountWexinButton = ViewBindings.findChildViewById(rootView, id);
      if (accountWexinButton == null) {
        break missingId;
      }

      id = R.id.huawei_ll;
      LinearLayout huaweiLl = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLl == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException even though every
      // child was found.
      return new ActivityAccountBinding((ScrollView) rootView, accountBtn, accountHuaweiButton,
          accountQqButton, accountSinaButton, accountValue, accountWexinButton, huaweiLl);
    }
    // id still holds the last identifier tried, which is the one whose lookup failed. For example,
    // if account_qq_button is absent, the message names that resource, and the sina, value, wexin
    // and huawei_ll lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
