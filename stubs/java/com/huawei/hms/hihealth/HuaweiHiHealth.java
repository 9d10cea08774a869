// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth;

import android.content.Context;

import com.huawei.hms.support.account.result.AuthAccount;

/** Entry to the Health Kit controllers. */
public final class HuaweiHiHealth {
    private HuaweiHiHealth() {
    }

    public static SettingController getSettingController(Context context) {
        return new SettingController(context);
    }

    public static SettingController getSettingController(Context context, AuthAccount account) {
        return new SettingController(context);
    }

    public static ConsentsController getConsentsController(Context context) {
        return new ConsentsController();
    }

    public static DataController getDataController(Context context, AuthAccount account) {
        return new DataController();
    }
}
