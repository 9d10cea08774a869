/*
 * Maps this module's Android layout resource IDs and root-view tags to the generated data-binding
 * classes for those layouts. A layout resource ID is first turned into a small local number
 * through a static lookup table. A switch on that number then checks the root view's tag and
 * builds the matching binding class. Two nested holder classes keep the reverse tables: tag string
 * to layout ID, and local variable ID to variable name. The mapper also lists five other modules'
 * mappers, so lookups can reach layouts outside this module.
 */
package com.solbevio.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.databinding.ActivityCrateQaBindingImpl;
import com.solbevio.community.databinding.ActivityFindSearchBindingImpl;
import com.solbevio.community.databinding.ActivityMyfriendsManagerBindingImpl;
import com.solbevio.community.databinding.ActivityPunchClockBindingImpl;
import com.solbevio.community.databinding.ActivityPunchDetailBindingImpl;
import com.solbevio.community.databinding.ActivityRecipeDetalisBindingImpl;
import com.solbevio.community.databinding.ActivitySelecthuatiLayoutBindingImpl;
import com.solbevio.community.databinding.ActivitySimpleWebViewBindingImpl;
import com.solbevio.community.databinding.AdapterAchievementLayoutBindingImpl;
import com.solbevio.community.databinding.AdapterBadgeGrowthDetailsLayoutBindingImpl;
import com.solbevio.community.databinding.AdapterFriendsItemBindingImpl;
import com.solbevio.community.databinding.AdapterSelectHuatiLayoutBindingImpl;
import com.solbevio.community.databinding.AllTopicLayoutBindingImpl;
import com.solbevio.community.databinding.AllTopicListItemLayoutBindingImpl;
import com.solbevio.community.databinding.CollectedPunchFragmentBindingImpl;
import com.solbevio.community.databinding.CommTopManagerLayoutBindingImpl;
import com.solbevio.community.databinding.CommonBlackRecodeBindingImpl;
import com.solbevio.community.databinding.CommunityActivityRewardBadgeAdapterLayoutBindingImpl;
import com.solbevio.community.databinding.CommunityNetworkErrorLayoutBindingImpl;
import com.solbevio.community.databinding.CommunityVoteDialogGuliTipsLayoutBindingImpl;
import com.solbevio.community.databinding.DialogGuliTipsLayoutBindingImpl;
import com.solbevio.community.databinding.DialogPunchTypeLayoutBindingImpl;
import com.solbevio.community.databinding.DialogSqmainPageBindingImpl;
import com.solbevio.community.databinding.FragmentConditionBindingImpl;
import com.solbevio.community.databinding.FragmentFrinedsCommonBindingImpl;
import com.solbevio.community.databinding.FragmentSiftConditionBindingImpl;
import com.solbevio.community.databinding.ItemNotifyViewBindingImpl;
import com.solbevio.community.databinding.MyfriendsEmptyBindingImpl;
import com.solbevio.community.databinding.PublishLayoutBindingImpl;
import com.solbevio.community.databinding.PublishLayoutToTopBindingImpl;
import com.solbevio.community.databinding.PublishLayoutV2BindingImpl;
import com.solbevio.community.databinding.PunchDetalisScrollviewLayoutBindingImpl;
import com.solbevio.community.databinding.PunchDetalisTopBindingImpl;
import com.solbevio.community.databinding.QaPublishLayoutBindingImpl;
import com.solbevio.community.databinding.RecipeDetalisTopLayoutBindingImpl;
import com.solbevio.community.databinding.RecipePublishLayoutBindingImpl;
import com.solbevio.community.databinding.SquareFragmentBindingImpl;
import com.solbevio.community.databinding.TopicShowLayoutBindingImpl;
import com.solbevio.community.databinding.VideoCommentPopupwindowBindingImpl;
import com.solbevio.community.databinding.FragmentSqLreclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding runtime asks this mapper for bindings. It returns a binding only for the
 * layouts listed in the static table; for any other layout it returns null or 0, so the caller can
 * try the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps. None is 0, because 0 is what the lookup
   * table returns for a layout it does not hold. A new layout needs a fresh number here, an entry
   * in the table below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCRATEQA = 1;

  private static final int LAYOUT_ACTIVITYFINDSEARCH = 2;

  private static final int LAYOUT_ACTIVITYMYFRIENDSMANAGER = 3;

  private static final int LAYOUT_ACTIVITYPUNCHCLOCK = 4;

  private static final int LAYOUT_ACTIVITYPUNCHDETAIL = 5;

  private static final int LAYOUT_ACTIVITYRECIPEDETALIS = 6;

  private static final int LAYOUT_ACTIVITYSELECTHUATILAYOUT = 7;

  private static final int LAYOUT_ACTIVITYSIMPLEWEBVIEW = 8;

  private static final int LAYOUT_ADAPTERACHIEVEMENTLAYOUT = 9;

  private static final int LAYOUT_ADAPTERBADGEGROWTHDETAILSLAYOUT = 10;

  private static final int LAYOUT_ADAPTERFRIENDSITEM = 11;

  private static final int LAYOUT_ADAPTERSELECTHUATILAYOUT = 12;

  private static final int LAYOUT_ALLTOPICLAYOUT = 13;

  private static final int LAYOUT_ALLTOPICLISTITEMLAYOUT = 14;

  private static final int LAYOUT_COLLECTEDPUNCHFRAGMENT = 15;

  private static final int LAYOUT_COMMTOPMANAGERLAYOUT = 16;

  private static final int LAYOUT_COMMONBLACKRECODE = 17;

  private static final int LAYOUT_COMMUNITYACTIVITYREWARDBADGEADAPTERLAYOUT = 18;

  private static final int LAYOUT_COMMUNITYNETWORKERRORLAYOUT = 19;

  private static final int LAYOUT_COMMUNITYVOTEDIALOGGULITIPSLAYOUT = 20;

  private static final int LAYOUT_DIALOGGULITIPSLAYOUT = 21;

  private static final int LAYOUT_DIALOGPUNCHTYPELAYOUT = 22;

  private static final int LAYOUT_DIALOGSQMAINPAGE = 23;

  private static final int LAYOUT_FRAGMENTCONDITION = 24;

  private static final int LAYOUT_FRAGMENTFRINEDSCOMMON = 25;

  private static final int LAYOUT_FRAGMENTSIFTCONDITION = 26;

  private static final int LAYOUT_ITEMNOTIFYVIEW = 27;

  private static final int LAYOUT_MYFRIENDSEMPTY = 28;

  private static final int LAYOUT_PUBLISHLAYOUT = 29;

  private static final int LAYOUT_PUBLISHLAYOUTTOTOP = 30;

  private static final int LAYOUT_PUBLISHLAYOUTV2 = 31;

  private static final int LAYOUT_PUNCHDETALISSCROLLVIEWLAYOUT = 32;

  private static final int LAYOUT_PUNCHDETALISTOP = 33;

  private static final int LAYOUT_QAPUBLISHLAYOUT = 34;

  private static final int LAYOUT_RECIPEDETALISTOPLAYOUT = 35;

  private static final int LAYOUT_RECIPEPUBLISHLAYOUT = 36;

  private static final int LAYOUT_SQUAREFRAGMENT = 37;

  private static final int LAYOUT_TOPICSHOWLAYOUT = 38;

  private static final int LAYOUT_VIDEOCOMMENTPOPUPWINDOW = 39;

  /**
   * This is the largest local number. Each number must stay unique, or two layouts would land on
   * the same switch case.
   */
  private static final int LAYOUT_FRAGMENTSQLRECLERVIEW = 40;

  /**
   * Resource-ID to local-number table, read by both getDataBinder overloads. The constructor
   * argument is only an initial capacity; put grows the array as needed, so all forty entries
   * below are stored. A lookup on an absent key returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs a layout resource with its local number. If a layout is left out,
    // getDataBinder returns null for it even when a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crate_qa, LAYOUT_ACTIVITYCRATEQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_search, LAYOUT_ACTIVITYFINDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myfriends_manager, LAYOUT_ACTIVITYMYFRIENDSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_clock, LAYOUT_ACTIVITYPUNCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_detail, LAYOUT_ACTIVITYPUNCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_detalis, LAYOUT_ACTIVITYRECIPEDETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecthuati_layout, LAYOUT_ACTIVITYSELECTHUATILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web_view, LAYOUT_ACTIVITYSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_achievement_layout, LAYOUT_ADAPTERACHIEVEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_badge_growth_details_layout, LAYOUT_ADAPTERBADGEGROWTHDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friends_item, LAYOUT_ADAPTERFRIENDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_huati_layout, LAYOUT_ADAPTERSELECTHUATILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_topic_layout, LAYOUT_ALLTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_topic_list_item_layout, LAYOUT_ALLTOPICLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collected_punch_fragment, LAYOUT_COLLECTEDPUNCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_top_manager_layout, LAYOUT_COMMTOPMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_black_recode, LAYOUT_COMMONBLACKRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_reward_badge_adapter_layout, LAYOUT_COMMUNITYACTIVITYREWARDBADGEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_network_error_layout, LAYOUT_COMMUNITYNETWORKERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_vote_dialog_guli_tips_layout, LAYOUT_COMMUNITYVOTEDIALOGGULITIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guli_tips_layout, LAYOUT_DIALOGGULITIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_punch_type_layout, LAYOUT_DIALOGPUNCHTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sqmain_page, LAYOUT_DIALOGSQMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_condition, LAYOUT_FRAGMENTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frineds_common, LAYOUT_FRAGMENTFRINEDSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sift_condition, LAYOUT_FRAGMENTSIFTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_view, LAYOUT_ITEMNOTIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myfriends_empty, LAYOUT_MYFRIENDSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_layout, LAYOUT_PUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_layout_to_top, LAYOUT_PUBLISHLAYOUTTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_layout_v2, LAYOUT_PUBLISHLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.punch_detalis_scrollview_layout, LAYOUT_PUNCHDETALISSCROLLVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.punch_detalis_top, LAYOUT_PUNCHDETALISTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_publish_layout, LAYOUT_QAPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_detalis_top_layout, LAYOUT_RECIPEDETALISTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_publish_layout, LAYOUT_RECIPEPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_fragment, LAYOUT_SQUAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_show_layout, LAYOUT_TOPICSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comment_popupwindow, LAYOUT_VIDEOCOMMENTPOPUPWINDOW);
    // The table fills in the static initializer, so it is complete before any instance method can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sq_lreclerview, LAYOUT_FRAGMENTSQLRECLERVIEW);
  }

  /**
   * Builds the binding for one inflated root view. The layout ID picks the case and the view's tag
   * must then match that layout's expected tag. Example: for R.layout.activity_find_search the
   * table gives 2, which selects the activity_find_search case. A tag of
   * "layout/activity_find_search_0" returns a new ActivityFindSearchBindingImpl. Any other
   * non-null tag throws IllegalArgumentException, and a layout not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout ID gives 0 here, because SparseIntArray.get falls back to 0 for
    // absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check against 0 is what sends foreign layouts straight to the null return. The tag is
    // read and checked only for this module's own layouts.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so the null check runs once for every case.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails hard here instead of returning null. A
      // null tag therefore means the view was not inflated from the expected layout, and no mapper
      // should handle it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an equals on a literal tag, then a constructor call,
      // otherwise a throw. Each case ends in a return or a throw, so no case falls through to the
      // next.
      switch(localizedLayoutId) {
        // The literal tag ends in "_0". getLayoutId's table uses the same strings as keys, so this
        // string and that key must be changed together.
        case  LAYOUT_ACTIVITYCRATEQA: {
          // The literal string is the receiver of equals, so a non-String tag just compares
          // unequal and reaches the throw instead of failing with a ClassCastException.
          if ("layout/activity_crate_qa_0".equals(tag)) {
            return new ActivityCrateQaBindingImpl(component, view);
          }
          // The message holds the tag that was actually received, which points to the view that
          // was bound to the wrong layout.
          throw new IllegalArgumentException("The tag for activity_crate_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDSEARCH: {
          if ("layout/activity_find_search_0".equals(tag)) {
            return new ActivityFindSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFRIENDSMANAGER: {
          if ("layout/activity_myfriends_manager_0".equals(tag)) {
            return new ActivityMyfriendsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myfriends_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHCLOCK: {
          if ("layout/activity_punch_clock_0".equals(tag)) {
            return new ActivityPunchClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHDETAIL: {
          if ("layout/activity_punch_detail_0".equals(tag)) {
            return new ActivityPunchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEDETALIS: {
          if ("layout/activity_recipe_detalis_0".equals(tag)) {
            return new ActivityRecipeDetalisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_detalis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTHUATILAYOUT: {
          if ("layout/activity_selecthuati_layout_0".equals(tag)) {
            return new ActivitySelecthuatiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selecthuati_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEBVIEW: {
          if ("layout/activity_simple_web_view_0".equals(tag)) {
            return new ActivitySimpleWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACHIEVEMENTLAYOUT: {
          if ("layout/adapter_achievement_layout_0".equals(tag)) {
            return new AdapterAchievementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_achievement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBADGEGROWTHDETAILSLAYOUT: {
          if ("layout/adapter_badge_growth_details_layout_0".equals(tag)) {
            return new AdapterBadgeGrowthDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_badge_growth_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRIENDSITEM: {
          if ("layout/adapter_friends_item_0".equals(tag)) {
            return new AdapterFriendsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_friends_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTHUATILAYOUT: {
          if ("layout/adapter_select_huati_layout_0".equals(tag)) {
            return new AdapterSelectHuatiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_huati_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLTOPICLAYOUT: {
          if ("layout/all_topic_layout_0".equals(tag)) {
            return new AllTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLTOPICLISTITEMLAYOUT: {
          if ("layout/all_topic_list_item_layout_0".equals(tag)) {
            return new AllTopicListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_topic_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTEDPUNCHFRAGMENT: {
          if ("layout/collected_punch_fragment_0".equals(tag)) {
            return new CollectedPunchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collected_punch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMTOPMANAGERLAYOUT: {
          if ("layout/comm_top_manager_layout_0".equals(tag)) {
            return new CommTopManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_top_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBLACKRECODE: {
          if ("layout/common_black_recode_0".equals(tag)) {
            return new CommonBlackRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_black_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYREWARDBADGEADAPTERLAYOUT: {
          if ("layout/community_activity_reward_badge_adapter_layout_0".equals(tag)) {
            return new CommunityActivityRewardBadgeAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_reward_badge_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYNETWORKERRORLAYOUT: {
          if ("layout/community_network_error_layout_0".equals(tag)) {
            return new CommunityNetworkErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_network_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYVOTEDIALOGGULITIPSLAYOUT: {
          if ("layout/community_vote_dialog_guli_tips_layout_0".equals(tag)) {
            return new CommunityVoteDialogGuliTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_vote_dialog_guli_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGULITIPSLAYOUT: {
          if ("layout/dialog_guli_tips_layout_0".equals(tag)) {
            return new DialogGuliTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guli_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUNCHTYPELAYOUT: {
          if ("layout/dialog_punch_type_layout_0".equals(tag)) {
            return new DialogPunchTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_punch_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSQMAINPAGE: {
          if ("layout/dialog_sqmain_page_0".equals(tag)) {
            return new DialogSqmainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sqmain_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONDITION: {
          if ("layout/fragment_condition_0".equals(tag)) {
            return new FragmentConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRINEDSCOMMON: {
          if ("layout/fragment_frineds_common_0".equals(tag)) {
            return new FragmentFrinedsCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frineds_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIFTCONDITION: {
          if ("layout/fragment_sift_condition_0".equals(tag)) {
            return new FragmentSiftConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sift_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYVIEW: {
          if ("layout/item_notify_view_0".equals(tag)) {
            return new ItemNotifyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRIENDSEMPTY: {
          if ("layout/myfriends_empty_0".equals(tag)) {
            return new MyfriendsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myfriends_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHLAYOUT: {
          if ("layout/publish_layout_0".equals(tag)) {
            return new PublishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHLAYOUTTOTOP: {
          if ("layout/publish_layout_to_top_0".equals(tag)) {
            return new PublishLayoutToTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_layout_to_top is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHLAYOUTV2: {
          if ("layout/publish_layout_v2_0".equals(tag)) {
            return new PublishLayoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_layout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PUNCHDETALISSCROLLVIEWLAYOUT: {
          if ("layout/punch_detalis_scrollview_layout_0".equals(tag)) {
            return new PunchDetalisScrollviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for punch_detalis_scrollview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PUNCHDETALISTOP: {
          if ("layout/punch_detalis_top_0".equals(tag)) {
            return new PunchDetalisTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for punch_detalis_top is invalid. Received: " + tag);
        }
        case  LAYOUT_QAPUBLISHLAYOUT: {
          if ("layout/qa_publish_layout_0".equals(tag)) {
            return new QaPublishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_publish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEDETALISTOPLAYOUT: {
          if ("layout/recipe_detalis_top_layout_0".equals(tag)) {
            return new RecipeDetalisTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detalis_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEPUBLISHLAYOUT: {
          if ("layout/recipe_publish_layout_0".equals(tag)) {
            return new RecipePublishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_publish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SQUAREFRAGMENT: {
          if ("layout/square_fragment_0".equals(tag)) {
            return new SquareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICSHOWLAYOUT: {
          if ("layout/topic_show_layout_0".equals(tag)) {
            return new TopicShowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMMENTPOPUPWINDOW: {
          if ("layout/video_comment_popupwindow_0".equals(tag)) {
            return new VideoCommentPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comment_popupwindow is invalid. Received: " + tag);
        }
        // Local number 40 is the last case. It has a matching entry in the lookup table, so the
        // switch covers every number the table can return.
        case  LAYOUT_FRAGMENTSQLRECLERVIEW: {
          if ("layout/fragment_sq_lreclerview_0".equals(tag)) {
            return new FragmentSqLreclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sq_lreclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in this module's table. Every registered number has a
    // case that returns or throws.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It validates the tag of the first view
   * only. No case here builds a binding from a view array, so after the tag check every path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID lookup as the single-view overload, with 0 standing for a layout this
    // module does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for this module's layouts. For other layouts the array is not
    // touched beyond its length test.
    if(localizedLayoutId > 0) {
      // Only views[0] is read. A null element at index 0 would fail on getTag before the tag
      // check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including registered layouts whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource ID, using the table in
   * InnerLayoutIdLookup. Example: "layout/square_fragment_0" gives R.layout.square_fragment.
   * "layout/square_fragment", without the suffix, is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before the map read, so 0 is returned without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of the holder class. That use triggers its static
    // initializer, so the tag table is built only if a tag lookup ever happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key returns 0, the value callers treat as "not found". Unboxing happens only after
    // the null check, so it cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable ID into its name using InnerBrLookup. IDs 0 to 3 resolve; any
   * other ID gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Nothing substitutes for a missing ID, so callers receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of five other modules. The data-binding runtime can then reach layouts
   * that this class's table does not hold. A new list with new mapper instances is built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of these adds is the order in which the returned list holds the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solbevio.code.DataBinderMapperImpl());
    result.add(new com.solbevio.motion.DataBinderMapperImpl());
    result.add(new com.solbevio.mutual.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout table. It is a nested class so that its static initializer runs
   * on first use of sKeys, which happens in getLayoutId, rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tags and values are R.layout IDs, the reverse of the tag checks in
     * getDataBinder. The argument 39 is only an initial capacity; the map grows to hold all forty
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key repeats a tag literal from the getDataBinder switch exactly, "_0" suffix
      // included. A mismatch would make getLayoutId return 0 for a view that getDataBinder
      // accepts.
      sKeys.put("layout/activity_crate_qa_0", com.solbevio.community.R.layout.activity_crate_qa);
      sKeys.put("layout/activity_find_search_0", com.solbevio.community.R.layout.activity_find_search);
      sKeys.put("layout/activity_myfriends_manager_0", com.solbevio.community.R.layout.activity_myfriends_manager);
      sKeys.put("layout/activity_punch_clock_0", com.solbevio.community.R.layout.activity_punch_clock);
      sKeys.put("layout/activity_punch_detail_0", com.solbevio.community.R.layout.activity_punch_detail);
      sKeys.put("layout/activity_recipe_detalis_0", com.solbevio.community.R.layout.activity_recipe_detalis);
      sKeys.put("layout/activity_selecthuati_layout_0", com.solbevio.community.R.layout.activity_selecthuati_layout);
      sKeys.put("layout/activity_simple_web_view_0", com.solbevio.community.R.layout.activity_simple_web_view);
      sKeys.put("layout/adapter_achievement_layout_0", com.solbevio.community.R.layout.adapter_achievement_layout);
      sKeys.put("layout/adapter_badge_growth_details_layout_0", com.solbevio.community.R.layout.adapter_badge_growth_details_layout);
      sKeys.put("layout/adapter_friends_item_0", com.solbevio.community.R.layout.adapter_friends_item);
      sKeys.put("layout/adapter_select_huati_layout_0", com.solbevio.community.R.layout.adapter_select_huati_layout);
      sKeys.put("layout/all_topic_layout_0", com.solbevio.community.R.layout.all_topic_layout);
      sKeys.put("layout/all_topic_list_item_layout_0", com.solbevio.community.R.layout.all_topic_list_item_layout);
      sKeys.put("layout/collected_punch_fragment_0", com.solbevio.community.R.layout.collected_punch_fragment);
      sKeys.put("layout/comm_top_manager_layout_0", com.solbevio.community.R.layout.comm_top_manager_layout);
      sKeys.put("layout/common_black_recode_0", com.solbevio.community.R.layout.common_black_recode);
      sKeys.put("layout/community_activity_reward_badge_adapter_layout_0", com.solbevio.community.R.layout.community_activity_reward_badge_adapter_layout);
      sKeys.put("layout/community_network_error_layout_0", com.solbevio.community.R.layout.community_network_error_layout);
      sKeys.put("layout/community_vote_dialog_guli_tips_layout_0", com.solbevio.community.R.layout.community_vote_dialog_guli_tips_layout);
      sKeys.put("layout/dialog_guli_tips_layout_0", com.solbevio.community.R.layout.dialog_guli_tips_layout);
      sKeys.put("layout/dialog_punch_type_layout_0", com.solbevio.community.R.layout.dialog_punch_type_layout);
      sKeys.put("layout/dialog_sqmain_page_0", com.solbevio.community.R.layout.dialog_sqmain_page);
      sKeys.put("layout/fragment_condition_0", com.solbevio.community.R.layout.fragment_condition);
      sKeys.put("layout/fragment_frineds_common_0", com.solbevio.community.R.layout.fragment_frineds_common);
      sKeys.put("layout/fragment_sift_condition_0", com.solbevio.community.R.layout.fragment_sift_condition);
      sKeys.put("layout/item_notify_view_0", com.solbevio.community.R.layout.item_notify_view);
      sKeys.put("layout/myfriends_empty_0", com.solbevio.community.R.layout.myfriends_empty);
      sKeys.put("layout/publish_layout_0", com.solbevio.community.R.layout.publish_layout);
      sKeys.put("layout/publish_layout_to_top_0", com.solbevio.community.R.layout.publish_layout_to_top);
      sKeys.put("layout/publish_layout_v2_0", com.solbevio.community.R.layout.publish_layout_v2);
      sKeys.put("layout/punch_detalis_scrollview_layout_0", com.solbevio.community.R.layout.punch_detalis_scrollview_layout);
      sKeys.put("layout/punch_detalis_top_0", com.solbevio.community.R.layout.punch_detalis_top);
      sKeys.put("layout/qa_publish_layout_0", com.solbevio.community.R.layout.qa_publish_layout);
      sKeys.put("layout/recipe_detalis_top_layout_0", com.solbevio.community.R.layout.recipe_detalis_top_layout);
      sKeys.put("layout/recipe_publish_layout_0", com.solbevio.community.R.layout.recipe_publish_layout);
      sKeys.put("layout/square_fragment_0", com.solbevio.community.R.layout.square_fragment);
      sKeys.put("layout/topic_show_layout_0", com.solbevio.community.R.layout.topic_show_layout);
      sKeys.put("layout/video_comment_popupwindow_0", com.solbevio.community.R.layout.video_comment_popupwindow);
      // Last entry. It pairs with LAYOUT_FRAGMENTSQLRECLERVIEW, so both tables cover the same
      // forty layouts.
      sKeys.put("layout/fragment_sq_lreclerview_0", com.solbevio.community.R.layout.fragment_sq_lreclerview);
    }
  }

  /**
   * Holder for the ID-to-name table behind convertBrIdToString. It is filled on first access, like
   * the layout holder.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys 0 to 3 are dense and start at 0, so convertBrIdToString resolves exactly these four
      // IDs.
      sKeys.put(0, "_all");
      sKeys.put(1, "notify");
      sKeys.put(2, "viewModelChild");
      sKeys.put(3, "vm");
    }
  }
}
