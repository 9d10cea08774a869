/*
 * Binds the activity_web_brower layout, rooted at a FrameLayout, to a holder for a WebView, a back
 * ImageButton and an included network error layout. The error layout is wrapped as
 * CommonNetErrorLayoutBinding. inflate produces the root, and bind resolves each child by id,
 * building the holder only if all three are present.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.databinding.CommonNetErrorLayoutBinding;
import com.solbevio.community.R;

public final class ActivityWebBrowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the included error layout, so its views are reached through this object
   * rather than directly from this holder.
   */
  @NonNull
  public final CommonNetErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageButton webBack;

  @NonNull
  public final WebView webView;

  private ActivityWebBrowerBinding(@NonNull FrameLayout rootView,
      @NonNull CommonNetErrorLayoutBinding errorLayout, @NonNull ImageButton webBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.webBack = webBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorLayout;
      // The include is found as a plain View and then wrapped, so errorLayout is bound before
      // web_back and webView are looked up.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      CommonNetErrorLayoutBinding binding_errorLayout = CommonNetErrorLayoutBinding.bind(errorLayout);

      id = R.id.web_back;
      ImageButton webBack = ViewBindings.findChildViewById(rootView, id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBrowerBinding((FrameLayout) rootView, binding_errorLayout, webBack,
          webView);
    }
    // id is the last one tried, so the message names the first of errorLayout, web_back and
    // webView that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
