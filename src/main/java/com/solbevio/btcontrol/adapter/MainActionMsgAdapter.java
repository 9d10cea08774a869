/*
 * Supplies one vlayout section holding at most one item, an auto-scrolling banner carousel with a
 * dot indicator and a close button. The section has no rows until setHideState(false) is called.
 * setDataList copies banners into bannerBeanList, and each bind passes that list to the inner
 * PagerAdapter, returns the carousel to the first page and restarts auto-scroll. PagerAdapter
 * builds a MainPageViewItemHolder for each page and caches destroyed holders by position. Creating
 * the carousel holder also replaces the shared mianActionMsgHolder and pageIndicator fields.
 * Clicks on the close button and on banners log events and go to whichever fragment the
 * constructor received.
 */
package com.solbevio.btcontrol.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.MainPageJumpWebViewEngin;
import com.solbevio.btcontrol.homePage.NewHomeFragmentV2;
import com.solbevio.btcontrol.weight_measure.MeasureMainFragment;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.toast.ShopUtils;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;
import com.solbevio.code.view.autoscollviewpage.PageIndicator;
import com.solbevio.code.view.complexlistview.BaseHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainActionMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    /**
     * getItemViewType always returns LINEAR_PAGEVIEW_TYPE, so this RecyclerView only builds
     * carousel holders. Pages of type LINEAR_PAGEVIEW_ITEM_TYPE are inflated directly by the inner
     * PagerAdapter.
     */
    public static final int LINEAR_PAGEVIEW_TYPE = 1;
    public static final int LINEAR_PAGEVIEW_ITEM_TYPE = 2;
    public FragmentActivity mContext;
    private static final String TAG = "MainActionMsgAdapter";
    public static final float heightScale = 0.4f;
    private LayoutHelper mLayoutHelper;
    private PageIndicator pageIndicator;
    private RecyclerView.RecycledViewPool viewPool;
    private boolean hide = true;//广告布局是否隐藏
    /**
     * Most recently created carousel holder. stopAutoScroll and banner clicks use it to reach the
     * pager and read its current page.
     */
    private MianActionMsgHolder mianActionMsgHolder;
    /**
     * Each constructor sets at most one of fragment1 and fragment. That choice decides whether the
     * close button is shown and which event names clicks report.
     */
    private MeasureMainFragment fragment1;
    private NewHomeFragmentV2 fragment;
    boolean isLoadingError = false;
    private List<MaindynamicBean.BannerBean> bannerBeanList;

    public MainActionMsgAdapter(FragmentActivity mContext, LayoutHelper mLayoutHelper, RecyclerView.RecycledViewPool viewPool) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.viewPool = viewPool;
        bannerBeanList = new ArrayList<>();
    }

    public MainActionMsgAdapter(FragmentActivity mContext, LayoutHelper mLayoutHelper, RecyclerView.RecycledViewPool viewPool, NewHomeFragmentV2 newHomeGroupFragment) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.viewPool = viewPool;
        bannerBeanList = new ArrayList<>();
        this.fragment = newHomeGroupFragment;
    }

    public MainActionMsgAdapter(FragmentActivity mContext, LayoutHelper mLayoutHelper, RecyclerView.RecycledViewPool viewPool, MeasureMainFragment measureMainFragment) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.viewPool = viewPool;
        bannerBeanList = new ArrayList<>();
        this.fragment1 = measureMainFragment;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onViewRecycled(BaseHolder holder) {
        // The adapter is dropped only when the row's root view is itself the pager. The next bind
        // then finds no PagerAdapter and creates a new one.
        if (holder.itemView instanceof AutoScrollViewPager) {
            AutoScrollViewPager autoScrollViewPager = (AutoScrollViewPager) holder.itemView;
            autoScrollViewPager.setAdapter(null);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return LINEAR_PAGEVIEW_TYPE;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Building this holder also replaces pageIndicator in its constructor, so the indicator
        // always belongs to the newest carousel.
        if (viewType == LINEAR_PAGEVIEW_TYPE) {
            mianActionMsgHolder = new MianActionMsgHolder(LayoutInflater.from(mContext).inflate(R.layout.main_action_msg_adapter_layout, parent, false));
            return mianActionMsgHolder;
        }
        if (viewType == LINEAR_PAGEVIEW_ITEM_TYPE)
            return new MainPageViewItemHolder(LayoutInflater.from(mContext).inflate(R.layout.main_action_banner_pageview_item, parent, false));
        return null;
    }

    /**
     * Both paths copy the elements into the adapter's own list. The carousel only sees them after
     * the rebind triggered by notifyDataSetChanged, and that rebind happens only while the section
     * is not hidden.
     */
    public void setDataList(List<MaindynamicBean.BannerBean> bannerBeans) {
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            bannerBeanList.clear();
            notifyDataSetChanged();
            return;
        }
        bannerBeanList.clear();
        bannerBeanList.addAll(bannerBeans);
        notifyDataSetChanged();
    }

    public void stopAutoScroll() {
        if (mianActionMsgHolder != null && mianActionMsgHolder.viewpager != null) {
            mianActionMsgHolder.viewpager.stopAutoScroll();
        }
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        // With no banners the pager is emptied, auto-scroll stops and the indicator shows no dots.
        if (bannerBeanList.isEmpty()) {
            // An existing PagerAdapter is handed the now-empty list, so its page count drops to 0
            // instead of keeping stale banners.
            if (holder instanceof MianActionMsgHolder && ((MianActionMsgHolder) holder).viewpager != null) {
                AutoScrollViewPager emptyPager = ((MianActionMsgHolder) holder).viewpager;
                emptyPager.stopAutoScroll();
                if (emptyPager.getAdapter() instanceof MainActionMsgAdapter.PagerAdapter) {
                    ((MainActionMsgAdapter.PagerAdapter) emptyPager.getAdapter()).updateBanners(bannerBeanList);
                }
            }
            if (pageIndicator != null)
                pageIndicator.setChangeView(0);
            return;
        }
        if (holder instanceof MianActionMsgHolder) {
            final MianActionMsgHolder mianActionMsgHolder = (MianActionMsgHolder) holder;
            if (mianActionMsgHolder.viewpager != null) {
                androidx.viewpager.widget.PagerAdapter pa = mianActionMsgHolder.viewpager.getAdapter();
                // The holder constructor sets the pager adapter to null, so the first bind creates
                // a PagerAdapter holding its own copy of the list. Later binds refill that same
                // adapter.
                if (!(pa instanceof MainActionMsgAdapter.PagerAdapter)) {
                    pa = new MainActionMsgAdapter.PagerAdapter(bannerBeanList);
                    mianActionMsgHolder.viewpager.setAdapter(pa);
                } else {
                    ((MainActionMsgAdapter.PagerAdapter) pa).updateBanners(bannerBeanList);
                }
                // Every rebind restarts at the first banner. For example, with 3 banners showing
                // page 2, a setDataList call jumps the carousel back to page 0.
                mianActionMsgHolder.viewpager.setCurrentItem(0);
                mianActionMsgHolder.viewpager.startAutoScroll();
            }
            if (pageIndicator != null)
                pageIndicator.setChangeView(bannerBeanList.size());
        }
    }

    @Override
    public int getItemCount() {
        // Yields 0 while hidden and 1 otherwise.
        return hide == true ? 0 : 1;
    }

    public void setHideState(boolean hide) {
        this.hide = hide;
        notifyDataSetChanged();
    }

    /**
     * Carousel row: the pager, its dot container and a close button. The constructor wires a fresh
     * PageIndicator as a page-change listener so the dots follow swipes. It is built with sizes of
     * 6dp and 7dp converted to pixels.
     */
    class MianActionMsgHolder extends BaseHolder {
        private AutoScrollViewPager viewpager;
        LinearLayout dotHorizontal;
        private ImageView closeImg;

        public MianActionMsgHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            dotHorizontal = itemView.findViewById(R.id.dot_horizontal);
            closeImg = itemView.findViewById(R.id.close_model_iv);
            // With neither fragment set there is nothing to close the banner, so the button is
            // removed from layout.
            if (fragment == null && fragment1 == null) {
                closeImg.setVisibility(View.GONE);
            }
            // Clearing the adapter ensures onBindViewHolder sees no PagerAdapter and creates one
            // on the first bind.
            viewpager.setAdapter(null);
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // fragment is checked first, so the home event and home close path take
                    // precedence over fragment1.
                    if (fragment != null) {
                        MobClicKUtils.calEvent(mContext, "HOME_AD_CLOSE_CLICK_EVENT");
                        LogUtil.i("===Event", "首页_广告关闭点击");
                        fragment.closeBnner();
                    } else {
                        MobClicKUtils.calEvent(mContext, "WEIGHT_AD_close_CLICK_EVENT");
                        LogUtil.i("===Event", "体测_广告关闭点击");
                        if (fragment1 != null) {
                            fragment1.closeBnner();
                        }
                    }
                }
            });
            pageIndicator = new PageIndicator(mContext, dotHorizontal, 0, ViewUtil.dip2px(mContext, 6), ViewUtil.dip2px(mContext, 7), ViewUtil.dip2px(mContext, 7));
            viewpager.addOnPageChangeListener(pageIndicator);

        }
    }

    /**
     * Holds one banner page. imgUrl remembers the last logo loaded into this view, so a reused
     * holder can skip reloading the same image.
     */
    public class MainPageViewItemHolder extends BaseHolder<Object> {
        ImageView bannerImg;
        private String imgUrl;

        public MainPageViewItemHolder(View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.bannerImg);
        }

        @Override
        public void refreshData(Object data, int position) {
            super.refreshData(data, position);
            final MaindynamicBean.BannerBean bannerEntity = (MaindynamicBean.BannerBean) data;
            // Rounds the banner image corners with a 14dp radius.
            CornerTransform cornerTransform = new CornerTransform(MyApplication.getContexts(), ViewUtil.dip2px(MyApplication.getContexts(), 14));
            String tempName = imgUrl;
            // An id of 0 is handled as a placeholder banner: it shows the default image, forgets
            // imgUrl and gets no click handler.
            if (bannerEntity.getId() != 0) {
                imgUrl = bannerEntity.getLogo();
                // The image is loaded on the first bind, when tempName is null, and whenever the
                // logo changes. Rebinding a cached holder with the same logo leaves the current
                // image in place.
                if (tempName == null || !TextUtils.equals(tempName, imgUrl)) {
                    ImageLoad.setIconWithNoPlaceHolder(itemView.getContext(), bannerImg, imgUrl, R.mipmap.push_default, cornerTransform);
                }
                bannerImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mianActionMsgHolder != null&&mianActionMsgHolder.viewpager!=null){
                            // The event is chosen from the carousel's current page, not from this
                            // holder's position. The home screen distinguishes pages 0 and 1, the
                            // weight screen pages 0 to 2, and other pages only produce the general
                            // log line below.
                            int item = mianActionMsgHolder.viewpager.getCurrentItem();
                            if (fragment!=null){
                                if (item == 0) {
                                    MobClicKUtils.calEvent(itemView.getContext(), "HOME_AD_CLICK_EVENT");
                                    LogUtil.i("===Event","首页_广告埋点1");
                                } else if (item == 1) {
                                    MobClicKUtils.calEvent(itemView.getContext(), "HOME_AD_CLICK2_EVENT");
                                    LogUtil.i("===Event","首页_广告埋点2");
                                }
                            }
                            if (fragment1!=null){
                                if (item == 0) {
                                    MobClicKUtils.calEvent(itemView.getContext(), "WEIGHT_AD_CLICK_EVENT");
                                    LogUtil.i("===Event","体测_广告埋点1");
                                } else if (item == 1) {
                                    MobClicKUtils.calEvent(itemView.getContext(), "WEIGHT_AD_CLICK2_EVENT");
                                    LogUtil.i("===Event","体测_广告埋点2");
                                } else if (item ==2){
                                    MobClicKUtils.calEvent(itemView.getContext(), "WEIGHT_AD_CLICK3_EVENT");
                                    LogUtil.i("===Event","体测_广告埋点3");
                                }
                            }
                        }
                        LogUtil.i("===Event","首页/体测_广告点击");
                        if (bannerEntity == null) {
                            return;
                        }
                        // Opens the banner target using its item type, a URL built from the main
                        // and backup URLs, tips, item id, logo and id.
                        MainPageJumpWebViewEngin.toJump(mContext, bannerEntity.getItem_type(),
                                ShopUtils.getBannerGoodUrl(mContext, bannerEntity.getUrl(), bannerEntity.getBackupUrl()),
                                bannerEntity.getTips(), bannerEntity.getItem_id(), bannerEntity.getLogo(),bannerEntity.getId(),true);
                    }
                });
            } else {
                // Clearing imgUrl makes the next real banner bound to this holder always load its
                // image.
                imgUrl = null;
                ImageLoad.setIcon(itemView.getContext(), bannerImg, "", R.mipmap.push_default, cornerTransform);
                bannerImg.setOnClickListener(null);
            }
        }
    }

    /**
     * Page adapter for the carousel. It keeps its own copy of the banners, uses
     * MainPageViewItemHolder objects as page keys and matches views to them by each holder's
     * itemView.
     */
    class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private List<MaindynamicBean.BannerBean> bannerEntities;
        private SparseArray<MainActionMsgAdapter.MainPageViewItemHolder> mItemViewRecycler = new SparseArray<>();

        public PagerAdapter(List<MaindynamicBean.BannerBean> bannerBeans) {
            bannerEntities = new LinkedList<>();
            if (bannerBeans != null) {
                bannerEntities.addAll(bannerBeans);
            }
        }

        //替换banner数据并刷新viewpager
        public void updateBanners(List<MaindynamicBean.BannerBean> bannerBeans) {
            if (bannerEntities == null) {
                bannerEntities = new LinkedList<>();
            }
            bannerEntities.clear();
            if (bannerBeans != null) {
                bannerEntities.addAll(bannerBeans);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return bannerEntities.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            if (object instanceof MainActionMsgAdapter.MainPageViewItemHolder) {
                MainActionMsgAdapter.MainPageViewItemHolder holder = (MainActionMsgAdapter.MainPageViewItemHolder) object;
                if (holder != null && holder.itemView == view) {
                    return true;
                }
            }
            return false;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Holders are cached under the position they were destroyed at and reused only for
            // that same position. For example, after swiping from page 0 to page 2, page 0's
            // holder is cached under 0 and reused when page 0 returns, keeping its imgUrl.
            MainActionMsgAdapter.MainPageViewItemHolder viewHolder = mItemViewRecycler.get(position);
            if (viewHolder == null) {
                viewHolder = new MainActionMsgAdapter.MainPageViewItemHolder(LayoutInflater.from(mContext).inflate(R.layout.main_action_banner_pageview_item, container, false));
            }
            // The holder leaves the cache while attached, so one holder is never handed to two
            // pages at once.
            mItemViewRecycler.remove(position);
            // This resolves to PagerAdapter's own onBindViewHolder, not the outer adapter's, and
            // binds the banner at this position.
            onBindViewHolder(viewHolder, position);
            container.addView(viewHolder.itemView);
            return viewHolder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof MainActionMsgAdapter.MainPageViewItemHolder) {
                MainActionMsgAdapter.MainPageViewItemHolder viewHolder = (MainActionMsgAdapter.MainPageViewItemHolder) object;
                // The detached holder is kept for reuse by instantiateItem at the same position.
                mItemViewRecycler.put(position, viewHolder);
                container.removeView(viewHolder.itemView);
            }
        }

        public void onBindViewHolder(final BaseHolder holder, final int position) {
            if (holder instanceof MainActionMsgAdapter.MainPageViewItemHolder) {
                // The position must be below getCount, which the ViewPager ensures when it asks
                // for pages.
                holder.refreshData(bannerEntities.get(position), position);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager destroy and recreate every page after
            // notifyDataSetChanged. That is how updateBanners gets new data onto pages already
            // showing, while their holders pass through the position cache.
            return POSITION_NONE;
        }
    }

}
