/*
 * Abstract data-binding holder for recipes_base_fragment, exposing three ImageViews, a
 * LinearLayout, a TextView and the FrameLayout contentFl. It carries one bindable variable, click,
 * of type RecipsBaseFragment.ClickProxy. The subclass stores it through setClick and getClick
 * returns it. The static inflate and bind methods resolve the concrete binding through
 * ViewDataBinding, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment;

public abstract class RecipesBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseBackIv;

  @NonNull
  public final ImageView baseRightIcon1Iv;

  @NonNull
  public final ImageView baseRightIcon2Iv;

  @NonNull
  public final LinearLayout baseTitleLl;

  @NonNull
  public final TextView baseTitleTv;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * Null until setClick is called. The subclass reads it when a bound view is tapped, so it may
   * change after binding has run.
   */
  @Bindable
  protected RecipsBaseFragment.ClickProxy mClick;

  protected RecipesBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseBackIv, ImageView baseRightIcon1Iv, ImageView baseRightIcon2Iv,
      LinearLayout baseTitleLl, TextView baseTitleTv, FrameLayout contentFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBackIv = baseBackIv;
    this.baseRightIcon1Iv = baseRightIcon1Iv;
    this.baseRightIcon2Iv = baseRightIcon2Iv;
    this.baseTitleLl = baseTitleLl;
    this.baseTitleTv = baseTitleTv;
    this.contentFl = contentFl;
  }

  /**
   * Implementations store the value in mClick and request a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable RecipsBaseFragment.ClickProxy click);

  @Nullable
  public RecipsBaseFragment.ClickProxy getClick() {
    // Returns null if no click proxy has been set.
    return mClick;
  }

  @NonNull
  public static RecipesBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipesBaseFragmentBinding>inflateInternal(inflater, R.layout.recipes_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecipesBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the root, since it passes a null parent and false.
    return ViewDataBinding.<RecipesBaseFragmentBinding>inflateInternal(inflater, R.layout.recipes_base_fragment, null, false, component);
  }

  public static RecipesBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipesBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class, and the result is then cast to this type.
    return (RecipesBaseFragmentBinding)bind(component, view, R.layout.recipes_base_fragment);
  }
}
