/*
 * Binds the community activities screen layout, whose root is a LinearLayout. It exposes the back
 * image, the bar layout, three tab containers with their text views and tag images, and a fragment
 * container. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * twelve child ids in the order written and throws a NullPointerException naming the first one
 * missing, so each field of a returned instance is set. contentLl refers to the same view as
 * getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CommunityActivitiesMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activitiesSelTag;

  @NonNull
  public final TextView activitiesTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout barLayout;

  /**
   * This is not a child: bind stores the root LinearLayout here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout tabActivities;

  @NonNull
  public final LinearLayout tabTopic;

  @NonNull
  public final LinearLayout tabVote;

  @NonNull
  public final ImageView topicSelTag;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final ImageView voteSelTag;

  @NonNull
  public final TextView voteTv;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view it passes in.
   */
  private CommunityActivitiesMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitiesSelTag, @NonNull TextView activitiesTv,
      @NonNull ImageView backImg, @NonNull RelativeLayout barLayout,
      @NonNull LinearLayout contentLl, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout tabActivities, @NonNull LinearLayout tabTopic,
      @NonNull LinearLayout tabVote, @NonNull ImageView topicSelTag, @NonNull TextView topicTv,
      @NonNull ImageView voteSelTag, @NonNull TextView voteTv) {
    this.rootView = rootView;
    this.activitiesSelTag = activitiesSelTag;
    this.activitiesTv = activitiesTv;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.contentLl = contentLl;
    this.fragmentContainer = fragmentContainer;
    this.tabActivities = tabActivities;
    this.tabTopic = tabTopic;
    this.tabVote = tabVote;
    this.topicSelTag = topicSelTag;
    this.topicTv = topicTv;
    this.voteSelTag = voteSelTag;
    this.voteTv = voteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivitiesMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivitiesMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent by hand afterwards, so
    // attachToParent set to true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.community_activities_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivitiesMainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order written, and only the first absent id reaches the exception. For
      // example, a layout missing both tab_topic and vote_tv reports tab_topic.
      id = R.id.activities_sel_tag;
      ImageView activitiesSelTag = ViewBindings.findChildViewById(rootView, id);
      if (activitiesSelTag == null) {
        break missingId;
      }

      id = R.id.activities_tv;
      TextView activitiesTv = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      RelativeLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // The root is cast here instead of searched for. A root that is not a LinearLayout throws a
      // ClassCastException before fragment_container and the later ids are checked.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_activities;
      LinearLayout tabActivities = ViewBindings.findChildViewById(rootView, id);
      if (tabActivities == null) {
        break missingId;
      }

      id = R.id.tab_topic;
      LinearLayout tabTopic = ViewBindings.findChildViewById(rootView, id);
      if (tabTopic == null) {
        break missingId;
      }

      id = R.id.tab_vote;
      LinearLayout tabVote = ViewBindings.findChildViewById(rootView, id);
      if (tabVote == null) {
        break missingId;
      }

      id = R.id.topic_sel_tag;
      ImageView topicSelTag = ViewBindings.findChildViewById(rootView, id);
      if (topicSelTag == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      id = R.id.vote_sel_tag;
      ImageView voteSelTag = ViewBindings.findChildViewById(rootView, id);
      if (voteSelTag == null) {
        break missingId;
      }

      id = R.id.vote_tv;
      TextView voteTv = ViewBindings.findChildViewById(rootView, id);
      if (voteTv == null) {
        break missingId;
      }

      // The same root reference is passed twice: once as the binding's root and once as contentLl.
      return new CommunityActivitiesMainActivityBinding((LinearLayout) rootView, activitiesSelTag,
          activitiesTv, backImg, barLayout, contentLl, fragmentContainer, tabActivities, tabTopic,
          tabVote, topicSelTag, topicTv, voteSelTag, voteTv);
    }
    // id is the last id assigned in the block, which is the one whose lookup returned null;
    // getResourceName converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
