/*
 * Restyles the SDK's one-tap operator login page while keeping the SDK's own login flow. On
 * creation it hides the SDK's body and title, inflates a custom layout into the SDK container, and
 * makes the custom login button tick the SDK's agreement box and click the SDK's login button, so
 * the SDK still performs authentication. The social icons and the other-number link close the page
 * and report through LiveDataBus. On resume the masked phone number is copied in, and the
 * agreement text gets clickable spans whose type picks either a license page or an operator
 * agreement page.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.ui.AgreementPage;
import cn.fly.verify.ui.component.LoginAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.manager.DataAgreeDilog;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LiencesActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 运营商登录的Adapter
 */
public class MyLoginAdapter extends LoginAdapter {

    /**
     * Set in init from the SDK; the spans, the dialog and the theme code all use it, so init has
     * to run first.
     */
    private Activity activity;

    private Button btnLogin;
    private CheckBox cbAgreement;
    private RelativeLayout rlTitle;

    private ViewGroup vgBody;
    private LinearLayout vgContainer;
    private View contentView;
    /** 当前运营商，CMCC:移动，CUCC:联通，其余按电信处理 */
    private String operator;
    private DataAgreeDilog dataAgreeDilog;   //数据处理
    ImageView wechatIcon;
    ImageView sinaIcon;
    ImageView qqIcon;
    ImageView huaweiIcon;
    LinearLayout bottomLayout;

    @Override
    public void onCreate() {
        super.onCreate();
        // init must run before setImmTheme, which reads activity and vgContainer as init assigns
        // them.
        init();
        setImmTheme();
    }

