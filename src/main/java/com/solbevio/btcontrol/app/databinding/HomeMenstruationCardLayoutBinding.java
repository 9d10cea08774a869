/*
 * Declares the data-binding type for the menstruation home card, exposing six views of the layout
 * as public fields. Every inflate and bind overload ends in ViewDataBinding's own inflateInternal
 * or bind with this class's layout id. The instances they return are concrete subclasses, so
 * callers work with this abstract type. The overloads without a component argument use
 * DataBindingUtil's default component. The overloads that take one are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class HomeMenstruationCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView menstruationPeriodIndicator;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusSummaryTv;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final LinearLayout statusView;

  /**
   * Subclasses pass the views they found in the layout. localFieldCount tells the base class how
   * many observable fields it must track for this binding.
   */
  protected HomeMenstruationCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, RecyclerView menstruationPeriodIndicator,
      ImageView statusIcon, TextView statusSummaryTv, TextView statusTitleTv,
      LinearLayout statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.menstruationPeriodIndicator = menstruationPeriodIndicator;
    this.statusIcon = statusIcon;
    this.statusSummaryTv = statusSummaryTv;
    this.statusTitleTv = statusTitleTv;
    this.statusView = statusView;
  }

  @NonNull
  public static HomeMenstruationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so attaching is left to the inflation call rather
    // than done with a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenstruationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type from the layout id, so it fails if the layout id maps to
    // another binding class.
    return ViewDataBinding.<HomeMenstruationCardLayoutBinding>inflateInternal(inflater, R.layout.home_menstruation_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMenstruationCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenstruationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned binding's root is detached and must be added
    // to a parent by the caller.
    return ViewDataBinding.<HomeMenstruationCardLayoutBinding>inflateInternal(inflater, R.layout.home_menstruation_card_layout, null, false, component);
  }

  public static HomeMenstruationCardLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMenstruationCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind returns a general binding for the layout id, and the cast narrows it.
    // A view inflated from another layout fails here.
    return (HomeMenstruationCardLayoutBinding)bind(component, view, R.layout.home_menstruation_card_layout);
  }
}
