/*
 * Binds the feedback_your_anser_item layout, a LinearLayout with answer text, answer time and a
 * tag text. inflate creates the view and passes it to bind. bind looks up the three TextViews in
 * order and stops at the first missing one with a NullPointerException naming its id, so a
 * returned binding has all three set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FeedbackYourAnserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anserText;

  @NonNull
  public final TextView anserTime;

  @NonNull
  public final TextView yourTagText;

  private FeedbackYourAnserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView anserText,
      @NonNull TextView anserTime, @NonNull TextView yourTagText) {
    this.rootView = rootView;
    this.anserText = anserText;
    this.anserTime = anserTime;
    this.yourTagText = yourTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackYourAnserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackYourAnserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. attachToParent only triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_your_anser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackYourAnserItemBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the labeled block so that its last value survives a break and can be
    // reported below.
    missingId: {
      id = R.id.anserText;
      TextView anserText = ViewBindings.findChildViewById(rootView, id);
      if (anserText == null) {
        break missingId;
      }

      id = R.id.anserTime;
      TextView anserTime = ViewBindings.findChildViewById(rootView, id);
      if (anserTime == null) {
        break missingId;
      }

      id = R.id.yourTagText;
      TextView yourTagText = ViewBindings.findChildViewById(rootView, id);
      if (yourTagText == null) {
        break missingId;
      }

      return new FeedbackYourAnserItemBinding((LinearLayout) rootView, anserText, anserTime,
          yourTagText);
    }
    // Reached only through a break. For example, if yourTagText is missing, id is
    // R.id.yourTagText, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
