/*
 * Binds the menstration_cycle_list_activity_layout layout, a FrameLayout root with four TextViews,
 * an ImageView and a RecyclerView, to typed fields. bind resolves the six children by id and
 * throws on the first one absent, so a returned holder has every field set. Both inflate overloads
 * end in bind, and getRoot yields the FrameLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MenstrationCycleListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avgCycleTv;

  @NonNull
  public final TextView avgMenstruationPeriodTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView cycleList;

  @NonNull
  public final TextView listStateTv;

  /**
   * Bound from the id tips_1; dropping the underscore gives tips1.
   */
  @NonNull
  public final TextView tips1;

  private MenstrationCycleListActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avgCycleTv, @NonNull TextView avgMenstruationPeriodTv,
      @NonNull ImageView backImg, @NonNull RecyclerView cycleList, @NonNull TextView listStateTv,
      @NonNull TextView tips1) {
    this.rootView = rootView;
    this.avgCycleTv = avgCycleTv;
    this.avgMenstruationPeriodTv = avgMenstruationPeriodTv;
    this.backImg = backImg;
    this.cycleList = cycleList;
    this.listStateTv = listStateTv;
    this.tips1 = tips1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationCycleListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationCycleListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout itself. It is added to parent afterwards
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menstration_cycle_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationCycleListActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Ids are checked alphabetically, from avg_cycle_tv to tips_1. With cycle_list and tips_1
      // both absent, the exception names cycle_list.
      id = R.id.avg_cycle_tv;
      TextView avgCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (avgCycleTv == null) {
        break missingId;
      }

      id = R.id.avg_menstruation_period_tv;
      TextView avgMenstruationPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (avgMenstruationPeriodTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cycle_list;
      RecyclerView cycleList = ViewBindings.findChildViewById(rootView, id);
      if (cycleList == null) {
        break missingId;
      }

      id = R.id.list_state_tv;
      TextView listStateTv = ViewBindings.findChildViewById(rootView, id);
      if (listStateTv == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      // Requires all six children and the FrameLayout cast; a root of another type throws
      // ClassCastException before any holder exists.
      return new MenstrationCycleListActivityLayoutBinding((FrameLayout) rootView, avgCycleTv,
          avgMenstruationPeriodTv, backImg, cycleList, listStateTv, tips1);
    }
    // id still holds the value from the failed lookup, so the message names that view, for example
    // package:id/list_state_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
