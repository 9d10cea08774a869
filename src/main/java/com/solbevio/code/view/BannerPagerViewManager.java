/*
 * Drives a banner area through a BannerPagerLayoutBinding. It keeps its own copy of the item list,
 * builds the adapter and a PageIndicator that follows the pager's page changes, and routes each
 * new list through one state update. That update stops auto-scroll, hands the items to the
 * adapter, resizes the indicator to the item count, restarts auto-scroll and hides the layout when
 * there are no items. With a null binding, nothing is created and no view is touched.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.BannerPagerLayoutBinding;
import com.solbevio.code.view.autoscollviewpage.PageIndicator;

import java.util.LinkedList;
import java.util.List;

public class BannerPagerViewManager {

    private static final String TAG = "BannerPagerViewManager";
    private BannerPagerLayoutBinding mBinding;
    private Context mCtx;
    private List<BannerPagerItem> mBannerItems;
    private BannerPagerViewAdapter mAdapter;
    private PageIndicator pageIndicator;
    private BannerPagerViewAdapter.Callback mCallback;

    public BannerPagerViewManager(Context ctx, List<BannerPagerItem> bannerItems, BannerPagerLayoutBinding binding, BannerPagerViewAdapter.Callback callback) {
        mBinding = binding;
        this.mCtx = ctx;
        if (mBannerItems == null) {
            mBannerItems = new LinkedList<>();
        }
        mBannerItems.clear();
        if (bannerItems != null) {
            mBannerItems.addAll(bannerItems);
        }
        mCallback = callback;
        // initBanner must run first, because updateBannerState returns early while the adapter or
        // the indicator is null.
        initBanner();
        updateBannerState();
    }

    private void updateBannerState() {
        stopAutoScroll();
        if (mAdapter == null || mBinding == null || pageIndicator == null) {
            return;
        }
        // The adapter copies the items into its own list, so later changes to mBannerItems reach
        // the pager only through another update.
        mAdapter.updateBanners(mBannerItems);
        int commentSize = mAdapter.getCount();
        pageIndicator.setChangeView(commentSize);
        // Auto-scroll restarts even for an empty list; the layout is hidden right after.
        mBinding.viewpager.startAutoScroll();
        boolean isGone = mAdapter.getCount() <= 0 ;
        mBinding.getRoot().setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    public void updateBanners(List<BannerPagerItem> bannerItems) {
        if (mBannerItems == null) {
            mBannerItems = new LinkedList<>();
        }
        mBannerItems.clear();
        if (bannerItems != null) {
            mBannerItems.addAll(bannerItems);
        }
        updateBannerState();
    }

    private void initBanner() {
        if (mBinding == null) {
            return;
        }
        mAdapter = new BannerPagerViewAdapter(mCtx, mCallback);
        mBinding.viewpager.setAdapter(mAdapter);
        pageIndicator = new PageIndicator(mCtx, mBinding.dotHorizontal, 0, ViewUtil.dip2px(mCtx, 6), ViewUtil.dip2px(mCtx, 7), ViewUtil.dip2px(mCtx, 7));
        mBinding.viewpager.addOnPageChangeListener(pageIndicator);
    }

    /**
     * Only hides the layout; auto-scroll keeps its current state.
     */
    public void closeBanner(){
        if(mBinding != null){
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public void stopAutoScroll(){
        if(mBinding != null){
            mBinding.viewpager.stopAutoScroll();
        }
    }

    /**
     * Shows the layout only when the adapter holds at least one item; otherwise the layout is
     * hidden.
     */
    public void showBanner() {
        if (mBinding == null || mAdapter == null || mAdapter.getCount() <= 0) {
            if(mBinding != null){
                mBinding.getRoot().setVisibility(View.GONE);
            }
            return;
        }
        mBinding.getRoot().setVisibility(View.VISIBLE);
    }
}
