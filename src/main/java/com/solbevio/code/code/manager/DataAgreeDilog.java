/*
 * Bottom dialog that inflates the data_agree_dilog layout and wires its two buttons: agree
 * forwards to the OnAgreeCallBack given at construction, and disagree dismisses. Agreeing does not
 * close the dialog itself; that is left to the callback, as UserAgreeManager.onAgree does. The
 * public agreementText view lets callers fill in the text.
 */
package com.solbevio.code.code.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.view.dialog.BottomDialog;

public class DataAgreeDilog extends BottomDialog {
    public TextView agreeTv;
    public TextView disagreeTv;
    public TextView agreementText;
    private Context context;
    private OnAgreeCallBack onAgreeCallBack;

    public DataAgreeDilog(Context context, OnAgreeCallBack onAgreeCallBack) {
        super(context);
        this.context =context;
        this.onAgreeCallBack = onAgreeCallBack;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.data_agree_dilog, null, false);
        initView(view);
        addView16(view);

    }

    private void initView(View view) {
        agreeTv = view.findViewById(R.id.agree_tv);
        disagreeTv = view.findViewById(R.id.disagree_tv);
        agreementText = view.findViewById(R.id.agreementText);

        agreeTv.setOnClickListener(v -> {
            if (onAgreeCallBack != null) {
                onAgreeCallBack.onAgree();
            }
        });
        disagreeTv.setOnClickListener(v -> {
            dismiss();
        });



    }

    public interface OnAgreeCallBack {
        void onAgree();
    }



}
