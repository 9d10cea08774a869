/*
 * Shows the pictures of one punch entry as a single horizontally paged banner inside a vlayout
 * DelegateAdapter. The constructor takes the first head element as that entry and records its
 * picture count and size string. onBindViewHolder installs a PagerAdapter over the entry's picture
 * list whenever the banner's ViewPager has none. Each page is a PageViewItemHolder that loads a
 * picture and opens the multi-image preview on tap. The ViewPager reports to this adapter through
 * onCurNum, which shows an "n/total" counter, and onHide, which posts a message so the handler
 * hides that counter.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.RecyclablePagerAdapter;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.autoscollviewpage.NormalScrollViewPager;
import com.solbevio.code.view.autoscollviewpage.ViewPagerListener;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.Utils.StickerImagerUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.model.PunchEntity;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告Adapter
 */
public class BadgePunchBannerAdapter extends DelegateAdapter.Adapter<BaseHolder> implements ViewPagerListener {
    public static final String TAG = "BadgePunchBannerAdapter";
    /**
     * 横向滚动布局类型
     */
    public static final int LINEAR_PAGEVIEW_TYPE = 0;

    public static final int LINEAR_PAGEVIEW_ITEM_TYPE = 1;

    /**
     * viewpiver缩放比例
     */
    public static final float heightScale = 0.4f;
    public Context mContext;

    private RecyclerView.RecycledViewPool viewPool;

    private LayoutHelper mLayoutHelper;

    /**
     * Taken from the first head element in the constructor. It stays null when that element is not
     * a PunchEntity.
     */
    private PunchEntity punchEntity;

    private List<Object> entities;
    /**
     * Page counter label. It is assigned by the most recently created BannerViewHolder, and
     * onCurNum and the handler read it.
     */
    TextView picNumTv;
    boolean isLoadingError = false;
    private NativeExpressADView unifiedADData;

    /**
     * Picture count of the entry, read once in the constructor and used as the denominator of the
     * page counter.
     */
    private int allPicSize;

    private int picAllSize;

    /**
     * The entry's size string, which StickerImagerUtils uses to work out the pager height.
     */
    private String picSize;

    /**
     * The message content is not inspected: any message hides the counter. onHide sends one with
     * what set to 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (picNumTv != null) {
                picNumTv.setVisibility(View.INVISIBLE);
            }
        }
    };

    public BadgePunchBannerAdapter(Context mContext, LayoutHelper mLayoutHelper,
                                   RecyclerView.RecycledViewPool viewPool, List<Object> mHeadViewData) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.viewPool = viewPool;
        entities = new ArrayList<>();
        if (mHeadViewData != null && !mHeadViewData.isEmpty()) {
            entities.clear();
            entities.addAll(mHeadViewData);
            // Only the first head element is used as the punch entry. Further elements stay in
            // entities, but nothing in this adapter binds them.
            if (entities.size() > 0 && entities.get(0) instanceof PunchEntity) {
                punchEntity = (PunchEntity) entities.get(0);
                allPicSize = punchEntity.getPicsList().size();
                picSize = punchEntity.getPic_size();
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onViewRecycled(BaseHolder holder) {
        // Detaching the pager adapter makes the next bind of this holder rebuild the pages,
        // because onBindViewHolder builds them only when getAdapter() is null.
        if (holder instanceof BannerViewHolder) {
            NormalScrollViewPager viewPager = ((BannerViewHolder) holder).viewpager;
            viewPager.setAdapter(null);
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LINEAR_PAGEVIEW_TYPE) {
            return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.punch_banner_viewpager, parent, false));
        } else if (viewType == LINEAR_PAGEVIEW_ITEM_TYPE) {
            return new PageViewItemHolder(LayoutInflater.from(mContext).inflate(R.layout.badge_blog_banner_pageview_item, parent, false));
        }
        return null;
    }

    public List<Object> getEntities() {
        return entities;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Nothing is bound without head data, and this also skips the punchEntity reads below.
        if (entities.isEmpty()) {
            return;
        }
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // Pages are built once per holder. Later binds keep the current pager and its page
            // until onViewRecycled clears the adapter.
            if (bannerViewHolder.viewpager.getAdapter() == null) {
                List<Object> adapterEntities = new ArrayList<>();
                // Pages are the entries of the picture list. PageViewItemHolder shows only String
                // elements and blanks any other element.
                adapterEntities.addAll(punchEntity.getPicsList());
                PagerAdapter pagerAdapter = new PagerAdapter(adapterEntities);
                bannerViewHolder.viewpager.setAdapter(pagerAdapter);
            }
        }
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemCount() {
        // The whole adapter fills one slot of the outer list, the banner row. The pictures become
        // pages inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_PAGEVIEW_TYPE;
    }

    /**
     * Sizes and wires the ViewPager once per holder. The height comes from the screen width and
     * picSize, so picSize must already be set by the constructor when the first holder is created.
     */
    class BannerViewHolder extends BaseHolder {
        private NormalScrollViewPager viewpager;

        public BannerViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            picNumTv = itemView.findViewById(R.id.pic_num_tv);
            // pix[1] becomes the pager height, while pix[0] is only logged.
            int[] pix = StickerImagerUtils.getImagerParamsv2(Resources.getSystem().getDisplayMetrics().widthPixels, picSize);
            LogUtil.i(TAG, "pix[0]:" + pix[0] + "pix[1]:" + pix[1]);
            int height = pix[1];
            LogUtil.i(TAG, "height:" + height);
            // Registering this adapter as the listener routes page changes to onCurNum and onHide.
            viewpager.setViewPagerListener(BadgePunchBannerAdapter.this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            viewpager.setLayoutParams(layoutParams);
            viewpager.setAdapter(null);
            viewpager.initTimeView();
        }
    }

    /**
     * Serves each page as a recyclable holder. Holders come from the shared viewPool or are
     * created through the outer adapter's onCreateViewHolder with LINEAR_PAGEVIEW_ITEM_TYPE.
     */
    class PagerAdapter extends RecyclablePagerAdapter<BaseHolder> {
        private List<Object> bannerEntities;

        public PagerAdapter(List<Object> aD) {
            super(BadgePunchBannerAdapter.this, viewPool);
            bannerEntities = aD;
            // Records the page count of the most recently built pager.
            picAllSize = bannerEntities.size();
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
        ImageView bannerImg;
        TextView adText;
        RelativeLayout commonLayout;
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
            // Picture pages are strings used as image addresses. A tap opens the preview on the
            // entry's getFullPicsList() list at this page's index, passing mode value 2.
            if (o instanceof String) {
                commonLayout.setVisibility(View.VISIBLE);
                nativeAdContainer.setVisibility(View.GONE);//取消广告
                String string = (String) o;
                adText.setVisibility(View.GONE);
                ImageLoad.setIcon(itemView.getContext(), bannerImg, string, R.drawable.sticker_defualt_d);
                bannerImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MultipleImagePrevuewActivity.startImageObserveActivity(mContext, punchEntity.getFullPicsList(), position, 2);
                    }
                });
            } else {
                // Elements that are not strings hide both the picture layout and the ad container,
                // which leaves the page empty.
                commonLayout.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);//取消广告
            }
        }
    }

    @Override
    public void onHide() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onCurNum(int num, int count) {
        picNumTv.setVisibility(View.VISIBLE);
        picNumTv.setText((num + 1) + "/" + allPicSize);
    }
}
