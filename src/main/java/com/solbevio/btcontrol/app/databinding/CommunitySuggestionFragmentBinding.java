/*
 * Gives typed access to the views of the community_suggestion_fragment layout. These are three
 * text tabs, an app bar inside a coordinator layout, a list with its pull-to-refresh container, a
 * style button, and three nested sections held as their own bindings. inflate creates the view
 * tree and hands it to bind, and bind can also be called on a tree the caller already holds. bind
 * looks up all eleven children by id in a fixed order, wrapping the empty-view, other-entries and
 * publish sections as it finds them. It creates the instance only when none is missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.community.databinding.CommunityNetworkErrorLayoutBinding;
import com.solbevio.community.databinding.PublishLayoutV2Binding;
import com.google.android.material.appbar.AppBarLayout;

public final class CommunitySuggestionFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to FrameLayout, so any other root type
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView articleTab;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final ImageView layoutStyleSetBt;

  /**
   * OtherEntriesBinding lives in this same package and is built from the other_entries child, so
   * its views come through its own fields rather than through lookups here.
   */
  @NonNull
  public final OtherEntriesBinding otherEntries;

  @NonNull
  public final TextView popularScienceTab;

  @NonNull
  public final PublishLayoutV2Binding publishLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView suggestionTab;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CommunitySuggestionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView articleTab,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CommunityNetworkErrorLayoutBinding emptyView,
      @NonNull ImageView layoutStyleSetBt, @NonNull OtherEntriesBinding otherEntries,
      @NonNull TextView popularScienceTab, @NonNull PublishLayoutV2Binding publishLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView suggestionTab,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.articleTab = articleTab;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.layoutStyleSetBt = layoutStyleSetBt;
    this.otherEntries = otherEntries;
    this.popularScienceTab = popularScienceTab;
    this.publishLayout = publishLayout;
    this.recyclerView = recyclerView;
    this.suggestionTab = suggestionTab;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitySuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitySuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself while parent still supplies
    // layout params. Attaching happens by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.community_suggestion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitySuggestionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // Lookups run in this fixed order, so if several views are missing, only the first in this
      // order is reported.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.article_tab;
      TextView articleTab = ViewBindings.findChildViewById(rootView, id);
      if (articleTab == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Nested sections are bound right after their view is found, before any later lookup runs.
      CommunityNetworkErrorLayoutBinding binding_emptyView = CommunityNetworkErrorLayoutBinding.bind(emptyView);

      id = R.id.layout_style_set_bt;
      ImageView layoutStyleSetBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleSetBt == null) {
        break missingId;
      }

      id = R.id.other_entries;
      View otherEntries = ViewBindings.findChildViewById(rootView, id);
      if (otherEntries == null) {
        break missingId;
      }
      OtherEntriesBinding binding_otherEntries = OtherEntriesBinding.bind(otherEntries);

      id = R.id.popular_science_tab;
      TextView popularScienceTab = ViewBindings.findChildViewById(rootView, id);
      if (popularScienceTab == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      View publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }
      PublishLayoutV2Binding binding_publishLayout = PublishLayoutV2Binding.bind(publishLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestion_tab;
      TextView suggestionTab = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTab == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so each argument is a non-null view from the
      // same tree.
      return new CommunitySuggestionFragmentBinding((FrameLayout) rootView, appbarLayout,
          articleTab, coordinatorLayout, binding_emptyView, layoutStyleSetBt, binding_otherEntries,
          popularScienceTab, binding_publishLayout, recyclerView, suggestionTab, swipe);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
