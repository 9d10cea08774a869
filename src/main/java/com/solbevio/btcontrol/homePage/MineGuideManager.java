package com.solbevio.btcontrol.homePage;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.MineGuideDilog;
import com.solbevio.code.code.business.Account;

public class MineGuideManager {
    private static final String TAG = "MineGuideManager";
    private Activity mActivity;
    private MineGuideDilog mGuideDilog;


    public MineGuideManager(Activity activity) {
        this.mActivity = activity;
    }

    public void checkAndShowGuideDialog(LinearLayoutManager linearLayoutManager) {
        // The dialog cannot be shown on an activity that is destroyed or finishing, so the check
        // stops here.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) return;

        boolean isShow = Account.getInstance(mActivity).getGuideState("mine_guide");

        // The guide is shown only while the "mine_guide" state is false and no guide dialog is
        // already showing, so repeated calls do not stack dialogs.
        if (!isShow && (mGuideDilog == null || !mGuideDilog.isShowing())) {
            if (!Account.getInstance(mActivity).hasMainRole()) return;

            mGuideDilog = new MineGuideDilog(mActivity, linearLayoutManager);
            mGuideDilog.show();
        }
    }
}
