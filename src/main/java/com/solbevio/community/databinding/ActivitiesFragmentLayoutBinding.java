/*
 * Keeps typed references to the children of the activities_fragment_layout layout so callers skip
 * repeated lookups. inflate builds the tree and passes its root to bind. bind finds each required
 * child by id and either returns a complete binding or throws, naming the first absent view. The
 * root must be a FrameLayout because bind casts it.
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

public final class ActivitiesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activityList;

  /**
   * An included layout, kept as its own binding so its inner views are reached through it rather
   * than through a bare View.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final ImageView loadingImg;

  private ActivitiesFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activityList, @NonNull CommunityNetworkErrorLayoutBinding emptyView,
      @NonNull ImageView loadingImg) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.emptyView = emptyView;
    this.loadingImg = loadingImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root detached, so parent only supplies layout params;
    // the addView below performs the attachment when asked.
    View root = inflater.inflate(R.layout.activities_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves it holding the first
    // missing id, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.activity_list;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.empty_view;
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

      return new ActivitiesFragmentLayoutBinding((FrameLayout) rootView, activityList,
          binding_emptyView, loadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
