/*
 * Wraps an inflated activity_health_archives tree, rooted at a FrameLayout, in an object exposing
 * a back image, two WebViews and the root itself under the name slideLayout. inflate inflates the
 * layout and calls bind, which looks up the three child ids in order. If any lookup returns null,
 * bind throws a NullPointerException naming that id, so no binding with a null field is returned.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityHealthArchivesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Refers to the same FrameLayout object as rootView; the layout's root carries this id, so it is
   * taken from the root rather than searched for.
   */
  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final WebView webProgressbar;

  @NonNull
  public final WebView webview;

  private ActivityHealthArchivesBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout slideLayout, @NonNull WebView webProgressbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.slideLayout = slideLayout;
    this.webProgressbar = webProgressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthArchivesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Not looked up: findChildViewById only searches the root's children, so it would never find
      // an id placed on the root. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout slideLayout = (FrameLayout) rootView;

      id = R.id.web_progressbar;
      WebView webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root object, stored once as the private
      // rootView and once as the public slideLayout.
      return new ActivityHealthArchivesBinding((FrameLayout) rootView, backImg, slideLayout,
          webProgressbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
