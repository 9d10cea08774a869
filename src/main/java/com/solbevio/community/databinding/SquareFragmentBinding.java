/*
 * Declares the typed binding for the square_fragment layout: two included publish layout bindings,
 * a RecyclerView and a SwipeRefreshLayout. Every static inflate and bind method ends in
 * ViewDataBinding with the R.layout.square_fragment id. Each uses DataBindingUtil's default
 * component unless a component is passed in. Subclasses supply the views through the protected
 * constructor.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.community.R;

public abstract class SquareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PublishLayoutBinding publishLayout;

  @NonNull
  public final PublishLayoutToTopBinding publishLayoutToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks.
   * The included bindings arrive already resolved, not as raw views.
   */
  protected SquareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublishLayoutBinding publishLayout, PublishLayoutToTopBinding publishLayoutToTop,
      RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishLayout = publishLayout;
    this.publishLayoutToTop = publishLayoutToTop;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @NonNull
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only fill in the default component, so all four inflate paths
    // reach inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SquareFragmentBinding>inflateInternal(inflater, R.layout.square_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with a null root and false.
    return ViewDataBinding.<SquareFragmentBinding>inflateInternal(inflater, R.layout.square_fragment, null, false, component);
  }

  public static SquareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from square_fragment; the base bind is looked up with
    // that layout id.
    return (SquareFragmentBinding)bind(component, view, R.layout.square_fragment);
  }
}
