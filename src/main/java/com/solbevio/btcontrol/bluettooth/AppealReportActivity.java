/*
 * Blocking screen that shows a message passed by the caller and offers either a new appeal or a
 * view of the existing one. Which one is offered depends on the account's appeal tag. The launcher
 * packs the message, MAC, product id and device type into the intent, and onCreate reads them
 * back. On each resume, a one-second delayed check sends those values to the server, and a
 * successful reply closes the screen on its own. A result from a child screen opened with request
 * code 1 is passed back to this screen's caller as RESULT_OK.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.view.activity.CommonNoBarActivity;
import com.solbevio.community.Utils.OkokShopLinkUtils;

public class AppealReportActivity extends CommonNoBarActivity {
    private static final String TAG = "AppealReportActivity";

    public static final String APPEAL_MSG = "APPEAL_MSG";
    private String msg;

    private String mac;
    private int productId;
    private int deviceType;

    @BindView(R2.id.appealText)
    TextView appealText;

    @BindView(R2.id.appealBto)
    TextView appealBto;
    @BindView(R2.id.wechat_pay_tv)
    TextView wechat_pay_tv;
    /**
     * The handler is bound to the main looper, so the delayed check runs on the UI thread
     * whichever thread calls onResume.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_weight_appeal_report);
        setTTsIconVisibity(View.INVISIBLE);
        ButterKnife.bind(this);

        // A missing extra leaves the MAC null and the product id and device type at 0, and those
        // values are sent as they are in the check.
        msg = getIntent().getStringExtra(APPEAL_MSG);
        mac = getIntent().getStringExtra("mac");
        productId = getIntent().getIntExtra("productId", 0);
        deviceType = getIntent().getIntExtra("deviceType", 0);

        appealText.setText(msg);

        // The same appeal tag read here also picks the target screen in onViewClicked, so the
        // label and the action agree.
        appealBto.setText(Account.getInstance(this).getAppealTag()
                ? R.string.appeal_see : R.string.appeal_go);

        wechat_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkokShopLinkUtils.to199Pay(AppealReportActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume posts one more check. Coming back from another screen therefore re-checks
        // one second later, for example after an appeal was filed.
        mMainHandler.postDelayed(() -> checkLegalState(), 1000);
    }

    private void checkLegalState() {
        // Only success acts: the screen closes. A failure does nothing, so the screen stays and
        // the next resume tries again.
        HttpsHelper.getInstance(this).veriBondScale(mac, productId, deviceType, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.i(TAG,"非法秤验证成功");
                // The reply can arrive after the user has left or the activity was torn down, so
                // finish is called only while it is still live.
                if (!AppealReportActivity.this.isFinishing() && !AppealReportActivity.this.isDestroyed()){
                    AppealReportActivity.this.finish();
                }
            }

            @Override
            public void onFailure(String es, int code) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK forwards OK upward and closes; every other result
        // keeps the screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * The extra keys here must match the ones read in onCreate. The caller receives this screen's
     * result under appealRequestCode.
     */
    public static void startAppealReportActivity(Activity context, String msg,
                                                 int appealRequestCode, String mac, int productId, int deviceType) {
        Intent intent = new Intent(context, AppealReportActivity.class);
        intent.putExtra(APPEAL_MSG, msg);
        intent.putExtra("mac", mac);
        intent.putExtra("productId", productId);
        intent.putExtra("deviceType", deviceType);
        context.startActivityForResult(intent, appealRequestCode);
    }

    @OnClick(R2.id.appealBto)
    public void onViewClicked() {
        // A true tag means an appeal was already filed, so the status screen opens; otherwise the
        // submit form opens.
        if (Account.getInstance(this).getAppealTag()) {
            AppealStateActivity.startAppealStateActivity(this);
        } else {
            AppealSubmitActivity.startAppealSubmitActivity(this);
        }

    }
}
