/*
 * Declares the views of the activity_presentation_new_layout layout for use with the data-binding
 * library, unlike the view-only bindings around it. The class is abstract and extends
 * ViewDataBinding. Its inflate and bind factories pass the layout id to the library, which
 * supplies the concrete binding for that layout. Every view reference goes through the protected
 * constructor into a public final field, so callers read the views directly once a binding exists.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityPresentationNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTipsTv;

  @NonNull
  public final ImageView carbonFlagIv;

  @NonNull
  public final ListView carbonList;

  @NonNull
  public final TextView carbonValueTv;

  @NonNull
  public final TextView eatAnsTipsTv;

  @NonNull
  public final ImageView fatFlagIv;

  @NonNull
  public final ListView fatList;

  @NonNull
  public final TextView fatPerTv;

  @NonNull
  public final TextView fatValueTv;

  @NonNull
  public final FoodPreCarView foodInIpc;

  @NonNull
  public final TextView foodInputTv;

  @NonNull
  public final FoodPreCarView hotOutIpc;

  @NonNull
  public final TextView hotOutTv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final FoodPreCarView nurAnlIpc;

  @NonNull
  public final TextView nurAnsTipsTv;

  @NonNull
  public final TextView nurTipsTv;

  @NonNull
  public final TextView protainPerTv;

  @NonNull
  public final ImageView proteinFlagIv;

  @NonNull
  public final ListView proteinList;

  @NonNull
  public final TextView proteinValueTv;

  @NonNull
  public final ListView sportDetailList;

  @NonNull
  public final TextView sportTipsTv;

  @NonNull
  public final TextView tanshuiPerTv;

  @NonNull
  public final CollapsingToolbarLayout titleTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTipsTv;

  @NonNull
  public final ImageView wanFlagTv;

  @NonNull
  public final TextView wanPerTv;

  @NonNull
  public final TextView wanValueTv;

  @NonNull
  public final ImageView zaoFlagTv;

  @NonNull
  public final TextView zaoPerTv;

  @NonNull
  public final TextView zaoValueTv;

  @NonNull
  public final ImageView zhongFlagTv;

  @NonNull
  public final TextView zhongPerTv;

  @NonNull
  public final TextView zhongValueTv;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which uses the count to
   * size its per-field observer storage. The remaining arguments are stored unchanged, in the same
   * order as the fields.
   */
  protected ActivityPresentationNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTipsTv, ImageView carbonFlagIv, ListView carbonList,
      TextView carbonValueTv, TextView eatAnsTipsTv, ImageView fatFlagIv, ListView fatList,
      TextView fatPerTv, TextView fatValueTv, FoodPreCarView foodInIpc, TextView foodInputTv,
      FoodPreCarView hotOutIpc, TextView hotOutTv, NestedScrollView nsv, FoodPreCarView nurAnlIpc,
      TextView nurAnsTipsTv, TextView nurTipsTv, TextView protainPerTv, ImageView proteinFlagIv,
      ListView proteinList, TextView proteinValueTv, ListView sportDetailList, TextView sportTipsTv,
      TextView tanshuiPerTv, CollapsingToolbarLayout titleTxt, Toolbar toolbar, TextView topTipsTv,
      ImageView wanFlagTv, TextView wanPerTv, TextView wanValueTv, ImageView zaoFlagTv,
      TextView zaoPerTv, TextView zaoValueTv, ImageView zhongFlagTv, TextView zhongPerTv,
      TextView zhongValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTipsTv = carTipsTv;
    this.carbonFlagIv = carbonFlagIv;
    this.carbonList = carbonList;
    this.carbonValueTv = carbonValueTv;
    this.eatAnsTipsTv = eatAnsTipsTv;
    this.fatFlagIv = fatFlagIv;
    this.fatList = fatList;
    this.fatPerTv = fatPerTv;
    this.fatValueTv = fatValueTv;
    this.foodInIpc = foodInIpc;
    this.foodInputTv = foodInputTv;
    this.hotOutIpc = hotOutIpc;
    this.hotOutTv = hotOutTv;
    this.nsv = nsv;
    this.nurAnlIpc = nurAnlIpc;
    this.nurAnsTipsTv = nurAnsTipsTv;
    this.nurTipsTv = nurTipsTv;
    this.protainPerTv = protainPerTv;
    this.proteinFlagIv = proteinFlagIv;
    this.proteinList = proteinList;
    this.proteinValueTv = proteinValueTv;
    this.sportDetailList = sportDetailList;
    this.sportTipsTv = sportTipsTv;
    this.tanshuiPerTv = tanshuiPerTv;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
    this.topTipsTv = topTipsTv;
    this.wanFlagTv = wanFlagTv;
    this.wanPerTv = wanPerTv;
    this.wanValueTv = wanValueTv;
    this.zaoFlagTv = zaoFlagTv;
    this.zaoPerTv = zaoPerTv;
    this.zaoValueTv = zaoValueTv;
    this.zhongFlagTv = zhongFlagTv;
    this.zhongPerTv = zhongPerTv;
    this.zhongValueTv = zhongValueTv;
  }

  @NonNull
  public static ActivityPresentationNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component registered with DataBindingUtil, if any, to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it. Unlike the
    // view-only bindings, attaching is handed to the library through attachToRoot.
    return ViewDataBinding.<ActivityPresentationNewLayoutBinding>inflateInternal(inflater, R.layout.activity_presentation_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach mean the view gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityPresentationNewLayoutBinding>inflateInternal(inflater, R.layout.activity_presentation_new_layout, null, false, component);
  }

  public static ActivityPresentationNewLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; unlike the inflate methods, it
    // carries no non-null annotation on the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentationNewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view, and the cast narrows
    // it to this type. The view must therefore come from activity_presentation_new_layout.
    return (ActivityPresentationNewLayoutBinding)bind(component, view, R.layout.activity_presentation_new_layout);
  }
}
