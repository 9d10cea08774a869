package com.solbevio.code.listener;

import android.util.Log;
import android.view.View;

import com.solbevio.code.model.RoleInfo;

/**
 * A choice made in a list or picker. Pickers report what they hold: an item by position (guide
 * pages), a sex (1 male, 2 female) or a role with its position; a listener overrides the ones of
 * the pickers it opens, and a choice it does not take is only logged.
 */
public interface ItemSelectListener {

    String TAG = "ItemSelectListener";

    default void onItemSelected(View view, int position) {
        Log.d(TAG, "item " + position + " chosen, not taken by " + getClass().getSimpleName());
    }

    default void onSexSelected(View view, int sex) {
        Log.d(TAG, "sex " + sex + " chosen, not taken by " + getClass().getSimpleName());
    }

    default void onRoleSelected(RoleInfo role, int position) {
        Log.d(TAG, "role at " + position + " chosen, not taken by " + getClass().getSimpleName());
    }
}
