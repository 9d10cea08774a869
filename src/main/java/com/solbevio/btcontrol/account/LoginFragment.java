/*
 * Shows the phone-and-password login form inside LoginOrRegisterActivity. Views are found in
 * onCreateView and listeners are attached later in onActivityCreated, so both must run before any
 * click. A login tap builds an AccountEntity from the inputs and validates it with checkLegality.
 * It then hands the entity to AccountLogic with a callback that either opens the main screen or
 * starts role setup. The other two controls open the forgotten-password screen or ask the host
 * activity to switch to registration.
 */
package com.solbevio.btcontrol.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.edit.EditText;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.AlarmUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends LazyFragment {
    private static final String TAG = "LoginFragment";
    EditText phoneNumber;
    EditText password;
    TextView login;
    CustomTextView go_register;
    CustomTextView forgetPasswod;
    private View view;
    private AccountLogic mAccountLogic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_login, container, false);
        phoneNumber = view.findViewById(R.id.login_phone_number);
        password = view.findViewById(R.id.login_password);
        login = view.findViewById(R.id.login);
        go_register = view.findViewById(R.id.go_register);
        forgetPasswod = view.findViewById(R.id.login_forget_password);
        // Created each time the view is created, with the host activity as its context.
        mAccountLogic = new AccountLogic(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "++点击登录++");
                // The cast only works while the host is LoginOrRegisterActivity. It is captured as
                // final so the callback later reaches the same activity.
                final LoginOrRegisterActivity activity = (LoginOrRegisterActivity) getActivity();

                final AccountEntity accountEntity = new AccountEntity();
                accountEntity.setPhone(phoneNumber.getText().toString());
                accountEntity.setPassword(password.getText().toString());
                accountEntity.setType("phone");
                // Type and wdata are fixed literals for every login; only phone and password come
                // from the user.
                accountEntity.setWdata("data");

                if (!checkLegality(accountEntity)) {
                    return;
                }
                // The button stays disabled and the swipe indicator stays shown while the request
                // is in flight, so repeated taps cannot send a second login. Both callback
                // branches undo this.
                login.setEnabled(false);
                activity.showSwipe();
                mAccountLogic.login(accountEntity, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The response can arrive after the fragment is detached; returning here
                        // avoids touching views or starting activities then.
                        if (!isAdded()) {
                            return;
                        }
                        login.setEnabled(true);
                        activity.dissmisSwipe();
                        // With a main role, alarms are set up first. NewMainActivity is then
                        // started with FLAG_ACTIVITY_NEW_TASK, ActivityUtil.finishAllActivity is
                        // called, and the entity is posted on the default EventBus. Without a main
                        // role, the role-adding flow starts instead.
                        if (Account.getInstance(getActivity()).hasMainRole()) {
                            AlarmUtil.initAllAlarm(activity);
                            Intent intent = new Intent();
                            intent.setClass(activity, NewMainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            ActivityUtil.getInstance().finishAllActivity();
                            EventBus.getDefault().post(accountEntity);
                        } else {
                            RoleAddActivityUtils.startActivityFromRegisterActiviy(activity);
                        }
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        login.setEnabled(true);
                        activity.dissmisSwipe();
                    }
                });
            }
        });

        forgetPasswod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ForgetPwdActivity.class);
                startActivity(intent);
            }
        });

        go_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginOrRegisterActivity activity = (LoginOrRegisterActivity) getActivity();
                activity.goRegister();
            }
        });
    }

    /**
     * 校验合法性,如果不合法直接提示
     */
    public boolean checkLegality(AccountEntity account) {

        // Checks run in order and stop at the first failure, so only one toast shows: empty phone,
        // bad phone format, empty password, then length.
        if (TextUtils.isEmpty(account.getPhone())) {
            showToast(R.string.rlAccountEmptyTip);
            return false;
        }
        if (!StandardUtil.isMobileNO(account.getPhone())) {
            showToast(R.string.rlPhoneNumberTip);
            return false;
        }
        if (TextUtils.isEmpty(account.getPassword())) {
            showToast(R.string.rlPwdTip);
            return false;
        }

        // Length counts chars and must lie within 6 to 18 inclusive: 5 fails, 6 and 18 pass, 19
        // fails.
        int pwdLength = account.getPassword().length();
        if (pwdLength > 18 || pwdLength < 6) {
            showToast(R.string.rlLengthLimitTip);
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mAccountLogic is assigned only in onCreateView, so it is null if a pause comes before
        // any view exists.
        if (mAccountLogic != null) {
            mAccountLogic.loadOver();
        }
    }
}
