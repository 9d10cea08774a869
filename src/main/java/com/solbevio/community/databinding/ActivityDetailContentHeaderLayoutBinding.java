/*
 * Connects the activity_detail_content_header_layout layout, rooted in a LinearLayout, to six
 * typed views plus a nested ActivityStateCardViewBinding. inflate builds the tree and passes its
 * root to bind. bind looks each child up by id in a fixed order and throws naming the first id it
 * cannot find. It wraps the state card view in its own binding before calling the private
 * constructor. Layout ids use underscores, and the fields use camel case, so blog_empty_icon is
 * held in blogEmptyIcon.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityDetailContentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blogEmptyIcon;

  @NonNull
  public final LinearLayout blogEmptyView;

  @NonNull
  public final ImageView blogLoadingImg;

  @NonNull
  public final RelativeLayout blogsListStateView;

  @NonNull
  public final TextView blogsTips;

  @NonNull
  public final TextView joinTips;

  /**
   * Holds a binding object, not a view; bind creates it from the view found under
   * state_card_started.
   */
  @NonNull
  public final ActivityStateCardViewBinding stateCardStarted;

  /**
   * Private, so a binding exists only after bind has found every view and built the nested
   * binding.
   */
  private ActivityDetailContentHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blogEmptyIcon, @NonNull LinearLayout blogEmptyView,
      @NonNull ImageView blogLoadingImg, @NonNull RelativeLayout blogsListStateView,
      @NonNull TextView blogsTips, @NonNull TextView joinTips,
      @NonNull ActivityStateCardViewBinding stateCardStarted) {
    this.rootView = rootView;
    this.blogEmptyIcon = blogEmptyIcon;
    this.blogEmptyView = blogEmptyView;
    this.blogLoadingImg = blogLoadingImg;
    this.blogsListStateView = blogsListStateView;
    this.blogsTips = blogsTips;
    this.joinTips = joinTips;
    this.stateCardStarted = stateCardStarted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params without attaching
    // it; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_detail_content_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailContentHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed, and id holds the id of that first failed
    // lookup.
    missingId: {
      id = R.id.blog_empty_icon;
      ImageView blogEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (blogEmptyIcon == null) {
        break missingId;
      }

      id = R.id.blog_empty_view;
      LinearLayout blogEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (blogEmptyView == null) {
        break missingId;
      }

      id = R.id.blog_loading_img;
      ImageView blogLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (blogLoadingImg == null) {
        break missingId;
      }

      id = R.id.blogs_list_state_view;
      RelativeLayout blogsListStateView = ViewBindings.findChildViewById(rootView, id);
      if (blogsListStateView == null) {
        break missingId;
      }

      id = R.id.blogs_tips;
      TextView blogsTips = ViewBindings.findChildViewById(rootView, id);
      if (blogsTips == null) {
        break missingId;
      }

      id = R.id.join_tips;
      TextView joinTips = ViewBindings.findChildViewById(rootView, id);
      if (joinTips == null) {
        break missingId;
      }

      id = R.id.state_card_started;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View stateCardStarted = ViewBindings.findChildViewById(rootView, id);
      if (stateCardStarted == null) {
        break missingId;
      }
      // Built only after the null check, so ActivityStateCardViewBinding.bind always receives a
      // found view.
      ActivityStateCardViewBinding binding_stateCardStarted = ActivityStateCardViewBinding.bind(stateCardStarted);

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityDetailContentHeaderLayoutBinding((LinearLayout) rootView, blogEmptyIcon,
          blogEmptyView, blogLoadingImg, blogsListStateView, blogsTips, joinTips,
          binding_stateCardStarted);
    }
    // The resource name keeps the underscore form, so a missing join_tips gives a message ending
    // in id/join_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
