/*
 * Coin shop screen: a two-column staggered grid of commodities with three filter tabs, a four-way
 * sort popup and paging on scroll. Filter and sort state live in OkCoinShopViewModel. Every tab or
 * sort change, and every finished VIP purchase, clears the adapter and reloads from the first
 * page. Reaching the list bottom instead appends the next page. The tab highlight is redrawn from
 * the ViewModel's observed tab value, not directly by the click handlers.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinShopSortTypeMenuBinding;
import com.solbevio.btcontrol.app.databinding.OkokCoinShopActivityBinding;
import com.solbevio.btcontrol.dialog.OkCoinBuyVipDialog;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;

import java.util.List;

public class OkCoinShopActivity extends SimpleActivity {
    private OkCoinShopViewModel mViewModel;
    private OkokCoinShopActivityBinding mBinding;
    private OkCoinShopListAdapter mOkCoinShopListAdapter;
    /**
     * Built once in initViews and reused for every sort-button tap.
     */
    private PopupWindow mSortTypeMenu;

    public static void toActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, OkCoinShopActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = OkokCoinShopActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(OkCoinShopViewModel.class);
        initViews();
        observeModels();

    }

    private void initViews() {
        initSortTypeMenu();
        mBinding.backImg.setOnClickListener((v)->{
            finish();
        });
        // Two vertical columns whose cells keep their own heights.
        mBinding.commodityList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with no data and fills only through the load callbacks below.
        mOkCoinShopListAdapter = new OkCoinShopListAdapter(null, new OkCoinShopListAdapter.Callback() {
            @Override
            public void onBuy(OkCoinShopCommodityBean item) {
                toBuy(item);
            }

            @Override
            public void onClick(OkCoinShopCommodityBean item) {
                toGoodDetail(item);
            }
        });
        mBinding.commodityList.setAdapter(mOkCoinShopListAdapter);
        addRecyclerViewScroll();
        // First load. The adapter is cleared before the new items are added, so stale rows never
        // stay in front of the first page.
        mViewModel.resetAndLoadData((items)->{
            mOkCoinShopListAdapter.clearItems();
            onDataLoaded(items);
        });
        // Each tab only asks the ViewModel to switch. The highlight updates through observeTab
        // once the tab value changes.
        mBinding.tabAll.setOnClickListener((view)->{
           setTab(OkCoinShopViewModel.QueryType.All);
        });
        mBinding.tabAmountLimit.setOnClickListener((view)->{
            setTab(OkCoinShopViewModel.QueryType.Limited);
        });
        mBinding.tabValidForMe.setOnClickListener((view)->{
            setTab(OkCoinShopViewModel.QueryType.ValidForMe);
        });

        mBinding.sortBt.setOnClickListener((v)->{
            toShowSortMenu();
        });

        mBinding.buyHisBt.setOnClickListener((v)->{
            OkCoinShopHisActivity.toActivity(this);
        });

        updateViews();

    }

    /**
     * 去购买, 弹出购买界面
     */
    private void toBuy(OkCoinShopCommodityBean item) {
        // Item type 3 opens the VIP purchase dialog with the current coin summary. After a
        // completed purchase it opens the history screen and reloads this list. Type 1 opens the
        // item's link page. Other types, or a type 1 item with an empty link, do nothing.
        if (item == null) {
            return;
        }
        //如果是VIP会员:
        if (item.getItemType() == 3) {
            OkCoinBuyVipDialog okCoinBuyVipDialog = new OkCoinBuyVipDialog(OkCoinShopActivity.this, mViewModel.getOkCoinSummary(), item, new OkCoinBuyVipDialog.Callback() {
                @Override
                public void onDone(OkCoinShopCommodityBean item) {
                    OkCoinShopHisActivity.toActivity(OkCoinShopActivity.this);
                    toResetAndLoad();
                }
            });
            okCoinBuyVipDialog.show();
        } else if (item.getItemType() == 1) {
            final String url = item.getItemLinkUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            OkokShopLinkUtils.toGoodPage(OkCoinShopActivity.this, url, item.getItemName());
        }
    }

    /**
     * A tap on the card behaves like the buy path only for type 1 links. Type 3 cards and other
     * types do nothing.
     */
    private void toGoodDetail(OkCoinShopCommodityBean item) {
        if (item == null) {
            return;
        }
        //如果是VIP会员:

        if (item.getItemType() == 3) {
        } else if (item.getItemType() == 1) {
            final String url = item.getItemLinkUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            OkokShopLinkUtils.toGoodPage(OkCoinShopActivity.this, url, item.getItemName());
        }
    }

    /**
     * Full reload from the first page under the current tab and sort.
     */
    private void toResetAndLoad() {
        mViewModel.resetAndLoadData((items)->{
            mOkCoinShopListAdapter.clearItems();
            onDataLoaded(items);
        });
    }

    private void toShowSortMenu() {
        // A null menu or one already showing is left alone, so repeated taps never stack popups.
        if (mSortTypeMenu == null || mSortTypeMenu.isShowing()) {
            return;
        }
        mSortTypeMenu.showAsDropDown(mBinding.sortBt, 0, 0);
    }

    private void initSortTypeMenu() {
        View menuView = LayoutInflater.from(this).inflate(R.layout.ok_coin_shop_sort_type_menu, null);
        OkCoinShopSortTypeMenuBinding menuBinding = OkCoinShopSortTypeMenuBinding.bind(menuView);
        mSortTypeMenu = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it.
        mSortTypeMenu.setOutsideTouchable(true);
        mSortTypeMenu.setFocusable(true);
        mSortTypeMenu.setTouchModal(true);
        menuBinding.arrow.setColor(Color.WHITE);
        // Each entry closes the popup first, then applies sort code 1 to 4.
        menuBinding.type1.setOnClickListener((v)->{
            mSortTypeMenu.dismiss();
            setSortType(1); });
        menuBinding.type2.setOnClickListener((v)->{
            mSortTypeMenu.dismiss();
            setSortType(2); });
        menuBinding.type3.setOnClickListener((v)->{
            mSortTypeMenu.dismiss();
            setSortType(3); });
        menuBinding.type4.setOnClickListener((v)->{
            mSortTypeMenu.dismiss();
            setSortType(4); });
    }

    private void setSortType(int type) {
        // The ViewModel reports whether the sort actually changed. Picking the current sort does
        // not reload.
        boolean changed = mViewModel.setSortType(type);
        if (!changed) {
            return;
        }
        mViewModel.resetAndLoadData((items)->{
            mOkCoinShopListAdapter.clearItems();
            onDataLoaded(items);
        });
        // The label is set from the ViewModel's stored sort, not from the argument, so both stay
        // in step.
        updateSortType(mViewModel.getSortType());
    }

    private void updateSortType(int type) {
        // Codes other than 1 to 4 leave the label unchanged.
        switch(type) {
            case 1:
                mBinding.sortTv.setText(R.string.sort_type_1);
                break;
            case 2:
                mBinding.sortTv.setText(R.string.sort_type_2);
                break;
            case 3:
                mBinding.sortTv.setText(R.string.sort_type_3);
                break;
            case 4:
                mBinding.sortTv.setText(R.string.sort_type_4);
                break;
            default: {

            }
        }
    }

    private void setTab(OkCoinShopViewModel.QueryType queryType) {
        // Same rule as sorting: reselecting the active tab triggers no reload.
        boolean changed = mViewModel.setTab(queryType);
        if (!changed) {
            return;
        }
        mViewModel.resetAndLoadData((items)->{
            mOkCoinShopListAdapter.clearItems();
            onDataLoaded(items);
        });
    }

    private void updateViews() {
        updateTabs();
        updateSortType(mViewModel.getSortType());
    }

    private void updateTabs() {
        OkCoinShopViewModel.QueryType tab = mViewModel.getTab();
        updateTabState(mBinding.tabAll, tab == OkCoinShopViewModel.QueryType.All);
        updateTabState(mBinding.tabAmountLimit, tab == OkCoinShopViewModel.QueryType.Limited);
        updateTabState(mBinding.tabValidForMe, tab == OkCoinShopViewModel.QueryType.ValidForMe);
    }
    private void updateTabState(TextView view, boolean selected) {
        // Selected and unselected share one RGB. Only the alpha differs, 0xff against 0x73, so
        // unselected tabs are dimmed.
        view.setTextColor(selected ? 0xff1D1D1F : 0x731D1D1F);
    }

    private void addRecyclerViewScroll(){
        mBinding.commodityList.addOnScrollListener(new RecyclerViewScrollToBottomListener(
                new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
                    @Override
                    public void onScrollToEnd() {
                        // Paging appends without clearing, unlike the reset paths.
                        mViewModel.loadData((items)->{
                            onDataLoaded(items);
                        });
                    }

                    @Override
                    public void onScrollingToEnd() {
                    }
                })
        );
    }

    private void onDataLoaded(List<OkCoinShopCommodityBean> items) {
        mOkCoinShopListAdapter.updateItems(items);
        updateViewState();
    }

    /**
     * The empty view and the list are toggled so exactly one of them is visible, based on the
     * adapter count after each load.
     */
    private void updateViewState() {
        if (mOkCoinShopListAdapter.getItemCount() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.commodityList.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.commodityList.setVisibility(View.GONE);
        }
    }

    private void observeModels() {
        // Redraws all three tab highlights whenever the ViewModel's tab value changes.
        mViewModel.observeTab(this, (tab)->{
            updateTabs();
        });
    }

}
