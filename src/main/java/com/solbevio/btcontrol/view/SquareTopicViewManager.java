/*
 * Manages a topic banner held in a view binding: a pager adapter is attached to the binding's view
 * pager, and a page indicator that draws dots into the binding's dot container listens for page
 * changes. The constructor builds both and then hides the banner. reloadData pushes new lists into
 * the adapter, sizes the indicator to the new page count, starts auto-scroll and shows the banner
 * only if it has pages. reloadData relies on the adapter and indicator that initBanner creates
 * only when the binding is non-null.
 */
package com.solbevio.btcontrol.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.adapter.SquareTopicBannerViewAdapter;
import com.solbevio.btcontrol.app.databinding.TopicBannerViewLayoutBinding;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.autoscollviewpage.PageIndicator;
import com.solbevio.community.model.ActiveEntity;

import java.util.List;

public class SquareTopicViewManager {
    private static final String TAG = "SquareTopicViewManager";
    private TopicBannerViewLayoutBinding mBinding;
    private FragmentActivity mCtx;
    private SquareTopicBannerViewAdapter mAdapter;
    private PageIndicator pageIndicator;

    public SquareTopicViewManager(FragmentActivity activity, TopicBannerViewLayoutBinding binding) {
        this.mBinding = binding;
        this.mCtx = activity;
        initBanner();
    }

    /**
     * When the binding is null, the adapter and indicator stay null and every guarded method does
     * nothing.
     */
    private void initBanner() {
        if (mBinding != null) {
            mAdapter = new SquareTopicBannerViewAdapter(mCtx);
            mBinding.viewpager.setAdapter(mAdapter);
            // The indicator's size arguments are dp values converted to pixels for the activity's
            // screen density.
            pageIndicator = new PageIndicator(mCtx, mBinding.dotHorizontal,
                    0,
                    ViewUtil.dip2px(mCtx,6f),
                    ViewUtil.dip2px(mCtx,7f),
                    ViewUtil.dip2px(mCtx,7f));
            mBinding.viewpager.addOnPageChangeListener(pageIndicator);
        }
        // The banner starts hidden, so an empty banner never shows before the first reloadData.
        closeBanner();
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
     * Visibility follows the adapter: with a count of 0, or no adapter, the root stays gone.
     */
    public void showBanner(){
        if (mBinding != null) {
            if (mAdapter!=null&&mAdapter.getCount()>0){
                mBinding.getRoot().setVisibility(View.VISIBLE);
            }else {
                mBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter is updated first so that getCount already reflects the new data when the
     * indicator is sized and showBanner decides visibility.
     */
    public void reloadData(List<List<ActiveEntity>> mRecommends, CommunityVoteBean model) {
        mAdapter.updateBanners(mRecommends, model);
        pageIndicator.setChangeView(mAdapter.getCount());
        mBinding.viewpager.startAutoScroll();
        showBanner();
    }
}
