/*
 * An activity that only logs when it is created, and on destroy dismisses the token dialog it
 * holds, if any.
 */
package com.solbevio.code.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.dialog.TokenDialog;

public class TokenActivity extends Activity{

    private final static String TAG = "TokenActivity";
    private TokenDialog mTokenDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "+++");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets destroy run when no dialog was set, and clearing the field drops the
        // reference to the dialog.
        if (mTokenDialog != null) {
            mTokenDialog.dismiss();
            mTokenDialog = null;
        }
    }
}
