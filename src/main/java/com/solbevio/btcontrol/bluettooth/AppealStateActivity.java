/*
 * Read-only screen for the account's current appeal. It fetches the appeal state once in onCreate,
 * maps the reply to an AppealState and fills the status and time texts. When the status is 2, it
 * also reveals the reject reason and a button to appeal again. The click handler finishes the
 * screen, opens the submit form or opens the pay link.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.AppealState;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.OkokShopLinkUtils;

public class AppealStateActivity extends CommonWhiteActivity {

    public static final String APPEAL_MAC = "APPEAL_MAC";

    @BindView(R2.id.statusText)
    TextView statusText;
    @BindView(R2.id.timeText)
    TextView timeText;
    @BindView(R2.id.reasonLayout)
    LinearLayout reasonLayout;
    @BindView(R2.id.reasonText)
    TextView reasonText;
    @BindView(R2.id.knowText)
    TextView knowText;
    @BindView(R2.id.appealText)
    TextView appealText;
    @BindView(R2.id.wechat_pay_tv)
    TextView wechat_pay_tv;

    /**
     * This stays null until the first non-null server reply, and refreshView runs only after it is
     * set.
     */
    AppealState appealState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_appeal_state,
                getString(R.string.appeal_see));

        ButterKnife.bind(this);

        // The state is fetched only here, so returning to this screen does not refresh it.
        appealState();
    }

    public static void startAppealStateActivity(Context context) {
        Intent intent = new Intent(context, AppealStateActivity.class);
        context.startActivity(intent);
    }

    private void appealState() {
        HttpsHelper.getInstance(this).getAppealState(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {

                // A null result leaves the views as the layout defines them, and no message is
                // shown.
                if (t != null) {
                    appealState = JsonMapper.fromJson(t, AppealState.class);
                    refreshView();
                }

            }

            @Override
            public void onFailure(String es, int errorCode) {
                // On failure the server message is toasted and the screen stays with its layout
                // defaults.
                showToast(es);
            }
        });
    }

    private void refreshView() {
        statusText.setText(getString(R.string.appeal_status_tip, appealState.getStatusStr()));
        timeText.setText(getString(R.string.appeal_status_time_tip, appealState.getTs()));
        // Only status 2 changes visibility. Every other status leaves the reason block and the
        // appeal button as the layout defines them.
        if (appealState.getStatus() == 2) {
            appealText.setVisibility(View.VISIBLE);
            reasonLayout.setVisibility(View.VISIBLE);
            reasonText.setText(appealState.getRejectReason());
        }
    }

    @OnClick({R2.id.knowText, R2.id.appealText, R2.id.wechat_pay_tv})
    public void onViewClicked(View view) {
        // Views are matched by identity against the bound fields, so this works only while the
        // bindings are set.
        if (view == knowText) {
            onFinish(view);
        } else if (view == appealText) {
            AppealSubmitActivity.startAppealSubmitActivity(this);
        } else if (view == wechat_pay_tv) {
            OkokShopLinkUtils.to199Pay(this);
        }
    }
}
