/*
 * Posts a comment on a punch entry. On success it updates the local models in place and broadcasts
 * them instead of reloading. A RecipeComment is built from the content and the current user's role
 * before the request. The callback fills in the server's id and timestamp and adds a matching
 * reply at the front of the punch entity's list. Both objects go out on EventBus, with the entity
 * tagged handlerType 3 and the comment 1.
 */
package com.solbevio.community.newCommunity

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.code.badge.BadgeCheckType
import com.solbevio.code.code.badge.BadgeManager
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.vip.VipManager
import com.solbevio.code.model.recipe.AccountRole
import com.solbevio.code.model.recipe.RecipeComment
import com.solbevio.code.model.recipe.RecipeCommentChild
import com.solbevio.code.model.recipe.RecipeCommentSuccess
import com.solbevio.community.Utils.GuideBindPhone
import com.solbevio.community.model.PunchEntity
import org.greenrobot.eventbus.EventBus

class ToPunchComment {

    fun toPunchComment(context: FragmentActivity, punchEntity: PunchEntity, content: String){
        var recipeComment = RecipeComment();
        // The role is read once and shared as author by the new comment and by the reply child.
        val myRole = getMyRole(context);
        recipeComment.setComment(content);
        recipeComment.setAuthor(myRole);
        // Starts with an empty list rather than null.
        recipeComment.children = mutableListOf()

        HttpsHelper.getInstance(context).commentPunch(punchEntity.id, content, null,
            object :HttpsEngine.HttpsCallback<Any?>{
                override fun onSuccess(data: Any?) {
                    // The reply's text is the server's msg field, not the locally typed content.
                    val recipeCommentSuccess = JsonMapper.fromJson(data, RecipeCommentSuccess::class.java);
                    val recipeCommentChild = RecipeCommentChild();
                    recipeCommentChild.author = myRole;
                    recipeCommentChild.id = recipeCommentSuccess.id;
                    recipeCommentChild.comment = recipeCommentSuccess.msg;
                    recipeCommentChild.ts = TimeUtil.parseTimes(recipeCommentSuccess.ts)

                    // The count and the list change together, with the newest reply at index 0.
                    punchEntity.replies = punchEntity.replies + 1
                    punchEntity.reply_list.add(0,recipeCommentChild);
                    punchEntity.handlerType = 3;

                    recipeComment.id = recipeCommentSuccess.id;
                    recipeComment.ts = TimeUtil.parseTimes(recipeCommentSuccess.ts);
                    recipeComment.handlerType = 1;
                    EventBus.getDefault().post(punchEntity)
                    EventBus.getDefault().post(recipeComment)
                    ToastUtil.shortShow("鼓励成功")
                    BadgeManager.getInstance(context).checkAndShowBadge(context, BadgeCheckType.Comments);
                }

                override fun onFailure(msg: String, code: Int) {
                    // Code 125 shows the bind-phone dialog instead of the toast.
                    if (code == 125) {
                        GuideBindPhone().showDilog(context, msg)
                        return
                    }
                    ToastUtil.shortShow(msg)
                }

            });

    }

    /**
     * Builds the author from the account's main role, with account_id converted to Long. VIP
     * status is read when the method is called.
     */
    private fun getMyRole(context: Context): AccountRole {
        val roleInfo = Account.getInstance(context).mainRoleInfo
        val accountRole = AccountRole()
        accountRole.id = roleInfo.account_id.toLong()
        accountRole.nickname = roleInfo.nickname
        accountRole.icon = roleInfo.icon_image_path
        accountRole.isVip = VipManager.getInstance(context).isVipValid
        return accountRole
    }

}
