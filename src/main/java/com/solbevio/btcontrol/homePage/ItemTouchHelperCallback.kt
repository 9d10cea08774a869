/*
 * Lets the user drag items of a RecyclerView whose adapter is a MainPagerManagerAdapter, and turns
 * swiping off. getMovementFlags chooses the drag directions from dragType. On each step of a drag,
 * onMove swaps the two entries in the adapter's own item list and animates the move. It then
 * renumbers every bean from 1 and hands a copy of the list to onItemChangeListener.
 */
package com.solbevio.btcontrol.homePage

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.homePage.adapter.MainPagerManagerAdapter
import com.solbevio.btcontrol.homePage.bean.MainPagerCardBean
import java.util.Collections

class ItemTouchHelperCallback(private val dragType: DragType = DragType.UP_DOWN, private val onItemChangeListener: OnItemChangeListener) : ItemTouchHelper.Callback() {

    private val TAG= "ItemTouchHelperCallback"

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // UP_DOWN_LEFT_RIGHT falls into the else branch, which allows all four directions so grid
        // items can also move sideways.
        val dragFlags=when(dragType){
            DragType.UP_DOWN ->{
                 ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            DragType.LEFT_RIGHT ->{
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }
            else ->{
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }
        }

       // Swipe flags of 0 mean ItemTouchHelper never starts a swipe, so the empty onSwiped is
       // never reached.
       return makeMovementFlags(dragFlags,0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {

        val fromPos=viewHolder.adapterPosition
        val toPos=target.adapterPosition

        // 更新UI
        val itemList = (recyclerView.adapter as MainPagerManagerAdapter).getItemList()
        // An exception from the swap is only printed; the adapter is still told the item moved.
        try {
            Collections.swap(itemList, fromPos, toPos)
        }catch (e:Exception){
            e.printStackTrace()
        }
        val adapter = recyclerView.adapter
        adapter?.apply {
            notifyItemMoved(fromPos, toPos)
        }

        // The copy holds the same bean objects, so setting index below also renumbers the
        // adapter's beans. For example, swapping positions 0 and 2 of [A,B,C] gives [C,B,A], with
        // indexes 1, 2 and 3.
        val list= mutableListOf<MainPagerCardBean>()
        list.addAll(itemList)
        for ((index,value) in list.withIndex()){
            value.index=index+1
        }
        onItemChangeListener.onChange(list)
        // Returning true tells ItemTouchHelper the move was applied, so it keeps the dragged view
        // at the new position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    enum class DragType{
        UP_DOWN,
        LEFT_RIGHT,
        UP_DOWN_LEFT_RIGHT
    }

    interface OnItemChangeListener{
        fun onChange(list:MutableList<MainPagerCardBean>)
    }
}
