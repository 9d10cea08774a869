/*
 * Collects and checks a phone number in one of three modes (register, find password, bind), chosen
 * by the string resource id passed as INSERT_TYPE. In register mode it first asks the FlyVerify
 * SDK to pre-verify; on success it offers the one-tap login button, and otherwise the manual
 * number field. A typed 11-digit number that passes the format check is sent to
 * HttpsHelper.verfPhone, and the returned "exist" flag enables the code button or shows a login
 * link, depending on the mode. The code button and a finished one-tap verification both end in
 * toInputPassPage, which closes this screen and opens NewRegisterSetPasswordActivity with the
 * phone, mode, exist flag and optional tokens. When the agreement checkbox is unticked, a dialog
 * is shown instead, and onAgree later resumes the blocked action.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.OperationCallback;
import cn.fly.verify.VerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solbevio.btcontrol.account.LogonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.utils.OtherLoginUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.UserAgreeManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.Base64Utils;
import com.solbevio.code.code.util.DES;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.Md5Util;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SignUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.account.FastLoginBean;
import com.solbevio.code.model.account.FastLoginResultBean;
import com.solbevio.code.model.account.FastVerifyBean;
import com.solbevio.code.view.KeyboardLayout;
import com.solbevio.code.view.activity.SimpleActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements HttpsCallback only so that failures can be shown as toasts on the UI thread, since
 * onSuccess does nothing. OnAgreeCallBack lets the agreement dialog restart whichever action it
 * blocked.
 */
public class GetPhoneVerfActivity extends SimpleActivity implements HttpsEngine.HttpsCallback, UserAgreeManager.OnAgreeCallBack {
    @BindView(R2.id.phone_edit)
    EditText phoneEdit;
    @BindView(R2.id.error_text)
    TextView errorText;
    @BindView(R2.id.login_layout)
    LinearLayout loginLayout;
    @BindView(R2.id.code_text)
    TextView codeText;
    @BindView(R2.id.titlebar_centre_text)
    TextView titleText;

    @BindView(R2.id.close_iocn)
    ImageView closeIocn;
    @BindView(R2.id.go_login_text)
    TextView goLoginText;
    @BindView(R2.id.skip_tv)
    TextView jumpText;
    @BindView(R2.id.rigster_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R2.id.not_bond_phone_tips)
    TextView notBindText;
    @BindView(R2.id.regster_xieyi_title_cb)
    CheckBox xieyiCb;
    @BindView(R2.id.regster_xieyi_layout)
    LinearLayout agreementLayout;
    @BindView(R2.id.regster_xieyi_title_txt)
    TextView agreementText;
    @BindView(R2.id.bind_tip)
    TextView bindTip;
    @BindView(R2.id.fast_login_bt)
    TextView fastLoginBt;
    @BindView(R2.id.other_pop_text)
    TextView otherPopText;
    @BindView(R2.id.other_num_tv)
    TextView otherNumTv;
    @BindView(R2.id.phone_num_input_ll)
    LinearLayout phoneNumInputLl;
    @BindView(R2.id.titlebar_layout)
    LinearLayout titleLayout;
    //软键盘活动
    @BindView(R2.id.get_kbl)
    KeyboardLayout get_kbl;
    //滚动View
    @BindView(R2.id.get_sv)
    ScrollView get_sv;

