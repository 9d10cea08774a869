/*
 * Checks the user's phone number before joining a class, whose id comes from the CLASS_ID extra.
 * The get-code button looks up the class for that phone. If students come back, it asks SmsManager
 * to send a code. The register button sends the phone and code to the server. On success it passes
 * the looked-up class as JSON to JoinClassActivity and closes. classInfoBean carries data from the
 * first step to the second, and register is enabled only while both fields hold text.
 */
package com.solbevio.btcontrol.school.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.model.bean.ClassInfoBean;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.SmsManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.account.SmsBean;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonActivity;

public class JoinClassCheckActivity extends CommonActivity {
    private static final String TAG = "JoinClassCheckActivity";

    /**
     * Extra key filled by toJoinClassCheckActivity, which is the expected way to open this screen.
     */
    private static final String CLASS_ID = "CLASS_ID";

    private ViewHolder mViewHolder;

    private SmsManager smsManager;
    private AccountLogic mAccountLogic;
    /**
     * Set only by a successful lookup in verfPhone; bindPhone serializes whatever it holds at that
     * moment.
     */
    private ClassInfoBean classInfoBean;
    private long classId;
    private boolean isRequset;

    public static void toJoinClassCheckActivity(Context context, long classId) {
        Intent intent = new Intent(context, JoinClassCheckActivity.class);
        intent.putExtra(CLASS_ID, classId);
        context.startActivity(intent);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_join_class_check_layout, R.string.veri_phone_number);
        // A missing extra gives 0.
        classId = getIntent().getLongExtra(CLASS_ID, 0);
        initView();
    }




    @Override
    protected void onOtherClick(View v) {
        // CommonActivity routes clicks here because initView registers this activity as the
        // listener of both buttons.
        if (v == mViewHolder.getVerificationCode) {
            LogUtil.i(TAG, "getVerificationCode");
            verfPhone(mViewHolder.phoneNumber.getText().toString());
        } else if (v == mViewHolder.register) {
            bindPhone();
        }
    }

    /**
     * The phone is not checked again here. Register stays disabled while the request runs; only
     * failure turns it back on, because success finishes the activity.
     */
    private void bindPhone() {
        String veriCode = mViewHolder.verificationCode.getText().toString();
        if (TextUtils.isEmpty(veriCode)) {
            ToastUtil.INSTANCE.shortShow("验证码不能为空");
            return;
        }
        mViewHolder.register.setEnabled(false);
        String phone = mViewHolder.phoneNumber.getText().toString();
        HttpsHelper.getInstance(this).verifyPhone(phone, veriCode, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {

                Intent intent = new Intent(JoinClassCheckActivity.this, JoinClassActivity.class);
                intent.putExtra("classInfo", JsonMapper.toJson(classInfoBean));
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String error, int errorCode) {
                mViewHolder.register.setEnabled(true);
                ToastUtil.INSTANCE.shortShow(error);
            }
        });
    }

    /**
     * Empty or badly formed numbers are rejected before any request. The get-code button is
     * disabled during the lookup and turned back on after failure or empty data. After a
     * successful lookup, the button is left to smsManager, which received it in initSms.
     */
    private void verfPhone(final String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            showToast(R.string.rlAccountEmptyTip);
            return;
        }
        if (!StandardUtil.isMobileNO(phoneStr)) {
            showToast(R.string.rlPhoneNumberTip);
            return;
        }
        mViewHolder.getVerificationCode.setEnabled(false);
        // The class id is narrowed to int, so ids above Integer.MAX_VALUE wrap.
        HttpsHelper.getInstance(this).querySchoolClass((int) classId, phoneStr, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                LogUtil.i(IConfig.TAG, "data:" + object.toString());
                classInfoBean = JsonMapper.fromJson(object, ClassInfoBean.class);
                // A response that does not parse, or that has no student list, stops the flow
                // before any SMS is requested.
                if (classInfoBean == null || classInfoBean.getStudents() == null) {
                    mViewHolder.getVerificationCode.setEnabled(true);
                    showToast("数据为空");
                    return;
                }
                smsManager.getVerificationCode(false, phoneStr);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                mViewHolder.getVerificationCode.setEnabled(true);
                ToastUtil.INSTANCE.shortShow(error);
            }
        });
    }

    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.phoneNumber = findViewById(R.id.register_other_phone_number);
        mViewHolder.verificationCode = findViewById(R.id.register_other_verification_code);
        mViewHolder.getVerificationCode = findViewById(R.id.register_other_get_verification);
        mViewHolder.register = findViewById(R.id.register_other);
        mViewHolder.getVerificationCode.setOnClickListener(this);
        mViewHolder.register.setOnClickListener(this);

        mAccountLogic = new AccountLogic(this);
        smsManager = new SmsManager(this);
        // For failures, the message is parsed on the UI thread as SmsBean JSON. The description
        // gets a long toast, the detail a short one, and status 603 adds a hint to request a code.
        // A message that does not parse shows nothing.
        smsManager.initSms(4, false, mViewHolder.getVerificationCode, null, new SmsManager.SmsResultLinstner() {
            @Override
            public void success(int thirdType) {
                LogUtil.i(IConfig.TAG, "success:" + thirdType);
            }

            @Override
            public void getCodeSuccess() {
                LogUtil.i(IConfig.TAG, "getCodeSuccess:");
            }

            @Override
            public void faile(final String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtil.i(IConfig.TAG, "faile:" + msg);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(msg)) {
                            SmsBean smsBean = JsonMapper.fromJson(msg, SmsBean.class);
                            if (smsBean == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(smsBean.getDescription())) {
                                CustomToast.showToast(JoinClassCheckActivity.this, smsBean.getDescription(), Toast.LENGTH_LONG);
                            }
                            if (!TextUtils.isEmpty(smsBean.getDetail())) {
                                CustomToast.showToast(JoinClassCheckActivity.this, smsBean.getDetail(), Toast.LENGTH_SHORT);
                            }
                            if (smsBean.getStatus() == 603) {
                                CustomToast.showToast(JoinClassCheckActivity.this, "请获取验证码", Toast.LENGTH_LONG);
                            }
                        }
                    }
                });
            }
        });

        // Both watchers re-run checkNextBt after every edit, so the register button tracks the two
        // fields live.
        mViewHolder.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkNextBt();
            }
        });
        mViewHolder.verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkNextBt();
            }
        });
        // Called once up front so the register button starts disabled while both fields are empty.
        checkNextBt();
    }

    /**
     * Only checks that both fields are non-empty, not their format. When disabled, the button is
     * tinted with jump_color6 and the value 80; when enabled, it gets the blue corner box
     * background.
     */
    private void checkNextBt() {
        String phone = mViewHolder.phoneNumber.getText().toString();
        String veriCode = mViewHolder.verificationCode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(veriCode)) {
            mViewHolder.register.setEnabled(false);
            ViewUtil.changeDrawableColor(mViewHolder.register, R.color.jump_color6, 80);
        } else {
            mViewHolder.register.setEnabled(true);
            mViewHolder.register.setBackgroundResource(R.drawable.blue_edge_corner_box1);
        }
    }

    /**
     * Holds the four views found in initView; onOtherClick compares click targets against these
     * references.
     */
    private class ViewHolder {

        EditText phoneNumber;

        EditText verificationCode;

        TextView getVerificationCode;

        TextView register;
    }

}
