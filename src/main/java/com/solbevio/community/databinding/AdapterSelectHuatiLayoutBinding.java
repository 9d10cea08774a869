/*
 * Exposes the four views of the adapter_select_huati_layout row (isSelectedIv, nameTv, numValueTv
 * and rootViewFl) and the ways to build this binding from that layout. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated forms. Those forms inflate or bind through ViewDataBinding using that one layout id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class AdapterSelectHuatiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isSelectedIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numValueTv;

  /**
   * This is the layout's root view itself, so a click listener or padding set on it affects the
   * whole row.
   */
  @NonNull
  public final FrameLayout rootViewFl;

  protected AdapterSelectHuatiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView isSelectedIv, TextView nameTv, TextView numValueTv, FrameLayout rootViewFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelectedIv = isSelectedIv;
    this.nameTv = nameTv;
    this.numValueTv = numValueTv;
    this.rootViewFl = rootViewFl;
  }

  @NonNull
  public static AdapterSelectHuatiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and hands off to the deprecated overload below. With
    // attachToRoot true, the row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_select_huati_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSelectHuatiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectHuatiLayoutBinding>inflateInternal(inflater, R.layout.adapter_select_huati_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectHuatiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectHuatiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root FrameLayout's layout_ attributes are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<AdapterSelectHuatiLayoutBinding>inflateInternal(inflater, R.layout.adapter_select_huati_layout, null, false, component);
  }

  public static AdapterSelectHuatiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectHuatiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSelectHuatiLayoutBinding)bind(component, view, R.layout.adapter_select_huati_layout);
  }
}
