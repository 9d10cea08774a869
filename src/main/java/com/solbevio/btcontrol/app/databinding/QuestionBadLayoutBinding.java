/*
 * Binds R.layout.question_bad_layout, a LinearLayout root with five TextViews found by ID as
 * bad1_tv through bad5_tv. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child in order and builds the binding only when all five are found. bind can
 * also wrap a view inflated elsewhere, provided its root is a LinearLayout.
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

public final class QuestionBadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bad1Tv;

  @NonNull
  public final TextView bad2Tv;

  @NonNull
  public final TextView bad3Tv;

  @NonNull
  public final TextView bad4Tv;

  @NonNull
  public final TextView bad5Tv;

  private QuestionBadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bad1Tv,
      @NonNull TextView bad2Tv, @NonNull TextView bad3Tv, @NonNull TextView bad4Tv,
      @NonNull TextView bad5Tv) {
    this.rootView = rootView;
    this.bad1Tv = bad1Tv;
    this.bad2Tv = bad2Tv;
    this.bad3Tv = bad3Tv;
    this.bad4Tv = bad4Tv;
    this.bad5Tv = bad5Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere, so
   * the caller adds getRoot() itself.
   */
  @NonNull
  public static QuestionBadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_bad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id set to that view's ID and
    // skips the remaining lookups. For example, if bad2_tv and bad4_tv are both absent, the
    // exception names only bad2_tv.
    missingId: {
      id = R.id.bad1_tv;
      TextView bad1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bad1Tv == null) {
        break missingId;
      }

      id = R.id.bad2_tv;
      TextView bad2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bad2Tv == null) {
        break missingId;
      }

      id = R.id.bad3_tv;
      TextView bad3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bad3Tv == null) {
        break missingId;
      }

      id = R.id.bad4_tv;
      TextView bad4Tv = ViewBindings.findChildViewById(rootView, id);
      if (bad4Tv == null) {
        break missingId;
      }

      id = R.id.bad5_tv;
      TextView bad5Tv = ViewBindings.findChildViewById(rootView, id);
      if (bad5Tv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as the missing-ID message.
      return new QuestionBadLayoutBinding((LinearLayout) rootView, bad1Tv, bad2Tv, bad3Tv, bad4Tv,
          bad5Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
