/*
 * Shows and toggles the current user's like on a post, updating a like-count TextView and its
 * icon. The instance form keeps its own isLike flag. checkOneselfIfPraise seeds that flag from the
 * server, so it should run before praise; otherwise the flag starts false. The static praise2
 * reads the like state from the PushInfo itself. After a successful toggle, both update the count,
 * post the PushInfo on EventBus with handler type 2, and run a badge check.
 */
package com.solbevio.community.newCommunity.adater.articlepraise;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.R;
import com.solbevio.community.encyclopedia.FindLogic;

import org.greenrobot.eventbus.EventBus;

public class ArticlePraise {

    private static final String TAG = "ArticlePraise";
    private FindLogic mFindLogic;
    private TextView likeNum;
    private boolean isLike;
    /**
     * Taken from MyApplication when the object is built; it is used only for the failure toast in
     * praise.
     */
    private Context context = MyApplication.getContexts();

    public ArticlePraise(FindLogic mFindLogic, TextView likeNum) {
        this.mFindLogic = mFindLogic;
        this.likeNum = likeNum;
    }

    // 判断登录者是否对该文章点赞


    public void checkOneselfIfPraise(PushInfo pushInfo) {
        mFindLogic.getHttpsHelper().isAlike(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                // Any non-null result counts as liked and null as not liked. A failure leaves
                // isLike unchanged.
                isLike = result == null ? false : true;
                refrshLikeText();


            }

            @Override
            public void onFailure(String code, int method) {
                LogUtil.e(TAG, "ERROR");
            }
        });
    }

    // 点赞文章
    public void praise(final Activity mInstance, final PushInfo pushInfo) {
        mFindLogic.toggleLike(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {

                // Flips the cached flag, not pushInfo's own like state, so the result is right
                // only if isLike was seeded first.
                isLike = !isLike;

                refrshLikeText();
                // The count follows the new state: 5 likes becomes 6 when liked and 4 when
                // unliked.
                pushInfo.setNlikes(isLike ? pushInfo.getNlikes() + 1 : pushInfo.getNlikes() - 1);
                // Shows the bare number, whereas praise2 formats it with the sq_like_tip string.
                likeNum.setText(""+pushInfo.getNlikes());
                pushInfo.setAlike(isLike);
                pushInfo.setHandlerType(2);
                EventBus.getDefault().post(pushInfo);

                BadgeManager.getInstance(mInstance).checkAndShowBadge(mInstance, BadgeCheckType.Zan);
            }

            @Override
            public void onFailure(String s, int type) {
                CustomToast.showToast(context, s, Toast.LENGTH_SHORT);

            }
        });

    }

    public static void praise2(final Context mInstance, FindLogic mFindLogic, final PushInfo pushInfo, final TextView likeNum, final int curIndex) {
        mFindLogic.toggleLike(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {

                // The new state is the opposite of what pushInfo records, so no instance state is
                // needed.
                boolean isLike = !pushInfo.isAlike();

                refrshLikeText(isLike,likeNum);
                pushInfo.setNlikes(isLike ? pushInfo.getNlikes() + 1 : pushInfo.getNlikes() - 1);
                likeNum.setText(mInstance.getString(R.string.sq_like_tip, pushInfo.getNlikes()));
                pushInfo.setAlike(isLike);
                pushInfo.setHandlerType(2);
                // Only this static form records curIndex on the object it posts.
                pushInfo.setCurIndex(curIndex);
                EventBus.getDefault().post(pushInfo);
                // checkAndShowBadge needs an Activity, so with an application context the badge
                // check is skipped.
                if(mInstance instanceof Activity) {
                    BadgeManager.getInstance(mInstance).checkAndShowBadge((Activity) mInstance, BadgeCheckType.Zan);
                }
            }

            @Override
            public void onFailure(String s, int type) {
                CustomToast.showToast(mInstance, s, Toast.LENGTH_SHORT);

            }
        });

    }

    // 刷新点赞的文本
    private void refrshLikeText() {
        // Uses the follow_fabulous icon pair.
        likeNum.setCompoundDrawablesWithIntrinsicBounds(isLike ? R.mipmap.follow_fabulous_haved_icon : R.mipmap.follow_fabulous_icon, 0, 0, 0);
    }

    public static void refrshLikeText(boolean isLike, TextView likeNum) {
        // Uses the list_praise icon pair, unlike the instance overload.
        likeNum.setCompoundDrawablesWithIntrinsicBounds(isLike ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon, 0, 0, 0);
    }


}
