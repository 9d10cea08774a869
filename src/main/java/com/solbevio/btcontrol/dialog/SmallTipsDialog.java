/*
 * Shows a centred tip dialog with a title, a message and a close icon. The constructor stores the
 * text and initViews writes it into the views; back presses and taps outside also close the
 * dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BottomDialog;

public class SmallTipsDialog extends BottomDialog {
    private String mTitle;
    private String mMsg;

    public SmallTipsDialog(Context context, String title, String msg) {
        // Gravity.CENTER is handed to BottomDialog so this dialog is placed in the middle of the
        // screen.
        super(context, Gravity.CENTER);
        mTitle = title;
        mMsg = msg;

        // initViews reads mTitle and mMsg, so both must be assigned before this call.
        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.small_tip_dialog, null, false);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView msgTv = rootView.findViewById(R.id.msg_tv);
        rootView.findViewById(R.id.closeImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmallTipsDialog.this.dismiss();
            }
        });

        titleTv.setText(mTitle);
        msgTv.setText(mMsg);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        addView(rootView);
    }
}
