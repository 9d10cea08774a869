/*
 * Loads a paged list of Q&A items on a private background HandlerThread and hands each page to a
 * callback on the main thread. Paging state (page index, all-loaded flag, first-load flag) is
 * written on that thread and read from others, so it is volatile. Call setType before loading,
 * because each load reads the type to filter the request. resetAndLoadData queues a reset and then
 * a page-0 load on the same thread. reloadQaEntity fetches a single entry through an asynchronous
 * request instead. The thread is stopped in onCleared.
 */
package com.solbevio.community.communityV2.fragment;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.bean.CommunityBaseEntityV2;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;
import com.solbevio.community.communityV2.bean.CommunityQABean;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.recipe.adapter.QaPagerAdapter;

import java.util.LinkedList;
import java.util.List;

public class QAChildViewModel extends AndroidViewModel {
    private static final String TAG="QAChildViewModel";
    /**
     * A page that returns fewer items than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 30;
    private Handler mMainHandler=new Handler(Looper.getMainLooper());
    /**
     * A single thread runs loads one at a time, so each load reads the page index left by the load
     * before it.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private volatile String mType;
    private volatile int mPageIndex=0;
    private volatile boolean mAllPageLoaded=false;
    private volatile boolean mDataInitLoaded=false;
    public interface PageDataLoadCallback{
        void onDataLoaded(List<Object> dataLinkedList);
    }

    public interface QaReloadCallback{
        void onLoaded(QaEntity entity);
    }

    public QAChildViewModel(Application application) {
        super(application);
        // The thread must be started before getLooper can return its looper for the handler.
        mAsyncThread=new HandlerThread("QAChildViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler=new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due finish, and drops anything posted later.
        mAsyncThread.quitSafely();
    }

    public void setType(String type){
        mType=type;
    }

    /**
     * The all-loaded check runs on the caller's thread before posting. Each call that passes it
     * queues one page request.
     */
    public void loadData(PageDataLoadCallback callback){
        if(mAllPageLoaded){
            return;
        }
        mAsyncHandler.post(()->{
            Context context=getApplication();
            RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
            List<Object> dataLinkedList=new LinkedList<>();

            // When the type equals the first tab's label, an empty type is sent in its place.
            String tab1=context.getString(QaPagerAdapter.tabRes[0]);
            ApiImpl api=new ApiImpl(context);
            // This request is synchronous and blocks the load thread until it returns.
            Object syncQaListV2 = api.getQaListV2Sync(0, 0, null, mPageIndex, PAGE_SIZE, TextUtils.equals(mType, tab1)?"" : mType);
            // A null result or a failure object adds nothing to the page. The empty page is then
            // shorter than PAGE_SIZE, so paging is marked finished.
            if(!(syncQaListV2 instanceof ApiImpl.ApiCallFailInfo) && syncQaListV2!=null) {
                try {
                    CommunityListGetBean communityListGetBean = JsonMapper.fromJson(syncQaListV2, CommunityListGetBean.class);
                    if (communityListGetBean != null) {
                        List<Object> rawDataList = CommunityBeanConvertUtils.parseAndConvertToItemBean(context, roleInfo, communityListGetBean.getContent());
                        if (rawDataList != null) {
                            parseQaTypes(rawDataList);
                            dataLinkedList.addAll(rawDataList);
                        }
                    }
                }catch (Exception e){
                    // Parse errors are logged and swallowed, and the page counts as empty.
                    e.printStackTrace();
                    LogUtil.i(TAG,e.toString());
                }
            }
            mDataInitLoaded=true;
            // With 30 items the index moves from 0 to 1. With 12 items the all-loaded flag is set
            // and the index stays put.
            if(dataLinkedList.size() < PAGE_SIZE) {
                // 获取的数据没有达到每页加载数量, 所有的数据已经全部拿完 不需要再加载了
                mAllPageLoaded = true;
            }else{
                ++mPageIndex;
            }
            if(callback!=null) {
                // The result is delivered even when it is empty, so the UI can end its loading
                // state.
                mMainHandler.post(()-> callback.onDataLoaded(dataLinkedList));
            }

        });
    }

    /**
     * These flags are reset on the load thread after any load queued earlier, so the load this
     * call queues starts again from page 0.
     */
    public void resetAndLoadData(PageDataLoadCallback callback){
        mAsyncHandler.post(()->{
            mPageIndex=0;
            mAllPageLoaded=false;
            mDataInitLoaded=false;
            // This runs on the load thread with the all-loaded flag just cleared, so the check
            // passes. The page-0 load is then queued behind anything posted in the meantime.
            loadData(callback);
        });
    }

    /**
     * True once any load has finished. It becomes false again after a reset until the next load
     * completes.
     */
    public boolean isDataInitLoaded(){
        return mDataInitLoaded;
    }

    public boolean isAllPageLoaded(){
        return mAllPageLoaded;
    }

    /**
     * Does not use the load thread. The callback runs only when the response parses into a
     * non-null entity, and a failure produces no callback.
     */
    public void reloadQaEntity(long qa_id,QaReloadCallback callback){
        ApiImpl apiImp=new ApiImpl(getApplication());
        apiImp.getQaDetalis(qa_id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onSuccess(Object obj) {
                if(obj!=null){
                    try {
                        QaEntity qaEntity=JsonMapper.fromJson(obj,QaEntity.class);
                        if(qaEntity!=null && callback!=null){
                            callback.onLoaded(qaEntity);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Copies the type from each CommunityQABean whose item is a CommunityBaseEntityV2 into that
     * bean's qa type, changing the list in place. Other items are left as they are.
     */
    private static void parseQaTypes(List<Object> rawDataList) {
        for(Object item:rawDataList){
            if(item instanceof CommunityQABean){
                Object qaEntity = ((CommunityQABean) item).getItem();
                if(qaEntity instanceof CommunityBaseEntityV2){
                    String type=((CommunityBaseEntityV2) qaEntity).getType();
                    ((CommunityQABean) item).setQaType(type);
                }
            }
        }
    }

}
