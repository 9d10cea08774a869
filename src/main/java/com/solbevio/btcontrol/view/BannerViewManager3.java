/*
 * Banner strip controller for the BannerViewLayout3Binding layout, following the same steps as
 * BannerViewManager. Construction wires the close icon, adapter and page indicator and hides the
 * strip. A worker thread then loads the role, its latest weight record and the derived BMI level
 * and requests banners. The success callback parses the reply and updates the adapter, indicator,
 * auto-scroll and visibility directly, without posting to the ViewPager. The visibility rules rest
 * on mBannerCanShow and on whether the adapter holds any items.
 */
package com.solbevio.btcontrol.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.adapter.BannerViewAdapter;
import com.solbevio.btcontrol.app.databinding.BannerViewLayout3Binding;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.autoscollviewpage.PageIndicator;

import java.util.List;

public class BannerViewManager3 {

    private static final String TAG = "BannerViewManager";
    private FragmentActivity mCtx;
    private BannerViewLayout3Binding mBinding;
    private PageIndicator pageIndicator;
    private BannerViewAdapter mAdapter;
    private String mAdTypeParmas;
    private HttpsHelper mHttpsHelper;
    /**
     * Gate read when banners arrive and written by setBannerCanShow.
     */
    private boolean mBannerCanShow = true;

    public BannerViewManager3(FragmentActivity ctx, String adTypeParmas, BannerViewLayout3Binding binding) {
        mBinding = binding;
        mCtx = ctx;
        mAdTypeParmas = adTypeParmas;
        mHttpsHelper = HttpsHelper.getInstance(mCtx);
        initBanner();
    }

    private void initBanner() {
        // Only the binding is checked here; when it is null, mAdapter stays null, so showBanner
        // always keeps the root hidden.
        if (mBinding == null) {
            closeBanner();
            return;
        }
        mBinding.closeModelIv.setOnClickListener(v -> closeBanner());
        mAdapter = new BannerViewAdapter(mCtx);
        mBinding.viewpager.setAdapter(mAdapter);
        pageIndicator = new PageIndicator(mCtx, mBinding.dotHorizontal, 0, ViewUtil.dip2px(mCtx, 6), ViewUtil.dip2px(mCtx, 7), ViewUtil.dip2px(mCtx, 7));
        mBinding.viewpager.addOnPageChangeListener(pageIndicator);
        ThreadUtil.executeThread(() -> {
            RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
            WeightEntity mWeightEntity = WeightDataDB.getInstance(mCtx).findLastRoleDataByRoleId(roleInfo);
            // Sends the stored BMI level minus one, or -1 when the role has no weight record.
            int bmiLevel = mWeightEntity != null ? WeighDataParser.getBmiLevel(mWeightEntity) - 1 : -1;
            mHttpsHelper.getMainDynamic(roleInfo, bmiLevel, mAdTypeParmas, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object msg) {
                    if(msg == null){
                        return;
                    }
                    try {
                        MaindynamicBean mMaindynamicBean = JsonMapper.fromJson(msg, MaindynamicBean.class);
                        if (mMaindynamicBean == null) {
                            return;
                        }
                        List<MaindynamicBean.BannerBean> banners = mMaindynamicBean.getBanner();
                        if (banners == null || banners.isEmpty()) {
                            return;
                        }
                        // These view updates run directly on whichever thread delivers onSuccess,
                        // with no post to the ViewPager.
                        mAdapter.updateBanners(banners);
                        pageIndicator.setChangeView(banners.size());
                        mBinding.viewpager.startAutoScroll();
                        // Data is loaded even while showing is disabled, so re-enabling later can
                        // reveal it.
                        if (mBannerCanShow) {
                            showBanner();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // No retry or message on failure; the strip stays hidden.
                @Override
                public void onFailure(String msg, int statusCode) {

                }
            });
        });
        // hidden until banners have been loaded
        closeBanner();
    }

    public void setCloseIconEnable(boolean enable) {
        if (mBinding != null) {
            mBinding.closeModelIv.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Used by the close icon; mBannerCanShow is left as it was.
     */
    public void closeBanner() {

        if (mBinding != null) {
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public void stopAutoScroll() {
        if (mBinding != null) {
            mBinding.viewpager.stopAutoScroll();
        }
    }

    /**
     * A true value shows the strip only if banners have already loaded.
     */
    public void setBannerCanShow(boolean mBannerCanShow) {
        this.mBannerCanShow = mBannerCanShow;
        if (mBannerCanShow) {
            showBanner();
        } else {
            closeBanner();
        }
    }


    /**
     * The strip becomes visible only when the adapter has at least one item.
     */
    public void showBanner() {
        if (mBinding != null && mAdapter != null && mAdapter.getCount() > 0) {
            mBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            if (mBinding != null) {
                mBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

}
