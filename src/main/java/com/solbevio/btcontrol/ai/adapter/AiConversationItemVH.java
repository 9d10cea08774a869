/*
 * Holds one conversation row whose root container receives the content view of a
 * ConversationViewItem. bindView tells the previous item its view is being recycled, returns the
 * current content to the adapter's per-class recycler, and gives the item the activity, adapter
 * and main handler. It then reuses a cached view of the item's exact class, or asks the item to
 * build one. A built view comes back through a callback that is posted to the main handler, and it
 * is attached only if this holder is still unrecycled and still holds that same item. The
 * container's tag records the content's class, so the view can go back to the right cache stack.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.ai.model.ConversationViewItem;
import com.solbevio.btcontrol.app.databinding.AiConversationItemLayoutBinding;
import com.solbevio.code.code.util.LogUtil;

class AiConversationItemVH extends RecyclerView.ViewHolder {
    private final static String TAG = AiConversationItemVH.class.getSimpleName();

    /**
     * Starts true. bindView sets it false, and the adapter's onViewRecycled sets it true again;
     * the async attach step checks it.
     */
    private boolean mRecycled = true;

    private ConversationViewItem mItem;
    private AiConversationItemLayoutBinding mBinding;

    public AiConversationItemVH(@NonNull View itemView) {
        super(itemView);
        mBinding = AiConversationItemLayoutBinding.bind(itemView);

    }

    public void bindView(ConversationViewItem item, FragmentActivity context, int position,  AiConversationListDataManager dataManager, AiConversationListAdapter adapter, Handler mainHandler){
        // The old item is told first, while mItem still points at it.
        if (mItem != null) {
            mItem.onItemViewRecycled(this.itemView);
        }

        mRecycled = false;
        this.mItem = item;
        // A null item returns before the old content is recycled or removed.
        if (this.mItem == null){
            return;
        }

        // recycle and reuse item for conversation content list.
        recycleContentView(adapter.getViewRecycler());
        // This also clears any child left without a tag, because recycleContentView removes only
        // tagged content.
        mBinding.getRoot().removeAllViews();
        mBinding.getRoot().setTag(null);
        // set host components before binding the view.
        item.setActivity(context);
        item.setAdapter(adapter);
        item.setMainHandler(mainHandler);

        // Cached views are keyed by the item's exact runtime class; a hit is bound directly
        // instead of being built.
        View view = adapter.mViewRecycler.getItemView(mItem.getClass());
        if (view == null){
            // On a cache miss the item builds its view, possibly later, and hands it to this
            // callback.
            item.onGenItemView(LayoutInflater.from(context), mBinding.getRoot(), (v)->{
                mainHandler.post(()-> {
                    LogUtil.i(TAG, "mRecycled : " + mRecycled);
                    // Drops the view if the holder was recycled or rebound to another item while
                    // the view was being built; the item test uses identity.
                    if (!mRecycled && v != null && mItem != null && mItem == item){
                        mBinding.getRoot().removeAllViews();
                        mBinding.getRoot().addView(v);
                        mBinding.getRoot().setTag(item.getClass());
                    }
                });
            });
            // Returns so the synchronous cached-view path below does not run on a miss.
            return;
        }


        item.bindView(view);
        mBinding.getRoot().addView(view);
        mBinding.getRoot().setTag(item.getClass());
    }

    void setRecycled(boolean recycled){
        this.mRecycled = recycled;
    }

    void setItem(ConversationViewItem item){
        this.mItem = item;
    }

    void recycleContentView(AiConversationItemViewRecycler recycler){
        if (recycler == null || mBinding == null || mItem == null){
            return;
        }

        // Nothing is attached, so there is nothing to return to the recycler.
        if (mBinding.getRoot().getChildCount() == 0){
            return;
        }

        Object tag = mBinding.getRoot().getTag();
        // Only tagged content goes back; the tag is always the class of the item that supplied the
        // view.
        if (tag != null) {
            // Only the first child is cached, because each bind attaches exactly one content view.
            recycler.recycleView((Class)tag, mBinding.getRoot().getChildAt(0));
            mBinding.getRoot().removeAllViews();
            mBinding.getRoot().setTag(null);
        }

    }

    ConversationViewItem getItem(){
        return mItem;
    }
}
