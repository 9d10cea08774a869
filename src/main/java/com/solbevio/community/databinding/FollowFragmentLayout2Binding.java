/*
 * Binds the follow list fragment layout: a FrameLayout root holding an ImageView, a nested
 * SwipeRefreshLayout and an LRecyclerView. inflate creates the hierarchy and passes its root to
 * bind, which looks up the three ids in order and throws on the first that is absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;

public final class FollowFragmentLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fastRecodIv;

  /**
   * A child of the root found by id, unlike the homepage binding where the refresh layout is the
   * root itself.
   */
  @NonNull
  public final SwipeRefreshLayout matterRefresh;

  @NonNull
  public final LRecyclerView recyclerView;

  private FollowFragmentLayout2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView fastRecodIv, @NonNull SwipeRefreshLayout matterRefresh,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.fastRecodIv = fastRecodIv;
    this.matterRefresh = matterRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.follow_fragment_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFragmentLayout2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The resource ids here are underscored, fast_recod_iv and matter_refresh, so error messages
      // use those names rather than the field names.
      id = R.id.fast_recod_iv;
      ImageView fastRecodIv = rootView.findViewById(id);
      if (fastRecodIv == null) {
        break missingId;
      }

      id = R.id.matter_refresh;
      SwipeRefreshLayout matterRefresh = rootView.findViewById(id);
      if (matterRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FollowFragmentLayout2Binding((FrameLayout) rootView, fastRecodIv, matterRefresh,
          recyclerView);
    }
    // For example, if the list is missing, id holds R.id.recyclerView and the message ends in
    // :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
