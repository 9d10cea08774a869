package com.solbevio.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;

/**
 * Centred question dialog: a message with Cancel and a confirm button. Confirm closes the dialog
 * and then calls the confirm listener; Cancel only closes it.
 */
public class TipDialog extends SizedDialog {

    private final TextView message;
    private final TextView confirm;
    private View.OnClickListener confirmListener;

    public TipDialog(Context context, int width, int height) {
        super(context, width, height);
        message = addText("", 16, 0xFF333333);
        message.setPadding(dp(20), dp(24), dp(20), dp(12));
        TextView[] buttons = addButtons(context.getString(R.string.cancel), context.getString(R.string.sure));
        buttons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm = buttons[1];
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
    }

    public void setMessage(int resId) {
        message.setText(resId);
    }

    public void setConfirmText(int resId) {
        confirm.setText(resId);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
