package com.solbevio.mutual.sharecommon_view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.code.WholeClasss
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.shareSDK.ShareImp
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.FileUtil
import com.solbevio.code.code.util.ImagerCompressUtils
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.mutual.R
import com.solbevio.mutual.utils.ShareNotifyUtils
import com.solbevio.mutual.utils.ShareUtils

class ShareCommonManager(val context: FragmentActivity?, val url: String?, var filePath: String?, val title: String?, val content: String?, private val toMainActivity: Boolean = true, val notifyTag: Boolean = false,private val shareStyple: Int = -1,isShowOKOk:Boolean = true,isShowSaveLocal:Boolean = true,private val isRecodeEvent:Boolean = false): ShareCommonAdapter.OnItemClick, ShareImp.ShareListener {

    /**
     * Default target list. init prepends items to it and may remove DY and RED_DIT.
     * showShareCommonView and showUpdate1 hand it to the adapter.
     */
    val dataList = mutableListOf<ShareBean>(
        ShareBean(R.mipmap.share_weichat_content_icon, R.string.share_item_tips2, ShareType.WECHAT_CONTENT),
        ShareBean(R.mipmap.share_weichat_icon, R.string.share_item_tips3, ShareType.WECHAT),
            ShareBean(R.mipmap.dy_share_icon, R.string.share_item_dy_tips, ShareType.DY),
            ShareBean(R.mipmap.red_dit_share_icon, R.string.share_item_red_dit_tips, ShareType.RED_DIT),
            ShareBean(R.mipmap.share_weibo_icon, R.string.share_item_tips4, ShareType.WEIBO),
        ShareBean(R.mipmap.share_qq_icon, R.string.share_item_tips5, ShareType.QQ),
        ShareBean(R.mipmap.share_qq_content_icon, R.string.share_item_tips6, ShareType.QQ_CONTENT)
    )


    /**
     * Alternate list shown by showUpdate. It always starts with SAVE_LOCAL, has no OK_OK, and
     * keeps DY and RED_DIT whatever url is.
     */
    private val dataListTran:MutableList<ShareBean> = mutableListOf<ShareBean>(
        ShareBean(R.mipmap.share_save_icon, R.string.share_item_tips1,ShareType.SAVE_LOCAL),
        ShareBean(R.mipmap.share_weichat_content_icon, R.string.share_item_tips2, ShareType.WECHAT_CONTENT),
        ShareBean(R.mipmap.share_weichat_icon, R.string.share_item_tips3, ShareType.WECHAT),
        ShareBean(R.mipmap.dy_share_icon, R.string.share_item_dy_tips, ShareType.DY),
        ShareBean(R.mipmap.red_dit_share_icon, R.string.share_item_red_dit_tips, ShareType.RED_DIT),
        ShareBean(R.mipmap.share_weibo_icon, R.string.share_item_tips4, ShareType.WEIBO),
        ShareBean(R.mipmap.share_qq_icon, R.string.share_item_tips5, ShareType.QQ),
        ShareBean(R.mipmap.share_qq_content_icon, R.string.share_item_tips6, ShareType.QQ_CONTENT)
    )



    private lateinit var shareBean: ShareBean

    /**
     * Read only when showShareCommonView creates the adapter, so setItemTextColor must be called
     * before that to take effect.
     */
    private var itemTextColor:Int = R.color.main_report_num_color

    private var taskKey:String?=null

    /**
     * Only used as the IS_FROM_BADGE_PIC extra of the OK_OK intent.
     */
    private var isFromBadge:Boolean? = false

    /**
     * Registers this manager as ShareImp's listener, which is how shareSuccess gets called.
     */
    private val shareImp: ShareImp = ShareImp(context).apply { this@ShareCommonManager.also{ shareListener = it } }

    private var adapter: ShareCommonAdapter? = null

    private lateinit var onGetShareView:OnGetShareView

    private var mOnItemClickListener: OnItemClickListener ?=null

    /** Set by ShareDialog from the caller's ShareUtils: the OKOK target then runs it instead of opening the post screen. */
    var okokZoneCallback: ShareUtils.OKOKZoneCallback? = null

