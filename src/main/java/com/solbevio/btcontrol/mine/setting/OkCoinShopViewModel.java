/*
 * Fetches the coin shop commodity list page by page on a private HandlerThread and delivers each
 * page to the main thread. Each request is filtered by the selected tab, the sort type and the
 * user's coin balance. Before the first page after a reset, the coin summary is fetched and
 * cached. A generation counter guarded by mStateLock lets a reset cut off older jobs at three
 * points: before their request, when they update paging state, and before delivery. The tab and
 * sort setters only report whether the value changed; neither one reloads data.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityListRespBean;
import com.solbevio.code.code.okcoin.bean.OkCoinSummaryBean;
import com.solbevio.code.code.util.LogUtil;

import java.util.LinkedList;
import java.util.List;

public class OkCoinShopViewModel extends AndroidViewModel {
    /**
     * Number of rows asked for per request; a page with fewer rows ends the paging.
     */
    private static final int PAGE_SIZE = 15;
    private static final String TAG = "OkCoinShopViewModel";

    /**
     * Sent to the server as 1 for All, 2 for Limited and 3 for ValidForMe.
     */
    public enum QueryType {
        All,
        Limited,
        ValidForMe
    }

    public interface PageDataLoadCallback {
        void onDataLoaded(@NonNull List<OkCoinShopCommodityBean> list);
    }

    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile int mPageIndex = 0;
    private volatile boolean mAllPageLoaded = false;
    private volatile boolean mDataInitLoaded = false;
    /**
     * Makes a reset and a job's paging update happen one at a time, so a job never commits
     * half-old, half-new state.
     */
    private final Object mStateLock = new Object();
    private volatile int mLoadGeneration = 0;
    /**
     * Starts at All. The worker reads it with getValue and maps it to the tab parameter.
     */
    private MutableLiveData<QueryType> mTab = new MutableLiveData<>(QueryType.All);
    /**
     * Starts at 1 and is passed to the list request unchanged.
     */
    private volatile int mSortType = 1;
    /**
     * Cleared on reset, so the next job fetches it again.
     */
    private volatile OkCoinSummaryBean mOkCoinSummaryBean;
    private volatile boolean mNetworkError;

    public OkCoinShopViewModel(@NonNull Application application) {
        super(application);
        mAsyncThread = new HandlerThread("OkCoinShopViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mAsyncThread.quitSafely();
    }

    public void resetAndLoadData(PageDataLoadCallback pageDataLoadCallback) {
        synchronized (mStateLock) {
            mLoadGeneration++;
            mPageIndex = 0;
            mAllPageLoaded = false;
            mDataInitLoaded = false;
            mOkCoinSummaryBean = null;
        }
        loadData(pageDataLoadCallback);
    }

    public void loadData(PageDataLoadCallback pageDataLoadCallback) {
        if (!mAllPageLoaded) {
            final int generation = mLoadGeneration;
            mAsyncHandler.post(() -> {
                // Jobs queued before a reset leave here without making any request.
                if (generation != mLoadGeneration) {
                    return;
                }
                Application application = getApplication();
                List<OkCoinShopCommodityBean> beanList = new LinkedList<>();
                ApiImpl apiImpl = new ApiImpl(application);
                // Fetched only while it is null. If the fetch fails it stays null, this page is
                // sent with a balance of 0, and the next job tries again.
                if (null == mOkCoinSummaryBean) {
                    Object rspObj = apiImpl.getOkCoinSummarySync();
                    if (!(rspObj instanceof ApiImpl.ApiCallFailInfo)) {
                        if (rspObj != null) {
                            mOkCoinSummaryBean = JsonMapper.fromJson(rspObj, OkCoinSummaryBean.class);
                        }
                    }
                }

                mNetworkError = false;
                // Also the value used for All and for a null tab.
                int tabParam = 1;
                QueryType queryType = mTab.getValue();
                if (null != queryType) {
                    switch (queryType) {
                        case Limited:
                            tabParam = 2;
                            break;
                        case ValidForMe:
                            tabParam = 3;
                            break;
                    }
                }
                int userBalance = 0;
                if (null != mOkCoinSummaryBean) {
                    userBalance = mOkCoinSummaryBean.getBalance();
                }

                // Reads mPageIndex without the lock. The generation check at commit drops the
                // result if a reset happened in the meantime.
                Object rspObj = apiImpl.getOkCoinCommodityList(mPageIndex, PAGE_SIZE, tabParam, mSortType, userBalance);
                if (rspObj instanceof ApiImpl.ApiCallFailInfo) {
                    mNetworkError = true;
                    ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) rspObj;
                    LogUtil.i(TAG, failInfo.getMsg());
                } else if (rspObj != null) {
                    // A parse failure is only logged and leaves the list empty. With no error
                    // flag, that empty page counts as the last one.
                    try {
                        OkCoinShopCommodityListRespBean listRespBean = JsonMapper.fromJson(rspObj, OkCoinShopCommodityListRespBean.class);
                        if (null != listRespBean && null != listRespBean.getContent()) {
                            beanList.addAll(listRespBean.getContent());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }

                // The generation check and the paging update happen under the same lock as a
                // reset.
                synchronized (mStateLock) {
                    if (generation != mLoadGeneration) {
                        return;
                    }
                    mDataInitLoaded = true;

                    if (!mNetworkError) {
                        // Example: 15 rows move the index from 0 to 1; 3 rows set the end flag,
                        // and later loadData calls post nothing.
                        if (beanList.size() < PAGE_SIZE) {
                            mAllPageLoaded = true;
                        } else {
                            mPageIndex++;
                        }
                    }
                }

                if (null != pageDataLoadCallback) {
                    mMainHandler.post(() -> {
                        // Checked again on the main thread, so a reset between commit and delivery
                        // drops this page.
                        if (generation == mLoadGeneration) {
                            pageDataLoadCallback.onDataLoaded(beanList);
                        }
                    });
                }
            });
        }
    }

    @MainThread
    public void observeTab(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<QueryType> observer) {
        mTab.observe(lifecycleOwner, observer);
    }

    @MainThread
    public QueryType getTab() {
        return mTab.getValue();
    }

    @MainThread
    public boolean setTab(QueryType queryType) {
        // A null or unchanged tab returns false and does not notify observers. Otherwise setValue
        // notifies them.
        if (null == queryType || queryType == mTab.getValue()) {
            return false;
        }
        mTab.setValue(queryType);
        return true;
    }

    @MainThread
    public boolean setSortType(int sortType) {
        // Returns true only when the value changed. Loaded data stays as it is until a reload.
        if (sortType != mSortType) {
            mSortType = sortType;
            return true;
        }
        return false;
    }

    @MainThread
    public int getSortType() {
        return mSortType;
    }

    /**
     * Returns null before the first fetch succeeds or after a reset.
     */
    public OkCoinSummaryBean getOkCoinSummary() {
        return mOkCoinSummaryBean;
    }


}
