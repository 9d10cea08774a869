/*
 * Runs comment report, delete and like requests through HttpsHelper from one shared instance.
 * Delete results reach the UI by posting the RecipeComment on EventBus: handler type 2 when the
 * whole comment is gone, 4 when one reply was removed. Like results go to the caller's callback.
 * Every failure shows the server message as a short toast.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.widget.Toast;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.R;

import org.greenrobot.eventbus.EventBus;

public class CommunityVoteHttpsUtils {

    private static final String TAG = "CommunityVoteHttpsUtils";
    private Context context;
    private static CommunityVoteHttpsUtils instance;

    private CommunityVoteHttpsUtils(Context context) {
        // Only the application context is kept, so the long-lived instance holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static CommunityVoteHttpsUtils newInstance(Context context) {
        // The null check runs inside the lock on every call, so concurrent first calls still
        // create a single instance; later context arguments are ignored.
        synchronized (CommunityVoteHttpsUtils.class) {
            if (instance == null) {
                instance = new CommunityVoteHttpsUtils(context);
            }
        }
        return instance;
    }

    public void reportComment(long id) {
        HttpsHelper.getInstance(context.getApplicationContext()).voteCommentReport(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // A successful report only shows a toast; no event is posted.
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                showToast(message);
            }
        });
    }

    /**
     * 删除评论和回复
     *
     * @param recipeComment
     * @param recipeCommentChild
     */
    public void deleteComment(final RecipeComment recipeComment, final RecipeCommentChild recipeCommentChild) {
        // With no parent comment there is nothing to delete, so nothing is sent.
        if (recipeComment == null) {
            return;
        }
        // A null reply means the whole comment is deleted; otherwise only that reply is deleted on
        // the server.
        if (recipeCommentChild == null) {
            HttpsHelper.getInstance(context.getApplicationContext()).voteCommentDelete(recipeComment.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    recipeComment.setHandlerType(2);
                    EventBus.getDefault().post(recipeComment);
                }

                @Override
                public void onFailure(String message, int errorCode) {
                    showToast(message);
                }
            });
        } else {
            HttpsHelper.getInstance(context.getApplicationContext()).voteCommentDelete(recipeCommentChild.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    // The reply is removed from the parent's local list before posting, so
                    // subscribers get the parent without it.
                    recipeComment.getChildren().remove(recipeCommentChild);
                    recipeComment.setHandlerType(4);
                    EventBus.getDefault().post(recipeComment);
                }

                @Override
                public void onFailure(String message, int errorCode) {
                    showToast(message);
                }
            });
        }
    }

    /**
     * 点赞
     *
     * @param recipeComment
     * @param httpsCallback
     */
    public void likeComment(final RecipeComment recipeComment, final HttpsEngine.HttpsCallback httpsCallback) {
        // A null comment is ignored without any request.
        if (recipeComment != null) {
            HttpsHelper.getInstance(context.getApplicationContext()).voteCommentLike(recipeComment.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    // The handler type is reset to 0 only when a callback was given; without one,
                    // a successful like changes nothing locally.
                    if (httpsCallback != null) {
                        recipeComment.setHandlerType(0);
                        httpsCallback.onSuccess(object);
                    }
                }

                @Override
                public void onFailure(String message, int errorCode) {
                    showToast(message);
                }
            });
        }
    }

    public void showToast(String text) {
        CustomToast.showToast(context,text, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        CustomToast.showToast(context,resId, Toast.LENGTH_SHORT);
    }
}
