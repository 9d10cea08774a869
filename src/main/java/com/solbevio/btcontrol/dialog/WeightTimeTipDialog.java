/*
 * Shows a fixed tip layout in a BaseDialog. The close image is the only view given a click
 * listener, and any click it delivers dismisses the dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BaseDialog;

/**
 * 两次称重间隔过短提示
 */

public class WeightTimeTipDialog extends BaseDialog implements View.OnClickListener {

    private ImageView closeImg;

    public WeightTimeTipDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.weight_time_tip_dialog,null);
        addView(view);

        closeImg = view.findViewById(R.id.closeImg);
        closeImg.setOnClickListener(this);
    }

    /**
     * Every click reaching this listener dismisses the dialog; the clicked view is not checked.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
