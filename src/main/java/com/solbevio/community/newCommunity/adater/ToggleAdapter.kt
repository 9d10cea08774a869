/*
 * Shows a draggable list of picked media. setData wraps each LocalMedia in a single-entry map,
 * numbers its id by position and may append an add slot marked by id -1. convert then draws each
 * row from the entry's value, using the adapter-wide isVideo flag to choose between image loading
 * and video thumbnails with a play icon. Taps, deletions and the add slot are reported through
 * OnItemClickListener.
 */
package com.solbevio.community.newCommunity.adater

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbevio.code.MyApplication
import com.solbevio.code.code.util.CornerTransform
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia
import com.solbevio.community.R

class ToggleAdapter constructor(
    layoutResId: Int = R.layout.punch_recyclerview_image_item,
    val onItemClickListener: OnItemClickListener
) : BaseQuickAdapter<Map<Int, @JvmSuppressWildcards LocalMedia>,BaseViewHolder>(layoutResId),
    DraggableModule {

    /**
     * The add slot is appended only below this count: 8 pictures give 9 rows including the add
     * slot, while 9 pictures give 9 rows without it.
     */
    private val selectMax: Int = 9
    /**
     * Set on each setData call and read by convert for every row, so a single video makes all rows
     * show the play icon and removes the add slot.
     */
    private var isVideo: Boolean = false

    fun setData(medias: List<LocalMedia>) {
        val listData: MutableList<MutableMap<Int, LocalMedia>> = ArrayList()
        isVideo = false
        var i = 0
        for (localMedia in medias) {
            if (localMedia.pictureType.startsWith("video")) {
                isVideo = true
            }
            // Overwrites the caller's objects: ids become 0, 1, 2 in list order, and this id is
            // what onDeleteItem later receives.
            localMedia.id = i
            listData.add(mutableMapOf(i to localMedia))
            i++
        }
        // Trailing "add" slot, only for pictures and while below the limit
        if (listData.size < selectMax && !isVideo) {
            val localMedia = LocalMedia()
            localMedia.id = -1
            // The map key is not read by convert, which uses only the value and its id of -1.
            listData.add(mutableMapOf(Pair(listData.size - 1, localMedia)))
        }
        setList(listData)
    }

    var cornerTransform: CornerTransform = CornerTransform(
        MyApplication.getContexts(),
        ViewUtil.dip2px(MyApplication.getContexts(), 6f)
    )
    override fun convert(holder: BaseViewHolder, item: Map<Int, LocalMedia>) {
        val itemView = holder.itemView
        for (mutableEntry in item) {
            val deleteImg = holder.getView<ImageView>(R.id.deleteImg)
            val imageView = holder.getView<ImageView>(R.id.image)
            val playImg = holder.getView<ImageView>(R.id.playImg)
            if (mutableEntry.value.id == -1) {
                ImageLoadUtil.loadDrawableImg(
                    imageView,
                    R.mipmap.punch_adding,
                    ViewUtil.dip2px(itemView.context, 6f).toFloat()
                )
                imageView.setOnClickListener { onItemClickListener.addImg() }
                // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
                deleteImg.visibility = View.INVISIBLE
                playImg.visibility = View.GONE
            } else {
                deleteImg.visibility = View.VISIBLE
                deleteImg.setOnClickListener {
                    val adapterPosition = holder.adapterPosition
                    // -1 means the holder is no longer bound to a position, so the tap is dropped;
                    // after dragging, this position can differ from the id set in setData.
                    if (adapterPosition != -1) {
                        onItemClickListener.onDeleteItem(
                            adapterPosition,
                            mutableEntry.value.id
                        )
                    }
                }
                if (!isVideo) {
                    playImg.visibility = View.GONE
                    if (mutableEntry.value.isNetwork) {
                        ImageLoadUtil.loadNetImg(
                            imageView,
                            mutableEntry.value.path,
                            ViewUtil.dip2px(itemView.context, 6f).toFloat()
                        )
                    } else {
                        ImageLoadUtil.loadLocalImg(imageView,
                            mutableEntry.value.path,
                            ViewUtil.dip2px(itemView.context, 6f).toFloat())
                    }
                } else {
                    playImg.visibility = View.VISIBLE
                    if (mutableEntry.value.isNetwork) {
                        ImageLoadUtil.loadNetImg(
                            imageView,
                            mutableEntry.value.path,
                            ViewUtil.dip2px(itemView.context, 6f).toFloat()
                        )
                    } else {
                        // Local videos get a frame decoded from the file path, whereas network
                        // videos load their path like an image.
                        val videoThumb: Bitmap? =
                            PictureMimeType.getVideoThumbCover(mutableEntry.value.path)
                        if (videoThumb != null) {
                            ImageLoadUtil.loadBitmapImg(
                                imageView,
                                videoThumb,
                                ViewUtil.dip2px(itemView.context, 6f).toFloat()
                            )
                        } else {
                            // Clearing stops a recycled view from keeping the previous row's
                            // picture when no frame can be decoded.
                            imageView.setImageDrawable(null)
                        }
                    }
                }
                // Unlike the delete tap, this passes the position without checking for -1.
                imageView.setOnClickListener {
                    onItemClickListener.onItemClick(holder.adapterPosition)
                }
            }
        }
    }


    /**
     * onItemClick and onDeleteItem get the current adapter position, onDeleteItem also gets the id
     * from setData, and addImg fires from the add slot.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onDeleteItem(position: Int, id: Int)

        fun addImg()
    }
}