    private void init() {
        // These getters return the SDK's stock views; they are kept so the custom UI can hide them
        // or act through them.
        vgBody = getBodyView();
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();

        //以下隐藏掉默认的一些自带元素，通过自定义的contentView实现需求
        vgBody.setVisibility(View.GONE);  //隐藏中间元素
        rlTitle.setVisibility(View.GONE);

        //获得自定义的contentView
        contentView = View.inflate(activity, R.layout.new_phone_verify_layout, null);
        //添加到vgContainer
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // Added to the container whose body and title were hidden above, so the custom content
        // takes the place of the SDK's own views.
        vgContainer.addView(contentView, contentParams);

        // This checkbox belongs to the custom layout and is separate from the SDK's cbAgreement;
        // the click handler below copies its ticked state across.
        CheckBox myCheckBox = contentView.findViewById(R.id.xieyi_cb);
        Button myLoginButton = contentView.findViewById(R.id.bt_login);
        myLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //NOTE: 模拟点击了SDK的同意闪验协议的checkbox
                if (myCheckBox.isChecked()) {
                    // Ticking the SDK's own box first carries the user's consent over to the SDK
                    // before its login button is clicked.
                    cbAgreement.setChecked(true);
                    //NOTE: 点击SDK的登录按钮
                    btnLogin.performClick();
                } else {
                    // Any Throwable raised while building or showing the consent sheet is caught
                    // here; the tap then has no visible effect.
                    try {
                        showDialog();
                    } catch (Throwable t) {

                    }
                }
            }
        });


        wechatIcon = contentView.findViewById(R.id.wechatIcon);
        sinaIcon = contentView.findViewById(R.id.sinaIcon);
        qqIcon = contentView.findViewById(R.id.qqIcon);
        huaweiIcon = contentView.findViewById(R.id.huawei_icon);
        // The device type from SystemUtil is compared with the HUAWEI constant, ignoring case; the
        // Huawei icon is shown only on a match.
        if (SystemUtil.getMobileType().equalsIgnoreCase(SystemUtil.HUAWEI)) {
            huaweiIcon.setVisibility(View.VISIBLE);
        } else {
            huaweiIcon.setVisibility(View.GONE);
        }

        wechatIcon.setOnClickListener(v -> {
            // Each icon closes the SDK page, then posts its choice code (1 for wechatIcon, 2
            // sinaIcon, 3 qqIcon, 4 huaweiIcon) followed by a finish signal; postValue hands both
            // values to the main thread for delivery.
            FlyVerify.finishOAuthPage();
            LiveDataBus.get().with("MIAO_YAN_OTHER_CLICK").postValue(1);
            LiveDataBus.get().with("MIAO_YAN_VERIFY_FINISH").postValue(true);
        });

        sinaIcon.setOnClickListener(v -> {
            FlyVerify.finishOAuthPage();
            LiveDataBus.get().with("MIAO_YAN_OTHER_CLICK").postValue(2);
            LiveDataBus.get().with("MIAO_YAN_VERIFY_FINISH").postValue(true);
        });

        qqIcon.setOnClickListener(v -> {
            FlyVerify.finishOAuthPage();
            LiveDataBus.get().with("MIAO_YAN_OTHER_CLICK").postValue(3);
            LiveDataBus.get().with("MIAO_YAN_VERIFY_FINISH").postValue(true);
        });

        huaweiIcon.setOnClickListener(v -> {
            FlyVerify.finishOAuthPage();
            LiveDataBus.get().with("MIAO_YAN_OTHER_CLICK").postValue(4);
            LiveDataBus.get().with("MIAO_YAN_VERIFY_FINISH").postValue(true);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //手机号码
        TextView tvPhone = contentView.findViewById(R.id.tv_phone);
        // The SDK's security phone view holds the masked number; its text is copied so the custom
        // layout shows the same value.
        tvPhone.setText(getSecurityPhoneText().getText());
        // Unlike the icons, this link posts only the finish signal and no choice code, so
        // observers of MIAO_YAN_OTHER_CLICK receive nothing from it.
        contentView.findViewById(R.id.other_tv).setOnClickListener(v -> {
            LiveDataBus.get().with("MIAO_YAN_VERIFY_FINISH").postValue(true);
            FlyVerify.finishOAuthPage();
        });

        TextView agree = contentView.findViewById(R.id.agreementText);
        // Rebuilt on every resume from the operator captured in init.
        setTextSpanColor(agree);
    }

    private void setTextSpanColor(TextView view) {
        String proTol;
        int type;
        // operator must be non-null here. Only the exact codes CMCC and CUCC match; any other
        // value falls to type 4. The type later selects which agreement the operator span opens.
        if (operator.equals("CMCC")) {
            proTol = "移动";
            type = 2;
        } else if (operator.equals("CUCC")) {
            proTol = "联通";
            type = 3;

        } else {
            proTol = "电信";
            type = 4;
        }
        // Each branch substitutes a two-character name, so the formatted string has the same
        // length for every operator and the fixed span offsets below fall on the same characters.
        String agree = activity.getString(R.string.new_r_agreement2, proTol);
        SpannableStringBuilder span = new SpannableStringBuilder(agree);

        TextViewSpan span1 = new TextViewSpan();
        span1.setType(0);
        // Offsets are character indices into the formatted string, with the end excluded: 20 to 26
        // covers six characters for license type 0, 27 to 33 six for type 1, and 7 to 19 twelve
        // for the operator's agreement.
        span.setSpan(span1, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewSpan span2 = new TextViewSpan();
        span2.setType(1);
        span.setSpan(span2, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewSpan span3 = new TextViewSpan();
        span3.setType(type);
        span.setSpan(span3, 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 手机运营商协议暂不同意的时候，弹窗引导用户同意闪验协议
     */
    private void showDialog() {
        // Agreeing ticks the SDK box and logs in directly, without touching the custom checkbox.
        // Both agree and disagree dismiss the sheet here.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);

        // The sheet's layout and ids come from com.solbevio.code.R, not from the app's R class.
        View view = View.inflate(activity, com.solbevio.code.R.layout.data_agree_dilog, null);
        TextView argee = view.findViewById(com.solbevio.code.R.id.agree_tv);
        TextView disagree = view.findViewById(com.solbevio.code.R.id.disagree_tv);
        TextView tvTitle = view.findViewById(com.solbevio.code.R.id.agreementText);
        argee.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            cbAgreement.setChecked(true);
            //NOTE: 点击SDK的登录按钮
            btnLogin.performClick();
        });

        // Declining only closes the sheet; the user stays on the login page and both checkboxes
        // stay unticked.
        disagree.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // The sheet repeats the same clickable agreement text, so its links open the same pages as
        // on the login page.
        setTextSpanColor(tvTitle);
        bottomSheetDialog.setContentView(view);
        Window window = bottomSheetDialog.getWindow();
        // When the dialog has no window, its width is left at the dialog's default.
        if (null != window) {
            DisplayMetrics d = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(d);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The sheet width is the screen width minus a 16 dp margin on each side; on a 1080 px
            // screen where dip2px(16) returns 48, that gives 1080 - 96 = 984 px.
            lp.width = (d.widthPixels - ViewUtil.dip2px(16.0F) * 2);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        bottomSheetDialog.show();
    }

    /**
     * {@link AgreementPage#show}
     * 打开自定义授权协议页
     *
     * @param url     必传，协议的url
     * @param privacy 可选，为空时不传入
     */
    private void gotoAgreementPage(String url, String privacy) {
        // An empty or null url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AgreementPage page = new AgreementPage();
        Intent intent = new Intent();
        //设置协议URL
        intent.putExtra("extra_agreement_url", url);
        // The only caller passes an empty string, so the privacy extra is not added on that path.
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);
        }
        page.show(activity, intent);
    }

    private void toBrowActivity(int pos) {
        Intent intent = new Intent(activity, LiencesActivity.class);
        // TYPE carries the span type, which is 0 or 1 on this path.
        intent.putExtra("TYPE", pos);
        activity.startActivity(intent);
    }

    private void setImmTheme() {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // A status bar color only takes effect with the translucent flag cleared and system bar
        // backgrounds drawn by the window, hence both flags before the transparent color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // This call replaces the flags set above instead of adding to them, leaving
        // LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN; LAYOUT_STABLE is not kept.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Turning off fitsSystemWindows lets the container draw under the transparent status bar
        // instead of being padded below it.
        vgContainer.setFitsSystemWindows(false);
        // The cutout mode field exists from API 28; SHORT_EDGES lets the window extend into a
        // cutout on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A non-static inner class, because it uses the adapter's activity and helper methods; type
     * stays 0 until setType is called.
     */
    private class TextViewSpan extends ClickableSpan {
        private int type;

        @Override
        public void updateDrawState(TextPaint ds) {
            // Colors the link text with mainColor and removes the default link underline.
            ds.setColor(activity.getResources().getColor(com.solbevio.code.R.color.mainColor));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Types 0 and 1 open the in-app license activity. 2 and 3 each select their own
            // operator agreement page, and any other value, including 4, gets the last page.
            if (type < 2) {
                toBrowActivity(type);
            } else {
                String path;
                if (type == 2) {
                    path = "https://wap.cmpassport.com/resources/html/contract.html";
                } else if (type == 3) {
                    path = "https://ms.zzx9.cn/html/oauth/protocol2.html";
                } else {
                    path = "https://e.189.cn/sdk/agreement/detail.do";
                }
                gotoAgreementPage(path, "");
            }
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
