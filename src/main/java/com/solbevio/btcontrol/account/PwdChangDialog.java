/*
 * Dialog with old, new and confirm password fields. Confirm sends all three texts unchanged to
 * AccountLogic.changePwd. The dialog closes only when that request succeeds, so a failure leaves
 * it open with the inputs intact. Cancel simply closes it.
 */
package com.solbevio.btcontrol.account;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.code.view.edit.EditText;
import com.solbevio.code.view.text.CustomTextView;

public class PwdChangDialog extends BaseDialog implements View.OnClickListener {

    private ViewHolder mHolder;
    private AccountLogic mAccountLogic;

    public PwdChangDialog(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.item_pwd_change_view, null);
        addView(view);
        initView(view);

        mAccountLogic = new AccountLogic(context);
    }

    private void initView(View view) {

        mHolder = new ViewHolder();

        mHolder.cancel = view.findViewById(R.id.change_pwd_cancel);
        mHolder.sure = view.findViewById(R.id.change_pwd_sure);

        mHolder.oldPwd = view.findViewById(R.id.change_pwd_old);
        mHolder.newPwd = view.findViewById(R.id.change_pwd_new);
        mHolder.surePwd = view.findViewById(R.id.change_pwd_new_sure);

        mHolder.oldPwd.setGravity(Gravity.CENTER);
        mHolder.newPwd.setGravity(Gravity.CENTER);
        mHolder.surePwd.setGravity(Gravity.CENTER);

        mHolder.cancel.setOnClickListener(this);
        mHolder.sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The three texts are passed on without any check in this class.
        if (v == mHolder.sure) {
            mAccountLogic.changePwd(mHolder.oldPwd.getText().toString(), mHolder.newPwd.getText().toString(), mHolder.surePwd.getText().toString(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object obj) {
                    dismiss();
                }

                // The failure callback is empty, so the dialog stays open for another attempt.
                @Override
                public void onFailure(String error, int code) {
                }
            });
        } else {
            // Only cancel and sure have this listener, so this branch is always the cancel button.
            dismiss();
        }
    }

    /**
     * Holds the five widgets found in initView; the password fields use the project's own EditText
     * type.
     */
    private class ViewHolder {
        ImageView cancel;
        CustomTextView sure;

        EditText oldPwd;
        EditText newPwd;
        EditText surePwd;
    }
}
