/*
 * Fetches a user's coin exchange records one page at a time on a private HandlerThread, hands each
 * page to the main thread, and redeems exchange codes. resetAndLoadData clears the paging state,
 * bumps a generation counter and then queues the first page. Each loadData call queues one more
 * page until a short page marks the end. Page index, end flag and error flag are volatile fields
 * written by the worker and read by callers. The handler has one looper, so page jobs run one
 * after another in the order they were posted.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.view.CustomToast;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

public class OkCoinShopHisViewModel extends AndroidViewModel {
    /**
     * Number of rows asked for per request. It is also the end test: a page with fewer rows marks
     * the last page.
     */
    private static final int PAGE_SIZE = 15;
    private static final String TAG = "OkCoinShopHisViewModel";

    public interface PageDataLoadCallback {
        void onDataLoaded(@NonNull List<OkCoinDetailItemBean> list);
    }

    /**
     * The worker thread runs the blocking record requests, so page jobs never read or advance
     * mPageIndex at the same time.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The first request sends 0. The index moves up by one only after a full page that came back
     * without an error.
     */
    private volatile int mPageIndex = 0;
    private volatile boolean mAllPageLoaded = false;
    private volatile boolean mDataInitLoaded = false;
    /**
     * Set again by every job. When it is true, the index and end flag stay as they were, so the
     * next loadData asks for the same page again.
     */
    private volatile boolean mNetworkError;
    /**
     * Advanced on every reset. A page job that was posted before the latest reset neither moves
     * the page index nor delivers its page.
     */
    private volatile int mLoadGeneration = 0;

    public OkCoinShopHisViewModel(@NonNull Application application) {
        super(application);
        mAsyncThread = new HandlerThread("OkCoinShopHisViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely still runs jobs that are already due, then stops the looper; jobs posted
        // after this are not run.
        mAsyncThread.quitSafely();
    }

    /**
     * Bumping the generation makes jobs already queued or running drop their page, so an old page
     * cannot show up after a refresh.
     */
    public void resetAndLoadData(PageDataLoadCallback pageDataLoadCallback) {
        mPageIndex = 0;
        mAllPageLoaded = false;
        mDataInitLoaded = false;
        mLoadGeneration++;
        loadData(pageDataLoadCallback);
    }

    /**
     * Does nothing once the last page has been seen. The generation is captured on the caller's
     * thread when the job is posted.
     */
    public void loadData(PageDataLoadCallback pageDataLoadCallback) {
        if (!mAllPageLoaded) {
            final int generation = mLoadGeneration;
            mAsyncHandler.post(() -> {
                Application application = getApplication();
                List<OkCoinDetailItemBean> detailItemBeans = new LinkedList<>();
                ApiImpl apiImpl = new ApiImpl(application);
                mNetworkError = false;
                // Blocking request. An ApiCallFailInfo result is an error; a null result gives an
                // empty page; anything else is mapped to a list of records.
                Object rspObj = apiImpl.getOkCoinExchangeRecords(mPageIndex, PAGE_SIZE);
                if (!(rspObj instanceof ApiImpl.ApiCallFailInfo)) {
                    if (rspObj != null) {
                        List<OkCoinDetailItemBean> tmpList = JsonMapper.fromJson(rspObj, new TypeReference<List<OkCoinDetailItemBean>>() {
                        });
                        if (null != tmpList) {
                            detailItemBeans.addAll(tmpList);
                        }
                    }
                } else {
                    mNetworkError = true;
                }

                // The check comes after the request, so a stale job still makes its network call
                // but its result is thrown away.
                if (generation != mLoadGeneration) {
                    return;
                }

                mDataInitLoaded = true;

                if (!mNetworkError) {
                    // Example: 15 rows move the index from 0 to 1; 7 rows, or an empty or null
                    // body, set the end flag, and later loadData calls post nothing.
                    if (detailItemBeans.size() < PAGE_SIZE) {
                        mAllPageLoaded = true;
                    } else {
                        mPageIndex++;
                    }
                }

                if (null != pageDataLoadCallback) {
                    // On an error the list is empty, so the callback still runs, with an empty
                    // list.
                    mMainHandler.post(() -> pageDataLoadCallback.onDataLoaded(detailItemBeans));
                }
            });
        }
    }


    /**
     * A null callback is allowed. Success passes the result on, then refreshes VIP info. Failure
     * shows the server message in a toast, then passes on the code and message.
     */
    public void toUseExchangeCode(final String code, final AsyncCallback callback) {
        Application application = getApplication();
        ApiImpl apiImpl = new ApiImpl(application);
        apiImpl.purchaseCodeApply(code, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (callback != null) {
                    callback.onSuccess(object);
                }
                VipManager.getInstance(getApplication()).refreshVipInfo(0);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
                if (callback != null) {
                    callback.onFail(errorCode, msg);
                }
            }
        });
    }

}
