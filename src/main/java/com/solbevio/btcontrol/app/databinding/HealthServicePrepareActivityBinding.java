/*
 * Binds the health_service_prepare_activity layout: a FrameLayout root and seven required
 * children, including a CoordinatorLayout and a material AppBarLayout. inflate creates the tree
 * and defers to bind. bind checks each id in declaration order and throws on the first one that is
 * missing. Only after all seven are found does it call the private constructor, so no instance
 * ever holds a null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class HealthServicePrepareActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Material AppBarLayout, found by R.id.appbar_layout like any other child.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView contentImg;

  /**
   * Bound as a plain field like the others, even though other bound views may sit inside it in the
   * tree.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView headerBgImg;

  /**
   * Typed as a TextView, so callers get TextView methods on it.
   */
  @NonNull
  public final TextView toJoinIv;

  @NonNull
  public final RelativeLayout topThemeView;

  private HealthServicePrepareActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backImg,
      @NonNull ImageView contentImg, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView headerBgImg, @NonNull TextView toJoinIv,
      @NonNull RelativeLayout topThemeView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backImg = backImg;
    this.contentImg = contentImg;
    this.coordinatorLayout = coordinatorLayout;
    this.headerBgImg = headerBgImg;
    this.toJoinIv = toJoinIv;
    this.topThemeView = topThemeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthServicePrepareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthServicePrepareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.health_service_prepare_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthServicePrepareActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // Each lookup searches all descendants of the root, so the search order here does not depend
      // on how the children are nested.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header_bg_img;
      ImageView headerBgImg = ViewBindings.findChildViewById(rootView, id);
      if (headerBgImg == null) {
        break missingId;
      }

      id = R.id.to_join_iv;
      // The assignment casts to TextView, so a view of another type with id to_join_iv would fail
      // here.
      TextView toJoinIv = ViewBindings.findChildViewById(rootView, id);
      if (toJoinIv == null) {
        break missingId;
      }

      id = R.id.top_theme_view;
      RelativeLayout topThemeView = ViewBindings.findChildViewById(rootView, id);
      if (topThemeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the seven children are passed in lookup order.
      return new HealthServicePrepareActivityBinding((FrameLayout) rootView, appbarLayout, backImg,
          contentImg, coordinatorLayout, headerBgImg, toJoinIv, topThemeView);
    }
    // Reached only through a break; for example, if all but top_theme_view are found, id is
    // R.id.top_theme_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
