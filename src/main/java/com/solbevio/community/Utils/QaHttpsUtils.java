/*
 * Does for questions, answers and answer comments what PunchHttpsUtils does for posts: each method
 * sends one HttpsHelper request and, on success, updates the passed QaEntity or AnswerEntity, sets
 * a handlerType code and posts it on the default EventBus. Creating a question also hands the
 * reply to an optional caller callback and posts to the QA_ADD_ACTION LiveDataBus channel. Deletes
 * toast the server message on failure, while likes, favourites and reports ignore failures. One
 * shared instance keeps the Context from its first newInstance call.
 */
package com.solbevio.community.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.R;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.QaEntity;

import org.greenrobot.eventbus.EventBus;

public class QaHttpsUtils {
    private static QaHttpsUtils instance;
    private Context context;

    private QaHttpsUtils(Context context) {
        this.context = context;
    }

    /**
     * Builds the instance only on the first call; the Context passed later is ignored.
     */
    public static QaHttpsUtils newInstance(Context context) {
        if (instance == null) {
            synchronized (QaHttpsUtils.class) {
                instance = new QaHttpsUtils(context);
            }
        }
        return instance;
    }

    /**
     * Here the caller callback may be null. On success the caller hears first, then the question
     * goes out with code 4 on EventBus and LiveDataBus.
     */
    public void createQa(QaEntity qaEntity, HttpsEngine.HttpsCallback httpsCallback) {
        HttpsHelper.getInstance(context).createQa(qaEntity.getTitle(), qaEntity.getContent(), qaEntity.getType(),
                qaEntity.getTopicNames(), qaEntity.getTopicIds(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        if (httpsCallback != null) {
                            httpsCallback.onSuccess(o);
                        }
                        qaEntity.setHandlerType(4);
                        EventBus.getDefault().post(qaEntity);
                        //抛出Livedata
                        LiveDataBus.get().with("QA_ADD_ACTION").postValue(qaEntity);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (httpsCallback != null) {
                            httpsCallback.onFailure(msg, code);
                        }
                    }
                });
    }

    /**
     * 删除问答
     *
     * @param qaEntity
     */
    public void deleteQa(QaEntity qaEntity) {
        // On success the deleted question is posted with code 5 so lists can drop it.
        HttpsHelper.getInstance(context).deleteQa(qaEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                qaEntity.setHandlerType(5);
                EventBus.getDefault().post(qaEntity);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    /**
     * The server toggles the like; locally the flag flips and the count moves with it, so unliking
     * at 5 likes gives 4. Then code 1 is posted and the badge manager checks for a like badge on
     * the activity.
     */
    public void likeAnser(Activity activity, AnswerEntity answerEntity) {
        HttpsHelper.getInstance(context).anserLike(answerEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                answerEntity.set_liked(!answerEntity.is_liked());
                answerEntity.setLikes(answerEntity.is_liked() ? answerEntity.getLikes() + 1 : answerEntity.getLikes() - 1);
                answerEntity.setHandlerType(1);
                EventBus.getDefault().post(answerEntity);
                BadgeManager.getInstance(context).checkAndShowBadge(activity, BadgeCheckType.Zan);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * Toggles the favourite the same way: a question not yet favourited with 2 favs becomes
     * favourited with 3; posted with code 2.
     */
    public void favAnser(QaEntity qaEntity) {
        HttpsHelper.getInstance(context).qaFav(qaEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                qaEntity.set_fav(!qaEntity.is_fav());
                qaEntity.setFavs(qaEntity.is_fav() ? qaEntity.getFavs() + 1 : qaEntity.getFavs() - 1);
                qaEntity.setHandlerType(2);
                EventBus.getDefault().post(qaEntity);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 删除回答
     *
     * @param answerEntity
     */
    public void deleteAnser(QaEntity qaEntity, AnswerEntity answerEntity) {
        // Success lowers the question's answer count by one and posts it with code 6, then posts
        // the answer with code 2, so both the question view and the answer list can update.
        HttpsHelper.getInstance(context).deleteQaAnser(answerEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                qaEntity.setAnswers(qaEntity.getAnswers() - 1);
                qaEntity.setHandlerType(6);
                EventBus.getDefault().post(qaEntity);
                answerEntity.setHandlerType(2);
                EventBus.getDefault().post(answerEntity);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }


    /**
     * 删除回答评论
     *
     * @param answerEntity
     * @param answerCommentEntity
     */
    public void deleteAnserComment(AnswerEntity answerEntity, AnswerCommentEntity answerCommentEntity) {
        HttpsHelper.getInstance(context).deleteQaAnserComment(answerCommentEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                // The reply count drops by one and the comment is removed from the answer's list
                // by equality; posted with code 4.
                answerEntity.setReplies(answerEntity.getReplies() - 1);
                answerEntity.getReplie_list().remove(answerCommentEntity);
                answerEntity.setHandlerType(4);
                EventBus.getDefault().post(answerEntity);
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    /**
     * Each report method gives feedback only on success.
     */
    public void reportQa(long id) {
        HttpsHelper.getInstance(context).reportQa(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void reportQaAnser(long id) {
        HttpsHelper.getInstance(context).reportQaAnser(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void reportQaComment(long id) {
        HttpsHelper.getInstance(context).reportQaComment(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                showToast(R.string.report_succeed);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void showToast(String msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int id) {
        CustomToast.showToast(context, id, Toast.LENGTH_SHORT);
    }
}
