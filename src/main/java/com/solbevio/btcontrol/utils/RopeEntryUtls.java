/*
 * Opens the rope device binding screen by way of the permission detection screen, passing the task
 * type along.
 */
package com.solbevio.btcontrol.utils;

import android.app.Activity;
import android.content.Intent;

import com.solbevio.btcontrol.watermanger.activity.RopeDeviceBindActivity;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;

public class RopeEntryUtls {

    /**
     * A null activity is ignored. The bind intent is not started here; it is handed to the
     * PermissionDetectionActivity companion helper.
     */
    public static void toBindRope(Activity activity, String taskType){
        if(activity == null)
            return;
        Intent intent = new Intent(activity, RopeDeviceBindActivity.class);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE,taskType);
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(activity,intent);
    }

}
