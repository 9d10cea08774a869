/*
 * Wraps the report_custom_layout view tree so callers get its three child views as typed fields
 * instead of looking them up again. Either inflate overload builds the tree and passes it to bind.
 * bind finds each required child by id and creates the instance; it can also be called directly on
 * a tree that already exists. The root must be a LinearLayout, and every field is final and set
 * once in the private constructor.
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
import com.solbevio.code.view.text.CustomTextView;

public final class ReportCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTip;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CustomTextView valueText;

  private ReportCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView changeTip,
      @NonNull TextView unitText, @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.changeTip = changeTip;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the root tag are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // the attach happens in the next step. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCustomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.changeTip;
      TextView changeTip = ViewBindings.findChildViewById(rootView, id);
      if (changeTip == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new ReportCustomLayoutBinding((LinearLayout) rootView, changeTip, unitText, valueText);
    }
    // Example: if changeTip and unitText are found but valueText is not, id still holds
    // R.id.valueText, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
