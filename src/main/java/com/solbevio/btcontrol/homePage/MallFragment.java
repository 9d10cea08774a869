/*
 * Shows the shop home page: top and side banner carousels, a seckill card and a recommend card, a
 * category grid, a horizontal new-goods strip, and a paged goods list with a load-more footer.
 * ShopViewModel holds all data. The observers registered in onCreate push each change into an
 * update method, and each of those returns early while the view binding is null, so data arriving
 * before onCreateView or after onDestroyView is only drawn later by updateViews. Pages load
 * through the ViewModel on pull-to-refresh, on a sort change, on the footer button and on
 * scrolling to the end, and every page lands in onDataLoaded. Goods changes posted on EventBus are
 * applied to both goods adapters, and each full refresh also fetches the promotion popup.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkShopSortTypeMenuBinding;
import com.solbevio.btcontrol.app.databinding.ShopCategoryItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.ShopCommodityBannerLayoutBinding;
import com.solbevio.btcontrol.app.databinding.ShopFragmentLayoutBinding;
import com.solbevio.btcontrol.homePage.adapter.ShopBottomCopLabelAdapter;
import com.solbevio.btcontrol.homePage.adapter.ShopCommodityNewListAdapter;
import com.solbevio.btcontrol.homePage.adapter.ShopListAdapter;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.code.model.good.GoodItemBean;
import com.solbevio.code.model.good.GoodPromotionItemBean;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.BannerPagerItem;
import com.solbevio.code.view.BannerPagerViewAdapter;
import com.solbevio.code.view.BannerPagerViewManager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.PopDialogUtils;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ViewModel comes from ViewModelProvider(this), so it lives as long as the fragment rather
 * than its view. That lets banners, categories and list pages survive onDestroyView and be redrawn
 * when the view is recreated.
 */
public class MallFragment extends LazyFragment {
    private static final String TAG = "MallFragment";
    private ShopFragmentLayoutBinding mBinding;
    public static int defaultMargin = 12;
    /**
     * Manager 1 drives the full-width top carousel; manager 2 drives the left carousel in the
     * three-part banner row.
     */
    private BannerPagerViewManager mBannerManager1, mBannerManager2;
    private PopupWindow mSortTypeMenu;
    DelegateAdapter mDelegateAdapter;
    private MoreDelegateAdapter mMoreAdapter;
    private ShopListAdapter mShopListAdapter;
    private ShopCommodityNewListAdapter mShopCommodityNewListAdapter;
    private ShopViewModel mViewModel;
    private PopDialogUtils popDialogUtils;
    private MaindynamicBean maindynamicBean;
    private WeightEntity weightEntity;


