/*
 * Holds final references to the eleven views of main_body_wash_card_layout and offers static
 * factories that either inflate that layout or attach to a tree that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout
 * id. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. The constructor sets each view field once, so
 * the references never change for the life of the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.SmallSuitLines;

@SuppressWarnings("unchecked")
public abstract class MainBodyWashCardLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView changeCurThredTv;

  @NonNull
  public final ImageView changeTrendArrowIcon;

  @NonNull
  public final TextView curTipsTv;

  @NonNull
  public final TextView curUnitTv;

  @NonNull
  public final TextView curValueTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout haveDataLl;

  @NonNull
  public final TextView measureTimeStampTv;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final SmallSuitLines weightTrendLines;

  /**
   * Subclasses pass views they have already found in the inflated tree. No lookup or null check
   * happens here, so each view is stored exactly as given.
   */
  protected MainBodyWashCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeCurThredTv, ImageView changeTrendArrowIcon, TextView curTipsTv,
      TextView curUnitTv, TextView curValueTv, TextView endTimeTv, LinearLayout haveDataLl,
      TextView measureTimeStampTv, LinearLayout noDataLl, TextView startTimeTv,
      SmallSuitLines weightTrendLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCurThredTv = changeCurThredTv;
    this.changeTrendArrowIcon = changeTrendArrowIcon;
    this.curTipsTv = curTipsTv;
    this.curUnitTv = curUnitTv;
    this.curValueTv = curValueTv;
    this.endTimeTv = endTimeTv;
    this.haveDataLl = haveDataLl;
    this.measureTimeStampTv = measureTimeStampTv;
    this.noDataLl = noDataLl;
    this.startTimeTv = startTimeTv;
    this.weightTrendLines = weightTrendLines;
  }

  @NonNull
  public static MainBodyWashCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through DataBindingUtil, so
    // most callers bind with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainBodyWashCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // the layout parameters of the top view even when it is not attached.
    return ViewDataBinding.<MainBodyWashCardLayoutBinding>inflateInternal(inflater, R.layout.main_body_wash_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainBodyWashCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainBodyWashCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<MainBodyWashCardLayoutBinding>inflateInternal(inflater, R.layout.main_body_wash_card_layout, null, false, component);
  }

  public static MainBodyWashCardLayoutBinding bind(@NonNull View view) {
    // Used when the view was already inflated from main_body_wash_card_layout, for example an item
    // view being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainBodyWashCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on view having been inflated from main_body_wash_card_layout,
    // the layout id passed along here.
    return (MainBodyWashCardLayoutBinding)bind(component, view, R.layout.main_body_wash_card_layout);
  }
}
