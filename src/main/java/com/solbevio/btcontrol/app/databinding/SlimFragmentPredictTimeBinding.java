/*
 * Wraps the slim_fragment_predict_time layout, whose root must be a LinearLayout, and holds
 * references to its three required child views so callers can use fields instead of repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID and throws a NullPointerException naming the first ID it cannot find.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public final class SlimFragmentPredictTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dayValue;

  @NonNull
  public final RulerWheel rulerWheel;

  @NonNull
  public final TextView topTimeText;

  private SlimFragmentPredictTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dayValue, @NonNull RulerWheel rulerWheel,
      @NonNull TextView topTimeText) {
    this.rootView = rootView;
    this.dayValue = dayValue;
    this.rulerWheel = rulerWheel;
    this.topTimeText = topTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlimFragmentPredictTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlimFragmentPredictTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.slim_fragment_predict_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlimFragmentPredictTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID that was not
    // found; if several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.dayValue;
      CustomTextView dayValue = rootView.findViewById(id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.rulerWheel;
      RulerWheel rulerWheel = rootView.findViewById(id);
      if (rulerWheel == null) {
        break missingId;
      }

      id = R.id.topTimeText;
      TextView topTimeText = rootView.findViewById(id);
      if (topTimeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SlimFragmentPredictTimeBinding((LinearLayout) rootView, dayValue, rulerWheel,
          topTimeText);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
