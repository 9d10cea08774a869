/*
 * Drives phone verification through SMSSDK. initSms registers an EventHandler that reports send
 * and verify results to a SmsResultLinstner and to the SMS_VERIFY_STATUS LiveDataBus channel, and
 * it prepares a Handler that redraws the code button. getVerificationCode stores the phone that
 * submitVerificationCode and getMd5Code reuse later. After a code is sent, a Timer ticks once a
 * second from 60 down to 0, posting each count to that Handler. destroySms stops the timer and
 * unregisters the EventHandler from SMSSDK.
 */
package com.solbevio.code.code.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.solbevio.code.R;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.Md5Util;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.CustomToast;

import java.util.Timer;
import java.util.TimerTask;

public class SmsManager {
    private static final String TAG = "SmsManager";
    /**
     * Seconds left in the countdown. It is reset to 60 before each new run and decremented on the
     * Timer thread.
     */
    int sum = 60;
    /**
     * Static, so one timer is shared by every SmsManager instance; destoryTimer on any instance
     * cancels whichever one is running.
     */
    private static Timer mTimer;
    private static TimerTask mTimerTask;
    private Handler timeHandler;
    protected LinearLayout codeLine;
    protected TextView codeTV;
    private String phone;//手机号
    private EventHandler eventHandler;
    private SmsResultLinstner smsResultLinstner;

    /**
     * Also picks the button text: LOGIN uses the "重新获取" countdown style, and every other type uses
     * the seconds style.
     */
    private int smsType;//0注册，1找回密码
    public static final int REGISTER = 0;//注册
    public static final int FINDPASS = 1;//找回密码
    public static final int BINDPHONE = 2;//绑定手机号
    public static final int CHENGPHONE = 3;//更换手机号
    public static final int APPINTOBINDPHONE = 4;//手机号未注册，APP未内登录需要去绑定手机
    public static final int LOGIN = 5;//登录获取验证码
    private Activity activity;


    public SmsManager(Activity activity) {
        this.activity = activity;
    }

    public void setCodeLine(LinearLayout codeLine) {
        this.codeLine = codeLine;
    }

