package com.solbevio.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.listener.ItemSelectListener;

/**
 * Asks whether to bind the scale that was just found. The answer goes to
 * ItemSelectListener.onItemSelected: 0 for Cancel, 1 for Bind. The caller closes the dialog.
 */
public class GuideDialog extends SizedDialog {

    public GuideDialog(Context context, final ItemSelectListener listener) {
        super(context, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        addText(context.getString(R.string.reportBoundTip), 16, 0xFF333333)
                .setPadding(dp(20), dp(24), dp(20), dp(12));
        final TextView[] buttons = addButtons(context.getString(R.string.cancel),
                context.getString(R.string.bound));
        for (int i = 0; i < buttons.length; i++) {
            final int choice = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(v, choice);
                    }
                }
            });
        }
    }
}
