/*
 * Wraps HttpsHelper requests for community posts, follows, blacklist entries, comments and
 * reports, and turns each server reply into an update of the passed model plus a broadcast. Each
 * method sends one request. On success it changes the given AccountRole, PushInfo, PunchEntity or
 * RecipeComment, sets a handlerType code that tells subscribers which action happened, and posts
 * the object on the default EventBus. Publishing and editing also post to LiveDataBus channels and
 * hand the reply to the caller's callback. Failures show a toast, are logged or are ignored,
 * depending on the method, and one shared instance holds the Context used for requests and toasts.
 */
package com.solbevio.community.Utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.OneOptionMsgDialog;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.bean.VideoInfoBean;
import com.solbevio.community.model.PunchEntity;

import org.greenrobot.eventbus.EventBus;

public class PunchHttpsUtils {
    private static final String TAG = "PunchHttpsUtils";
    /**
     * Shared instance, created by the first newInstance call and then kept.
     */
    private static PunchHttpsUtils instance;
    /**
     * Context from the first newInstance call; every request and toast of the shared instance uses
     * it, whatever context later callers pass.
     */
    private Context context;

    private PunchHttpsUtils(Context context) {
        this.context = context;
    }

    /**
     * Builds the instance only when none exists yet, so the Context argument matters only on the
     * first call; later calls return the same object.
     */
    public static PunchHttpsUtils newInstance(Context context) {
        if (instance == null) {
            synchronized (PunchHttpsUtils.class) {
                instance = new PunchHttpsUtils(context);
            }
        }
        return instance;
    }

