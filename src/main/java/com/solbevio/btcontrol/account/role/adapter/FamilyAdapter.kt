/*
 * Shows the family roles in a RecyclerView, where a role with id -1 is an "add" row rather than a
 * real member. update replaces all rows and updateItem replaces a single row. MyViewHolder styles
 * each row by whether it is the add row, then attaches its click handlers. A tap on a real role
 * opens FamilyMemberActivity and reports the row position. A tap on the add row opens the add
 * screen or the VIP screen. A long press opens the delete dialog and, after a successful delete,
 * posts DELETE_ROLE_EVENT on the ROLE_CHANGE_ACTION channel.
 */
package com.solbevio.btcontrol.account.role.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.account.role.FamilyMemberActivity
import com.solbevio.btcontrol.account.role.common.DeleteUser
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.FamilyListItemBinding
import com.solbevio.btcontrol.helper.RoleAddActivityUtils
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.vip.VipConfig
import com.solbevio.code.code.vip.VipManager
import com.solbevio.code.code.weight_measure.EventMsg
import com.solbevio.code.model.RoleInfo

class FamilyAdapter(val context: Activity, val onItemClickPosition: OnItemClickPosition) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the rows; update copies into it, so later changes to the caller's
     * list do not affect it.
     */
    private val roleList: MutableList<RoleInfo> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun update(roleList: List<RoleInfo>) {
        // An empty list is ignored and the old rows stay on screen, so update can never clear the
        // list.
        if (roleList.size>0) {
            this.roleList.clear()
            this.roleList.addAll(roleList)
            notifyDataSetChanged()
        }
    }

    fun updateItem(roleInfo: RoleInfo,position: Int) {
        // Only negative positions are skipped; a position at or past the list size makes the set
        // call throw.
        if (position >= 0){
            this.roleList[position] = roleInfo
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bing = DataBindingUtil.inflate<FamilyListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.family_list_item,
            parent,
            false
        )
        // Fails with IllegalStateException if the inflated layout gives no binding.
        checkNotNull(bing)
        return MyViewHolder(bing)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter position read here is captured by the row's click listener, so a later tap
        // reports the position from this bind.
        val roleInfo = roleList[position]
        (holder as MyViewHolder).bindItem(roleInfo, holder.getAdapterPosition())
    }

    override fun getItemCount(): Int {
        return roleList.size
    }

    inner class MyViewHolder(val bing: FamilyListItemBinding) :
        RecyclerView.ViewHolder(bing.getRoot()) {
        fun bindItem(roleInfo: RoleInfo, position: Int) {
            bing.userName.text = roleInfo.nickname
            // An id of -1 marks the add row from DeleteUser.getAddUserBt, which uses the add icon
            // as fallback, the main colour, and no arrow or divider.
            if (roleInfo.id == -1) {
                ImageLoad.setIcon(
                    context,
                    bing.userLogoCiv,
                    roleInfo.icon_image_path,
                    R.mipmap.mm_change_user_item_add_icon
                )
                bing.userName.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                bing.toChangeInfo.visibility = View.GONE
                bing.itemLine.visibility = View.GONE
            } else {
                ImageLoad.setIcon(
                    context,
                    bing.userLogoCiv,
                    roleInfo.icon_image_path,
                    R.mipmap.default_head_image
                )
                bing.userName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_report_num_color
                    )
                )
                bing.toChangeInfo.visibility = View.VISIBLE
                bing.itemLine.visibility = View.VISIBLE
            }
            // The tapped role and position are captured when the row is bound.
            bing.getRoot().setOnClickListener { view ->
                if (roleInfo.id != -1) {
                    val intent = Intent(context, FamilyMemberActivity::class.java)
                    intent.putExtra(RoleInfo.ROLE_KEY, roleInfo as Parcelable)
                    context.startActivity(intent)
                    onItemClickPosition.onItemPosition(position)
                } else {
                    // The size includes the add row itself: with four real rows plus the add row
                    // the size is 5, so a limit of 5 sends a non-VIP user to the VIP screen.
                    if ( VipManager.getInstance(context).isVipValid ||
                        roleList.size < VipConfig.getMaxRoleCount(false)){
                        RoleAddActivityUtils.startActivityFromActiviy(context)
                    }else{
                        VipManager.getInstance(context).toVipActivity(context)
                    }
                }
            }
            // Any row, including the add row, opens the delete dialog; returning true consumes the
            // press so the click handler does not also fire.
            bing.getRoot().setOnLongClickListener { view ->
                DeleteUser.onDeleteUserDialog(context, roleInfo,
                    object : DeleteUser.OnDeleteCallBack {
                        override fun onDeleteUser(roleInfo: RoleInfo) {
                            // The adapter does not remove the row itself; it only posts the event
                            // with the deleted role.
                            LiveDataBus.get()
                                .with("ROLE_CHANGE_ACTION").postValue(
                                    EventMsg(
                                        "DELETE_ROLE_EVENT",
                                        roleInfo
                                    )
                                )

                        }
                    })
                true
            }
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnItemClickPosition{
        fun onItemPosition(position: Int)
    }
}
