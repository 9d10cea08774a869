/*
 * Changes the account's phone number in two steps guarded by an SMS code. The code button
 * validates the new number and asks the server whether it is already registered; if not,
 * SmsManager sends a code, and its callbacks hide the progress bar and set isGetCode. The confirm
 * button validates again, requires isGetCode and the agreement checkbox, and submits the code.
 * When SmsManager reports success, changePhone sends the number to AccountLogic; on success the
 * dialog passes it to AccountActivity and closes.
 */
package com.solbevio.btcontrol.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.SmsManager;
import com.solbevio.code.code.manager.UserAgreeManager;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.account.SmsBean;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BaseDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneChangDialog extends BaseDialog implements android.view.View.OnClickListener {

    private static final String TAG = "PhoneChangDialog";
    /**
     * The owning screen: it receives the new number on success and runs SmsManager callbacks on
     * its UI thread.
     */
    private AccountActivity activity;
    ImageView cancleBto;
    TextView phoneText;
    EditText newPhoneEdit;
    EditText codeEdit;
    TextView codeBto;
    TextView sureBto;
    ProgressBar lodingPb;
    @BindView(R.id.xieyi_cb)
    CheckBox xieyiCb;
    @BindView(R.id.agreementText)
    TextView agreementText;
    @BindView(R.id.agreementLayout)
    LinearLayout agreementLayout;

    /**
     * Shown at the top of the dialog and compared with the entered number, so an unchanged number
     * is refused.
     */
    String oldPhone;
    private AccountLogic mAccountLogic;
    private final SmsManager smsManager;

    private UserAgreeManager userAgreeManager;

    /**
     * Order matters: initView must assign the widgets before phoneText is set and before
     * SmsManager is given codeBto.
     */
    public PhoneChangDialog(final AccountActivity activity, String oldPhone) {
        super(activity);
        this.activity = activity;
        this.oldPhone = oldPhone;
        View view = LayoutInflater.from(context).inflate(R.layout.phone_change_dialog, null);
        addView(view);
        initView(view);
        phoneText.setText(oldPhone);
        mAccountLogic = new AccountLogic(context);
        smsManager = new SmsManager(activity);
        smsManager.initSms(3, false, codeBto,null, new SmsManager.SmsResultLinstner() {
            @Override
            public void success(int flag) {
                // SmsManager callbacks post their view work to the activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The number is read when verification succeeds, not when confirm was
                        // tapped.
                        String phoneStr = newPhoneEdit.getText().toString();
                        changePhone(phoneStr);
                    }
                });
            }

            @Override
            public void getCodeSuccess() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lodingPb.setVisibility(View.GONE);
                    }
                });
                // Only this callback sets isGetCode to true, which unlocks the confirm step.
                isGetCode = true;
            }

            @Override
            public void faile(final String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lodingPb.setVisibility(View.GONE);
                        // The failure message is parsed as JSON into SmsBean; an empty or
                        // unparsable message shows nothing. Otherwise any description is shown,
                        // and status 603 adds a second, fixed toast.
                        if (!TextUtils.isEmpty(msg)) {
                            SmsBean bean = JsonMapper.fromJson(msg, SmsBean.class);
                            if (bean == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(bean.getDescription())) {
                                CustomToast.showToast(activity, bean.getDescription(), Toast.LENGTH_LONG);
                            }
                            if (bean.getStatus() == 603) {
                                CustomToast.showToast(activity, "请获取验证码", Toast.LENGTH_LONG);
                            }
                        }
                    }
                });
            }
        });
        newPhoneEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Any edit to the new number clears isGetCode, so confirm is refused until
                        // a code is requested again.
                        isGetCode = false;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
    }

    /**
     * Widgets are looked up by hand here. UserAgreeManager receives the agreement layout, checkbox
     * and text, and is later asked for the checkbox state.
     */
    private void initView(View view) {
        cancleBto = view.findViewById(R.id.cancleBto);
        phoneText = view.findViewById(R.id.phoneText);
        newPhoneEdit = view.findViewById(R.id.newPhoneEdit);
        codeEdit = view.findViewById(R.id.codeEdit);
        codeBto = view.findViewById(R.id.codeBto);
        sureBto = view.findViewById(R.id.sureBto);
        lodingPb = view.findViewById(R.id.loding_pb);
        xieyiCb = view.findViewById(R.id.xieyi_cb);
        agreementText =  view.findViewById(R.id.agreementText);
        agreementLayout = view.findViewById(R.id.agreementLayout);
        cancleBto.setOnClickListener(this);
        codeBto.setOnClickListener(this);
        sureBto.setOnClickListener(this);
        userAgreeManager = new UserAgreeManager(context,agreementLayout,xieyiCb,agreementText);
        userAgreeManager.init();
    }

    /**
     * True only between getCodeSuccess and the next edit of the new number or the next code
     * request.
     */
    private boolean isGetCode;

    @Override
    public void onClick(View v) {
        if (v == codeBto) {
            // The code branch checks in order: unchanged number, empty, then format. The first
            // failure shows a toast and stops.
            if (newPhoneEdit.getText().toString().equals(oldPhone)) {
                CustomToast.showToast(context, R.string.phone_change_not_change_tip, Toast.LENGTH_SHORT);
                return;
            }
            String newPhoneStr = newPhoneEdit.getText().toString();
            if (TextUtils.isEmpty(newPhoneStr)) {
                CustomToast.showToast(context, R.string.rlAccountEmptyTip, Toast.LENGTH_SHORT);
                return;
            }
            if (!StandardUtil.isMobileNO(newPhoneStr)) {
                CustomToast.showToast(context, R.string.rlPhoneNumberTip, Toast.LENGTH_SHORT);
                return;
            }
            verfPhone(newPhoneStr);
        } else if (v == sureBto) {
            String newPhoneStr = newPhoneEdit.getText().toString();
            String codeStr = codeEdit.getText().toString();
            // The confirm branch re-checks the format, since the field may have changed. The
            // progress bar appears only when every check and the agreement pass.
            if (!StandardUtil.isMobileNO(newPhoneStr)) {
                CustomToast.showToast(context, R.string.rlPhoneNumberTip, Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(codeStr)) {
                CustomToast.showToast(context, R.string.rlVerificationCodeTip, Toast.LENGTH_SHORT);
                return;
            }
            if (!isGetCode) {
                CustomToast.showToast(context, R.string.registerPhoneUserTip_1, Toast.LENGTH_SHORT);
                return;
            }
            if (userAgreeManager.getAgreementCb().isChecked()) {
                lodingPb.setVisibility(View.VISIBLE);
                smsManager.submitVerificationCode(codeStr);
            }else {
                CustomToast.showToast(context, context.getString(R.string.please_agree_xxieyi), Toast.LENGTH_SHORT);
            }

        } else if (v == cancleBto) {
            dismiss();
        }
    }

    /**
     * Sends the number to the server; the reply is read as a map, and its exist entry decides
     * whether a code is requested.
     */
    private void verfPhone(final String newPhoneStr) {
        lodingPb.setVisibility(View.VISIBLE);
        HttpsHelper.getInstance(context).verfPhone(newPhoneStr, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    return;
                }
                Map<String, Object> map = JsonMapper.fromJson(data, LinkedHashMap.class);
                boolean flag = (Boolean) map.get("exist");
                if (flag) {
                    lodingPb.setVisibility(View.GONE);
                    CustomToast.showToast(context, "手机号已存在", Toast.LENGTH_SHORT);
                } else {
                    // isGetCode is cleared here and set again only through getCodeSuccess.
                    smsManager.getVerificationCode(false,newPhoneEdit.getText().toString());
                    isGetCode = false;
                }
            }

            @Override
            public void onFailure(String error, int status) {
                lodingPb.setVisibility(View.GONE);
                CustomToast.showToast(context, error, Toast.LENGTH_SHORT);
            }
        });
    }

    private void changePhone(final String newPhoneStr) {
        // Confirm stays disabled during the request and is re-enabled only on failure; on success
        // the dialog closes instead.
        sureBto.setEnabled(false);
        // The value SmsManager holds after verification is sent along with the number.
        String md5Code = smsManager.getMd5Code();
        mAccountLogic.changePhone(newPhoneStr,md5Code, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                lodingPb.setVisibility(View.GONE);
                activity.changePhone(newPhoneStr);
                dismiss();
            }

            @Override
            public void onFailure(String error, int code) {
                sureBto.setEnabled(true);
                lodingPb.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Besides closing, this calls destroySms on SmsManager and drops the agreement helper.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        smsManager.destroySms();
        userAgreeManager = null;
    }
}
