/*
 * Binds a dialog layout with title, content, cancel and exit text views under a LinearLayout root.
 * It has the same shape as the confirmation dialog binding, but its fourth view is exitText, found
 * by the id exitText, instead of ok_bt. inflate loads R.layout.base_dialog_layout and hands the
 * root to bind. bind resolves the four views by id and builds the binding only when none is
 * missing.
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

public final class BaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only after bind has found all four views, so no field is ever null.
   */
  private BaseDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView exitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.exitText = exitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachment happens once at most, below.
    View root = inflater.inflate(R.layout.base_dialog_layout, parent, false);
    // Calls addView on the parent without a null check, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves id holding the failing view's id. Checks run as cancelText, contentText,
    // exitText, titleText, and the first miss stops the rest.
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

      // exitText fills the place that ok_bt takes in the confirmation dialog layout.
      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and throws ClassCastException if the layout root is
      // another type.
      return new BaseDialogLayoutBinding((LinearLayout) rootView, cancelText, contentText, exitText,
          titleText);
    }
    // Resolves the missing id to its resource name, for example the exitText entry, and puts it in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
