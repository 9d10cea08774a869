/*
 * Binds the views of the activity_sq_homepagev2 layout to typed final fields, so callers reach
 * each one without their own lookups. inflate creates the view tree and hands its root to bind,
 * and bind can also be called on a root that is already inflated. bind looks up every required id
 * under the root in a fixed order and wraps three included sub-layouts in their own binding
 * classes. Only then does it call the private constructor, so a finished instance never holds a
 * null field. A missing id stops the lookups at the first failure and is reported by resource name
 * in a NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.flowLayout.FlowLayout;
import com.solbevio.community.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds only the view references captured when bind ran, all in final fields, so the hierarchy is
 * never queried again after construction. Instances can only come from bind, because the
 * constructor is private.
 */
public final class ActivitySqHomepagev2Binding implements ViewBinding {
  /**
   * The view bind received, exposed through getRoot. bind casts it to FrameLayout, so a root of
   * another type never reaches this field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed RelativeLayout despite its name; it is whatever bind finds under R.id.List_view.
   */
  @NonNull
  public final RelativeLayout ListView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout attentiontEntry;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout badgeCountView;

  @NonNull
  public final ImageView badgeFlag;

  @NonNull
  public final TextView badgeSummaryTv;

  /**
   * bind only stores this reference and sets nothing on it.
   */
  @NonNull
  public final RecyclerView blogList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout dynamics;

  /**
   * Holds the binding of an included layout rather than a view: bind finds the view under
   * empty_view and wraps it with CommunityNetworkErrorLayoutBinding.bind, so the included layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView followState;

  @NonNull
  public final TextView following;

  @NonNull
  public final TextView followingCountTv;

  @NonNull
  public final LinearLayout frendHelp;

  @NonNull
  public final CircleImageView frendHelpIcon;

  @NonNull
  public final TextView funs;

  @NonNull
  public final TextView funsCountTv;

  @NonNull
  public final LinearLayout funsEntry;

  @NonNull
  public final ImageView headerBgImg;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final FlowLayout labelFlow;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final ImageView moreMenu;

  /**
   * Like emptyView, this is a nested binding, built from the view found under
   * ok_coin_task_float_view, and its class comes from the com.solbevio.code module.
   */
  @NonNull
  public final OkCoinTaskFloatViewBinding okCoinTaskFloatView;

  /**
   * A nested binding built by QaPublishLayoutBinding.bind from the view found under
   * publish_layout.
   */
  @NonNull
  public final QaPublishLayoutBinding publishLayout;

  @NonNull
  public final ImageView sexFlag;

  @NonNull
  public final ImageView tabDynamicSelTag;

  @NonNull
  public final RelativeLayout tabDynamics;

  @NonNull
  public final TextView tabDynamicsCountTv;

  @NonNull
  public final TextView tabDynamicsTv;

  @NonNull
  public final RelativeLayout tabFavs;

  @NonNull
  public final TextView tabFavsCountTv;

  @NonNull
  public final ImageView tabFavsSelTag;

  @NonNull
  public final TextView tabFavsTv;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userSign;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView videoAuthorFlag;

  @NonNull
  public final ImageView vipFlag;

