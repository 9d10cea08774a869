/*
 * Binds the in-app browser screen to typed fields. The screen has a title bar with back and share
 * images, an error layout, a vertical swipe-refresh container and a YouzanBrowser web view, all
 * inside a LinearLayout root. The inflate overloads load R.layout.activity_youzan_brower and hand
 * the root to bind. bind looks up six children by id, reuses the root itself as contentLl, and
 * builds the binding only if every lookup succeeds.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.VerticalSwipeRefreshLayout;
import com.youzan.androidsdk.basic.YouzanBrowser;

public final class ActivityYouzanBrowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView barTitleText;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final VerticalSwipeRefreshLayout swipe;

  @NonNull
  public final YouzanBrowser webView;

  /**
   * Private, so an instance exists only once bind has resolved every view. The same LinearLayout
   * arrives both as rootView and as contentLl.
   */
  private ActivityYouzanBrowerBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout barLayout, @NonNull TextView barTitleText,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout errorLayout,
      @NonNull ImageView shareImg, @NonNull VerticalSwipeRefreshLayout swipe,
      @NonNull YouzanBrowser webView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.barTitleText = barTitleText;
    this.contentLl = contentLl;
    this.errorLayout = errorLayout;
    this.shareImg = shareImg;
    this.swipe = swipe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouzanBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouzanBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. The inflater is told not to attach, so the
    // single addView below is the only attachment.
    View root = inflater.inflate(R.layout.activity_youzan_brower, parent, false);
    // Setting attachToParent to true with a null parent throws when addView is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouzanBrowerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report. id always holds
    // the id of the view being searched for at that moment.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.barTitleText;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      // contentLl needs no lookup because it is the root view itself. So it can never be missing,
      // and no id is set for it.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.swipe;
      VerticalSwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.web_view;
      YouzanBrowser webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout twice, once as rootView and once as contentLl. A root of
      // another type throws ClassCastException.
      return new ActivityYouzanBrowerBinding((LinearLayout) rootView, backImg, barLayout,
          barTitleText, contentLl, errorLayout, shareImg, swipe, webView);
    }
    // Reached only through a break. The message carries the resource name of the first missing id,
    // such as the entry web_view if the browser view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
