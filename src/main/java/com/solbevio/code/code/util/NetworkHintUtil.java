package com.solbevio.code.code.util;

import android.content.Context;
import android.widget.Toast;

/** Checks the network before an action that needs it, telling the user when it is missing. */
public class NetworkHintUtil {

    /** True when online; otherwise shows the "no network" message and returns false. */
    public static boolean judgeNetWork(Context context) {
        if (NetWorkUtil.isNetworkConnected(context)) {
            return true;
        }
        Toast.makeText(context, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        return false;
    }
}
