/*
 * Binds the views of the community_video_play_activity_layout resource to typed final fields, so
 * callers can reach them without repeated id lookups. Both inflate overloads end in bind, which
 * resolves every field from the root in a fixed order. The private constructor is reached only
 * from bind, and only after all lookups succeed. The first id that resolves to null stops the
 * search and becomes a NullPointerException naming that resource, so a returned binding never
 * holds a null view reference.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.VideoPlayerProgressBar;
import com.solbevio.community.R;
import com.solbevio.community.video.view.CollapseTextView;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from; a new tree needs a new call to bind or inflate.
 */
public final class CommunityVideoPlayActivityLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that type; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout blogInfoView;

  @NonNull
  public final TextView bottomCommentsEntry;

  @NonNull
  public final RelativeLayout bottomCommentsView;

  @NonNull
  public final LinearLayout buttomLeftLl;

  @NonNull
  public final ImageView commentsBt;

  @NonNull
  public final LinearLayout commentsFloatView;

  @NonNull
  public final FrameLayout commentsFloatViewContent;

  @NonNull
  public final View commentsFloatViewTopMargin;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ImageView favBt;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final TextView followStateBt;

  @NonNull
  public final ImageView menuBt;

  @NonNull
  public final ImageView nameTag;

  @NonNull
  public final RelativeLayout opView;

  @NonNull
  public final TextView seekTimeTv;

  @NonNull
  public final ImageView shareBt;

  /**
   * Unlike the other fields this is a nested binding, built in bind by passing the view with id
   * shop_god_pan to ShopGodPanBinding.bind, so its children are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ShopGodPanBinding shopGodPan;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView timeStampTv;

  @NonNull
  public final CollapseTextView titleTv;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final View videoBottomMask;

  @NonNull
  public final VideoPlayerProgressBar videoPlayProgressBar;

  @NonNull
  public final LinearLayout videoSeekTimeInfo;

  @NonNull
  public final View videoTopMask;

  @NonNull
  public final TextView videoTotalTimeTv;

  @NonNull
  public final ViewPager2 videoViewPager;

  @NonNull
  public final ImageView zanBt;

  @NonNull
  public final TextView zanTv;

  /**
   * Private so that bind is the only way to get an instance; it stores each reference as given and
   * does no checks of its own, since bind has already rejected every null lookup.
   */
  private CommunityVideoPlayActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView backImg,
      @NonNull LinearLayout blogInfoView, @NonNull TextView bottomCommentsEntry,
      @NonNull RelativeLayout bottomCommentsView, @NonNull LinearLayout buttomLeftLl,
      @NonNull ImageView commentsBt, @NonNull LinearLayout commentsFloatView,
      @NonNull FrameLayout commentsFloatViewContent, @NonNull View commentsFloatViewTopMargin,
      @NonNull TextView commentsTv, @NonNull ImageView favBt, @NonNull TextView favTv,
      @NonNull TextView followStateBt, @NonNull ImageView menuBt, @NonNull ImageView nameTag,
      @NonNull RelativeLayout opView, @NonNull TextView seekTimeTv, @NonNull ImageView shareBt,
      @NonNull ShopGodPanBinding shopGodPan, @NonNull TextView summaryTv,
      @NonNull TextView timeStampTv, @NonNull CollapseTextView titleTv,
      @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull LinearLayout userView, @NonNull ImageView vTag,
      @NonNull View videoBottomMask, @NonNull VideoPlayerProgressBar videoPlayProgressBar,
      @NonNull LinearLayout videoSeekTimeInfo, @NonNull View videoTopMask,
      @NonNull TextView videoTotalTimeTv, @NonNull ViewPager2 videoViewPager,
      @NonNull ImageView zanBt, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backImg = backImg;
    this.blogInfoView = blogInfoView;
    this.bottomCommentsEntry = bottomCommentsEntry;
    this.bottomCommentsView = bottomCommentsView;
    this.buttomLeftLl = buttomLeftLl;
    this.commentsBt = commentsBt;
    this.commentsFloatView = commentsFloatView;
    this.commentsFloatViewContent = commentsFloatViewContent;
    this.commentsFloatViewTopMargin = commentsFloatViewTopMargin;
    this.commentsTv = commentsTv;
    this.favBt = favBt;
    this.favTv = favTv;
    this.followStateBt = followStateBt;
    this.menuBt = menuBt;
    this.nameTag = nameTag;
    this.opView = opView;
    this.seekTimeTv = seekTimeTv;
    this.shareBt = shareBt;
    this.shopGodPan = shopGodPan;
    this.summaryTv = summaryTv;
    this.timeStampTv = timeStampTv;
    this.titleTv = titleTv;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
    this.videoBottomMask = videoBottomMask;
    this.videoPlayProgressBar = videoPlayProgressBar;
    this.videoSeekTimeInfo = videoSeekTimeInfo;
    this.videoTopMask = videoTopMask;
    this.videoTotalTimeTv = videoTotalTimeTv;
    this.videoViewPager = videoViewPager;
    this.zanBt = zanBt;
    this.zanTv = zanTv;
  }

  /**
   * Returns the same view that was passed to bind, which is the inflated layout root when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and is not in any hierarchy until the caller adds getRoot somewhere.
   */
  @NonNull
  public static CommunityVideoPlayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params for that parent even when
   * attachToParent is false. When attachToParent is true, parent must be non-null or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static CommunityVideoPlayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_video_play_activity_layout, parent, false);
    // Attaching here instead of passing true to inflate keeps the returned root as the layout's
    // own view; LayoutInflater.inflate with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout. If the view is not a FrameLayout, the cast
   * in the final return throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static CommunityVideoPlayActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block acts as the single failure exit: any break skips the return and falls
    // through to the exception below, with id still holding the lookup that failed. For example,
    // if action_bar is found but backImg is not, id equals R.id.backImg when the block is left,
    // and none of the later ids are searched.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches, which is why each result is checked before the next id is tried.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.blog_info_view;
      LinearLayout blogInfoView = ViewBindings.findChildViewById(rootView, id);
      if (blogInfoView == null) {
        break missingId;
      }

      id = R.id.bottom_comments_entry;
      TextView bottomCommentsEntry = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentsEntry == null) {
        break missingId;
      }

      id = R.id.bottom_comments_view;
      RelativeLayout bottomCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentsView == null) {
        break missingId;
      }

      id = R.id.buttom_left_ll;
      LinearLayout buttomLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (buttomLeftLl == null) {
        break missingId;
      }

      id = R.id.comments_bt;
      ImageView commentsBt = ViewBindings.findChildViewById(rootView, id);
      if (commentsBt == null) {
        break missingId;
      }

      id = R.id.comments_float_view;
      LinearLayout commentsFloatView = ViewBindings.findChildViewById(rootView, id);
      if (commentsFloatView == null) {
        break missingId;
      }

      id = R.id.comments_float_view_content;
      FrameLayout commentsFloatViewContent = ViewBindings.findChildViewById(rootView, id);
      if (commentsFloatViewContent == null) {
        break missingId;
      }

      id = R.id.comments_float_view_top_margin;
      View commentsFloatViewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (commentsFloatViewTopMargin == null) {
        break missingId;
      }

      id = R.id.comments_tv;
      TextView commentsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.fav_bt;
      ImageView favBt = ViewBindings.findChildViewById(rootView, id);
      if (favBt == null) {
        break missingId;
      }

      id = R.id.fav_tv;
      TextView favTv = ViewBindings.findChildViewById(rootView, id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.follow_state_bt;
      TextView followStateBt = ViewBindings.findChildViewById(rootView, id);
      if (followStateBt == null) {
        break missingId;
      }

      id = R.id.menu_bt;
      ImageView menuBt = ViewBindings.findChildViewById(rootView, id);
      if (menuBt == null) {
        break missingId;
      }

      id = R.id.name_tag;
      ImageView nameTag = ViewBindings.findChildViewById(rootView, id);
      if (nameTag == null) {
        break missingId;
      }

      id = R.id.op_view;
      RelativeLayout opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.seek_time_tv;
      TextView seekTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeTv == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.shop_god_pan;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View shopGodPan = ViewBindings.findChildViewById(rootView, id);
      if (shopGodPan == null) {
        break missingId;
      }
      // ShopGodPanBinding.bind runs in the middle of the sequence, so it is reached only once
      // every earlier id has been found; later ids are still unchecked at this point.
      ShopGodPanBinding binding_shopGodPan = ShopGodPanBinding.bind(shopGodPan);

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      CollapseTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_view;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.video_bottom_mask;
      View videoBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomMask == null) {
        break missingId;
      }

      id = R.id.video_play_progress_bar;
      VideoPlayerProgressBar videoPlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.video_seek_time_info;
      LinearLayout videoSeekTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekTimeInfo == null) {
        break missingId;
      }

      id = R.id.video_top_mask;
      View videoTopMask = ViewBindings.findChildViewById(rootView, id);
      if (videoTopMask == null) {
        break missingId;
      }

      id = R.id.video_total_time_tv;
      TextView videoTotalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTimeTv == null) {
        break missingId;
      }

      id = R.id.video_view_pager;
      ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      id = R.id.zan_bt;
      ImageView zanBt = ViewBindings.findChildViewById(rootView, id);
      if (zanBt == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The argument order must match the
      // constructor's parameter list, since many neighbours share a type (several TextViews and
      // ImageViews) and a swap would compile but bind the wrong view.
      return new CommunityVideoPlayActivityLayoutBinding((FrameLayout) rootView, actionBar, backImg,
          blogInfoView, bottomCommentsEntry, bottomCommentsView, buttomLeftLl, commentsBt,
          commentsFloatView, commentsFloatViewContent, commentsFloatViewTopMargin, commentsTv,
          favBt, favTv, followStateBt, menuBt, nameTag, opView, seekTimeTv, shareBt,
          binding_shopGodPan, summaryTv, timeStampTv, titleTv, userImg, userName, userView, vTag,
          videoBottomMask, videoPlayProgressBar, videoSeekTimeInfo, videoTopMask, videoTotalTimeTv,
          videoViewPager, zanBt, zanTv);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so a missing
    // zan_tv is reported with a name ending in id/zan_tv. If rootView's resources do not know the
    // id at all, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of the @NonNull bind and inflate methods
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
