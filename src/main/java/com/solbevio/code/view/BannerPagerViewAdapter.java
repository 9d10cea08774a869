/*
 * Feeds a ViewPager with one inflated banner page per BannerPagerItem, loading each item's image
 * URL into the page and passing image clicks to the Callback with that item. updateBanners
 * replaces the whole item list. Because getItemPosition answers POSITION_NONE,
 * notifyDataSetChanged makes the pager rebuild every page from the new list.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.code.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.databinding.BannerPagerViewItemBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BannerPagerViewAdapter extends PagerAdapter {
    private Context mCtx;
    /**
     * Holds the references copied in by updateBanners, not the caller's list itself.
     */
    private List<BannerPagerItem> mPagerItems = new ArrayList<>();
    private Callback mCallback;

    public BannerPagerViewAdapter(Context ctx, Callback callback) {
        mCtx = ctx;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return mPagerItems != null ? mPagerItems.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.banner_pager_view_item, container, false);
        bindItemView(BannerPagerViewItemBinding.bind(view), position);
        container.addView(view);
        return view;
    }

    private void bindItemView(BannerPagerViewItemBinding binding, int position) {
        // A position past the end of the list leaves the page without an image or a click handler.
        if (binding == null || binding == null || mPagerItems.size() <= position) {
            return;
        }
        BannerPagerItem item = mPagerItems.get(position);
        if (item != null) {
            ImageLoad.setFullUrlImager(mCtx, binding.bannerImg, item.getImgUrl(), R.drawable.banner_default_img);
            // The listener captures this item, so a click reports the item bound when the page was
            // created.
            binding.bannerImg.setOnClickListener(view -> {
                if (mCallback != null) {
                    mCallback.onClick(item);
                }
            });
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so after a data change the pager
        // destroys and recreates all of them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * A null argument empties the adapter.
     */
    public void updateBanners(List<BannerPagerItem> bannerInfos) {
        if (mPagerItems == null) {
            mPagerItems = new LinkedList<>();
        }
        mPagerItems.clear();
        if (bannerInfos != null) {
            mPagerItems.addAll(bannerInfos);
        }
        notifyDataSetChanged();
    }

    public interface Callback {
        void onClick(BannerPagerItem item);
    }
}
