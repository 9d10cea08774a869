/*
 * Bottom dialog showing only the gutter tip layout, inflated without a parent and handed to the
 * base dialog through addView.
 */
package com.solbevio.btcontrol.baby.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BottomDialog;

public class GutterTipDialog extends BottomDialog{

    public GutterTipDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.gutter_tip_dialog, null);
        addView(view);
    }
}
