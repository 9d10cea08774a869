/*
 * Wraps the camp requests of HttpsHelper in one shared instance. On success, each call tags the
 * entity with a handler type and posts it on EventBus so subscribers can react: 1 for a punch or
 * an exit, 3 for a deleted punch, 4 for a deleted comment. Failures show the server message as a
 * short toast, except in punch, which forwards them to the caller.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.widget.Toast;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.R;
import com.solbevio.community.model.CampComment;
import com.solbevio.community.model.CampDetalis;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampPunch;

import org.greenrobot.eventbus.EventBus;

public class CampHttpsUtils {

    private Context context;
    /**
     * Single shared instance; it holds whatever context it was first created with.
     */
    private static CampHttpsUtils instance;

    private CampHttpsUtils(Context context) {
        this.context = context;
    }

    /**
     * Once the instance exists, later calls return it and ignore their own context argument.
     */
    public static CampHttpsUtils newInstance(Context context) {
        if (instance == null) {
            synchronized (CampHttpsUtils.class) {
                instance = new CampHttpsUtils(context);
            }
        }
        return instance;
    }

    /**
     * 打卡
     *
     * @param comp
     * @param punchEntity
     * @param punchCover
     * @param httpsCallback
     */
    public void punch(CampEntity comp, CampPunch punchEntity, String punchCover, HttpsEngine.HttpsCallback httpsCallback) {
        // On success the caller's callback runs first; the punch is then tagged with handler type
        // 1 and posted. Failures are only forwarded, with no toast.
        HttpsHelper.getInstance(context).campPunch(comp.getId(), punchEntity.getPicture(), punchEntity.getPictureSize(), punchCover, punchEntity.getTitle(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                httpsCallback.onSuccess(object);
                punchEntity.setHandlerType(1);
                EventBus.getDefault().post(punchEntity);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                httpsCallback.onFailure(message, errorCode);
            }
        });
    }

    /**
     * 退营
     */
    public void refund(long accountId, CampDetalis campDetalis) {
        // On success, shows the exit message, posts the camp details with handler type 1, and then
        // sets the "my_service" channel's value to null.
        HttpsHelper.getInstance(context).campRefund(accountId, campDetalis.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                showToast(R.string.camp_exit_success);
                campDetalis.setHandlerType(1);
                EventBus.getDefault().post(campDetalis);
                LiveDataBus.get().with("my_service").setValue(null);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                showToast(message);
            }
        });
    }

    /**
     * 删除我的打卡
     */
    public void deletePunch(CampPunch punchEntity) {
        HttpsHelper.getInstance(context).campDeletePunch(punchEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // Handler type 3 tells subscribers the punch was deleted on the server.
                punchEntity.setHandlerType(3);
                EventBus.getDefault().post(punchEntity);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                showToast(message);
            }
        });
    }

    /**
     * 删除我的评论
     */
    public void deletePunchComment(CampPunch punchEntity, CampComment campComment) {
        HttpsHelper.getInstance(context).campDeletePunchComment(campComment.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // The comment is removed from the punch's own list before posting, so subscribers
                // get the updated list; remove matches by CampComment equality.
                punchEntity.getComments().remove(campComment);
                punchEntity.setHandlerType(4);
                EventBus.getDefault().post(punchEntity);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                showToast(message);
            }
        });
    }

    /**
     * Both overloads show a short toast through the stored context.
     */
    public void showToast(String text) {
        CustomToast.showToast(context, text, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        CustomToast.showToast(context, resId, Toast.LENGTH_SHORT);
    }
}
