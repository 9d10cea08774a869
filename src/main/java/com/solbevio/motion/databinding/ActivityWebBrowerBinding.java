/*
 * Binds the activity_web_brower layout: inflate creates the tree, and bind collects errorLayout,
 * webBack and webView by id into final fields, keeping the root as a FrameLayout. bind throws
 * NullPointerException naming the first id it cannot find, so a returned binding always holds all
 * three views.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class ActivityWebBrowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageButton webBack;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, after confirming each view exists.
   */
  private ActivityWebBrowerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageButton webBack, @NonNull WebView webView) {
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
    // parent only supplies layout params here; attaching is done by hand below, so bind receives
    // the inflated view rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowerBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.web_back;
      ImageButton webBack = ViewBindings.findChildViewById(rootView, id);
      if (webBack == null) {
        break missingId;
      }

      // The WebView is only located; no settings or client are applied here.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivityWebBrowerBinding((FrameLayout) rootView, errorLayout, webBack, webView);
    }
    // id still holds the last id tried, for example web_back when errorLayout was found but the
    // button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
