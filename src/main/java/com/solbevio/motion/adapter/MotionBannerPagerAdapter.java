/*
 * A ViewPager adapter for a banner carousel whose entries are fetched from the server when it is
 * built. The constructor starts loadBanners. On a worker thread it reads the current role and its
 * latest weight record and requests banners of the given type. The response is parsed on another
 * worker, and a non-empty list is posted to the main thread. There updateBanners stores it, sets
 * the pager padding so each page is one card plus the divider, and refreshes. Page views are kept
 * on a stack by destroyItem and reused by instantiateItem. A tap opens the banner target through a
 * class looked up by name.
 */
package com.solbevio.motion.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.toast.ShopUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.MotionBannerPagerItemBinding;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Stack;

public class MotionBannerPagerAdapter extends PagerAdapter {

    /**
     * Pool of page views removed by destroyItem, popped again by instantiateItem so no new layout
     * is inflated for each page.
     */
    private Stack<View> mViews = new Stack<>();
    private List<MaindynamicBean.BannerBean> bannerEntities;
    private FragmentActivity mOwerActivity;
    private static final String TAG = "MotionBannerPagerAdapter";
    private HttpsHelper mHttpsHelper;
    private String mBannerType;
    /**
     * Used to bring parsed banners back to the main thread, because the pager and adapter must
     * change there.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mScreenWidth;
    private float mHorizontalPadding;
    private float mItemDividerSize;
    private ViewPager mViewPager;

    public MotionBannerPagerAdapter(FragmentActivity mContext, String bannerType, ViewPager viewPager) {
        this.mOwerActivity = mContext;
        this.mBannerType = bannerType;
        mHttpsHelper = HttpsHelper.getInstance(mContext.getApplication());
        mViewPager = viewPager;
        mScreenWidth = ScreenUtils.getScreenWidth(mOwerActivity.getApplicationContext());
        mHorizontalPadding = ViewUtil.dip2px(16.0F);
        mItemDividerSize = ViewUtil.dip2px(12.0F);
        loadBanners();
    }

    @Override
    public int getCount() {
        return bannerEntities != null ? bannerEntities.size() : 0;
    }

    private void loadBanners() {
        final Context app = this.mOwerActivity.getApplicationContext();
        final String bannerType = this.mBannerType;
        ThreadUtil.executeThread(() -> {
            RoleInfo role = Account.getInstance(app).getRoleInfo();
            WeightEntity latestBMI = WeightDataDB.getInstance(app).findLastRoleDataByRoleId(role);
            int bmiType;
            // With no weight record the BMI type is -1. Otherwise it is the level from
            // BMIAboutUtil minus one.
            if (latestBMI == null) {
                bmiType = -1;
            } else {
                bmiType = BMIAboutUtil.getBmiLevel(latestBMI) - 1;
            }
            mHttpsHelper.getMainDynamic(role, bmiType, bannerType, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Parsing runs on another worker rather than on the callback's thread. Parse
                    // errors are printed and dropped, so the carousel stays as it was.
                    ThreadUtil.executeThread(() -> {
                        if (o != null) {
                            try {
                                MaindynamicBean maindynamicBean = JsonMapper.fromJson(o, MaindynamicBean.class);
                                if (maindynamicBean != null) {
                                    final List<MaindynamicBean.BannerBean> banners = maindynamicBean.getBanner();
                                    // Only a non-empty list replaces the banners. A null or empty
                                    // response, or a failure, leaves the current pages and padding
                                    // as they are.
                                    if (banners != null && !banners.isEmpty()) {
                                        mMainHandler.post(() -> updateBanners(banners));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String msg, int code) {
                }
            });
        });
    }

    /**
     * Must run on the main thread, since it changes the ViewPager padding and calls
     * notifyDataSetChanged.
     */
    private void updateBanners(List<MaindynamicBean.BannerBean> banners) {
        bannerEntities = banners;
        final int size = getCount();

        if (mViewPager != null) {
            // right padding leaves part of the next page visible
            if (size <= 2) {
                int leftGap = (int)mHorizontalPadding;
                // Example with a 1080px screen, a 48px side padding and a 36px divider: card =
                // (1080-96-36)/2 = 474, rightGap = 1080-48-510 = 522, page width = 510, so two
                // pages fill the row.
                float barItemSize = (mScreenWidth - (mHorizontalPadding  * 2) - mItemDividerSize) / 2.0F;
                int rightGap = mScreenWidth - leftGap - (int)(barItemSize + mItemDividerSize);
                mViewPager.setPadding(leftGap, 0, rightGap, 0);

            } else {
                int leftGap = (int)mHorizontalPadding;
                // With more than two banners, a third side padding is taken out of the card width.
                // For the same numbers: card = (1080-144-36)/2 = 450, rightGap = 1080-48-486 =
                // 546, page width 486. Two pages end at 1020px and the next page shows in the last
                // 60px.
                float barItemSize = (mScreenWidth - 3 * mHorizontalPadding - mItemDividerSize) / 2.0F;
                int rightGap = mScreenWidth - leftGap - (int)(barItemSize + mItemDividerSize);
                mViewPager.setPadding(leftGap, 0, rightGap, 0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MaindynamicBean.BannerBean b = bannerEntities.get(position);
        // A pooled view is reused when one is free. It is bound again in full below, so nothing
        // from its earlier banner stays.
        View v = mViews.empty() ? LayoutInflater.from(container.getContext()).inflate(R.layout.motion_banner_pager_item, container, false) : mViews.pop();
        bindData(container.getContext(), v, b, position);
        v.setTag(b);
        container.addView(v);
        return v;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            View v = (View) object;
            container.removeView(v);
            // The removed view goes back into the pool for the next instantiateItem. Anything that
            // is not a View is ignored.
            mViews.push(v);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so this check is by identity.
        return view == object;
    }


    public void bindData(Context ctx, View layout, MaindynamicBean.BannerBean bean, int pos) {
        MotionBannerPagerItemBinding binding = MotionBannerPagerItemBinding.bind(layout);
        // The right padding equal to the divider makes the gap between cards, because the page
        // width includes the divider.
        binding.getRoot().setPadding(0, 0, (int)mItemDividerSize, 0);

        if (bean != null) {
            // The logo is drawn with 14dp rounded corners and loaded with ImageLoad into the root
            // view. A null bean leaves the view without an image or click listener.
            CornerTransform transformation = new CornerTransform(MyApplication.getContexts(), ViewUtil.dip2px(MyApplication.getContexts(), 14.0F));
            ImageLoad.setIcon(ctx, binding.getRoot(), bean.getLogo(), R.drawable.default_empty_img, transformation);
            binding.getRoot().setOnClickListener(v -> {
                toOpenLink(mOwerActivity, bean);
            });
        }
    }

    private void toOpenLink(FragmentActivity ownActivity, MaindynamicBean.BannerBean bannerBean) {
        if (ownActivity == null || bannerBean == null) {
            return;
        }
        try {
            // The jump helper is found by class name and called as a static method with eight
            // arguments, so this module compiles without it. If the class or method is missing, or
            // the call fails, the exception is printed and the tap does nothing.
            Class<?> jumpClazz = Class.forName("com.solbevio.btcontrol.homePage.MainPageJumpWebViewEngin");
            Method toJumpMethod = jumpClazz.getMethod("toJump", FragmentActivity.class, String.class, String.class,
                    String.class, int.class, String.class, long.class, Boolean.class);
            toJumpMethod.invoke(null, ownActivity, bannerBean.getItem_type(), ShopUtils.getBannerGoodUrl(ownActivity, bannerBean.getUrl(), bannerBean.getBackupUrl()), bannerBean.getTips(), bannerBean.getItem_id(), bannerBean.getLogo(), bannerBean.getId(), true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
