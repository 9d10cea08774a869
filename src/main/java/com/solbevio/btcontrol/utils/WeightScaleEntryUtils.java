/*
 * Opens the permission detection screen for the scale flow, passing whether a scale is already
 * present and the page the user came from.
 */
package com.solbevio.btcontrol.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;

public class WeightScaleEntryUtils {

    /**
     * The isHaveScale flag goes into a Bundle as a Serializable boxed Boolean. Unlike the rope
     * entry, this starts PermissionDetectionActivity directly.
     */
    public static void toUpScale(Activity activity, String formPage){
        if(activity == null) return;
        Intent intent=new Intent(activity, PermissionDetectionActivity.class);

        Bundle bundle=new Bundle();
        bundle.putSerializable("isHaveScale", BoundOrUpScaleActionUtils.isHaveScale(activity.getApplicationContext()));
        intent.putExtras(bundle);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, formPage);
        activity.startActivity(intent);
    }

}
