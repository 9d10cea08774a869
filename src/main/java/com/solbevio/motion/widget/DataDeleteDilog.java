/*
 * Builds a dialog in the mydialog theme from the data_delete_dilog layout and exposes its content
 * text, cancel and determine rows and their labels as public fields. It attaches no click
 * listeners, so the caller sets the texts and handlers and decides when the dialog closes.
 */
package com.solbevio.motion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.motion.R;

public class DataDeleteDilog extends Dialog {


    public LinearLayout cancelLl;
    public LinearLayout determineLl;
    public TextView contentTv, cancelTv, determineTv;

    public DataDeleteDilog(Context context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.data_delete_dilog,
                null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        cancelLl = view.findViewById(R.id.cancel_ll);
        determineLl = view.findViewById(R.id.determine_ll);

        contentTv = view.findViewById(R.id.tv_content);
        cancelTv = view.findViewById(R.id.tv_cancel);
        determineTv = view.findViewById(R.id.tv_determine);

    }

}
