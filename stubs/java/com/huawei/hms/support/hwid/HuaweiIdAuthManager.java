// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.support.hwid;

import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.support.account.result.AuthAccount;

public final class HuaweiIdAuthManager {
    private HuaweiIdAuthManager() {
    }

    /** The signed-in account extended with the options' scopes; null, as no account can sign in. */
    public static AuthAccount getExtendedAuthResult(HiHealthOptions options) {
        return null;
    }
}
