/*
 * Loads the data behind a goods list screen: the category list, the current category, the tabs
 * under it, pages of goods for the current tab, and the shopping cart count. The constructor
 * starts the worker thread and queues a promotions request that fills the cart count. Each
 * loadData task parses categories from mCategoriesJson if none are published, picks a category,
 * builds the tab list, requests one page of PAGE_SIZE rows, and then advances mPageIndex or sets
 * mAllPageLoaded. Category and tab changes from the UI use setValue and identity checks on the
 * main thread. Cart add and remove go through ApiImpl callbacks that adjust the count by one.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.code.model.good.GoodItemBean;
import com.solbevio.code.model.good.GoodPromotionBean;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.model.Goods;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Drives the goods list screen. All server loads run one at a time on a private HandlerThread,
 * results reach callers on the main thread, and LiveData fields are written from the worker with
 * postValue or through the main handler.
 */
public class GoogListViewModel extends AndroidViewModel {

    private static final String TAG = GoogListViewModel.class.getSimpleName();

    /**
     * A page with fewer rows than this ends paging. For example, 15 rows moves to the next page
     * index, and 9 rows marks all pages as loaded.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * The handler of callback
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * the async thread for tasks like loading data
     */
    private HandlerThread mAsyncThread;

    /**
     * The async thread handler
     */
    private Handler mAsyncHandler;

    /**
     * The categories json
     */
    private volatile String mCategoriesJson;

    /**
     * The next page index to load from server
     */
    private volatile int mPageIndex = 0;
    /**
     * All pages loaded
     */
    private volatile boolean mAllPageLoaded = false;
    /**
     * Data init loaded
     */
    private volatile boolean mDataInitLoaded = false;
    /**
     * Network error, so remote loading data timeout or failed to get data.
     */
    private volatile boolean mNetworkError;
    // ---


    /**
     * Shop tabs LiveData
     */
    private MutableLiveData<List<GoodCategoryBean>> mShopTab = new MutableLiveData<>();

    /**
     * Network tab LiveData
     */
    private MutableLiveData<GoodCategoryBean> mTab = new MutableLiveData<>();

    /**
     * All category LiveData
     */
    private MutableLiveData<List<GoodCategoryBean>> mCategories = new MutableLiveData<>();

    /**
     * Current category LiveData
     */
    private MutableLiveData<GoodCategoryBean> mCategory = new MutableLiveData<>();

    /**
     * Shop bucket amount LiveData
     */
    private MutableLiveData<Integer> mShopBuketAmount = new MutableLiveData<>(0);

    /**
     * The name of init category
     */
    private String mInitCategoryName;

    public interface PageDataLoadCallback {
        void onDataLoaded(List<ShopCommodityItem> commodityItems);
    }

    /**
     * The thread must be started before getLooper is called, because an unstarted HandlerThread
     * has no looper to hand out. The promotions request is the first task queued, so it runs
     * before any load task.
     */
    public GoogListViewModel(Application application) {
        super(application);

        // Create async thread and async handler
        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        loadGoodPromotions();
    }

