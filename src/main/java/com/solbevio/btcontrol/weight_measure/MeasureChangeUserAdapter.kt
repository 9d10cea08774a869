/*
 * Lists RoleInfo users in a RecyclerView so one can be picked. update swaps in the whole list, and
 * updateItem replaces a single entry found by id. Each row click is passed to OnUserInfoItemClick.
 * A role whose id is -1 is drawn as an add entry: it gets an add icon, the main colour and no
 * check mark. Every other role gets the default head image, and its isCheck flag chooses between
 * the checked icon and the empty check background.
 */
package com.solbevio.btcontrol.weight_measure

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MmChangeUserItemBinding
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.model.RoleInfo

class MeasureChangeUserAdapter(val context: Context, val onUserInfoItemClick: OnUserInfoItemClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list. update copies the given references into it.
     */
    private val roleList = ArrayList<RoleInfo>()


    /**
     * An empty list is ignored, so update(emptyList()) keeps the previous rows on screen.
     */
    fun update(roleList: List<RoleInfo>) {
        if (roleList.size > 0) {
            this.roleList.clear()
            this.roleList.addAll(roleList)
            notifyDataSetChanged()
        }
    }

    /**
     * Linear search by id that returns the first match, or -1 if the role is not present.
     */
    private fun getCurPosition(roleInfo: RoleInfo): Int {
        for ((index, role) in roleList.withIndex()) {
            if (role.id == roleInfo.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Replaces a role in place and redraws only that row. Roles not in the list are ignored.
     */
    fun updateItem(roleInfo: RoleInfo) {
        val curPosition = getCurPosition(roleInfo)
        if (curPosition >= 0) {
            // Sets isCheck on the incoming object when it is the account's current role. Otherwise
            // the object keeps the isCheck value it arrived with.
            if (Account.getInstance(context).roleInfo.id == roleInfo.id) {
                roleInfo.isCheck = true;
            }
            roleList[curPosition] = roleInfo
            notifyItemChanged(curPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind = DataBindingUtil.inflate<MmChangeUserItemBinding>(
            LayoutInflater.from(parent.context), R.layout.mm_change_user_item, parent, false
        )
        // Throws if inflate returns null.
        return MyViewHolder(bind!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val holder = (holder as MyViewHolder)
        val roleInfo = roleList[position]


        holder.bindItem(roleInfo, holder.adapterPosition)
    }

    override fun getItemCount(): Int {
        return roleList.size
    }

    inner class MyViewHolder(val bing: MmChangeUserItemBinding) :
        RecyclerView.ViewHolder(bing.root) {
        fun bindItem(roleInfo: RoleInfo, position: Int) {
            // The listener is set again on every bind, so a recycled row reports its current role,
            // not an earlier one.
            bing.root.setOnClickListener {
                onUserInfoItemClick.itemUserInfo(roleInfo)
            }
            bing.mmUserNameTv.text = roleInfo.nickname
            // id -1 marks the "add user" entry
            if (roleInfo.id == -1) {
                ImageLoad.setIcon(
                    context,
                    bing.mmUserLogoCiv,
                    roleInfo.icon_image_path,
                    R.mipmap.mm_change_user_item_add_icon
                )
                bing.mmUserNameTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_color
                    )
                )
                // An add entry never shows a check mark.
                bing.mmChangeUserCheckedIv.visibility = View.GONE
            } else {
                ImageLoad.setIcon(
                    context,
                    bing.mmUserLogoCiv,
                    roleInfo.icon_image_path,
                    R.mipmap.default_head_image
                )
                bing.mmUserNameTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_report_num_color
                    )
                )

                // Set back to VISIBLE because a recycled holder may still carry GONE from an add
                // entry.
                bing.mmChangeUserCheckedIv.visibility = View.VISIBLE
                if (roleInfo.isCheck) {
                    bing.mmChangeUserCheckedIv.setImageResource(R.mipmap.mm_change_user_checked_icon)
                    // Passing 0 clears the other drawable, so a recycled row never shows both the
                    // icon and the background.
                    bing.mmChangeUserCheckedIv.setBackgroundResource(0)
                } else {
                    bing.mmChangeUserCheckedIv.setImageResource(0)
                    bing.mmChangeUserCheckedIv.setBackgroundResource(R.drawable.mm_change_user_checked_bg)
                }
            }
            // Applies the pending binding changes now instead of on the next frame, so the row is
            // already correct when RecyclerView lays it out.
            bing.executePendingBindings()
        }
    }

    /**
     * Implemented by the owner of the adapter; it receives the RoleInfo of the tapped row,
     * including the id -1 add entry.
     */
    interface OnUserInfoItemClick {
        fun itemUserInfo(roleInfo: RoleInfo)
    }
}
