/*
 * Loads the recent-circle feed one page at a time on a single background HandlerThread and hands
 * each page's items back on the main thread. loadData queues a job that reads the current role,
 * calls the community list API synchronously with mPageIndex and PAGE_SIZE, converts the JSON into
 * item beans, and then updates the paging flags. The volatile flags are written on the worker and
 * read from the main thread through the getters. Because there is only one worker, a queued reset
 * and the loads behind it run in the order they were posted.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;

import java.util.LinkedList;
import java.util.List;

/**
 * 最近圈子列表的ViewModel
 */
public class CommunityRecentViewModel extends AndroidViewModel {

    private static final String TAG = "CommunityRecentViewModel";

    /**
     * 分页加载分页大小
     */
    private static final int PAGE_SIZE = 30;

    /**
     * Each page's result is posted back through this handler, so callbacks can touch views.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    //===================================== 异步线程实现各种数据获取 start ===============================
    private HandlerThread mAsyncThread = new HandlerThread("CommunityRecentViewModel-Async");

    /**
     * 实现数据加载的workHandler，其对应的异步线程只有一个
     */
    private Handler mAsyncHandler;
    //===================================== 异步线程实现各种数据获取 end ===============================

    /**
     * 是否发生网络请求失败
     */
    private volatile boolean mNetworkError;

    /**
     * 当前获取的数据分页对应的分页index
     */
    private volatile int mPageIndex = 0;

    /**
     * 标识是否已经获取全部的数据（全部分页数据）
     */
    private volatile boolean mAllPageLoaded = false;

    /**
     * 标识首屏数据是否加载完成，用于驱动首屏数据的View变化
     */
    private volatile boolean mDataInitLoaded = false;

    /**
     * The thread must be started before getLooper is called, or it has no looper to hand out.
     */
    public CommunityRecentViewModel(@NonNull Application application) {
        super(application);
        this.mAsyncThread.start();
        this.mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    /**
     * 数据加载回调,
     * 异步线程回调到业务主线程
     */
    public interface PageDataLoadCallback {
        /**
         * Called on the main thread with one page of items; the list is empty when the request
         * failed or returned nothing.
         */
        void onDataLoaded(List<Object> list);
    }

    @Override
    protected void onCleared() {
        // quitSafely lets messages that are already due finish, and drops anything posted
        // afterwards.
        super.onCleared();
        //销毁线程
        this.mAsyncThread.quitSafely();
    }

    /**
     * 加载圈子的Recent列表数据，走分页加载
     */
    public void loadData(final PageDataLoadCallback callback) {
        // Checked on the calling thread: once the last page has been seen, further calls post
        // nothing until a reset clears the flag.
        if (mAllPageLoaded) {
            return;
        }
        mAsyncHandler.post(() -> {
            final Application application = getApplication();
            final List<Object> result = new LinkedList<>();

            // With no logged-in role the ids fall back to 0, and the converter gets a null role.
            final RoleInfo roleInfo = Account.getInstance(application).getRoleInfo();
            final long loginUserId = roleInfo != null ? roleInfo.getId() : 0;
            final long userVisitorId = roleInfo != null ? roleInfo.getAccount_id() : 0;

            final ApiImpl apiImpl = new ApiImpl(application);
            // Cleared for each request, so one failed page does not keep the error state for later
            // pages that succeed.
            mNetworkError = false;
            //拉取服务端数据
            final Object response = apiImpl.getCommunityListV2Sync(
                    0L,
                    3,
                    null,
                    mPageIndex, //从0开始
                    PAGE_SIZE,
                    false,
                    false
            );
            //从圈子接口中获取数据
            if (response instanceof ApiImpl.ApiCallFailInfo) {
                mNetworkError = true;
                final ApiImpl.ApiCallFailInfo apiCallFailInfo = (ApiImpl.ApiCallFailInfo) response;
                final String msg = apiCallFailInfo.getMsg();
                LogUtil.i(TAG, msg);
            } else if (response != null) {
                try {
                    //转换为API对应的bean
                    final CommunityListGetBean bean = JsonMapper.fromJson(response, CommunityListGetBean.class);
                    if (bean != null) {
                        //转换为item callback对应的数据
                        final List<Object> data = CommunityBeanConvertUtils.parseAndConvertToItemBean(
                                application,
                                roleInfo,
                                bean.getContent()
                        );
                        if (data != null) {
                            result.addAll(data);
                        }
                    }

                } catch (Exception e) {
                    mNetworkError = true;
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            // Set even on failure, so the UI can leave its loading state and show the error view.
            mDataInitLoaded = true;
            //翻页
            if (!mNetworkError) {
                // Paging moves on only after success. With PAGE_SIZE 30, a page of 30 items moves
                // mPageIndex from 0 to 1, while a page of 12 marks all pages loaded. After an
                // error neither changes, so the next call asks for the same page again.
                if (result.size() < PAGE_SIZE) {
                    mAllPageLoaded = true;
                } else {
                    mPageIndex++;
                }
            }
            //最终通过回调的方式来通知加载完毕
            if (callback != null) {
                mMainHandler.post(() -> {
                    callback.onDataLoaded(result);
                });
            }
        });
    }

    /**
     * 重置并重新加载数据
     */
    public void resetAndLoadData(final PageDataLoadCallback callback) {
        // The reset runs on the worker, so it cannot change the index while a load is running.
        // The fetch is queued right behind the reset, ahead of any load requested later.
        mAsyncHandler.post(() -> {
            mPageIndex = 0;
            mAllPageLoaded = false;
            mDataInitLoaded = false;
        });
        // The queued reset has not run yet when loadData checks mAllPageLoaded on this thread;
        // clearing the flag here too keeps that check from dropping the new fetch.
        mAllPageLoaded = false;
        loadData(callback);
    }

    public boolean isDataInitLoaded() {
        return mDataInitLoaded;
    }

    public boolean isAllPageLoaded() {
        return mAllPageLoaded;
    }

    public boolean isNetworkError() {
        return mNetworkError;
    }

    /**
     * 返回当前的数据显示格式样式类型对应的Layout style
     */
    public int getCommunityLayoutStyle() {
        return CommunityBlogLayoutStyleUtils.getCommunityBlotLayoutStyleType(getApplication());
    }

}
