/*
 * Turns the shop screen layout into typed fields. inflate loads R.layout.shop_fragment_layout and
 * passes the root to bind. bind looks up thirty-three child views by id in a fixed order and hands
 * them to the private constructor. Two pager sections and the error view are included sub-layouts,
 * so their fields hold nested bindings built by those bindings' own bind methods rather than plain
 * views. A missing id stops the lookup and throws, so bind never returns a partial object; once it
 * returns, every field refers to a view inside the tree under getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.BannerPagerLayoutBinding;
import com.solbevio.code.view.DragLayout;
import com.solbevio.code.view.RoundCornerImageView;
import com.solbevio.community.databinding.CommunityNetworkErrorLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of one inflated shop layout. Instances come only from bind because the
 * constructor is private, so each field is checked non-null before the object exists.
 */
public final class ShopFragmentLayoutBinding implements ViewBinding {
  /**
   * This is the top of the tree that every other field was found under. It is a FrameLayout
   * because bind casts the supplied root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView banner22;

  @NonNull
  public final CardView banner22Card;

  @NonNull
  public final ImageView banner23;

  @NonNull
  public final CardView banner23Card;

  @NonNull
  public final LinearLayout banner2xView;

  @NonNull
  public final LinearLayout banner3;

  @NonNull
  public final FrameLayout banner3Header;

  @NonNull
  public final RoundCornerImageView banner3HeaderImg;

  @NonNull
  public final LinearLayout banner3List;

  @NonNull
  public final TextView banner3TimerTv;

  @NonNull
  public final LinearLayout banner4;

  @NonNull
  public final FrameLayout banner4Header;

  @NonNull
  public final RoundCornerImageView banner4HeaderImg;

  @NonNull
  public final LinearLayout banner4List;

  /**
   * Holds a nested binding, not a view. bind finds the include root by id and wraps it with
   * BannerPagerLayoutBinding.bind, so the views inside the pager are reached through this object.
   */
  @NonNull
  public final BannerPagerLayoutBinding bannerPagerLayout1;

  @NonNull
  public final BannerPagerLayoutBinding bannerPagerLayout2;

  @NonNull
  public final TextView buketAccountTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout categoriesList;

  @NonNull
  public final LinearLayout commodityHotSortView;

  @NonNull
  public final RelativeLayout commodityHotView;

  @NonNull
  public final RecyclerView commodityNewList;

  @NonNull
  public final LinearLayout commodityNewView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DragLayout dragLayout;

  /**
   * Also a nested binding, built by CommunityNetworkErrorLayoutBinding.bind from the view with id
   * empty_view rather than holding that view directly.
   */
  @NonNull
  public final CommunityNetworkErrorLayoutBinding emptyView;

  @NonNull
  public final TextView hotCommoditySortType;

  @NonNull
  public final ImageView loadingImgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout seckillRecommandView;

