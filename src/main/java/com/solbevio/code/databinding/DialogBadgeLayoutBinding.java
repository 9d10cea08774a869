/*
 * Exposes the 24 views of the dialog_badge_layout resource as typed, final fields on a data
 * binding base class. The concrete DialogBadgeLayoutBindingImpl fills them from the slot array the
 * library builds while scanning the inflated tree, so field types here must match the casts
 * applied there. Every inflate and bind overload routes to the library with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

@SuppressWarnings("deprecation")
public abstract class DialogBadgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTipsTv;

  @NonNull
  public final TextView addUnitTipsTv;

  @NonNull
  public final TextView addValueTv;

  @NonNull
  public final TextView bestDescTv1;

  @NonNull
  public final TextView bestDistanceTv;

  @NonNull
  public final LinearLayout bestLl;

  @NonNull
  public final TextView bestTypeTv;

  @NonNull
  public final TextView bestUnitTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView congratulationTv;

  @NonNull
  public final TextView otherDescTv;

  @NonNull
  public final TextView otherDetailTv;

  @NonNull
  public final TextView otherLevelTv;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final TextView otherTypeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final LinearLayout secondTips2Ll;

  @NonNull
  public final LinearLayout shareGroupLl;

  /**
   * Typed as LinearLayout despite the Tv suffix, matching the cast DialogBadgeLayoutBindingImpl
   * applies to slot 23.
   */
  @NonNull
  public final LinearLayout shareTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toBadgeTv;

  /**
   * wearLl and wearTv are distinct views, slots 21 and 22 in the mapping, with wearTv a TextView.
   */
  @NonNull
  public final LinearLayout wearLl;

  @NonNull
  public final TextView wearTv;

  /**
   * Parameters follow field-name order, not the order of views in the layout;
   * DialogBadgeLayoutBindingImpl supplies each by slot index, for example addTipsTv from slot 10
   * and rootLl from slot 0, the root.
   */
  protected DialogBadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTipsTv, TextView addUnitTipsTv, TextView addValueTv, TextView bestDescTv1,
      TextView bestDistanceTv, LinearLayout bestLl, TextView bestTypeTv, TextView bestUnitTv,
      ImageView closeIv, TextView congratulationTv, TextView otherDescTv, TextView otherDetailTv,
      TextView otherLevelTv, LinearLayout otherLl, TextView otherTypeTv, RecyclerView recyclerView,
      LinearLayout rootLl, LinearLayout secondTips2Ll, LinearLayout shareGroupLl,
      LinearLayout shareTv, TextView timeTv, TextView toBadgeTv, LinearLayout wearLl,
      TextView wearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTipsTv = addTipsTv;
    this.addUnitTipsTv = addUnitTipsTv;
    this.addValueTv = addValueTv;
    this.bestDescTv1 = bestDescTv1;
    this.bestDistanceTv = bestDistanceTv;
    this.bestLl = bestLl;
    this.bestTypeTv = bestTypeTv;
    this.bestUnitTv = bestUnitTv;
    this.closeIv = closeIv;
    this.congratulationTv = congratulationTv;
    this.otherDescTv = otherDescTv;
    this.otherDetailTv = otherDetailTv;
    this.otherLevelTv = otherLevelTv;
    this.otherLl = otherLl;
    this.otherTypeTv = otherTypeTv;
    this.recyclerView = recyclerView;
    this.rootLl = rootLl;
    this.secondTips2Ll = secondTips2Ll;
    this.shareGroupLl = shareGroupLl;
    this.shareTv = shareTv;
    this.timeTv = timeTv;
    this.toBadgeTv = toBadgeTv;
    this.wearLl = wearLl;
    this.wearTv = wearTv;
  }

  @NonNull
  public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_badge_layout and creates the binding, performing any attachment
    // to root itself.
    return ViewDataBinding.<DialogBadgeLayoutBinding>inflateInternal(inflater, R.layout.dialog_badge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBadgeLayoutBinding>inflateInternal(inflater, R.layout.dialog_badge_layout, null, false, component);
  }

  public static DialogBadgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library creates for dialog_badge_layout is a subclass of
    // this type, such as DialogBadgeLayoutBindingImpl.
    return (DialogBadgeLayoutBinding)bind(component, view, R.layout.dialog_badge_layout);
  }
}
