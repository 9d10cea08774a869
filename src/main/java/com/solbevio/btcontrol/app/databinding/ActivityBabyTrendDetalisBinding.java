/*
 * Binds the activity_baby_trend_detalis layout, exposing its LinearLayout bar, a title TextView
 * and a BabyMonthTrendView as final fields. bind finds the three views in turn and throws, naming
 * the first one that is absent. inflate routes through bind, so both paths yield a fully populated
 * binding.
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
import com.solbevio.code.view.BabyMonthTrendView;

public final class ActivityBabyTrendDetalisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * A custom view class from com.solbevio.code.view. The layout must declare this exact class at
   * trendView for the typed lookup to succeed.
   */
  @NonNull
  public final BabyMonthTrendView trendView;

  private ActivityBabyTrendDetalisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull TextView titleTv,
      @NonNull BabyMonthTrendView trendView) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.titleTv = titleTv;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyTrendDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyTrendDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_baby_trend_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyTrendDetalisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trendView;
      // A view found at this id but of another class causes a ClassCastException rather than the
      // missing-view exception.
      BabyMonthTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      return new ActivityBabyTrendDetalisBinding((LinearLayout) rootView, barLayout, titleTv,
          trendView);
    }
    // Only the first absent view is named, since the block exits on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
