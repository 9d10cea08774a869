/*
 * Shows a centred pop-up that inflates an image layout and exposes its picture and close
 * ImageViews as public fields, so callers set their own images and click handlers. Its show and
 * dismiss listeners set and clear the shared MyApplication.isDialogShowing flag.
 */
package com.solbevio.code.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;

public class HomePopDilog extends Dialog {
    public ImageView popIv;
    public ImageView closeIv;

    public HomePopDilog(Context context) {
        super(context, R.style.mydialog);
        // The views are found on the inflated tree before setContentView, so popIv and closeIv are
        // ready as soon as the constructor returns.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_center_layout, null);
        initView(view);
        setContentView(view);

        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing = true;
            }
        });

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.isDialogShowing = false;
            }
        });
    }

    private void initView(View view) {
        closeIv = view.findViewById(R.id.pop_center_close_iv);
        popIv = view.findViewById(R.id.pop_center_iv);
    }

}
