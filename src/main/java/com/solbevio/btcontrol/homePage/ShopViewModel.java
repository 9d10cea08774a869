/*
 * Backs a shop home screen by fetching promotions, categories, recent goods and the cart count,
 * and by paging through a sorted goods list. Network calls run one at a time on a private
 * HandlerThread. Results reach observers through MutableLiveData.postValue, and paging callbacks
 * are posted to the main looper. The paging fields are volatile because both the calling thread
 * and the async thread read and write them. A seckill countdown runs on the main thread, and
 * onCleared cancels it and quits the async thread.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.good.BannerImageItem;
import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.code.model.good.GoodItemBean;
import com.solbevio.code.model.good.GoodPromotionBean;
import com.solbevio.code.model.good.GoodPromotionItemBean;
import com.solbevio.code.view.BannerPagerItem;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.model.Goods;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopViewModel extends AndroidViewModel {
    /**
     * Sent as the page size of each list request and used to detect the last page: any page with
     * fewer items ends paging.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Main-looper handler for starting and stopping the countdown and for paging callbacks;
     * onCleared removes every message still pending on it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Once set by onCleared, startSecKillTimer returns at once, so no countdown starts after the
     * model is cleared.
     */
    private boolean mCleared;

    /**
     * A single looper runs posted tasks one at a time in posting order, which resetAndLoadData
     * relies on.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    /**
     * Zero-based page requested next; it advances only after a full page arrives.
     */
    private volatile int mPageIndex;
    /**
     * Set once a short page arrives; from then on loadData answers with a null list and sends no
     * request.
     */
    private volatile boolean mAllPageLoaded;
    private volatile boolean mDataInitLoaded;
    /**
     * True while the most recent promotions load returned ApiCallFailInfo; each load clears it
     * before calling the API.
     */
    private volatile boolean mNetworkError;

    /**
     * Starts false and becomes true after the first promotions load ends, whether it succeeded,
     * failed or returned nothing.
     */
    private MutableLiveData<Boolean> mInitLoadingDone;

    /**
     * True only when the recommend weight is greater than the seckill weight; a tie, or both items
     * missing (both weights 0), gives false.
     */
    private volatile boolean mSecKillRecomandReverse;
    private MutableLiveData<List<GoodPromotionItemBean>> mTopBanners;
    private MutableLiveData<GoodPromotionItemBean> mSecKillBanners;
    /**
     * Remaining milliseconds of the seckill countdown, or 0 when no countdown runs.
     */
    private MutableLiveData<Long> mSecKillTime;
    private CountDownTimer mSecKillTimer;
    private MutableLiveData<GoodPromotionItemBean> mRecommendBanners;
    private MutableLiveData<List<GoodPromotionItemBean>> mBannerLeft;
    private MutableLiveData<GoodPromotionItemBean> mBannerRightTop;
    private MutableLiveData<GoodPromotionItemBean> mBannerRightBottom;
    private MutableLiveData<List<GoodCategoryBean>> mGoodCategories;
    private MutableLiveData<List<GoodItemBean>> mRecentGoods;
    private MutableLiveData<Integer> mShopBuketAmount;
    private MutableLiveData<Integer> mSortType;

    private static final String TAG = ShopViewModel.class.getSimpleName();

    public ShopViewModel(Application application) {
        super(application);
        mPageIndex = 0;
        mAllPageLoaded = false;
        mDataInitLoaded = false;

        mInitLoadingDone = new MutableLiveData<>(false);

        mSecKillRecomandReverse = false;
        mTopBanners = new MutableLiveData<>();
        mSecKillBanners = new MutableLiveData<>();
        mSecKillTime = new MutableLiveData<>(0L);
        mRecommendBanners = new MutableLiveData<>();
        mBannerLeft = new MutableLiveData<>();
        mBannerRightTop = new MutableLiveData<>();
        mBannerRightBottom = new MutableLiveData<>();
        mGoodCategories = new MutableLiveData<>();
        mRecentGoods = new MutableLiveData<>();
        mShopBuketAmount = new MutableLiveData<>(0);
        mSortType = new MutableLiveData<>(0);

        mAsyncThread = new HandlerThread("ShopViewModel-Async");
        // getLooper needs a started thread, so start must come before mAsyncHandler is built.
        mAsyncThread.start();

        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        // Queues the first promotions load as soon as the async handler exists.
        loadGoodPromotions();
    }

    /**
     * Each promotion is routed by its position string, and empty or unrecognised positions are
     * skipped. The single-item slots keep the last matching item, because each post replaces the
     * value. The "banner" and "focus_left" slots collect every match in order.
     */
    public void loadGoodPromotions() {
        mAsyncHandler.post(() -> {
            ApiImpl api = new ApiImpl(getApplication());
            // Reset on every promotions load.
            mNetworkError = false;
            Object apiRet = api.getGoodPromotions();

            // A failure marks a network error. A null result posts nothing except the loading-done
            // flag.
            if (apiRet instanceof ApiImpl.ApiCallFailInfo) {
                mNetworkError = true;
            } else if (apiRet != null) {
                GoodPromotionBean promotionBean = JsonMapper.fromJson(apiRet, GoodPromotionBean.class);
                if (promotionBean != null) {
                    if (promotionBean.getPromotions() != null) {
                        List<GoodPromotionItemBean> bannersList = new LinkedList<>();
                        List<GoodPromotionItemBean> bannersLeftBottom = new LinkedList<>();
                        GoodPromotionItemBean recommendInfo = null, secKillInfo = null;
                        // Both weights stay 0 when the matching item is absent, which feeds the
                        // comparison that sets mSecKillRecomandReverse.
                        int recommendW = 0, sekKillW = 0;
                        for (GoodPromotionItemBean promotionItemBean : promotionBean.getPromotions()) {
                            if (!TextUtils.isEmpty(promotionItemBean.getPosition())) {
                                switch (promotionItemBean.getPosition()) {
                                    case "banner":
                                        bannersList.add(promotionItemBean);
                                        break;
                                    case "focus_top_right":
                                        mBannerRightTop.postValue(promotionItemBean);
                                        break;
                                    case "focus_bottom_right":
                                        mBannerRightBottom.postValue(promotionItemBean);
                                        break;
                                    case "focus_left":
                                        bannersLeftBottom.add(promotionItemBean);
                                        break;
                                    case "recommend":
                                        mRecommendBanners.postValue(promotionItemBean);
                                        recommendInfo = promotionItemBean;
                                        if (recommendInfo != null) {
                                            recommendW = recommendInfo.getWeight();
                                        }
                                        break;
                                    case "seckill":
                                        secKillInfo = promotionItemBean;
                                        if (secKillInfo != null) {
                                            sekKillW = promotionItemBean.getWeight();

                                            Date currDate = new Date();
                                            // endTime is parsed as "yyyy-MM-dd HH:mm:ss". A
                                            // positive offset starts a countdown for the time that
                                            // remains. An end time in the past clears the item and
                                            // stops any running timer.
                                            long timeOffset = new Date(TimeUtil.getTimestamp(promotionItemBean.getEndTime(), "yyyy-MM-dd HH:mm:ss")).getTime() - currDate.getTime();
                                            // For example, an end time 90 seconds ahead gives
                                            // 90000, so a 90000 ms countdown starts; an end time 5
                                            // seconds past gives -5000 and clears the item.
                                            if (timeOffset > 0) {
                                                mSecKillBanners.postValue(promotionItemBean);
                                                // Start and stop go through the main handler so the
                                                // timer lives on the main thread, the same thread
                                                // onCleared cancels it from.
                                                mMainHandler.post(()-> startSecKillTimer(timeOffset));
                                            } else {
                                                mSecKillBanners.postValue(null);
                                                mMainHandler.post(()-> stopSekKillTimer());
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                        // The lists are posted even when empty, so observers learn that a slot has
                        // no items.
                        mTopBanners.postValue(bannersList);
                        mBannerLeft.postValue(bannersLeftBottom);
                        mSecKillRecomandReverse = recommendW > sekKillW;
                    }
                    // These are posted whenever the response parses, even if the promotions list
                    // is null.
                    mGoodCategories.postValue(promotionBean.getCategories());
                    mRecentGoods.postValue(promotionBean.getWeimobGoods());
                    mShopBuketAmount.postValue(promotionBean.getCartNum());
                }
            }
            // Posted on every path, including failure and a null result, so a screen waiting on
            // the first load is always released.
            mInitLoadingDone.postValue(true);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        HandlerThread thread = mAsyncThread;
        // After quitSafely, messages already due still run, but later posts to mAsyncHandler are
        // not delivered.
        thread.quitSafely();
        mCleared = true;
        // Drops timer starts and callbacks still queued for the main thread before the running
        // timer is cancelled.
        mMainHandler.removeCallbacksAndMessages(null);
        stopSekKillTimer();
    }

    /**
     * Called on the main thread. A null list means no request was made because every page was
     * loaded; an empty list can mean a failed call or an empty page.
     */
    public interface PageDataLoadCallback {
        void onDataLoaded(List<GoodItemBean> dataList);
    }

    /**
     * The paging state is reset on the calling thread before the load is queued, and again on the
     * async thread after any earlier load.
     */
    public void resetAndLoadData(PageDataLoadCallback callback) {
        // loadData tests mAllPageLoaded on this thread before posting, so without this reset a
        // finished list would get a null callback instead of page 0.
        mPageIndex = 0;
        mAllPageLoaded = false;
        mDataInitLoaded = false;
        // An earlier load still queued runs before this task and may advance mPageIndex; zeroing
        // it again here keeps the new request on page 0.
        mAsyncHandler.post(() -> {
            mPageIndex = 0;
            mAllPageLoaded = false;
        });
        loadData(callback);
    }

    /**
     * mAllPageLoaded is checked on the calling thread. The request runs on the async thread, and
     * its result is delivered to the callback on the main thread.
     */
    public void loadData(PageDataLoadCallback callback) {
        if (!mAllPageLoaded) {
            mAsyncHandler.post(() -> {
                ApiImpl api = new ApiImpl(getApplication());
                List<GoodItemBean> dataList = new LinkedList<>();
                // mPageIndex is read when the task runs, not when it is posted, so loads queued
                // back to back request consecutive pages. The sort type is read at the same
                // moment.
                Object loadRet = api.getGoodListSync(false, mPageIndex, PAGE_SIZE, 0, true, getSortType());
                if (!(loadRet instanceof ApiImpl.ApiCallFailInfo)) {
                    if (loadRet != null) {
                        Goods dataRet = JsonMapper.fromJson(loadRet, Goods.class);
                        if (dataRet != null && dataRet.getRows() != null) {
                            if (dataRet.getRows().size() > 0) {
                                // Each row is copied field by field into a new GoodItemBean; a
                                // missing or empty rows list leaves the list empty.
                                for (Goods.Rows d : dataRet.getRows()) {
                                    GoodItemBean dItem = new GoodItemBean();
                                    dItem.setUrl(d.getUrl());
                                    dItem.setName(d.getName());
                                    dItem.setPrice(d.getPrice());
                                    dItem.setPicture(d.getPicture());
                                    dItem.setBannerPicture(d.getBanner_picture());
                                    dItem.setId(d.getId());
                                    dItem.setOrig(d.getOrig());
                                    dItem.setFav(d.isFav());
                                    dataList.add(dItem);
                                }
                            }
                        }
                    }
                }

                // A full page of 15 items advances the index. A shorter page, such as 7 items,
                // marks the end. A failed call keeps the current state so the page can be
                // requested again.
                mDataInitLoaded = true;
                if (loadRet instanceof ApiImpl.ApiCallFailInfo) {
                    //Mantain state
                } else if (dataList.size() < PAGE_SIZE) {
                    mAllPageLoaded = true;
                } else {
                    ++mPageIndex;
                }

                if (callback != null) {
                    // The callback gets the list even after a failed call, when the list is empty.
                    mMainHandler.post(() -> callback.onDataLoaded(dataList));
                }
            });
        } else {
            if (callback != null) {
                mMainHandler.post(() -> callback.onDataLoaded(null));
            }
        }
    }

    public boolean isAllPageLoaded() {
        return mAllPageLoaded;
    }

    /**
     * A null item does nothing. On success it shows a toast, adds one to the cart count locally
     * instead of refetching it, marks the item as a favourite and posts it on the default
     * EventBus. On failure it shows the error text.
     */
    public void addToShopBuket(GoodItemBean item) {
        if (item == null) {
            return;
        }
        ApiImpl api = new ApiImpl(getApplication());
        api.goodAddToBuket(item.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                Context appCtx = getApplication();
                CustomToast.showToast(getApplication(), appCtx.getString(R.string.add_to_shop_buket_success), Toast.LENGTH_SHORT);
                mShopBuketAmount.postValue(getShopBuketAmount() + 1);
                item.setFav(true);
                EventBus.getDefault().post(item);
            }

            @Override
            public void onFailure(String err, int code) {
                CustomToast.showToast(getApplication(), err, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends a one-id list. On success it clears the favourite flag, posts the item on EventBus and
     * lowers the count by one, clamped so that 0 stays 0. Only failure shows a toast.
     */
    public void delGoods(GoodItemBean selectedItem) {
        if (selectedItem == null) {
            return;
        }
        ApiImpl api = new ApiImpl(getApplication());
        List<Long> goodIds = new LinkedList<>();
        goodIds.add(selectedItem.getId());
        api.goodDelFromBuket(goodIds, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                selectedItem.setFav(false);
                EventBus.getDefault().post(selectedItem);
                mShopBuketAmount.postValue(Math.max(getShopBuketAmount() - 1, 0));
            }

            @Override
            public void onFailure(String err, int code) {
                CustomToast.showToast(getApplication(), err, Toast.LENGTH_SHORT);
            }
        });
    }

    public void observeTopBanners(LifecycleOwner lifecycleOwner, Observer<List<GoodPromotionItemBean>> observer) {
        mTopBanners.observe(lifecycleOwner, observer);
    }

    /**
     * Gives null until the first banner list has been posted.
     */
    public List<BannerPagerItem> getTopBanners() {
        return genBannerPagerItems(mTopBanners.getValue());
    }

    /**
     * Builds one pager item from each image of the bean, with an empty fourth argument. A null
     * bean gives null, and a bean without images gives an empty list.
     */
    private List<BannerPagerItem> genBannerPagerItems(GoodPromotionItemBean bean) {
        List<BannerPagerItem> pagerItems = null;
        if (bean != null) {
            pagerItems = new LinkedList<>();
            if (bean.getmImageItems() != null) {
                for (BannerImageItem r : bean.getmImageItems()) {
                    BannerPagerItem p = new BannerPagerItem(r, r.getUrl(), r.getLink(), "");
                    pagerItems.add(p);
                }
            }
        }
        return pagerItems;
    }

    /**
     * Builds one pager item from each promotion, using its background image and link. A null list
     * gives null.
     */
    private List<BannerPagerItem> genBannerPagerItems(List<GoodPromotionItemBean> itemBeans) {
        List<BannerPagerItem> pagerItems = null;
        if (itemBeans != null) {
            pagerItems = new LinkedList<>();
            for (GoodPromotionItemBean r : itemBeans) {
                BannerPagerItem p = new BannerPagerItem(r, r.getBackgroundImage(), r.getLink(), "");
                pagerItems.add(p);
            }
        }
        return pagerItems;
    }

    public void observeRecommendBanners(LifecycleOwner lifecycleOwner, Observer<GoodPromotionItemBean> observer) {
        mRecommendBanners.observe(lifecycleOwner, observer);
    }

    /**
     * Recommend banners come from the images of the single recommend promotion, not from its
     * background image.
     */
    public List<BannerPagerItem> getRecommendBanners() {
        return genBannerPagerItems(mRecommendBanners.getValue());
    }

    public GoodPromotionItemBean getRecommendInfo() {
        return mRecommendBanners.getValue();
    }


    public void observeSecKillBanners(LifecycleOwner lifecycleOwner, Observer<GoodPromotionItemBean> observer) {
        mSecKillBanners.observe(lifecycleOwner, observer);
    }

    public List<BannerPagerItem> getSecKillBanners() {
        return genBannerPagerItems(mSecKillBanners.getValue());
    }

    public GoodPromotionItemBean getSecKillInfo() {
        return mSecKillBanners.getValue();
    }

    public void observeLeftBanners(LifecycleOwner lifecycleOwner, Observer<List<GoodPromotionItemBean>> observer) {
        mBannerLeft.observe(lifecycleOwner, observer);
    }

    public List<BannerPagerItem> getLeftBanners() {
        return genBannerPagerItems(mBannerLeft.getValue());
    }

    public void observeRightTopBanners(LifecycleOwner lifecycleOwner, Observer<GoodPromotionItemBean> observer) {
        mBannerRightTop.observe(lifecycleOwner, observer);
    }

    /**
     * The single item is wrapped in a list so that the list overload uses its background image.
     * Returns null when no item has been posted.
     */
    public List<BannerPagerItem> getRightTopBanners() {
        GoodPromotionItemBean bean = mBannerRightTop.getValue();
        if (bean == null) {
            return null;
        } else {
            List<GoodPromotionItemBean> itemList = new LinkedList<>();
            itemList.add(bean);
            return genBannerPagerItems(itemList);
        }
    }

    public void observeRightBottomBanners(LifecycleOwner lifecycleOwner, Observer<GoodPromotionItemBean> observer) {
        mBannerRightBottom.observe(lifecycleOwner, observer);
    }

    public List<BannerPagerItem> getRightBottomBanners() {
        GoodPromotionItemBean bean = mBannerRightBottom.getValue();
        if (bean == null) {
            return null;
        } else {
            List<GoodPromotionItemBean> itemList = new LinkedList<>();
            itemList.add(bean);
            return genBannerPagerItems(itemList);
        }
    }

    /**
     * Called on the main thread. Any running timer is stopped first, so only one countdown exists.
     * It ticks every 1000 ms, and at the end it clears the seckill item and resets the time to 0.
     */
    private void startSecKillTimer(long timeDelta) {
        if (mCleared) {
            return;
        }
        stopSekKillTimer();
        mSecKillTimer = new CountDownTimer(timeDelta, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSecKillTime.postValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mSecKillBanners.postValue(null);
                mSecKillTime.postValue(0L);
            }
        }.start();
    }

    /**
     * Posts 0 only when a timer was running; with no timer, nothing changes.
     */
    private void stopSekKillTimer() {
        if (mSecKillTimer != null) {
            mSecKillTimer.cancel();
            mSecKillTimer = null;
            mSecKillTime.postValue(0L);
        }
    }

    public void observeSecKillTimer(LifecycleOwner lifecycleOwner, Observer<Long> observer) {
        mSecKillTime.observe(lifecycleOwner, observer);
    }

    public void observeCategories(LifecycleOwner lifecycleOwner, Observer<List<GoodCategoryBean>> observer) {
        mGoodCategories.observe(lifecycleOwner, observer);
    }

    public List<GoodCategoryBean> getCategories() {
        return mGoodCategories.getValue();
    }

    public void observeShopBuketAmount(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        mShopBuketAmount.observe(lifecycleOwner, observer);
    }

    public int getShopBuketAmount() {
        Integer amount = mShopBuketAmount.getValue();
        // An unset value reads as 0.
        amount = amount != null ? amount : 0;
        return amount;
    }

    public void observeRecentGoods(LifecycleOwner lifecycleOwner, Observer<List<GoodItemBean>> observer) {
        mRecentGoods.observe(lifecycleOwner, observer);
    }

    public List<GoodItemBean> getRecentGoods() {
        return mRecentGoods.getValue();
    }

    public void updateAmountInBuket(int amount) {
        // Replaces the count outright, unlike the add and remove paths, which adjust it by one.
        mShopBuketAmount.postValue((amount));
    }

    public int getSortType() {
        Integer st = mSortType.getValue();
        st = st != null ? st : 0;
        return st;
    }

    public void observeSortType(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        mSortType.observe(lifecycleOwner, observer);
    }

    /**
     * setValue must run on the main thread. Returns true only when the type changed; the same
     * value leaves the LiveData untouched and notifies no observer.
     */
    public boolean setSortType(int sortType) {
        boolean ret = false;
        if (getSortType() != sortType) {
            mSortType.setValue(sortType);
            ret = true;
        }
        return ret;
    }

    public boolean isSeckillRecomandReverse() {
        return mSecKillRecomandReverse;
    }

    public void observeInitLoadingDone(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        mInitLoadingDone.observe(lifecycleOwner, observer);
    }

    public boolean isInitLoadingDone() {
        // The unboxing cannot see null, because the value starts as false and is only ever posted
        // true.
        return mInitLoadingDone.getValue();
    }

    /**
     * Describes only the most recent promotions load.
     */
    public boolean isNetworkError() {
        return mNetworkError;
    }
}
