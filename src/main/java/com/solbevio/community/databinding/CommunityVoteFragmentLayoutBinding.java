/*
 * Binds the vote list fragment's layout: a FrameLayout root holding an included network error
 * view, a loading image and the vote RecyclerView. inflate creates the view tree and passes its
 * root to bind. bind looks up the three children in order and throws on the first one missing. It
 * wraps the included error view in its own nested binding.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CommunityVoteFragmentLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; bind casts the passed view to FrameLayout, so
   * binding any other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final RecyclerView voteList;

  private CommunityVoteFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommunityNetworkErrorLayoutBinding emptyView, @NonNull ImageView loadingImg,
      @NonNull RecyclerView voteList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingImg = loadingImg;
    this.voteList = voteList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVoteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVoteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root rather than the parent; attachToParent
    // then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.community_vote_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityVoteFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // Fetched as a plain View and then handed to the nested binding, whose own bind can fail
      // first if the included layout lacks its required views.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      CommunityNetworkErrorLayoutBinding binding_emptyView = CommunityNetworkErrorLayoutBinding.bind(emptyView);

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.vote_list;
      RecyclerView voteList = ViewBindings.findChildViewById(rootView, id);
      if (voteList == null) {
        break missingId;
      }

      return new CommunityVoteFragmentLayoutBinding((FrameLayout) rootView, binding_emptyView,
          loadingImg, voteList);
    }
    // id still names the lookup that failed, for example R.id.loading_img if the image is absent,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
