/*
 * Shows a list of UserEntity rows as a RecyclerView, each with an avatar, nickname, signature and
 * a status label. The host fills it with update, which appends rows, with clearData, which empties
 * it, and with updateItem, which redraws one row. A tap on a row opens NewSqHomePageActivity for
 * that account. A tap on the status label is reported to OnActionListener.onAllowed, but only
 * while the row's is_follower is false.
 */
package com.solbevio.community.newCommunity.activity.friendsadapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.model.UserEntity
import com.solbevio.community.R
import com.solbevio.community.databinding.AdapterFriendsItemBinding
import com.solbevio.community.recipe.activity.NewSqHomePageActivity

/**
 * context resolves strings, colors and images and launches the home page. isBackRecodePage hides
 * every status label and is forwarded to that launch. onActionListener receives status taps.
 */
class FriendsAdapter(val context: Context,val isBackRecodePage:Boolean,val onActionListener: OnActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private to the adapter, and every count reported to RecyclerView is read from its size, so
     * change it only through the methods below.
     */
    private val userList: ArrayList<UserEntity> = ArrayList()

    /**
     * Appends after the rows already shown. With 20 rows and 10 new ones, it reports 10 insertions
     * starting at position 20 and leaves existing rows untouched.
     */
    fun update(itemList: List<UserEntity>) {
        val firstItemPosition = userList.size
        userList.addAll(itemList)
        notifyItemRangeInserted(firstItemPosition, itemList.size)
    }

    /**
     * Replaces one row without changing the count. The position must be in 0 until size, or the
     * list throws IndexOutOfBoundsException.
     */
    fun updateItem(userEntity: UserEntity,position: Int){
        userList[position] = userEntity
        notifyItemChanged(position)
    }

    /**
     * An empty list is left alone, so no zero-length removal is reported.
     */
    fun clearData() {
        if (userList.size > 0) {
            notifyItemRangeRemoved(0, userList.size)
            userList.clear()
        }
    }

    /**
     * Sets the label's text, background and color from the two follow flags. It hides the label on
     * this page type or on the signed-in user's own row.
     */
    private fun getStatusStr(userEntity: UserEntity,bing: AdapterFriendsItemBinding) {
        // Compares the row's account_id with the current account id converted to Long.
        var isSelf=userEntity.account_id == Account.getInstance(context).accountInfo.id.toLong()
        if (isBackRecodePage||isSelf){
            bing.statusTv.visibility=View.GONE
        }else{
            bing.statusTv.visibility=View.VISIBLE
            // Both flags are tested first, so a row with is_following and is_follower true shows
            // follower_together rather than follower_on.
            if (userEntity.is_following&&userEntity.is_follower) {
                bing.statusTv.setText(context.getString(R.string.follower_together))
                bing.statusTv.setBackgroundResource(R.drawable.adapter_friends_item_bg)
                bing.statusTv.setTextColor(ContextCompat.getColor(context, R.color.second_msg_color1_1))

            }else if (userEntity.is_follower){
                bing.statusTv.setText(context.getString(R.string.follower_on))
                bing.statusTv.setBackgroundResource(R.drawable.adapter_friends_item_bg)
                bing.statusTv.setTextColor(ContextCompat.getColor(context, R.color.second_msg_color1_1))
            }else {
                bing.statusTv.setText(context.getString(R.string.follower_add))
                bing.statusTv.setBackgroundResource(R.drawable.adapter_friends_add_flow_item_bg)
                bing.statusTv.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_friends_item,
                parent,
                false
            )
        )
    }

    /**
     * The entity is read at the bind position, but the position kept for the status-tap callback
     * is the holder's adapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as MyViewHolder
        var postion = viewHolder.adapterPosition
        viewHolder.bindItem(userList[position], postion)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    inner class MyViewHolder(private val bing: AdapterFriendsItemBinding) :
        RecyclerView.ViewHolder(bing.root) {
        fun bindItem(userEntity: UserEntity, position: Int) {
            ImageLoad.setIcon(
                context,
                bing.userLogoCiv,
                userEntity.icon_image_path,
                R.mipmap.default_head_image
            )
            bing.userNameTv.setText(userEntity.nickname)
            // An empty or null signature is replaced by a fixed string, so the text line is never
            // blank.
            bing.userMsgTv.setText(if (TextUtils.isEmpty(userEntity.signature)) context.getString(R.string.commi_dis_other_no) else userEntity.signature)

            getStatusStr(userEntity, bing)

            // The listener captures this row's entity, so the launch uses the account bound here.
            bing.root.setOnClickListener {
                NewSqHomePageActivity.startHomePageActivity(context, userEntity.account_id,isBackRecodePage)
            }
            // The is_follower check makes repeat taps do nothing once the host has set the flag to
            // true through updateItem.
            bing.statusTv.setOnClickListener {
                if (!userEntity.is_follower) {
                    onActionListener.onAllowed(userEntity,position)
                }

            }
        }


    }

    interface OnActionListener {
        fun onAllowed(userEntity: UserEntity, position: Int)
    }
}
