/*
 * Static checks report whether every listed permission is granted, and an empty list counts as
 * granted. Instances only hold a host Fragment or FragmentActivity plus a PermissionCallback.
 */
package com.solbevio.code.code.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtils {

    Fragment fragment;
    Activity activity;
    PermissionCallback callback;

    public PermissionUtils(Fragment fragment, PermissionCallback callback) {
        this.fragment=fragment;
        // The activity is taken once, at construction time. Fragment.getActivity returns null if
        // the fragment is not attached yet.
        this.activity=fragment.getActivity();
        this.callback=callback;
    }

    public PermissionUtils(FragmentActivity activity, PermissionCallback callback) {
        this.activity=activity;
        this.callback=callback;
    }


    /**
     * PermissionChecker also reports a permission blocked by app-ops as not granted.
     * hasSelfPermissions1 fails only on PERMISSION_DENIED.
     */
    public static boolean hasSelfPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (PermissionChecker.checkSelfPermission(context, perm) != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasSelfPermissions1(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * onFailure receives a single String.
     */
    public interface PermissionCallback {
        void onSuccess();

        void onFailure(String p);
    }
}