    /**
     * The value stored under this extra is a string resource id that is used both as the screen
     * title and as the mode switch. It defaults to new_r_welcome_register.
     */
    public static final String INSERT_TYPE = "INSERT_TYPE";
    public static final String CURR_PHONE = "CURR_PHONE";
    /**
     * exist is set by the server phone check and passed on to the next screen. isFastLogin records
     * that the one-tap button was the last action tried, so onAgree retries fastLogin.
     */
    private boolean exist, isFastLogin;
    private int type;
    private static final String TAG = "GetPhoneVerfActivity";
    /**
     * Filled only when the preVerify failure text happens to parse as JSON; otherwise it keeps its
     * previous value.
     */
    private FastLoginBean fastLoginBean;
    private FastLoginResultBean fastLoginResultBean;
    private static final String AUTHHOST = "http://identify.verify.mob.com/";
    OtherLoginUtils otherLoginUtils;
    private UserAgreeManager userAgreeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //修改状态栏字体颜色为黑色
        View decor = getWindow().getDecorView();
        // Makes the status bar icons dark so they stay visible on a light title bar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_phone_ver);
        ActivityUtil.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // The mode must be read before instanceView, which uses it for the title and for per-mode
        // visibility.
        type = getIntent().getIntExtra(INSERT_TYPE, R.string.new_r_welcome_register);
        //状态栏高度
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // instanceView runs before editListener, so its setText of the prefilled phone does not
        // reach the watcher; that is why instanceView calls verfPhone itself.
        instanceView();
        editListener();
        refrshOtherTip();
        // instanceAgree must run before instanceOtherView, because OtherLoginUtils is built with
        // userAgreeManager and would receive null if the order were swapped.
        instanceAgree();
        instanceOtherView();
        //软键盘监听
        get_kbl.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int height) {
                // Called on every keyboard show or hide, with the reported height, so the form is
                // scrolled into view above the keyboard.
                scrollToBottom(height);
            }
        });
        // Only register mode tries one-tap login. The other modes go straight to manual input and
        // hide the switch link.
        if (type == R.string.new_r_welcome_register) {
            fillFastLogin();
        } else {
            fastLoginBt.setVisibility(View.GONE);
            phoneNumInputLl.setVisibility(View.VISIBLE);
            otherNumTv.setVisibility(View.GONE);
            codeText.setVisibility(View.VISIBLE);
        }
    }

    private void fillFastLogin() {
        // The loading dialog is dismissed in both preVerify callbacks, but only while the activity
        // is not finishing.
        LoadDialogUtil.getInstance().showLoadDilog(this);
        FlyVerify.preVerify(new OperationCallback() {
            @Override
            public void onComplete(Object data) {
                if (!isFinishing()) {
                    LoadDialogUtil.getInstance().dimissDilog();
                }
                LogUtil.i(TAG, "预登录成功:");
                setFastLoginUi(true);
                // After a successful pre-verify, the link for switching to another number becomes
                // visible.
                otherNumTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(VerifyException e) {
                //预登录失败，显示手机号输入界面
                if (!isFinishing()) {
                    LoadDialogUtil.getInstance().dimissDilog();
                }
                if (e != null) {
                    LogUtil.i(TAG, "预登录失败:" + e.toString());
                    try {
                        // The exception text is parsed as JSON; a parse failure is only printed,
                        // and the manual input UI is shown either way.
                        fastLoginBean = new Gson().fromJson(e.toString(), FastLoginBean.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                setFastLoginUi(false);
            }
        });
    }

    /**
     * 设置一键登录是否显示的UI
     *
     * @param isVisable
     */
    private void setFastLoginUi(boolean isVisable) {
        // true shows the one-tap button and hides the number field and code button, with the link
        // text offering another number; false does the reverse.
        if (isVisable) {
            fastLoginBt.setVisibility(View.VISIBLE);
            phoneNumInputLl.setVisibility(View.GONE);
            otherNumTv.setText(getString(R.string.other_num_verification));
            codeText.setVisibility(View.GONE);
        } else {
            fastLoginBt.setVisibility(View.GONE);
            phoneNumInputLl.setVisibility(View.VISIBLE);
            otherNumTv.setText(getString(R.string.is_num));
            codeText.setVisibility(View.VISIBLE);
        }
    }

    private void fastLogin() {
        // verify opens the SDK's authorization UI. Each of its four outcomes is handled below, and
        // only onComplete leaves this screen.
        FlyVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
                //用户点击“其他登录方式”的回调
                LogUtil.i(TAG, "用户点击“其他登录方式”");
                // The user asked for another way to log in, so the screen falls back to manual
                // number entry.
                setFastLoginUi(false);
            }

            @Override
            public void onUserCanceled() {
                //用户点击“关闭按钮”或“物理返回键”取消登录的回调
                LogUtil.i(TAG, "用户点击“关闭按钮”或“物理返回键”取消登录");
            }

            @Override
            public void onComplete(VerifyResult data) {
                //执行后续的登录逻辑操作
                LogUtil.i(TAG, "获取授权码成功,运营商token:");
                LogUtil.i(TAG, "获取授权码成功,服务器token:");
                LogUtil.i(TAG, "获取授权码成功,运营商类型:" + data.getOperator());
                // The token, opToken and operator are packed together and handed to the next
                // screen. The phone is passed as empty because no number is known here.
                FastVerifyBean fastVerifyBean = new FastVerifyBean(data.getToken(), data.getOpToken(), data.getOperator());
                toInputPassPage("", fastVerifyBean);
            }

            @Override
            public void onFailure(VerifyException e) {
                LogUtil.i(TAG, "获取授权码失败");
                // On failure the user only sees a toast, and this screen stays as it is.
                showToast("获取授权码失败");
            }
        });
    }

    /**
     * 发送网络请求获得手机号
     */
    private void toVerification(final FastVerifyBean fastVerifyBean) {
        // These are the request body fields for the phone lookup. The timestamp is included in the
        // signed data.
        HashMap<String, Object> bodys = new HashMap<>();
        bodys.put("appkey", "YOUR_APP_KEY");//Appkey
        bodys.put("token", fastVerifyBean.getToken());//返回的token
        bodys.put("opToken", fastVerifyBean.getOpToken());//返回的opToken
        bodys.put("operator", fastVerifyBean.getOperator());//返回的运营商类型
        bodys.put("timestamp", System.currentTimeMillis());//时间戳
        // sign is put last, so SignUtil.getSign sees only the five entries above and not itself.
        bodys.put("sign", SignUtil.getSign(bodys, "YOUR_APP_SECRET"));//根据AppSecret和以上参数生成的签名
        String aa = "8E:83:26:A4:49:B5:ED:A0:83:A9:EE:BC:C3:CE:A7:8B";
        String md5 = Md5Util.MD5tomd5(aa);
        LogUtil.i(TAG, "md5:" + md5);
        try {
            // Building the request can throw; the exception is printed and swallowed. The result
            // arrives later in the enqueued callback.
            postRequestNoSecurity(AUTHHOST + "auth/auth/sdkClientFreeLogin", fastVerifyBean, bodys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求成功后处理返回的结果报文(请求报文状态码为200的情况，进行报文解密)
     *
     * @param url
     * @param obj
     * @throws Exception
     */
    private void postRequestNoSecurity(String url, final FastVerifyBean fastVerifyBean, Object obj)
            throws Exception {
        // fastjson serialises the map into the JSON request body.
        String resultJson = JSON.toJSONString(obj);
        //构建okhttp对象，并设置超时时间
        OkHttpClient mClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        //构建请求体
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json"), resultJson);
        //构建请求
        Request request = new Request.Builder()
                .addHeader("Content-Length", String.valueOf(resultJson.length()))
                .url(url)
                .post(body)
                .build();
        //发起请求
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, so the user gets no message.
                LogUtil.i(TAG, "onFailure:" + call.toString() + "e:" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String postResponse = response.body().string();
                LogUtil.i(TAG, "onResponse:" + postResponse);
                JSONObject jsonObj = JSONObject.parseObject(postResponse);
                Integer status = jsonObj.getInteger("status");
                // Only for status 200 is "res" treated as encrypted. It is Base64-decoded,
                // DES-decrypted with the secret bytes, parsed, and put back as an object, so that
                // JsonMapper can map it into FastLoginResultBean's nested result.
                if (200 == status) {
                    String resData = jsonObj.getString("res");
                    // If decoding fails, data stays an empty array.
                    byte[] data = new byte[0];
                    try {
                        data = DES.decode(Base64Utils.decode(resData.getBytes()), "YOUR_APP_SECRET".getBytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    JSONObject resObj = JSONObject.parseObject(new String(data));
                    jsonObj.put("res", resObj);
                }
                String resultJson = jsonObj.toJSONString();
                LogUtil.i(TAG, "resultJson:" + resultJson);
                fastLoginResultBean = JsonMapper.fromJson(resultJson, FastLoginResultBean.class);
                // The screen moves on only when the mapped bean carries a non-empty phone.
                if (fastLoginResultBean != null) {
                    String phone = fastLoginResultBean.getRes().getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        toInputPassPage(phone, fastVerifyBean);
                    }
                }
            }
        });
    }

    //滚动到底部
    private void scrollToBottom(final int scrollHeight) {
        // The scroll is posted with a 100 ms delay rather than run at once. The target is the
        // ScrollView bottom plus the keyboard height; for example, bottom 1800 with a 700 px
        // keyboard scrolls to y = 2500.
        get_sv.postDelayed(new Runnable() {
            @Override
            public void run() {
                get_sv.smoothScrollTo(0, get_sv.getBottom() + scrollHeight);
            }
        }, 100);
    }

    private void instanceOtherView() {
        // Third-party login buttons are placed in bottomLayout and share the agreement manager, so
        // the same checkbox gates them. The loading hook is left empty.
        otherLoginUtils = new OtherLoginUtils(bottomLayout, userAgreeManager, true, this);
        otherLoginUtils.setLodingImp(new OtherLoginUtils.LodingImp() {
            @Override
            public void loading() {
            }
        });
    }

    private void instanceView() {
        // A phone passed by the caller is prefilled, with the cursor placed after its last digit.
        String currPhone = getIntent().getStringExtra(CURR_PHONE);
        if (!TextUtils.isEmpty(currPhone)) {
            phoneEdit.setText(currPhone);
            phoneEdit.setSelection(currPhone.length());
        }
        titleText.setText(getString(type));
        // Find password: the skip link is hidden, and a prefilled number is checked right away
        // with the code button enabled before the reply arrives.
        if (type == R.string.new_l_find_password) {
            MobClicKUtils.calEvent(this, "FORGET_PAGE_EVENT");
            jumpText.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(currPhone)) {
                verfPhone(currPhone);
                codeText.setEnabled(true);
            }
        } else if (type == R.string.new_r_welcome_register) {
            jumpText.setVisibility(View.INVISIBLE);
            MobClicKUtils.calEvent(this, "REGIST_PAGE_EVENT");
            if (!TextUtils.isEmpty(currPhone)) {
                verfPhone(currPhone);
            }
        } else if (type == R.string.new_r_bind_title) {
            MobClicKUtils.calEvent(this, "BIND_PHONE_PAGE_EVENT");
            LogUtil.i("===Event", "第三方登录绑定手机号页面访问");
            bottomLayout.setVisibility(View.INVISIBLE);
            jumpText.setVisibility(View.VISIBLE);
            bindTip.setVisibility(View.VISIBLE);
        }
    }

    public void refrshOtherTip() {
        // The last third-party login type is stored in Account. Any value above 0 shows the "last
        // used" popup above that provider's button.
        int type = Account.getInstance(this).getOtherType();
        otherPopText.setVisibility(type > 0 ? View.VISIBLE : View.INVISIBLE);
        int dp = getMargin(type);
        if (dp != 0) {
            ViewGroup.LayoutParams params = otherPopText.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, (int) (dp * Resources.getSystem().getDisplayMetrics().density), 0);
            otherPopText.setLayoutParams(params);
        }
    }

    /**
     * 设置上一次登录类型
     *
     * @param type
     * @return
     */
    private int getMargin(int type) {
        // Type 1 (WeChat) shifts by 75 dp and type 3 (QQ) by -75 dp. Type 2 (Weibo) only sets the
        // text and returns 0, so the margin is left as is. Other values set nothing.
        if (type == 1) {
            otherPopText.setText(getString(R.string.new_l_up_login, getString(R.string.wechat)));
            return 75;
        } else if (type == 3) {
            otherPopText.setText(getString(R.string.new_l_up_login, getString(R.string.settingAcountQQ)));
            return -75;
        } else if (type == 2) {
            otherPopText.setText(getString(R.string.new_l_up_login, getString(R.string.sinaweibo)));
        }
        return 0;
    }

    private void instanceAgree() {
        userAgreeManager = new UserAgreeManager(this, agreementLayout, xieyiCb, agreementText);
        userAgreeManager.init();
        userAgreeManager.setOnAgreeCallBack(this);
    }

    private void editListener() {
        // Restricts the field to number input.
        EditTextUtils.setEditNumberKey(phoneEdit);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String phone = phoneEdit.getText().toString();
                // The number is checked only at exactly 11 characters. Any other length hides the
                // login link, the error and the bind tip and disables the code button, so deleting
                // one digit resets the state.
                if (phone.length() == 11) {
                    if (StandardUtil.isMobileNO(phone)) {
                        verfPhone(phone);
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(R.string.new_r_format_error);
                        // A well-formed length with a bad format shows an animated error, and no
                        // server call is made.
                        AnimUtils.newRegisterAnim(errorText);
                    }
                } else {
                    loginLayout.setVisibility(View.GONE);
                    errorText.setVisibility(View.GONE);
                    notBindText.setVisibility(View.GONE);
                    codeText.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The existence check is asynchronous. A non-null reply is mapped into a LinkedHashMap and
     * passed to refrsherrorText.
     */
    private void verfPhone(String phone) {
        HttpsHelper.getInstance(this).verfPhone(phone, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    LogUtil.i(TAG, "onSuccess:" + obj.toString());
                    LinkedHashMap map = JsonMapper.fromJson(obj, LinkedHashMap.class);
                    refrsherrorText(map);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    private void refrsherrorText(LinkedHashMap map) {
        // The reply is expected to hold a boolean "exist". Its value is kept in the field so it
        // can be sent to the next screen.
        exist = (boolean) map.get("exist");
        // Find password needs a registered number; otherwise the code button is disabled and an
        // error is shown.
        if (type == R.string.new_l_find_password) {
            if (exist) {
                codeText.setEnabled(true);
            } else {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText("手机号码未注册");
                AnimUtils.newRegisterAnim(errorText);
                codeText.setEnabled(false);
            }
        } else if (type == R.string.new_r_welcome_register) {
            if (!exist) {
                codeText.setEnabled(true);
            } else {
                loginLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == R.string.new_r_bind_title) {
            if (exist) {
                Object[] args = new Object[1];
                args[0] = (String) map.get("nickname");
                notBindText.setVisibility(View.VISIBLE);
                notBindText.setText(getString(R.string.new_r_bind_not_bind_tip, args));
                codeText.setEnabled(true);
            } else {
                codeText.setEnabled(true);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {

    }

    /**
     * Launches this screen with the mode resource id and an optional phone to prefill.
     */
    public static void startGetPhoneVerfActivity(Context mContext, int type, String phone) {
        Intent intent = new Intent(mContext, GetPhoneVerfActivity.class);
        intent.putExtra(INSERT_TYPE, type);
        intent.putExtra(CURR_PHONE, phone);
        mContext.startActivity(intent);
    }

    @OnClick({R2.id.code_text, R2.id.go_login_text, R2.id.close_iocn, R2.id.skip_tv, R2.id.fast_login_bt, R2.id.other_num_tv})
    public void onViewClicked(View view) {
        // Every action that can continue the flow first requires the agreement checkbox; otherwise
        // a tips dialog is shown, and onAgree finishes the action.
        if (view == codeText) {
            if (userAgreeManager.getAgreementCb().isChecked()) {
                getVerfCode();
            } else {
                userAgreeManager.showTipsDilog();
            }

        } else if (view == goLoginText) {
            LogonActivity.startLogonActivity(this);
            finish();
        } else if (view == closeIocn) {
            // Clearing the field fires the watcher with length 0, which hides the hints and
            // disables the code button.
            phoneEdit.setText("");
        } else if (view == jumpText) {
            MobClicKUtils.calEvent(this, "BIND_PHONE_JUMP_COUNT");
            LogUtil.i("===Event", "第三方登陆绑定手机页跳过按钮点击数");
            LogonActivity.startNewMainActivity(this);
        } else if (view == fastLoginBt) {
            // The flag is set before the agreement check, so a later onAgree knows to resume
            // one-tap login.
            isFastLogin = true;
            //一键登录
            if (userAgreeManager.getAgreementCb().isChecked()) {
                fastLogin();
            } else {
                userAgreeManager.showTipsDilog();
            }
        } else if (view == otherNumTv) {
            //切换一键登录与手机号输入界面
            if (phoneNumInputLl.getVisibility() == View.GONE) {
                setFastLoginUi(false);
            } else {
                setFastLoginUi(true);
            }
        }
    }

    /**
     * Records a mode-specific analytics event, then moves on with the typed number and no one-tap
     * tokens.
     */
    private void getVerfCode() {
        if (type == R.string.new_r_welcome_register) {
            MobClicKUtils.calEvent(this, "REGIST_GETVCODE_EVENT");
        } else if (type == R.string.new_r_bind_title) {
            MobClicKUtils.calEvent(this, "BIND_PHONE_GETVCODE");
        } else {
            MobClicKUtils.calEvent(this, "FORGET_GETVCODE");
        }
        toInputPassPage(phoneEdit.getText().toString(), null);
    }

    private void toInputPassPage(String phone, FastVerifyBean fastVerifyBean) {
        // This screen finishes first, so going back from the password screen does not return here.
        finish();
        NewRegisterSetPasswordActivity.startNewRegisterActivity(this, phone, type, exist, fastVerifyBean);
    }

    @Override
    public void onFailure(final String msg, int code) {
        // showToast touches views, so the message is posted to the UI thread whatever thread the
        // caller used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls AccountLogic.loadOver on the way out and drops the agreement manager reference.
        new AccountLogic(this).loadOver();
        userAgreeManager = null;
    }

    @Override
    public void onAgree(boolean agree) {
        // When agree is true and the third-party helper exists, its pending click is replayed.
        // Otherwise isFastLogin chooses between one-tap login and the verification-code path.
        if (agree && otherLoginUtils != null) {
            otherLoginUtils.toClickAction();
        } else if (isFastLogin) {
            fastLogin();
        } else {
            getVerfCode();
        }
    }
}
