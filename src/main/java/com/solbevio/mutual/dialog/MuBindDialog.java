/*
 * Shows a two-option confirmation message through TwoOptionMsgDialog's builder and passes only the
 * OK choice on to the Opcallback given at construction. Callers construct it with a Context and an
 * optional callback, then call showDialog; each call builds and shows a new dialog.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;

import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.mutual.R;

public class MuBindDialog {

    private Context mCtx;
    private Opcallback opcallback;

    public MuBindDialog(Context mCtx, Opcallback opcallback) {
        this.mCtx = mCtx;
        this.opcallback = opcallback;
    }

    public void showDialog() {
        new TwoOptionMsgDialog.Builder(mCtx).setThemeColor(0xffeb55a0)
                .setMsg(R.string.mu_bind_tip)
                .setOkText(R.string.mu_bind_confirm)
                .setOkStyle(ButtonStyle.Strong)
                .setCancelText(R.string.cancel)
                .setCancelStyle(ButtonStyle.Weak)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // A null callback is allowed, and OK then does nothing here.
                        if (opcallback != null) {
                            opcallback.confirm();
                        }
                    }

                    // Cancel deliberately triggers no callback.
                    @Override
                    public void onCancel() {

                    }
                }).create().show();
    }

    /**
     * confirm is called once for each OK tap.
     */
    public interface Opcallback {
        void confirm();
    }
}
