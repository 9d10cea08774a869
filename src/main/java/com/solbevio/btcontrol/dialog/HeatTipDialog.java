/*
 * Shows a tip dialog built from the heat_tip_dialog layout, which closes when its close image is
 * tapped.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BaseDialog;

public class HeatTipDialog extends BaseDialog implements View.OnClickListener {
    private ImageView closeImg;

    public HeatTipDialog(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.heat_tip_dialog, null);
        addView(rootView);
        closeImg = rootView.findViewById(R.id.closeImg);
        closeImg.setOnClickListener(this);
    }

    /**
     * Only the close image is registered, so any click that reaches here simply dismisses the
     * dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
