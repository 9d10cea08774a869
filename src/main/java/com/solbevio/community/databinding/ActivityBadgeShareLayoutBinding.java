/*
 * Holds typed references to the views of the badge share layout, one of which is wrapped in a
 * nested BadgeShareCardLayoutBinding rather than kept as a view. inflate creates the layout and
 * hands its root to bind. bind checks the five required ids in order and builds the object when
 * all are found; otherwise it throws, naming the first missing id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityBadgeShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A nested binding, not a View. Its views are reached through its own fields, and its root
   * through its getRoot.
   */
  @NonNull
  public final BadgeShareCardLayoutBinding content1Ll;

  @NonNull
  public final RecyclerView shareCommonRv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final FrameLayout topLl;

  private ActivityBadgeShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull BadgeShareCardLayoutBinding content1Ll,
      @NonNull RecyclerView shareCommonRv, @NonNull LinearLayout shareLayout,
      @NonNull FrameLayout topLl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.content1Ll = content1Ll;
    this.shareCommonRv = shareCommonRv;
    this.shareLayout = shareLayout;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent, and the view is attached only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityBadgeShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_badge_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeShareLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content1_ll;
      // Fetched as a plain View because it is passed to the nested binding's bind rather than
      // stored directly.
      View content1Ll = ViewBindings.findChildViewById(rootView, id);
      if (content1Ll == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, so it is built even when a
      // later lookup in this method fails and throws.
      BadgeShareCardLayoutBinding binding_content1Ll = BadgeShareCardLayoutBinding.bind(content1Ll);

      id = R.id.share_common_rv;
      RecyclerView shareCommonRv = ViewBindings.findChildViewById(rootView, id);
      if (shareCommonRv == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new ActivityBadgeShareLayoutBinding((LinearLayout) rootView, backImg,
          binding_content1Ll, shareCommonRv, shareLayout, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
