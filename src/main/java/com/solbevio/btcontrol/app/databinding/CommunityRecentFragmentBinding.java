/*
 * Wraps the community_recent_fragment layout's views in typed, final fields so callers reach them
 * without repeated lookups. inflate builds the view tree and passes it to bind, and bind can also
 * be called on a tree the caller already holds. bind looks up each required child by id in a fixed
 * order and wraps the empty-view and publish sections in their own binding objects. It builds an
 * instance only once all four are found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.community.databinding.CommunityNetworkErrorLayoutBinding;
import com.solbevio.community.databinding.PublishLayoutV2Binding;

public final class CommunityRecentFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to FrameLayout, so a tree with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, so the views inside the empty-view section are reached through its own
   * fields.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final PublishLayoutV2Binding publishLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private CommunityRecentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CommunityNetworkErrorLayoutBinding emptyView,
      @NonNull PublishLayoutV2Binding publishLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.publishLayout = publishLayout;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRecentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root while parent still
    // supplies its layout params. Attaching is done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_recent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRecentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Searches the views below rootView. A null result means this layout lacks the id, which
      // stops binding before any later lookup or nested binding runs.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      CommunityNetworkErrorLayoutBinding binding_emptyView = CommunityNetworkErrorLayoutBinding.bind(emptyView);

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

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new CommunityRecentFragmentBinding((FrameLayout) rootView, binding_emptyView,
          binding_publishLayout, recyclerView, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
