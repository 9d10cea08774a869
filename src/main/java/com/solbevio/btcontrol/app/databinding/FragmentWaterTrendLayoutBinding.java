/*
 * Wraps a ScrollView root and nineteen child views, mostly TextViews, plus a layout, two image
 * views, a ColumnView and a NoScrolRcyclerView. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an existing root straight to bind. bind resolves every child by
 * id in one fixed sequence and builds the binding only when all of them are present. The first
 * missing id ends the sequence and raises an exception naming that view, so a returned binding
 * never holds a null field. The fields are final and public, so callers read views directly and
 * nothing is looked up again later.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.watermanger.view.ColumnView;
import com.solbevio.code.view.complexlistview.NoScrolRcyclerView;

public final class FragmentWaterTrendLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allWaterCountTipsTv;

  @NonNull
  public final TextView allWaterCountTv;

  @NonNull
  public final TextView allWaterTipsTv;

  @NonNull
  public final TextView allWaterValueTv;

  @NonNull
  public final LinearLayout avgLl;

  @NonNull
  public final TextView avgValueTv;

  @NonNull
  public final ColumnView colView;

  @NonNull
  public final NoScrolRcyclerView histoyDataList;

  @NonNull
  public final ImageView onLeftTime;

  @NonNull
  public final ImageView onRightTime;

  @NonNull
  public final TextView oneUnitTv;

  @NonNull
  public final TextView threeTipsTv;

  @NonNull
  public final TextView threeUnitTv;

  @NonNull
  public final TextView titleTimeTv;

  @NonNull
  public final TextView titleWaterTimeTv;

  @NonNull
  public final TextView titleWaterUnitTv;

  @NonNull
  public final TextView titleWaterValueTv;

  @NonNull
  public final TextView toMoreDataTv;

  @NonNull
  public final TextView twoUnitTv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null. The parameter order must match the argument order of the call in bind,
   * because several adjacent parameters share the type TextView and a swap would still compile.
   */
  private FragmentWaterTrendLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView allWaterCountTipsTv, @NonNull TextView allWaterCountTv,
      @NonNull TextView allWaterTipsTv, @NonNull TextView allWaterValueTv,
      @NonNull LinearLayout avgLl, @NonNull TextView avgValueTv, @NonNull ColumnView colView,
      @NonNull NoScrolRcyclerView histoyDataList, @NonNull ImageView onLeftTime,
      @NonNull ImageView onRightTime, @NonNull TextView oneUnitTv, @NonNull TextView threeTipsTv,
      @NonNull TextView threeUnitTv, @NonNull TextView titleTimeTv,
      @NonNull TextView titleWaterTimeTv, @NonNull TextView titleWaterUnitTv,
      @NonNull TextView titleWaterValueTv, @NonNull TextView toMoreDataTv,
      @NonNull TextView twoUnitTv) {
    this.rootView = rootView;
    this.allWaterCountTipsTv = allWaterCountTipsTv;
    this.allWaterCountTv = allWaterCountTv;
    this.allWaterTipsTv = allWaterTipsTv;
    this.allWaterValueTv = allWaterValueTv;
    this.avgLl = avgLl;
    this.avgValueTv = avgValueTv;
    this.colView = colView;
    this.histoyDataList = histoyDataList;
    this.onLeftTime = onLeftTime;
    this.onRightTime = onRightTime;
    this.oneUnitTv = oneUnitTv;
    this.threeTipsTv = threeTipsTv;
    this.threeUnitTv = threeUnitTv;
    this.titleTimeTv = titleTimeTv;
    this.titleWaterTimeTv = titleWaterTimeTv;
    this.titleWaterUnitTv = titleWaterUnitTv;
    this.titleWaterValueTv = titleWaterValueTv;
    this.toMoreDataTv = toMoreDataTv;
    this.twoUnitTv = twoUnitTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterTrendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterTrendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so bind receives this layout's ScrollView rather than
    // the parent. When attachToParent is true, the parent is added to afterward and must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_water_trend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterTrendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single failure exit. Every break jumps past the return to the
    // exception code, carrying in id the id of whichever view was not found.
    missingId: {
      // The lookups run in the same order as the fields. With both allWaterCountTipsTv and
      // twoUnitTv missing, only all_water_count_tips_tv is reported, because it is searched first.
      id = R.id.all_water_count_tips_tv;
      TextView allWaterCountTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (allWaterCountTipsTv == null) {
        break missingId;
      }

      id = R.id.all_water_count_tv;
      TextView allWaterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (allWaterCountTv == null) {
        break missingId;
      }

      id = R.id.all_water_tips_tv;
      TextView allWaterTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (allWaterTipsTv == null) {
        break missingId;
      }

      id = R.id.all_water_value_tv;
      TextView allWaterValueTv = ViewBindings.findChildViewById(rootView, id);
      if (allWaterValueTv == null) {
        break missingId;
      }

      id = R.id.avg_ll;
      LinearLayout avgLl = ViewBindings.findChildViewById(rootView, id);
      if (avgLl == null) {
        break missingId;
      }

      id = R.id.avg_value_tv;
      TextView avgValueTv = ViewBindings.findChildViewById(rootView, id);
      if (avgValueTv == null) {
        break missingId;
      }

      id = R.id.col_view;
      ColumnView colView = ViewBindings.findChildViewById(rootView, id);
      if (colView == null) {
        break missingId;
      }

      id = R.id.histoy_data_list;
      // The view type comes from the assignment target, so a view with this id but of another type
      // fails with ClassCastException rather than being reported as missing.
      NoScrolRcyclerView histoyDataList = ViewBindings.findChildViewById(rootView, id);
      if (histoyDataList == null) {
        break missingId;
      }

      id = R.id.onLeftTime;
      ImageView onLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (onLeftTime == null) {
        break missingId;
      }

      id = R.id.onRightTime;
      ImageView onRightTime = ViewBindings.findChildViewById(rootView, id);
      if (onRightTime == null) {
        break missingId;
      }

      id = R.id.one_unit_tv;
      TextView oneUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (oneUnitTv == null) {
        break missingId;
      }

      id = R.id.three_tips_tv;
      TextView threeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTipsTv == null) {
        break missingId;
      }

      id = R.id.three_unit_tv;
      TextView threeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (threeUnitTv == null) {
        break missingId;
      }

      id = R.id.title_time_tv;
      TextView titleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeTv == null) {
        break missingId;
      }

      id = R.id.title_water_time_tv;
      TextView titleWaterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleWaterTimeTv == null) {
        break missingId;
      }

      id = R.id.title_water_unit_tv;
      TextView titleWaterUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (titleWaterUnitTv == null) {
        break missingId;
      }

      id = R.id.title_water_value_tv;
      TextView titleWaterValueTv = ViewBindings.findChildViewById(rootView, id);
      if (titleWaterValueTv == null) {
        break missingId;
      }

      id = R.id.to_more_data_tv;
      TextView toMoreDataTv = ViewBindings.findChildViewById(rootView, id);
      if (toMoreDataTv == null) {
        break missingId;
      }

      id = R.id.two_unit_tv;
      TextView twoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (twoUnitTv == null) {
        break missingId;
      }

      // All nineteen lookups must have succeeded to reach this return. The root must be a
      // ScrollView, or the cast throws.
      return new FragmentWaterTrendLayoutBinding((ScrollView) rootView, allWaterCountTipsTv,
          allWaterCountTv, allWaterTipsTv, allWaterValueTv, avgLl, avgValueTv, colView,
          histoyDataList, onLeftTime, onRightTime, oneUnitTv, threeTipsTv, threeUnitTv, titleTimeTv,
          titleWaterTimeTv, titleWaterUnitTv, titleWaterValueTv, toMoreDataTv, twoUnitTv);
    }
    // id still holds the failed lookup's value here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
