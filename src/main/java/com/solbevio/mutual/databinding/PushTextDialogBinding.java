/*
 * Binds the push_text_dialog layout, a FrameLayout root holding three TextViews: title, content
 * and okBto. bind finds the three by id, and both inflate overloads end in bind.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class PushTextDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okBto;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after finding all three views.
   */
  private PushTextDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull TextView okBto, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.okBto = okBto;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root with addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static PushTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushTextDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Checks contentText, okBto and titleText in that order; if both okBto and titleText are
    // missing, only okBto is reported.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.okBto;
      TextView okBto = ViewBindings.findChildViewById(rootView, id);
      if (okBto == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all three children
      // were found.
      return new PushTextDialogBinding((FrameLayout) rootView, contentText, okBto, titleText);
    }
    // Resource-name lookup for the message; an unknown id throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