    /**
     * On an API failure, a null result or a parse failure, the task just returns. In those cases
     * the cart count keeps its current value, which starts at 0.
     */
    public void loadGoodPromotions() {
        // Request async handler and send task
        mAsyncHandler.post(() -> {
            Application app = getApplication();

            // Call API
            Object result = new ApiImpl(app).getGoodPromotions();
            if (result instanceof ApiImpl.ApiCallFailInfo || result == null) {
                // Failed to get promotions
                // No callback or error toast here
                return;
            }
            GoodPromotionBean bean = JsonMapper.fromJson(result, GoodPromotionBean.class);
            if (bean == null) {
                // Failed to parse
                // No callback or error toast here
                return;
            }

            // postValue is used because this runs on the worker thread, where setValue would
            // throw.
            mShopBuketAmount.postValue(bean.getCartNum());
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely still runs the tasks already queued, then stops the looper, so no new work
        // runs on this thread after the ViewModel is cleared.
        mAsyncThread.quitSafely();
    }

    /**
     * loadData reads this name only while no current category is set, so it affects only the first
     * category choice after a reset.
     */
    public void setCategoryName(String mInitCategoryName) {
        this.mInitCategoryName = mInitCategoryName;
    }

    public void resetAndLoadData(PageDataLoadCallback callback) {
        // These volatile fields are reset on the worker thread after any task already queued, so the
        // load task posted next sees the reset values.
        mAsyncHandler.post(() -> {
            mPageIndex = 0;
            mAllPageLoaded = false;
            mDataInitLoaded = false;
        });
        loadData(callback);
    }

    /**
     * Load data from server
     * @param callback Data load callback
     */
    public void loadData(PageDataLoadCallback callback) {
        // Request async handler and send task
        mAsyncHandler.post(() -> {

            // Once a short page has been seen, no request is made and the callback gets null
            // rather than an empty list. A null result therefore means there are no more pages.
            if (mAllPageLoaded) {
                if (callback != null) {
                    mMainHandler.post(() -> {
                        callback.onDataLoaded(null);
                    });
                }
                return;
            }

            Application app = getApplication();

            // Create list for first or next page data
            List<ShopCommodityItem> curPageData = new LinkedList<>();

            // Get category list
            List<GoodCategoryBean> cats = mCategories.getValue();
            // When no categories are published yet, they are parsed from the stored JSON. If that
            // JSON is empty, cats keeps whatever getValue returned (null or empty) and that value
            // is posted.
            if (cats == null || cats.isEmpty()) {
                if (!TextUtils.isEmpty(mCategoriesJson)) {
                    cats = JsonMapper.fromJson(mCategoriesJson, new TypeReference<List<GoodCategoryBean>>() {});
                }
                mCategories.postValue(cats);
            }

            GoodCategoryBean curCat = mCategory.getValue();
            // The category is chosen by exact name match, with the first category as the fallback.
            // For example, with categories A, B, C and the name "B", B is chosen; with the name
            // "Z" or no name, A is chosen.
            if (curCat == null && cats != null && !cats.isEmpty()) {
                if (!TextUtils.isEmpty(mInitCategoryName)) {
                    for (GoodCategoryBean cat : cats) {
                        if (TextUtils.equals(cat.getName(), mInitCategoryName)) {
                            curCat = cat;
                            break;
                        }
                    }
                }
                if (curCat == null) {
                    // When init category is not set or not found, use the first one
                    curCat = cats.get(0);
                }
                mCategory.postValue(curCat);
            }

            // Get shop tabs
            List<GoodCategoryBean> shopTabs = mShopTab.getValue();
            // The tabs are rebuilt only when none exist. The first tab is a made-up "all" tab that
            // copies the category's id, icon and background, followed by the category's children.
            // For example, category 7 with two children gives three tabs, and the first one
            // carries id 7.
            if ((shopTabs == null || shopTabs.isEmpty()) && curCat != null) {
                shopTabs = new LinkedList<>();
                GoodCategoryBean allCat = new GoodCategoryBean();
                allCat.setBackground(curCat.getBackground());
                allCat.setIcon(curCat.getIcon());
                allCat.setName(app.getString(R.string.all));
                allCat.setId(curCat.getId());
                shopTabs.add(allCat);
                if (curCat.getChildren() != null) {
                    shopTabs.addAll(curCat.getChildren());
                }
                final GoodCategoryBean tabsCat = curCat;
                final List<GoodCategoryBean> newTabs = shopTabs;
                mMainHandler.post(() -> {
                    // The tabs are published only if the same category object is still current on
                    // the main thread. If setCategory switched it in the meantime, these tabs are
                    // dropped.
                    if (mCategory.getValue() == tabsCat) {
                        mShopTab.setValue(newTabs);
                    }
                });
            }

            // Get network tab
            GoodCategoryBean curTab = mTab.getValue();
            // With no tab selected, the first tab (the "all" tab) becomes current, which is why
            // the "all" tab uses the category's id.
            if (curTab == null && shopTabs != null && !shopTabs.isEmpty()) {
                // Current tab is all tab
                curTab = shopTabs.get(0);
                final GoodCategoryBean tabCat = curCat;
                final GoodCategoryBean newTab = curTab;
                mMainHandler.post(() -> {
                    if (mCategory.getValue() == tabCat) {
                        mTab.setValue(newTab);
                    }
                });
            }

            // The error flag is cleared before each request, so it only ever describes the latest
            // load.
            mNetworkError = false;
            // With no tabs, no request is made. The callback gets an empty list, and the page
            // index and the end flag stay as they are.
            if (shopTabs != null && !shopTabs.isEmpty()) {
                // Call API
                Object result = new ApiImpl(app).getGoodListSync(
                        false,
                        mPageIndex,
                        PAGE_SIZE,
                        curTab != null ? curTab.getId() : (curCat != null ? curCat.getId() : 0L),
                        false,
                        5);
                // The request uses the tab id, falls back to the category id and then to 0. A
                // failure sets mNetworkError, which leaves mPageIndex and mAllPageLoaded
                // unchanged, so the next call asks for the same page again.
                if (result instanceof ApiImpl.ApiCallFailInfo) {
                    mNetworkError = true;
                } else if (result != null) {
                    Goods goodList = JsonMapper.fromJson(result, Goods.class);
                    if (goodList != null && goodList.getRows() != null && goodList.getRows().size() > 0) {
                        // Each row is copied field by field into a GoodItemBean and tagged with
                        // the tab it was loaded for.
                        for (Goods.Rows shopCommodity : goodList.getRows()) {
                            GoodItemBean goodItemBean = new GoodItemBean();
                            goodItemBean.setUrl(shopCommodity.getUrl());
                            goodItemBean.setName(shopCommodity.getName());
                            goodItemBean.setPrice(shopCommodity.getPrice());
                            goodItemBean.setPicture(shopCommodity.getPicture());
                            goodItemBean.setBannerPicture(shopCommodity.getBanner_picture());
                            goodItemBean.setId(shopCommodity.getId());
                            goodItemBean.setOrig(shopCommodity.getOrig());
                            goodItemBean.setFav(shopCommodity.isFav());

                            curPageData.add(new ShopCommodityItem(curTab, goodItemBean));
                        }
                    }
                }

                if (!mNetworkError) {
                    // Example: at index 0 a full page of 15 rows moves the index to 1; if the next
                    // page returns 4 rows, all pages are marked loaded and the index stays at 1. A
                    // null result or a failed parse yields 0 rows, so it also counts as the last
                    // page.
                    if (curPageData.size() < PAGE_SIZE) {
                        // Last page
                        mAllPageLoaded = true;
                    } else {
                        // Not last page, so increase the page index.
                        mPageIndex++;
                    }
                }
            }
            mDataInitLoaded = true;
            if (callback != null) {
                // The page list is delivered on the main thread. After a network error it is
                // empty.
                mMainHandler.post(() -> {
                    callback.onDataLoaded(curPageData);
                });
            }
        });
    }

    public boolean isAllPageLoaded() {
        return mAllPageLoaded;
    }

    public void observeTabs(LifecycleOwner owner, Observer<List<GoodCategoryBean>> observer) {
        mShopTab.observe(owner, observer);
    }

    public void observeTab(LifecycleOwner owner, Observer<GoodCategoryBean> observer) {
        mTab.observe(owner, observer);
    }

    public GoodCategoryBean getTab() {
        return mTab.getValue();
    }

    public boolean setTab(GoodCategoryBean tab) {
        // Tabs are compared by identity. The method returns true only when the current tab
        // actually changed.
        if (tab == null || tab == mTab.getValue()) {
            return false;
        }
        mTab.setValue(tab);
        return true;
    }

    public List<GoodCategoryBean> getTabs() {
        return mShopTab.getValue();
    }

    public boolean setCategory(GoodCategoryBean category) {
        // Clearing the tabs and the current tab makes the next loadData rebuild the tabs for the
        // new category. The page index and the end flag are not reset here.
        if (category == null || category == mCategory.getValue()) {
            return false;
        }
        mCategory.setValue(category);
        mShopTab.setValue(null);
        mTab.setValue(null);
        return true;
    }

    public GoodCategoryBean getCategory() {
        return mCategory.getValue();
    }

    public void observeCategory(LifecycleOwner owner, Observer<GoodCategoryBean> observer) {
        mCategory.observe(owner, observer);
    }

    public void observeCategories(LifecycleOwner owner, Observer<List<GoodCategoryBean>> observer) {
        mCategories.observe(owner, observer);
    }

    public List<GoodCategoryBean> getCategories() {
        return mCategories.getValue();
    }

    public void setCategoriesJson(String categories) {
        mCategoriesJson = categories;
    }

    /**
     * Clearing all four values makes the next loadData parse the categories again and choose a
     * category from scratch. The method always returns true.
     */
    public boolean resetCategory() {

        mCategories.setValue(null);
        mCategory.setValue(null);
        mShopTab.setValue(null);
        mTab.setValue(null);
        return true;
    }

    public boolean toPreTab() {
        GoodCategoryBean curTab = mTab.getValue();
        if (curTab == null) {
            return false;
        }
        List<GoodCategoryBean> tabs = getTabs();
        if (tabs == null || tabs.isEmpty()) {
            return false;
        }
        // indexOf compares with equals. If the current tab is not in the list, indexOf returns -1,
        // the result is -2, and nothing changes. For example, with tabs [all, a, b] and the
        // current tab a, the current tab becomes all.
        int preTabIndex = tabs.indexOf(curTab) - 1;
        if (preTabIndex >= 0 && preTabIndex < tabs.size()) {
            mTab.setValue(tabs.get(preTabIndex));
            return true;
        }

        return false;
    }

    public boolean toNextTab() {
        GoodCategoryBean curTab = mTab.getValue();
        if (curTab == null) {
            return false;
        }
        List<GoodCategoryBean> tabs = getTabs();
        if (tabs == null || tabs.isEmpty()) {
            return false;
        }
        // If the current tab is not in the list, -1 + 1 gives 0, so the first tab is selected.
        int nextTabIndex = tabs.indexOf(curTab) + 1;
        if (nextTabIndex < tabs.size()) {
            mTab.setValue(tabs.get(nextTabIndex));
            return true;
        }

        return false;
    }

    public boolean isLastTab() {
        GoodCategoryBean curTab = mTab.getValue();
        if (curTab == null) {
            return true;
        }
        List<GoodCategoryBean> tabs = getTabs();
        if (tabs == null || tabs.isEmpty()) {
            return true;
        }
        // Example: with 3 tabs and the current tab at index 2, the check 2 >= 2 is true. A tab
        // missing from the list (-1) counts as not last.
        int curTabIndex = tabs.indexOf(curTab);

        return curTabIndex >= tabs.size() - 1;
    }

    /**
     * On success, the new count is posted to this ViewModel and to the shared bus key, and the
     * item is marked as a favorite and posted on EventBus. postValue is used because the thread
     * the callback runs on is not fixed here.
     */
    public void addToShopBuket(GoodItemBean shopCommodity){
        if(shopCommodity == null){
            return;
        }

        ApiImpl api = new ApiImpl(getApplication());

        // Add to shop bucket
        api.goodAddToBuket(shopCommodity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                Application app = getApplication();
                CustomToast.showToast(getApplication(),
                        app.getString(R.string.add_to_shop_buket_success),
                        Toast.LENGTH_SHORT);
                // The count is read from the current LiveData value, so an update that is still
                // pending from an earlier postValue is not included.
                int shopBuketAmount = getShopBuketAmount() + 1;
                mShopBuketAmount.postValue(shopBuketAmount);
                LiveDataBus.get().with("SHOP_GOOD_AMOUNT_IN_BUKET_CHANGE").postValue(shopBuketAmount);
                shopCommodity.setFav(true);
                EventBus.getDefault().post(shopCommodity);
            }

            @Override
            public void onFailure(String msg, int code) {
                CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
            }
        });

    }

