/*
 * Phone-number sign-up form shown in a lazily loaded fragment. The get-code button asks
 * AccountLogic for an SMS code with type 0. The register button sends the phone, password and
 * typed code as a "phone" account through AccountLogic.register, then opens role creation on
 * success.
 */
package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.code.code.business.VerifyCode;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.edit.EditText;
import com.solbevio.code.view.text.CustomTextView;

public class RegisterFragment extends LazyFragment implements View.OnClickListener {

    private ViewHolder mViewHolder;

    private AccountLogic mAccountLogic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        mViewHolder = new ViewHolder();
        mViewHolder.phoneNumber = view.findViewById(R.id.register_phone_number);
        mViewHolder.password = view.findViewById(R.id.register_password);
        mViewHolder.verificationCode = view.findViewById(R.id.register_verification_code);
        mViewHolder.getVerificationCode = view.findViewById(R.id.register_get_verification);
        mViewHolder.register = view.findViewById(R.id.register);

        mViewHolder.getVerificationCode.setOnClickListener(this);
        mViewHolder.register.setOnClickListener(this);
        // Created after the views so both click paths can use it, bound to the host activity at
        // view-creation time.
        mAccountLogic = new AccountLogic(getActivity());
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == mViewHolder.getVerificationCode) {
            // The number is sent as typed, with no format check here; VerifyCode receives the
            // button it works with.
            mAccountLogic.verifyCode(mViewHolder.phoneNumber.getText().toString(), 0, false, new VerifyCode(getActivity(), mViewHolder.getVerificationCode));
        } else if (v == mViewHolder.register) {
            AccountEntity entity = new AccountEntity();
            entity.setPhone(mViewHolder.phoneNumber.getText().toString());
            entity.setPassword(mViewHolder.password.getText().toString());
            entity.setVerify_code(mViewHolder.verificationCode.getText().toString());
            entity.setType("phone");
            // Disabled while the request is in flight so repeated taps cannot send duplicate
            // registrations; both callbacks enable it again.
            mViewHolder.register.setEnabled(false);
            mAccountLogic.register(entity, null, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object obj) {
                    mViewHolder.register.setEnabled(true);
                    // Success goes straight to role creation through the register-specific helper;
                    // failure only re-enables the button and shows no message here.
                    RoleAddActivityUtils.startActivityFromRegisterActiviy(getActivity());
                }

                @Override
                public void onFailure(String msg, int code) {
                    mViewHolder.register.setEnabled(true);
                }
            });
        }
    }

    private class ViewHolder {
        EditText phoneNumber, password, verificationCode;
        CustomTextView getVerificationCode, register;
    }

}
