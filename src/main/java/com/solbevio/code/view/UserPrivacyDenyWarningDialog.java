/*
 * Bottom dialog warning the user about declining the privacy terms, with OK and cancel actions
 * reported through Callback. OK dismisses the dialog and then calls onOk. Cancel calls onCancel
 * and leaves the dialog showing, so the callback decides what happens next. The back key and
 * outside taps cannot close the dialog. The class also holds helpers that open the user license
 * page or the privacy page in a web activity started by class name.
 */
package com.solbevio.code.view;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.UserPrivacyDenyWarningDialogBinding;
import com.solbevio.code.view.dialog.BottomDialog;

public class UserPrivacyDenyWarningDialog extends BottomDialog {
    private static final String TAG = "UserPrivacyUpdateConfirmDialog";
    private Callback callback;

    /**
     * The callback may be null; both click handlers check it before use.
     */
    public UserPrivacyDenyWarningDialog(Activity context, Callback callback) {
        super(context);
        this.callback = callback;
        setupView();
    }

    private void setupView(){
        // Inflated without a parent, then handed to BottomDialog.addView together with 16 dp and
        // 24 dp values converted to pixels.
        View root = LayoutInflater.from(context).inflate(R.layout.user_privacy_deny_warning_dialog, null);
        addView(root, ViewUtil.dip2px(16), ViewUtil.dip2px(24));
        UserPrivacyDenyWarningDialogBinding binding = UserPrivacyDenyWarningDialogBinding.bind(root);

        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the dialog is already closed when onOk runs, even if onOk
                // opens another screen or throws.
                dismiss();
                if (callback != null) {
                    callback.onOk();
                }
            }
        });

        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The activity is named by a class-name string, so a missing class fails only at
     * startActivity; the catch logs the error and does nothing else. The extra carries the page
     * address and its title as a two-element array.
     */
    private void toViewAppUserLicense(){
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.solbevio.community.newCommunity.activity.WebBrowerActivity");
            intent.putExtra("webUrl", new String[]{"https://www.scaleapp.example/license/user.html", context.getString(R.string.settingAgreement)});
            intent.putExtra("RIGHT_TXT", -1);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    /**
     * Same launch as the license helper, but with the privacy page address and the
     * settingAgreement_1 title.
     */
    private void toViewUserPrivacy(){
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.solbevio.community.newCommunity.activity.WebBrowerActivity");
            intent.putExtra("webUrl", new String[]{"https://www.scaleapp.example/license/privacy.html", context.getString(R.string.settingAgreement_1)});
            intent.putExtra("RIGHT_TXT", -1);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    public interface Callback{
        void onOk();
        void onCancel();
    }
}
