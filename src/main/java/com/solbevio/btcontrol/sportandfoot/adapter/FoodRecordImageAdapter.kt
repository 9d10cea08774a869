/*
 * Shows a grid of chosen food photos followed by an add tile. setData wraps each photo in a
 * single-entry map, stamps each photo's id with its index and marks the add tile with id -1.
 * convert then reads that id to choose which view to show and which callback a click fires.
 */
package com.solbevio.btcontrol.sportandfoot.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbevio.btcontrol.app.R
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.util.CornerTransform
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia

class FoodRecordImageAdapter(layoutResId:Int = R.layout.activity_food_record_image_item,val onItemClickListener: OnItemClickListener) : BaseQuickAdapter<Map<Int,LocalMedia>, BaseViewHolder>(layoutResId, null) {
    /**
     * This caps the list: with 9 or more photos, setData appends no add tile.
     */
    private val selectMax = 9
    /**
     * One corner shape with a 12 dp radius is built once and shared by every loaded photo.
     */
    var cornerTransform: CornerTransform = CornerTransform(
        MyApplication.getContexts(),
        ViewUtil.dip2px(MyApplication.getContexts(), 12f)
    )

    interface OnItemClickListener{
        fun onItemClick(position: Int)
        fun addImg()
    }

    /**
     * Overwrites the id of each passed LocalMedia, so the caller's objects are renumbered 0, 1, 2
     * and so on. For example, 3 photos give 4 rows, and the last row is the add tile.
     */
    fun setData(medias:List<LocalMedia>){
        val list = ArrayList<Map<Int,LocalMedia>>()
        for ((i,m) in medias.withIndex()){
            m.id = i
            list.add(mutableMapOf(i to m))
        }
        // Append the "add image" placeholder while below the selection limit
        if (list.size<selectMax){
            val m = LocalMedia()
            m.id = -1
            list.add(mutableMapOf(list.size-1 to m))
        }
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: Map<Int,LocalMedia>) {
        val v=holder.itemView
        item.forEach {
            val iv = holder.getView<ImageView>(R.id.image)
            val empty_cover_ll = holder.getView<LinearLayout>(R.id.empty_cover_ll)
            val media = it.value
            if (media.id == -1){
                empty_cover_ll.visibility = View.VISIBLE
                iv.visibility = View.GONE
                empty_cover_ll.setOnClickListener {
                    onItemClickListener.addImg()
                }
            }else{
                empty_cover_ll.visibility = View.GONE
                iv.visibility = View.VISIBLE
                ImageLoad.setFoodCanTypeImagerWithCorner(v.context, iv, media.path, cornerTransform)
                iv.setOnClickListener {
                    // The position is read when the click happens, not at bind time, so it still
                    // matches the row after the list changes.
                    onItemClickListener.onItemClick(holder.adapterPosition)
                }
            }
        }
    }

}
