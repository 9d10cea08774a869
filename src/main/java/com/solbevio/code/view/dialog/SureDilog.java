/*
 * A confirm dialog with cancel and confirm areas and a message view, all public so the caller sets
 * the text and attaches its own click listeners. Showing it sets the global
 * MyApplication.isDialogShowing flag and dismissing clears it.
 */
package com.solbevio.code.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;

public class SureDilog extends Dialog {
    public LinearLayout canleLl, sureLl;
    public TextView cancelTv,sureTV;
    public TextView txt;


    public SureDilog(Context context) {
        super(context, R.style.mydialog);
        // Inflated with getContext(), which carries the mydialog theme passed to super.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ht_sure_dilog, null);
        initView(view);
        setContentView(view);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing = true;
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.isDialogShowing = false;
            }
        });
    }

    /**
     * No listeners are attached here, so the cancel and confirm areas do nothing until the caller
     * sets them.
     */
    private void initView(View view) {
        canleLl = view.findViewById(R.id.canle_ll);
        sureLl = view.findViewById(R.id.sure_ll);
        txt = view.findViewById(R.id.txt);
        cancelTv = view.findViewById(R.id.cancle_dialog_tv);
        sureTV = view.findViewById(R.id.sure_dialog_tv);
    }
}
