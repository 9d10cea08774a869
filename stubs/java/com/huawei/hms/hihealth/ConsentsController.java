// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

/** Withdrawing Health Kit consents; without HMS Core there is nothing to withdraw from. */
public class ConsentsController {
    ConsentsController() {
    }

    public Task<Void> revoke(String appId) {
        return Task.forException(ApiException.serviceMissing());
    }

    public Task<Void> cancelAuthorization(boolean deleteData) {
        return Task.forException(ApiException.serviceMissing());
    }
}
