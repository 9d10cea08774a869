/*
 * Base class for one entry in the AI conversation list. It holds the list adapter, a main-thread
 * handler, the activity and a backing entity object. Subclasses create their view in
 * onGenItemView, fill it in bindView and release it in onItemViewRecycled. The protected helpers
 * forward updates, removal, scrolling, events and view reuse to the adapter. Each helper silently
 * does nothing until setAdapter has been called.
 */
package com.solbevio.btcontrol.ai.model;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.ai.adapter.AiConversationItemViewRecycler;
import com.solbevio.btcontrol.ai.adapter.AiConversationListAdapter;
import com.solbevio.code.ai.bean.AiChatResponseBean;
import com.solbevio.code.model.ai.AiChatContentEntity;

public abstract class ConversationViewItem {

    private AiConversationListAdapter mAdapter;
    /**
     * Volatile so that a handler set on one thread is seen by posts made from another.
     */
    private volatile Handler mMainHandler;

    private long mCreateTime;
    private long mUpdateTime;
    private String mSessionId;
    /**
     * Volatile so that replacing the entity from a background thread is visible to UI reads.
     */
    private volatile Object mEntityObject; //type of AiChatResponseBean or AiChatContentEntity
    private Activity mActivity;
    /**
     * Defaults to false for every item unless setUnique is called.
     */
    private boolean mUnique = false;        //是否全局唯一

    public ConversationViewItem(Object obj) {
        mEntityObject = obj;
    }

    protected void updateItemView() {
        if (mAdapter != null) {
            mAdapter.updateItem(this);
        }
    }

    protected void remove() {
        if (mAdapter != null) {
            mAdapter.removeItem(this);
        }
    }

    public void setAdapter(AiConversationListAdapter adapter) {
        mAdapter = adapter;
    }

    public void setMainHandler(Handler handler) {
        mMainHandler = handler;
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    protected Activity getActivity() {
        return mActivity;
    }

    /**
     * A runnable posted before setMainHandler is dropped without running.
     */
    protected void postToMainHandler(Runnable runnable) {
        Handler handler = mMainHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(long mUpdateTime) {
        this.mUpdateTime = mUpdateTime;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String mSessionId) {
        this.mSessionId = mSessionId;
    }

    public Object getEntityObject() {
        return mEntityObject;
    }

    public void setEntityObject(Object mEntityObject) {
        this.mEntityObject = mEntityObject;
    }

    protected void scrollToItemBottom() {
        if (mAdapter != null) {
            mAdapter.scrollToItemBottom(this);
        }
    }

    protected void onEvent(Object obj) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.onEventFromItem(obj);
    }

    /**
     * Reads the id from either supported entity type. It returns 0 for null or any other type.
     */
    protected long getId() {
        Object obj = getEntityObject();
        if (obj instanceof AiChatResponseBean) {
            return ((AiChatResponseBean) obj).getId();
        } else if (obj instanceof AiChatContentEntity) {
            return ((AiChatContentEntity) obj).getId();
        }
        return 0;
    }

    public boolean isUnique() {
        return mUnique;
    }

    public void setUnique(boolean mUnique) {
        this.mUnique = mUnique;
    }

    /**
     * Hands a view back to the adapter's shared pool, keyed by class. A null adapter, class, view
     * or pool makes this a no-op.
     */
    protected void recyclerView(Class clazz, View view) {
        if (mAdapter == null || clazz == null || view == null) {
            return;
        }

        AiConversationItemViewRecycler recycler = mAdapter.getViewRecycler();
        if (recycler == null) {
            return;
        }

        recycler.recycleView(clazz, view);
    }

    /**
     * Returns null when there is no adapter, class or pool, so callers must be ready to inflate a
     * new view instead.
     */
    protected View genViewFormRecycler(Class clazz) {
        if (mAdapter == null || clazz == null) {
            return null;
        }

        AiConversationItemViewRecycler recycler = mAdapter.getViewRecycler();
        if (recycler == null) {
            return null;
        }

        return recycler.getItemView(clazz);
    }

    /**
     * 生成ItemView
     *
     * @param viewGroup     父级View
     * @param callback      ConversationItemViewInflateCallback
     */
    public abstract void onGenItemView(LayoutInflater inflater, ViewGroup viewGroup, ConversationItemViewInflateCallback callback);

    /**
     * 当ItemView被回收的时候调用
     */
    public abstract void onItemViewRecycled(View view);

    /**
     * bind data with view
     */
    public abstract void bindView(View view);
}
