/*
 * Drives the conversation RecyclerView. Items live in an AiConversationListDataManager created
 * here, which changes the list and sends the matching notify calls back to this adapter; the
 * public add, remove and replace methods only forward to it. Every row uses one holder layout, and
 * the holder swaps in its item's content view, drawing on the shared per-class view recycler. On
 * recycling, the content goes back to that recycler, the item is told, and the holder is marked
 * recycled so late async views are discarded. Item events go to the Callback.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.ai.model.ConversationViewItem;
import com.solbevio.btcontrol.app.R;

import java.util.List;

public class AiConversationListAdapter extends RecyclerView.Adapter<AiConversationItemVH> {
    private static final String TAG = AiConversationListAdapter.class.getSimpleName();

    /**
     * The main-looper handler is passed to holders and items, so asynchronously built views are
     * attached on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * This is package-visible because holders read it directly; it is the same object
     * getViewRecycler returns.
     */
    AiConversationItemViewRecycler mViewRecycler = new AiConversationItemViewRecycler();

    private FragmentActivity mActivity;
    private Callback mCallback;
    private RecyclerView mRecyclerView;
    private AiConversationListDataManager mDataManager;

    public AiConversationListAdapter(FragmentActivity activity, RecyclerView listView, Callback callback){
        this.mActivity = activity;
        this.mCallback = callback;
        this.mRecyclerView = listView;
        // The data manager keeps this adapter so it can send each list change as a notify call.
        mDataManager = new AiConversationListDataManager(this, mActivity);

    }

    @NonNull
    @Override
    public AiConversationItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type; the row's real content is chosen later, in the holder's
        // bindView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_conversation_item_layout, parent, false);
        return new AiConversationItemVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AiConversationItemVH holder, int position) {
        // The item can be null when the position is past the list end; the holder returns early in
        // that case.
        holder.bindView(mDataManager.getConversationListItem(position), mActivity, position, mDataManager, this, mMainHandler);
    }

    @Override
    public int getItemCount() {
        return mDataManager.getConversationListItemCount();
    }

    @Override
    public void onViewRecycled(@NonNull AiConversationItemVH holder) {
        super.onViewRecycled(holder);
        // Order matters here: content is recycled while the holder still holds its item, because
        // recycleContentView does nothing once mItem is null. Only after that is the item told and
        // the holder cleared.
        holder.recycleContentView(mViewRecycler);
        ConversationViewItem item = holder.getItem();
        if (item != null){
            item.onItemViewRecycled(holder.itemView);
        }
        holder.setRecycled(true);
        // With mItem cleared, the next bindView will not call onItemViewRecycled a second time on
        // this item.
        holder.setItem(null);
    }

    public void addItem(ConversationViewItem item){
       mDataManager.addItem(item);
    }

    public void addItems(List<ConversationViewItem> items){
        mDataManager.addItems(items);
    }

    public void removeItem(ConversationViewItem item){
        mDataManager.removeItem(item);
    }

    public void replaceItem(ConversationViewItem orignal, ConversationViewItem target){
        mDataManager.replaceItem(orignal, target);
    }

    public void updateItem(ConversationViewItem other){
        mDataManager.updateItem(other);
    }

    public void removeItemOfThisType(ConversationViewItem toRemove){
        mDataManager.removeItemOfThisType(toRemove);
    }

    public void removeItemOfThisType(Class<? extends ConversationViewItem> toRemove){
        mDataManager.removeItemOfThisType(toRemove);
    }

    public ConversationViewItem getFirstItem(){
        return mDataManager.getFirstItem();
    }

    public void addItemsToPos(int pos, List<ConversationViewItem> items){
        mDataManager.addItemsToPos(pos, items);
    }

    public AiConversationItemViewRecycler getViewRecycler(){
        return mViewRecycler;
    }

    public void clear() {
        mDataManager.clear();
    }

    //-------------------------------------------------------------------------------------------------
    // received event is from messages item view.

    public void onEventFromItem(Object eventData){
        if (mCallback != null){
            mCallback.onEventFromItem(eventData);
        }
    }

    public void scrollToItemBottom(ConversationViewItem item){
        if (item == null) return;
        // The item is located with indexOf, that is, by equals; an item not in the list causes no
        // scroll.
        int pos = mDataManager.findItemPos(item);
        if (pos < 0) {
            return;
        }

        if (mRecyclerView != null){
            // The smooth scroll brings the row on screen; the posted step then pushes further so
            // that the row's bottom edge is visible.
            mRecyclerView.smoothScrollToPosition(pos);
            mRecyclerView.postOnAnimation(()->{
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager){
                    View targetView = ((LinearLayoutManager) layoutManager).findViewByPosition(pos);
                    // A row not laid out yet gets no bottom adjustment.
                    if (targetView == null) return;
                    // Example: height 1000 with bottom padding 40 puts the visible bottom at 960,
                    // so a row ending at 1100 needs a further scroll of 140; a result of 0 or less
                    // means the row's bottom edge is already visible.
                    int translate = targetView.getBottom() - (mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom());
                    if (translate > 0){
                        mRecyclerView.smoothScrollBy(0,  translate);
                    }
                }
            });
        }
    }



    //-------------------------------------------------------------------------------------------------
    // class to define callback interfaces
    public interface Callback {
        /**
         *  receive some event from view item.
         */
        void onEventFromItem(Object evendData);
    }
}
