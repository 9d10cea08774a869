/*
 * Offers a choice between two food kinds, cut (mode 0) and packaged (mode 1), and records the pick
 * in mode for getMode(). Each tap dismisses the dialog, and cancel also logs an analytics event.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.dialog.BaseDialog;

/**
 * 包装食物选择对话框
 */
public class CufSelectTypeDialog extends BaseDialog implements View.OnClickListener {

    ImageView cancel;

    TextView cufType;
    TextView packType;


    //0 切割 1 包装
    private int mode;

    public CufSelectTypeDialog(Context con) {
        super(con);
        View view = LayoutInflater.from(con).inflate(R.layout.cuf_type_select_dialog, null);
        addView(view);
        cancel = view.findViewById(R.id.cancel);
        cufType = view.findViewById(R.id.cufType);
        packType = view.findViewById(R.id.packType);
        cancel.setOnClickListener(this);
        cufType.setOnClickListener(this);
        packType.setOnClickListener(this);
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onClick(View view) {
        // mode is set before l.onClick receives the tapped view, so getMode() called from there
        // already returns the new choice. When l is null, mode keeps its old value.
        if (view == cufType) {
            if (l != null) {
                mode = 0;
                l.onClick(cufType);
            }
        } else if (view == packType) {
            if (l != null) {
                mode = 1;
                l.onClick(packType);
            }
        } else if (view == cancel) {
            MobClicKUtils.calEvent(view.getContext(),"DIET_ADD_PAGE_AUTO_CLOSE");
        }
        // Every tap closes the dialog, including a choice made while l is null.
        dismiss();
    }
}
