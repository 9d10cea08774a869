/*
 * Links the third-party login icons in a bottom layout to AccountLogic.loginOther, and blocks any
 * login until the agreement checkbox in UserAgreeManager is checked. A click or performClick
 * stores the chosen icon in v, and toClickAction maps it to a provider string and a numeric
 * otherType before it sends the request. The result comes back through the HttpsCallback methods
 * and goes on to the outer callback. On success the type is saved in Account, the user is sent to
 * the main or phone-binding screen, and analytics events are logged. refrshOtherTip reads the
 * saved type and places otherPopText over the matching icon.
 */
package com.solbevio.btcontrol.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.account.LogonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.rigsterlogin.GetPhoneVerfActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.UserAgreeManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.model.weimob.LoginSuccess;
import com.solbevio.community.Utils.AlarmUtil;

import org.greenrobot.eventbus.EventBus;

public class OtherLoginUtils implements View.OnClickListener, HttpsEngine.HttpsCallback {
    private static final String TAG = "OtherLoginUtils";

    /**
     * Taken by casting the layout's context, so the layout must belong to an Activity, or the
     * constructor throws ClassCastException.
     */
    Activity context;
    /**
     * The icon chosen last. It is kept between calls so that toClickAction needs no argument.
     */
    private View v;
    LinearLayout bottomLayout;
    ImageView wechatIcon;
    ImageView sinaIcon;
    ImageView qqIcon;
    ImageView huaweiIcon;
    TextView otherPopText;
    private UserAgreeManager userAgreeManager;
    /**
     * 1 stands for wechatIcon, 2 for sinaIcon, 3 for qqIcon and 4 for huaweiIcon. It is set just
     * before the login request and read in onSuccess.
     */
    private int otherType = 0;
    private AccountLogic mAccountLogic;
    /**
     * Optional. When set, loading() runs before each login request.
     */
    public LodingImp lodingImp;

    private HttpsEngine.HttpsCallback callback;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The click analytics events are logged only when this is 1. The huaweiIcon branch logs none.
     */
    private int sourceType;

    public void setLodingImp(LodingImp lodingImp) {
        this.lodingImp = lodingImp;
    }

    public OtherLoginUtils(LinearLayout bottomLayout, UserAgreeManager userAgreeManager, boolean showAccout, HttpsEngine.HttpsCallback callback) {
        // All four icons share this listener. huaweiIcon shows only when SystemUtil.getMobileType
        // matches SystemUtil.HUAWEI, ignoring case.
        this.context = (Activity) bottomLayout.getContext();
        this.userAgreeManager = userAgreeManager;
        this.bottomLayout = bottomLayout;
        this.callback = callback;

        otherPopText = bottomLayout.findViewById(R.id.otherPopText);
        wechatIcon = bottomLayout.findViewById(R.id.wechatIcon);
        sinaIcon = bottomLayout.findViewById(R.id.sinaIcon);
        qqIcon = bottomLayout.findViewById(R.id.qqIcon);
        huaweiIcon = bottomLayout.findViewById(R.id.huawei_icon);

        if (SystemUtil.getMobileType().equalsIgnoreCase(SystemUtil.HUAWEI)) {
            huaweiIcon.setVisibility(View.VISIBLE);
        } else {
            huaweiIcon.setVisibility(View.GONE);
        }

        wechatIcon.setOnClickListener(this);
        sinaIcon.setOnClickListener(this);
        qqIcon.setOnClickListener(this);
        huaweiIcon.setOnClickListener(this);

        mAccountLogic = new AccountLogic(context);
        mAccountLogic.setActivity(context);
        refrshOtherTip();
    }

