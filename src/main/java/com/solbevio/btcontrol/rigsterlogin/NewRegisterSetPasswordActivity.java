/*
 * Drives one phone-verification screen that serves three flows: registering a new account,
 * resetting a forgotten password, and binding a phone to an account. The caller passes the phone,
 * a mode id, a has-phone flag and an optional FastVerifyBean through the Intent, and instanceView
 * turns the mode into businessType. Unless a FastVerifyBean is supplied, SmsManager sends a code
 * on open. Tapping the action button submits the typed code, and SmsManager's success callback
 * routes back on the UI thread to handleRegister, handleFindPassword or handleBindPhone. Each of
 * these calls AccountLogic and, on success, finishes this screen or opens the main screen.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.rigsterlogin.dilog.VoiceCodeTipsDilog;
import com.solbevio.btcontrol.utils.OtherLoginUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.SmsManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.account.FastVerifyBean;
import com.solbevio.code.model.account.SmsBean;
import com.solbevio.code.model.json.JsonLoginInfo;
import com.solbevio.code.model.weimob.LoginSuccess;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.KeyboardLayout;
import com.solbevio.code.view.activity.SimpleActivity;

import org.greenrobot.eventbus.EventBus;

public class NewRegisterSetPasswordActivity extends SimpleActivity {
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;

    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.code_msg_ll)
    LinearLayout codeMsgLl;
    @BindView(R.id.close_iocn)
    ImageView closeIocn;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.voice_code_tips_tv)
    TextView voiceCodeTipsTv;

    @BindView(R.id.pass_word_ll)
    LinearLayout passWordLl;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.eye_iocn)
    ImageView eyeIocn;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.confirm_pass_word_ll)
    LinearLayout confirmPassWordLl;
    @BindView(R.id.confirm_eye_iocn)
    ImageView confirmEyeIocn;
    @BindView(R.id.confirm_password_edit)
    EditText confirmPasswordEdit;
    @BindView(R.id.ScrollView)
    ScrollView ScrollView;
    @BindView(R.id.kbl)
    KeyboardLayout kbl;
    @BindView(R.id.register_text)
    TextView registerText;
    @BindView(R.id.reset_text)
    TextView resetText;




    /**
     * Log tag shared by the code and failure log lines below.
     */
    private static final String TAG = "NewRegisterSetPasswordActivity";
    private EventHandler eventHandler;
    private SmsManager smsManager;
    /**
     * Intent extra keys; startNewRegisterActivity writes them and onCreate reads them back, so the
     * two must use the same key for each value.
     */
    public static final String IN_PUT = "IN_PUT";
    public static final String INPUT_TYPE = "INPUT_TYPE";
    public static final String IS_FAST_BEAN="IS_FAST_BEAN";
    public static final String IS_HAVE_PHONE="IS_HAVE_PHONE";
    /**
     * Phone number taken from the Intent; it is shown on screen, used to request codes, and sent
     * with every account call.
     */
    private String phone;
    /**
     * Flow selector: 0 register, 1 find password, 2 bind phone. It is set only in instanceView and
     * must be set before initSms receives it.
     */
    private int businessType;
    /**
     * String resource id used as the mode flag; instanceView and onViewClicked compare it against
     * the title resources.
     */
    private int type;

    private FastVerifyBean fastVerifyBean;
    private boolean isHavePhone;
    /**
     * True means the field is masked. Each eye icon flips its own flag and refrshPassState redraws
     * both fields from them.
     */
    private boolean isPassState=true;
    private boolean isConfirmPassState=true;
    private VoiceCodeTipsDilog voiceCodeTipsDilog;

    /**
     * Created in onCreate and released in onDestroy. It is reused for loginResult after a bind,
     * while the other flows build their own AccountLogic.
     */
    private AccountLogic accountLogic;
    private AccountEntity entity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);
        // Registers this screen so that finishAllActivity in startNewMainActivity closes it along
        // with the rest of the stack.
        ActivityUtil.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Pushes the title row below the status bar, since the decor view is set to draw a light
        // status bar behind the content.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        phone = getIntent().getStringExtra(IN_PUT);
        type = getIntent().getIntExtra(INPUT_TYPE, 0);
        isHavePhone=getIntent().getBooleanExtra(IS_HAVE_PHONE,false);
        // A non-null bean selects the flow without SMS; later code checks it to decide whether
        // smsManager exists at all.
        fastVerifyBean= getIntent().getParcelableExtra(IS_FAST_BEAN);
        phoneText.setText(phone);

        EditTextUtils.setEditNumberKey(codeEdit);
        // Builds HTML with the first tip string in dark grey and the second in blue, so the
        // tappable half stands out. The view stays hidden until SmsManager, which receives it in
        // initSms, decides to show it.
        String s = "<font color=\"#3C3C3C\">" + getString(R.string.voice_code_tips) + "</font><font color=\"#4B8CDC\">" + getString(R.string.voice_code_tips2) + "</font>";
        voiceCodeTipsTv.setText(Html.fromHtml(s));
        voiceCodeTipsTv.setVisibility(View.GONE);

        // Must run before initSms because it sets businessType, and before refreshRegisterState
        // runs, because it may hide the password rows that the enable check tests.
        instanceView();
        refrshPassState();
        editListener();
        // Runs on both keyboard open and close, so the button stays scrolled into view while the
        // user types.
        kbl.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                scrollToBottom(keyboardHeight);
            }
        });
        accountLogic=new AccountLogic(this);
        // With a FastVerifyBean the code row is hidden and filled with fixed text so it is
        // non-empty, which is all refreshRegisterState asks of the code field. smsManager is then
        // left null.
        if(fastVerifyBean!=null){
            codeMsgLl.setVisibility(View.GONE);
            codeEdit.setText("123");
        }else {
            smsManager = new SmsManager(this);
            // The callbacks may come off the main thread, so each one switches to the UI thread
            // before touching views. The success value picks the handler: 0 registers, 2 binds and
            // 1 resets the password.
            smsManager.initSms(businessType, true, resetText, voiceCodeTipsTv, new SmsManager.SmsResultLinstner() {
                @Override
                public void success(final int businessType) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //提交验证码成功
                            if (businessType == 0) {
                                //注册
                                handleRegister();
                            } else if (businessType == 2) {
                                //绑定手机
                                handleBindPhone();
                            } else if (businessType == 1) {
                                handleFindPassword();
                            }
                        }
                    });
                }

                @Override
                public void faile(final String errorDes) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(errorDes)) {
                                // The failure text is parsed as a JSON SmsBean. Its description is
                                // shown when present, and status 603 adds a prompt asking the user
                                // to get a code.
                                SmsBean smsBean = JsonMapper.fromJson(errorDes, SmsBean.class);
                                if (smsBean != null) {
                                    if (!TextUtils.isEmpty(smsBean.getDescription())) {
                                        CustomToast.showToast(NewRegisterSetPasswordActivity.this, smsBean.getDescription(), Toast.LENGTH_LONG);
                                    }
                                    if (smsBean.getStatus() == 603) {
                                        CustomToast.showToast(NewRegisterSetPasswordActivity.this, "请获取验证码", Toast.LENGTH_LONG);
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void getCodeSuccess() {

                }
            });
            // Sends the first text code as soon as the screen opens; false selects SMS rather than
            // a voice call, as in getVerfCode.
            smsManager.getVerificationCode(false, phone);
        }


    }

    private void scrollToBottom(int keyboardHeight) {
        // Waits 100 ms so the layout has resized for the keyboard before scrolling. The target is
        // the scroll view's bottom plus the keyboard height, which overshoots and lands at the
        // end.
        ScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScrollView.smoothScrollTo(0, ScrollView.getBottom() + keyboardHeight);
            }
        }, 100);
    }

    /**
     * Maps the mode resource to a button label and businessType. A mode matching none of the three
     * leaves businessType at its default 0 and the label unchanged. Binding when the account
     * already has a phone hides both password rows, and refreshRegisterState uses that hidden
     * state to drop the password check.
     */
    private void instanceView() {

        if (type == R.string.new_l_find_password) {
            registerText.setText(R.string.sure);
            businessType = 1;

        } else if (type == R.string.new_r_welcome_register) {
            registerText.setText(R.string.logonRegister);
            businessType = 0;

        } else if (type == R.string.new_r_bind_title) {
            registerText.setText(R.string.bound);
            if(isHavePhone){
                passWordLl.setVisibility(View.GONE);
                confirmPassWordLl.setVisibility(View.GONE);
            }
            businessType = 2;
        }
    }

    private void editListener() {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // INVISIBLE rather than GONE keeps the clear icon's space, so the field width does
                // not jump as the user types the first or last digit.
                closeIocn.setVisibility(codeEdit.getText().toString().length()>0?View.VISIBLE:View.INVISIBLE);
                //刷新注册按钮状态
                refreshRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //刷新注册按钮状态
                refreshRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //刷新注册按钮状态
                refreshRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Re-run on every keystroke in any of the three fields. When the password row is GONE only a
     * non-empty code is needed. Otherwise all three fields must be non-empty and the two passwords
     * equal: for example code "4821" with "abc" and "abd" stays disabled, and becomes enabled once
     * the confirmation is "abc".
     */
    public void refreshRegisterState() {
        String code = codeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String confirm = confirmPasswordEdit.getText().toString();
        if (passWordLl.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(code) ) {
                //注册按钮可点
                registerText.setEnabled(true);
            } else {
                //注册按钮不可点
                registerText.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm)) {
                if (password.equals(confirm)) {
                    registerText.setEnabled(true);
                } else {
                    registerText.setEnabled(false);
                }
            } else {
                //注册按钮不可点
                registerText.setEnabled(false);
            }
        }


    }

    /**
     * Resets both fields from their flags. setInputType moves the cursor to the start, so each
     * setSelection puts it back at the end of the current text.
     */
    private void refrshPassState() {
        passwordEdit.setInputType(isPassState ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        eyeIocn.setImageResource(isPassState ? R.mipmap.new_r_eye_bi : R.mipmap.new_r_eye_zheng);
        passwordEdit.setSelection(passwordEdit.getText().toString().length());
        confirmPasswordEdit.setInputType(isConfirmPassState ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        confirmEyeIocn.setImageResource(isConfirmPassState ? R.mipmap.new_r_eye_bi : R.mipmap.new_r_eye_zheng);
        confirmPasswordEdit.setSelection(confirmPasswordEdit.getText().toString().length());


    }



    @OnClick({R.id.reset_text, R.id.close_iocn, R.id.eye_iocn,R.id.register_text,R.id.confirm_eye_iocn,R.id.voice_code_tips_tv})
    public void onViewClicked(View view) {
        // Resend tap: the analytics event is logged only in the register flow; the resend itself
        // runs in every flow.
        if (view == resetText) {
            if (type == R.string.new_r_welcome_register) {
                MobClicKUtils.calEvent(this,"REGIST_RE_GETVOCDE");
            }
            getVerfCode(false);
        } else if (view == closeIocn) {
            codeEdit.setText("");
        } else if (view == eyeIocn) {
            isPassState = !isPassState;
            refrshPassState();
        } else if (view == confirmEyeIocn) {
            isConfirmPassState =! isConfirmPassState;
            refrshPassState();
        } else if (view == registerText) {
            // Only registration with a FastVerifyBean skips the code check and calls
            // handleRegister directly. Every other path submits the typed code to SmsManager and
            // continues in its success callback.
            if(type == R.string.new_r_welcome_register){
                if(fastVerifyBean!=null){
                    handleRegister();
                }else {
                    smsManager.submitVerificationCode(codeEdit.getText().toString());
                }
            }else {
                smsManager.submitVerificationCode(codeEdit.getText().toString());
            }

        } else  if(view==voiceCodeTipsTv) {
            // Asks for a voice-call code and then explains it in a dialog.
            getVerfCode(true);
            showVoiceCodeTipsDilog();
        }
    }

    private void showVoiceCodeTipsDilog() {
        // The dialog is built once and reused. Its close listener is reset on every show, which is
        // harmless because it always just dismisses.
        if (voiceCodeTipsDilog == null) {
            voiceCodeTipsDilog = new VoiceCodeTipsDilog(this);
        }
        voiceCodeTipsDilog.voiceCodeDilogTipsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceCodeTipsDilog.dismiss();
            }
        });
        voiceCodeTipsDilog.show();
    }

    /**
     * Hides the voice tip and disables resend before the new request; both views were handed to
     * SmsManager in initSms, which owns them from here on.
     */
    private void getVerfCode(boolean isvoice) {
        voiceCodeTipsTv.setVisibility(View.GONE);
        resetText.setEnabled(false);
        smsManager.getVerificationCode(isvoice, phone);
    }


    /**
     * Reached only after the code has been accepted. It sends the phone, the new password in both
     * password arguments, and SmsManager's MD5 form of the code. On success it shows a toast and
     * closes this screen; on failure it shows the server text.
     */
    private void handleFindPassword() {
        MobClicKUtils.calEvent(this, "FORGET_SUMBIT_BTN_COUNT");

        AccountLogic accountLogic = new AccountLogic(this);
        String code = smsManager.getMd5Code();
        LogUtil.i(TAG, "code:" + code);
        accountLogic.resetPwd(phone, passwordEdit.getText().toString(),
                passwordEdit.getText().toString(), code, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        Toast.makeText(NewRegisterSetPasswordActivity.this, "设置成功~", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(String errorDes, int status) {
                        LogUtil.i(TAG, "onFailure:" + errorDes + "code:" + status);
                        Toast.makeText(NewRegisterSetPasswordActivity.this, errorDes, Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * 注册方式
     */

    private void handleRegister() {
        MobClicKUtils.calEvent(this,"REGIST_REGIST_EVENT");
        // Disabled to block a second submit while the request is in flight; RegisterCallBack turns
        // it back on for both outcomes.
        registerText.setEnabled(false);
        String password = passwordEdit.getText().toString();
        AccountLogic accountLogic = new AccountLogic(NewRegisterSetPasswordActivity.this);
        RegisterCallBack registerCallBack = new RegisterCallBack();
        AccountEntity accountEntity = new AccountEntity();
        accountEntity.setPassword(password);
        accountEntity.setPhone(phone);
        // smsManager is null in the fast-verify path, so no code is attached and the
        // FastVerifyBean passed to register carries the verification instead.
        if (smsManager != null) {
            String code = smsManager.getMd5Code();
            LogUtil.i(TAG, "code:" + code);
            accountEntity.setVerify_code(code);
        }
        accountLogic.register(accountEntity, fastVerifyBean,registerCallBack);

    }

    /**
     * Two bind paths chosen by isHavePhone. With an existing phone, a successful bind is followed
     * by a login with the other-account entity kept by Account, and the result is stored through
     * loginResult. Otherwise the phone is bound with the new password and type "phone", and the
     * main screen opens. Both paths re-enable the button on failure and show a specific tip only
     * when the error text equals the handler132 string.
     */
    private void handleBindPhone() {
        MobClicKUtils.calEvent(this, "BIND_PHONE_BIND_BTN");
        LogUtil.i(TAG, "isHavePhone" + isHavePhone);
        if (isHavePhone) {
            entity = new AccountEntity();
            entity.setPhone(phone);
            String code = smsManager.getMd5Code();
            LogUtil.i(TAG, "code:" + code);
            entity.setVerify_code(code);
            registerText.setEnabled(false);
            new AccountLogic(this).boundPhoneIsHave(entity, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Replaces the bind entity with the stored other-account entity, and the login
                    // below then runs with it. A null login response does nothing, so the user
                    // stays on this screen.
                    entity = Account.getInstance(NewRegisterSetPasswordActivity.this).getOhterEntity();
                    HttpsHelper.getInstance(NewRegisterSetPasswordActivity.this).login(entity, new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (o != null) {
                                        JsonLoginInfo jsonLoginInfo = JsonMapper.fromJson(o, JsonLoginInfo.class);
                                        accountLogic.loginResult(jsonLoginInfo, entity);
                                        int loginType = Account.getInstance(NewRegisterSetPasswordActivity.this).getOtherType();
                                        OtherLoginUtils.loginSuccess(NewRegisterSetPasswordActivity.this,loginType);
                                    }
                                }

                                @Override
                                public void onFailure(String errorDes, int status) {
                                    Toast.makeText(NewRegisterSetPasswordActivity.this,getString(R.string.account_with),Toast.LENGTH_SHORT).show();
                                }
                            }
                    );
                }

                @Override
                public void onFailure(final String errorDes, int status) {
                    registerText.setEnabled(true);
                    if (errorDes.equals(getString(R.string.handler132))) {
                        Toast.makeText(NewRegisterSetPasswordActivity.this, getString(R.string.registerPhoneUserTip), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            AccountEntity accountEntity = new AccountEntity();
            accountEntity.setType("phone");
            accountEntity.setPhone(phone);
            accountEntity.setPassword(passwordEdit.getText().toString());
            accountEntity.setVerify_code(smsManager.getMd5Code());
            registerText.setEnabled(false);
            new AccountLogic(this).boundPhone(accountEntity, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    MobClicKUtils.calEvent(NewRegisterSetPasswordActivity.this, "BIND_PHONE_SUCCESS");
                    LogUtil.i("===Event","第三方登陆成功绑定手机人数");
                    startNewMainActivity(NewRegisterSetPasswordActivity.this);
                }

                @Override
                public void onFailure(String errorDes, int status) {
                    registerText.setEnabled(true);
                    if (errorDes.equals(getString(R.string.handler132))) {
                        showToast(R.string.registerPhoneUserTip);
                    }
                }
            });

        }


    }


    /**
     * The single entry point that builds the Intent this screen reads in onCreate. The type
     * argument should be one of the three title resource ids that instanceView knows.
     */
    public static void startNewRegisterActivity(Context context, String phone, int type, boolean isHavePhone,FastVerifyBean fastVerifyBean) {
        Intent intent = new Intent(context, NewRegisterSetPasswordActivity.class);
        intent.putExtra(IN_PUT, phone);
        intent.putExtra(INPUT_TYPE, type);
        intent.putExtra(IS_HAVE_PHONE, isHavePhone);
        intent.putExtra(IS_FAST_BEAN,fastVerifyBean);
        context.startActivity(intent);
    }

    /**
     * Starts the main screen marked as a fresh registration, then finishes every activity
     * registered with ActivityUtil, including this one. LoginSuccess is then posted on EventBus
     * for any subscriber.
     */
    public static void startNewMainActivity(Context context) {
        Intent intent = new Intent(context, NewMainActivity.class);
        intent.putExtra("isRegister", true);
        context.startActivity(intent);
        ActivityUtil.getInstance().finishAllActivity();
        EventBus.getDefault().post(new LoginSuccess(true));


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // smsManager only exists when no FastVerifyBean was given, so it is released only in that
        // case.
        if (smsManager != null) {
            smsManager.destroySms();
        }
        accountLogic.loadOver();
    }

    /**
     * Shared by both registration routes. Success logs analytics and leaves through
     * startNewMainActivity, and failure shows the server's error text. Both outcomes re-enable the
     * button that handleRegister disabled.
     */
    private class RegisterCallBack implements HttpsEngine.HttpsCallback {
        @Override
        public void onSuccess(Object object) {
            //注册成功
            MobClicKUtils.calEvent(NewRegisterSetPasswordActivity.this,"PHONE_REGIST_COUNT");
            LogUtil.i("===Event","手机号注册人数");
            registerText.setEnabled(true);
            startNewMainActivity(NewRegisterSetPasswordActivity.this);
        }

        @Override
        public void onFailure(String errorDes, int status) {
            //注册失败
            LogUtil.i("OKOK", "RegisterCallBack:onFailure" + errorDes + "code:" + status);
            Toast.makeText(NewRegisterSetPasswordActivity.this, errorDes, Toast.LENGTH_SHORT).show();
            registerText.setEnabled(true);

        }
    }


}
