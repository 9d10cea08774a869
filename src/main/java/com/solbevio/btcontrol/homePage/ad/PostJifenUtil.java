/*
 * Posts a score through HttpsHelper.postJlVideoGlod while a loading dialog that outside touches
 * cannot close covers the activity. Whichever callback fires then closes that dialog. The dialog
 * lives in one static field, so a second postJifen call before the first completes replaces the
 * reference, and both callbacks then act on the newer dialog. On success the code also logs an
 * analytics event and sets the static hasJl flag to true; on failure it only logs and dismisses.
 */
package com.solbevio.btcontrol.homePage.ad;

import android.app.Activity;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.dialog.LoadDialog;

public class PostJifenUtil {
    private static final String TAG = "AdManager";
    private static LoadDialog mDialog;
    /**
     * Set to true after a successful post; no code in this class sets it back to false.
     */
    public static boolean hasJl = false;

    public static void postJifen(final Activity context, int score) {
        showLoadDilog(context);
        HttpsHelper.getInstance(context).postJlVideoGlod(context, score, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i("OKOK", "postJifen onSuccess");
                MobClicKUtils.calEvent(context, "AD_VIDEO_PLAY_COMPLET");
                // The null check covers a first call made while the activity was finishing, when
                // showLoadDilog created nothing and mDialog was still null.
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
                hasJl = true;
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                LogUtil.i(TAG, "+onFailure+msg:" + msg + "++code:+" + errorCode);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    private static void showLoadDilog(Activity context) {
        // No dialog is built for a finishing activity; mDialog then keeps whatever value it had
        // before.
        if (!context.isFinishing()) {
            LoadDialog.Builder builder = new LoadDialog.Builder(context);
            // Touches outside do not close it; only the post callbacks dismiss it.
            builder.setCancelOutside(false);
            mDialog = builder.create();
            if (mDialog != null) {
                mDialog.show();
            }
        }
    }
}
