/*
 * Decides which mutual screen to open; it is a plain class with one static entry point, not an
 * activity. It first checks the latest local weigh-in: if there is none, or it is 30 or more days
 * old, it shows a toast and stops. Otherwise it asks the server for the account's label and routes
 * the user. A match opens the team screen, a hidden label opens the welcome screen, and any other
 * label opens the find screen. The loading dialog shown at the start is dismissed on the early
 * return, on success and on failure.
 */
package com.solbevio.mutual.activity;

import android.app.Activity;
import android.widget.Toast;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuLabel;

public class MuStartActivity {
    private static final String TAG = MuStartActivity.class.getSimpleName();

    public static void startMuStartActivity(final Activity context) {
        LoadDialogUtil.getInstance().showLoadDilog(context);
        WeightEntity weightEntity = WeightDataDB.getInstance(context).findLastMuData(Account.getInstance(context).getMainRoleInfo());
        // Compares the first ten characters of weight_time, the date part, with today. A gap of 29
        // days passes and 30 days is rejected.
        if (weightEntity == null
                || TimeUtil.getGapDays(weightEntity.getWeight_time().substring(0, 10), TimeUtil.getCurDate()) >= 30) {
            LoadDialogUtil.getInstance().dimissDilog();
            Toast.makeText(context, context.getString(R.string.mu_start_not_weight_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        HttpsHelper.getInstance(context)
                .slimLabel(Account.getInstance(context).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object resultData) {
                        LoadDialogUtil.getInstance().dimissDilog();
                        // A null result only closes the dialog and opens no screen.
                        if (resultData != null) {
                            MuLabel muLabel = JsonMapper.fromJson(resultData, MuLabel.class);
                            // A match stat of 1 opens the team screen with the account aid,
                            // partner id and group id, and the return skips the welcome and find
                            // routing.
                            if (muLabel.getMatchStat() == 1) {
                                MuTeamActivity.startMuPkActivity(context, muLabel.getAccount().getAid(),
                                        muLabel.getMatchPartnerId(), muLabel.getMatchGroupId());
                                return;
                            }
                            // Hidden labels go to the welcome screen; all others go to the find
                            // screen with the label.
                            if (muLabel.isHidden()) {
                                MuWelcomeActivity.startMuWelcomeActivity(context);
                            } else {
                                MuFindActivity.startMuFindActivity(context, muLabel);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        LoadDialogUtil.getInstance().dimissDilog();
                        // this error code leads to the welcome page
                        if (code == 1425) {
                            MuWelcomeActivity.startMuWelcomeActivity(context);
                        } else {
                            // Any other failure shows the server's message as a toast.
                            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
