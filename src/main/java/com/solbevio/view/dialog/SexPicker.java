package com.solbevio.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.listener.ItemSelectListener;

/**
 * Centred dialog to choose a member's gender: male (1) or female (2). A choice closes the dialog
 * and goes to ItemSelectListener.onSexSelected.
 */
public class SexPicker extends SizedDialog {

    private ItemSelectListener listener;

    public SexPicker(Context context, int width, int height) {
        super(context, width, height);
        addText(context.getString(R.string.aboutSex), 17, 0xFF333333);
        addOption(context.getString(R.string.man), 1);
        addOption(context.getString(R.string.women), 2);
        addButtons(context.getString(R.string.cancel))[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    private void addOption(String label, final int gender) {
        View line = new View(getContext());
        line.setBackgroundColor(0xFFE5E5E5);
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView option = new TextView(getContext());
        option.setText(label);
        option.setTextSize(16);
        option.setTextColor(0xFF333333);
        option.setGravity(Gravity.CENTER);
        option.setClickable(true);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (listener != null) {
                    listener.onSexSelected(v, gender);
                }
            }
        });
        card.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }
}
