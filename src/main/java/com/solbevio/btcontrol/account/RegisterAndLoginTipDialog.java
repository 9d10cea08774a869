/*
 * Choice dialog offering login, registration or third-party login. Login and register both open
 * LogonActivity, while three icons start third-party login with the keys "qq", "sina_blog" and
 * "weixin" through AccountLogic.loginOther, with the dialog itself as the callback. On success the
 * dialog sends the user to the main screen if the account already has a main role, and to the
 * role-creation screen otherwise. A failure shows the returned message as a short toast.
 */
package com.solbevio.btcontrol.account;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BaseDialog;

public class RegisterAndLoginTipDialog extends BaseDialog implements View.OnClickListener, HttpsEngine.HttpsCallback {

    private Activity context;

    private ViewHolder mViewHolder;

    private AccountLogic mAccountLogic;

    private static RegisterAndLoginTipDialog dialog;

    /**
     * Each call builds a new dialog bound to the given activity, which it later uses for
     * inflating, starting screens and showing toasts.
     */
    public static RegisterAndLoginTipDialog getDialog(Activity context) {
        dialog = null;
        return new RegisterAndLoginTipDialog(context);
    }

    private RegisterAndLoginTipDialog(Activity context) {
        super(context);
        this.context = context;

        // The layout is inflated without a parent and handed to BaseDialog through addView.
        View view = LayoutInflater.from(context).inflate(R.layout.login_or_register_dialog, null);
        addView(view);

        mViewHolder = new ViewHolder();
        mViewHolder.cancle = view.findViewById(R.id.item_r_l_cancle);

        mViewHolder.login = view.findViewById(R.id.item_r_l_login);

        mViewHolder.register = view.findViewById(R.id.item_r_l_register);

        mViewHolder.qq = view.findViewById(R.id.item_r_l_qq);
        mViewHolder.wachat = view.findViewById(R.id.item_r_l_wechat);
        mViewHolder.sina = view.findViewById(R.id.item_r_l_sina);

        mViewHolder.cancle.setOnClickListener(this);
        mViewHolder.login.setOnClickListener(this);
        mViewHolder.register.setOnClickListener(this);
        mViewHolder.qq.setOnClickListener(this);
        mViewHolder.wachat.setOnClickListener(this);
        mViewHolder.sina.setOnClickListener(this);

        mAccountLogic = new AccountLogic(context);
    }

    @Override
    public void onClick(View v) {
        if (v == mViewHolder.cancle) {
            dismiss();
        } else if (v == mViewHolder.login) {
            skip(1);
        } else if (v == mViewHolder.register) {
            skip(0);
        } else if (v == mViewHolder.qq) {
            mAccountLogic.loginOther("qq", this);
        } else if (v == mViewHolder.sina) {
            mAccountLogic.loginOther("sina_blog", this);
        } else if (v == mViewHolder.wachat) {
            mAccountLogic.loginOther("weixin", this);
        }
    }

    /**
     * Login passes 1 and register passes 0, and both open LogonActivity from the host activity.
     */
    private void skip(int type) {
        LogonActivity.startLogonActivity(context);
    }

    @Override
    public void onSuccess(Object obj) {
        // hasMainRole picks the target: an account with a main role goes to NewMainActivity with a
        // slide transition, otherwise RoleAddActivityUtils opens role creation.
        if (Account.getInstance(context).hasMainRole()) {
            Intent intent = new Intent();
            intent.setClass(context, NewMainActivity.class);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            RoleAddActivityUtils.startActivityFromActiviy(context);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    class ViewHolder {
        TextView login, register;
        ImageView cancle, qq, wachat, sina;
    }
}
