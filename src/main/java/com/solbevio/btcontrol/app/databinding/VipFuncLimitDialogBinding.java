/*
 * Wraps the vip_func_limit_dialog layout: a LinearLayout root holding cancel and sure TextViews, a
 * message TextView, and a RelativeLayout under header_close_icon. inflate creates the views and
 * passes the root to bind. bind finds the four children in the order cancel, header_close_icon,
 * msg_tv, sure and returns the holder, or throws naming the first missing ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class VipFuncLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as RelativeLayout, so the view under header_close_icon must be one or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout headerCloseIcon;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView sure;

  private VipFuncLimitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout headerCloseIcon, @NonNull TextView msgTv, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.headerCloseIcon = headerCloseIcon;
    this.msgTv = msgTv;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFuncLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFuncLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams for that parent; attaching
    // is done only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_func_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFuncLimitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the view that failed. For example, if
    // msg_tv is missing and cancel and header_close_icon are present, bind names msg_tv and never
    // searches sure.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header_close_icon;
      RelativeLayout headerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseIcon == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new VipFuncLimitDialogBinding((LinearLayout) rootView, cancel, headerCloseIcon, msgTv,
          sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
