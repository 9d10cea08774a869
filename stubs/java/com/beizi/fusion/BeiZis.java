// Local stand-in for the Beizi ad SDK (com.beizi.fusion): only what the app calls. No ad ever fills.
package com.beizi.fusion;

import android.content.Context;

/** SDK set-up; keeps the app id and privacy answers, contacts nothing. */
public final class BeiZis {
    private static String appId;
    private static BeiZiCustomController controller;

    private BeiZis() {
    }

    public static void init(Context context, String appId, BeiZiCustomController controller) {
        BeiZis.appId = appId;
        BeiZis.controller = controller;
    }
}
