/*
 * Binds the lovef_trend_item layout: three text labels, a range made of a min and a max label, a
 * plain view named tag and a LovefWeightTrendView. The inflate overloads produce the tree and
 * funnel into bind, which looks up six children in declaration order. bind aborts on the first
 * null with an exception naming that id, so every public field of a returned holder is non-null.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.LovefWeightTrendView;
import com.solbevio.community.R;

public final class LovefTrendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout is accepted without a
   * cast check.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LovefWeightTrendView trendView;

  @NonNull
  public final TextView typeName;

  private LovefTrendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView maxValue,
      @NonNull TextView minValue, @NonNull View tag, @NonNull TextView textView6,
      @NonNull LovefWeightTrendView trendView, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.tag = tag;
    this.textView6 = textView6;
    this.trendView = trendView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LovefTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LovefTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only affects layout params. Actual attachment happens in the branch below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lovef_trend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LovefTrendItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each step sets id first and then looks it up. The break exits with id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.trendView;
      // The assignment relies on the generic return type of findChildViewById, so a view of
      // another type under this id would throw ClassCastException rather than the missing-view
      // error.
      LovefWeightTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null. The unchecked root cast assumes a
      // LinearLayout root.
      return new LovefTrendItemBinding((LinearLayout) rootView, maxValue, minValue, tag, textView6,
          trendView, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
