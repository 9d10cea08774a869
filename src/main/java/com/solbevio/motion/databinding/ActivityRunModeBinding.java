/*
 * Gives typed, non-null references to the views of the activity_run_mode layout, plus the ways to
 * create them. The static inflate methods inflate that layout, and the bind methods wrap a view
 * already inflated from it. Every one of them passes the layout id to the ViewDataBinding helpers,
 * which return the concrete binding whose constructor fills these fields. The overloads without a
 * component use DataBindingUtil's default component, and those that take one are deprecated. The
 * fields are final and assigned once in the constructor, so they keep pointing at the same views
 * for the binding's life.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

public abstract class ActivityRunModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CustomTextView calorieMapTv;

  @NonNull
  public final CustomTextView calorieTv;

  @NonNull
  public final TextView calorieUnitTipsTv;

  @NonNull
  public final TextView calorieUnitTv;

  @NonNull
  public final LinearLayout continue1Ll;

  @NonNull
  public final LinearLayout continueLl;

  @NonNull
  public final CustomTextView distanceMapTv;

  @NonNull
  public final CustomTextView distanceTv;

  @NonNull
  public final ImageView lockIconIv;

  @NonNull
  public final LinearLayout lockLl;

  @NonNull
  public final ImageView longClickIv;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapBottomLl;

  @NonNull
  public final LinearLayout over1Ll;

  @NonNull
  public final LinearLayout overLl;

  @NonNull
  public final ImageView photographIv;

  @NonNull
  public final LinearLayout puseLl;

  @NonNull
  public final ImageView puseLockIconIv;

  @NonNull
  public final FrameLayout runMapModeLl;

  @NonNull
  public final LinearLayout runNumModeLl;

  @NonNull
  public final LinearLayout runnigLl;

  @NonNull
  public final SeekBar settingViewBrightSeekbar;

  @NonNull
  public final LinearLayout showTargeLl;

  @NonNull
  public final TextView showTargeTv;

  @NonNull
  public final CustomTextView speedMapTv;

  @NonNull
  public final CustomTextView speedTv;

  @NonNull
  public final View stateMapOneV;

  @NonNull
  public final View stateMapThreeV;

  @NonNull
  public final View stateMapTwoV;

  @NonNull
  public final TextView targeFnisgTv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CustomTextView timeMapTv;

  @NonNull
  public final CustomTextView timeTv;

  @NonNull
  public final TextView timeUnitTipsTv;

  @NonNull
  public final TextView valueUnitNullTv;

  @NonNull
  public final TextView valueUnitTv;

  /**
   * Takes the views in alphabetical name order and stores each in the field of the same name. The
   * implementation picks each argument from a slot of its mapped bindings array, so this parameter
   * order and that call must stay in step.
   */
  protected ActivityRunModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, CustomTextView calorieMapTv, CustomTextView calorieTv,
      TextView calorieUnitTipsTv, TextView calorieUnitTv, LinearLayout continue1Ll,
      LinearLayout continueLl, CustomTextView distanceMapTv, CustomTextView distanceTv,
      ImageView lockIconIv, LinearLayout lockLl, ImageView longClickIv, MapView map,
      LinearLayout mapBottomLl, LinearLayout over1Ll, LinearLayout overLl, ImageView photographIv,
      LinearLayout puseLl, ImageView puseLockIconIv, FrameLayout runMapModeLl,
      LinearLayout runNumModeLl, LinearLayout runnigLl, SeekBar settingViewBrightSeekbar,
      LinearLayout showTargeLl, TextView showTargeTv, CustomTextView speedMapTv,
      CustomTextView speedTv, View stateMapOneV, View stateMapThreeV, View stateMapTwoV,
      TextView targeFnisgTv, TextView textView2, CustomTextView timeMapTv, CustomTextView timeTv,
      TextView timeUnitTipsTv, TextView valueUnitNullTv, TextView valueUnitTv) {
    // Passes the component, the root view and the observed-field count up to ViewDataBinding
    // before any field is set. The implementation passes a count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.calorieMapTv = calorieMapTv;
    this.calorieTv = calorieTv;
    this.calorieUnitTipsTv = calorieUnitTipsTv;
    this.calorieUnitTv = calorieUnitTv;
    this.continue1Ll = continue1Ll;
    this.continueLl = continueLl;
    this.distanceMapTv = distanceMapTv;
    this.distanceTv = distanceTv;
    this.lockIconIv = lockIconIv;
    this.lockLl = lockLl;
    this.longClickIv = longClickIv;
    this.map = map;
    this.mapBottomLl = mapBottomLl;
    this.over1Ll = over1Ll;
    this.overLl = overLl;
    this.photographIv = photographIv;
    this.puseLl = puseLl;
    this.puseLockIconIv = puseLockIconIv;
    this.runMapModeLl = runMapModeLl;
    this.runNumModeLl = runNumModeLl;
    this.runnigLl = runnigLl;
    this.settingViewBrightSeekbar = settingViewBrightSeekbar;
    this.showTargeLl = showTargeLl;
    this.showTargeTv = showTargeTv;
    this.speedMapTv = speedMapTv;
    this.speedTv = speedTv;
    this.stateMapOneV = stateMapOneV;
    this.stateMapThreeV = stateMapThreeV;
    this.stateMapTwoV = stateMapTwoV;
    this.targeFnisgTv = targeFnisgTv;
    this.textView2 = textView2;
    this.timeMapTv = timeMapTv;
    this.timeTv = timeTv;
    this.timeUnitTipsTv = timeUnitTipsTv;
    this.valueUnitNullTv = valueUnitNullTv;
    this.valueUnitTv = valueUnitTv;
  }

  @NonNull
  public static ActivityRunModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds and returns, so the id here and
    // in the bind overload must name the layout whose views these fields describe.
    return ViewDataBinding.<ActivityRunModeBinding>inflateInternal(inflater, R.layout.activity_run_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunModeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view: the two-argument overload inflates with a null root and
    // false, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunModeBinding>inflateInternal(inflater, R.layout.activity_run_mode, null, false, component);
  }

  public static ActivityRunModeBinding bind(@NonNull View view) {
    // Only meant for a view inflated from activity_run_mode. The cast in the two-argument overload
    // relies on the helper returning this binding type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunModeBinding)bind(component, view, R.layout.activity_run_mode);
  }
}
