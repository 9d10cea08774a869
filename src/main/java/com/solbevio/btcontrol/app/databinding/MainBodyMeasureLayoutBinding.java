/*
 * Declares the data-binding holder for the body measure layout. It keeps typed final fields for
 * the layout's text, image, bubble and container views, plus two bindable variables: a
 * MeasureMainModel and a BodyMeasureManager.ClickProxy. The class is abstract, so setVm and
 * setClick are carried out by a concrete subclass. The static inflate and bind methods obtain that
 * subclass through ViewDataBinding's inflateInternal and bind helpers for
 * R.layout.main_body_measure_layout. The overloads without a bindingComponent pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, which form the shared path.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.manager.BodyMeasureManager;
import com.solbevio.btcontrol.weight_measure.MeasureMainModel;
import com.solbevio.btcontrol.weight_measure.view.BubbleLayout;
import com.solbevio.code.view.text.CustomTextView;

/**
 * No view lookup happens in this class; each field holds whatever view the subclass constructor
 * passes in.
 */
public abstract class MainBodyMeasureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mmAxungeLeveTv;

  @NonNull
  public final TextView mmAxungeTipsTv;

  /**
   * Every field named with ValueTv is a CustomTextView from the shared code module, while the
   * Leve, Tips and Unit text fields are plain TextView.
   */
  @NonNull
  public final CustomTextView mmAxungeValueTv;

  @NonNull
  public final TextView mmBmiLeveTv;

  @NonNull
  public final TextView mmBmiTipsTv;

  @NonNull
  public final CustomTextView mmBmiValueTv;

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

  /**
   * The seven level fields named One through Seven are typed only as View, so callers can change
   * generic properties such as visibility or background but cannot set text without a cast.
   */
  @NonNull
  public final View mmDataLevelFiveView;

  @NonNull
  public final View mmDataLevelFourView;

  @NonNull
  public final BubbleLayout mmDataLevelIndex11Bbl;

  /**
   * Index bubbles 1 to 7 each pair with a TextView of the same number; mmDataLevelIndex11Bbl,
   * declared just above, has no TextView partner.
   */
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
  public final TextView mmDataTimeTv;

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
  public final LinearLayout mmTopLl;

  @NonNull
  public final TextView mmWaterLeveTv;

  @NonNull
  public final TextView mmWaterTipsTv;

  @NonNull
  public final CustomTextView mmWaterValueTv;

  @NonNull
  public final RelativeLayout mmWeightLayout;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final FrameLayout toWeightHistoryLl;

  @NonNull
  public final LinearLayout weightCompareLl;

  @NonNull
  public final ImageView weightHisBg;

  @NonNull
  public final TextView weightHisLabel;

  @NonNull
  public final ImageView weightShowStatusTv;

  @Bindable
  protected MeasureMainModel mVm;

  /**
   * Backing field for the click variable, with the same access pattern as mVm: getClick reads it
   * and the subclass's setClick writes it.
   */
  @Bindable
  protected BodyMeasureManager.ClickProxy mClick;

  /**
   * Protected, so only subclasses build instances. _bindingComponent, _root and _localFieldCount
   * go straight to ViewDataBinding, where _localFieldCount sets how many observable local fields
   * the base class tracks. Each remaining argument is stored in the field of the same name.
   */
  protected MainBodyMeasureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mmAxungeLeveTv, TextView mmAxungeTipsTv, CustomTextView mmAxungeValueTv,
      TextView mmBmiLeveTv, TextView mmBmiTipsTv, CustomTextView mmBmiValueTv,
      TextView mmCompareAxungeTv, TextView mmCompareAxungeUnitTv,
      CustomTextView mmCompareAxungeValueTv, TextView mmCompareTimeTv, TextView mmCompareWeightTv,
      TextView mmCompareWeightUnitTv, CustomTextView mmCompareWeightValueTv,
      View mmDataLevelFiveView, View mmDataLevelFourView, BubbleLayout mmDataLevelIndex11Bbl,
      BubbleLayout mmDataLevelIndex1Bbl, TextView mmDataLevelIndex1Tv,
      BubbleLayout mmDataLevelIndex2Bbl, TextView mmDataLevelIndex2Tv,
      BubbleLayout mmDataLevelIndex3Bbl, TextView mmDataLevelIndex3Tv,
      BubbleLayout mmDataLevelIndex4Bbl, TextView mmDataLevelIndex4Tv,
      BubbleLayout mmDataLevelIndex5Bbl, TextView mmDataLevelIndex5Tv,
      BubbleLayout mmDataLevelIndex6Bbl, TextView mmDataLevelIndex6Tv,
      BubbleLayout mmDataLevelIndex7Bbl, TextView mmDataLevelIndex7Tv, View mmDataLevelOneView,
      View mmDataLevelSevenView, View mmDataLevelSixView, View mmDataLevelThreeView,
      View mmDataLevelTwoView, TextView mmDataTimeTv, CustomTextView mmDataValueTv,
      ImageView mmFatImgIv, TextView mmMusleLeveTv, TextView mmMusleTipsTv,
      CustomTextView mmMusleValueTv, LinearLayout mmTopLl, TextView mmWaterLeveTv,
      TextView mmWaterTipsTv, CustomTextView mmWaterValueTv, RelativeLayout mmWeightLayout,
      LinearLayout tipsLl, FrameLayout toWeightHistoryLl, LinearLayout weightCompareLl,
      ImageView weightHisBg, TextView weightHisLabel, ImageView weightShowStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mmAxungeLeveTv = mmAxungeLeveTv;
    this.mmAxungeTipsTv = mmAxungeTipsTv;
    this.mmAxungeValueTv = mmAxungeValueTv;
    this.mmBmiLeveTv = mmBmiLeveTv;
    this.mmBmiTipsTv = mmBmiTipsTv;
    this.mmBmiValueTv = mmBmiValueTv;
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
    this.mmDataTimeTv = mmDataTimeTv;
    this.mmDataValueTv = mmDataValueTv;
    this.mmFatImgIv = mmFatImgIv;
    this.mmMusleLeveTv = mmMusleLeveTv;
    this.mmMusleTipsTv = mmMusleTipsTv;
    this.mmMusleValueTv = mmMusleValueTv;
    this.mmTopLl = mmTopLl;
    this.mmWaterLeveTv = mmWaterLeveTv;
    this.mmWaterTipsTv = mmWaterTipsTv;
    this.mmWaterValueTv = mmWaterValueTv;
    this.mmWeightLayout = mmWeightLayout;
    this.tipsLl = tipsLl;
    this.toWeightHistoryLl = toWeightHistoryLl;
    this.weightCompareLl = weightCompareLl;
    this.weightHisBg = weightHisBg;
    this.weightHisLabel = weightHisLabel;
    this.weightShowStatusTv = weightShowStatusTv;
  }

  /**
   * Abstract, so what assigning vm triggers is defined by the concrete subclass; getVm only
   * returns the mVm field.
   */
  public abstract void setVm(@Nullable MeasureMainModel vm);

  @Nullable
  public MeasureMainModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; the concrete subclass decides how the click proxy reaches the layout, and
   * getClick returns mClick.
   */
  public abstract void setClick(@Nullable BodyMeasureManager.ClickProxy click);

  @Nullable
  public BodyMeasureManager.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static MainBodyMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, which stays null unless one has been set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBodyMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates the binding registered for it, attaching it
    // to parent when attachToParent is true. The cast succeeds only if that binding is a subclass
    // of this class.
    return (MainBodyMeasureLayoutBinding)inflateInternal(inflater, R.layout.main_body_measure_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MainBodyMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBodyMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach leave the root detached, with no layout params derived from a
    // parent.
    return (MainBodyMeasureLayoutBinding)inflateInternal(inflater, R.layout.main_body_measure_layout, null, false, bindingComponent);
  }

  @NonNull
  public static MainBodyMeasureLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBodyMeasureLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for the view against this layout ID. The cast
    // assumes the view was inflated from main_body_measure_layout.
    return (MainBodyMeasureLayoutBinding)bind(bindingComponent, view, R.layout.main_body_measure_layout);
  }
}
