/*
 * View binding for the account confirm dialog layout. inflate loads the layout and bind looks up
 * nine required children by id, throwing with the resource name of the first one it can't find.
 * The root must be a LinearLayout because bind casts it.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

/**
 * Holds the root and nine child views, all final and set once by the private constructor, so
 * instances come only from bind.
 */
public final class AccountConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dismissTv;

  @NonNull
  public final LinearLayout horLl;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout verLl;

  /**
   * Called only by bind, after every child view has been found non-null.
   */
  private AccountConfirmDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView dismissTv,
      @NonNull LinearLayout horLl, @NonNull TextView logoutTv, @NonNull TextView okBt,
      @NonNull TextView titleText, @NonNull LinearLayout verLl) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.dismissTv = dismissTv;
    this.horLl = horLl;
    this.logoutTv = logoutTv;
    this.okBt = okBt;
    this.titleText = titleText;
    this.verLl = verLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * parent.
   */
  @NonNull
  public static AccountConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so bind gets the layout's own
    // root instead of the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // id keeps the id currently being checked, so that after a break the code below can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dismiss_tv;
      TextView dismissTv = ViewBindings.findChildViewById(rootView, id);
      if (dismissTv == null) {
        break missingId;
      }

      id = R.id.hor_ll;
      LinearLayout horLl = ViewBindings.findChildViewById(rootView, id);
      if (horLl == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ver_ll;
      LinearLayout verLl = ViewBindings.findChildViewById(rootView, id);
      if (verLl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new AccountConfirmDialogLayoutBinding((LinearLayout) rootView, addTv, cancelText,
          contentText, dismissTv, horLl, logoutTv, okBt, titleText, verLl);
    }
    // Reached only through a break: turns the last checked id into its resource name for the
    // exception message, e.g. the name of add_tv if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
