/*
 * A blocking progress dialog: back presses and outside touches cannot close it, so only a dismiss
 * call from the caller ends it. On dismiss it stops the shared APNGUtil animation, so an animation
 * started elsewhere for this dialog does not keep running.
 */
package com.solbevio.btcontrol.exercise_plan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.APNGUtil;

public class PlanCreatDilog extends Dialog {

    private ImageView loadImageView;
    private FrameLayout loadContentFl;


    public PlanCreatDilog( Context context) {
        super(context, R.style.mydialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.plan_creat_diog_layout, null);
        initView(context,rootView);
        // Both flags are cleared, so the dialog stays up until code dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This stops the single APNGUtil instance, which halts its animation whichever
                // view it was started on.
                APNGUtil.getInstance().stop();
            }
        });
        setContentView(rootView);
    }

    private void initView(Context context,View rootView) {
        loadContentFl = rootView.findViewById(R.id.load_content_fl);
        loadImageView =  rootView.findViewById(R.id.load_image_iv);
    }
}