    public void delGoods(GoodItemBean selectedItem) {
        if (selectedItem == null){
            return;
        }

        ApiImpl api = new ApiImpl(getApplication());
        // The API takes a list of ids, so the single id is wrapped in one.
        List<Long> ids = new LinkedList<>();
        ids.add(selectedItem.getId());
        api.goodDelFromBuket(ids, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                selectedItem.setFav(false);
                EventBus.getDefault().post(selectedItem);
                // The count is kept from going negative: 3 becomes 2, and 0 stays 0. Unlike
                // adding, success shows no toast.
                int shopBuketAmount = Math.max(getShopBuketAmount() - 1, 0);
                mShopBuketAmount.postValue(shopBuketAmount);
                LiveDataBus.get().with("SHOP_GOOD_AMOUNT_IN_BUKET_CHANGE").postValue(shopBuketAmount);
            }

            @Override
            public void onFailure(String msg, int code) {
                CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
            }
        });
    }

    public void observeShopBuketAmount(@NonNull LifecycleOwner owner, @NonNull Observer<Integer> observer) {
        mShopBuketAmount.observe(owner, observer);
    }

    public int getShopBuketAmount() {
        Integer shopBuketAmount = mShopBuketAmount.getValue();
        // Before any value is set this returns 0, matching the initial value.
        return shopBuketAmount != null ? shopBuketAmount : 0;
    }

    public void updateAmountInBuket(int amount) {
        // postValue lets this be called from any thread.
        mShopBuketAmount.postValue(amount);
    }
}
