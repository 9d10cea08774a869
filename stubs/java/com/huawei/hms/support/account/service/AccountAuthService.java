// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.support.account.service;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HmsUnavailableActivity;

/** Sign-in and sign-out with a Huawei account; without HMS Core neither can be done. */
public class AccountAuthService {
    private final Context context;

    public AccountAuthService(Context context) {
        this.context = context;
    }

    /** The sign-in screen; here it closes at once with RESULT_CANCELED. */
    public Intent getSignInIntent() {
        return HmsUnavailableActivity.intent(context);
    }

    public Task<Void> signOut() {
        return Task.forException(ApiException.serviceMissing());
    }
}
