// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HmsUnavailableActivity;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

/** Health Kit authorisation; without HMS Core it can be neither asked nor granted. */
public class SettingController {
    private final Context context;

    SettingController(Context context) {
        this.context = context;
    }

    public Task<Boolean> getHealthAppAuthorization() {
        return Task.forException(ApiException.serviceMissing());
    }

    /** The authorisation screen; here it closes at once with RESULT_CANCELED. */
    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return HmsUnavailableActivity.intent(context);
    }

    /** The screen's outcome: always the error SERVICE_MISSING. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        return new HealthKitAuthResult(ApiException.SERVICE_MISSING);
    }
}
