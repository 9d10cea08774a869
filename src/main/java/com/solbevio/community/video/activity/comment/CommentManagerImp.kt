/*
 * Shows a popup panel with a punch entity's comments, its like and favourite icons, and the
 * comment count. Pages of ten comments are fetched on an IO coroutine and posted to LiveData, and
 * observers on the main thread append them and rebuild the views. EventBus events keep the entity
 * and the list in step with changes made elsewhere. The class is its own LifecycleOwner: it is
 * STARTED once built, and it must get onCreate to receive EventBus events and onDestroy to stop
 * them and cancel pending loads.
 */
package com.solbevio.community.video.activity.comment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData

import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.presenter.IPresenter
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.model.recipe.AccountRole
import com.solbevio.code.model.recipe.RecipeComment
import com.solbevio.code.view.scroll.ObservableScrollView
import com.solbevio.community.R
import com.solbevio.community.Utils.DynamicLinearLayoutUtils
import com.solbevio.community.Utils.PunchHttpsUtils
import com.solbevio.community.databinding.VideoCommentPopupwindowBinding
import com.solbevio.community.model.PunchEntity
import com.solbevio.community.newCommunity.ToPunchComment
import com.solbevio.community.recipe.activity.AllPunchCommentActivity
import com.solbevio.community.recipe.activity.PunchCommentDilog
import com.solbevio.community.view.EncourageDialog
import com.solbevio.community.view.ReportOrDeleteDialog
import com.fasterxml.jackson.core.type.TypeReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentManagerImp : IPresenter,
    LifecycleOwner,
    View.OnClickListener,
    EncourageDialog.OnResultListener,
    ObservableScrollView.SmartScrollChangedListener {
    private   val TAG ="CommentManagerImp";
    /**
     * The Job is shared by every load that toSyncLoadData launches, so scope.cancel() in onDestroy
     * stops all of them at once.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private val context: FragmentActivity?;
    private val lifecycleRegistry: LifecycleRegistry;
    private val list: MutableLiveData<List<RecipeComment>>;
    private val refreshCommentLike: MutableLiveData<Boolean>;
    private var bind: VideoCommentPopupwindowBinding;
    var rootView: View ;

    constructor(context: FragmentActivity?){
        this.context = context;
        lifecycleRegistry=LifecycleRegistry(this);
        list = MutableLiveData();
        refreshCommentLike = MutableLiveData();
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.video_comment_popupwindow,null,
            false);
        rootView = bind.root;
        bind.commentBaseLayoutV2Id.findWebCollect.setOnClickListener(this);
        bind.commentBaseLayoutV2Id.articleBottomCommentLl.setOnClickListener(this);
        bind.commentBaseLayoutV2Id.findWebLick.setOnClickListener(this);
        bind.emptyLayout.toGuliTv.setOnClickListener(this);
        bind.commentBaseLayoutV2Id.toFastEncourageTv.setOnClickListener(this);
        bind.commentBaseLayoutV2Id.inputTxtTv.setText("给TA加油打气~");
        // LiveData only delivers to owners that are at least STARTED, so this must be set before
        // the observers below can fire.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED;
        bind.commentBaseLayoutV2Id.dianzanLl.visibility = View.GONE;
        bind.commentBaseLayoutV2Id.collectLl.visibility =View.GONE;
        // Each posted page is appended rather than swapped in, so pages pile up until toLoadData
        // is called with needClear; the loading dialog is dismissed whenever a page arrives.
        list.observe(this){
            toRelease();
            comments?.addAll(it);
            refrshCommentLayout();
        }
        // This observer runs after every request, even one that returns no JSON, so it is what
        // reliably dismisses the loading dialog.
        refreshCommentLike.observe(this){
            toRelease();
            refreshCommentLikeText();
        }
        bind.obSv.setScanScrollChangedListener(this);
    }
    /**
     * Id of the last comment already loaded, used as the paging cursor; 0 asks for the first page.
     */
    private var lastId: Long= 0;
    private var punchEntity: PunchEntity?=null;
    private var comments: MutableList<RecipeComment>? = ArrayList()

    /**
     * punchEntity is stored before toSyncLoadData runs because the request reads its id with a
     * non-null assertion.
     */
    fun toLoadData(punchEntity: PunchEntity?,needClear:Boolean){
        if (needClear){
            lastId = 0;
            comments?.clear();
        }
        this.punchEntity = punchEntity;
        if (context != null) {
            LoadDilog.showLoadDilog(context);
            LoadDilog.cancelOutside = true;
            LoadDilog.cancelOutside = true;
        }
        toSyncLoadData();
    }
    private fun toRelease(){
        if (context!=null){
            LoadDilog.dimssLoadDilog(context);
        }
    }
    private fun toSyncLoadData(){
        scope.launch(Dispatchers.IO){
            // The request blocks on the IO dispatcher and asks for the 10 comments after lastId.
            val commentJson = HttpsHelper.getInstance(context).getPunchCommentList(lastId, punchEntity!!.id,10);
            // Posted before the JSON is parsed, so the header and like icons refresh even when the
            // response is null or cannot be parsed.
            refreshCommentLike.postValue(true);
            commentJson?.apply {
                val list = JsonMapper.fromJson(this,object: TypeReference<List<RecipeComment>>(){});
                list?.let {
                    // The qualified name is needed because the parsed local list shadows the
                    // LiveData field; postValue hands the page to the main thread.
                    this@CommentManagerImp.list  .postValue(it);
                }
            }
        }
    }
    private fun refreshCommentLikeText(){
        bind.commentCount.text = context?.getString(R.string.commont_count_tip, punchEntity?.replies);
        // A zero like count shows an empty label instead of "0"; for example, likes = 3 shows "3".
        bind.commentBaseLayoutV2Id.findWebLick.text = if (punchEntity!!.likes>0) "${punchEntity?.likes}" else ""
        bind.commentBaseLayoutV2Id.findWebLick.setCompoundDrawablesWithIntrinsicBounds(
            if (punchEntity?.isLiked == true) R.mipmap.follow_fabulous_haved_icon else R.mipmap.follow_fabulous_icon, 0, 0, 0
        );
        bind.commentBaseLayoutV2Id.findWebCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (punchEntity?.isFav == true) R.mipmap.sc_sel else R.mipmap.sc_nor, 0, 0, 0
        );
    }
    private fun refrshCommentLayout(){
        // The empty-state view is shown only while no comments are held, and the whole comment
        // layout is then rebuilt from the full list.
        bind.emptyLayout.emptyCommentLayout.visibility = if(comments!!.size>0)View.GONE else View.VISIBLE;
            DynamicLinearLayoutUtils.recipeCommentLayout(context,
                bind.commentLayout,
                comments,
                0,
                object : DynamicLinearLayoutUtils.CommentCallback {
                    override fun reply(comment: RecipeComment) {
                        PunchCommentDilog.setSendTipsTxt("回复");
                        PunchCommentDilog.startPunchCommentDilog(
                            context,
                            punchEntity,
                            comment,
                            null,
                            bind.commentBaseLayoutV2Id.articleBottomCommentLl
                        );
                    }

                    override fun moreBto(comment: RecipeComment) {
                        ReportOrDeleteDialog(
                            context,
                            if (comment!!.isMe(context)) ReportOrDeleteDialog.TYPE_DELETE_PUNCH_COMMENT else ReportOrDeleteDialog.TYPE_REPORT_PUNCH_COMMENT,
                            punchEntity,
                            comment,
                            null
                        ).show()
                    }

                    override fun childComment(comment: RecipeComment) {
                        AllPunchCommentActivity.startAllPunchCommentActivity(
                            context,
                            punchEntity,
                            comment
                        );
                    }
                },
                -1,
                DynamicLinearLayoutUtils.CommentType.PUNCH,
                true

            )

    }


    /**
     * Calls the request that undoes or sets the favourite, depending on the current isFav flag.
     * The local flag and the icon change only after the server reports success, so a failure
     * leaves both as they were and only logs a non-empty message.
     */
    private fun collect(){
        if(punchEntity!!.isFav){
            HttpsHelper.getInstance(context).disFavToggle(punchEntity!!.id, object :  HttpsEngine.HttpsCallback<Any>{
                override fun onSuccess(data: Any?) {
                    punchEntity!!.isFav= false;
                    refreshCommentLikeText();
                    ToastUtil.shortShow(
                        context?.getString(R.string.cancelled_collect)
                    )
                    // handlerType is set to 7 before posting. This class's own resetData ignores
                    // that value, so the posted event does not loop back into this panel.
                    punchEntity!!.handlerType = 7;
                    EventBus.getDefault().post(punchEntity);
                }

                override fun onFailure(msg: String, code: Int) {
                    if (!TextUtils.isEmpty(msg)) {
                        LogUtil.i(TAG,"取消收藏失败：msg:" + msg);
                    }
                }
            })
        }else{
            HttpsHelper.getInstance(context).isFavToggle(punchEntity!!.id, object : HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    punchEntity!!.isFav= true;
                    refreshCommentLikeText();
                    ToastUtil.shortShow(
                        context?.getString(R.string.collect_success)
                    )
                    punchEntity!!.handlerType = 7;
                    EventBus.getDefault().post(punchEntity);
                }

                override fun onFailure(msg: String, code: Int) {
                    if (!TextUtils.isEmpty(msg)) {
                        LogUtil.i(TAG,"收藏失败：msg:" + msg);
                    }
                }

            });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetData(punchEntity: PunchEntity) {
        // Events are ignored unless they concern the entity shown here (by equals), and only
        // handlerType 1, 3 or 4 refresh the header; any other value, such as the 7 that collect
        // posts, is dropped.
        if (punchEntity!=this.punchEntity){
            return;
        }
        if (punchEntity.handlerType!= 3 &&
            punchEntity.handlerType!= 1 &&
            punchEntity.handlerType!= 4){
            return;
        }
        this.punchEntity = punchEntity
        refreshCommentLikeText()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetComment(recipeComment: RecipeComment) {
        // handlerType 1 puts the new comment at the head of the list and scrolls to the top of the
        // comment layout. handlerType 2 removes a matching comment and rebuilds at once. Any other
        // event replaces an equal entry in place, which keeps its position.
        if (recipeComment.handlerType == 1) {
            comments!!.add(0, recipeComment)
            bind.obSv.smoothScrollTo(0, bind.commentLayout.top)
        } else if (recipeComment.handlerType == 2) {
            if (comments!!.contains(recipeComment)) {
                comments!!.remove(recipeComment)
                refrshCommentLayout()
                return
            }
        }
        // Matching relies on RecipeComment equality. For a comment just inserted at index 0, this
        // replaces it with itself.
        if (comments!!.contains(recipeComment)) {
            comments!![comments!!.indexOf(recipeComment)] = recipeComment
        }
        refrshCommentLayout()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetAccountRole(accountRole: AccountRole){
        // The account is replaced only when it equals the incoming role, so that role's newer
        // fields are copied onto the entity.
        if (punchEntity!!.account==accountRole)
        punchEntity!!.setAccount(accountRole);
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate() {
        // EventBus registration happens here, not in the constructor, so no Subscribe method runs
        // until the owner calls onCreate.
        EventBus.getDefault().register(this);
    }

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    /**
     * Dismisses any open loading dialog, moves the lifecycle to DESTROYED so both LiveData
     * observers are removed, cancels pending loads, and unregisters from EventBus.
     */
    override fun onDestroy() {
        toRelease();
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED;
        scope.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches by comparing the clicked view with each bound view; views not listed here do
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v==bind.commentBaseLayoutV2Id.findWebCollect){
            collect();
        }else if(v==bind.commentBaseLayoutV2Id.articleBottomCommentLl){
            PunchCommentDilog.setSendTipsTxt("回复");
            PunchCommentDilog.startPunchCommentDilog(context, punchEntity, null, null, bind.commentBaseLayoutV2Id.articleBottomCommentLl)
        }else if(v==bind.commentBaseLayoutV2Id.findWebLick) {
            PunchHttpsUtils.newInstance(context).likePunch(context, punchEntity, -1);
        }else if(v==bind.emptyLayout.toGuliTv ||
                v==bind.commentBaseLayoutV2Id.toFastEncourageTv){
            if(context!=null){
                EncourageDialog(
                    context,
                    "",
                    punchEntity!!.msg,
                    this@CommentManagerImp
                ).show();
            }
        }
    }

    /**
     * The text returned by EncourageDialog is sent as a new comment on the current entity.
     */
    override fun onResultContent(content: String) {
        if (context!=null)
        ToPunchComment().toPunchComment(context,punchEntity!!,content)
    }

    override fun onScrolled(y: Int) {}

    override fun onScrolledToTop() {}

    override fun onScrolledToBottom() {
        // Load the next page starting after the last loaded comment
        if (comments!!.size > 0 && comments!![comments!!.size - 1].id != lastId) {
            lastId = comments!![comments!!.size - 1].id
            toLoadData(punchEntity, false);
        }
    }
}
