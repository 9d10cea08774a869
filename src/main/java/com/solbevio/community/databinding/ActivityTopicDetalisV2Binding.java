/*
 * Binds the activity_topic_detalis_v2 layout, rooted at a FrameLayout, to a holder with one final
 * field per identified view. The exception is publishLayout, an included layout wrapped in its own
 * QaPublishLayoutBinding. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each view by id in a fixed order and builds the holder only once all are found.
 * The first lookup that fails ends the search and raises an exception naming that id, so callers
 * never receive a partly filled binding.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTopicDetalisV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView blogCountTv;

  @NonNull
  public final RecyclerView blogList;

  @NonNull
  public final LinearLayout blogListView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView hotTab;

  @NonNull
  public final ImageView loadingImg;

  /**
   * Nested binding for the included publish layout. bind builds it from the view found under
   * publish_layout, so this field is not a plain view reference.
   */
  @NonNull
  public final QaPublishLayoutBinding publishLayout;

  @NonNull
  public final TextView recentTab;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topThemeView;

  @NonNull
  public final TextView topicAllBt;

  @NonNull
  public final TextView topicContentTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityTopicDetalisV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backImg,
      @NonNull TextView blogCountTv, @NonNull RecyclerView blogList,
      @NonNull LinearLayout blogListView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView emptyIcon, @NonNull LinearLayout emptyView, @NonNull TextView hotTab,
      @NonNull ImageView loadingImg, @NonNull QaPublishLayoutBinding publishLayout,
      @NonNull TextView recentTab, @NonNull TextView titleTv,
      @NonNull RelativeLayout topThemeView, @NonNull TextView topicAllBt,
      @NonNull TextView topicContentTv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backImg = backImg;
    this.blogCountTv = blogCountTv;
    this.blogList = blogList;
    this.blogListView = blogListView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyView;
    this.hotTab = hotTab;
    this.loadingImg = loadingImg;
    this.publishLayout = publishLayout;
    this.recentTab = recentTab;
    this.titleTv = titleTv;
    this.topThemeView = topThemeView;
    this.topicAllBt = topicAllBt;
    this.topicContentTv = topicContentTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetalisV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetalisV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false keeps
    // the returned view as this layout's root. Attaching is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_detalis_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetalisV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      // Each step stores the id, searches the tree under rootView and breaks out of missingId on
      // null. For example, if appbar_layout is absent, no later lookup runs and the exception
      // names appbar_layout.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.blog_count_tv;
      TextView blogCountTv = ViewBindings.findChildViewById(rootView, id);
      if (blogCountTv == null) {
        break missingId;
      }

      id = R.id.blog_list;
      RecyclerView blogList = ViewBindings.findChildViewById(rootView, id);
      if (blogList == null) {
        break missingId;
      }

      id = R.id.blog_list_view;
      LinearLayout blogListView = ViewBindings.findChildViewById(rootView, id);
      if (blogListView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hot_tab;
      TextView hotTab = ViewBindings.findChildViewById(rootView, id);
      if (hotTab == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      // Found as a plain View because only its id is known here; the typed views inside it are
      // resolved by QaPublishLayoutBinding.
      View publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by this nested bind propagates
      // before recent_tab and the later views are checked.
      QaPublishLayoutBinding binding_publishLayout = QaPublishLayoutBinding.bind(publishLayout);

      id = R.id.recent_tab;
      TextView recentTab = ViewBindings.findChildViewById(rootView, id);
      if (recentTab == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_theme_view;
      RelativeLayout topThemeView = ViewBindings.findChildViewById(rootView, id);
      if (topThemeView == null) {
        break missingId;
      }

      id = R.id.topic_all_bt;
      TextView topicAllBt = ViewBindings.findChildViewById(rootView, id);
      if (topicAllBt == null) {
        break missingId;
      }

      id = R.id.topic_content_tv;
      TextView topicContentTv = ViewBindings.findChildViewById(rootView, id);
      if (topicContentTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A root of another type throws
      // ClassCastException, and only after every lookup has succeeded.
      return new ActivityTopicDetalisV2Binding((FrameLayout) rootView, appbarLayout, backImg,
          blogCountTv, blogList, blogListView, coordinatorLayout, emptyIcon, emptyView, hotTab,
          loadingImg, binding_publishLayout, recentTab, titleTv, topThemeView, topicAllBt,
          topicContentTv);
    }
    // Turns the numeric id into its full resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
