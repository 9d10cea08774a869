/*
 * Binds a confirmation dialog layout with four text views, for title, content, cancel and OK,
 * under a LinearLayout root. inflate loads R.layout.base_confirm_dialog_layout and passes the root
 * to bind. bind finds each text view by id, fails fast on the first missing one, and only then
 * builds the binding. The confirm action is a TextView named okBt rather than a button widget, so
 * any clickable text view fits.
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

public final class BaseConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every binding holds all four text views and none of them is null.
   */
  private BaseConfirmDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView okBt,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.okBt = okBt;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no attachment, ready for the caller to set as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build suitable layout params, and
    // the manual addView below stays the only attachment.
    View root = inflater.inflate(R.layout.base_confirm_dialog_layout, parent, false);
    // attachToParent true only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The order of checks is cancelText, contentText, ok_bt, titleText. With several views absent,
    // the earliest in that order is the one reported.
    missingId: {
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

      // The resource id is ok_bt, while the field is okBt, so the message for this view uses the
      // resource spelling.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new BaseConfirmDialogLayoutBinding((LinearLayout) rootView, cancelText, contentText,
          okBt, titleText);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
