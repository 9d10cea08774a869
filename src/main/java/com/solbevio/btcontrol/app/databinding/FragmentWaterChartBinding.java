/*
 * Wraps a LinearLayout root holding two TextViews and a WeightTrendView. inflate creates the
 * layout detached, adds it to the parent only when attachToParent is true, and hands the root to
 * bind. bind looks up the three children in a fixed order and stops at the first one that is
 * missing, throwing an exception that names it.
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
import com.solbevio.motion.widget.WeightTrendView;

public final class FragmentWaterChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthBt;

  @NonNull
  public final TextView weekBt;

  @NonNull
  public final WeightTrendView weightTrendWtv;

  private FragmentWaterChartBinding(@NonNull LinearLayout rootView, @NonNull TextView monthBt,
      @NonNull TextView weekBt, @NonNull WeightTrendView weightTrendWtv) {
    this.rootView = rootView;
    this.monthBt = monthBt;
    this.weekBt = weekBt;
    this.weightTrendWtv = weightTrendWtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout root. With
    // attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_water_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id pointing at the
    // missing view. Lookups run in the order month, week, trend.
    missingId: {
      id = R.id.month_bt;
      TextView monthBt = ViewBindings.findChildViewById(rootView, id);
      if (monthBt == null) {
        break missingId;
      }

      id = R.id.week_bt;
      TextView weekBt = ViewBindings.findChildViewById(rootView, id);
      if (weekBt == null) {
        break missingId;
      }

      id = R.id.weight_trend_wtv;
      WeightTrendView weightTrendWtv = ViewBindings.findChildViewById(rootView, id);
      if (weightTrendWtv == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The root must really be a
      // LinearLayout, or the cast throws.
      return new FragmentWaterChartBinding((LinearLayout) rootView, monthBt, weekBt,
          weightTrendWtv);
    }
    // The error names the resource, not the number, so the message shows which entry in the layout
    // file is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