    init {
        // Both inserts go to index 0, SAVE_LOCAL first and then OK_OK. With both flags true the
        // list starts OK_OK, SAVE_LOCAL, WECHAT_CONTENT.
        if (isShowSaveLocal){
            dataList.add(0,ShareBean(R.mipmap.share_save_icon, R.string.share_item_tips1,ShareType.SAVE_LOCAL))
        }

        if (isShowOKOk) {
            dataList.add(0, ShareBean(R.mipmap.share_okok_icon, R.string.share_item_tips7, ShareType.OK_OK))
        }

        LogUtil.i("ShareCommonManager","url : $url")
        // Douyin and Xiaohongshu are not offered when sharing a link
        if (!TextUtils.isEmpty(url)){
            // A null or empty url keeps both targets.
            dataList.removeIf { item ->
                (item.shareType == ShareType.DY) || (item.shareType == ShareType.RED_DIT)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    fun setItemTextColor(itemTextColor: Int) {
        this.itemTextColor = itemTextColor
    }

    fun setTaskKey(key: String?) {
        taskKey = key
    }

    fun setFromBadge(fromBadge: Boolean) {
        isFromBadge = fromBadge
    }

    /**
     * Must run before an item click that has no filePath, because onItemClick then calls the
     * lateinit onGetShareView.
     */
    fun showShareCommonView(shareList_rv:RecyclerView?,onGetShareView:OnGetShareView){
        this.onGetShareView = onGetShareView
        shareList_rv?.apply {
            val s = ViewUtil.getScreeenSize(this@ShareCommonManager.context)
            val widthItem = ViewUtil.dip2px(30f)
            val spanCount = s.widthPixels / widthItem
            // The right padding is half of the 30dp item width, given in pixels.
            setPadding(0, 0, widthItem / 2, 0)
            this@ShareCommonManager.adapter = ShareCommonAdapter(this@ShareCommonManager.context?.baseContext, this@ShareCommonManager,itemTextColor)
            layoutManager = LinearLayoutManager(this@ShareCommonManager.context).apply { orientation = RecyclerView.HORIZONTAL  }
            this.adapter = this@ShareCommonManager.adapter
            // Shows dataList first. showUpdate and showUpdate1 later swap between the two lists on
            // this same adapter.
            this@ShareCommonManager.adapter?.update(dataList)
        }
    }

    fun showUpdate1(){
        adapter?.update(dataList)
    }

    fun showUpdate(){
        adapter?.update(dataListTran)
    }
    /**
     * Captures shootView as an image through ScreenUtils. On success the returned path replaces
     * filePath before the share runs. On failure only a toast is shown and no loading dialog
     * appears.
     */
    fun toShare(shootView:View?){
        ScreenUtils.getBitmapShoot(context,shootView,object: ScreenUtils.OnPathListner{
            override fun onFaile() {
                ToastUtil.shortShow(context?.getString(R.string.share_failed))
            }

            override fun onSuccess(filePath: String?) {
                LoadDialogUtil.getInstance().showLoadDilog(context)
                this@ShareCommonManager.filePath = filePath
                toDoShareFile()
            }
        })


    }

    /**
     * Shares the filePath already held, so it should be set by the constructor or an earlier
     * toShare.
     */
    fun toShareV2(){
        LoadDialogUtil.getInstance().showLoadDilog(context)
        toDoShareFile()
    }
    /**
     * Dispatches on the stored shareBean. The ShareImp variant is picked by url == null, so an
     * empty but non-null url still takes the AddUrl call. Only WECHAT, and WECHAT_CONTENT and QQ
     * for non-video files, set a click event. Branches that end in a toast or hand off to another
     * screen dismiss the loading dialog here.
     */
    private fun toDoShareFile(){
        var event:String?=null
        when(shareBean.shareType){
            ShareType.WECHAT -> {
                event = "WEIXIN_CLICK_EVENT"
                if (url == null) {
                    shareImp.wechart(filePath)
                } else {
                    shareImp.wechartAddUrl(url, filePath, title, content)
                }
            }
            ShareType.WECHAT_CONTENT -> {
                // A path containing ".mp4" anywhere counts as video. filePath must be non-null, or
                // the !! throws.
                if(filePath!!.contains(".mp4")){
                    ToastUtil.shortShow("\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u50a8\u5b58\u7684Movies\u6587\u4ef6\u4e0b\uff0c\u81ea\u884c\u9009\u62e9\u5206\u4eab")
                    LoadDialogUtil.getInstance().dimissDilog()
                }else{
                    event = "WXFRIEND_CLICK_EVENT"
                    if (url == null) {
                        shareImp.wechatMoments(filePath)
                    } else {
                        shareImp.wechatMomentsAddUrl(filePath, url, title, content)
                    }
                }

            }
            // WEIBO and QQ_CONTENT log no click event here.
            ShareType.WEIBO -> {  if (url == null) {
                shareImp.sinaWeibo(filePath)
            } else {
                shareImp.sinaWeiboAddUrl(filePath, url, title, content)
            }}
            ShareType.QQ -> {
                if (filePath!!.contains(".mp4")){
                    ToastUtil.shortShow("\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u50a8\u5b58\u7684Movies\u6587\u4ef6\u4e0b\uff0c\u81ea\u884c\u9009\u62e9\u5206\u4eab")
                    LoadDialogUtil.getInstance().dimissDilog()
                }else{
                    event = "QQ_CLICK_EVENT"
                    if (url == null) {
                        shareImp.QQ(filePath)
                    } else {
                        shareImp.QQAddUrl(filePath, url, title, content)
                    }
                }

            }
            ShareType.QQ_CONTENT -> {if (url == null) {
                shareImp.qZone(filePath)
            } else {
                shareImp.qZoneAddUrl(filePath, url, title, content)
            }}
            // The dialog is dismissed before the screen opens. Inside apply, compress runs on
            // filePath before startActivity. The title and content extras are added only when
            // non-empty.
            ShareType.OK_OK -> {
                LoadDialogUtil.getInstance().dimissDilog()
                val intent = Intent(context,WholeClasss.get("PunchActivity")).apply {
                    putExtra("TYPE_PIC_URL",filePath)
                    putExtra("IS_FROM_BADGE_PIC",isFromBadge)
                    if (!TextUtils.isEmpty(title)){
                        putExtra("TYPE_TITLE",title)
                    }
                    if (!TextUtils.isEmpty(content)){
                        putExtra("TYPE_CONTENT",content)
                    }
                    if (!TextUtils.isEmpty(filePath)){
                        ImagerCompressUtils.compress(context,filePath)
                    }
                }
                context?.startActivity(intent)
            }
            ShareType.DY ->{
                // DY and RED_DIT run only after an install check; otherwise a fixed toast is shown
                // and the dialog is dismissed.
                if (ActivityUtil.isDouyinInstalled(context)){
                    if (url == null) {
                        shareImp.douYin(filePath)
                    } else {
                        shareImp.douYinAddUrl(url, filePath, title, content)
                    }
                }else{
                    ToastUtil.shortShow("\u8bf7\u5148\u5b89\u88c5\u6296\u97f3\u5ba2\u6237\u7aef")
                    LoadDialogUtil.getInstance().dimissDilog()
                }

            }
            ShareType.RED_DIT ->{
                if (ActivityUtil.isSoulappInstalled(context)){
                    if (url == null) {
                        shareImp.redDit(filePath)
                    } else {
                        shareImp.redDitAddUrl( url,filePath, title, content)
                    }
                }else{
                    ToastUtil.shortShow("\u8bf7\u5148\u5b89\u88c5\u5c0f\u7ea2\u4e66\u5ba2\u6237\u7aef")
                    LoadDialogUtil.getInstance().dimissDilog()
                }
            }
            ShareType.SAVE_LOCAL ->{
                // For a video, only a toast is shown here. Otherwise the image is adjusted,
                // written to the gallery and the dialog is closed.
                if (filePath!!.contains(".mp4")){
                    LoadDialogUtil.getInstance().dimissDilog()
                    Toast.makeText(context,"\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u50a8\u5b58\u7684Movies\u6587\u4ef6\u4e0b\uff0c\u81ea\u884c\u9009\u62e9\u5206\u4eab",Toast.LENGTH_SHORT).show()
                }else{
                    val bitmap = ImagerCompressUtils.adjustImage(context, filePath)
                    FileUtil.saveImageToGallery(context, bitmap)
                    LoadDialogUtil.getInstance().dimissDilog()
                }
            }

        }
        if (event!=null) {
            MobClicKUtils.calEvent(context, event)
        }
        // Runs after every branch, including those that only show a toast.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteShareTask(taskKey)
    }


     /**
      * Implemented by the host to supply a file path when an item is tapped while filePath is
      * empty.
      */
     interface OnGetShareView{
        fun onGetView()
    }


    /**
     * Hook that replaces all sharing in onItemClick once it is set.
     */
    interface OnItemClickListener{
        fun onGetPath()
    }
    /**
     * The selection is stored before anything else so that a later toShare or toShareV2 uses this
     * target. An attached OnItemClickListener takes over completely and no share starts here;
     * so does a set okokZoneCallback for the OK_OK target.
     * Otherwise the share runs at once when a path is set. With no path, it asks the host via
     * onGetShareView, which needs showShareCommonView to have run.
     */
    override fun onItemClick(shareBean: ShareBean) {
        this.shareBean = shareBean
        // These click events are logged for five targets before any listener or callback check, so
        // they fire even when sharing is taken over.
        if (isRecodeEvent) {
            when (shareBean.shareType) {
                ShareType.WECHAT -> MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_WECHAT")
                ShareType.WECHAT_CONTENT -> MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_FRIENDS")
                ShareType.WEIBO -> MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_WEIBO")
                ShareType.QQ -> MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_QQ")
                ShareType.QQ_CONTENT -> MobClicKUtils.calEvent(context, "DISCOVER_OPTIMIZED_ARTICLE_QZONE")
                else -> {}
            }
        }
        if (mOnItemClickListener != null){
            mOnItemClickListener!!.onGetPath()
            return
        }
        if (shareBean.shareType == ShareType.OK_OK && okokZoneCallback != null) {
            okokZoneCallback!!.onOkokClick()
            return
        }
        // TextUtils.isEmpty treats "" the same as null, so an empty path also goes to onGetView.
        if (!TextUtils.isEmpty(filePath))
            toDoShareFile()
        else
        onGetShareView.onGetView()
    }

    /**
     * With toMainActivity true, which is the default, activities are finished back to the main one
     * before the success events are logged.
     */
    override fun shareSuccess() {
        if (toMainActivity)
           ActivityUtil.getInstance().finishAllActivityToMainActivity()
        calSuccessEvent()
        calStyleClickEvent()
    }

    /**
     * Only styles 3 and 4 log an event, so the default of -1 logs nothing.
     */
    private fun calStyleClickEvent(){
        when(shareStyple){
            3-> MobClicKUtils.calEvent(context,"SHARE_STYLE3_SUCCESS_EVENT")
            4-> MobClicKUtils.calEvent(context,"SHARE_STYLE4_SUCCESS_EVENT")
        }
    }

    /**
     * WECHAT and QQ log an event. WECHAT_CONTENT logs an event and may notify. WEIBO and
     * QQ_CONTENT only notify, and only when notifyTag is true. Every other target does nothing.
     */
    private fun calSuccessEvent(){
        var event:String?=null

        when(shareBean.shareType){
            ShareType.WECHAT -> event = "WEIXIN_OK_EVENT"
            ShareType.WECHAT_CONTENT -> {
                event = "WXFRIEND_OK_EVENT"
                if (notifyTag)
                ShareNotifyUtils.getNotifyShare(context,false)
            }
            ShareType.WEIBO -> if (notifyTag)
                ShareNotifyUtils.getNotifyShare(context,false)
            ShareType.QQ ->  event = "QQ_OK_EVENT"
            ShareType.QQ_CONTENT -> if (notifyTag)
                ShareNotifyUtils.getNotifyShare(context,false)
            else -> {}
        }
        if (event!=null) {
            MobClicKUtils.calEvent(context,event)
        }
    }
}