    /**
     * The ViewModel must exist before observeModels attaches to it. The popup menu is built here
     * rather than with the view, so it persists across view recreation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        popDialogUtils = new PopDialogUtils();
        observeModels();
        initSortTypeMenu();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering here pairs with the register call in onCreate, so events arrive for the whole
     * fragment lifetime and not just while a view exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The adapters are only created in initRecyclerView, so events posted
     * before the first view exists are dropped by the null checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGoodInfo(GoodItemBean goodItemBean) {
        if (mShopListAdapter != null) {
            mShopListAdapter.updateItem(goodItemBean);
        }
        if (mShopCommodityNewListAdapter != null) {
            mShopCommodityNewListAdapter.updateItem(goodItemBean);
        }
    }

    /**
     * The new-goods strip gets updateItems2 here, while updateRecentGoods uses updateItems to
     * replace its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGoodInfos(List<GoodItemBean> data) {
        if (mShopListAdapter != null) {
            mShopListAdapter.updateItems(data);
        }
        if (mShopCommodityNewListAdapter != null) {
            mShopCommodityNewListAdapter.updateItems2(data);
        }
    }

    /**
     * Each observer is bound to the fragment lifecycle rather than the view lifecycle, so it can
     * fire while mBinding is null. That is why every update method it calls either checks the
     * binding or checks the object it touches. The seckill and recommend observers also reorder
     * the two cards, since either one can change which order applies.
     */
    private void observeModels() {
        mViewModel.observeTopBanners(this, banners -> updateBanner1());
        mViewModel.observeRecommendBanners(this, promotion -> {
            updateBanner4();
            updateSeckillRecommandOrder();
        });
        mViewModel.observeSecKillBanners(this, promotion -> {
            updateBanner3();
            updateSeckillRecommandOrder();
        });
        mViewModel.observeSecKillTimer(this, time -> updateSecKillTimer(time));
        mViewModel.observeLeftBanners(this, banners -> updateBanner20());
        mViewModel.observeRightTopBanners(this, banners -> updateBanner21());
        mViewModel.observeRightBottomBanners(this, banners -> updateBanner22());
        mViewModel.observeCategories(this, list -> updateCategories());
        mViewModel.observeShopBuketAmount(this, amount -> updateShopBuket());
        mViewModel.observeRecentGoods(this, list -> updateRecentGoods());
        // The basket count also arrives on this bus key from outside the ViewModel. Only Integer
        // payloads are forwarded; anything else is ignored.
        LiveDataBus.get().with("SHOP_GOOD_AMOUNT_IN_BUKET_CHANGE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                if (obj instanceof Integer) {
                    mViewModel.updateAmountInBuket((Integer) obj);
                }
            }
        });
        mViewModel.observeSortType(this, type -> updateSortType());
        mViewModel.observeInitLoadingDone(this, done -> updateLoadingState());
    }

    /**
     * Three states, traced: not yet done shows only the loading image. Done with a network error
     * shows the empty view, with the weak-network icon and text. Done without an error shows the
     * coordinator and drag layouts. The error icon and text are set before the visibility so the
     * empty view never appears with its previous content.
     */
    private void updateLoadingState() {
        if (mBinding == null) {
            return;
        }
        boolean initLoadingDone = mViewModel.isInitLoadingDone();
        boolean networkError = mViewModel.isNetworkError();
        if (networkError) {
            mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.net_weak_icon);
            mBinding.emptyView.emptyMsg.setText(R.string.netword_error_tip);
        }
        mBinding.emptyView.getRoot().setVisibility(initLoadingDone && networkError ? View.VISIBLE : View.GONE);
        mBinding.coordinatorLayout.setVisibility(initLoadingDone && !networkError ? View.VISIBLE : View.GONE);
        mBinding.dragLayout.setVisibility(initLoadingDone && !networkError ? View.VISIBLE : View.GONE);
        mBinding.loadingImgView.setVisibility(initLoadingDone ? View.GONE : View.VISIBLE);
    }

    /**
     * The isShowing check keeps a second tap on the sort header from re-showing a menu that is
     * already open.
     */
    private void toShowSortMenu() {
        if (mSortTypeMenu != null && !mSortTypeMenu.isShowing()) {
            mSortTypeMenu.showAsDropDown(mBinding.commodityHotSortView, 0, 0);
        }
    }

    /**
     * The menu is inflated without a parent, because it lives in its own PopupWindow.
     */
    private void initSortTypeMenu() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ok_shop_sort_type_menu, null, false);
        OkShopSortTypeMenuBinding binding = OkShopSortTypeMenuBinding.bind(view);
        mSortTypeMenu = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处时，隐藏掉pop窗口
        mSortTypeMenu.setOutsideTouchable(true);
        //获得焦点
        mSortTypeMenu.setFocusable(true);
        // Together with the focusable and outside-touchable settings, this makes the menu consume
        // touches, so a tap outside only dismisses it.
        mSortTypeMenu.setTouchModal(true);
        binding.arrow.setColor(Color.WHITE);
        // The first option maps to sort type 0 and the other to 5; updateSortType uses these same
        // two values to pick the header label.
        binding.type1.setOnClickListener(v -> {
            mSortTypeMenu.dismiss();
            setSortType(0);
        });
        binding.type3.setOnClickListener(v -> {
            mSortTypeMenu.dismiss();
            setSortType(5);
        });
    }

    /**
     * A refresh starts only when the ViewModel reports true for the new type, so choosing the
     * current type again does not reload the list.
     */
    private void setSortType(int type) {
        if (mViewModel.setSortType(type)) {
            mBinding.swipe.setRefreshing(true);
            toRefreshData();
        }
    }

    private void updateSortType() {
        if (mBinding == null) {
            return;
        }
        // Only 5 gets its own label; every other value, including 0, shows the default label.
        int type = mViewModel.getSortType();
        if (type == 5) {
            mBinding.hotCommoditySortType.setText(R.string.sort_type_3);
        } else {
            mBinding.hotCommoditySortType.setText(R.string.sort_type_default);
        }

    }

    private void updateShopBuket() {
        if (mBinding == null) {
            return;
        }
        // The count is converted to text by string concatenation. Zero or a negative value hides
        // the badge, so an empty basket shows no "0".
        int amount = mViewModel.getShopBuketAmount();
        mBinding.buketAccountTv.setText("" + amount);
        mBinding.buketAccountTv.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateSecKillTimer(Long time) {
        // The countdown is skipped while the seckill card is hidden, because updateBanner3 hides
        // the card when no seckill data exists.
        if (mBinding == null || mBinding.banner3.getVisibility() != View.VISIBLE) {
            return;
        }
        mBinding.banner3TimerTv.setText(TimeUtil.formatDuration(time));
        // The timer text disappears once the remaining time reaches zero or below.
        mBinding.banner3TimerTv.setVisibility(time > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * The root is also stored in mParentView, which updatePopView later uses as the popup anchor.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.shop_fragment_layout, container, false);
        mBinding = ShopFragmentLayoutBinding.bind(mParentView);
        initView();
        return mParentView;
    }

    /**
     * Auto-scroll is stopped before the binding is dropped. Nulling mBinding makes every later
     * observer callback return early until a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBannerManager1 != null) {
            mBannerManager1.stopAutoScroll();
        }
        if (mBannerManager2 != null) {
            mBannerManager2.stopAutoScroll();
        }
        mBinding = null;
    }

    /**
     * Listeners are wired first, then the banners and lists are set up, then updateViews draws
     * whatever the ViewModel already holds. A refresh is started last, so a recreated view shows
     * cached data immediately while new data loads.
     */
    private void initView() {
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual pull also reloads the promotion cards, which the initial refresh at the
                // end of initView does not request.
                toRefreshData();
                mViewModel.loadGoodPromotions();
            }
        });
        // Pull-to-refresh is allowed only at offset 0, when the app bar is fully expanded. Any
        // negative offset means the header is partly collapsed, and a downward drag there should
        // scroll content instead.
        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int v = mBinding.appbarLayout.getHeight();
                if (verticalOffset < 0) {
                    mBinding.swipe.setEnabled(false);
                } else {
                    mBinding.swipe.setEnabled(true);
                }
            }
        });
        //购物篮
        mBinding.shopBuketFloatView.setOnClickListener(v -> toShopBuketDetailPage());
        mBinding.commodityHotSortView.setOnClickListener(v -> toShowSortMenu());
        initBanner1();
        initBanner2();
        initBanner3();
        initBanner4();
        initRecyclerView();
        updateViews();
        mBinding.swipe.setRefreshing(true);
        toRefreshData();
    }

    private void toShopBuketDetailPage() {
        ShopBuketActivity.toActivity(getActivity());
    }

    /**
     * The clear happens inside the callback, so the old page stays visible until the first new
     * page arrives. Every full refresh also re-requests the popup data.
     */
    private void toRefreshData() {
        mViewModel.resetAndLoadData(newData -> {
            mShopListAdapter.clearData();
            onDataLoaded(newData);
        });
        getPopData();
    }

    /**
     * Each load path ends here. It stops the spinner, appends the page, and lets the footer switch
     * its text once the ViewModel reports that all pages are loaded.
     */
    private void onDataLoaded(List<GoodItemBean> newData) {
        if (mBinding == null) {
            return;
        }
        mBinding.swipe.setRefreshing(false);
        mShopListAdapter.addItems(newData);
        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
    }

    /**
     * Only the top corners are rounded so the header image joins the goods strip below it.
     */
    private void initBanner4() {
        mBinding.banner4HeaderImg.setCornerRadius(16, 16, 0, 0);
    }

    private void initBanner3() {
        mBinding.banner3HeaderImg.setCornerRadius(16, 16, 0, 0);
    }

    /**
     * Weight 1 with zero width lets the left carousel take the space left over beside the
     * right-hand cards in the row. The margins are cleared so it lines up with them.
     */
    private void initBanner2() {
        ViewGroup.LayoutParams lp = mBinding.bannerPagerLayout2.getRoot().getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lp;
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.weight = 1;
            lp.width = 0;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.bannerPagerLayout2.getRoot().setLayoutParams(lp);
        }
        mBinding.bannerPagerLayout2.getRoot().setRadius(ViewUtil.dip2px(8));
        mBannerManager2 = new BannerPagerViewManager(getContext(), null, mBinding.bannerPagerLayout2, new BannerPagerViewAdapter.Callback() {
            @Override
            public void onClick(BannerPagerItem bannerPagerItem) {
                toGoodPage(bannerPagerItem.getLinkUrl(), bannerPagerItem.getName());
            }
        });
    }

    /**
     * The top carousel gets 16dp side margins and 8dp rounded corners. The margin cast is guarded,
     * since the parent layout decides the params type.
     */
    private void initBanner1() {
        ViewGroup.LayoutParams lp = mBinding.bannerPagerLayout1.getRoot().getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(ViewUtil.dip2px(16), 0, ViewUtil.dip2px(16), 0);
            mBinding.bannerPagerLayout1.getRoot().setLayoutParams(lp);
        }
        mBinding.bannerPagerLayout1.getRoot().setRadius(ViewUtil.dip2px(8));
        mBannerManager1 = new BannerPagerViewManager(getContext(), null, mBinding.bannerPagerLayout1, new BannerPagerViewAdapter.Callback() {
            @Override
            public void onClick(BannerPagerItem bannerPagerItem) {
                toGoodPage(bannerPagerItem.getLinkUrl(), bannerPagerItem.getName());
            }
        });
    }

    /**
     * Runs each update once, so a new view reflects state that changed while there was none.
     * updateLoadingState runs last to decide which top-level container is visible.
     */
    private void updateViews() {
        updateBanner1();
        updateBanner20();
        updateBanner21();
        updateBanner22();
        updateBanner3();
        updateBanner4();
        //秒杀预告和今日推荐的位置
        updateSeckillRecommandOrder();
        updateCategories();
        updateShopBuket();
        updateRecentGoods();
        updateSortType();
        updateLoadingState();
    }

    /**
     * Works only when the container holds exactly the two cards. Reverse puts the recommend card
     * (banner4) first; otherwise the seckill card (banner3) is first. Example: reverse is true and
     * the first child is banner3, so both are removed and re-added as banner4 then banner3. If the
     * order already matches, nothing changes.
     */
    private void updateSeckillRecommandOrder() {
        if (mBinding == null || mBinding.seckillRecommandView.getChildCount() != 2) {
            return;
        }
        boolean reverse = mViewModel.isSeckillRecomandReverse();
        View child1 = mBinding.seckillRecommandView.getChildAt(0);
        View child2 = mBinding.seckillRecommandView.getChildAt(1);
        if (reverse && child1.getId() == R.id.banner3 || (!reverse && child1.getId() == R.id.banner4)) {
            mBinding.seckillRecommandView.removeAllViews();
            mBinding.seckillRecommandView.addView(child2);
            mBinding.seckillRecommandView.addView(child1);
        }
    }

    private void updateRecentGoods() {
        if (mBinding == null || mShopCommodityNewListAdapter == null) {
            return;
        }
        List<GoodItemBean> list = mViewModel.getRecentGoods();
        mShopCommodityNewListAdapter.updateItems(list);
        // The whole section hides when the adapter ends up with no items.
        mBinding.commodityNewView.setVisibility(mShopCommodityNewListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * The card needs both a non-empty banner list and promotion info; if either is missing it is
     * hidden and its tiles are removed.
     */
    private void updateBanner4() {
        if (mBinding == null) {
            return;
        }
        List<BannerPagerItem> list = mViewModel.getRecommendBanners();
        GoodPromotionItemBean promotion = mViewModel.getRecommendInfo();
        if (list == null || list.isEmpty() || promotion == null) {
            mBinding.banner4.setVisibility(View.GONE);
            mBinding.banner4List.removeAllViews();
            return;
        }
        mBinding.banner4.setVisibility(View.VISIBLE);
        ImageLoad.setFullUrlImager(getContext(), mBinding.banner4HeaderImg, promotion.getBackgroundImage(), R.drawable.banner_default_img2);
        int bgColor;
        // An unparsable or missing color string makes parseColor throw. The catch falls back to
        // the fixed opaque color, so one bad value does not hide the card.
        try {
            bgColor = Color.parseColor(promotion.getBackgroundColor());
        } catch (Exception e) {
            bgColor = 0xFF9DAAFF;
            e.printStackTrace();
        }
        ViewUtil.setBkDBColor(mBinding.banner4, bgColor);
        // Tiles are reused by position and surplus tiles trimmed afterwards. Example: 5 existing
        // tiles and 3 banners reuse tiles 0 to 2 and remove tiles 3 and 4. Each click listener
        // captures its own item.
        for (int i = 0; i < list.size(); i++) {
            BannerPagerItem item = list.get(i);
            ShopCommodityBannerLayoutBinding binding = ShopCommodityBannerLayoutBinding.bind(reuseOrAddView(mBinding.banner4List, i));
            ImageLoad.setFullUrlImager(getContext(), binding.getRoot(), item.getImgUrl(), R.drawable.banner_default_img2);
            binding.getRoot().setOnClickListener(v -> toGoodPage(item.getLinkUrl(), item.getName()));
        }
        removeViewsFromIndex(mBinding.banner4List, list.size());
    }

    /**
     * Same structure as updateBanner4, applied to the seckill card and its list.
     */
    private void updateBanner3() {
        if (mBinding == null) {
            return;
        }
        List<BannerPagerItem> list = mViewModel.getSecKillBanners();
        GoodPromotionItemBean promotion = mViewModel.getSecKillInfo();
        if (list == null || list.isEmpty() || promotion == null) {
            mBinding.banner3.setVisibility(View.GONE);
            mBinding.banner3List.removeAllViews();
            return;
        }
        mBinding.banner3.setVisibility(View.VISIBLE);
        ImageLoad.setFullUrlImager(getContext(), mBinding.banner3HeaderImg, promotion.getBackgroundImage(), R.drawable.banner_default_img2);
        int bgColor;
        try {
            bgColor = Color.parseColor(promotion.getBackgroundColor());
        } catch (Exception e) {
            bgColor = 0xFF9DAAFF;
            e.printStackTrace();
        }
        ViewUtil.setBkDBColor(mBinding.banner3, bgColor);
        for (int i = 0; i < list.size(); i++) {
            BannerPagerItem item = list.get(i);
            ShopCommodityBannerLayoutBinding binding = ShopCommodityBannerLayoutBinding.bind(reuseOrAddView(mBinding.banner3List, i));
            ImageLoad.setFullUrlImager(getContext(), binding.getRoot(), item.getImgUrl(), R.drawable.banner_default_img2);
            binding.getRoot().setOnClickListener(v -> toGoodPage(item.getLinkUrl(), item.getName()));
        }
        removeViewsFromIndex(mBinding.banner3List, list.size());
    }

    /**
     * Removes every child at or after index. Nothing happens when the list is already that short.
     */
    private void removeViewsFromIndex(LinearLayout list, int index) {
        if (list.getChildCount() > index) {
            list.removeViews(index, list.getChildCount() - index);
        }
    }

    /**
     * New tiles are inflated against banner3List only to get layout params, since attachToRoot is
     * false. They are then added to whichever list was passed in.
     */
    private View reuseOrAddView(LinearLayout list, int index) {
        if (list.getChildCount() > index) {
            return list.getChildAt(index);
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.shop_commodity_banner_layout, mBinding.banner3List, false);
            list.addView(view);
            return view;
        }
    }

    private void toGoodPage(String linkUrl, String title) {
        OkokShopLinkUtils.toGoodPage(getActivity(), linkUrl, title);
    }

    /**
     * No binding check is needed here because it touches only the carousel manager. It still calls
     * the row-state check, which does its own check.
     */
    private void updateBanner20() {
        List<BannerPagerItem> list = mViewModel.getLeftBanners();
        if (mBannerManager2 != null) {
            mBannerManager2.updateBanners(list);
        }
        updateBanner2xCardState();

    }

    /**
     * The whole banner row is shown if at least one of its three parts is visible. Example: an
     * empty carousel with only the right-top card visible still shows the row.
     */
    private void updateBanner2xCardState() {
        if (mBinding == null) {
            return;
        }
        boolean anyOk = mBinding.bannerPagerLayout2.getRoot().getVisibility() == View.VISIBLE
                || mBinding.banner22Card.getVisibility() == View.VISIBLE || mBinding.banner23Card.getVisibility() == View.VISIBLE;
        mBinding.banner2xView.setVisibility(anyOk ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the first right-top banner is used. With no banners the image gets an empty URL and
     * falls back to the placeholder, the click does nothing and the card is hidden.
     */
    private void updateBanner21() {
        if (mBinding == null) {
            return;
        }
        List<BannerPagerItem> list = mViewModel.getRightTopBanners();
        BannerPagerItem item = list != null && list.size() > 0 ? list.get(0) : null;
        ImageLoad.setFullUrlImager(getContext(), mBinding.banner22, item != null ? item.getImgUrl() : "", R.drawable.commodity_img_defualt_2);
        mBinding.banner22.setOnClickListener(v -> {
            if (item != null) {
                toGoodPage(item.getLinkUrl(), item.getName());
            }
        });
        mBinding.banner22Card.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        updateBanner2xCardState();
    }

    /**
     * Same handling as updateBanner21, for the right-bottom slot and its card.
     */
    private void updateBanner22() {
        if (mBinding == null) {
            return;
        }
        List<BannerPagerItem> list = mViewModel.getRightBottomBanners();
        BannerPagerItem item = list != null && list.size() > 0 ? list.get(0) : null;
        ImageLoad.setFullUrlImager(getContext(), mBinding.banner23, item != null ? item.getImgUrl() : "", R.drawable.commodity_img_defualt_2);
        mBinding.banner23.setOnClickListener(v -> {
            if (item != null) {
                toGoodPage(item.getLinkUrl(), item.getName());
            }
        });
        mBinding.banner23Card.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        updateBanner2xCardState();
    }

    /**
     * Rows are rebuilt from scratch on each call. A null list leaves the grid empty.
     */
    private void updateCategories() {
        if (mBinding == null) {
            return;
        }
        List<GoodCategoryBean> list = mViewModel.getCategories();
        mBinding.categoriesList.removeAllViews();
        if (list == null) {
            return;
        }
        LinearLayout layout = null;
        for (GoodCategoryBean bean : list) {
            if (layout == null) {
                layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                mBinding.categoriesList.addView(layout);
            }
            ShopCategoryItemLayoutBinding categoryBinding = ShopCategoryItemLayoutBinding.inflate(getLayoutInflater(), layout, false);
            layout.addView(categoryBinding.getRoot());
            categoryBinding.nameTv.setText(bean.getName());
            ImageLoad.setFullUrlImager(getActivity(), categoryBinding.img, bean.getIcon(), R.drawable.default_empty_img);
            categoryBinding.getRoot().setOnClickListener(v -> toGoogListPage(bean.getName()));
            //每行4个
            if (layout.getChildCount() >= 4) {
                layout = null;
            }
        }
        // A partly filled last row is padded with weight-1 spacers of 0 by 2 px up to four
        // children. Example: 6 categories give a full row of 4, then 2 items plus 2 spacers.
        if (layout != null) {
            int childCount = layout.getChildCount();
            for (int i = 0; i < 4 - childCount; i++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 2);
                params.weight = 1;
                view.setLayoutParams(params);
                layout.addView(view);
            }
        }
    }

    /**
     * The full category list is passed along with the tapped name.
     */
    private void toGoogListPage(String categoryName) {
        GoogListActivityV2.toGoodListActivity(getActivity(), categoryName, mViewModel.getCategories());
    }

    private void updateBanner1() {
        List<BannerPagerItem> list = mViewModel.getTopBanners();
        if (mBannerManager1 != null) {
            mBannerManager1.updateBanners(list);
        }
    }

    /**
     * Adapter order fixes the on-screen order: goods list, then the load-more footer, then the
     * bottom label.
     */
    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mShopListAdapter = new ShopListAdapter(null, mBinding.recyclerView, new ShopListAdapter.Callback() {
            @Override
            public void onBuy(GoodItemBean bean) {
                addToShopBuket(bean);
            }

            @Override
            public void onClick(GoodItemBean bean) {
                toGoodPage(bean.getUrl(), bean.getName());
            }
        });
        mMoreAdapter = new MoreDelegateAdapter(getActivity(), new LinearLayoutHelper());
        // The footer button loads the next page without clearing the list. The result is appended
        // by onDataLoaded.
        mMoreAdapter.setListener(v -> {
            mBinding.swipe.setRefreshing(true);
            mViewModel.loadData(data -> {
                onDataLoaded(data);
            });
        });
        List<com.alibaba.android.vlayout.DelegateAdapter.Adapter> adapterList = new LinkedList<>();
        adapterList.add(mShopListAdapter);
        adapterList.add(mMoreAdapter);
        adapterList.add(new ShopBottomCopLabelAdapter());
        mDelegateAdapter.setAdapters(adapterList);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
        addRecyclerViewScroll();
        //其他每日上新
        mBinding.commodityNewList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The strip starts from the ViewModel's current recent goods, so it is not empty until the
        // next observer callback.
        mShopCommodityNewListAdapter = new ShopCommodityNewListAdapter(mViewModel.getRecentGoods(), new ShopCommodityNewListAdapter.Callback() {
            @Override
            public void onBuy(GoodItemBean bean) {
                addToShopBuket(bean);
            }

            @Override
            public void onClick(GoodItemBean bean) {
                toGoodPage(bean.getUrl(), bean.getName());
            }
        });
        mBinding.commodityNewList.setAdapter(mShopCommodityNewListAdapter);

    }

    /**
     * A single buy button works as a toggle on the item's fav flag: unmarked goods are added to
     * the basket, marked goods are removed through delGoods. A null bean does nothing.
     */
    private void addToShopBuket(GoodItemBean bean) {
        if (bean == null) {
            return;
        }
        if (!bean.isFav()) {
            mViewModel.addToShopBuket(bean);
        } else {
            mViewModel.delGoods(bean);
        }
    }

    /**
     * Reaching the end works like the footer button. When the host is NewMainActivity, it also
     * reports the shop-browsing task under that activity's task key.
     */
    public void addRecyclerViewScroll() {
        mBinding.recyclerView.addOnScrollListener(
                new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
                    @Override
                    public void onScrollToEnd() {
                        mBinding.swipe.setRefreshing(true);
                        mViewModel.loadData(data -> onDataLoaded(data));
                        Activity activity = getActivity();
                        if (activity instanceof NewMainActivity) {
                            String taskKey = ((NewMainActivity) activity).getTaskKey();
                            OkCoinTaskManager.getInstance(activity.getApplicationContext()).checkAndCompeleteShopTask(taskKey);
                        }
                    }

                    @Override
                    public void onScrollingToEnd() {

                    }
                }));
    }

    /**
     * Reads straight from the ViewModel, so it does not depend on the view existing.
     */
    public List<GoodCategoryBean> getGoodCategories() {
        return mViewModel.getCategories();
    }



    /**
     * The level sent is the BMI level minus one, or -1 when the current role has no weight record.
     * Example: a level of 3 is sent as 2.
     */
    private void getPopData() {

        RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
        weightEntity = WeightDataDB.getInstance(getContext()).findLastRoleDataByRoleId(roleInfo);
        int level = -1;
        if (weightEntity != null) {
            level = BMIAboutUtil.getBmiLevel(weightEntity);
            level = level - 1;
        }

        HttpsHelper.getInstance(getContext()).getMainDynamic(roleInfo, level, "promotion", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The popup is built only when data arrives. On failure the previously fetched
                // bean, if any, is left unchanged.
                if(data != null){
                    maindynamicBean = JsonMapper.fromJson(data, MaindynamicBean.class);
                    //解析
                    JSONObject jsonObject = JsonMapper.getJsonObject(data,"float");
                    if(jsonObject!=null){
                        MaindynamicBean.FloatBean floatBean = new MaindynamicBean.FloatBean();
                        try {
                            floatBean.setId(jsonObject.getLong("id"));
                            floatBean.setUrl(jsonObject.getString("url"));
                            floatBean.setItem_type(jsonObject.getString("item_type"));
                            floatBean.setLogo(jsonObject.getString("logo"));
                            floatBean.setTips(jsonObject.getString("tips"));
                            floatBean.setPic_size(jsonObject.getString("pic_size"));
                            floatBean.setShow_position(jsonObject.getString("show_position"));
                            floatBean.setPop_up_day(jsonObject.getInt("pop_up_day"));
                            floatBean.setPop_up_num(jsonObject.getInt("pop_up_num"));
                            floatBean.setPop_up_position(jsonObject.getInt("pop_up_position"));
                            floatBean.setUser_conditions(jsonObject.getInt("user_conditions"));
                            floatBean.setItem_id(jsonObject.getInt("item_id"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        maindynamicBean.setFloatBean(floatBean);
                    }

                    updatePopView();
                }
            }

            @Override
            public void onFailure(String msg, int requestCode) {

            }
        });
    }

    /**
     * The popup is only initialised when a bean exists. It is anchored to the root view stored in
     * onCreateView.
     */
    private void updatePopView(){
        if(popDialogUtils!=null && maindynamicBean !=null)
            popDialogUtils.init(getContext(), maindynamicBean,mParentView);
    }

}
