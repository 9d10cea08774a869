/*
 * Callbacks an adapter implements so a drag-and-swipe helper can report item moves, swipe
 * dismissals, and when an item is picked up and released.
 */
package com.solbevio.btcontrol.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    //当Item移动的时候
    void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);
    //当Item滑动的时候
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

    /***
     * 当Item被选择的时候
     * @param p RecyclerView.ViewHolder
     */
    void onItemSelect(RecyclerView.ViewHolder p);

    /***
     * 当Item被释放的时候
     * @param p RecyclerView.ViewHolder
     */
    void  onItemClear(RecyclerView.ViewHolder p);
}
