/*
 * Shows the shopping-basket goods as one list with two sections, one per goods group that
 * ShopBuketViewModel splits out, and lets the user buy, delete or multi-select items. onCreate
 * inflates the binding, gets the view model, wires the clicks and both section adapters, then
 * observes the view model's two lists and its delete-mode flag. Each list update refills its
 * adapter and chooses between the list and the empty view. Each delete-mode change updates the
 * manage label, the bottom bar and both adapters. Deletes go through the view model, which reloads
 * and posts fresh lists back here.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ShopBuketActivityBinding;
import com.solbevio.btcontrol.homePage.adapter.ShopBuketListAdapter;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.good.GoodItemBean;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.Utils.OkokShopLinkUtils;

import java.util.LinkedList;
import java.util.List;

public class ShopBuketActivity extends SimpleActivity {
    /**
     * Holds both section adapters in order, first group above second, and feeds them to the single
     * RecyclerView through the VirtualLayoutManager.
     */
    DelegateAdapter mDelegateAdapter;
    private ShopBuketViewModel mViewModel;
    private ShopBuketActivityBinding mBinding;
    private ShopBuketListAdapter mShopBuketListAdapter1;
    private ShopBuketListAdapter mShopBuketListAdapter2;

    /**
     * A null activity is ignored and nothing starts.
     */
    public static void toActivity(Activity aty) {
        if (aty != null) {
            Intent intent = new Intent(aty, ShopBuketActivity.class);
            aty.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ShopBuketActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The view model is obtained before initviews because initRecyclerView reads its current
        // lists and updateGoodList reads isInitLoaded; its constructor has already started the
        // first load.
        mViewModel = new ViewModelProvider(this).get(ShopBuketViewModel.class);
        initviews();
        // Observers are registered only after both adapters exist, because every callback touches
        // both of them.
        observeModels();
    }

    private void observeModels() {
        // The lambda argument is the new list; clearing first makes the refill replace the old
        // content instead of appending. Both list observers call updateGoodList, which also stops
        // the refresh spinner.
        mViewModel.observeGoodsType1(this, __ -> {
            mShopBuketListAdapter1.clearData();
            mShopBuketListAdapter1.addItems(__);
            updateGoodList();
        });
        mViewModel.observeGoodsType2(this, __ -> {
            mShopBuketListAdapter2.clearData();
            mShopBuketListAdapter2.addItems(__);
            updateGoodList();
        });
        // Delete mode is applied to both sections together, and the select-all icon is refreshed
        // to match the current selections.
        mViewModel.observeDelMode(this, enable -> {
            updateViewMode();
            mShopBuketListAdapter1.setDeleteModeEnable(enable);
            mShopBuketListAdapter2.setDeleteModeEnable(enable);
            updateOptionsState();
        });
    }

    /**
     * The select-all icon shows checked only when both sections report every item selected, for
     * example all of section one but only part of section two gives the unchecked icon. Outside
     * delete mode the icon is left as it is.
     */
    private void updateOptionsState() {
        if (mViewModel.isDelMode()) {
            boolean selAll1 = mShopBuketListAdapter1.isAllSel();
            boolean selAll2 = mShopBuketListAdapter2.isAllSel();
            if (selAll1 && selAll2) {
                mBinding.selTag.setImageResource(R.mipmap.check_box_sel_3);
            } else {
                mBinding.selTag.setImageResource(R.mipmap.check_box_nor_2);
            }
        }
    }

    private void updateViewMode() {
        boolean isDelMode = mViewModel.isDelMode();
        mBinding.manageTv.setText(isDelMode ? R.string.finish : R.string.manage);
        mBinding.bottomOptions.setVisibility(isDelMode ? View.VISIBLE : View.GONE);
    }

    private void initviews() {
        mBinding.backImg.setOnClickListener(v -> {
            finish();
        });
        mBinding.manageTv.setOnClickListener(v -> {
            toManage();
        });
        mBinding.selAll.setOnClickListener(v -> {
            setAll();
        });
        mBinding.doDel.setOnClickListener(v -> {
            toDelSelectedItems();
        });

        // Pull-to-refresh reloads from the server; the spinner stops in updateGoodList when the
        // posted lists arrive.
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }
        });
        mBinding.toBuyBt.setOnClickListener(v -> {
            toGoodListPage();
        });
        initRecyclerView();
        updateViews();
        // This comes after updateViews, which turns the spinner off, so the spinner stays on to
        // cover the load the view model's constructor started until the first list update clears
        // it.
        mBinding.swipe.setRefreshing(true);
    }

    /**
     * The buy button only closes this screen and returns to the previous one.
     */
    private void toGoodListPage() {
        finish();
    }

    /**
     * Selections from both sections are merged so one delete request covers them; a null selection
     * list is skipped, and an empty merged list makes delGoods send nothing. Outside delete mode
     * the button does nothing.
     */
    private void toDelSelectedItems() {
        if (mViewModel.isDelMode()) {
            List<GoodItemBean> willDels = new LinkedList<>();
            List<GoodItemBean> selectedItems1 = mShopBuketListAdapter1.getSelectedItems();
            List<GoodItemBean> selectedItems2 = mShopBuketListAdapter2.getSelectedItems();
            if(selectedItems1 != null) {
                willDels.addAll(selectedItems1);
            }
            if(selectedItems2 != null) {
                willDels.addAll(selectedItems2);
            }
            mViewModel.delGoods(willDels);
        }
    }

    /**
     * If both sections are fully selected, the button clears every selection; in any other state
     * it selects everything. For example, with section one all selected and section two partly
     * selected, both become fully selected.
     */
    private void setAll() {
        if (mShopBuketListAdapter1.isAllSel() && mShopBuketListAdapter2.isAllSel()) {
            mShopBuketListAdapter1.selAll(false);
            mShopBuketListAdapter2.selAll(false);
        } else {
            mShopBuketListAdapter1.selAll(true);
            mShopBuketListAdapter2.selAll(true);
        }
        updateOptionsState();
    }

    private void updateViews() {
        updateGoodList();
        updateViewMode();

    }

    /**
     * The empty view appears only when both sections are empty and the first load has finished, so
     * an empty list before the load ends is not shown as an empty basket. An empty basket also
     * switches delete mode off and hides the manage button.
     */
    private void updateGoodList() {
        mBinding.swipe.setRefreshing(false);
        if (mShopBuketListAdapter1.getItemCount() <= 0 && mShopBuketListAdapter2.getItemCount() <= 0 && mViewModel.isInitLoaded()) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.goodList.setVisibility(View.GONE);
            mBinding.manageTv.setVisibility(View.GONE);
            if (mViewModel.isDelMode()) {
                mViewModel.setDelMode(false);
            }
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.goodList.setVisibility(View.VISIBLE);
            mBinding.manageTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each adapter starts with the view model's current list, which is null until the first load
     * posts a value. The order in which the adapters are added sets the order of the sections on
     * screen.
     */
    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mBinding.goodList.setLayoutManager(virtualLayoutManager);

        // onBuy opens the item's page; onDelete wraps the single item in a list so it uses the
        // same delete path as the bulk delete; a selection change refreshes the select-all icon.
        mShopBuketListAdapter1 = new ShopBuketListAdapter(mViewModel.getGoodsType1(), getString(R.string.good_type_1), new ShopBuketListAdapter.Callback() {
            @Override
            public void onBuy(GoodItemBean item) {
                toGoodPage(item.getUrl(), item.getName());
            }

            @Override
            public void onDelete(GoodItemBean item) {
                List<GoodItemBean> delItems = new LinkedList<>();
                delItems.add(item);
                mViewModel.delGoods(delItems);
            }

            @Override
            public void onSelStateChanged(GoodItemBean item) {
                updateOptionsState();
            }
        });
        mShopBuketListAdapter2 = new ShopBuketListAdapter(mViewModel.getGoodsType2(), getString(R.string.good_type_2), new ShopBuketListAdapter.Callback() {
            @Override
            public void onBuy(GoodItemBean item) {
                toGoodPage(item.getUrl(), item.getName());
            }

            @Override
            public void onDelete(GoodItemBean item) {
                List<GoodItemBean> delItems = new LinkedList<>();
                delItems.add(item);
                mViewModel.delGoods(delItems);
            }

            @Override
            public void onSelStateChanged(GoodItemBean item) {
                updateOptionsState();
            }
        });
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mShopBuketListAdapter1);
        adapters.add(mShopBuketListAdapter2);
        mDelegateAdapter.setAdapters(adapters);
        mBinding.goodList.setAdapter(mDelegateAdapter);
    }


    /**
     * The item name is passed as the plat argument.
     */
    private void toGoodPage(String url, String plat) {
        OkokShopLinkUtils.toGoodPage(this, url, plat);
    }

    /**
     * setDelMode posts its value, so the mode observer runs later on the main thread rather than
     * inside this click.
     */
    private void toManage() {
        mViewModel.setDelMode(!mViewModel.isDelMode());
    }
}
