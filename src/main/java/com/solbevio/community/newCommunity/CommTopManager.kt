/*
 * Builds the shared header bar for community pages and places it into a given LinearLayout. The
 * header shows avatar, name, level badge, a hidden share image and a back button, all taken from
 * an AccountRole. After the header is attached, it fetches the account again; the fresh role goes
 * to OnActionListener.onResultAccount and then sets up the follow button and VIP styling.
 * initTopView must run before refrshFollowText, because bind is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package com.solbevio.community.newCommunity

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.model.UserEntity
import com.solbevio.code.model.account.UserProfileBean
import com.solbevio.code.model.recipe.AccountRole
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog
import com.solbevio.community.R
import com.solbevio.community.Utils.PunchHttpsUtils
import com.solbevio.community.Utils.imp.OkokAdminUtils
import com.solbevio.community.databinding.CommTopManagerLayoutBinding
import com.solbevio.community.newCommunity.fragment.UserTagShow
import com.solbevio.community.recipe.CommsManager
import com.solbevio.community.recipe.activity.NewSqHomePageActivity
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 公共顶部管理类
 *
 */
class CommTopManager(private val onActionListener: OnActionListener) {
    /**
     * Replaced on every initTopView call; refrshFollowText and the share handler always act on the
     * latest inflated header.
     */
    private lateinit var bind: CommTopManagerLayoutBinding

