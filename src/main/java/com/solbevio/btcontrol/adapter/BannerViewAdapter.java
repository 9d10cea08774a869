/*
 * A ViewPager adapter that shows one page per banner entry. instantiateItem inflates and binds a
 * fresh view, and destroyItem removes it. updateBanners refills the adapter's own list and
 * notifies the pager. An entry with id 0 shows a separate container instead of the image layout.
 * Any other entry loads a rounded logo whose click opens the banner target through
 * MainPageJumpWebViewEngin.
 */
package com.solbevio.btcontrol.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.BannerItemPreviewViewBinding;
import com.solbevio.btcontrol.homePage.MainPageJumpWebViewEngin;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.toast.ShopUtils;
import com.solbevio.code.model.main.MaindynamicBean;

import java.util.ArrayList;
import java.util.List;

public class BannerViewAdapter extends PagerAdapter {
    /**
     * Created once and only cleared and refilled, never replaced, so getCount reflects the latest
     * updateBanners call.
     */
    private List<MaindynamicBean.BannerBean> bannerEntities=new ArrayList<>();
    private FragmentActivity mCtx;
    public BannerViewAdapter(FragmentActivity mCtx){ this.mCtx = mCtx; }

    @Override
    public int getCount() {
        if (bannerEntities != null) {
            return bannerEntities.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.banner_item_preview_view,container, false);
        BannerItemPreviewViewBinding bindingView = BannerItemPreviewViewBinding.bind(view);
        bindItemView(bindingView, position);
        container.addView(view);
        return view;
    }

    private void bindItemView(BannerItemPreviewViewBinding bindingView, int position){

        if (bindingView == null) return;
        // A position past the list, such as a page requested after the list shrank, leaves the
        // inflated view unbound.
        if (bannerEntities == null || bannerEntities.size() <= position) {
            return;
        }

        MaindynamicBean.BannerBean bannerEntity = bannerEntities.get(position);
        if (bannerEntity == null) return;

        // Id 0 selects the alternate container and skips the image and click setup.
        if (bannerEntity.getId() == 0) {
            bindingView.commonLayout.setVisibility(View.GONE);
            bindingView.rlContainer.setVisibility(View.VISIBLE);
        } else {
            bindingView.commonLayout.setVisibility(View.VISIBLE);
            bindingView.rlContainer.setVisibility(View.GONE);
            bindingView.adText.setVisibility(View.GONE);

            // The corner radius is 14 dp converted to pixels for the CornerTransform.
            int dp10 = ViewUtil.dip2px(MyApplication.getContexts(), 14);
            CornerTransform transformation = new CornerTransform(MyApplication.getContexts(), dp10);
            
            ImageLoad.setIcon(
                    bindingView.getRoot().getContext(),
                    bindingView.bannerImg,
                    bannerEntity.getLogo(),
                    com.solbevio.community.R.mipmap.push_default,
                    transformation);

            // The lambda captures this position's entry, so each page opens its own banner; it
            // uses the activity rather than the view context.
            bindingView.bannerImg.setOnClickListener(view -> {
                if (mCtx == null) return;

                // Passes the URL that ShopUtils.getBannerGoodUrl picks from the primary and backup
                // URLs, plus the entry's type, id and logo.
                MainPageJumpWebViewEngin.toJump(
                        mCtx,
                        bannerEntity.getItem_type(),
                        ShopUtils.getBannerGoodUrl(mCtx,bannerEntity.getUrl(),bannerEntity.getBackupUrl()),
                        bannerEntity.getTips(),
                        bannerEntity.getItem_id(),
                        bannerEntity.getLogo(),
                        bannerEntity.getId(),
                        true);
            });
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem for this page.
        container.removeView((View)object);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the pager; a null
     * argument empties it.
     */
    public void updateBanners(List<MaindynamicBean.BannerBean> banners) {
        if (bannerEntities != null) {
            bannerEntities.clear();
            if (banners != null) bannerEntities.addAll(banners);

            notifyDataSetChanged();
        }
    }
}
