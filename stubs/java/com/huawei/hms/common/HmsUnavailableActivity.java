// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Where the sign-in and authorisation intents lead: HMS Core would show its own screen; without
 * it this closes at once with RESULT_CANCELED and the status SERVICE_MISSING.
 */
public class HmsUnavailableActivity extends Activity {
    public static final String EXTRA_STATUS = "hms_status_code";

    public static Intent intent(Context context) {
        return new Intent(context, HmsUnavailableActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS, ApiException.SERVICE_MISSING));
        finish();
    }
}
