/*
 * Binds weight_calendar_view_custom, a LinearLayout cell made of a dataTag image, a dayView text
 * and a CustomTextView named weightText. inflate and bind work as a pair: inflate only builds the
 * tree and optionally attaches it, and bind resolves the three children. bind returns a holder
 * with all of them or throws for the first absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class WeightCalendarViewCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataTag;

  @NonNull
  public final TextView dayView;

  /**
   * Looked up by the camel-case id weightText, unlike the snake_case ids of the other two
   * children. The view there must be a CustomTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomTextView weightText;

  private WeightCalendarViewCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataTag, @NonNull TextView dayView, @NonNull CustomTextView weightText) {
    this.rootView = rootView;
    this.dataTag = dataTag;
    this.dayView = dayView;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightCalendarViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightCalendarViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_calendar_view_custom, parent, false);
    // With attachToParent true, parent must not be null; addView then runs on it, and the same
    // root is still bound below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightCalendarViewCustomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.data_tag;
      ImageView dataTag = ViewBindings.findChildViewById(rootView, id);
      if (dataTag == null) {
        break missingId;
      }

      id = R.id.day_view;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.weightText;
      CustomTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      return new WeightCalendarViewCustomBinding((LinearLayout) rootView, dataTag, dayView,
          weightText);
    }
    // For example, a layout lacking day_view stops at the second step, so the message ends in
    // id/day_view and weightText is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
