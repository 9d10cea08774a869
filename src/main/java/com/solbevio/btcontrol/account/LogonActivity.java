/*
 * Runs the login screen as a small state machine held in `step`: 0 means the route is not yet
 * known, 1 is phone entry, 2 is password and 3 is the four-box SMS code, and refreshLoginTypeUI
 * shows the matching panel. The main layout is inflated off the main thread, and initSetup wires
 * everything only after it is attached. Step 0 resolves from the saved login type: 0 starts
 * FlyVerify one-tap verification, 3 opens the password step and any other value opens phone entry.
 * Codes are sent either through SmsManager, which leaves isSDKVerifyCode true, or through
 * ApiImpl.getVericode on resend, which sets it false, and that flag decides what loginByCode
 * sends. Successful logins store account data through Account, and a LoginSuccess EventBus event
 * finishes this screen.
 */
package com.solbevio.btcontrol.account;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.VerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.rigsterlogin.MyLoginAdapter;
import com.solbevio.btcontrol.rigsterlogin.dilog.VoiceCodeTipsDilog;
import com.solbevio.btcontrol.utils.OtherLoginUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.SmsManager;
import com.solbevio.code.code.manager.UserAgreeManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.Md5Util;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.account.FastVerifyBean;
import com.solbevio.code.model.account.SmsBean;
import com.solbevio.code.model.weimob.LoginSuccess;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.newCommunity.activity.GuestModeBrowerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the UserAgreeManager agree callback in initSetup. Its own HttpsCallback methods
 * only hide the spinner and toast a failure message. The View.OnClickListener method is empty;
 * each view gets its own lambda in initView.
 */
public class LogonActivity extends SimpleActivity implements HttpsEngine.HttpsCallback, View.OnClickListener, UserAgreeManager.OnAgreeCallBack {
    private static final String TAG = "LogonActivity";
    private ViewHolder mViewHolder;
    /**
     * Points at this activity itself, set first thing in onCreate; inner callbacks use it for
     * resources and Account access.
     */
    private Context context;
    /**
     * Created at the end of initView, so it stays null until async inflation finishes; onResume
     * and loginByPassword both skip while it is null.
     */
    private AccountLogic mAccountLogic;
    /**
     * Created once in initSetup through initSms; toSendCode dereferences it without a check, so
     * code sending must not run before initSms.
     */
    private SmsManager smsManager;
    /**
     * Built lazily on the first voice-code request and reused for later ones.
     */
    private VoiceCodeTipsDilog voiceCodeTipsDilog;
    private UserAgreeManager userAgreeManager;

    @Override
    public void onAgree(boolean isAgree) {
        if (isAgree) {
            if (otherLoginUtils != null) {
                otherLoginUtils.toClickAction();
                return;
            }
        }
        LogUtil.i(TAG, "同意协议");
        if (step == 1) {
            toSendCode(false);
        } else {
            toLogin();
        }

    }

    /**
     * Holds the views of all three panels plus the shared header. Fields are filled by initView
     * only after the inflated layout is attached.
     */
    class ViewHolder {
        CustomTextView register;
        CustomTextView login;
        CustomTextView visitor;
        LinearLayout bottomLayout;
        //  第一步手机号 和发送验证码
        View phoneLl;
        EditText otherPhoneTv1;
        TextView confirmTv1;  // 显示两个  发送验证码  和  密码认证
        ImageView phoneClearIv1, passCloseIv, passClearIv;

        TextView changeToPassTv; // backtop 旁边切换方式

        // 第二步密码登录
        View passwordLl;
        EditText otherPhoneTv2;
        EditText passwordTv;
        TextView confirmTv2;
        TextView forgetPassTv;
        LinearLayout rememberPasswordLl;
        CheckBox rememberPasswordCb;
        ImageView phoneClearIv2;

        // 第三步验证码(注册 和 登录 都这一步）
        View codeLl;
        EditText codeOneTv, codeTwoTv, codeThreeTv, codeFourTv;
        TextView codeTipsTv, resendCodeTv, voiceTv;
        LinearLayout codeLineLl;

        // baseView
        ImageView backImg;
        SwipeRefreshLayout swpeRfl;
        // 游客模式
        View guestMode;

        /**
         * Flipped by the eye icon. refrshPassState masks the text when this is true and shows
         * plain text when it is false. It is applied only on a click, so the layout decides the
         * initial input type.
         */
        boolean isPassState = false;
    }

    // 登录步骤
    private int step = 0; // 0: 未知手机号 1: 手机号 2: 密码登录  3：验证码登录（注册）
    /**
     * Set only when the user cancels FlyVerify; while true, the phone-entry panel also shows the
     * back arrow.
     */
    private boolean isFromVerfy = false; // 是否是从秒验过来的
    // 是否是SDK 验证成功的验证码(默认是）
    private volatile boolean isSDKVerifyCode = true;
    /**
     * Code-send success callbacks move to step 3 only while this is true, so a reply that arrives
     * while the screen is paused does not switch panels.
     */
    private boolean isActivityVisible = false;

