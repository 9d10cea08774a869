/*
 * Binds the views of the fragment_step_item layout, whose root is a ScrollView, to typed fields:
 * four TextViews and a WeightTrendView. Both inflate methods end in bind. bind looks up each id in
 * a fixed order and either builds the binding or throws NullPointerException naming the first id
 * that was not found.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;
import com.solbevio.motion.widget.WeightTrendView;

public final class FragmentStepItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView disValueTv;

  @NonNull
  public final TextView hortTipsTv;

  @NonNull
  public final TextView hortTv;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final WeightTrendView weightTrendWtv;

  private FragmentStepItemBinding(@NonNull ScrollView rootView, @NonNull TextView disValueTv,
      @NonNull TextView hortTipsTv, @NonNull TextView hortTv, @NonNull TextView stepTv,
      @NonNull WeightTrendView weightTrendWtv) {
    this.rootView = rootView;
    this.disValueTv = disValueTv;
    this.hortTipsTv = hortTipsTv;
    this.hortTv = hortTv;
    this.stepTv = stepTv;
    this.weightTrendWtv = weightTrendWtv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Inflation itself passes false, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id it tried. Example: if hort_tv is
    // missing, dis_value_tv and hort_tips_tv pass, the break leaves id at R.id.hort_tv, and
    // step_tv and weight_trend_wtv are never looked up.
    missingId: {
      id = R.id.dis_value_tv;
      TextView disValueTv = ViewBindings.findChildViewById(rootView, id);
      if (disValueTv == null) {
        break missingId;
      }

      id = R.id.hort_tips_tv;
      TextView hortTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (hortTipsTv == null) {
        break missingId;
      }

      id = R.id.hort_tv;
      TextView hortTv = ViewBindings.findChildViewById(rootView, id);
      if (hortTv == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.weight_trend_wtv;
      WeightTrendView weightTrendWtv = ViewBindings.findChildViewById(rootView, id);
      if (weightTrendWtv == null) {
        break missingId;
      }

      return new FragmentStepItemBinding((ScrollView) rootView, disValueTv, hortTipsTv, hortTv,
          stepTv, weightTrendWtv);
    }
    // Turns the numeric id into its resource name, so the exception message shows a name such as
    // id/hort_tv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
