/*
 * Builds a mydialog-themed dialog from the data_upload_dilog layout and exposes its tips text,
 * loding row and lodig text as public fields for the caller to update. It sets no listeners and
 * keeps Dialog's default cancel behaviour.
 */
package com.solbevio.motion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.motion.R;

public class DataUploadDilog extends Dialog {

    public TextView tipsTv, lodig;
    public LinearLayout lodingLl;

    public DataUploadDilog(Context context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.data_upload_dilog,
                null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        tipsTv = view.findViewById(R.id.tip_tv);
        lodingLl = view.findViewById(R.id.loding_ll);
        lodig = view.findViewById(R.id.loding);

    }

}
