/*
 * Binds the fragment_qa_child_v2 layout: a FrameLayout root with an included layout with ID
 * empty_view, an androidx RecyclerView and a SwipeRefreshLayout. The inflate overloads create the
 * tree and pass it to bind. bind finds the three children in order, wraps empty_view in a
 * CommunityNetworkErrorLayoutBinding, and builds the binding only when all of them are found.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class FragmentQaChildV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout ID is empty_view while the field is emptyView; lookups in bind use R.id.empty_view.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentQaChildV2Binding(@NonNull FrameLayout rootView,
      @NonNull CommunityNetworkErrorLayoutBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaChildV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaChildV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is left to addView, which runs only
    // when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_qa_child_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout carrying all three IDs.
   */
  @NonNull
  public static FragmentQaChildV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A tree with empty_view and recyclerView but no swipe binds the nested layout, passes the
    // second check, then breaks with id at R.id.swipe.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // If the nested bind throws, its exception leaves directly and the later lookups never run.
      CommunityNetworkErrorLayoutBinding binding_emptyView = CommunityNetworkErrorLayoutBinding.bind(emptyView);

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

      return new FragmentQaChildV2Binding((FrameLayout) rootView, binding_emptyView, recyclerView,
          swipe);
    }
    // getResourceName yields the full name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
