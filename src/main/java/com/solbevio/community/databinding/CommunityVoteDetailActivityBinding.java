/*
 * Binds the vote detail screen's layout to typed view references, so callers need no repeated
 * findViewById calls. Callers get an instance from inflate, which inflates the layout resource and
 * hands the new root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child id in a fixed order and wraps the included error layout in its own
 * nested binding. It then either builds the holder or throws on the first id it cannot find. Every
 * public field is final and set once in the private constructor, so a binding always describes
 * exactly one view tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CommunityVoteIndicatorBar;
import com.solbevio.community.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference per view with an id in the layout. The fields are assigned only by the
 * private constructor, and only bind calls it, after every lookup has succeeded, so none of them
 * is null on a returned instance.
 */
public final class CommunityVoteDetailActivityBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot; contentLl refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final RecyclerView commentsView;

  /**
   * Not looked up by id: bind assigns the root itself here, so contentLl and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView inputTxtTv;

  @NonNull
  public final TextView leftPercentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout notVotedView;

  @NonNull
  public final TextView optionLeft;

  @NonNull
  public final TextView optionRight;

  @NonNull
  public final TextView rightPercentTv;

  @NonNull
  public final TextView themeNameTv;

  @NonNull
  public final TextView timerTips;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final LinearLayout timerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toCommentEntry;

  @NonNull
  public final LinearLayout toFastEncourageTv;

  /**
   * Nested binding for the included network error layout; that layout's own views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding voteEmptyView;

  @NonNull
  public final CommunityVoteIndicatorBar voteIndicator;

  @NonNull
  public final ImageView voteLoadingImg;

  @NonNull
  public final TextView voteStateTv;

  @NonNull
  public final TextView voteUserCountTv;

  @NonNull
  public final LinearLayout votedView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the arguments are stored in the same order as the fields are declared.
   */
  private CommunityVoteDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backImg,
      @NonNull LinearLayout barLayout, @NonNull TextView btLeft, @NonNull TextView btRight,
      @NonNull RecyclerView commentsView, @NonNull LinearLayout contentLl,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView descTv,
      @NonNull TextView inputTxtTv, @NonNull TextView leftPercentTv, @NonNull TextView nameTv,
      @NonNull LinearLayout notVotedView, @NonNull TextView optionLeft,
      @NonNull TextView optionRight, @NonNull TextView rightPercentTv,
      @NonNull TextView themeNameTv, @NonNull TextView timerTips, @NonNull TextView timerTv,
      @NonNull LinearLayout timerView, @NonNull TextView titleTv,
      @NonNull RelativeLayout toCommentEntry, @NonNull LinearLayout toFastEncourageTv,
      @NonNull CommunityNetworkErrorLayoutBinding voteEmptyView,
      @NonNull CommunityVoteIndicatorBar voteIndicator, @NonNull ImageView voteLoadingImg,
      @NonNull TextView voteStateTv, @NonNull TextView voteUserCountTv,
      @NonNull LinearLayout votedView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.commentsView = commentsView;
    this.contentLl = contentLl;
    this.coordinatorLayout = coordinatorLayout;
    this.descTv = descTv;
    this.inputTxtTv = inputTxtTv;
    this.leftPercentTv = leftPercentTv;
    this.nameTv = nameTv;
    this.notVotedView = notVotedView;
    this.optionLeft = optionLeft;
    this.optionRight = optionRight;
    this.rightPercentTv = rightPercentTv;
    this.themeNameTv = themeNameTv;
    this.timerTips = timerTips;
    this.timerTv = timerTv;
    this.timerView = timerView;
    this.titleTv = titleTv;
    this.toCommentEntry = toCommentEntry;
    this.toFastEncourageTv = toFastEncourageTv;
    this.voteEmptyView = voteEmptyView;
    this.voteIndicator = voteIndicator;
    this.voteLoadingImg = voteLoadingImg;
    this.voteStateTv = voteStateTv;
    this.voteUserCountTv = voteUserCountTv;
    this.votedView = votedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static CommunityVoteDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by LayoutInflater only to build layout params for the root,
   * and attaching is done separately with addView. If attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static CommunityVoteDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search for ids under the wrong view.
    View root = inflater.inflate(R.layout.community_vote_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches community_vote_detail_activity. The root must be a
   * LinearLayout, or the casts below throw ClassCastException. Lookups run in a fixed order and
   * stop at the first missing id.
   */
  @NonNull
  public static CommunityVoteDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block instead of returning; only a complete
    // pass reaches the constructor call at the block's end.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bt_left;
      TextView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.comments_view;
      RecyclerView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      // The root itself serves as contentLl, so no id lookup or null check is needed; this cast
      // throws if the root is not a LinearLayout.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.input_txt_tv;
      TextView inputTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTxtTv == null) {
        break missingId;
      }

      id = R.id.left_percent_tv;
      TextView leftPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (leftPercentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.not_voted_view;
      LinearLayout notVotedView = ViewBindings.findChildViewById(rootView, id);
      if (notVotedView == null) {
        break missingId;
      }

      id = R.id.option_left;
      TextView optionLeft = ViewBindings.findChildViewById(rootView, id);
      if (optionLeft == null) {
        break missingId;
      }

      id = R.id.option_right;
      TextView optionRight = ViewBindings.findChildViewById(rootView, id);
      if (optionRight == null) {
        break missingId;
      }

      id = R.id.right_percent_tv;
      TextView rightPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (rightPercentTv == null) {
        break missingId;
      }

      id = R.id.theme_name_tv;
      TextView themeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTv == null) {
        break missingId;
      }

      id = R.id.timer_tips;
      TextView timerTips = ViewBindings.findChildViewById(rootView, id);
      if (timerTips == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.timer_view;
      LinearLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_comment_entry;
      RelativeLayout toCommentEntry = ViewBindings.findChildViewById(rootView, id);
      if (toCommentEntry == null) {
        break missingId;
      }

      id = R.id.to_fast_encourage_tv;
      LinearLayout toFastEncourageTv = ViewBindings.findChildViewById(rootView, id);
      if (toFastEncourageTv == null) {
        break missingId;
      }

      id = R.id.vote_empty_view;
      // Looked up as a plain View because it is the root of an included layout, whose own file
      // decides its type.
      View voteEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (voteEmptyView == null) {
        break missingId;
      }
      // Wraps the included view. This nested bind can throw its own missing-view exception if the
      // included layout lacks one of its required ids, and it does so before the remaining lookups
      // here run.
      CommunityNetworkErrorLayoutBinding binding_voteEmptyView = CommunityNetworkErrorLayoutBinding.bind(voteEmptyView);

      id = R.id.vote_indicator;
      CommunityVoteIndicatorBar voteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voteIndicator == null) {
        break missingId;
      }

      id = R.id.vote_loading_img;
      ImageView voteLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (voteLoadingImg == null) {
        break missingId;
      }

      id = R.id.vote_state_tv;
      TextView voteStateTv = ViewBindings.findChildViewById(rootView, id);
      if (voteStateTv == null) {
        break missingId;
      }

      id = R.id.vote_user_count_tv;
      TextView voteUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (voteUserCountTv == null) {
        break missingId;
      }

      id = R.id.voted_view;
      LinearLayout votedView = ViewBindings.findChildViewById(rootView, id);
      if (votedView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as the root and
      // once as contentLl.
      return new CommunityVoteDetailActivityBinding((LinearLayout) rootView, appbarLayout, backImg,
          barLayout, btLeft, btRight, commentsView, contentLl, coordinatorLayout, descTv,
          inputTxtTv, leftPercentTv, nameTv, notVotedView, optionLeft, optionRight, rightPercentTv,
          themeNameTv, timerTips, timerTv, timerView, titleTv, toCommentEntry, toFastEncourageTv,
          binding_voteEmptyView, voteIndicator, voteLoadingImg, voteStateTv, voteUserCountTv,
          votedView);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the full
    // resource name. For example, if the backImg lookup fails, id is R.id.backImg and the message
    // ends with id/backImg.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout that lacks several views names just the
    // earliest one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
