/*
 * Wraps dialog_test_finish, exposing a FrameLayout child named rootLayout and two text views, tip1
 * and tip2, under a LinearLayout root. Instances come only from bind, called directly or via
 * inflate, and bind throws when any of the three children is missing. getRoot and the rootLayout
 * field refer to different views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DialogTestFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout child located by R.id.rootLayout; the actual root is the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  private DialogTestFinishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent for layout parameters without attaching, then adds the root
   * to parent only when asked, which requires parent to be non-null.
   */
  @NonNull
  public static DialogTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_test_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rootLayout, tip1, tip2 in that order; for example, if tip1 is missing, tip2 is never
   * looked up and the exception names tip1.
   */
  @NonNull
  public static DialogTestFinishBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.rootLayout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose top view is the FrameLayout would
      // fail here rather than in the lookups.
      return new DialogTestFinishBinding((LinearLayout) rootView, rootLayout, tip1, tip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName for the id
    // recorded before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
