/*
 * Shows or hides a floating tip view for a coin task named in an Intent extra, and keeps its text
 * in step with that task's completion. setupOkCoinFloatView reads the task key, binds the
 * container, picks the tip text from the locally stored done count, then subscribes to a
 * LiveDataBus channel so a later completion of the same task switches the tip. Tapping the view
 * opens another activity by class name and hides the float.
 */
package com.solbevio.code.code.okcoin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;

/**
 * <p>厨印悬浮窗管理器</p>
 *
 */

public class OkCoinFloatViewManager {
    private static final String TAG = "OkCoinFloatViewManager";

    /**
     * Returns the task key when the float is shown, otherwise null. A null activity or container
     * returns before any visibility change, while a null intent or an empty key hides the
     * container.
     */
    public static String setupOkCoinFloatView(final FragmentActivity activity, View floatContainer, Intent intent) {
        if (activity == null || floatContainer == null) {
            return null;
        }
        if (intent == null) {
            floatContainer.setVisibility(View.GONE);
            return null;
        }
        String taskKey = intent.getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE);
        LogUtil.i(TAG, "taskKey : " + taskKey);
        if (TextUtils.isEmpty(taskKey)) {
            floatContainer.setVisibility(View.GONE);
            return null;
        }

        OkCoinTaskFloatViewBinding floatViewBinding = OkCoinTaskFloatViewBinding.bind(floatContainer);
        floatContainer.setVisibility(View.VISIBLE);
        // The click both navigates and hides the float, and nothing in this method shows it again.
        floatViewBinding.getRoot().setOnClickListener(v -> {
            toOkCoinCenterActivity(activity);
            floatContainer.setVisibility(View.GONE);
        });
        OkCoinTaskLocalState taskLocalState = OkCoinTaskManager.getInstance(activity).getOkCoinTaskLocalState(taskKey);
        // A missing state or a done count of 0 keeps the first tip; a count of 1 or more selects
        // the second.
        if (taskLocalState != null && taskLocalState.getDoneCount() > 0) {
            floatViewBinding.tipTv.setText(R.string.ok_coin_task_float_tips_2);
        } else {
            floatViewBinding.tipTv.setText(R.string.ok_coin_task_float_tips);
        }
        //监听任务完成事件
        LiveDataBus.get()
                .with("OK_COIN_TASK_DONE_ACTION")
                .observe(activity, o -> {
                    // Only a non-empty String equal to this call's taskKey updates the tip; other
                    // payload types and other keys are ignored. Because the activity is passed as
                    // the LifecycleOwner, LiveData stops delivering once the activity is
                    // destroyed.
                    if (o instanceof String) {
                        String task = (String) o;
                        if (!TextUtils.isEmpty(task)) {
                            if (TextUtils.equals(task, taskKey)) {
                                floatViewBinding.tipTv.setText(R.string.ok_coin_task_float_tips_2);
                            }
                        }
                    }

                });
        return taskKey;
    }

    private static void toOkCoinCenterActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            // The target is named only by a string, so the compiler cannot check it; if no such
            // activity resolves, startActivity throws ActivityNotFoundException.
            intent.setClassName(activity,
                    "com.solbevio.btcontrol.mine.setting.OkokCoinActivity"
            );
            activity.startActivity(intent);
        }
    }
}
