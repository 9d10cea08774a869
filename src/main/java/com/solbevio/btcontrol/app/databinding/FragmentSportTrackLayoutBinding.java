/*
 * Declares the data-binding base for fragment_sport_track_layout, holding 23 views: value and unit
 * TextViews for step and no-step totals, the containers that group them, an empty-state image,
 * text and container, and an LRecyclerView. A concrete subclass finds the views and passes them
 * into the constructor. Each inflate and bind overload passes either DataBindingUtil's default
 * component or an explicit one down to ViewDataBinding with the same fragment_sport_track_layout
 * id. Because inflation goes through inflateInternal, the library also attaches the view to root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public abstract class FragmentSportTrackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCaloriesValueTv;

  /**
   * Groups the allNostep value TextViews declared after it.
   */
  @NonNull
  public final LinearLayout allNoStepLl;

  @NonNull
  public final TextView allNostepCaloriesValueTv;

  @NonNull
  public final TextView allNostepRindValueTv;

  @NonNull
  public final TextView allNostepRunValueTv;

  @NonNull
  public final TextView allNostepWallkValueTv;

  /**
   * The Other One, Two and Three entries each pair a unit TextView with a value TextView, so text
   * and unit are set separately.
   */
  @NonNull
  public final TextView allOtherOneUnitTv;

  @NonNull
  public final TextView allOtherOneValueTv;

  @NonNull
  public final TextView allOtherThreeUnitTv;

  @NonNull
  public final TextView allOtherThreeValueTv;

  @NonNull
  public final TextView allOtherTwoUnitTv;

  @NonNull
  public final TextView allOtherTwoValueTv;

  @NonNull
  public final TextView allRindValueTv;

  @NonNull
  public final TextView allRunValueTv;

  /**
   * This field holds a HorizontalScrollView, not a LinearLayout; code that needs LinearLayout
   * methods cannot use it directly.
   */
  @NonNull
  public final HorizontalScrollView allStepLl;

  @NonNull
  public final TextView allStepValueTv;

  @NonNull
  public final TextView allWallkValueTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Contains emptyIv and emptyTv; shown together with histoyDataList, it gives the state for when
   * there is no data.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LRecyclerView histoyDataList;

  @NonNull
  public final LinearLayout ohterThreeLl;

  @NonNull
  public final LinearLayout otherTopLl;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must pass the views in exactly
   * that order. Because adjacent parameters share types, swapping two of them still compiles but
   * assigns views to the wrong fields.
   */
  protected FragmentSportTrackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allCaloriesValueTv, LinearLayout allNoStepLl,
      TextView allNostepCaloriesValueTv, TextView allNostepRindValueTv,
      TextView allNostepRunValueTv, TextView allNostepWallkValueTv, TextView allOtherOneUnitTv,
      TextView allOtherOneValueTv, TextView allOtherThreeUnitTv, TextView allOtherThreeValueTv,
      TextView allOtherTwoUnitTv, TextView allOtherTwoValueTv, TextView allRindValueTv,
      TextView allRunValueTv, HorizontalScrollView allStepLl, TextView allStepValueTv,
      TextView allWallkValueTv, ImageView emptyIv, TextView emptyTv, LinearLayout emptyView,
      LRecyclerView histoyDataList, LinearLayout ohterThreeLl, LinearLayout otherTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCaloriesValueTv = allCaloriesValueTv;
    this.allNoStepLl = allNoStepLl;
    this.allNostepCaloriesValueTv = allNostepCaloriesValueTv;
    this.allNostepRindValueTv = allNostepRindValueTv;
    this.allNostepRunValueTv = allNostepRunValueTv;
    this.allNostepWallkValueTv = allNostepWallkValueTv;
    this.allOtherOneUnitTv = allOtherOneUnitTv;
    this.allOtherOneValueTv = allOtherOneValueTv;
    this.allOtherThreeUnitTv = allOtherThreeUnitTv;
    this.allOtherThreeValueTv = allOtherThreeValueTv;
    this.allOtherTwoUnitTv = allOtherTwoUnitTv;
    this.allOtherTwoValueTv = allOtherTwoValueTv;
    this.allRindValueTv = allRindValueTv;
    this.allRunValueTv = allRunValueTv;
    this.allStepLl = allStepLl;
    this.allStepValueTv = allStepValueTv;
    this.allWallkValueTv = allWallkValueTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.histoyDataList = histoyDataList;
    this.ohterThreeLl = ohterThreeLl;
    this.otherTopLl = otherTopLl;
  }

  @NonNull
  public static FragmentSportTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to add the view to.
    return ViewDataBinding.<FragmentSportTrackLayoutBinding>inflateInternal(inflater, R.layout.fragment_sport_track_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent and attachToRoot false, so the caller must place the returned
    // root itself.
    return ViewDataBinding.<FragmentSportTrackLayoutBinding>inflateInternal(inflater, R.layout.fragment_sport_track_layout, null, false, component);
  }

  @NonNull
  public static FragmentSportTrackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportTrackLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this type; the view is expected to come from
    // fragment_sport_track_layout.
    return (FragmentSportTrackLayoutBinding)bind(component, view, R.layout.fragment_sport_track_layout);
  }
}
