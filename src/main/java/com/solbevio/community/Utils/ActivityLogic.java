/*
 * Looks up activity details by numeric id or by name. Both overloads forward the callback
 * unchanged to mHelper from BaseLogic, so results arrive only through that HttpsCallback.
 */
package com.solbevio.community.Utils;

import android.content.Context;

import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;

public class ActivityLogic extends BaseLogic {
    public ActivityLogic(Context context) {
        super(context);
    }

    public void getActivityDetlias(long activeId, HttpsEngine.HttpsCallback callback) {
        mHelper.getActivityDetalis(activeId, callback);
    }

    public void getActivityDetlias(String activityName, HttpsEngine.HttpsCallback callback) {
        mHelper.getActivityDetalis(activityName, callback);
    }
}
