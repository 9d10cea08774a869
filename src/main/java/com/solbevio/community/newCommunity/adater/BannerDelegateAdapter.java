/*
 * Shows one auto-scrolling banner row in a vlayout DelegateAdapter, built from a mixed list of
 * BannerEntity and Goods.Rows objects given to setEntities. On bind, the banner's ViewPager gets a
 * new PagerAdapter over copies of those objects and auto-scrolling starts. The entitiesChanged
 * flag makes the next bind rebuild the pages after new data arrives. Each page is a
 * PageViewItemHolder that loads a rounded picture and, on tap, logs click events and opens a web
 * page, a broadcast comment screen, a topic screen or a goods browser, depending on the item. Page
 * holders are pooled through the shared RecycledViewPool.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.RecyclablePagerAdapter;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.Utils.WebViewUtils;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.model.BannerEntity;
import com.solbevio.community.model.Goods;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告Adapter
 */
public class BannerDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    public static final String TAG = "BannerDelegateAdapter";
    /**
     * 横向滚动布局类型
     */
    public static final int LINEAR_PAGEVIEW_TYPE = 0;

    public static final int LINEAR_PAGEVIEW_ITEM_TYPE = 1;

    /**
     * viewpiver缩放比例
     */
    public static final float heightScale = 0.4f;
    public FragmentActivity mContext;

    private RecyclerView.RecycledViewPool viewPool;

    private LayoutHelper mLayoutHelper;

    private List<Object> entities;
    boolean isLoadingError = false;
    /**
     * Set by setEntities and cleared when onBindViewHolder rebuilds the pages. It is a single flag
     * for the whole adapter, which has a single banner row.
     */
    private boolean entitiesChanged = false;
    private NativeExpressADView unifiedADData;

    public BannerDelegateAdapter(FragmentActivity mContext, LayoutHelper mLayoutHelper,
                                 RecyclerView.RecycledViewPool viewPool) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.viewPool = viewPool;
        entities = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onViewRecycled(BaseHolder holder) {
        if (holder.itemView instanceof AutoScrollViewPager) {
            AutoScrollViewPager viewPager = (AutoScrollViewPager) holder.itemView;
            viewPager.setAdapter(null);
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LINEAR_PAGEVIEW_TYPE) {
            return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.square_banner_viewpager, parent, false));
        } else if (viewType == LINEAR_PAGEVIEW_ITEM_TYPE) {
            return new PageViewItemHolder(LayoutInflater.from(mContext).inflate(R.layout.square_banner_pageview_item, parent, false));
        }
        return null;
    }

    /**
     * Null or empty input is ignored completely: the old banners stay and no refresh happens, so
     * this method cannot clear the banner.
     */
    public void setEntities(List<Object> entities) {
        if (entities != null && !entities.isEmpty()) {
            this.entities.clear();
            this.entities.addAll(entities);
            entitiesChanged = true;
            notifyDataSetChanged();
        }
    }

    /**
     * A null view is ignored without a refresh. Otherwise the view is stored and the row is
     * refreshed.
     */
    public void setNativeUnifiedADData(NativeExpressADView nativeUnifiedADData) {
        if (nativeUnifiedADData != null) {
            this.unifiedADData = nativeUnifiedADData;
            notifyDataSetChanged();
        }
    }

    public List<Object> getEntities() {
        return entities;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Nothing is bound until setEntities has delivered at least one entity.
        if (entities.isEmpty()) {
            return;
        }
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // Pages are rebuilt when no adapter is installed or setEntities has delivered new
            // entities since the last build.
            if (bannerViewHolder.viewpager.getAdapter() == null || entitiesChanged) {
                entitiesChanged = false;
                List<Object> adapterEntities = new ArrayList<>();
                // Banner and goods items are cloned, so the pages work on their own objects. Any
                // other object is passed through as is and ends up as a blank page.
                for (Object t : entities) {
                    if (t instanceof BannerEntity) {
                        adapterEntities.add(((BannerEntity) t).clone());
                    } else if (t instanceof Goods.Rows) {
                        adapterEntities.add(((Goods.Rows) t).clone());
                    } else {
                        adapterEntities.add(t);
                    }
                }

                PagerAdapter pagerAdapter = new PagerAdapter(adapterEntities);
                bannerViewHolder.viewpager.setAdapter(pagerAdapter);
                // Auto-scrolling starts again on each rebuild, after the new adapter is installed.
                bannerViewHolder.viewpager.startAutoScroll();
            }
        }
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemCount() {
        // The adapter adds exactly one row, the banner, whatever the number of entities. The
        // entities become pages inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_PAGEVIEW_TYPE;
    }

    class BannerViewHolder extends BaseHolder {
        private AutoScrollViewPager viewpager;

        public BannerViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            int width = ScreenUtils.getScreenWidth(itemView.getContext());
            // The height is 40 percent of the screen width, so a 1080-pixel-wide screen gives a
            // 432-pixel pager.
            int heigh = (int) ((width) * heightScale);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, heigh);
            viewpager.setLayoutParams(linearParams);
            viewpager.setAdapter(null);
        }
    }

    /**
     * Serves each page as a recyclable holder. Holders come from the shared viewPool or are
     * created through the outer adapter's onCreateViewHolder with LINEAR_PAGEVIEW_ITEM_TYPE.
     */
    class PagerAdapter extends RecyclablePagerAdapter<BaseHolder> {
        private List<Object> bannerEntities;

        public PagerAdapter(List<Object> aD) {
            super(BannerDelegateAdapter.this, viewPool);
            bannerEntities = aD;
        }

        @Override
        public int getCount() {
            return bannerEntities.size();
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            if (holder instanceof PageViewItemHolder) {
                PageViewItemHolder pageViewItemHolder = (PageViewItemHolder) holder;
                pageViewItemHolder.refreshData(bannerEntities.get(position), position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return LINEAR_PAGEVIEW_ITEM_TYPE;
        }
    }

    public class PageViewItemHolder extends BaseHolder<Object> {
        RelativeLayout commonLayout;
        ImageView bannerImg;
        TextView adText;
        NativeAdContainer nativeAdContainer;

        public PageViewItemHolder(View view) {
            super(view);
            commonLayout = view.findViewById(R.id.commonLayout);
            bannerImg = view.findViewById(R.id.bannerImg);
            adText = view.findViewById(R.id.adText);
            nativeAdContainer = view.findViewById(R.id.native_ad_container);
        }

        @Override
        public void refreshData(Object o, int position) {
            super.refreshData(o, position);
            if (o instanceof BannerEntity) {
                commonLayout.setVisibility(View.VISIBLE);
                nativeAdContainer.setVisibility(View.GONE);//取消广告
                BannerEntity bannerEntity = (BannerEntity) o;
                adText.setVisibility(View.GONE);
                // The corner radius is 6 dp converted to pixels with the application context.
                CornerTransform transformation = new CornerTransform(MyApplication.getContexts(), ViewUtil.dip2px(MyApplication.getContexts(), 6));
                ImageLoad.setIcon(itemView.getContext(), bannerImg, bannerEntity.getPic(), R.mipmap.push_default, transformation);
                bannerImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click events depend only on page position. Pages 0 to 2 log a community
                        // event and a discover event, pages 3 and 4 log only a discover event, and
                        // later pages log none.
                        if (position == 0) {
                            MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_BANNER1_EVENT");
                            MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_OPTIMIZED_BANNER1");
                        } else if (position == 1) {
                            MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_BANNER2_EVENT");
                            MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_OPTIMIZED_BANNER2");
                        } else if (position == 2) {
                            MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_BANNER3_EVENT");
                            MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_OPTIMIZED_BANNER3");
                        } else if (position == 3) {
                            MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_OPTIMIZED_BANNER4");
                        } else if (position == 4) {
                            MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_OPTIMIZED_BANNER5");
                        }
                        // item_type chooses the target. "ad" opens the url in the web activity
                        // when the url is not empty, "broadcast" opens FindWebCommentActivity with
                        // a PushInfo, and "act" opens TopicDetalisActivity with the item id. Any
                        // other type only logs the events.
                        if (bannerEntity.getItem_type().equals("ad")) {
                            if (!TextUtils.isEmpty(bannerEntity.getUrl())) {
                                WebViewUtils.startWebActivity(mContext, bannerEntity.getUrl(), bannerEntity.getTitle());
                            }
                        } else if (bannerEntity.getItem_type().equals("broadcast")) {//广播
                            PushInfo pushInfo = new PushInfo();
                            // The item id is cast to int for PushInfo, and the cover is the
                            // picture path prefixed with "icon/".
                            pushInfo.setId((int) bannerEntity.getItem_id());
                            pushInfo.setUri(bannerEntity.getUrl());
                            pushInfo.setCover("icon/" + bannerEntity.getPic());
                            Intent intentPush = new Intent(itemView.getContext(), FindWebCommentActivity.class);
                            intentPush.putExtra("push", pushInfo);
                            itemView.getContext().startActivity(intentPush);
                        } else if (bannerEntity.getItem_type().equals("act")) {//活动
                            Intent intent = new Intent(itemView.getContext(), TopicDetalisActivity.class);
                            // The id is passed as returned by getItem_id, without the int cast
                            // used for broadcasts.
                            intent.putExtra("id", bannerEntity.getItem_id());
                            itemView.getContext().startActivity(intent);
                        }
                    }
                });
            } else if (o instanceof Goods.Rows) {//带货
                commonLayout.setVisibility(View.VISIBLE);
                nativeAdContainer.setVisibility(View.GONE);//取消广告
                Goods.Rows bannerEntity = (Goods.Rows) o;
                adText.setVisibility(View.GONE);
                CornerTransform transformation = new CornerTransform(MyApplication.getContexts(), ViewUtil.dip2px(MyApplication.getContexts(), 6));
                ImageLoad.setFullUrlImager(itemView.getContext(), bannerImg, bannerEntity.getBanner_picture(), R.mipmap.push_default, transformation);
                bannerImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HotImp.postGoodClick(v.getContext(), bannerEntity.getId());
                        WebBrowerActivity.startWebBrowerActivity(mContext, bannerEntity.getUrl(), bannerEntity.getName(), -1);
                    }
                });
            } else {
                // Any other object hides the picture layout and the ad container, which leaves the
                // page blank.
                commonLayout.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);//取消广告
            }
        }
    }
}
