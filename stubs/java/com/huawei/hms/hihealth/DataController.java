// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;

/** Reading health data; without HMS Core every read fails. */
public class DataController {
    DataController() {
    }

    public Task<ReadReply> read(ReadOptions options) {
        return Task.forException(ApiException.serviceMissing());
    }
}
