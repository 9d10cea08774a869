/*
 * Sends recipe actions (like, favorite, report, comment, delete comment) through the shared
 * HttpsHelper. On success it updates the caller's model objects and broadcasts them, so open
 * screens refresh without refetching. A lazily created singleton holds one application context,
 * which is used for every request, toast and badge check. Like and favorite only flip their flag
 * and count inside the success callback, so local state changes only after the server accepts.
 * Updated objects go out on the default EventBus, and deletions are also posted on the LiveDataBus
 * "ARTICLE_COMMENT_CHANGE" channel.
 */
package com.solbevio.community.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.model.recipe.RecipeCommentSuccess;
import com.solbevio.code.model.recipe.RecipeDetalis;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecipeHttpsUtils {

    private static final String TAG = "RecipeHttpsUtils";
    /**
     * Shared instance, created on the first newInstance call and reused from then on.
     */
    private static RecipeHttpsUtils instance;
    /**
     * Application context from the first newInstance call. It is used for requests, toasts and
     * badges regardless of the context later callers pass.
     */
    private Context context;

    private RecipeHttpsUtils(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance, so only that call's application context is stored
     * and used for requests and toasts. Later calls get the same object, and their context argument
     * is ignored.
     */
    public static RecipeHttpsUtils newInstance(Context context) {
        if (instance == null) {
            synchronized (RecipeHttpsUtils.class) {
                instance = new RecipeHttpsUtils(context.getApplicationContext());
            }
        }
        return instance;
    }


    /**
     * The context argument only decides whether a badge can be shown. The request itself uses the
     * stored application context.
     */
    public void like(final Context context, final RecipeEntity recipeEntity, final RecipeDetalis detalis) {
        HttpsHelper.getInstance(this.context).likeRecip(recipeEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Toggles the flag, then moves the count to match. For example, not liked with 10
                // likes becomes liked with 11, and liking again brings it back to not liked with
                // 10.
                recipeEntity.setIs_liked(!recipeEntity.is_liked());
                int like = recipeEntity.getLikes();
                recipeEntity.setLikes(recipeEntity.is_liked() ? ++like : --like);
                EventBus.getDefault().post(recipeEntity);
                // The optional detail object keeps its own flag and count, so the same toggle is
                // applied to it separately and it is posted as a second event.
                if (detalis != null) {
                    detalis.setIs_liked(!detalis.is_liked());
                    int detalisLike = detalis.getLikes();
                    detalis.setLikes(detalis.is_liked() ? ++detalisLike : --detalisLike);
                    EventBus.getDefault().post(detalis);
                }
                // The like badge is checked only when the caller passed an Activity; any other
                // context skips the badge.
                if (context instanceof Activity) {
                    BadgeManager.getInstance(RecipeHttpsUtils.this.context).checkAndShowBadge(((Activity) context), BadgeCheckType.Zan);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    public void fav(final RecipeDetalis detalis) {
        HttpsHelper.getInstance(context).favRecipe(detalis.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Same toggle as for likes. For example, not favorited with 5 favs becomes
                // favorited with 6.
                detalis.setIs_fav(!detalis.is_fav());
                int like = detalis.getFavs();
                detalis.setFavs(detalis.is_fav() ? ++like : --like);
                EventBus.getDefault().post(detalis);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    public void reportRecipe(final long id) {
        HttpsHelper.getInstance(this.context).reportRecipe(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Only success gives feedback; a failed report stays silent.
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * On success the comment is built locally from the main role, the typed text and the id and ts
     * returned by the server. Listeners can then insert it without reloading. A failure shows the
     * server's message.
     */
    public void addRecipeComment(long recipeId, final String msg) {
        HttpsHelper.getInstance(context).submitRecipeComment(recipeId, 0L, msg, 1, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The server reply supplies the new comment's id and timestamp, which the locally
                // built comment uses further down.
                RecipeCommentSuccess success = JsonMapper.fromJson(data, RecipeCommentSuccess.class);
                RecipeComment entity = new RecipeComment();
                // The author is the account's main role, and the VIP flag reflects the VIP state
                // at the moment the reply arrives.
                RoleInfo role = Account.getInstance(context).getMainRoleInfo();
                AccountRole account = new AccountRole();
                account.setId(role.getAccount_id());
                account.setIcon(role.getIcon_image_path());
                account.setNickname(role.getNickname());
                account.setVip(VipManager.getInstance(context).isVipValid());

                entity.setAuthor(account);
                entity.setComment(msg);
                // A new comment has no replies, so it starts with an empty, non-null child list.
                entity.setChildren(new ArrayList<RecipeCommentChild>());
                // 1: comment added
                entity.setHandlerType(1);
                entity.setId(success.getId());
                // The server timestamp is converted with TimeUtil.parseTimes before it is stored
                // on the comment.
                entity.setTs(TimeUtil.parseTimes(success.getTs()));
                EventBus.getDefault().post(entity);
                // The stored context is the application's, so the badge shows on the screen in front.
                BadgeManager.getInstance(context).checkAndShowBadge(null, BadgeCheckType.Comments);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    public void reportRecipeComment(long id) {
        HttpsHelper.getInstance(context).reportRecipeComment(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String msg, int code) {
                // Report failures are only logged, so the user sees nothing.
                LogUtil.i(TAG, "onFailure:" + msg);
            }
        });
    }

    /**
     * A null child means the top-level comment is deleted by its own id; otherwise only the child
     * is deleted, by the child's id. The number argument is passed to the helper unchanged.
     */
    public void deleteRecipeComment(final RecipeComment commentEntity, final RecipeCommentChild commentChild, int number) {

        HttpsHelper.getInstance(context).deleteRecipeComment(commentChild == null ? commentEntity.getId() : commentChild.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (commentChild == null) {
                    // 2: top-level comment deleted
                    commentEntity.setHandlerType(2);
                } else {
                    // The child is removed from the parent's list in place, so listeners receive
                    // the parent with its list already updated.
                    commentEntity.getChildren().remove(commentChild);
                    // 4: child comment deleted
                    commentEntity.setHandlerType(4);
                }
                // The same parent object is posted on both buses, so listeners on either one see
                // the deletion.
                EventBus.getDefault().post(commentEntity);
                LiveDataBus.get().with("ARTICLE_COMMENT_CHANGE").postValue(commentEntity);

            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);

            }
        }, number);
    }

    /**
     * Shows a short toast with the stored application context, so it works even when no Activity
     * is at hand.
     */
    public void showToast(String msg) {
        CustomToast.showToast(this.context, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int msgId) {
        CustomToast.showToast(context, msgId, Toast.LENGTH_SHORT);
    }
}
