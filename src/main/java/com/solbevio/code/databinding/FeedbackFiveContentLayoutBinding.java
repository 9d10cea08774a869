/*
 * Gives typed access to the single rate_tv text view of the feedback_five_content_layout layout.
 * inflate builds the tree and hands its root to bind, which either finds rate_tv and returns the
 * binding or throws with that ID's name.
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

public final class FeedbackFiveContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateTv;

  private FeedbackFiveContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rateTv) {
    this.rootView = rootView;
    this.rateTv = rateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFiveContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFiveContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is the separate addView call, so a
    // null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.feedback_five_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFiveContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, rate_tv is the only ID the exception can report.
      id = R.id.rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after rate_tv is found. A root of another type fails
      // here with ClassCastException.
      return new FeedbackFiveContentLayoutBinding((LinearLayout) rootView, rateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
