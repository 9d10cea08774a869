/*
 * Launches the goal-weight or initial-weight screen for a role. Each call picks the stone-unit
 * activity or the default one from the weight unit stored in Config at that moment. Every call
 * passes the RoleInfo under RoleInfo.ROLE_KEY, adds FLAG_ACTIVITY_REORDER_TO_FRONT and starts for
 * a result with the caller's request code. Goal screens also get KEY_FROM_ADD_ROLE, while init
 * screens get either a "type" string or a for_pick_weight_result flag.
 */
package com.solbevio.btcontrol.helper;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.account.role.STWeightGoalActivity;
import com.solbevio.btcontrol.account.role.STWeightInitActivity;
import com.solbevio.btcontrol.account.role.WeightGoalActivity;
import com.solbevio.btcontrol.account.role.WeightInitActivity;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;

public class WeightSetActivityUtils {


    public  static void startGoalWeightFromActivity(Activity activity, RoleInfo roleInfo,int requestCode,boolean formAddRole){
        Intent intent;
        // The goal helpers test the unit against StandardUtil.UNIT_ST, while the init helpers test
        // it against the literal 1403.
        if (Config.getInstance(activity).getIntWeightUnit() == StandardUtil.UNIT_ST){
            intent = new Intent(activity, STWeightGoalActivity.class);
        }else {
            intent = new Intent(activity, WeightGoalActivity.class);
        }
        intent.putExtra("KEY_FROM_ADD_ROLE", formAddRole);
        intent.putExtra(RoleInfo.ROLE_KEY, roleInfo);
        // With REORDER_TO_FRONT, an instance of the target screen that already exists in the task
        // is brought forward instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The screen starts only when activity is non-null.
        if(activity != null)
            activity.startActivityForResult(intent, requestCode);
    }

    public  static void startGoalWeightFromFragemnet(Fragment fragment, RoleInfo roleInfo, int requestCode, boolean formAddRole){
        Intent intent;
        if (Config.getInstance(fragment.getActivity()).getIntWeightUnit() == StandardUtil.UNIT_ST){
            intent = new Intent(fragment.getActivity(), STWeightGoalActivity.class);
        }else {
            intent = new Intent(fragment.getActivity(), WeightGoalActivity.class);
        }
        intent.putExtra("KEY_FROM_ADD_ROLE", formAddRole);
        intent.putExtra(RoleInfo.ROLE_KEY, roleInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Started through the fragment, so the fragment receives the result.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startInitWeightFromActivity(Activity activity, RoleInfo roleInfo,int requestCode,String weightSet){
        int curentUnit = Config.getInstance(activity).getIntWeightUnit();
        Intent intent = new Intent();
        // STWeightInitActivity is used only when the stored unit equals 1403; every other unit
        // goes to WeightInitActivity.
        if (curentUnit == 1403){
            intent.setClass(activity, STWeightInitActivity.class);
        }else{
            intent.setClass(activity, WeightInitActivity.class);
        }
        // weightSet is passed through unchanged as the "type" extra for the init screen.
        intent.putExtra("type",weightSet);
        intent.putExtra(RoleInfo.ROLE_KEY, roleInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startInitWeightForPickWeightFromActivity(Activity activity, RoleInfo roleInfo,int requestCode){
        int curentUnit = Config.getInstance(activity).getIntWeightUnit();
        Intent intent = new Intent();
        if (curentUnit == 1403){
            intent.setClass(activity, STWeightInitActivity.class);
        }else{
            intent.setClass(activity, WeightInitActivity.class);
        }
        intent.putExtra(RoleInfo.ROLE_KEY, roleInfo);
        // Pick mode sets for_pick_weight_result to true and sends no "type" extra, which is how it
        // differs from startInitWeightFromActivity.
        intent.putExtra("for_pick_weight_result", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, requestCode);
    }
}
