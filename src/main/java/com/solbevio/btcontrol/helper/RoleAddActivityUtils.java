/*
 * Helpers that open RoleAddActivity with an int mode stored in a Bundle, both under the key
 * "RoleAddActivity". The modes are 1 from an ordinary activity, 0 from the register flow, and 2
 * when a result is expected. The result-returning helpers differ only in which component receives
 * onActivityResult: the activity, or in the Fragment overload the fragment itself.
 */
package com.solbevio.btcontrol.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.account.role.RoleAddActivity;

public class RoleAddActivityUtils {

    public static void startActivityFromActiviy(Activity activity){
        Intent intent = new Intent(activity, RoleAddActivity.class);
        Bundle bundle = new Bundle();
        // The mode sits inside a nested Bundle extra, so RoleAddActivity has to fetch the bundle
        // first and then call getInt, not read an int extra.
        bundle.putInt("RoleAddActivity",1);
        intent.putExtra("RoleAddActivity",bundle);
        activity.startActivity(intent);
    }

    /**
     * 打开角色编辑
     * @param activity
     */
    public static void startActivityFromRegisterActiviy(Activity activity){
        Intent intent = new Intent(activity, RoleAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("RoleAddActivity",0);
        intent.putExtra("RoleAddActivity",bundle);
        activity.startActivity(intent);
    }

    public static void startActivityFormResultFromActivity(Activity activity,int requestCode){
        Intent intent = new Intent(activity, RoleAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("RoleAddActivity",2);
        intent.putExtra("RoleAddActivity",bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This Activity overload starts the screen exactly as startActivityFormResultFromActivity
     * does, so the result goes to the activity.
     */
    public static void startActivityFormResultFromFragment(Activity activity, int requestCode){
        Intent intent = new Intent(activity, RoleAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("RoleAddActivity",2);
        intent.putExtra("RoleAddActivity",bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as above but started from the fragment, so the new role comes back to the fragment's
     * own onActivityResult.
     */
    public static void startActivityFormResultFromFragment(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getActivity(), RoleAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("RoleAddActivity",2);
        intent.putExtra("RoleAddActivity",bundle);
        // Starting through the fragment delivers the result to the fragment's own onActivityResult
        // with this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
