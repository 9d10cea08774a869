/*
 * Shows one post's pictures as a paging banner in a single vlayout row, with an "n/total" counter
 * laid over it. The constructor copies the entity list and reads the picture list and pic_size
 * from the first element when it is a PunchEntity. Each BannerViewHolder gets a pager whose height
 * comes from the screen width and pic_size. onBindViewHolder attaches an inner
 * RecyclablePagerAdapter, and its page holders load each picture URL and open a full-screen
 * preview when tapped. The adapter also acts as the pager's ViewPagerListener: onCurNum updates
 * the shared counter view and onHide hides it through a Handler.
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

public class PunchBannerAdapter extends DelegateAdapter.Adapter<BaseHolder> implements ViewPagerListener {

    public static final String TAG = "BannerDelegateAdapter";
    public Context mContext;
    private RecyclerView.RecycledViewPool viewPool;
    private LayoutHelper mLayoutHelper;
    private NativeExpressADView unifiedADData;
    /**
     * Private copy of the caller's list, so later changes to the caller's list do not reach it;
     * only its first element is ever inspected.
     */
    private List<Object> entities;
    /**
     * Stays null unless the first entity is a PunchEntity; binding and the preview click both read
     * its picture lists.
     */
    private PunchEntity punchEntity;
    /**
     * One field shared by every BannerViewHolder; each holder's constructor overwrites it, so
     * counter updates go to the most recently created holder's view.
     */
    TextView picNumTv;
    /**
     * Denominator of the counter text, fixed when the adapter is constructed.
     */
    private int allPicSize;
    private int picAllSize;
    /**
     * Raw size string from the post; StickerImagerUtils turns it into the banner height.
     */
    private String picSize;

    boolean isLoadingError = false;

    public PunchBannerAdapter(Context context, LayoutHelper layoutHelper, RecyclerView.RecycledViewPool viewPool, List<Object> entities) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.viewPool = viewPool;
        this.entities = new ArrayList<>();
        // A null or empty list leaves entities empty, and onBindViewHolder then does nothing.
        if (entities != null && !entities.isEmpty()) {
            this.entities.clear();
            this.entities.addAll(entities);
            if (this.entities.size() > 0 && this.entities.get(0) instanceof PunchEntity) {
                punchEntity = (PunchEntity) this.entities.get(0);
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
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).viewpager.setAdapter(null);
        }
    }

    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This adapter itself only reports LINEAR_PAGEVIEW_TYPE; the page type is reported by the
        // inner PagerAdapter, which receives this adapter in its constructor and creates its pages
        // through it.
        if (viewType == LINEAR_PAGEVIEW_TYPE) {
            return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.punch_banner_viewpager, parent, false));
        } else if (viewType == LINEAR_PAGEVIEW_ITEM_TYPE) {
            return new PageViewItemHolder(LayoutInflater.from(mContext).inflate(R.layout.square_banner_pageview_item, parent, false));
        } else {
            return null;
        }
    }

    public List<Object> getEntities() {
        return entities;
    }

    protected void onBindViewHolderWithOffset(BaseHolder holder, int position, int offsetTotal) {

    }

    /**
     * Creating the pager adapter only when none is attached means a rebind does not reset the
     * banner back to its first page.
     */
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (!entities.isEmpty() && holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            if (bannerViewHolder.viewpager.getAdapter() == null) {
                List<Object> bannerEntities = new ArrayList<>();
                bannerEntities.addAll(punchEntity.getPicsList());

                PagerAdapter pagerAdapter = new PagerAdapter(this, viewPool, bannerEntities);
                bannerViewHolder.viewpager.setAdapter(pagerAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The whole banner occupies exactly one row, whatever the picture count.
        return 1;
    }

    public static final float heightScale = 0.4f;
    public static final int LINEAR_PAGEVIEW_TYPE = 0;
    public static final int LINEAR_PAGEVIEW_ITEM_TYPE = 1;

    public int getItemViewType(int position) {
        return LINEAR_PAGEVIEW_TYPE;
    }


    class BannerViewHolder extends BaseHolder {

        private NormalScrollViewPager viewpager;

        public BannerViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            picNumTv = itemView.findViewById(R.id.pic_num_tv);
            // The width is the full display width from system resources, not the parent's width;
            // element 1 of the result is used as the pager height.
            int picSize[] = StickerImagerUtils.getImagerParamsv2(Resources.getSystem().getDisplayMetrics().widthPixels, PunchBannerAdapter.this.picSize);
            LogUtil.i(TAG, "pix[0]:" + picSize[0] + "pix[1]:" + picSize[1]);
            int heightPx = picSize[1];
            LogUtil.i(TAG, "height:" + heightPx);
            viewpager.setViewPagerListener(PunchBannerAdapter.this);
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
            viewpager.setLayoutParams(layoutParams);
            viewpager.setAdapter(null);
            viewpager.initTimeView();

        }
    }

    /**
     * Every message hides the counter; the message code is not checked.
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

    @Override
    public void onHide() {
        if (handler != null) {
            // Hiding is deferred to the handler's looper instead of being done inline.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onCurNum(int index, int oldIndex) {
        // Converts the zero-based page index to one-based text, so index 0 of 5 pictures shows
        // "1/5".
        picNumTv.setVisibility(View.VISIBLE);
        picNumTv.setText((index + 1) + "/" + allPicSize);
    }

    class PagerAdapter extends RecyclablePagerAdapter<BaseHolder> {
        private List<Object> bannerEntities;

        public PagerAdapter(PunchBannerAdapter adapter, RecyclerView.RecycledViewPool pool, List<Object> entities) {
            super(adapter, pool);
            bannerEntities = entities;
            picAllSize = bannerEntities.size();
        }

        @Override
        public int getCount() {
            return bannerEntities.size();
        }


        /**
         * Only PageViewItemHolder pages receive data; other holder types stay as they were
         * inflated.
         */
        public void onBindViewHolder(BaseHolder holder, int position) {
            if (holder instanceof PageViewItemHolder) {
                ((PageViewItemHolder) holder).refreshData(bannerEntities.get(position), position);
            }
        }


        public int getItemViewType(int position) {
            return LINEAR_PAGEVIEW_ITEM_TYPE;
        }

    }

    public class PageViewItemHolder extends BaseHolder<Object> {
        RelativeLayout commonLayout;
        ImageView bannerImg;
        TextView adText;
        NativeAdContainer nativeAdContainer;

        public PageViewItemHolder(View itemView) {
            super(itemView);
            commonLayout = itemView.findViewById(R.id.commonLayout);
            bannerImg = itemView.findViewById(R.id.bannerImg);
            adText = itemView.findViewById(R.id.adText);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_container);
        }

        @Override
        public void refreshData(Object entity, int position) {
            super.refreshData(entity, position);
            if (entity instanceof String) {
                commonLayout.setVisibility(View.VISIBLE);
                nativeAdContainer.setVisibility(View.GONE);
                adText.setVisibility(View.GONE);
                String imageUrl = (String) entity;
                ImageLoad.setIcon(itemView.getContext(), bannerImg, imageUrl, R.drawable.sticker_defualt_d);
                bannerImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MultipleImagePrevuewActivity.startImageObserveActivity(mContext, punchEntity.getFullPicsList(), position, 2);
                    }
                });
            } else {
                // adText keeps whatever visibility it had before, because this branch does not
                // change it.
                commonLayout.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);
            }
        }

    }

}
