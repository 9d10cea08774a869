/*
 * Gives typed access to four TextView children, frequency1_tv to frequency4_tv, of the layout
 * resource question_frequency_layout, whose root is a LinearLayout. Inflation and binding run in
 * sequence: inflate builds the tree, and bind checks every id and constructs the binding only when
 * all four resolve.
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

public final class QuestionFrequencyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frequency1Tv;

  @NonNull
  public final TextView frequency2Tv;

  @NonNull
  public final TextView frequency3Tv;

  @NonNull
  public final TextView frequency4Tv;

  /**
   * Each argument has already been checked for null in bind, which is the only caller, so the
   * fields can be declared final and non-null.
   */
  private QuestionFrequencyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frequency1Tv, @NonNull TextView frequency2Tv, @NonNull TextView frequency3Tv,
      @NonNull TextView frequency4Tv) {
    this.rootView = rootView;
    this.frequency1Tv = frequency1Tv;
    this.frequency2Tv = frequency2Tv;
    this.frequency3Tv = frequency3Tv;
    this.frequency4Tv = frequency4Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here; it may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.question_frequency_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFrequencyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // Each step assigns id before its lookup, so whichever lookup fails leaves its own id behind
    // for the error message.
    missingId: {
      id = R.id.frequency1_tv;
      TextView frequency1Tv = ViewBindings.findChildViewById(rootView, id);
      if (frequency1Tv == null) {
        break missingId;
      }

      id = R.id.frequency2_tv;
      TextView frequency2Tv = ViewBindings.findChildViewById(rootView, id);
      if (frequency2Tv == null) {
        break missingId;
      }

      id = R.id.frequency3_tv;
      TextView frequency3Tv = ViewBindings.findChildViewById(rootView, id);
      if (frequency3Tv == null) {
        break missingId;
      }

      id = R.id.frequency4_tv;
      TextView frequency4Tv = ViewBindings.findChildViewById(rootView, id);
      if (frequency4Tv == null) {
        break missingId;
      }

      // The root is cast only at this point, after the children are known to exist.
      return new QuestionFrequencyLayoutBinding((LinearLayout) rootView, frequency1Tv, frequency2Tv,
          frequency3Tv, frequency4Tv);
    }
    // The error is a NullPointerException that carries the resource name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
