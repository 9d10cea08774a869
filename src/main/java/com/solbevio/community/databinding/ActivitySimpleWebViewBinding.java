/*
 * Declares the data-binding class for R.layout.activity_simple_web_view: a SwipeRefreshLayout, a
 * WebView, a back ImageButton and an included error layout exposed as its own
 * CommonNetErrorLayoutBinding. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass the layout id to
 * ViewDataBinding to build the concrete subclass.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.databinding.CommonNetErrorLayoutBinding;
import com.solbevio.community.R;

public abstract class ActivitySimpleWebViewBinding extends ViewDataBinding {
  /**
   * errorLayout is a nested binding for an included layout, so its views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final CommonNetErrorLayoutBinding errorLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageButton webBack;

  @NonNull
  public final WebView webWb;

  /**
   * Protected: instances come from the subclass that maps the views, with _localFieldCount the
   * number of observable fields it tracks.
   */
  protected ActivitySimpleWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonNetErrorLayoutBinding errorLayout, SwipeRefreshLayout swipe,
      ImageButton webBack, WebView webWb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.swipe = swipe;
    this.webBack = webBack;
    this.webWb = webWb;
  }

  @NonNull
  public static ActivitySimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater as is; with a null root, a true value attaches nothing.
    return ViewDataBinding.<ActivitySimpleWebViewBinding>inflateInternal(inflater, R.layout.activity_simple_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleWebViewBinding>inflateInternal(inflater, R.layout.activity_simple_web_view, null, false, component);
  }

  public static ActivitySimpleWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySimpleWebViewBinding)bind(component, view, R.layout.activity_simple_web_view);
  }
}
