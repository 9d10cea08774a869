/*
 * Gives typed access to the feel_iv image view and feel_tv text view of the
 * feedback_two_content_layout layout, whose root is a RelativeLayout rather than the LinearLayout
 * the other feedback bindings use. inflate builds the tree and passes its root to bind. bind finds
 * both children by ID and returns the binding, or throws with the first missing ID.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class FeedbackTwoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feelIv;

  @NonNull
  public final TextView feelTv;

  private FeedbackTwoContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feelIv, @NonNull TextView feelTv) {
    this.rootView = rootView;
    this.feelIv = feelIv;
    this.feelTv = feelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTwoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTwoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedback_two_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTwoContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feel_iv is checked before feel_tv, so when both are missing only R.id.feel_iv is reported.
      id = R.id.feel_iv;
      ImageView feelIv = ViewBindings.findChildViewById(rootView, id);
      if (feelIv == null) {
        break missingId;
      }

      id = R.id.feel_tv;
      TextView feelTv = ViewBindings.findChildViewById(rootView, id);
      if (feelTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after both children are found, so
      // another root type fails here with ClassCastException.
      return new FeedbackTwoContentLayoutBinding((RelativeLayout) rootView, feelIv, feelTv);
    }
    // id holds whichever lookup failed, for example R.id.feel_tv when the image is present but the
    // text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
