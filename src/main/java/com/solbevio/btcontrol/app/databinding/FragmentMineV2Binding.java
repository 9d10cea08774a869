/*
 * Holds typed references to the views of the fragment_mine_v2 layout, so callers reach them
 * without their own findViewById lookups. Either inflate overload builds the layout tree and
 * passes its root to bind. bind looks up every required view by id below that root. It stops at
 * the first one that is absent and throws with that view's resource name. When all are found, bind
 * hands them to the private constructor, which stores them in final fields, and getRoot returns
 * the FrameLayout root for the caller to place in its hierarchy.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.DropZoomScrollView;
import com.solbevio.code.view.GradientTextView;

/**
 * Instances exist only through bind, called directly or via inflate, because the constructor is
 * private. That path guarantees that every public field is non-null.
 */
public final class FragmentMineV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * same view objects for its whole lifetime. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final TextView accountInfoPageBt;

  @NonNull
  public final TextView buyVipBt;

  @NonNull
  public final TextView buyVipEntry;

  @NonNull
  public final LinearLayout buyVipHeaderView;

  @NonNull
  public final LinearLayout familyCareOption;

  @NonNull
  public final LinearLayout familyMemberOption;

  /**
   * funcEntries is only located here. bind sets no adapter or layout manager on this RecyclerView,
   * so its content comes from whoever holds the binding.
   */
  @NonNull
  public final RecyclerView funcEntries;

  @NonNull
  public final LinearLayout menus1List;

  @NonNull
  public final HorizontalScrollView menus1Scrollview;

  @NonNull
  public final LinearLayout menus2List;

  @NonNull
  public final HorizontalScrollView menus2Scrollview;

  @NonNull
  public final LinearLayout myFavOption;

  @NonNull
  public final LinearLayout myProfileOption;

  @NonNull
  public final RelativeLayout notificationIcon;

  @NonNull
  public final TextView notifyTag;

  @NonNull
  public final LinearLayout okCoinOption;

  @NonNull
  public final ImageView okokBotImg;

  @NonNull
  public final LinearLayout orderOption;

  @NonNull
  public final ImageView otherBuyIv;

  @NonNull
  public final ImageView qrcodeScanBt;

  @NonNull
  public final LinearLayout recipeOption;

  /**
   * The element with id root_scroll_view must be a DropZoomScrollView or a subclass of it. Any
   * other class makes its typed lookup in bind throw a ClassCastException rather than take the
   * missing-view path.
   */
  @NonNull
  public final DropZoomScrollView rootScrollView;

  @NonNull
  public final LinearLayout salesmanOption;

  @NonNull
  public final LinearLayout serviceOption;

  @NonNull
  public final ImageView settingSkin;

  @NonNull
  public final ImageView topBkImg;

  @NonNull
  public final TextView userDes;

  /**
   * userHead and userName use the project's CircleImageView and GradientTextView types, so their
   * layout entries must declare those classes or subclasses for bind to succeed.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userMessageLayout;

  @NonNull
  public final GradientTextView userName;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final RelativeLayout vipHeaderView;

  @NonNull
  public final ImageView vipTag;

  @NonNull
  public final TextView vipTimeStampTv;

  @NonNull
  public final ImageView weeklyReportNewTag;

  @NonNull
  public final LinearLayout weeklyReportOption;

  /**
   * Takes the views in the same order as bind passes them. Many parameters share a type, so
   * swapping two arguments in that call would still compile but wire the wrong view to a field.
   */
  private FragmentMineV2Binding(@NonNull FrameLayout rootView, @NonNull TextView accountInfoPageBt,
      @NonNull TextView buyVipBt, @NonNull TextView buyVipEntry,
      @NonNull LinearLayout buyVipHeaderView, @NonNull LinearLayout familyCareOption,
      @NonNull LinearLayout familyMemberOption, @NonNull RecyclerView funcEntries,
      @NonNull LinearLayout menus1List, @NonNull HorizontalScrollView menus1Scrollview,
      @NonNull LinearLayout menus2List, @NonNull HorizontalScrollView menus2Scrollview,
      @NonNull LinearLayout myFavOption, @NonNull LinearLayout myProfileOption,
      @NonNull RelativeLayout notificationIcon, @NonNull TextView notifyTag,
      @NonNull LinearLayout okCoinOption, @NonNull ImageView okokBotImg,
      @NonNull LinearLayout orderOption, @NonNull ImageView otherBuyIv,
      @NonNull ImageView qrcodeScanBt, @NonNull LinearLayout recipeOption,
      @NonNull DropZoomScrollView rootScrollView, @NonNull LinearLayout salesmanOption,
      @NonNull LinearLayout serviceOption, @NonNull ImageView settingSkin,
      @NonNull ImageView topBkImg, @NonNull TextView userDes, @NonNull CircleImageView userHead,
      @NonNull LinearLayout userMessageLayout, @NonNull GradientTextView userName,
      @NonNull ImageView vTag, @NonNull RelativeLayout vipHeaderView, @NonNull ImageView vipTag,
      @NonNull TextView vipTimeStampTv, @NonNull ImageView weeklyReportNewTag,
      @NonNull LinearLayout weeklyReportOption) {
    this.rootView = rootView;
    this.accountInfoPageBt = accountInfoPageBt;
    this.buyVipBt = buyVipBt;
    this.buyVipEntry = buyVipEntry;
    this.buyVipHeaderView = buyVipHeaderView;
    this.familyCareOption = familyCareOption;
    this.familyMemberOption = familyMemberOption;
    this.funcEntries = funcEntries;
    this.menus1List = menus1List;
    this.menus1Scrollview = menus1Scrollview;
    this.menus2List = menus2List;
    this.menus2Scrollview = menus2Scrollview;
    this.myFavOption = myFavOption;
    this.myProfileOption = myProfileOption;
    this.notificationIcon = notificationIcon;
    this.notifyTag = notifyTag;
    this.okCoinOption = okCoinOption;
    this.okokBotImg = okokBotImg;
    this.orderOption = orderOption;
    this.otherBuyIv = otherBuyIv;
    this.qrcodeScanBt = qrcodeScanBt;
    this.recipeOption = recipeOption;
    this.rootScrollView = rootScrollView;
    this.salesmanOption = salesmanOption;
    this.serviceOption = serviceOption;
    this.settingSkin = settingSkin;
    this.topBkImg = topBkImg;
    this.userDes = userDes;
    this.userHead = userHead;
    this.userMessageLayout = userMessageLayout;
    this.userName = userName;
    this.vTag = vTag;
    this.vipHeaderView = vipHeaderView;
    this.vipTag = vipTag;
    this.vipTimeStampTv = vipTimeStampTv;
    this.weeklyReportNewTag = weeklyReportNewTag;
    this.weeklyReportOption = weeklyReportOption;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, never the parent given to inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams. Use the three-argument overload when the container is known.
   */
  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's LayoutParams even though
   * attaching is left to the code below. parent must be non-null when attachToParent is true,
   * since addView is then called on it.
   */
  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root instead of the parent,
    // and that root is what bind must search and store as rootView.
    View root = inflater.inflate(R.layout.fragment_mine_v2, parent, false);
    // Adding the root with addView after inflation gives the same end state as letting the
    // inflater attach it, while keeping a handle on the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view that is already inflated, as long as it is a
   * FrameLayout containing every id checked below. Views are matched only among rootView's
   * descendants, not rootView itself.
   */
  @NonNull
  public static FragmentMineV2Binding bind(@NonNull View rootView) {
    // On the first missing view, 'id' holds its id for the error below.
    int id;
    // Each successful lookup falls through to the next one. A break skips the constructor call and
    // lands on the error code after the block, so only the first missing view in this order is
    // reported even when several are absent.
    missingId: {
      id = R.id.account_info_page_bt;
      // The lookup is typed by the variable it is assigned to. A view that exists under this id
      // but is not a TextView throws ClassCastException here instead of reaching the missing-view
      // error.
      TextView accountInfoPageBt = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoPageBt == null) {
        break missingId;
      }

      // Worked case: the layout has account_info_page_bt but lacks buy_vip_bt. The lookup above
      // succeeds, id becomes R.id.buy_vip_bt here, and this lookup returns null. The break then
      // sends control to the error naming buy_vip_bt, and no later id is checked.
      id = R.id.buy_vip_bt;
      TextView buyVipBt = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBt == null) {
        break missingId;
      }

      id = R.id.buy_vip_entry;
      TextView buyVipEntry = ViewBindings.findChildViewById(rootView, id);
      if (buyVipEntry == null) {
        break missingId;
      }

      id = R.id.buy_vip_header_view;
      LinearLayout buyVipHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (buyVipHeaderView == null) {
        break missingId;
      }

      id = R.id.family_care_option;
      LinearLayout familyCareOption = ViewBindings.findChildViewById(rootView, id);
      if (familyCareOption == null) {
        break missingId;
      }

      id = R.id.family_member_option;
      LinearLayout familyMemberOption = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberOption == null) {
        break missingId;
      }

      id = R.id.func_entries;
      RecyclerView funcEntries = ViewBindings.findChildViewById(rootView, id);
      if (funcEntries == null) {
        break missingId;
      }

      id = R.id.menus_1_list;
      LinearLayout menus1List = ViewBindings.findChildViewById(rootView, id);
      if (menus1List == null) {
        break missingId;
      }

      id = R.id.menus_1_scrollview;
      HorizontalScrollView menus1Scrollview = ViewBindings.findChildViewById(rootView, id);
      if (menus1Scrollview == null) {
        break missingId;
      }

      id = R.id.menus_2_list;
      LinearLayout menus2List = ViewBindings.findChildViewById(rootView, id);
      if (menus2List == null) {
        break missingId;
      }

      id = R.id.menus_2_scrollview;
      HorizontalScrollView menus2Scrollview = ViewBindings.findChildViewById(rootView, id);
      if (menus2Scrollview == null) {
        break missingId;
      }

      id = R.id.my_fav_option;
      LinearLayout myFavOption = ViewBindings.findChildViewById(rootView, id);
      if (myFavOption == null) {
        break missingId;
      }

      id = R.id.my_profile_option;
      LinearLayout myProfileOption = ViewBindings.findChildViewById(rootView, id);
      if (myProfileOption == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      RelativeLayout notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Ids are referenced exactly as the layout declares them, so mixed-case ids such as
      // notifyTag, settingSkin and top_bk_Img must keep that spelling. Renaming one in the layout
      // without changing it here breaks this class.
      id = R.id.notifyTag;
      TextView notifyTag = ViewBindings.findChildViewById(rootView, id);
      if (notifyTag == null) {
        break missingId;
      }

      id = R.id.ok_coin_option;
      LinearLayout okCoinOption = ViewBindings.findChildViewById(rootView, id);
      if (okCoinOption == null) {
        break missingId;
      }

      id = R.id.okok_bot_img;
      ImageView okokBotImg = ViewBindings.findChildViewById(rootView, id);
      if (okokBotImg == null) {
        break missingId;
      }

      id = R.id.order_option;
      LinearLayout orderOption = ViewBindings.findChildViewById(rootView, id);
      if (orderOption == null) {
        break missingId;
      }

      id = R.id.other_buy_iv;
      ImageView otherBuyIv = ViewBindings.findChildViewById(rootView, id);
      if (otherBuyIv == null) {
        break missingId;
      }

      id = R.id.qrcode_scan_bt;
      ImageView qrcodeScanBt = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeScanBt == null) {
        break missingId;
      }

      id = R.id.recipe_option;
      LinearLayout recipeOption = ViewBindings.findChildViewById(rootView, id);
      if (recipeOption == null) {
        break missingId;
      }

      id = R.id.root_scroll_view;
      DropZoomScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.salesman_option;
      LinearLayout salesmanOption = ViewBindings.findChildViewById(rootView, id);
      if (salesmanOption == null) {
        break missingId;
      }

      id = R.id.service_option;
      LinearLayout serviceOption = ViewBindings.findChildViewById(rootView, id);
      if (serviceOption == null) {
        break missingId;
      }

      id = R.id.settingSkin;
      ImageView settingSkin = ViewBindings.findChildViewById(rootView, id);
      if (settingSkin == null) {
        break missingId;
      }

      id = R.id.top_bk_Img;
      ImageView topBkImg = ViewBindings.findChildViewById(rootView, id);
      if (topBkImg == null) {
        break missingId;
      }

      id = R.id.userDes;
      TextView userDes = ViewBindings.findChildViewById(rootView, id);
      if (userDes == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userMessageLayout;
      LinearLayout userMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMessageLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      GradientTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.vip_header_view;
      RelativeLayout vipHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (vipHeaderView == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      id = R.id.vip_time_stamp_tv;
      TextView vipTimeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeStampTv == null) {
        break missingId;
      }

      id = R.id.weekly_report_new_tag;
      ImageView weeklyReportNewTag = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportNewTag == null) {
        break missingId;
      }

      // This is the last of the 36 lookups. Getting past it means every field of the binding has a
      // view.
      id = R.id.weekly_report_option;
      LinearLayout weeklyReportOption = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportOption == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentMineV2Binding((FrameLayout) rootView, accountInfoPageBt, buyVipBt,
          buyVipEntry, buyVipHeaderView, familyCareOption, familyMemberOption, funcEntries,
          menus1List, menus1Scrollview, menus2List, menus2Scrollview, myFavOption, myProfileOption,
          notificationIcon, notifyTag, okCoinOption, okokBotImg, orderOption, otherBuyIv,
          qrcodeScanBt, recipeOption, rootScrollView, salesmanOption, serviceOption, settingSkin,
          topBkImg, userDes, userHead, userMessageLayout, userName, vTag, vipHeaderView, vipTag,
          vipTimeStampTv, weeklyReportNewTag, weeklyReportOption);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing view.
    // No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
