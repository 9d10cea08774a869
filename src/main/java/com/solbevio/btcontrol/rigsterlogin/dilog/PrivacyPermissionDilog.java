/*
 * A bottom dialog that inflates the privacy-permission layout and exposes its text view and agree
 * and disagree buttons as public fields; it attaches no listeners itself, so the caller must set
 * the text and click handlers before showing it.
 */
package com.solbevio.btcontrol.rigsterlogin.dilog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BottomDialog;

public class PrivacyPermissionDilog extends BottomDialog {

    public TextView yisiUserTv;
    public Button disagreeBt;
    public Button agreeBt;


    public PrivacyPermissionDilog(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.privacy_permission_dilog, null);
        initView(view);
        addView(view);
    }

    private void initView(View view) {
        yisiUserTv = view.findViewById(R.id.yisi_user_tv);
        disagreeBt = view.findViewById(R.id.disagree_bt);
        agreeBt = view.findViewById(R.id.agree_bt);
    }
}