  /**
   * Called only by bind, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type (over a dozen TextViews and ImageViews), so a swapped argument in
   * bind's call would still compile. The order here and in that call must be kept in step by hand.
   */
  private ActivitySqHomepagev2Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout ListView, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearLayout attentiontEntry, @NonNull ImageView backImg,
      @NonNull LinearLayout badgeCountView, @NonNull ImageView badgeFlag,
      @NonNull TextView badgeSummaryTv, @NonNull RecyclerView blogList,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout dynamics,
      @NonNull CommunityNetworkErrorLayoutBinding emptyView, @NonNull TextView flagTv,
      @NonNull TextView followState, @NonNull TextView following,
      @NonNull TextView followingCountTv, @NonNull LinearLayout frendHelp,
      @NonNull CircleImageView frendHelpIcon, @NonNull TextView funs, @NonNull TextView funsCountTv,
      @NonNull LinearLayout funsEntry, @NonNull ImageView headerBgImg,
      @NonNull FrameLayout headerView, @NonNull FlowLayout labelFlow, @NonNull TextView like,
      @NonNull TextView likeCountTv, @NonNull ImageView loadingImg,
      @NonNull LinearLayout locationView, @NonNull ImageView moreMenu,
      @NonNull OkCoinTaskFloatViewBinding okCoinTaskFloatView,
      @NonNull QaPublishLayoutBinding publishLayout, @NonNull ImageView sexFlag,
      @NonNull ImageView tabDynamicSelTag, @NonNull RelativeLayout tabDynamics,
      @NonNull TextView tabDynamicsCountTv, @NonNull TextView tabDynamicsTv,
      @NonNull RelativeLayout tabFavs, @NonNull TextView tabFavsCountTv,
      @NonNull ImageView tabFavsSelTag, @NonNull TextView tabFavsTv, @NonNull LinearLayout tabs,
      @NonNull CircleImageView userImg, @NonNull TextView userLocation,
      @NonNull TextView userSign, @NonNull TextView usernameTv, @NonNull ImageView videoAuthorFlag,
      @NonNull ImageView vipFlag) {
    this.rootView = rootView;
    this.ListView = ListView;
    this.appbarLayout = appbarLayout;
    this.attentiontEntry = attentiontEntry;
    this.backImg = backImg;
    this.badgeCountView = badgeCountView;
    this.badgeFlag = badgeFlag;
    this.badgeSummaryTv = badgeSummaryTv;
    this.blogList = blogList;
    this.coordinatorLayout = coordinatorLayout;
    this.dynamics = dynamics;
    this.emptyView = emptyView;
    this.flagTv = flagTv;
    this.followState = followState;
    this.following = following;
    this.followingCountTv = followingCountTv;
    this.frendHelp = frendHelp;
    this.frendHelpIcon = frendHelpIcon;
    this.funs = funs;
    this.funsCountTv = funsCountTv;
    this.funsEntry = funsEntry;
    this.headerBgImg = headerBgImg;
    this.headerView = headerView;
    this.labelFlow = labelFlow;
    this.like = like;
    this.likeCountTv = likeCountTv;
    this.loadingImg = loadingImg;
    this.locationView = locationView;
    this.moreMenu = moreMenu;
    this.okCoinTaskFloatView = okCoinTaskFloatView;
    this.publishLayout = publishLayout;
    this.sexFlag = sexFlag;
    this.tabDynamicSelTag = tabDynamicSelTag;
    this.tabDynamics = tabDynamics;
    this.tabDynamicsCountTv = tabDynamicsCountTv;
    this.tabDynamicsTv = tabDynamicsTv;
    this.tabFavs = tabFavs;
    this.tabFavsCountTv = tabFavsCountTv;
    this.tabFavsSelTag = tabFavsSelTag;
    this.tabFavsTv = tabFavsTv;
    this.tabs = tabs;
    this.userImg = userImg;
    this.userLocation = userLocation;
    this.userSign = userSign;
    this.usernameTv = usernameTv;
    this.videoAuthorFlag = videoAuthorFlag;
    this.vipFlag = vipFlag;
  }

  /**
   * Returns the same object bind received, with the return type narrowed to FrameLayout by this
   * override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no parent to supply layout
   * params for its layout_ attributes.
   */
  @NonNull
  public static ActivitySqHomepagev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySqHomepagev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to. With attach set,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search and
    // cast the wrong view. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sq_homepagev2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws over a missing view, the half-bound
      // root stays inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root. Each id is searched for with
   * ViewBindings.findChildViewById, which looks only below rootView and never matches rootView
   * itself. Lookups run in the same order as the fields are declared. Only the first absent view
   * is reported, even when several are missing.
   */
  @NonNull
  public static ActivitySqHomepagev2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // break missingId jumps past the return to the error code after the block. A full run returns
    // from inside the block, so that code runs only on a miss.
    missingId: {
      // id is set before each lookup, so at any break it holds the id that just failed.
      id = R.id.List_view;
      RelativeLayout ListView = ViewBindings.findChildViewById(rootView, id);
      if (ListView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.attentiont_entry;
      LinearLayout attentiontEntry = ViewBindings.findChildViewById(rootView, id);
      if (attentiontEntry == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.badge_count_view;
      LinearLayout badgeCountView = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountView == null) {
        break missingId;
      }

      id = R.id.badge_flag;
      ImageView badgeFlag = ViewBindings.findChildViewById(rootView, id);
      if (badgeFlag == null) {
        break missingId;
      }

      id = R.id.badge_summary_tv;
      TextView badgeSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeSummaryTv == null) {
        break missingId;
      }

      id = R.id.blog_list;
      RecyclerView blogList = ViewBindings.findChildViewById(rootView, id);
      if (blogList == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dynamics;
      LinearLayout dynamics = ViewBindings.findChildViewById(rootView, id);
      if (dynamics == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because the field stores the included layout's binding, not this
      // view.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; it resolves the
      // included layout's own children from this view.
      CommunityNetworkErrorLayoutBinding binding_emptyView = CommunityNetworkErrorLayoutBinding.bind(emptyView);

      id = R.id.flag_tv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.follow_state;
      TextView followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      id = R.id.following;
      TextView following = ViewBindings.findChildViewById(rootView, id);
      if (following == null) {
        break missingId;
      }

      id = R.id.following_count_tv;
      TextView followingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followingCountTv == null) {
        break missingId;
      }

      id = R.id.frend_help;
      LinearLayout frendHelp = ViewBindings.findChildViewById(rootView, id);
      if (frendHelp == null) {
        break missingId;
      }

      id = R.id.frend_help_icon;
      CircleImageView frendHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (frendHelpIcon == null) {
        break missingId;
      }

      id = R.id.funs;
      TextView funs = ViewBindings.findChildViewById(rootView, id);
      if (funs == null) {
        break missingId;
      }

      id = R.id.funs_count_tv;
      TextView funsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (funsCountTv == null) {
        break missingId;
      }

      id = R.id.funs_entry;
      LinearLayout funsEntry = ViewBindings.findChildViewById(rootView, id);
      if (funsEntry == null) {
        break missingId;
      }

      id = R.id.header_bg_img;
      ImageView headerBgImg = ViewBindings.findChildViewById(rootView, id);
      if (headerBgImg == null) {
        break missingId;
      }

      id = R.id.header_view;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.label_flow;
      FlowLayout labelFlow = ViewBindings.findChildViewById(rootView, id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.location_view;
      LinearLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.ok_coin_task_float_view;
      // Same pattern as empty_view: find the include's root view, check it for null, then wrap it
      // in its binding.
      View okCoinTaskFloatView = ViewBindings.findChildViewById(rootView, id);
      if (okCoinTaskFloatView == null) {
        break missingId;
      }
      OkCoinTaskFloatViewBinding binding_okCoinTaskFloatView = OkCoinTaskFloatViewBinding.bind(okCoinTaskFloatView);

      id = R.id.publish_layout;
      // The third and last included layout, handled the same way.
      View publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }
      QaPublishLayoutBinding binding_publishLayout = QaPublishLayoutBinding.bind(publishLayout);

      id = R.id.sex_flag;
      ImageView sexFlag = ViewBindings.findChildViewById(rootView, id);
      if (sexFlag == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_sel_tag;
      ImageView tabDynamicSelTag = ViewBindings.findChildViewById(rootView, id);
      if (tabDynamicSelTag == null) {
        break missingId;
      }

      id = R.id.tab_dynamics;
      RelativeLayout tabDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tabDynamics == null) {
        break missingId;
      }

      id = R.id.tab_dynamics_count_tv;
      TextView tabDynamicsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tabDynamicsCountTv == null) {
        break missingId;
      }

      id = R.id.tab_dynamics_tv;
      TextView tabDynamicsTv = ViewBindings.findChildViewById(rootView, id);
      if (tabDynamicsTv == null) {
        break missingId;
      }

      id = R.id.tab_favs;
      RelativeLayout tabFavs = ViewBindings.findChildViewById(rootView, id);
      if (tabFavs == null) {
        break missingId;
      }

      id = R.id.tab_favs_count_tv;
      TextView tabFavsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tabFavsCountTv == null) {
        break missingId;
      }

      id = R.id.tab_favs_sel_tag;
      ImageView tabFavsSelTag = ViewBindings.findChildViewById(rootView, id);
      if (tabFavsSelTag == null) {
        break missingId;
      }

      id = R.id.tab_favs_tv;
      TextView tabFavsTv = ViewBindings.findChildViewById(rootView, id);
      if (tabFavsTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_sign;
      TextView userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.video_author_flag;
      ImageView videoAuthorFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoAuthorFlag == null) {
        break missingId;
      }

      id = R.id.vip_flag;
      ImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The FrameLayout cast comes last, so a root of
      // another type throws ClassCastException only after all ids were found. The three nested
      // bindings are passed in the positions of their fields.
      return new ActivitySqHomepagev2Binding((FrameLayout) rootView, ListView, appbarLayout,
          attentiontEntry, backImg, badgeCountView, badgeFlag, badgeSummaryTv, blogList,
          coordinatorLayout, dynamics, binding_emptyView, flagTv, followState, following,
          followingCountTv, frendHelp, frendHelpIcon, funs, funsCountTv, funsEntry, headerBgImg,
          headerView, labelFlow, like, likeCountTv, loadingImg, locationView, moreMenu,
          binding_okCoinTaskFloatView, binding_publishLayout, sexFlag, tabDynamicSelTag,
          tabDynamics, tabDynamicsCountTv, tabDynamicsTv, tabFavs, tabFavsCountTv, tabFavsSelTag,
          tabFavsTv, tabs, userImg, userLocation, userSign, usernameTv, videoAuthorFlag, vipFlag);
    }
    // getResourceName turns the integer id into package:type/entry form. For example, if only
    // blog_list is missing, the seven lookups before it pass, id holds R.id.blog_list, and the
    // message ends in id/blog_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; nothing here catches it, and the views found so
    // far are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