  @NonNull
  public final RelativeLayout shopBuketFloatView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Only stores its arguments, since all lookups and null checks happen in bind before this is
   * called. The argument order must match the order in which bind passes the views.
   */
  private ShopFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView banner22, @NonNull CardView banner22Card, @NonNull ImageView banner23,
      @NonNull CardView banner23Card, @NonNull LinearLayout banner2xView,
      @NonNull LinearLayout banner3, @NonNull FrameLayout banner3Header,
      @NonNull RoundCornerImageView banner3HeaderImg, @NonNull LinearLayout banner3List,
      @NonNull TextView banner3TimerTv, @NonNull LinearLayout banner4,
      @NonNull FrameLayout banner4Header, @NonNull RoundCornerImageView banner4HeaderImg,
      @NonNull LinearLayout banner4List, @NonNull BannerPagerLayoutBinding bannerPagerLayout1,
      @NonNull BannerPagerLayoutBinding bannerPagerLayout2, @NonNull TextView buketAccountTv,
      @NonNull CardView cardView, @NonNull LinearLayout categoriesList,
      @NonNull LinearLayout commodityHotSortView, @NonNull RelativeLayout commodityHotView,
      @NonNull RecyclerView commodityNewList, @NonNull LinearLayout commodityNewView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DragLayout dragLayout,
      @NonNull CommunityNetworkErrorLayoutBinding emptyView, @NonNull TextView hotCommoditySortType,
      @NonNull ImageView loadingImgView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout seckillRecommandView, @NonNull RelativeLayout shopBuketFloatView,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner22 = banner22;
    this.banner22Card = banner22Card;
    this.banner23 = banner23;
    this.banner23Card = banner23Card;
    this.banner2xView = banner2xView;
    this.banner3 = banner3;
    this.banner3Header = banner3Header;
    this.banner3HeaderImg = banner3HeaderImg;
    this.banner3List = banner3List;
    this.banner3TimerTv = banner3TimerTv;
    this.banner4 = banner4;
    this.banner4Header = banner4Header;
    this.banner4HeaderImg = banner4HeaderImg;
    this.banner4List = banner4List;
    this.bannerPagerLayout1 = bannerPagerLayout1;
    this.bannerPagerLayout2 = bannerPagerLayout2;
    this.buketAccountTv = buketAccountTv;
    this.cardView = cardView;
    this.categoriesList = categoriesList;
    this.commodityHotSortView = commodityHotSortView;
    this.commodityHotView = commodityHotView;
    this.commodityNewList = commodityNewList;
    this.commodityNewView = commodityNewView;
    this.coordinatorLayout = coordinatorLayout;
    this.dragLayout = dragLayout;
    this.emptyView = emptyView;
    this.hotCommoditySortType = hotCommoditySortType;
    this.loadingImgView = loadingImgView;
    this.recyclerView = recyclerView;
    this.seckillRecommandView = seckillRecommandView;
    this.shopBuketFloatView = shopBuketFloatView;
    this.swipe = swipe;
  }

  /**
   * Returns the same root object that bind received, so callers add or show this one view to
   * display the whole layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the shop layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout root itself, which is what
    // bind needs. The parent is still used for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.shop_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and fails on the first one that is absent.
   * rootView must be the FrameLayout root of shop_fragment_layout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ShopFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // still names the view that was missing. The order of the checks below therefore decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView, so views nested at any depth are
      // found, and null means no descendant has this id.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner_2_2;
      ImageView banner22 = ViewBindings.findChildViewById(rootView, id);
      if (banner22 == null) {
        break missingId;
      }

      id = R.id.banner_2_2_card;
      CardView banner22Card = ViewBindings.findChildViewById(rootView, id);
      if (banner22Card == null) {
        break missingId;
      }

      id = R.id.banner_2_3;
      ImageView banner23 = ViewBindings.findChildViewById(rootView, id);
      if (banner23 == null) {
        break missingId;
      }

      id = R.id.banner_2_3_card;
      CardView banner23Card = ViewBindings.findChildViewById(rootView, id);
      if (banner23Card == null) {
        break missingId;
      }

      id = R.id.banner_2x_view;
      LinearLayout banner2xView = ViewBindings.findChildViewById(rootView, id);
      if (banner2xView == null) {
        break missingId;
      }

      id = R.id.banner3;
      LinearLayout banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner3_header;
      FrameLayout banner3Header = ViewBindings.findChildViewById(rootView, id);
      if (banner3Header == null) {
        break missingId;
      }

      id = R.id.banner3_header_img;
      RoundCornerImageView banner3HeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (banner3HeaderImg == null) {
        break missingId;
      }

      id = R.id.banner3_list;
      LinearLayout banner3List = ViewBindings.findChildViewById(rootView, id);
      if (banner3List == null) {
        break missingId;
      }

      id = R.id.banner3_timer_tv;
      TextView banner3TimerTv = ViewBindings.findChildViewById(rootView, id);
      if (banner3TimerTv == null) {
        break missingId;
      }

      id = R.id.banner4;
      LinearLayout banner4 = ViewBindings.findChildViewById(rootView, id);
      if (banner4 == null) {
        break missingId;
      }

      id = R.id.banner4_header;
      FrameLayout banner4Header = ViewBindings.findChildViewById(rootView, id);
      if (banner4Header == null) {
        break missingId;
      }

      id = R.id.banner4_header_img;
      RoundCornerImageView banner4HeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (banner4HeaderImg == null) {
        break missingId;
      }

      id = R.id.banner4_list;
      LinearLayout banner4List = ViewBindings.findChildViewById(rootView, id);
      if (banner4List == null) {
        break missingId;
      }

      id = R.id.banner_pager_layout_1;
      // Included layouts are fetched as plain View first, because their root type comes from the
      // included layout. They are wrapped only after the null check.
      View bannerPagerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPagerLayout1 == null) {
        break missingId;
      }
      // Only reached when the include root exists, so the nested bind is never handed null.
      BannerPagerLayoutBinding bannerPagerLayout1Binding = BannerPagerLayoutBinding.bind(bannerPagerLayout1);

      id = R.id.banner_pager_layout_2;
      View bannerPagerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPagerLayout2 == null) {
        break missingId;
      }
      BannerPagerLayoutBinding bannerPagerLayout2Binding = BannerPagerLayoutBinding.bind(bannerPagerLayout2);

      id = R.id.buket_account_tv;
      TextView buketAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (buketAccountTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categories_list;
      LinearLayout categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.commodity_hot_sort_view;
      LinearLayout commodityHotSortView = ViewBindings.findChildViewById(rootView, id);
      if (commodityHotSortView == null) {
        break missingId;
      }

      id = R.id.commodity_hot_view;
      RelativeLayout commodityHotView = ViewBindings.findChildViewById(rootView, id);
      if (commodityHotView == null) {
        break missingId;
      }

      id = R.id.commodity_new_list;
      RecyclerView commodityNewList = ViewBindings.findChildViewById(rootView, id);
      if (commodityNewList == null) {
        break missingId;
      }

      id = R.id.commodity_new_view;
      LinearLayout commodityNewView = ViewBindings.findChildViewById(rootView, id);
      if (commodityNewView == null) {
        break missingId;
      }

      // This id and recyclerView use camel case while most others use underscores; each R.id name
      // must match the layout's id exactly.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The error view is wrapped the same way as the pagers, and its inner views are reached
      // through that nested binding's fields.
      CommunityNetworkErrorLayoutBinding emptyViewBinding = CommunityNetworkErrorLayoutBinding.bind(emptyView);

      id = R.id.hot_commodity_sort_type;
      TextView hotCommoditySortType = ViewBindings.findChildViewById(rootView, id);
      if (hotCommoditySortType == null) {
        break missingId;
      }

      id = R.id.loading_img_view;
      ImageView loadingImgView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImgView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seckill_recommand_view;
      LinearLayout seckillRecommandView = ViewBindings.findChildViewById(rootView, id);
      if (seckillRecommandView == null) {
        break missingId;
      }

      id = R.id.shop_buket_float_view;
      RelativeLayout shopBuketFloatView = ViewBindings.findChildViewById(rootView, id);
      if (shopBuketFloatView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The cast of rootView to FrameLayout
      // is the one step here that can still fail.
      return new ShopFragmentLayoutBinding((FrameLayout) rootView, appbarLayout, banner22,
          banner22Card, banner23, banner23Card, banner2xView, banner3, banner3Header,
          banner3HeaderImg, banner3List, banner3TimerTv, banner4, banner4Header, banner4HeaderImg,
          banner4List, bannerPagerLayout1Binding, bannerPagerLayout2Binding, buketAccountTv,
          cardView, categoriesList, commodityHotSortView, commodityHotView, commodityNewList,
          commodityNewView, coordinatorLayout, dragLayout, emptyViewBinding, hotCommoditySortType,
          loadingImgView, recyclerView, seckillRecommandView, shopBuketFloatView, swipe);
    }
    // Turns the numeric id into its full resource name. For example, if appbar_layout was found
    // but banner_2_2 was not, id still equals R.id.banner_2_2 and the name ends in id/banner_2_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never get an object with a null
    // field; the message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
