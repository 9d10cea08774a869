/*
 * Holds the user on a progress screen until a first data load has run once for this account, then
 * closes itself. On creation judgeSynch reads the account's guide flag. If the flag is unset, it
 * shows a progress text and runs DataProcessor.InitLoadData; progress callbacks update the
 * percentage, success sets the flag and closes the screen through judgeGuideFinsh, and failure
 * shows a long error toast and closes at once. If the flag is already set, it starts SyncServer
 * and closes straight away.
 */
package com.solbevio.btcontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.homePage.home.SynchCallback;
import com.solbevio.btcontrol.service.SyncServer;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;

public class GuideActivity extends SimpleActivity {
    private static final String TAG = "GuideActivity";

    @BindView(R.id.text)
    TextView synchText;

    int index = 1;
    boolean synchFinsh = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        judgeSynch();

    }

    /**
     * The empty body swallows Back, so the screen cannot be left before the load succeeds or
     * fails.
     */
    @Override
    public void onBackPressed() {
    }

    private void judgeSynch() {
        if (!Account.getInstance(this).getGuideTag()) {
            synchText.setVisibility(View.VISIBLE);
            new DataProcessor.InitLoadData(this).loadData(new SynchCallback() {
                @Override
                public void onSuccess(Object o) {
                    synchFinsh = true;
                    // The flag is stored before closing, so later launches take the else branch
                    // and skip the load.
                    Account.getInstance(GuideActivity.this).setGuideTag(true);
                    judgeGuideFinsh();
                }


                @Override
                public void onFailure(String msg, int code) {
                    CustomToast.showToast(GuideActivity.this, R.string.homeInitDataError, Toast.LENGTH_LONG);
                    GuideActivity.this.finish();
                }

                @Override
                public void progress(int progress) {
                    synchText.setText(getString(R.string.homeInitData) + progress + "%");
                    if (progress == 100) {
                        showToast(R.string.homeSynchFinish);
                    }
                }
            });
        } else {
            synchFinsh = true;
            // Any exception from starting the service is ignored, so the screen still reaches
            // judgeGuideFinsh and closes.
            try {
                startService(new Intent(this, SyncServer.class));
            } catch (Exception e) {
            }
            judgeGuideFinsh();
        }
    }

    /**
     * Closes only once synchFinsh is set; the failure path calls finish directly instead of coming
     * here.
     */
    public void judgeGuideFinsh() {
        if (synchFinsh) finish();
    }
}
