/*
 * Loads banner entries for the "squareRecommend" slot and shows them in a bound, auto-scrolling
 * pager with a dot indicator. The constructor wires up the adapter and indicator, hides the
 * banner, and starts a background lookup of the current role and its latest weight record, whose
 * BMI level is sent with the request. A successful response fills the adapter, sizes the
 * indicator, starts scrolling and shows the banner if allowed. The root becomes visible only
 * through showBanner, and only when the adapter holds items.
 */
package com.solbevio.btcontrol.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.adapter.SquareMainBannerViewAdapter;
import com.solbevio.btcontrol.app.databinding.BannerViewLayout4Binding;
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

/**
 * 用于获取广告位数据并展示
 */
public class SquareBannerViewManager {

    private static final String TAG = "SquareBannerViewManager";
    private static final String mAdTypeParmas = "squareRecommend";
    private BannerViewLayout4Binding mBinding;
    private SquareMainBannerViewAdapter mAdapter;
    private PageIndicator pageIndicator;
    private FragmentActivity mCtx;

    /**
     * Stores the flag and applies it immediately; passing true still keeps the banner hidden until
     * banner data has arrived.
     */
    public void setBannerCanShow(boolean bannerCanShow) {
        this.mBannerCanShow = bannerCanShow;
        if (bannerCanShow) {
            showBanner();
        } else {
            closeBanner();
        }
    }

    /**
     * Also checked in the response callback, so setting false before the data arrives keeps the
     * banner hidden.
     */
    private boolean mBannerCanShow = true;

    private HttpsHelper mHttpsHelper;

    public SquareBannerViewManager(FragmentActivity ctx, BannerViewLayout4Binding binding) {
        mBinding = binding;
        mCtx = ctx;
        mHttpsHelper = HttpsHelper.getInstance(ctx);
        initBanner();
    }

    private void initBanner() {
        if (mBinding != null) {
            mAdapter = new SquareMainBannerViewAdapter(mCtx);
            mBinding.viewpager.setAdapter(mAdapter);
            // 轮播图指示器
            pageIndicator = new PageIndicator(mCtx, mBinding.dotHorizontal, 0, ViewUtil.dip2px(mCtx, 6f), ViewUtil.dip2px(mCtx, 7f), ViewUtil.dip2px(mCtx, 7f));
            // Page changes drive the dot indicator.
            mBinding.viewpager.addOnPageChangeListener(pageIndicator);
            // The account and database reads run off the calling thread, before the request is
            // sent.
            ThreadUtil.executeThread(() -> {
                RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
                WeightEntity weightEntity = WeightDataDB.getInstance(mCtx).findLastRoleDataByRoleId(roleInfo);
                int level = -1;
                if (weightEntity != null) {
                    // getBmiLevel's result is shifted down by one, and -1 is sent when the role
                    // has no weight record.
                    level = WeighDataParser.getBmiLevel(weightEntity) - 1;
                }
                mHttpsHelper.getMainDynamic(roleInfo, level, mAdTypeParmas, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onFailure(String message, int code) {

                    }

                    @Override
                    public void onSuccess(Object t) {
                        if (t != null) {
                            try {
                                MaindynamicBean maindynamicBean = JsonMapper.fromJson(t, MaindynamicBean.class);
                                if (maindynamicBean != null) {
                                    List<MaindynamicBean.BannerBean> bannerList = maindynamicBean.getBanner();
                                    // A missing or empty list leaves the adapter and the
                                    // visibility unchanged.
                                    if (bannerList != null && !bannerList.isEmpty()) {
                                        mAdapter.updateBanners(bannerList);
                                        pageIndicator.setChangeView(bannerList.size());
                                        mBinding.viewpager.startAutoScroll(); //开始自动滚动
                                        if (mBannerCanShow) {
                                            showBanner();
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors are printed, and the banner stays as it was.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            });
        }

        // This runs right after the background work is queued, so the banner starts hidden;
        // without a binding it does nothing.
        closeBanner(); //数据回来之后再确认是否显示
    }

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
     * Shows the root only when the adapter has pages and hides it otherwise, so an early call
     * never shows an empty banner.
     */
    public void showBanner() {
        if (mBinding != null) {
            if (mAdapter != null && mAdapter.getCount() > 0) {
                mBinding.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
