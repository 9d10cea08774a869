/*
 * Wraps the fragment_measure_main layout as a ViewDataBinding that holds a final reference to each
 * view it exposes, plus two bindable variables: a MeasureMainModel and a
 * MeasureMainFragment.ClickProxy. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that already exists.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overload that
 * does. setVm and setClick are abstract, so the concrete binding returned by inflate or bind
 * decides how a new value reaches the views, while the getters only read back the stored fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.weight_measure.MeasureMainFragment;
import com.solbevio.btcontrol.weight_measure.MeasureMainModel;
import com.solbevio.btcontrol.weight_measure.view.BubbleLayout;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Abstract, so callers only get instances through inflate or bind. Each view field is final and
 * assigned once in the constructor, so a reference never changes for the life of the binding.
 */
public abstract class FragmentMeasureMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView mmAxungeLeveTv;

  @NonNull
  public final TextView mmAxungeTipsTv;

  @NonNull
  public final CustomTextView mmAxungeValueTv;

  @NonNull
  public final TextView mmBmiLeveTv;

  @NonNull
  public final TextView mmBmiTipsTv;

  @NonNull
  public final CustomTextView mmBmiValueTv;

  @NonNull
  public final TextView mmChangeUserTv;

  @NonNull
  public final TextView mmCompareAxungeTv;

  @NonNull
  public final TextView mmCompareAxungeUnitTv;

  @NonNull
  public final CustomTextView mmCompareAxungeValueTv;

  @NonNull
  public final TextView mmCompareTimeTv;

  @NonNull
  public final TextView mmCompareWeightTv;

  @NonNull
  public final TextView mmCompareWeightUnitTv;

  @NonNull
  public final CustomTextView mmCompareWeightValueTv;

  @NonNull
  public final View mmDataLevelFiveView;

  @NonNull
  public final View mmDataLevelFourView;

  @NonNull
  public final BubbleLayout mmDataLevelIndex11Bbl;

  @NonNull
  public final BubbleLayout mmDataLevelIndex1Bbl;

  @NonNull
  public final TextView mmDataLevelIndex1Tv;

  @NonNull
  public final BubbleLayout mmDataLevelIndex2Bbl;

  @NonNull
  public final TextView mmDataLevelIndex2Tv;

  @NonNull
  public final BubbleLayout mmDataLevelIndex3Bbl;

  @NonNull
  public final TextView mmDataLevelIndex3Tv;

  @NonNull
  public final BubbleLayout mmDataLevelIndex4Bbl;

  @NonNull
  public final TextView mmDataLevelIndex4Tv;

  @NonNull
  public final BubbleLayout mmDataLevelIndex5Bbl;

  @NonNull
  public final TextView mmDataLevelIndex5Tv;

  @NonNull
  public final BubbleLayout mmDataLevelIndex6Bbl;

  @NonNull
  public final TextView mmDataLevelIndex6Tv;

  @NonNull
  public final BubbleLayout mmDataLevelIndex7Bbl;

  @NonNull
  public final TextView mmDataLevelIndex7Tv;

  @NonNull
  public final View mmDataLevelOneView;

  @NonNull
  public final View mmDataLevelSevenView;

  @NonNull
  public final View mmDataLevelSixView;

  @NonNull
  public final View mmDataLevelThreeView;

  @NonNull
  public final View mmDataLevelTwoView;

  @NonNull
  public final LinearLayout mmDataTimeLl;

  @NonNull
  public final TextView mmDataTimeTv;

  /**
   * Main value display, typed as the project's CustomTextView rather than a plain TextView, like
   * the other value fields.
   */
  @NonNull
  public final CustomTextView mmDataValueTv;

  @NonNull
  public final ImageView mmFatImgIv;

  @NonNull
  public final TextView mmMusleLeveTv;

  @NonNull
  public final TextView mmMusleTipsTv;

  @NonNull
  public final CustomTextView mmMusleValueTv;

  @NonNull
  public final TextView mmScaleStatusTv;

  @NonNull
  public final TextView mmToDataCompareTv;

  /**
   * Declared as a LinearLayout despite its Tv suffix, so code that assigns it to a TextView will
   * not compile; treat it as a container.
   */
  @NonNull
  public final LinearLayout mmToHandAddWeightTv;

  @NonNull
  public final TextView mmToHistoryTv;

  @NonNull
  public final TextView mmToMoreTv;

  @NonNull
  public final TextView mmToReportTv;

  @NonNull
  public final TextView mmToTrendTv;

  @NonNull
  public final LinearLayout mmTopLl;

  @NonNull
  public final CircleImageView mmUserLogoCiv;

  @NonNull
  public final TextView mmUserNameTv;

  @NonNull
  public final TextView mmWaterLeveTv;

  @NonNull
  public final TextView mmWaterTipsTv;

  @NonNull
  public final CustomTextView mmWaterValueTv;

  @NonNull
  public final RelativeLayout mmWeightLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as an ImageView despite its Tv suffix, so setText-style calls are not available on
   * it.
   */
  @NonNull
  public final ImageView weightShowStatusTv;

  /**
   * Backing field for the bindable vm variable. It is protected so the subclass's setVm can write
   * it. It stays null until setVm is called with a non-null model.
   */
  @Bindable
  protected MeasureMainModel mVm;

  /**
   * Backing field for the click handler variable, written by setClick in the subclass. It is null
   * until a ClickProxy is supplied, so a handler that reads it must cope with null.
   */
  @Bindable
  protected MeasureMainFragment.ClickProxy mClick;

  /**
   * Parameters arrive in a fixed order and each is stored unchanged in the field of the same name.
   * Adding or reordering a view therefore means changing this signature, the assignments and the
   * subclass call together. _bindingComponent and _localFieldCount go to ViewDataBinding
   * untouched.
   */
  protected FragmentMeasureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mmAxungeLeveTv, TextView mmAxungeTipsTv, CustomTextView mmAxungeValueTv,
      TextView mmBmiLeveTv, TextView mmBmiTipsTv, CustomTextView mmBmiValueTv,
      TextView mmChangeUserTv, TextView mmCompareAxungeTv, TextView mmCompareAxungeUnitTv,
      CustomTextView mmCompareAxungeValueTv, TextView mmCompareTimeTv,
      TextView mmCompareWeightTv, TextView mmCompareWeightUnitTv,
      CustomTextView mmCompareWeightValueTv, View mmDataLevelFiveView, View mmDataLevelFourView,
      BubbleLayout mmDataLevelIndex11Bbl, BubbleLayout mmDataLevelIndex1Bbl,
      TextView mmDataLevelIndex1Tv, BubbleLayout mmDataLevelIndex2Bbl,
      TextView mmDataLevelIndex2Tv, BubbleLayout mmDataLevelIndex3Bbl,
      TextView mmDataLevelIndex3Tv, BubbleLayout mmDataLevelIndex4Bbl,
      TextView mmDataLevelIndex4Tv, BubbleLayout mmDataLevelIndex5Bbl,
      TextView mmDataLevelIndex5Tv, BubbleLayout mmDataLevelIndex6Bbl,
      TextView mmDataLevelIndex6Tv, BubbleLayout mmDataLevelIndex7Bbl,
      TextView mmDataLevelIndex7Tv, View mmDataLevelOneView, View mmDataLevelSevenView,
      View mmDataLevelSixView, View mmDataLevelThreeView, View mmDataLevelTwoView,
      LinearLayout mmDataTimeLl, TextView mmDataTimeTv, CustomTextView mmDataValueTv,
      ImageView mmFatImgIv, TextView mmMusleLeveTv, TextView mmMusleTipsTv,
      CustomTextView mmMusleValueTv, TextView mmScaleStatusTv, TextView mmToDataCompareTv,
      LinearLayout mmToHandAddWeightTv, TextView mmToHistoryTv, TextView mmToMoreTv,
      TextView mmToReportTv, TextView mmToTrendTv, LinearLayout mmTopLl,
      CircleImageView mmUserLogoCiv, TextView mmUserNameTv, TextView mmWaterLeveTv,
      TextView mmWaterTipsTv, CustomTextView mmWaterValueTv, RelativeLayout mmWeightLayout,
      RecyclerView recyclerView, ImageView weightShowStatusTv) {
    // Must be the first statement in Java; the base class is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mmAxungeLeveTv = mmAxungeLeveTv;
    this.mmAxungeTipsTv = mmAxungeTipsTv;
    this.mmAxungeValueTv = mmAxungeValueTv;
    this.mmBmiLeveTv = mmBmiLeveTv;
    this.mmBmiTipsTv = mmBmiTipsTv;
    this.mmBmiValueTv = mmBmiValueTv;
    this.mmChangeUserTv = mmChangeUserTv;
    this.mmCompareAxungeTv = mmCompareAxungeTv;
    this.mmCompareAxungeUnitTv = mmCompareAxungeUnitTv;
    this.mmCompareAxungeValueTv = mmCompareAxungeValueTv;
    this.mmCompareTimeTv = mmCompareTimeTv;
    this.mmCompareWeightTv = mmCompareWeightTv;
    this.mmCompareWeightUnitTv = mmCompareWeightUnitTv;
    this.mmCompareWeightValueTv = mmCompareWeightValueTv;
    this.mmDataLevelFiveView = mmDataLevelFiveView;
    this.mmDataLevelFourView = mmDataLevelFourView;
    this.mmDataLevelIndex11Bbl = mmDataLevelIndex11Bbl;
    this.mmDataLevelIndex1Bbl = mmDataLevelIndex1Bbl;
    this.mmDataLevelIndex1Tv = mmDataLevelIndex1Tv;
    this.mmDataLevelIndex2Bbl = mmDataLevelIndex2Bbl;
    this.mmDataLevelIndex2Tv = mmDataLevelIndex2Tv;
    this.mmDataLevelIndex3Bbl = mmDataLevelIndex3Bbl;
    this.mmDataLevelIndex3Tv = mmDataLevelIndex3Tv;
    this.mmDataLevelIndex4Bbl = mmDataLevelIndex4Bbl;
    this.mmDataLevelIndex4Tv = mmDataLevelIndex4Tv;
    this.mmDataLevelIndex5Bbl = mmDataLevelIndex5Bbl;
    this.mmDataLevelIndex5Tv = mmDataLevelIndex5Tv;
    this.mmDataLevelIndex6Bbl = mmDataLevelIndex6Bbl;
    this.mmDataLevelIndex6Tv = mmDataLevelIndex6Tv;
    this.mmDataLevelIndex7Bbl = mmDataLevelIndex7Bbl;
    this.mmDataLevelIndex7Tv = mmDataLevelIndex7Tv;
    this.mmDataLevelOneView = mmDataLevelOneView;
    this.mmDataLevelSevenView = mmDataLevelSevenView;
    this.mmDataLevelSixView = mmDataLevelSixView;
    this.mmDataLevelThreeView = mmDataLevelThreeView;
    this.mmDataLevelTwoView = mmDataLevelTwoView;
    this.mmDataTimeLl = mmDataTimeLl;
    this.mmDataTimeTv = mmDataTimeTv;
    this.mmDataValueTv = mmDataValueTv;
    this.mmFatImgIv = mmFatImgIv;
    this.mmMusleLeveTv = mmMusleLeveTv;
    this.mmMusleTipsTv = mmMusleTipsTv;
    this.mmMusleValueTv = mmMusleValueTv;
    this.mmScaleStatusTv = mmScaleStatusTv;
    this.mmToDataCompareTv = mmToDataCompareTv;
    this.mmToHandAddWeightTv = mmToHandAddWeightTv;
    this.mmToHistoryTv = mmToHistoryTv;
    this.mmToMoreTv = mmToMoreTv;
    this.mmToReportTv = mmToReportTv;
    this.mmToTrendTv = mmToTrendTv;
    this.mmTopLl = mmTopLl;
    this.mmUserLogoCiv = mmUserLogoCiv;
    this.mmUserNameTv = mmUserNameTv;
    this.mmWaterLeveTv = mmWaterLeveTv;
    this.mmWaterTipsTv = mmWaterTipsTv;
    this.mmWaterValueTv = mmWaterValueTv;
    this.mmWeightLayout = mmWeightLayout;
    this.recyclerView = recyclerView;
    this.weightShowStatusTv = weightShowStatusTv;
  }

  /**
   * Implemented by the concrete binding; passing null is allowed by the annotation and clears the
   * model.
   */
  public abstract void setVm(@Nullable MeasureMainModel vm);

  /**
   * Returns whatever the last setVm stored, or null if none has been set; it does not rebuild or
   * copy the model.
   */
  @Nullable
  public MeasureMainModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the concrete binding; accepts null to remove the click handler.
   */
  public abstract void setClick(@Nullable MeasureMainFragment.ClickProxy click);

  /**
   * Plain read of mClick; null before any setClick call.
   */
  @Nullable
  public MeasureMainFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Standard LayoutInflater semantics apply: root supplies layout params, and attachToRoot true
   * adds the inflated view to root. Delegates with the default component, so this is the overload
   * to prefer over the deprecated one.
   */
  @NonNull
  public static FragmentMeasureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMeasureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here. The layout id is hard-wired, so this binding only ever inflates fragment_measure_main.
    return ViewDataBinding.<FragmentMeasureMainBinding>inflateInternal(inflater, R.layout.fragment_measure_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is not attached.
   * Typical for a fragment that returns the root view itself.
   */
  @NonNull
  public static FragmentMeasureMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument deprecated overload, which passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMeasureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the no-parent behaviour of the one-argument
    // inflate.
    return ViewDataBinding.<FragmentMeasureMainBinding>inflateInternal(inflater, R.layout.fragment_measure_main, null, false, component);
  }

  /**
   * Used when the layout was inflated elsewhere, such as a view passed in by the framework. It
   * supplies the default component.
   */
  public static FragmentMeasureMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMeasureMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static bind on ViewDataBinding with this layout id. The cast narrows the
    // general ViewDataBinding result to this type.
    return (FragmentMeasureMainBinding)bind(component, view, R.layout.fragment_measure_main);
  }
}
