/*
 * Holds references to the two children of the activity_weimob_layout layout under a FrameLayout
 * root: an error LinearLayout and a WMWebView from an external web library. inflate inflates the
 * layout and defers to bind. bind throws NullPointerException naming the first id it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.web.library.groups.webviewsdk.core.WMWebView;

public final class ActivityWeimobLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final WMWebView webView;

  private ActivityWeimobLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull WMWebView webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeimobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeimobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and addView adds it only when attachToParent is true.
    // That requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weimob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeimobLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, errorLayout first. The first missing view breaks out with its id held
    // in the local id.
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup is typed as WMWebView, so a view with this id of another class fails with
      // ClassCastException rather than returning null.
      WMWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout and is what getRoot later returns.
      return new ActivityWeimobLayoutBinding((FrameLayout) rootView, errorLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
