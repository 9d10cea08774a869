package com.solbevio.mutual.sharecommon_view

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.code.WholeClasss
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.shareSDK.ShareImp
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.mutual.R
import com.solbevio.mutual.utils.ShareNotifyUtils

/**
 * shareToOKOK and showLocalShare only shape dataList in init; toMainActivity, notifyTag and
 * shareStyle only affect what happens in shareSuccess.
 */
class ShareGridManager(val context: FragmentActivity?, val shareThirdPartBean: ShareThirdPartBean, private val shareThirdPartType : ShareThirdPartType, private val shareToOKOK : Boolean = true, private val showLocalShare : Boolean = true, private val toMainActivity : Boolean = true ,
                       val notifyTag : Boolean = false, private val shareStyle : Int = -1): ShareGridAdapter.OnItemClick, ShareImp.ShareListener {
    /**
     * Public and mutable. OK_OK must stay first, since init drops the first entry when shareToOKOK
     * is false.
     */
    val dataList = mutableListOf(
        ShareBean(R.mipmap.share_okok_icon,R.string.okokqzone,ShareType.OK_OK),
        ShareBean(R.mipmap.share_weichat_icon,R.string.share_item_tips3,ShareType.WECHAT),
        ShareBean(R.mipmap.share_weichat_content_icon,R.string.share_item_tips2,ShareType.WECHAT_CONTENT),
        ShareBean(R.mipmap.share_qq_icon,R.string.share_item_tips5,ShareType.QQ),
        ShareBean(R.mipmap.share_qq_content_icon,R.string.share_item_tips6,ShareType.QQ_CONTENT))
    /**
     * Set only by showShareGridView; choosing SAVE_LOCAL before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onGetShareView: OnGetShareView
    /**
     * Holds the last tapped item. toShare and shareSuccess read it, so they throw if no item has
     * been tapped yet.
     */
    private lateinit var shareBean: ShareBean
    private val shareImp = ShareImp(context)
    private var adapter:ShareGridAdapter? = null
    private var mOnItemClickListener : OnItemClickListener? = null
    /**
     * Read only when showShareGridView creates the adapter, so setItemTextColor must be called
     * before that.
     */
    private var itemTextColor = R.color.main_report_num_color
    private var taskKey:String? = null

    init {
        if(showLocalShare){
            dataList.add(ShareBean(R.mipmap.generate_icon,R.string.share_item_genenrate_tips,ShareType.SAVE_LOCAL))
        }
        if(!shareToOKOK){
            // With the defaults the list is OK_OK, WECHAT, WECHAT_CONTENT, QQ, QQ_CONTENT,
            // SAVE_LOCAL; this drops OK_OK and leaves the appended SAVE_LOCAL at the end.
            dataList.removeFirst()
        }
        // Makes ShareImp report its results back to shareSuccess.
        shareImp.shareListener = this
    }

    fun setItemTextColor(itemTextColor: Int) {
        this.itemTextColor = itemTextColor
    }

    fun setTaskKey(key: String?) {
        taskKey = key
    }


    /**
     * When recyclerView is null, this only stores the callback.
     */
    fun showShareGridView(recyclerView: RecyclerView?, onGetShareView: OnGetShareView) {
        this.onGetShareView = onGetShareView
        var verticalColumnNum = 5
        if(recyclerView != null) {
            // Columns are the screen width measured in 40dp cells, capped at 5. A 1080px screen at
            // 3x density fits 1080/120 = 9 cells, giving 5 columns, while 540px at 3x gives 4.
            val screenWidthSize =  ViewUtil.getScreeenSize(context).widthPixels/ViewUtil.dip2px(40F)
            verticalColumnNum = if(screenWidthSize>5) 5 else screenWidthSize
            val layoutManager = GridLayoutManager(context,verticalColumnNum)
            recyclerView.layoutManager = layoutManager
           adapter = ShareGridAdapter(context?.baseContext,this,itemTextColor = itemTextColor)
            recyclerView.adapter = adapter
            adapter?.update(dataList)

        }
    }

    /**
     * Sends dataList to the adapter again, for use after callers change the public list; does
     * nothing before showShareGridView.
     */
    fun showUpdate1(){
        adapter?.update(dataList)
    }



     /**
      * Repeats the share for the last tapped item; view is not used.
      */
     fun toShare(view: View?) {
        toDoShareFile()
    }

    private  fun toDoShareFile() {
        var calEvent :String? = null
        // Only WECHAT_CONTENT, WECHAT and QQ set a click event here; WEIBO, QQ_CONTENT and OK_OK
        // log none.
        when (shareBean.shareType) {
            ShareType.SAVE_LOCAL->{
                onGetShareView.onOtherClick()
            }
            ShareType.WECHAT_CONTENT -> {
                shareImp.wechatMomentsAddUrl("", shareThirdPartBean.url, shareThirdPartBean.title, shareThirdPartBean.content)
                calEvent = "WXFRIEND_CLICK_EVENT"
            }
            ShareType.WECHAT -> {
                shareImp.wechartAddUrl(shareThirdPartBean.url, "", shareThirdPartBean.title, shareThirdPartBean.content)
                calEvent = "WEIXIN_CLICK_EVENT"
            }
            ShareType.WEIBO -> {
                shareImp.sinaWeiboAddUrl("", shareThirdPartBean.url, shareThirdPartBean.title, shareThirdPartBean.content)
            }
            ShareType.QQ -> {
                shareImp.QQAddUrl("", shareThirdPartBean.url, shareThirdPartBean.title, shareThirdPartBean.content)
                calEvent = "QQ_CLICK_EVENT" //QQ好友分享    QQ分享

            }
            ShareType.QQ_CONTENT -> {
                shareImp.qZoneAddUrl("", shareThirdPartBean.url, shareThirdPartBean.title, shareThirdPartBean.content)
            }
            // Opens the class returned by WholeClasss.get with the bean's fields as extras;
            // filePath travels as TYPE_PIC_URL.
            ShareType.OK_OK -> {
                val intent = Intent(context, WholeClasss.get("PunchActivity"))
                intent.putExtra("IS_FROM_BADGE",true)
                intent.putExtra("TYPE_TITLE", shareThirdPartBean.title)
                intent.putExtra("TYPE_CONTENT", shareThirdPartBean.content)
                intent.putExtra("TYPE_PIC_URL", shareThirdPartBean.filePath)
                intent.putExtra("TYPE_BADGE_EXTRA", shareThirdPartBean.extralData)
                context?.startActivity(intent)
            }
            else -> {

            }
        }
        calEvent?.let {
            MobClicKUtils.calEvent(context, it)
        }

        // Runs for every share type at tap time, before any success callback, and taskKey may
        // still be null.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteShareTask(taskKey)
    }


    /**
     * Order: store the selection for later calls, notify the external listener, log a click, then
     * share. WECHAT_CONTENT, WECHAT and QQ therefore log two click events per tap.
     */
    override fun onItemClick(shareBean: ShareBean) {
        this.shareBean = shareBean
        mOnItemClickListener?.onItemClick(shareBean)
        when (shareBean.shareType) {
            ShareType.WECHAT_CONTENT -> {
                MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_FRIENDS")//朋友列表点击
            }
            ShareType.WECHAT -> {//微信分享
                MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_WECHAT")//微信点击

            }
            ShareType.WEIBO -> {//微博分享
                MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_WEIBO")//微博分享
            }
            ShareType.QQ -> {//好友列表
                MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_QQ")//QQ列表
            }
            ShareType.QQ_CONTENT -> {//qq空间分享

                MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_QZONE")//QQ空间点击
            }
            else -> {

            }
        }

     toDoShareFile()
    }


    /**
     * Activities are finished first; the event calls after it still use the stored shareBean and
     * context.
     */
    override fun shareSuccess() {
        if(toMainActivity)
        ActivityUtil.getInstance().finishAllActivityToMainActivity()
        calSuccessEvent()
        calStyleClickEvent()

    }

    private fun calStyleClickEvent() {
        // Only styles 3 and 4 log; the default -1 logs nothing.
        when(shareStyle){
            3-> {
                MobClicKUtils.calEvent(context, "SHARE_STYLE3_SUCCESS_EVENT")
            }
            4-> {
                MobClicKUtils.calEvent(context, "SHARE_STYLE4_SUCCESS_EVENT")
            }
        }
    }

    private fun calSuccessEvent() {
        var callEvent : String? = null
        // When notifyTag is set, WECHAT_CONTENT, WEIBO and QQ_CONTENT call ShareNotifyUtils; only
        // WECHAT_CONTENT, WECHAT and QQ log a success event.
        when (shareBean.shareType) {
            ShareType.WECHAT_CONTENT -> {
                if(notifyTag)
                ShareNotifyUtils.getNotifyShare(context,false)
                callEvent = "WXFRIEND_OK_EVENT"//朋友列表分享成功
            }
            ShareType.WECHAT -> {//微信分享
                callEvent = "WEIXIN_OK_EVENT"//微信分享成功

            }
            ShareType.WEIBO -> {//微博分享
                if(notifyTag)
                    ShareNotifyUtils.getNotifyShare(context,false)
            }
            ShareType.QQ -> {//好友列表
                callEvent = "QQ_OK_EVENT"//QQ列表
            }
            ShareType.QQ_CONTENT -> {//qq空间分享
                if(notifyTag)
                ShareNotifyUtils.getNotifyShare(context,false)

            }
            else -> {

            }
        }
        callEvent?.let {
            MobClicKUtils.calEvent(context, it)
        }
    }


    /**
     * Handler supplied by the caller for SAVE_LOCAL, passed in through showShareGridView.
     */
    interface OnGetShareView {
        /**其他分享渠道*/
        fun onOtherClick()
    }

    /**
     * Optional observer told of each tap before the share runs.
     */
    interface OnItemClickListener {
        fun onItemClick(shareBean:ShareBean?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.mOnItemClickListener = onItemClickListener
    }
}
