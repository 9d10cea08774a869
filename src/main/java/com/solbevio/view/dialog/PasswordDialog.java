package com.solbevio.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.databinding.ItemPwdChangeViewBinding;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;

/**
 * Centred dialog to change the password of the account with the given phone number (shown as the
 * title): old password, new password, new password again (item_pwd_change_view layout). Sure
 * sends them through AccountLogic.changePwd, which checks them and shows its own messages; the
 * dialog closes once the server accepted the change.
 */
public class PasswordDialog extends SizedDialog {

    private final ItemPwdChangeViewBinding binding;
    private final AccountLogic accountLogic;

    public PasswordDialog(Context context, String phone, int width, int height) {
        super(context, width, height);
        if (phone != null && phone.length() > 0) {
            addText(phone, 16, 0xFF333333);
        }
        binding = ItemPwdChangeViewBinding.inflate(LayoutInflater.from(context), card, false);
        card.addView(binding.getRoot());
        binding.changePwdOld.setGravity(Gravity.CENTER);
        binding.changePwdNew.setGravity(Gravity.CENTER);
        binding.changePwdNewSure.setGravity(Gravity.CENTER);
        accountLogic = new AccountLogic(context);
        binding.changePwdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        binding.changePwdSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        accountLogic.changePwd(binding.changePwdOld.getText().toString(),
                binding.changePwdNew.getText().toString(),
                binding.changePwdNewSure.getText().toString(),
                new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // AccountLogic has shown the reason; the input stays for another try.
                    }
                });
    }
}
