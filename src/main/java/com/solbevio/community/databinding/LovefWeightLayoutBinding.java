/*
 * Binds the views of lovef_weight_layout, a LinearLayout root holding two LoveFTrendView views,
 * two TextViews and a LovefScrollLayout, to typed fields. Both inflate overloads end in bind,
 * which looks up each required child by id and builds the holder only when all are found.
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

import com.solbevio.code.view.LoveFTrendView;
import com.solbevio.code.view.LovefScrollLayout;
import com.solbevio.community.R;

public final class LovefWeightLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LoveFTrendView axungeTrend;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final LovefScrollLayout trendScroolLayout;

  @NonNull
  public final LoveFTrendView weightTrend;

  private LovefWeightLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LoveFTrendView axungeTrend, @NonNull LinearLayout rootView,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull LovefScrollLayout trendScroolLayout,
      @NonNull LoveFTrendView weightTrend) {
    this.rootView_ = rootView_;
    this.axungeTrend = axungeTrend;
    this.rootView = rootView;
    this.time1 = time1;
    this.time2 = time2;
    this.trendScroolLayout = trendScroolLayout;
    this.weightTrend = weightTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LovefWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LovefWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; the view is added next when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.lovef_weight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LovefWeightLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.axungeTrend;
      LoveFTrendView axungeTrend = (LoveFTrendView) rootView.findViewById(id);
      if (axungeTrend == null) {
        break missingId;
      }

      // The root itself is stored as the rootView field with no lookup, so it can never be
      // reported missing; a root that is not a LinearLayout fails this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.time1;
      TextView time1 = (TextView) rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = (TextView) rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.trendScroolLayout;
      LovefScrollLayout trendScroolLayout = (LovefScrollLayout) rootView.findViewById(id);
      if (trendScroolLayout == null) {
        break missingId;
      }

      id = R.id.weightTrend;
      LoveFTrendView weightTrend = (LoveFTrendView) rootView.findViewById(id);
      if (weightTrend == null) {
        break missingId;
      }

      return new LovefWeightLayoutBinding((LinearLayout) rootView, axungeTrend, rootLayout, time1,
          time2, trendScroolLayout, weightTrend);
    }
    // Turns the id of the first missing view into its resource name for the message; for example,
    // with only weightTrend absent, every earlier lookup passes and the message names weightTrend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