    /**
     * Manages the third-party login buttons in bottomLayout; instanceOtherView creates it, and
     * onAgree and the MIAO_YAN_OTHER_CLICK observer forward clicks to it.
     */
    OtherLoginUtils otherLoginUtils;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAccountLogic != null) {
            mAccountLogic.loadOver();
            isActivityVisible = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisible = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.login_layout_stub);

        // 显示加载View
        ViewGroup loadingContainer = findViewById(R.id.stub_container);
        AsyncLayoutInflater asyncInflater = new AsyncLayoutInflater(this);
        asyncInflater.inflate(R.layout.activity_logon, loadingContainer, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {

                ProgressBar progressBar = loadingContainer.findViewById(R.id.stub_loading_view); // 加载布局中的ProgressBar
                if (progressBar != null) {
                    progressBar.setIndeterminate(false);
                }
                // 移除加载布局，添加主要内容布局
                loadingContainer.removeAllViews();
                loadingContainer.addView(view);
                // Must run after addView, because initView looks views up through the activity's
                // findViewById, which only sees attached views.
                initSetup();
            }
        });
    }

    /**
     * Reads the saved login type on a worker thread and then does all view work on the main
     * thread. The order matters: initView builds mViewHolder, UserAgreeManager must exist before
     * instanceOtherView passes it to OtherLoginUtils, and initSms needs the code-step views.
     */
    private void initSetup() {
        isActivityVisible = true;
        ThreadUtil.executeThread(() -> {
            //   提前获取登录类型（从SP)
            int loginType = Account.getInstance(this).getLoginType();
            runOnUiThread(() -> {
                // 预登录
                if (loginType == 0) {
                    FlyVerify.preVerify(new PreVerifyCallback() {
                        @Override
                        public void onComplete(Void unused) {
                            LogUtil.i(TAG, "秒验预登录完成");
                        }

                        @Override
                        public void onFailure(VerifyException e) {
                            LogUtil.i(TAG, "秒验预登录失败");
                        }
                    });
                }
                MobClicKUtils.calEvent(this, "WELCOME_PAGE_EVENT");
                // Registered here instead of in onCreate, so resetLoginSuccess can only fire once
                // the screen is built; onDestroy unregisters.
                EventBus.getDefault().register(this);
                ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

                // initView ends with refreshLoginTypeUI, which at step 0 may already launch
                // FlyVerify before the agreement manager below exists; toLogin returns early while
                // userAgreeManager is null.
                initView();
                dissmisSwipe();
                // 初始化用户协议
                userAgreeManager = new UserAgreeManager(this);
                userAgreeManager.init();
                userAgreeManager.setOnAgreeCallBack(this);
                // 实例化其他登录方式的UI
                instanceOtherView();

                initSms();
                // 监听秒验点击
                LiveDataBus.get().with("MIAO_YAN_VERIFY_FINISH").observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@androidx.annotation.Nullable Object object) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                step = 1;
                                refreshLoginTypeUI();
                            }
                        });
                    }
                });
                // 点击其他一键登录
                LiveDataBus.get().with("MIAO_YAN_OTHER_CLICK").observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@androidx.annotation.Nullable Object object) {
                        // Only Integer payloads are forwarded as a button index to performClick;
                        // any other payload is ignored.
                        if (object instanceof Integer) {
                            if (otherLoginUtils != null) {
                                otherLoginUtils.performClick((Integer) object);
                            }
                        }
                    }
                });
            });
        });
    }

    /**
     * Needs mViewHolder.bottomLayout and userAgreeManager, so it runs after both exist. The
     * loading hook lets a third-party login show this screen's spinner.
     */
    private void instanceOtherView() {
        //  先用于获取秒验的view实例
        otherLoginUtils = new OtherLoginUtils(mViewHolder.bottomLayout, userAgreeManager, false, this);
        otherLoginUtils.setSourceType(1);
        otherLoginUtils.setLodingImp(new OtherLoginUtils.LodingImp() {
            @Override
            public void loading() {
                showSwipe();
            }
        });
    }


    /**
     * The SwipeRefreshLayout serves only as a busy indicator; nothing here reacts to a pull.
     */
    public void showSwipe() {
        if (mViewHolder == null) {
            return;
        }
        mViewHolder.swpeRfl.setRefreshing(true);
    }

    /**
     * Also disables the layout, so a pull gesture cannot start the indicator; it is called right
     * after initView so the gesture is off from the start.
     */
    public void dissmisSwipe() {
        if (mViewHolder == null) {
            return;
        }
        mViewHolder.swpeRfl.setRefreshing(false);
        // 禁用下拉刷新
        mViewHolder.swpeRfl.setEnabled(false);
    }


    /**
     * Binds every view, attaches all listeners, creates AccountLogic, loads the saved phone and
     * password, and renders the current step, in that order.
     */
    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.visitor = findViewById(R.id.logon_visitor);
        mViewHolder.bottomLayout = findViewById(R.id.bottomLayout);
        mViewHolder.swpeRfl = findViewById(R.id.swipe_rfl);

        // 基础控件
        mViewHolder.backImg = findViewById(R.id.back_icon);
        mViewHolder.changeToPassTv = findViewById(R.id.top_tv);

        // 第一步 输入手机号部分
        mViewHolder.otherPhoneTv1 = findViewById(R.id.edit_type1_phone);
        mViewHolder.confirmTv1 = findViewById(R.id.get_code_tv);
        mViewHolder.phoneClearIv1 = findViewById(R.id.closeIocn);

        // 第二步 密码登录部分
        mViewHolder.otherPhoneTv2 = findViewById(R.id.edit_type3_phone);
        mViewHolder.passwordTv = findViewById(R.id.edit_type3_password);
        mViewHolder.confirmTv2 = findViewById(R.id.login_password_tv);
        mViewHolder.forgetPassTv = findViewById(R.id.forget_tv);
        mViewHolder.rememberPasswordLl = findViewById(R.id.pwd_ll);
        mViewHolder.rememberPasswordCb = findViewById(R.id.pwd_cb);
        mViewHolder.phoneClearIv2 = findViewById(R.id.clear_phone_icon);
        mViewHolder.passCloseIv = findViewById(R.id.close_password_icon);
        mViewHolder.passClearIv = findViewById(R.id.clear_password_icon);

        // 第三步 验证码输入部分
        mViewHolder.codeLineLl = findViewById(R.id.send_view);
        mViewHolder.codeOneTv = findViewById(R.id.code_one_tv);
        mViewHolder.codeTwoTv = findViewById(R.id.code_two_tv);
        mViewHolder.codeThreeTv = findViewById(R.id.code_three_tv);
        mViewHolder.codeFourTv = findViewById(R.id.code_four_tv);
        mViewHolder.codeTipsTv = findViewById(R.id.code_tips_tv);
        mViewHolder.resendCodeTv = findViewById(R.id.resend_tv);
        mViewHolder.voiceTv = findViewById(R.id.voice_tv);

        // 画面元素
        mViewHolder.phoneLl = findViewById(R.id.phone_ll);
        mViewHolder.codeLl = findViewById(R.id.code_ll);
        mViewHolder.passwordLl = findViewById(R.id.password_ll);
        mViewHolder.guestMode = findViewById(R.id.guest_mode);// 游客模式

        // 事件部分
        mViewHolder.changeToPassTv.setOnClickListener((View view) -> {
            // 密码登录界面
            if (step == 1) {
                step = 2;
                // 如果第一界面存在数据，覆制到第二界面
                if (!TextUtils.isEmpty(mViewHolder.otherPhoneTv1.getText().toString())) {
                    mViewHolder.otherPhoneTv2.setText(mViewHolder.otherPhoneTv1.getText().toString());
                }
                // 验证码登录界面
            } else {
                step = 1;
                // 如果第二界面存在数据，覆制到第一界面
                if (!TextUtils.isEmpty(mViewHolder.otherPhoneTv2.getText().toString())) {
                    mViewHolder.otherPhoneTv1.setText(mViewHolder.otherPhoneTv2.getText().toString());
                }
            }
            ScreenUtils.hideSoftKeyboard(context);
            refreshLoginTypeUI();
        });
        mViewHolder.confirmTv1.setOnClickListener((View view) -> {
            // 第一步 获取手机验证码
            if (userAgreeManager.getAgreementCb().isChecked()) {
                toSendCode(false);
            } else {
                userAgreeManager.showTipsDilog();
            }
        });
        mViewHolder.backImg.setOnClickListener((View view) -> {
            // step 3
            if (step == 3) {
                if (smsManager != null) {
                    smsManager.destoryTimer();
                }

            }
            // step2
            if (step == 2) {
                if (!TextUtils.isEmpty(mViewHolder.otherPhoneTv2.getText().toString())) {
                    mViewHolder.otherPhoneTv1.setText(mViewHolder.otherPhoneTv2.getText().toString());
                }
            }

            ScreenUtils.hideSoftKeyboard(context);
            step = 1;
            refreshLoginTypeUI();
        });
        // 密码登录
        mViewHolder.confirmTv2.setOnClickListener((View view) -> {
            // 第二步 密码登录
            toLogin();
        });

        // 删除手机号
        mViewHolder.phoneClearIv1.setOnClickListener((View view) -> {
            mViewHolder.otherPhoneTv1.setText("");
            refreshSubmitBtnStatus();
        });
        mViewHolder.phoneClearIv2.setOnClickListener((View view) -> {
            // 第二步 密码登录
            mViewHolder.otherPhoneTv2.setText("");
            refreshSubmitBtnStatus();
        });
        // Each tap flips the mask flag and re-applies it.
        mViewHolder.passCloseIv.setOnClickListener((View view) -> {
            // 第二步 密码登录 开关状态
            mViewHolder.isPassState = !mViewHolder.isPassState;
            refrshPassState();
        });
        mViewHolder.passClearIv.setOnClickListener((View view) -> {
            // 第二步 密码登录
            mViewHolder.passwordTv.setText("");
            refreshSubmitBtnStatus();
        });
        // 记录密码
        mViewHolder.rememberPasswordLl.setOnClickListener((View view) -> {
            // 第二步 密码登录
            boolean current = Account.getInstance(this).getIsCheckPwd();
            // Tapping the row inverts the stored flag; setChecked also fires the checkbox listener
            // below, which writes the same value again.
            mViewHolder.rememberPasswordCb.setChecked(!current);
            Account.getInstance(this).setIsCheckPwd(!current);
        });
        // The stored flag is read when a password login succeeds, to decide whether the password
        // is kept or cleared.
        mViewHolder.rememberPasswordCb.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            Account.getInstance(this).setIsCheckPwd(isChecked);
        });
        // 忘记密码
        mViewHolder.forgetPassTv.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            // Passes the number typed in the password step under the extra "PHONE".
            intent.putExtra("PHONE", mViewHolder.otherPhoneTv2.getText().toString());
            startActivity(intent);
        });
        //重新发送
        mViewHolder.resendCodeTv.setOnClickListener((View view) -> {
            // 第三步 重新发送验证码
            toSendOkOkCode();
        });

        // 语音验证
        mViewHolder.voiceTv.setOnClickListener((View view) -> {
            // 第三步
            mViewHolder.voiceTv.setEnabled(false);
            // Requests a voice code through the same SmsManager path; the tips dialog opens at
            // once, not after the request returns.
            toSendCode(true);
            showVoiceCodeTipsDilog();
        });

        // 添加监听器
        mViewHolder.otherPhoneTv1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the step-1 phone re-evaluates the send button and the clear icon.
                refreshSubmitBtnStatus();
            }
        });

        mViewHolder.otherPhoneTv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the step-2 phone re-evaluates the login button and the clear
                // icons.
                refreshSubmitBtnStatus();
            }
        });

        mViewHolder.passwordTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the password re-evaluates the login button and the clear icons.
                refreshSubmitBtnStatus();
            }
        });

        // 验证码监听器
        mViewHolder.codeOneTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed digit moves focus to the next box and removes any error styling.
                // Clearing a box produces empty text and does nothing here; moving back is handled
                // by the key listeners on boxes two to four.
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewHolder.codeOneTv.clearFocus();
                    mViewHolder.codeTwoTv.requestFocus();
                    refreshCodeStatusUI(false);
                }
            }
        });
        mViewHolder.codeTwoTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewHolder.codeTwoTv.clearFocus();
                    mViewHolder.codeThreeTv.requestFocus();
                    refreshCodeStatusUI(false);
                }
            }
        });
        mViewHolder.codeTwoTv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // DEL pressed on an already empty box clears the previous box and focuses it.
                // Example: box one holds "7", box two is empty and focused, DEL empties box one
                // and moves focus there. Returning false leaves the key to normal handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mViewHolder.codeTwoTv.getText().toString().isEmpty()) {
                        LogUtil.i(TAG, "codeTwoTv delete");
                        mViewHolder.codeOneTv.setText("");
                        mViewHolder.codeOneTv.requestFocus();
                        mViewHolder.codeTwoTv.clearFocus();
                        return false;
                    }
                }
                return false;
            }
        });

        mViewHolder.codeThreeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.i(TAG, "codeThreeTv beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewHolder.codeThreeTv.clearFocus();
                    mViewHolder.codeFourTv.requestFocus();
                    refreshCodeStatusUI(false);
                }
            }
        });
        mViewHolder.codeThreeTv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Same backward-delete rule, from box three to box two.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mViewHolder.codeThreeTv.getText().toString().isEmpty()) {
                        LogUtil.i(TAG, "codeThreeTv delete");
                        mViewHolder.codeTwoTv.setText("");
                        mViewHolder.codeTwoTv.requestFocus();
                        mViewHolder.codeThreeTv.clearFocus();
                        return false;
                    }
                }
                return false;
            }
        });

        mViewHolder.codeFourTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.i(TAG, "codeFourTv beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filling the fourth box submits at once. submitverifyCode does not check the
                // other boxes, but loginByCode returns silently if any of the four is empty.
                if (!TextUtils.isEmpty(s.toString())) {
                    refreshCodeStatusUI(false);
                    submitverifyCode();
                }
            }
        });
        mViewHolder.codeFourTv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Same backward-delete rule, from box four to box three.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mViewHolder.codeFourTv.getText().toString().isEmpty()) {
                        LogUtil.i(TAG, "codeFourTv delete");
                        mViewHolder.codeThreeTv.setText("");
                        mViewHolder.codeThreeTv.requestFocus();
                        mViewHolder.codeFourTv.clearFocus();
                        return false;
                    }
                }
                return false;
            }
        });

        // 游客模式
        mViewHolder.guestMode.setOnClickListener(view -> {
            // Opens guest browsing without logging in.
            toGuestMode();
        });
        // Created last; until this line onResume skips loadOver and loginByPassword returns
        // immediately.
        mAccountLogic = new AccountLogic(this);

        // 初始化当前的手机号和密码
        initPhoneAndPassword();
        // With step still 0 this resolves the saved login type and may launch FlyVerify straight
        // away.
        refreshLoginTypeUI();
    }

    private void toGuestMode() {
        GuestModeBrowerActivity.toActivity(this);
    }

    /**
     * Reads the stored phone, remember flag and password on a worker thread, then fills both phone
     * fields on the main thread. Setting the text fires the TextWatchers, so button states update.
     * The saved password is restored only when the remember flag is on and the password is
     * non-empty.
     */
    private void initPhoneAndPassword() {
        ThreadUtil.executeThread(() -> {
            String phone = Account.getInstance(this).getAccoutPhone();
            boolean isCheck = Account.getInstance(this).getIsCheckPwd();
            String pwd = Account.getInstance(this).getAccoutPwd();
            runOnUiThread(() -> {
                if (mViewHolder != null) {
                    if (!TextUtils.isEmpty(phone)) {
                        mViewHolder.otherPhoneTv1.setText(phone);
                        mViewHolder.otherPhoneTv2.setText(phone);
                    }
                    if (isCheck) {
                        mViewHolder.rememberPasswordCb.setChecked(true);
                        if (!TextUtils.isEmpty(pwd)) {
                            mViewHolder.passwordTv.setText(pwd);
                        }
                    }
                }
            });
        });
    }

    /**
     * 刷新当前登录类型的UI
     */
    private void refreshLoginTypeUI() {
        LogUtil.i(TAG, "当前步骤：" + step);
        // Step 0 recurses: checkIsOwnerPhone sets step to 1 or 2 and calls refreshLoginTypeUI
        // again, which draws the panel, or it starts FlyVerify and leaves step at 0. Any value
        // outside 0 to 2 is drawn as the code step.
        if (step == 0) {
            refreshOwnerPhoneUI();
        } else if (step == 1) {
            refreshOtherPhoneUI();
        } else if (step == 2) {
            refreshPasswordUI();
        } else {
            refreshCodeUI();
        }

        // 最后确定底部按钮
        refreshSubmitBtnStatus();
    }

    /**
     * Acts only while the route is still unresolved.
     */
    private void refreshOwnerPhoneUI() {
        if (step != 0) {
            return;
        }
        checkIsOwnerPhone();
    }

    private void checkIsOwnerPhone() {
        // 先判断SP是否保存着切换登录的方式，如果有，就直接做为上次的登录选择
        int localLoginType = Account.getInstance(context).getLoginType();
        // 如果是秒验登录
        if (localLoginType == 0) {
            //  进入秒验
            toAuthVerify();
        } else if (localLoginType == 3) { // 如果是密码登录
            //  进入密码登录
            step = 2;
            refreshLoginTypeUI();
        } else { // 如果是验证码登录
            // 进入验证码登录
            step = 1;
            refreshLoginTypeUI();
        }
    }

    // 唤醒秒验
    private void toAuthVerify() {
        // Registers MyLoginAdapter as the adapter class FlyVerify uses, before verify starts.
        FlyVerify.setAdapterClass(MyLoginAdapter.class);
        // 验证码
        FlyVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
                LogUtil.i(TAG, "用户点击“其他登录方式”");
                // Choosing another login method falls back to phone entry without the back arrow.
                step = 1;
                refreshLoginTypeUI();
            }

            @Override
            public void onUserCanceled() {
                LogUtil.i(TAG, "用户点击“关闭按钮”或“物理返回键”取消登录");
                // A cancel also marks isFromVerfy, so phone entry shows the back arrow.
                isFromVerfy = true;
                step = 1;
                refreshLoginTypeUI();
            }

            @Override
            public void onComplete(VerifyResult data) {
                LogUtil.i(TAG, "获取授权码成功,运营商token:" + data.getOpToken());
                LogUtil.i(TAG, "获取授权码成功,服务器token:" + data.getToken());
                LogUtil.i(TAG, "获取授权码成功,运营商类型:"
                        + data.getOperator());

                // 注册
                RegisterCallBack callBack = new RegisterCallBack();
                FastVerifyBean fastVerifyBean = new FastVerifyBean(data.getToken(), data.getOpToken(), data.getOperator());
                AccountLogic accountLogic = new AccountLogic(context);
                accountLogic.registerFly(fastVerifyBean, callBack);

                // 记录登录选择
                Account.getInstance(context).setLoginType(0);
            }

            @Override
            public void onFailure(VerifyException e) {
                LogUtil.i(TAG, "获取授权码失败" + e.toString());
                // Any verification error falls back to phone entry.
                step = 1;
                refreshLoginTypeUI();
            }
        });
    }


    /**
     * Result handler for one-tap registration. Success calls the static startNewMainActivity.
     * Failure hides the spinner, toasts the message and returns to phone entry on the main thread.
     */
    private class RegisterCallBack implements HttpsEngine.HttpsCallback {

        @Override
        public void onSuccess(Object req) {
            startNewMainActivity(context);
        }

        @Override
        public void onFailure(String msg, int code) {
            runOnUiThread(() -> {
                dissmisSwipe();
                CustomToast.showToast(LogonActivity.this, msg, Toast.LENGTH_SHORT);
                step = 1;
                refreshLoginTypeUI();
            });
        }
    }

    /**
     * Shows only the phone panel. The back arrow appears only after a FlyVerify cancel, and the
     * header link offers the password route.
     */
    private void refreshOtherPhoneUI() {
        if (mViewHolder == null) {
            return;
        }
        if (step != 1) {
            return;
        }
        mViewHolder.phoneLl.setVisibility(VISIBLE);
        mViewHolder.codeLl.setVisibility(GONE);
        mViewHolder.passwordLl.setVisibility(GONE);
        if (isFromVerfy) {
            mViewHolder.backImg.setVisibility(VISIBLE);
        } else {
            mViewHolder.backImg.setVisibility(GONE);
        }
        mViewHolder.changeToPassTv.setVisibility(VISIBLE);
        mViewHolder.changeToPassTv.setText(getString(R.string.new_login_phone_title3));
    }

    /**
     * Shows only the password panel with the back arrow, and the header link offers the code route
     * back.
     */
    private void refreshPasswordUI() {
        if (mViewHolder == null) {
            return;
        }
        if (step != 2) {
            return;
        }
        mViewHolder.passwordLl.setVisibility(VISIBLE);
        mViewHolder.phoneLl.setVisibility(GONE);
        mViewHolder.codeLl.setVisibility(GONE);

        mViewHolder.backImg.setVisibility(VISIBLE);
        mViewHolder.changeToPassTv.setVisibility(VISIBLE);

        mViewHolder.changeToPassTv.setText(getString(R.string.new_login_without_password));
    }

    private void refrshPassState() {
        if (mViewHolder == null) {
            return;
        }
        // Masked means the text class plus the password variation; unmasked is the plain text
        // class. The eye icon follows the same flag.
        mViewHolder.passwordTv.setInputType(mViewHolder.isPassState ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        mViewHolder.passCloseIv.setImageResource(mViewHolder.isPassState ? R.mipmap.new_r_eye_bi : R.mipmap.new_r_eye_zheng);
        // Changing the input type can move the cursor, so it is put back at the end of the current
        // text.
        mViewHolder.passwordTv.setSelection(mViewHolder.passwordTv.getText().toString().length()); // 将光标移动到文本结尾
    }

    /**
     * Shows only the code panel and hides the header link. The tip embeds the number from the
     * step-1 field, the field the code was sent to. Each entry into step 3 resets the resend row,
     * hides the voice entry and clears all four boxes.
     */
    private void refreshCodeUI() {
        if (mViewHolder == null) {
            return;
        }
        if (step != 3) {
            return;
        }
        mViewHolder.codeLl.setVisibility(VISIBLE);
        mViewHolder.passwordLl.setVisibility(GONE);
        mViewHolder.phoneLl.setVisibility(GONE);
        mViewHolder.backImg.setVisibility(VISIBLE);
        mViewHolder.changeToPassTv.setVisibility(GONE);

        // 显示验证码头部提示
        mViewHolder.codeTipsTv.setText(context.getString(R.string.new_r_phone_send1, mViewHolder.otherPhoneTv1.getText().toString()));

        mViewHolder.codeLineLl.setVisibility(GONE);
        // Initial resend label; resendCodeTv and voiceTv were handed to SmsManager in initSms.
        mViewHolder.resendCodeTv.setText("重新获取（60)");
        mViewHolder.resendCodeTv.setGravity(Gravity.CENTER);
        mViewHolder.voiceTv.setVisibility(GONE);
        refreshCodeStatusUI(false);

        // 清空下Edittext
        mViewHolder.codeOneTv.setText("");
        mViewHolder.codeTwoTv.setText("");
        mViewHolder.codeThreeTv.setText("");
        mViewHolder.codeFourTv.setText("");
        mViewHolder.codeOneTv.requestFocus();
    }

    /**
     * Step 1 enables sending only for a number that StandardUtil.isMobileNO accepts. Step 2 only
     * needs both fields non-empty, and the number format and password length are checked later in
     * checkLegality. Disabled buttons drop to 0.25 alpha. Clear icons become INVISIBLE rather than
     * GONE, so the layout keeps its space. Other steps change nothing.
     */
    private void refreshSubmitBtnStatus() {
        if (mViewHolder == null) {
            return;
        }
        if (step == 1) {
            // 请确认第一步时候，按钮的状态
            if (!TextUtils.isEmpty(mViewHolder.otherPhoneTv1.getText()) && StandardUtil.isMobileNO(mViewHolder.otherPhoneTv1.getText().toString())) {
                mViewHolder.confirmTv1.setEnabled(true);
                mViewHolder.confirmTv1.setAlpha(1f);
            } else {
                mViewHolder.confirmTv1.setEnabled(false);
                mViewHolder.confirmTv1.setAlpha(0.25f);
            }
            if (!TextUtils.isEmpty(mViewHolder.otherPhoneTv1.getText())) {
                mViewHolder.phoneClearIv1.setVisibility(VISIBLE);
            } else {
                mViewHolder.phoneClearIv1.setVisibility(INVISIBLE);
            }
        } else if (step == 2) {
            // 请确认第二步时候，按钮的状态
            if (!TextUtils.isEmpty(mViewHolder.otherPhoneTv2.getText()) && !TextUtils.isEmpty(mViewHolder.passwordTv.getText())) {
                mViewHolder.confirmTv2.setEnabled(true);
                mViewHolder.confirmTv2.setAlpha(1f);
            } else {
                mViewHolder.confirmTv2.setEnabled(false);
                mViewHolder.confirmTv2.setAlpha(0.25f);
            }
            if (TextUtils.isEmpty(mViewHolder.otherPhoneTv2.getText())) {
                mViewHolder.phoneClearIv2.setVisibility(INVISIBLE);
            } else {
                mViewHolder.phoneClearIv2.setVisibility(VISIBLE);
            }
            if (TextUtils.isEmpty(mViewHolder.passwordTv.getText())) {
                mViewHolder.passClearIv.setVisibility(INVISIBLE);
            } else {
                mViewHolder.passClearIv.setVisibility(VISIBLE);
            }

        } else {
            return;
        }
    }

    /**
     * Styles all four boxes together: the error background after a failed send or login, the
     * normal one as soon as a digit is typed.
     */
    private void refreshCodeStatusUI(boolean isError) {
        if (mViewHolder == null) {
            return;
        }
        if (isError) {
            mViewHolder.codeOneTv.setBackgroundResource(R.drawable.new_login_code_error_bg);
            mViewHolder.codeTwoTv.setBackgroundResource(R.drawable.new_login_code_error_bg);
            mViewHolder.codeThreeTv.setBackgroundResource(R.drawable.new_login_code_error_bg);
            mViewHolder.codeFourTv.setBackgroundResource(R.drawable.new_login_code_error_bg);
        } else {
            mViewHolder.codeOneTv.setBackgroundResource(R.drawable.new_login_code_nor_bg);
            mViewHolder.codeTwoTv.setBackgroundResource(R.drawable.new_login_code_nor_bg);
            mViewHolder.codeThreeTv.setBackgroundResource(R.drawable.new_login_code_nor_bg);
            mViewHolder.codeFourTv.setBackgroundResource(R.drawable.new_login_code_nor_bg);
        }
    }

    // 显示收不道验证框
    private void showVoiceCodeTipsDilog() {
        // The click listener is attached again on each show; it only dismisses the dialog.
        if (voiceCodeTipsDilog == null) {
            voiceCodeTipsDilog = new VoiceCodeTipsDilog(this);
        }
        voiceCodeTipsDilog.voiceCodeDilogTipsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceCodeTipsDilog.dismiss();
            }
        });
        voiceCodeTipsDilog.show();
    }

    /**
     * 发送验证码
     */
    private void toSendCode(boolean isSendVoiceCode) {
        // The number always comes from the step-1 field. Moving to step 3 happens later, in
        // getCodeSuccess, not here. For a voice code the voice entry and code line are hidden and
        // resend stays disabled.
        if (mViewHolder == null) {
            return;
        }
        showSwipe();
        smsManager.getVerificationCode(isSendVoiceCode, mViewHolder.otherPhoneTv1.getText().toString());
        if (isSendVoiceCode) {
            mViewHolder.voiceTv.setVisibility(GONE);
            mViewHolder.resendCodeTv.setGravity(Gravity.CENTER);
            mViewHolder.codeLineLl.setVisibility(GONE);
            mViewHolder.resendCodeTv.setEnabled(false);
        }
    }

    /**
     * Resend goes to the app server through ApiImpl.getVericode instead of SmsManager. On success
     * it enters step 3 with isSDKVerifyCode false, so the typed digits go straight to loginByCode.
     * On failure it sets the flag back to true, re-enables resend and marks the boxes red.
     */
    private void toSendOkOkCode() {
        if (mViewHolder == null) {
            return;
        }
        showSwipe();
        ApiImpl api = new ApiImpl(getApplicationContext());
        api.getVericode(mViewHolder.otherPhoneTv1.getText().toString(), 0, false,
                new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        if (isActivityVisible) {
                            dissmisSwipe();
                            step = 3;
                            isSDKVerifyCode = false;
                            refreshLoginTypeUI();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        isSDKVerifyCode = true;
                        dissmisSwipe();
                        mViewHolder.resendCodeTv.setEnabled(true);
                        LogUtil.i(TAG, "toSendOkOkCode 失败：" + msg + " code : " + code);
                        refreshCodeStatusUI(true);
                        CustomToast.showToast(LogonActivity.this, msg , Toast.LENGTH_LONG);
                    }
                });
    }

    /**
     * Blocks both password and code login until the agreement box is ticked. Only steps 2 and 3
     * lead anywhere.
     */
    private void toLogin() {
        if (userAgreeManager == null) {
            return;
        }
        if (!userAgreeManager.getAgreementCb().isChecked()) {//提示去同意协议
            userAgreeManager.showTipsDilog();
            return;
        }
        if (step == 2) {
            loginByPassword();
        } else if (step == 3) {
            loginByCode();
        }
    }

    /**
     * 密码登录
     */
    private void loginByPassword() {
        // Sends the step-2 phone and password with type "phone"; checkLegality stops the request
        // with a toast when the input is invalid.
        if (mViewHolder == null || mAccountLogic == null) {
            return;
        }
        AccountEntity acc = new AccountEntity();
        acc.setPhone(mViewHolder.otherPhoneTv2.getText().toString());
        acc.setPassword(mViewHolder.passwordTv.getText().toString());
        acc.setType("phone");
        acc.setWdata("data");
        if (checkLegality(acc)) {
            showSwipe();
            ScreenUtils.hideSoftKeyboard(this);
            // The button stays disabled while the request runs and is re-enabled in both
            // callbacks.
            mViewHolder.confirmTv2.setEnabled(false);
            mAccountLogic.login(acc, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object O) {
                    LogUtil.i("OKOK", "+onSuccess+" + O.toString());
                    MobClicKUtils.calEvent(LogonActivity.this, "LOGIN_LOGIN_SUCCESS");
                    Account.getInstance(LogonActivity.this).setOtherType(0);
                    // Saving type 3 makes checkIsOwnerPhone open the password step next time. This
                    // callback starts no activity itself.
                    Account.getInstance(LogonActivity.this.context).setLoginType(3);
                    OtherLoginUtils.loginSuccess(LogonActivity.this, 0);

                    mViewHolder.confirmTv2.setEnabled(true);
                    dissmisSwipe();
                    // 保存登录手机号
                    Account.getInstance(LogonActivity.this).setAccoutPhone(mViewHolder.otherPhoneTv2.getText().toString());
                    // 如果当前是记住的，那么保存当前登录的密码
                    if (Account.getInstance(LogonActivity.this).getIsCheckPwd()) {
                        Account.getInstance(LogonActivity.this).setAccoutPwd(mViewHolder.passwordTv.getText().toString());
                    } else { // 没有记住就置空
                        Account.getInstance(LogonActivity.this).setAccoutPwd("");
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    LogUtil.i("OKOK", "+onFailure+" + msg);
                    mViewHolder.confirmTv2.setEnabled(true);
                    dissmisSwipe();
                }
            });
        }
    }

    /**
     * 验证验证码
     */
    private void submitverifyCode() {
        LogUtil.i(TAG, "isSDKVerifyCode : " + isSDKVerifyCode);
        // In the SDK case the joined digits go to SmsManager, whose success callback with business
        // type 5 calls loginByCode. In the server case the code is checked by the login request
        // itself.
        if (isSDKVerifyCode) {
            if (smsManager != null)
                smsManager.submitVerificationCode(getInputCode());
        } else {
            loginByCode();
        }
    }

    private String getInputCode() {
        // Joins the four boxes in order: "1", "2", "3", "4" gives "1234". Returns an empty string
        // while the views do not exist.
        if (mViewHolder == null) {
            return "";
        }
        return mViewHolder.codeOneTv.getText().toString() + mViewHolder.codeTwoTv.getText().toString() + mViewHolder.codeThreeTv.getText().toString() + mViewHolder.codeFourTv.getText().toString();
    }

    /**
     * 验证码登录
     */
    private void loginByCode() {
        // Also requires otherLoginUtils. Returns silently while any of the four boxes is empty.
        if (mViewHolder == null || mAccountLogic == null || otherLoginUtils == null) {
            return;
        }
        if (TextUtils.isEmpty(mViewHolder.codeOneTv.getText().toString()) || TextUtils.isEmpty(mViewHolder.codeTwoTv.getText().toString()) || TextUtils.isEmpty(mViewHolder.codeThreeTv.getText().toString()) || TextUtils.isEmpty(mViewHolder.codeFourTv.getText().toString())) {
            return;
        }
        mViewHolder.codeOneTv.clearFocus();
        mViewHolder.codeTwoTv.clearFocus();
        mViewHolder.codeThreeTv.clearFocus();
        mViewHolder.codeFourTv.clearFocus();

        String phoneStr = mViewHolder.otherPhoneTv1.getText().toString();
        AccountEntity acc = new AccountEntity();

        acc.setLocalphone(mViewHolder.otherPhoneTv1.getText().toString());
        LogUtil.i(TAG, "loginByCode  isSDKVerifyCode : " + isSDKVerifyCode);
        // After SDK verification the request does not carry the typed digits. It carries the first
        // 8 characters of the Md5Util.MD5Encode result for a fixed prefix plus the phone number.
        // After a server-sent code it carries the typed four digits.
        if (isSDKVerifyCode) {
            acc.setLocalphoneCode(Md5Util.MD5Encode("kangyou" + phoneStr, "utf8").substring(0, 8));
        } else {
            acc.setLocalphoneCode(getInputCode());
        }
        acc.setType("phone");
        acc.setWdata("data");
        showSwipe();
        ScreenUtils.hideSoftKeyboard(this);
        mAccountLogic.loginByCode(acc, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object O) {
                LogUtil.i("OKOK", "+onSuccess+" + O.toString());
                MobClicKUtils.calEvent(LogonActivity.this, "LOGIN_LOGIN_SUCCESS");
                Account.getInstance(LogonActivity.this).setOtherType(0);
                // Saving type 1 sends the next launch to phone entry through the default branch of
                // checkIsOwnerPhone.
                Account.getInstance(LogonActivity.this.context).setLoginType(1);
                OtherLoginUtils.loginSuccess(LogonActivity.this, 0);

                dissmisSwipe();
                Account.getInstance(LogonActivity.this).setAccoutPhone(mViewHolder.otherPhoneTv1.getText().toString());
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i("OKOK", "+onFailure+" + msg);
                mViewHolder.confirmTv2.setEnabled(true);
                // A rejected code turns all four boxes red; typing any digit restores the normal
                // style.
                refreshCodeStatusUI(true);
                dissmisSwipe();
            }
        });
    }

    /**
     * SmsManager is created once and given the code line view. The value 5 passed to initSms is
     * the business type that success must report back before loginByCode runs. Every callback is
     * wrapped so view changes run on the main thread.
     */
    private void initSms() {
        if (smsManager == null) {
            smsManager = new SmsManager(this);
            smsManager.setCodeLine(mViewHolder.codeLineLl);
        }
        smsManager.initSms(5, true, mViewHolder.resendCodeTv, mViewHolder.voiceTv, new SmsManager.SmsResultLinstner() {
            @Override
            public void success(int bussinessType) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bussinessType == 5) {
                            isSDKVerifyCode = true;
                            loginByCode();
                        }
                    }
                });
            }

            @Override
            public void getCodeSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A sent code enters step 3 with the SDK flag set, but only while the
                        // screen is visible.
                        if (isActivityVisible) {
                            dissmisSwipe();
                            step = 3;
                            isSDKVerifyCode = true;
                            refreshLoginTypeUI();
                        }

                    }
                });
            }

            @Override
            public void faile(String msg) {
                LogUtil.i(TAG, "SMS 失败：" + msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // msg is parsed as JSON into SmsBean. A description wins. Without one,
                        // status 603 shows a prompt to request a code, 615 shows handler134 and
                        // any other status shows handler133. An empty msg only hides the spinner,
                        // and an unparseable one also turns the boxes red.
                        dissmisSwipe();
                        if (!TextUtils.isEmpty(msg)) {
                            refreshCodeStatusUI(true);
                            SmsBean bean = JsonMapper.fromJson(msg, SmsBean.class);
                            if (bean != null) {
                                if (!TextUtils.isEmpty(bean.getDescription())) {
                                    CustomToast.showToast(LogonActivity.this, bean.getDescription(), Toast.LENGTH_LONG);
                                } else {
                                    if (bean.getStatus() == 603) {
                                        CustomToast.showToast(LogonActivity.this, "请获取验证码", Toast.LENGTH_LONG);
                                    } else if (bean.getStatus() == 615) {
                                        CustomToast.showToast(LogonActivity.this, context.getString(R.string.handler134), Toast.LENGTH_LONG);
                                    } else {
                                        CustomToast.showToast(LogonActivity.this, context.getString(R.string.handler133), Toast.LENGTH_LONG);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty phone,
     * phone format, empty password, then length. Valid lengths are 6 to 18 inclusive; a
     * 5-character password fails with rlLengthLimitTip.
     */
    public boolean checkLegality(AccountEntity acc) {
        if (TextUtils.isEmpty(acc.getPhone())) {
            showToast(R.string.rlAccountEmptyTip);
            return false;
        }

        if (!StandardUtil.isMobileNO(acc.getPhone())) {
            showToast(R.string.rlPhoneNumberTip);
            return false;
        }

        if (TextUtils.isEmpty(acc.getPassword())) {
            showToast(R.string.rlPwdTip);
            return false;
        }

        int len = acc.getPassword().length();
        if (len > 18 || len < 6) {
            showToast(R.string.rlLengthLimitTip);
            return false;
        }

        return true;
    }


    @Override
    public void onClick(View v) {
    }


    /**
     * NEW_TASK with CLEAR_TASK removes the current task's activities, so the login screen starts
     * alone; NEW_TASK also allows a non-activity context.
     */
    public static void startLogonActivity(Context context) {
        Intent intent = new Intent(context, LogonActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the main screen with "isRegister" true, finishes every activity ActivityUtil tracks,
     * then posts LoginSuccess, which also reaches resetLoginSuccess on any still-registered login
     * screen.
     */
    public static void startNewMainActivity(Context context) {
        Intent intentHome = new Intent(context, NewMainActivity.class);
        intentHome.putExtra("isRegister", true);
        context.startActivity(intentHome);
        ActivityUtil.getInstance().finishAllActivity();
        EventBus.getDefault().post(new LoginSuccess(true));
    }

    @Override
    public void onSuccess(Object req) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissmisSwipe();
            }
        });
    }

    @Override
    public void onFailure(String msg, int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissmisSwipe();
                CustomToast.showToast(LogonActivity.this, msg, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases SmsManager, unregisters from EventBus, and drops the agreement manager, so a
        // late toLogin returns early.
        super.onDestroy();
        if (smsManager != null) {
            smsManager.destroySms();
        }
        EventBus.getDefault().unregister(this);
        userAgreeManager = null;
    }

    /**
     * Delivered on the main thread; any LoginSuccess event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetLoginSuccess(LoginSuccess success) {
        finish();
    }

}
