/*
 * Gives typed access to the single feel_tv text view of the feedback_three_content_layout layout.
 * inflate creates the tree and forwards its root to bind, which returns the binding once feel_tv
 * is found and otherwise throws naming that ID.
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

public final class FeedbackThreeContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feelTv;

  private FeedbackThreeContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feelTv) {
    this.rootView = rootView;
    this.feelTv = feelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackThreeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackThreeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params. addView below does any attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_three_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackThreeContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feel_tv is the only required child, so the missing-view message can only name this ID.
      id = R.id.feel_tv;
      TextView feelTv = ViewBindings.findChildViewById(rootView, id);
      if (feelTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup succeeds, so a root of another type surfaces
      // here as ClassCastException.
      return new FeedbackThreeContentLayoutBinding((LinearLayout) rootView, feelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
