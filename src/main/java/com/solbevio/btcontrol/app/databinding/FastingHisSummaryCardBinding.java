/*
 * Keeps direct references to the label and value text views of the fasting_his_summary_card
 * layout, whose root is a LinearLayout. Both inflate methods end in bind, and bind can also be
 * handed a view that is already inflated. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class FastingHisSummaryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView labelTv;

  @NonNull
  public final MTextView valueTv;

  private FastingHisSummaryCardBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView labelTv, @NonNull MTextView valueTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingHisSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastingHisSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters.
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fasting_his_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingHisSummaryCardBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break the exception can name the exact view that
    // was missing.
    int id;
    missingId: {
      id = R.id.label_tv;
      MTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      MTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new FastingHisSummaryCardBinding((LinearLayout) rootView, labelTv, valueTv);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // value_tv is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