    /**
     * INVISIBLE rather than GONE keeps the tip's space in the layout when no type is stored.
     */
    public void refrshOtherTip() {

        int type = Account.getInstance(bottomLayout.getContext()).getOtherType();
        otherPopText.setVisibility(type > 0 ? View.VISIBLE : View.INVISIBLE);
        int dpMargin = getMargin(type);

        // When the margin is 0, the current layout params stay as they are. The left margin is
        // converted from dp using the system density, so 128 dp at density 3.0 becomes 384 px. The
        // bottom 6 is passed as raw px, and the params must be MarginLayoutParams for the cast.
        if (dpMargin != 0) {
            ViewGroup.LayoutParams llp = otherPopText.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) llp;
            float density = Resources.getSystem().getDisplayMetrics().density;
            mlp.setMargins((int) (dpMargin * density), 0, 0, 6);
            otherPopText.setLayoutParams(llp);
        }
    }

    /**
     * This also sets the tip text. With huaweiIcon shown, types 1, 2 and 3 give 64, 128 and 192,
     * and any other type gives 0. Without it, 1 gives 0, 3 gives 128, and any other type, 0 and 4
     * included, gives 64.
     */
    private int getMargin(int type) {
        boolean isHuawe = SystemUtil.getMobileType().equalsIgnoreCase(SystemUtil.HUAWEI);
        otherPopText.setText(context.getString(R.string.new_l_up_login1));
        int dpMargin = 0;
        if (isHuawe) {
            if (type == 1) { //微信
                dpMargin = 64;
            } else if (type == 3) { //qq
                dpMargin = 192;
            } else if (type == 2) {  //sina
                dpMargin = 128;
            }
        } else {
            if (type == 1) { //微信
                dpMargin = 0;
            } else if (type == 3) { //qq
                dpMargin = 128;
            } else {  //sina
                dpMargin = 64;
            }
        }

        return dpMargin;
    }

    @Override
    public void onClick(View v) {
        toClick(v);
    }

    /**
     * v is stored even when the agreement isn't checked. In that case the other-login flag is set,
     * the tips dialog is shown, and no request is sent.
     */
    private void toClick(View v) {
        this.v = v;
        if (userAgreeManager != null) {
            if (!userAgreeManager.getAgreementCb().isChecked()) {
                userAgreeManager.setOtherLogin(true);
                userAgreeManager.showTipsDilog();
                return;
            }
        }
        toClickAction();
    }

    /**
     * 直接隐士实现点击
     *
     * @param type
     */
    public void performClick(int type) {
        // The agreement check matches toClick, but here v is chosen in both branches. Any type
        // other than 1, 2 or 3 selects huaweiIcon.
        if (userAgreeManager != null) {
            if (!userAgreeManager.getAgreementCb().isChecked()) {
                userAgreeManager.setOtherLogin(true);
                userAgreeManager.showTipsDilog();
                if (type == 1) {
                    v = wechatIcon;
                } else if (type == 2) {
                    v = sinaIcon;
                } else if (type == 3) {
                    v = qqIcon;
                } else {
                    v = huaweiIcon;
                }
                return;
            }
        }

        if (type == 1) {
            v = wechatIcon;
        } else if (type == 2) {
            v = sinaIcon;
        } else if (type == 3) {
            v = qqIcon;
        } else {
            v = huaweiIcon;
        }

        toClickAction();
    }

    public void toClickAction() {
        // A null v means nothing has been chosen yet. Any v that is not one of the first three
        // icons falls through to the huawei login.
        if (v == null) {
            return;
        }
        if (v == wechatIcon) {
            if (sourceType == 1) {
                MobClicKUtils.calEvent(context, "WELCOME_WECHAT_EVENT");
            }
            if (lodingImp != null) {
                lodingImp.loading();
            }
            otherType = 1;
            mAccountLogic.loginOther("weixin", this);

        } else if (v == sinaIcon) {
            if (sourceType == 1) {
                MobClicKUtils.calEvent(context, "WELCOME_WEIBO_EVENT");
            }
            if (lodingImp != null) {
                lodingImp.loading();
            }
            otherType = 2;
            mAccountLogic.loginOther("sina_blog", this);
        } else if (v == qqIcon) {
            if (sourceType == 1) {
                MobClicKUtils.calEvent(context, "WELCOME_QQ_EVENT");
            }
            if (lodingImp != null) {
                lodingImp.loading();
            }
            otherType = 3;
            mAccountLogic.loginOther("qq", this);
        } else {
            if (lodingImp != null) {
                lodingImp.loading();
            }
            otherType = 4;
            mAccountLogic.loginOther("huawei", this);
        }
    }

    @Override
    public void onSuccess(Object object) {
        callback.onSuccess(object);
        LogUtil.i(TAG, "@@@第三方回调成功:" + otherType);
        Account.getInstance(context).setOtherType(otherType);
        loginSuccess(context, otherType);
        logLoginSuccessEvent();
    }

    @Override
    public void onFailure(String message, int state) {
        LogUtil.i(TAG, "@@@第三方回调失败");
        callback.onFailure(message, state);
    }

    private void logLoginSuccessEvent() {
        // Type 4 logs no success event.
        if (otherType == 1) {
            MobClicKUtils.calEvent(context, "WECHAT_LOGIN_SUCCESS");
        } else if (otherType == 2) {
            MobClicKUtils.calEvent(context, "WEIBO_LOGIN_SUCCESS");
        } else if (otherType == 3) {
            MobClicKUtils.calEvent(context, "QQ_LOGIN_SUCCESS");
        }
    }


    /**
     * A user with a main role goes straight to toLogin. Otherwise the registration is counted by
     * type, and the user is sent to phone binding when no phone is stored, or else to the new main
     * screen. The data sync runs in both branches and uses the application context, because the
     * activities are being finished.
     */
    public static void loginSuccess(final Activity context, int loginType) {
        if (Account.getInstance(context).hasMainRole()) {//有角色则进入下一页
            toLogin(context);
        } else {
            if (loginType == 1) {
                MobClicKUtils.calEvent(context, "WECHAT_REGIST_COUNT");
                LogUtil.i("===Event", "微信注册人数");
            } else if (loginType == 2) {
                MobClicKUtils.calEvent(context, "WEIBO_REGIST_COUNT");
                LogUtil.i("===Event", "WEIBO注册人数");
            } else if (loginType == 3) {
                MobClicKUtils.calEvent(context, "QQ_REGIST_COUNT");
                LogUtil.i("===Event", "QQ注册人数");
            } else if (loginType == 4) {
                LogUtil.i("===Event", "华为注册人数");
            }

            //如果没有绑定手机，则跳到绑定手机界面
            if (TextUtils.isEmpty(Account.getInstance(context).getAccountInfo().getPhone())
                    && !Account.getInstance(context).hasMainRole()) {
                GetPhoneVerfActivity.startGetPhoneVerfActivity(context, R.string.new_r_bind_title, "");
            } else {
                LogonActivity.startNewMainActivity(context);
            }

            // The transition applies to the activity just started, before all tracked activities
            // are finished.
            context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            ActivityUtil.getInstance().finishAllActivity();
        }

        SyncToolAfterLogin.syncData(context.getApplicationContext());
    }

    /**
     * Sets up the alarms, starts NewMainActivity in a new task, finishes every activity that
     * ActivityUtil tracks, and posts LoginSuccess(true) for subscribers.
     */
    public static void toLogin(Activity activity) {
        AlarmUtil.initAllAlarm(activity);
        Intent intent = new Intent();
        intent.setClass(activity, NewMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        ActivityUtil.getInstance().finishAllActivity();
        EventBus.getDefault().post(new LoginSuccess(true));
    }

    public interface LodingImp {
        void loading();
    }
}