    public void initSms(final int type, boolean isNewRegisterSetPassPage, final TextView codeTv, TextView voiceTv, SmsResultLinstner smsResultLinstner) {
        this.smsType = type;
        LogUtil.i(TAG, "initSms");
        this.smsResultLinstner = smsResultLinstner;
        this.codeTV = codeTv;
        eventHandler = new EventHandler() {
            // UI changes here go through runOnUiThread, LiveData postValue or the timer Handler
            // rather than touching views directly.
            public void afterEvent(int event, int result, Object data) {
                LogUtil.i(TAG, "afterEvent:" + event + "result:" + result + "data" + data.toString());
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//验证验证码
                        LogUtil.i(TAG, "提交验证成功");
                        if (smsResultLinstner != null)
                            smsResultLinstner.success(type);
                        LiveDataBus.get().with("SMS_VERIFY_STATUS").postValue(true);
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//请求验证码
                        if(type==BINDPHONE){
                            MobClicKUtils.calEvent(activity,"BIND_PHONE_GETVCODE_SUCCESS");
                        }else {
                            if(type==REGISTER){
                                MobClicKUtils.calEvent(activity,"REGIST_GETVCODE_SUCCESS");
                            }
                        }
                        if (smsResultLinstner != null)
                            smsResultLinstner.getCodeSuccess();
                        // Any earlier countdown is cancelled before restarting at 60, so a resend
                        // does not leave two timers ticking.
                        if (codeTv != null) {
                            destoryTimer();
                            sum = 60;
                            startSchedule();
                        }

                    }
                    return;
                } else {//获取失败
                    // On failure, data is cast to Throwable. Its message goes to the listener, and
                    // the code button is re-enabled so the user can ask again.
                    final String message = ((Throwable) data).getMessage();
                    if (smsResultLinstner != null)
                        smsResultLinstner.faile(message);
                    LiveDataBus.get().with("SMS_VERIFY_STATUS").postValue(false);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (codeTv != null)
                                codeTv.setEnabled(true);

                        }
                    });
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
        initHandler(isNewRegisterSetPassPage, codeTv, voiceTv);
    }

    private void initHandler(boolean isNewRegisterSetPassPage, final TextView codeTV, TextView voiceTv) {
        // msg.what carries the remaining seconds. Zero ends the countdown and re-enables the
        // button with reset text; any positive value disables it and shows the count. For example,
        // what 42 shows "42秒" for non-login types.
        timeHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    if (codeTV != null) {
                        codeTV.setEnabled(true);
                        if (smsType == LOGIN) {
                            codeTV.setText(R.string.new_r_code_reset1);//重新获取
                            codeTV.setGravity(Gravity.LEFT);
                        } else {
                            codeTV.setText(R.string.new_r_code_reset);
                        }
                        if (isNewRegisterSetPassPage) {
                            voiceTv.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (codeTV != null) {
                        SmsManager.this.codeTV.setEnabled(false);
                        if (smsType == LOGIN) {
                            codeTV.setText("重新获取（" + msg.what + ")");
                            codeTV.setGravity(Gravity.CENTER);
                            // In login mode a running countdown hides codeLine and the voice
                            // option.
                            if (codeLine != null) codeLine.setVisibility(View.GONE);
                            voiceTv.setVisibility(View.GONE);
                        } else
                            codeTV.setText(msg.what + "秒");
                    }
                }
            }
        };
    }


    public void getVerificationCode(boolean isVoice, String phone) {
        LogUtil.i(TAG, "getVerificationCode");
        this.phone = phone;
        if (isVoice) {
            // Always requests codes for country code 86.
            SMSSDK.getVoiceVerifyCode("86", phone);
        } else
            SMSSDK.getVerificationCode("86", phone);
    }


    /**
     * Uses the phone saved by the last getVerificationCode call. Empty input shows a toast and
     * sends nothing.
     */
    public void submitVerificationCode(String inputCode) {
        LogUtil.i(TAG, "submitVerificationCode");
        if (!TextUtils.isEmpty(inputCode)) {
            SMSSDK.submitVerificationCode("86", phone, inputCode);
        } else {
            CustomToast.showToast(activity, "请输入验证码", Toast.LENGTH_SHORT);
        }
    }

    public String getMd5Code() {
        return getCode(phone);
    }

    /**
     * Returns the first 8 characters of MD5Encode over a fixed prefix plus the phone. Before any
     * getVerificationCode call, phone is null and is concatenated as the text "null".
     */
    private String getCode(String phone) {
        String code = Md5Util.MD5Encode("MD5_SALT_PLACEHOLDER" + phone, "utf8");
        return code.substring(0, 8);
    }


    public void destroySms() {
        destoryTimer();
        if (eventHandler != null)
            SMSSDK.unregisterEventHandler(eventHandler);
    }

    /**
     * The null checks let this run when no timer exists. The fields are cleared so startSchedule
     * always builds a fresh Timer.
     */
    public void destoryTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimerTask = null;
        mTimer = null;
    }

    private void startSchedule() {
        mTimer = new Timer();

        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread and sends sum before decrementing it. The Handler
                // therefore sees 60, 59 and so on down to 0, which is 61 messages, and the next
                // tick cancels the timer. It also stops early once the activity is finishing.
                if (sum >= 0 && !activity.isFinishing()) {
                    timeHandler.sendEmptyMessage(sum);
                    sum--;
                } else {
                    destoryTimer();
                }

            }
        };

        // First tick after 100 ms, then one every 1000 ms.
        mTimer.scheduleAtFixedRate(mTimerTask, 100, 1000);
    }

    public interface SmsResultLinstner {
        void success(int smsType);

        void faile(String error);

        void getCodeSuccess();
    }

}
