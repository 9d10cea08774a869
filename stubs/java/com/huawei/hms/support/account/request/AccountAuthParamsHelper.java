// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.support.account.request;

import java.util.HashSet;
import java.util.Set;

/** Builds sign-in parameters from a base set. */
public class AccountAuthParamsHelper {
    private final Set<String> scopes;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        scopes = new HashSet<>(base.scopes);
    }

    /** Asks for an ID token too. */
    public AccountAuthParamsHelper setIdToken() {
        scopes.add("idtoken");
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(scopes);
    }
}
