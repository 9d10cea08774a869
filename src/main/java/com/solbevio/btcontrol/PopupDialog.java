package com.solbevio.btcontrol;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.solbevio.btcontrol.account.RegisterAndLoginTipDialog;
import com.solbevio.code.view.dialog.BaseDialog;

/**
 * The "log in or register" popup shown when a logged-out user opens something that needs an
 * account: it is the app's login/register dialog, in a window of the given size (a
 * ViewGroup.LayoutParams size or pixels).
 */
public class PopupDialog {

    private final Context mContext;
    private final int mWidth;
    private final int mHeight;
    private RegisterAndLoginTipDialog mDialog;

    public PopupDialog(Context context, int width, int height) {
        mContext = context;
        mWidth = width;
        mHeight = height;
    }

    /** Shows the popup; it needs an activity to start login or registering from. */
    public void showDialog() {
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        mDialog = RegisterAndLoginTipDialog.getDialog((Activity) mContext);
        mDialog.showDialog();
        // The tip dialog's own static field hides BaseDialog's dialog, hence the cast.
        Window window = ((BaseDialog) mDialog).dialog.getWindow();
        if (window != null) {
            window.setLayout(mWidth, mHeight);
        }
    }

    public void show() {
        showDialog();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
