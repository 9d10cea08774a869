/*
 * Cancelable dialog with a single button that calls onOpen on the listener given to the
 * constructor when that listener is non-null. The dialog stays open on that tap; a tap outside or
 * the back key closes it.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BaseDialog;

/**
 * 欢乐盒子广告图
 * */
public class FunBoxDialog extends BaseDialog implements View.OnClickListener {

    Button funBoxToLookVideoBt;

    private OnOpenGoodBoxListner onOpenGoodBoxListner;

    public FunBoxDialog(Context context, OnOpenGoodBoxListner onOpenGoodBoxListner) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.fun_box_dialog, null);
        addView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        funBoxToLookVideoBt = view.findViewById(R.id.fun_box_to_look_video_bt);
        funBoxToLookVideoBt.setOnClickListener(this);
        this.onOpenGoodBoxListner = onOpenGoodBoxListner;
    }

    @Override
    public void onClick(View v) {
        if (v == funBoxToLookVideoBt) {
            if (onOpenGoodBoxListner != null) {
                onOpenGoodBoxListner.onOpen();
            }
        }
    }

    /**
     * Callback for the button tap; passing null to the constructor makes the tap do nothing.
     */
    public interface OnOpenGoodBoxListner {
        void onOpen();
    }
}
