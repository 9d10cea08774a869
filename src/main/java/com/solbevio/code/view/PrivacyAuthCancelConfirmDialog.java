/*
 * Shows an inflated layout in a BottomDialog and routes its ok and cancel views to a Callback. The
 * callback may be null, and both click handlers check for that before calling it.
 */
package com.solbevio.code.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class PrivacyAuthCancelConfirmDialog extends BottomDialog {
    private Callback callback;
    public PrivacyAuthCancelConfirmDialog(Activity context,Callback callback) {
        super(context);
        this.callback = callback;
        setupView();
    }

    private void setupView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.privacy_auth_cancel_dialog, null);
        addView(layout, ViewUtil.dip2px(16),ViewUtil.dip2px(24));

        View ok = layout.findViewById(R.id.ok_tv);
        View cancel = layout.findViewById(R.id.cancel_tv);

        // OK does not dismiss the dialog, so closing it is left to the callback.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    callback.onOk();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the dialog before notifying the callback.
                dismiss();
                if(callback != null){
                    callback.onCancel();
                }
            }
        });
    }

    public interface Callback{
        void onOk();
        void onCancel();
    }
}