    /**
     * Follows the account, and only after the server confirms does it mark it followed with
     * handler code 1 and post it so listening views can refresh.
     */
    public void attention(AccountRole accountRole) {
        HttpsHelper.getInstance(context).followClock(accountRole.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                accountRole.setFollowing(true);
                accountRole.setHandlerType(1);
                EventBus.getDefault().post(accountRole);
            }

            @Override
            public void onFailure(String msg, int code) {
                // The server message is shown only when it is non-empty; otherwise the failure
                // stays silent.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.INSTANCE.shortShow(msg);
                }
            }
        });
    }

    /**
     * Blacklists the account; success sets the blacklist flag and code 6, the same code
     * removeBlackRecode uses, so subscribers read the flag to tell adding from removing. Failures
     * are only logged.
     */
    public void addBlackRecode(AccountRole accountRole){
        HttpsHelper.getInstance(context).addBlackRecode(accountRole.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.i(TAG, "加入黑名单成功:" + o);
                accountRole.setBackRecodePage(true);
                accountRole.setHandlerType(6);
                //加入黑名单成功抛出吸引
                EventBus.getDefault().post(accountRole);
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "加入黑名单失败,mag:"+msg+",code:"+code);
            }
        });
    }

    /**
     * Reverse of addBlackRecode: success clears the flag and posts with the same code 6.
     */
    public void removeBlackRecode(AccountRole accountRole){
        HttpsHelper.getInstance(context).removeBlackRecode(accountRole.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.i(TAG, "解除黑名单成功:" + o);
                accountRole.setBackRecodePage(false);
                accountRole.setHandlerType(6);
                EventBus.getDefault().post(accountRole);
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "解除黑名单失败,mag:"+msg+",code:"+code);
            }
        });
    }

    /**
     * Follows the author of a push item by its account's account_id, and does nothing when the
     * item or its account is null. Success sets is_follower to 1 and handler code 3 before
     * posting.
     */
    public void attentionV2(PushInfo pushInfo) {
        if (pushInfo != null && pushInfo.getAccount() != null) {
            HttpsHelper.getInstance(context).followClock(pushInfo.getAccount().getAccount_id(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object model) {
                    //0 未关注 1-互相关注
                    pushInfo.setIs_follower(1);
                    pushInfo.setHandlerType(3);
                    EventBus.getDefault().post(pushInfo);
                }

                @Override
                public void onFailure(String msg, int code) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.INSTANCE.shortShow(msg);
                    }
                }
            });
        }
    }

    /**
     * Unfollow counterpart of attentionV2: is_follower goes to 0, the code stays 3, and failures
     * are ignored.
     */
    public void cancelAttentionV2(PushInfo pushInfo) {
        if (pushInfo != null && pushInfo.getAccount() != null) {
            HttpsHelper.getInstance(context).cancelFollowed(pushInfo.getAccount().getAccount_id(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object model) {
                    //0 未关注 1-互相关注
                    pushInfo.setIs_follower(0);
                    pushInfo.setHandlerType(3);
                    EventBus.getDefault().post(pushInfo);
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Sends the request for id while a loading dialog without a message, built on the given
     * activity, is shown. Success replaces it with a one-button notice, and failure with a toast
     * of the server message.
     */
    public void lovefAccountRole(long id, FragmentActivity thisContext) {
        LoadDialog mDialog = new LoadDialog.Builder(thisContext).setShowMessage(false).create();
        if (mDialog != null) {
            mDialog.show();
        }
        HttpsHelper.getInstance(context).lovefRequest(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // Dialog work runs only while the activity is neither finishing nor destroyed,
                // because the reply can arrive after the screen has closed and a dialog cannot be
                // shown on a dead window.
                if (thisContext != null && !thisContext.isFinishing() && !thisContext.isDestroyed()) {
                    new OneOptionMsgDialog.Builder(thisContext).setTitle(R.string.lovef_add_dialog_content)
                            .setButtonText(R.string.lovef_add_dialog_sure)
                            .setButtonStyle(ButtonStyle.Weak)
                            .create().show();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (thisContext != null && !thisContext.isFinishing() && !thisContext.isDestroyed()) {
                    showToast(msg);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Unfollow for an AccountRole: clears following and posts with code 2; failures are ignored.
     */
    public void cancelAttention(AccountRole accountRole) {
        HttpsHelper.getInstance(context).cancelFollowed(accountRole.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                accountRole.setFollowing(false);
                accountRole.setHandlerType(2);
                EventBus.getDefault().post(accountRole);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * The server call toggles the like, so the local state flips only after success. curIndex is
     * passed through so subscribers can find the item in their own list.
     */
    public void likePunch(Activity activity, PunchEntity punchEntity, int curIndex) {
        HttpsHelper.getInstance(context).likeToggle(punchEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                punchEntity.setLiked(!punchEntity.isLiked());
                // The count follows the new state: a post not yet liked with 10 likes becomes
                // liked with 11, and unliking at 11 gives 10.
                punchEntity.setLikes(punchEntity.isLiked() ? punchEntity.getLikes() + 1 : punchEntity.getLikes() - 1);
                punchEntity.setHandlerType(1);
                punchEntity.setCurIndex(curIndex);
                EventBus.getDefault().post(punchEntity);
                // After each toggle the badge manager checks, for the given activity, whether a
                // like badge should be shown.
                BadgeManager.getInstance(context).checkAndShowBadge(activity, BadgeCheckType.Zan);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 评论举报
     *
     * @param id
     */
    public void reportCommon(long id) {
        // Only success gives feedback; a failed report shows nothing.
        HttpsHelper.getInstance(context).reportComment(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 动态举报
     *
     * @param id
     */
    public void reportPunch(long id) {
        // Same as reportCommon but for a post.
        HttpsHelper.getInstance(context).reportSticker(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 删除动态
     *
     * @param punchEntity
     */
    public void deletePunch(PunchEntity punchEntity) {
        // On success shows a fixed toast and posts the entity with code 2 so lists can drop it;
        // failure toasts the server message.
        HttpsHelper.getInstance(context).deleteClock(punchEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                showToast("删除成功");
                punchEntity.setHandlerType(2);
                EventBus.getDefault().post(punchEntity);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    public void deletePunchComment(PunchEntity punchEntity, RecipeComment recipeComment, RecipeCommentChild recipeCommentChild) {
        // Deletes the child reply by its id when recipeCommentChild is given, otherwise the
        // top-level comment by its id.
        HttpsHelper.getInstance(context).deleteComment(recipeCommentChild == null ? recipeComment.getId() : recipeCommentChild.getId(),
                new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object model) {
                        // Code 4 is set before the count work, so the post still goes out with it
                        // if that work throws.
                        punchEntity.setHandlerType(4);
                        try {
                            if (recipeCommentChild == null) {
                                // Removing a top-level comment takes its children with it: 7
                                // replies and a comment with 3 children gives 7 - (1 + 3) = 3.
                                punchEntity.setReplies(punchEntity.getReplies() - (1 + (recipeComment.getChildren() == null ? 0 : recipeComment.getChildren().size())));
                                // A count that would fall below zero is stored as 0.
                                punchEntity.setReplies(punchEntity.getReplies() < 0 ? 0 : punchEntity.getReplies());
                                // Drops the first preview entry with the same id; the break stops
                                // after that one.
                                for (int i = 0; i < punchEntity.getReply_list().size(); i++) {
                                    if (punchEntity.getReply_list().get(i).getId() == recipeComment.getId()) {
                                        punchEntity.getReply_list().remove(i);
                                        break;
                                    }
                                }
                                // The comment gets code 2 for a top-level removal and 4 for a
                                // child removal, so its subscribers can tell the two cases apart.
                                recipeComment.setHandlerType(2);
                            } else {
                                // A child removal takes off exactly one reply, with no clamp at
                                // zero.
                                punchEntity.setReplies(punchEntity.getReplies() - 1);
                                if (recipeComment.getChildren() != null) {
                                    // Removes the child from the parent's list by equality.
                                    recipeComment.getChildren().remove(recipeCommentChild);
                                }
                                recipeComment.setHandlerType(4);
                            }
                        } catch (Exception e) {
                            // Any exception in the list or count work is printed and swallowed, so
                            // both events below are still posted.
                            e.printStackTrace();
                        }
                        // On every success the comment is posted first, then the post.
                        EventBus.getDefault().post(recipeComment);
                        EventBus.getDefault().post(punchEntity);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Publishes a new post from the entity's fields; without video info the video URL is null and
     * duration and size are 0. The caller's callback gets the reply first, then the entity goes
     * out with code 5 on EventBus and on the BLOG_ADD_ACTION LiveDataBus channel. callback is
     * called without a null check, so it must be non-null.
     */
    public void punckClock(PunchEntity punchEntity, HttpsEngine.HttpsCallback callback) {
        VideoInfoBean videoInfoBean = punchEntity.getVideoInfo();
        HttpsHelper.getInstance(context).punchtheClock(punchEntity.getPic(), punchEntity.getMsg(), punchEntity.getHidden(), punchEntity.getPic_size(), punchEntity.getActids(),
                punchEntity.getActivityIds(), punchEntity.getPics(), punchEntity.getTitle(), punchEntity.getRecordData(),
                punchEntity.getExtendedData(), punchEntity.getShareUrl(),
                videoInfoBean != null ? videoInfoBean.getVideoUrl() : null,
                videoInfoBean != null ? videoInfoBean.getVideoDuration() : 0L,
                videoInfoBean != null ? videoInfoBean.getFileSize() : 0L, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);
                        punchEntity.setHandlerType(5);
                        EventBus.getDefault().post(punchEntity);
                        //抛出Livedata
                        LiveDataBus.get().with("BLOG_ADD_ACTION").postValue(punchEntity);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        callback.onFailure(msg, code);
                    }
                });
    }

    public void updateClock(PunchEntity punchEntity, HttpsEngine.HttpsCallback httpsCallback) {
        VideoInfoBean videoInfoBean = punchEntity.getVideoInfo();
        // Same flow as punckClock but for an existing post, keyed by its id and without the
        // activity id list; success uses code 8 and the BLOG_UPDATE_ACTION channel.
        HttpsHelper.getInstance(context).updateClock(punchEntity.getId(), punchEntity.getPic(), punchEntity.getMsg(), punchEntity.getHidden(), punchEntity.getPic_size(),
                punchEntity.getActids(), punchEntity.getPics(), punchEntity.getTitle(), punchEntity.getRecordData(), punchEntity.getExtendedData(), punchEntity.getShareUrl(),
                videoInfoBean != null ? videoInfoBean.getVideoUrl() : null,
                videoInfoBean != null ? videoInfoBean.getVideoDuration() : 0L,
                videoInfoBean != null ? videoInfoBean.getFileSize() : 0L, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        httpsCallback.onSuccess(o);
                        punchEntity.setHandlerType(8);
                        EventBus.getDefault().post(punchEntity);
                        //抛出Livedata
                        LiveDataBus.get().with("BLOG_UPDATE_ACTION").postValue(punchEntity);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        httpsCallback.onFailure(msg, code);
                    }
                });
    }

    public void updateClockHidden(PunchEntity punchEntity) {
        // Sends only the visibility value. On success it toasts the message that matches y, m or n
        // (any other value gets no toast), then posts with code 8 on both buses as updateClock
        // does.
        HttpsHelper.getInstance(context).updateClockHidden(punchEntity.getId(), punchEntity.getHidden(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                switch (punchEntity.getHidden()) {
                    case "y"://私密
                        showToast(context.getString(com.solbevio.code.R.string.punch_status_set_to_private));
                        break;
                    case "m"://好友可见
                        showToast(context.getString(com.solbevio.code.R.string.punch_status_set_to_friend));
                        break;
                    case "n"://公开
                        showToast(context.getString(com.solbevio.code.R.string.punch_status_set_to_public));
                        break;
                    default:
                        break;
                }
                punchEntity.setHandlerType(8);
                EventBus.getDefault().post(punchEntity);
                //抛出Livedata
                LiveDataBus.get().with("BLOG_UPDATE_ACTION").postValue(punchEntity);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    /**
     * Short toast of a plain string through the shared context.
     */
    public void showToast(String msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Short toast of a string resource id through the shared context.
     */
    public void showToast(int id) {
        CustomToast.showToast(context, id, Toast.LENGTH_SHORT);
    }
}
