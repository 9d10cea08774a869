/*
 * Forwards a named event, with the given context, to Umeng's MobclickAgent.
 */
package com.solbevio.code.code.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class MobClicKUtils {

    public static void calEvent(final Context context, String eventStr) {
        MobclickAgent.onEvent(context, eventStr);
    }
}
