/*
 * Binds a like toggle to a comment's TextView: the icon and count show the comment's current like
 * state, and a click sends a like or unlike request chosen by comment type. The shared callback
 * changes the local state only after the server reports success. It then posts the updated comment
 * on EventBus instead of redrawing the view itself.
 */
package com.solbevio.community.newCommunity

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.solbevio.code.code.badge.BadgeCheckType
import com.solbevio.code.code.badge.BadgeManager
import com.solbevio.code.code.engine.ApiImpl
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.model.recipe.RecipeComment
import com.solbevio.community.R
import com.solbevio.community.Utils.CommunityVoteHttpsUtils
import com.solbevio.community.Utils.DynamicLinearLayoutUtils
import org.greenrobot.eventbus.EventBus

class CommentLike(context: Context, likeText: TextView) {

    private val context: Context = context;

    private val likeText: TextView = likeText;

    /**
     * The view is drawn once, here, while the click reads isLiked when it happens, so the request
     * always matches the last state a success callback confirmed.
     */
    fun toCommentLike(recipeComment: RecipeComment, commentType: DynamicLinearLayoutUtils.CommentType) {
        likeText.setCompoundDrawablesWithIntrinsicBounds(
            if (recipeComment.isLiked) R.mipmap.list_praised_icon else R.mipmap.list_praise_icon,
            0,
            0,
            0
        );
        // A count of zero or less shows empty text rather than "0".
        likeText.text = if (recipeComment.likeCount>0) recipeComment.likeCount.toString() else ""
        likeText.setOnClickListener(View.OnClickListener {
            val apiImpl = ApiImpl(context)
            val callback: HttpsEngine.HttpsCallback<Any?> =
                object : HttpsEngine.HttpsCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        // The flip happens only on success, so a failed request leaves isLiked and
                        // likeCount as they were; e.g. liked with count 4, then a successful
                        // unlike gives isLiked false and count 3.
                        recipeComment.isLiked = !recipeComment.isLiked
                        recipeComment.likeCount += if (recipeComment.isLiked) 1 else -1
                        recipeComment.handlerType = 0
                        EventBus.getDefault().post(recipeComment)
                        // The badge check needs an Activity, so other contexts skip it.
                        if(context is Activity)
                            BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Zan);
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        ToastUtil.shortShow(msg)
                    }
                }
            when(commentType){
                DynamicLinearLayoutUtils.CommentType.PUNCH->{
                    when (recipeComment.isLiked) {
                        // A liked comment sends the unlike request, an unliked one sends the like
                        // request; RECIPE below follows the same rule.
                        true -> apiImpl.punchCommentDisLike(recipeComment.id, callback)
                        false -> apiImpl.punchCommentLike(recipeComment.id, callback)
                    }
                }
                DynamicLinearLayoutUtils.CommentType.RECIPE->{
                    when (recipeComment.isLiked) {
                        true -> apiImpl.recipeCommentDisLike(recipeComment.id, callback)
                        false -> apiImpl.recipeCommentLike(recipeComment.id, callback)
                    }
                }
                DynamicLinearLayoutUtils.CommentType.VOTE->{
                    // VOTE comments pass the whole comment to CommunityVoteHttpsUtils, which picks
                    // the request itself; any other type sends nothing.
                    CommunityVoteHttpsUtils.newInstance(context).likeComment(recipeComment,callback);
                }
                else -> {}
            }
        })
    }
}
