// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.support.account.result;

/** A signed-in Huawei account. Never made here, since sign-in cannot succeed. */
public class AuthAccount {
    private final String openId, unionId, idToken, displayName;

    AuthAccount(String openId, String unionId, String idToken, String displayName) {
        this.openId = openId;
        this.unionId = unionId;
        this.idToken = idToken;
        this.displayName = displayName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }
}
