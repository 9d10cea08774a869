/*
 * Binds the browser fragment layout, whose root is a VerticalSwipeRefreshLayout, to typed fields
 * for an error layout, the swipe container and a YouzanBrowser view. Both inflate methods end in
 * bind, which fails with a NullPointerException naming the first missing child.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.VerticalSwipeRefreshLayout;
import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * A view binding class for the layout file {@code fragment_youzan_brower.xml}.
 *
 * <p>This class helps you to access the views on your layout with null-safety and type-safety
 * by using View Binding.</p>
 *
 * @see ViewBinding
 */
public final class FragmentYouzanBrowerBinding implements ViewBinding {
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout swipe;

  @NonNull
  public final YouzanBrowser webView;

  private FragmentYouzanBrowerBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull VerticalSwipeRefreshLayout swipe,
      @NonNull YouzanBrowser webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.swipe = swipe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouzanBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouzanBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then adds it to
    // parent only on request. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_youzan_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouzanBrowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // errorLayout is checked before web_view, so when both are absent the message names
    // errorLayout.
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root of another type throws
      // ClassCastException here, after errorLayout has been found.
      VerticalSwipeRefreshLayout swipe = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.web_view;
      YouzanBrowser webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentYouzanBrowerBinding((VerticalSwipeRefreshLayout) rootView, errorLayout,
          swipe, webView);
    }
    // Only reached by a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
