/*
 * Binds the activity_water_explain layout, whose root is a FrameLayout, to its ImageView child
 * backImager and its TextView child textView7. Both inflate overloads pass the inflated root to
 * bind, which returns a binding only when both children are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityWaterExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final TextView textView7;

  private ActivityWaterExplainBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImager,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.backImager = backImager;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root that bind
    // searches, not the parent.
    View root = inflater.inflate(R.layout.activity_water_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterExplainBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path after it can still read the id that was
    // not found.
    int id;
    // backImager is checked before textView7, so when both are missing only backImager is named.
    missingId: {
      id = R.id.backImager;
      ImageView backImager = ViewBindings.findChildViewById(rootView, id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Needs the layout's root to be a FrameLayout; any other root type throws ClassCastException
      // here.
      return new ActivityWaterExplainBinding((FrameLayout) rootView, backImager, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
