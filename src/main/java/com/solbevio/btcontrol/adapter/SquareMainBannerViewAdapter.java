/*
 * Feeds a ViewPager with banner pages built from a list of BannerBean entries. updateBanners
 * replaces the list's contents and calls notifyDataSetChanged, and because getItemPosition returns
 * POSITION_NONE, the pager then drops and re-creates every page. For each page, instantiateItem
 * inflates the item layout, lets bindItemView fill it and wire its click, adds it to the container
 * and returns the view itself as the page key. isViewFromObject matches that key by identity, and
 * destroyItem removes it.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.BannerItemPreviewViewV2Binding;
import com.solbevio.btcontrol.homePage.MainPageJumpWebViewEngin;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.toast.ShopUtils;
import com.solbevio.code.model.main.MaindynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播Banner广告
 */
public class SquareMainBannerViewAdapter extends PagerAdapter {

    /**
     * Activity used to launch the jump when a banner is tapped; the click handler returns early if
     * it is null.
     */
    private FragmentActivity mCtx;
    /**
     * Created once and only cleared and refilled by updateBanners, so the same list instance
     * serves the adapter for its whole life.
     */
    private List<MaindynamicBean.BannerBean> bannerEntities = new ArrayList<>();


    public SquareMainBannerViewAdapter(FragmentActivity ctx) {
        this.mCtx = ctx;
    }

    @Override
    public int getCount() {
        // Zero pages when the list is null, otherwise one page per entry.
        int cnt = 0;
        if (bannerEntities != null) cnt = bannerEntities.size();
        return cnt;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false so the view can be added explicitly below; passing true would
        // attach it to the container and return the container instead of the item view.
        View view = inflater.inflate(R.layout.banner_item_preview_view_v2, container, false);
        BannerItemPreviewViewV2Binding binding = BannerItemPreviewViewV2Binding.bind(view);
        bindItemView(binding, position);
        container.addView(view);
        return view;
    }

    private void bindItemView(BannerItemPreviewViewV2Binding binding, int position) {
        // A position beyond the current list, e.g. position 3 with two entries, leaves the
        // inflated page unbound instead of throwing.
        if (binding == null || bannerEntities == null || bannerEntities.size() <= position) {
            return;
        }
        MaindynamicBean.BannerBean bean = bannerEntities.get(position);

        if (bean == null) {
            return;
        }

        // An id of 0 hides the common layout and the video marker, and that page gets no image and
        // no click listener.
        if (bean.getId() == 0) {
            binding.commonLayout.setVisibility(View.GONE);
            binding.videoIv.setVisibility(View.GONE);
        } else {
            binding.commonLayout.setVisibility(View.VISIBLE);
            // Marked as a video only when item_type is exactly "banner" and the url contains
            // "BlogVideo"; a "banner" entry whose url lacks that text, or any other type, hides
            // the video icon.
            boolean isVideo = bean.getItem_type().equals("banner") &&
                    bean.getUrl() != null && bean.getUrl().contains("BlogVideo");
            binding.videoIv.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            // 设置图片的圆角
            CornerTransform transformation = new CornerTransform(MyApplication.getContexts(),
                    ViewUtil.dip2px(MyApplication.getContexts(), 8f));

            Context context = binding.getRoot().getContext();

            // Logos starting with "http" load as full URLs; anything else, including a null logo,
            // goes through setIcon. Both use the push_default placeholder and 8dp rounded corners.
            if (bean.getLogo() != null && bean.getLogo().startsWith("http")) {
                ImageLoad.setFullUrlImager(context, binding.bannerImg, bean.getLogo(), com.solbevio.community.R.mipmap.push_default, transformation);
            } else {
                ImageLoad.setIcon(context, binding.bannerImg, bean.getLogo(), com.solbevio.community.R.mipmap.push_default, transformation);
            }

            binding.bannerImg.setOnClickListener(v -> {
                if (mCtx == null) {
                    return;
                }

                // The target url comes from getBannerGoodUrl, given the url and its backup. The
                // lambda captures this bean, so a tap uses the entry bound when the page was
                // created.
                MainPageJumpWebViewEngin.toJump(mCtx, bean.getItem_type(), ShopUtils.getBannerGoodUrl(mCtx, bean.getUrl(), bean.getBackupUrl()),
                        bean.getTips(), bean.getItem_id(), bean.getLogo(), bean.getId(), true);
            });
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so this undoes its addView.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after updateBanners so they show the current entries.
        return POSITION_NONE;
    }

    /**
     * The field is never null, so this always clears the list, copies the given entries (none when
     * banners is null) and tells the pager to rebuild.
     */
    public void updateBanners(List<MaindynamicBean.BannerBean> banners) {
        if (bannerEntities != null) {
            bannerEntities.clear();
            if (banners != null) {
                bannerEntities.addAll(banners);
            }
            notifyDataSetChanged();
        }
    }

}