    fun initTopView(
        context: FragmentActivity,
        picsListFirst: String?,
        accountRole: AccountRole,
        rootView: LinearLayout,
        isShowShare:Boolean = true,
        userProfileBean:UserProfileBean?=null
    ) {
        // Any exception, including one from inflation, is only printed, and the header may then
        // never be added to rootView.
        try {
            val inflater = LayoutInflater.from(context)
            // Inflated with no parent; it is attached to rootView at the end.
            bind = DataBindingUtil.inflate(inflater, R.layout.comm_top_manager_layout, null, false)
            if(!isShowShare){
                bind.shareIv.visibility= View.GONE
            }
            UserTagShow().toShowUserTag(bind.userTagTv,userProfileBean)
            //关注默认隐藏 用来占位
            bind.followText.visibility = View.INVISIBLE
            picsListFirst?.let {
                // Glide throws if a load is started for a destroyed activity, so the image load is
                // skipped once the activity is finishing or destroyed.
                if (!context.isDestroyed && !context.isFinishing) {
                    // A bare name such as "a.png" becomes IMAGE_URL + "icon/a.png?imageslim"; any
                    // string containing "http" is used unchanged.
                    val url = if (picsListFirst.contains("http")){
                        picsListFirst
                    }else{
                        HttpsEngine.IMAGE_URL + "icon/" + picsListFirst + "?imageslim"
                    }
                    // The share image is never shown in either case; only its space handling
                    // differs, and its loaded drawable is what the share button sends.
                    if (!picsListFirst.contains("http")){
                        bind.loadShareImg.visibility = View.INVISIBLE
                    }else{
                        bind.loadShareImg.visibility = View.GONE
                    }
                    // SIZE_ORIGINAL loads the full-size image rather than one scaled to the view,
                    // so the shared bitmap keeps its real resolution.
                    Glide.with(context)
                        .load(url)
                        .override(Target.SIZE_ORIGINAL)
                        .into(bind.loadShareImg)
                }
            }
            bind.topBackIcon.setOnClickListener { context.finish() }
            ImageLoad.setIcon(context, bind.userHead, accountRole.icon, R.mipmap.default_head_image)
            bind.userName.text = accountRole.nickname
            OkokAdminUtils.setTypeFace(context, bind.userName, accountRole.id)
            bind.userHead.setOnClickListener{
                NewSqHomePageActivity.startHomePageActivity(context,accountRole.id)
            }

            // Without a level entity the badge is hidden. A title matching none of the three cases
            // keeps the layout's default background and colour.
            val lvEntity = accountRole.lvEntity
            if (lvEntity != null){
                bind.vTitleText.visibility = View.VISIBLE
                bind.vTitleText.text = lvEntity.title
                when(lvEntity.title){
                    "美食达人"->{
                        bind.vTitleText.setBackgroundResource(R.drawable.good_food_client_bg)
                        bind.vTitleText.setTextColor(ContextCompat.getColor(context,R.color.com_top_manager_color1))
                    }
                    "健康达人"->{
                        bind.vTitleText.setBackgroundResource(R.drawable.good_health_client_bg)
                        bind.vTitleText.setTextColor(ContextCompat.getColor(context,R.color.com_top_manager_color2))
                    }
                    "官方"->{
                        bind.vTitleText.setBackgroundResource(R.drawable.service_client_bg)
                        bind.vTitleText.setTextColor(ContextCompat.getColor(context,R.color.com_top_manager_color3))
                    }
                }
            }else{
                bind.vTitleText.visibility = View.GONE
            }

            // A BitmapDrawable is passed on as it is, and no drawable yet sends null. Any other
            // drawable type sends nothing at all.
            bind.shareIv.setOnClickListener {
                val drawable = bind.loadShareImg.drawable
                if(drawable!=null) {
                    if (drawable is BitmapDrawable) {
                        onActionListener.onShare(drawable)
                    }
                }else{
                    onActionListener.onShare(null)
                }
            }
            // The fetch is asynchronous, so the header is attached at once with the passed-in
            // role, and the follow button stays INVISIBLE until the fetch succeeds.
            loadMyUser(context,accountRole)
            // Clearing rootView first makes a repeated call replace the header rather than stack a
            // second one.
            rootView.removeAllViews()
            rootView.addView(bind.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirmation before unfollowing; only OK sends the cancel request, and Cancel does nothing.
     */
    private fun showTip(context: FragmentActivity, accountRole: AccountRole) {
        TwoOptionMsgDialog.Builder(context).setTitle(R.string.cancel_follow_tip).setCallback(object :TwoOptionMsgDialog.Callback{
            override fun onOk() {
                PunchHttpsUtils.newInstance(context).cancelAttention(accountRole)
            }

            override fun onCancel() {

            }
        }).create().show()
    }

    // 更新accountRole的接口
    private fun loadMyUser(
        context: FragmentActivity,
        accountRole: AccountRole
    ) {

        HttpsHelper.getInstance(context)
            .takeAcount(
                accountRole.id,
                object : HttpsEngine.HttpsCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        // Null data and failures both end silently, leaving the follow button in
                        // its placeholder state.
                        data ?: return
                        val entityList = JsonMapper.fromJson<List<UserEntity>>(
                            data, object : TypeReference<List<UserEntity>>() {}
                        ) as List<UserEntity?>
                        // Only the first entry of the returned list is used.
                        val entity = entityList[0]
                        val newRole = entity!!.copyRole()
                        onActionListener.onResultAccount(newRole)
                        // Runs with the role just sent to onResultAccount.
                        refrshFollowText(context, newRole)
                    }

                    override fun onFailure(msg: String, code: Int) {}
                })
    }

    /**
     * 刷新关注状态
     */
    fun refrshFollowText(context: FragmentActivity, accountRole: AccountRole) {
        // The follow button is hidden when the role is the current user's own account.
        bind.followText.visibility =
            if (CommsManager.isMe(context, accountRole.id)) View.GONE else View.VISIBLE
        bind.followText.setStateV4(accountRole.followStateText)
        bind.followText.setOnClickListener {
            // A followStateText of 0 sends the follow request right away; any other value first
            // asks for confirmation before cancelling.
            if (accountRole.followStateText == 0){
                PunchHttpsUtils.newInstance(context).attention(accountRole)
            } else{
                showTip(context,accountRole)
            }
        }

        // VIP state drives the tag's visibility and the avatar styling; the name gradient is
        // applied only for VIP accounts.
        var vip: Boolean =accountRole.isVip
        bind.vTag.visibility = if (vip) View.VISIBLE else View.GONE
        ViewUtil.setupUserIcon(vip, bind.userHead)
        if (vip) {
            ViewUtil.setTextGradientColor(bind.userName, -699300, -24782)
        }

    }

    /**
     * onShare is called from the share button; onResultAccount receives the freshly fetched role
     * before the follow button is refreshed.
     */
    interface OnActionListener {
        fun onShare(bitmapDrawable: BitmapDrawable?)
        fun onResultAccount(accountRole: AccountRole)
    }

}
