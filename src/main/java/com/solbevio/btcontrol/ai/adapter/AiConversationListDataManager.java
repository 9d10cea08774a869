/*
 * Owns the ordered list of conversation items and pairs each change with the narrowest matching
 * RecyclerView notification, so the adapter's counts and positions stay in step with the list.
 * Items are found with indexOf, that is, by equals, and only the first match is used. Removal by
 * type compares exact runtime classes, so a subclass does not match, and it removes only the first
 * match. Null arguments return without any change or notification.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.content.Context;

import com.solbevio.btcontrol.ai.model.ConversationViewItem;

import java.util.LinkedList;
import java.util.List;

public class AiConversationListDataManager {

    private Context mCtx;
    private AiConversationListAdapter mAdapter;
    private List<ConversationViewItem> mConversationItems = new LinkedList<>();


    public AiConversationListDataManager(AiConversationListAdapter adapter, Context ctx){
        this.mAdapter = adapter;
        this.mCtx = ctx;
    }

    public int getConversationListItemCount() {
        if (mConversationItems != null) {
            return mConversationItems.size();
        }

        return 0;
    }

    public ConversationViewItem getConversationListItem(int pos) {
        // A position at or past the end returns null instead of throwing.
        if (mConversationItems != null && pos < mConversationItems.size()) {
            return mConversationItems.get(pos);
        }

        return null;
    }

    public void addItem(ConversationViewItem item) {
        if (item == null) return;
        if (mConversationItems != null) {
            mConversationItems.add(item);
            // The new item is the last one. Example: a list of 3 becomes 4, and position 3 is
            // reported as inserted.
            mAdapter.notifyItemInserted(mConversationItems.size() - 1);
        }
    }

    public void addItems(List<ConversationViewItem> items){
        if (items == null) return;
        if (mConversationItems != null) {
            // Example: 5 existing items plus 3 new ones report an insert at 5 with a count of 3;
            // an empty batch sends no notification.
            int originSize = mConversationItems.size();
            mConversationItems.addAll(items);
            int newSize = mConversationItems.size();
            if (newSize > originSize) {
                mAdapter.notifyItemRangeInserted(originSize, newSize - originSize);
            }
        }
    }

    public void removeItem(ConversationViewItem toRemove) {
        if (toRemove == null || mConversationItems == null) {
            return;
        }


        // Only the first equal occurrence is removed.
        int pos = findItemPos(toRemove);
        if (pos >= 0) {
            mConversationItems.remove(pos);
            mAdapter.notifyItemRemoved(pos);
        }

    }

    public void replaceItem(ConversationViewItem orignal, ConversationViewItem target) {
        if (orignal == null || mConversationItems == null || target == null) {
            return;
        }


        int pos = findItemPos(orignal);
        if (pos >= 0) {
            // The slot keeps its position, so a change notice makes the row rebind, and the holder
            // then tells the old item its view is recycled.
            mConversationItems.set(pos, target);
            mAdapter.notifyItemChanged(pos);
        }

    }

    public int findItemPos(ConversationViewItem item) {
        if (item == null){
            return -1;
        }

        if (mConversationItems == null){
            return -1;
        }

        return mConversationItems.indexOf(item);
    }

    public void updateItem(ConversationViewItem other) {
        if (other == null || mConversationItems == null) {
            return;
        }

        // The list is left unchanged; the row is only rebound so it shows the item's current
        // state.
        int pos = findItemPos(other);
        if (pos >= 0) {
            mAdapter.notifyItemChanged(pos);
        }
    }


    public void removeItemOfThisType(ConversationViewItem toRemove) {
        if (toRemove == null || mConversationItems == null) {
            return;
        }

        int pos = -1;
        for (int i = 0; i < mConversationItems.size(); i++){
            ConversationViewItem item = mConversationItems.get(i);
            if (item == null) {
                continue;
            }
            // The match needs the same runtime class, not a subclass; at most one item is removed
            // per call.
            if (toRemove.getClass() == item.getClass()){
                pos = i;
                break;
            }
        }

        if (pos >= 0) {
            mConversationItems.remove(pos);
            mAdapter.notifyItemRemoved(pos);
        }
    }

    public void removeItemOfThisType(Class<? extends ConversationViewItem> toRemove) {
        if (toRemove == null || mConversationItems == null) {
            return;
        }

        int pos = -1;
        for (int i = 0; i < mConversationItems.size(); i++){
            ConversationViewItem item = mConversationItems.get(i);
            if (item == null) {
                continue;
            }
            // Same as the overload above, except the class is passed directly instead of being
            // taken from an instance.
            if (toRemove == item.getClass()){
                pos = i;
                break;
            }
        }

        if (pos >= 0) {
            mConversationItems.remove(pos);
            mAdapter.notifyItemRemoved(pos);
        }
    }

    public ConversationViewItem getFirstItem() {
        if (mConversationItems != null && !mConversationItems.isEmpty()) {
            return mConversationItems.get(0);
        }

        return null;
    }

    public void addItemsToPos(int pos, List<ConversationViewItem> items) {
        if (mConversationItems == null || items == null) {
            return;
        }

        int size = mConversationItems.size();
        int itemSize = items.size();
        // An empty batch returns before any notification is sent.
        if (itemSize == 0){
            return;
        }
        int insertPos;
        // The position is clamped to 0 through size. Example: with 4 items, pos 10 appends at 4,
        // pos -2 inserts at 0, and pos 2 inserts before the current third item.
        if (pos < 0) {
            insertPos = 0;
        } else {
            insertPos = Math.min(pos, size);
        }

        mConversationItems.addAll(insertPos, items);
        mAdapter.notifyItemRangeInserted(insertPos, itemSize);

    }

    public void clear() {
        if (mConversationItems != null){
            mConversationItems.clear();
            // A full refresh is used because every row has gone.
            mAdapter.notifyDataSetChanged();
        }

    }



}
