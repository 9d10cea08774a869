/*
 * Receives WeChat Open SDK callbacks for payment results, shows a toast for the outcome and closes
 * itself. Each launching or re-delivered intent goes to IWXAPI.handleIntent, which calls back
 * onReq or onResp here.
 */
package com.solbevio.btcontrol.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "WXPayEntryActivity oncreate");
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent once the activity is reused.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.i(TAG, "WXPayEntryActivity onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.i(TAG, "WxPay finish,code:" + baseResp.errCode);
        // Any non-zero errCode, whatever the response type, shows the failure toast.
        if (baseResp.errCode != 0) {
            Toast.makeText(WXPayEntryActivity.this, R.string.pay_fail, Toast.LENGTH_SHORT).show();
        }

        // The success toast needs type 5 and errCode 0; a zero errCode of another type shows
        // nothing.
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {
                Toast.makeText(WXPayEntryActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
            }
        }
        // Finishes after every response.
        finish();

    }

}
