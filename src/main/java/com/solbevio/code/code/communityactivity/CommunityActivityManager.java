/*
 * For a task type, checks whether the newest community activity cached for it is now completed,
 * and if so shows a completion dialog. The public check queues its work on a private worker
 * thread. That work reads the activity id from UserCommunityActivityLocalCache, posts a
 * data-update event and fetches the activity detail synchronously. It then writes the fetched
 * participation status back to the cache and moves to the main thread to refresh VIP info and show
 * the dialog. If the calling Activity has finished by then, the dialog waits on another thread for
 * a live top Activity.
 */
package com.solbevio.code.code.communityactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityDetailBean;
import com.solbevio.code.code.communityactivity.dialog.CommunityActivityCompeleteDialog;
import com.solbevio.code.code.communityactivity.model.CommunityActivityDataUpdateEvent;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TopActivityUtils;
import com.solbevio.code.code.vip.VipManager;

import org.greenrobot.eventbus.EventBus;

public class CommunityActivityManager {

    private static final String TAG = "CommunityActivityManager";
    /**
     * Single shared instance, created lazily under the class lock in getInstance.
     */
    private static CommunityActivityManager sInstance;

    private Context mCtx;
    private HandlerThread mAsyncThread;
    /**
     * Handler on the worker HandlerThread started in the constructor; posted checks run one at a
     * time in posting order, each with its one-second sleep, so ten quick calls take at least ten
     * seconds to finish.
     */
    private Handler mAsyncHandler;
    /**
     * Main-looper handler; the VIP refresh and dialog creation go through it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static CommunityActivityManager getInstance(Context context){
        synchronized (CommunityActivityManager.class){
            if (sInstance == null){
                sInstance = new CommunityActivityManager(context);
            }
        }
        return sInstance;
    }

    public CommunityActivityManager(Context context) {
        // Keeps the application context, not the caller's, so the long-lived instance does not
        // hold an Activity.
        mCtx = context.getApplicationContext();
        mAsyncThread = new HandlerThread("CommunityActivityManager");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    public void checkActivityStateAndShowCompeleteDialog(Activity activity,final String taskType){
        // A null Activity or an empty task type does nothing; otherwise the Activity is captured
        // for the later dialog.
        if (activity == null || TextUtils.isEmpty(taskType)){
            return;
        }
        mAsyncHandler.post(() -> {
            try {
                // Delays the check by one second on the worker thread; an interrupt only cuts the
                // wait short and the check still runs.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Returns 0 when nothing is cached for this account and task type, and then only the
            // event below is posted.
            long activityId = UserCommunityActivityLocalCache.queryActivityIdByTaskType(mCtx, taskType);
            LogUtil.i(TAG,"checkActivityStateAndShowCompeleteDialog activityId : "+activityId+ " taskType : "+taskType);
            // Posted before and regardless of the fetch, so listeners hear of the task type even
            // when no id is cached or the request fails.
            EventBus.getDefault().post(new CommunityActivityDataUpdateEvent(taskType));
            if (activityId > 0){
                ApiImpl apiImpl = new ApiImpl(mCtx);
                // Blocking call, made on the worker thread; a failure comes back as
                // ApiCallFailInfo and is skipped without a dialog.
                Object object = apiImpl.getActivitySync(activityId,false);
                if (!(object instanceof ApiImpl.ApiCallFailInfo) && object != null){
                    try {
                        CommunityActivityDetailBean communityActivityDetailBean = JsonMapper.fromJson(object,CommunityActivityDetailBean.class);
                        if (communityActivityDetailBean != null){
                            // The cache keeps an id only while its status is 1, so a status of 2
                            // removes this id and a later call for the same task type gets the
                            // next-highest id or 0.
                            UserCommunityActivityLocalCache.cacheActivityTask(mCtx,taskType,activityId,communityActivityDetailBean.getParticipationStatus());
                            // The lambda uses the Activity passed in, which may have finished
                            // during the delay and fetch.
                            mMainHandler.post(() -> {
                                // 已完成
                                if (communityActivityDetailBean.getActivity() != null &&
                                        communityActivityDetailBean.getParticipationStatus() ==2
                                ) {
                                    // VIP info is refreshed only when the completed activity
                                    // grants VIP days.
                                    if (communityActivityDetailBean.getActivity().getVipDays() > 0){
                                        VipManager.getInstance(mCtx).refreshVipInfo(0);
                                    }
                                    showActivityCompeleteDialog(activity,communityActivityDetailBean.getActivity());
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Parse or cache failures are logged and dropped, and no dialog appears.
                        e.printStackTrace();
                        LogUtil.i(TAG,e.toString());
                    }
                }
            }
        });
    }

    /**
     * Shows the dialog on the given Activity if it is still alive, otherwise on whichever Activity
     * is on top within about five seconds.
     */
    private void showActivityCompeleteDialog(Activity activity, CommunityActivityBean bean){
        LogUtil.i(TAG,"showActivityCompeleteDialog activity : "+activity);
        if (bean == null){
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            LogUtil.i(TAG,"Activity finished wait new top Activity!");

            // Polls off the main thread: 25 tries 200 ms apart, about 5 s in all; if none
            // succeeds, the variable holds the last poll result, which may be null or dead.
            ThreadUtil.executeThread(() -> {
                Activity finalTopActivity = null;
                for (int i=0;i<25;i++){
                    try {
                        Thread.sleep(200);
                        finalTopActivity = TopActivityUtils.getCurrentTopActivity();
                        if (finalTopActivity != null && !finalTopActivity.isDestroyed() && !finalTopActivity.isFinishing()){
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Copied into an effectively final local so the lambda below can capture it.
                Activity topActivity = finalTopActivity;
                mMainHandler.post(() -> {
                    LogUtil.i(TAG,"finalTopActivity : "+topActivity);
                    // Checked again on the main thread because the Activity may finish between the
                    // poll and this post; if it is not alive, the dialog is dropped.
                    if (topActivity != null && !topActivity.isDestroyed() && !topActivity.isFinishing()){
                        new CommunityActivityCompeleteDialog(topActivity,bean).show();
                    }
                });
            });
            return;
        }
        new CommunityActivityCompeleteDialog(activity,bean).show();
    }
}
