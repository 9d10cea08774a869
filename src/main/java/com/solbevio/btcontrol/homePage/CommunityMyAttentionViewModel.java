/*
 * Loads the feed page by page on its own worker thread and posts each page back to the main thread
 * through a callback. loadData fetches the page at mPageIndex and converts the response into list
 * items. It then advances the index, marks paging as finished, or records a network error so the
 * same page is retried. resetAndLoadData queues a reset to page 0 on the same worker ahead of the
 * fetch, and the volatile flags let the main thread read state written by the worker.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;

import java.util.LinkedList;
import java.util.List;

public class CommunityMyAttentionViewModel extends AndroidViewModel {

    private static final String TAG = "CommunityMyAttentionViewModel";
    /**
     * A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 30;
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    /**
     * Callbacks are posted here so callers can touch views.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile int mPageIndex = 0;
    private volatile boolean mAllPageLoaded = false;
    private volatile boolean mDataInitLoaded = false;
    private volatile boolean mNetworkError;

    public CommunityMyAttentionViewModel(Application application) {
        super(application);
        // One worker thread runs fetches one at a time in posting order, which the reset in
        // resetAndLoadData relies on.
        mAsyncThread = new HandlerThread("CommunityMyAttentionViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Lets tasks already due finish, then ends the thread; posts made after that are not run.
        mAsyncThread.quitSafely();
    }

    public void loadData(PageDataLoadCallback callback) {
        // Checked on the caller's thread before queuing; resetAndLoadData clears it first so a
        // refresh is not dropped here.
        if (mAllPageLoaded) {
            return;
        }
        // Logs a load-more event when the request is for the second page, that is, right after a
        // full first page.
        if (mPageIndex == 1) {
            MobClicKUtils.calEvent(getApplication(), CommunityBlogLayoutStyleUtils.styleWaterFall ? "discover_follow_waterfall_more" : "discover_follow_list_more");
        }
        mAsyncHandler.post(() -> {
            Application app = getApplication();
            List<Object> results = new LinkedList<>();
            RoleInfo roleInfo = Account.getInstance(app).getRoleInfo();
            if (roleInfo != null) {
                roleInfo.getId();
                roleInfo.getAccount_id();
            }
            mNetworkError = false;
            // mPageIndex is read when the task runs, after any queued reset.
            Object response = new ApiImpl(app).getCommunityListV2Sync(0l, 2, null, mPageIndex, PAGE_SIZE, false, false);
            // A null response is not counted as a network error: it yields an empty page and ends
            // paging. A parse failure is, so the same page is retried.
            if (response instanceof ApiImpl.ApiCallFailInfo) {
                mNetworkError = true;
                LogUtil.i(TAG, ((ApiImpl.ApiCallFailInfo) response).getMsg());
            } else if (response != null) {
                try {
                    CommunityListGetBean communityListGetBean = JsonMapper.fromJson(response, CommunityListGetBean.class);
                    if (communityListGetBean != null) {
                        List<Object> list = CommunityBeanConvertUtils.parseAndConvertToItemBean(app, roleInfo, communityListGetBean.getContent());
                        if (list != null) {
                            results.addAll(list);
                        }
                    }
                } catch (Exception e) {
                    mNetworkError = true;
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }
            // Set even when the fetch failed, so the fragment can show its empty or error view.
            mDataInitLoaded = true;
            if (!mNetworkError) {
                // For example, a first page of 30 items moves the index to 1, and a page of 12
                // marks the end; after an error the index stays put, so the next call repeats that
                // page.
                if (results.size() < PAGE_SIZE) {
                    mAllPageLoaded = true;
                } else {
                    mPageIndex++;
                }
            }
            if (callback != null) {
                // The list is delivered even when it is empty or the fetch failed.
                mMainHandler.post(() -> callback.onDataLoaded(results));
            }
        });
    }

    public void resetAndLoadData(PageDataLoadCallback callback) {
        // The reset runs on the worker after any queued load; the fetch is queued right behind
        // it, ahead of any load requested later.
        mAsyncHandler.post(() -> {
            mPageIndex = 0;
            mAllPageLoaded = false;
            mDataInitLoaded = false;
        });
        // Also cleared on the caller's thread, since the guard in loadData reads it before the
        // queued reset runs.
        mAllPageLoaded = false;
        loadData(callback);
    }

    public boolean isDataInitLoaded() {
        return mDataInitLoaded;
    }

    public boolean isAllPageLoaded() {
        return mAllPageLoaded;
    }

    public interface PageDataLoadCallback {
        void onDataLoaded(List<Object> items);
    }

    public boolean isNetworkError() {
        return mNetworkError;
    }

    public int getCommunityLayoutStyle() {
        return CommunityBlogLayoutStyleUtils.getCommunityBlotLayoutStyleType(getApplication());
    }
}
