/*
 * Centred reward dialog shown after sign-in is complete, with a rotating background image. It
 * cannot be cancelled by touch or the back key. The OK button closes it and then calls onGet to
 * claim the VIP reward, while the close icon only dismisses it. Any dismissal stops the rotation.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinSignRewardVipDialogBinding;
import com.solbevio.code.view.dialog.BottomDialog;

/**
 * 签到完成后领取VIP奖励的Dialog
 */
public class OkCoinSignCompeleteRewardVipDialog extends BottomDialog {

    private OkCoinSignRewardVipDialogBinding mBinding;
    private Animation mAnim;
    private Callback mCallback;

    public OkCoinSignCompeleteRewardVipDialog(Context context, Callback callback) {
        super(context, Gravity.CENTER);
        mCallback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.ok_coin_sign_reward_vip_dialog, null);
        mBinding = OkCoinSignRewardVipDialogBinding.bind(view);
        addView(view);
        setupView();
    }

    private void setupView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.closeIcon.setOnClickListener(v -> {
            dismiss();
        });
        // Dismissal happens before onGet, so the callback runs after the dialog has closed.
        mBinding.okTv.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onGet();
            }
        });
        mAnim = AnimationUtils.loadAnimation(context, R.anim.action_price_rotate_anim1);
        mBinding.bgImg.startAnimation(mAnim);
        setOnDismissListener(dialog -> mBinding.bgImg.clearAnimation());
    }

    public interface Callback {
        void onGet();
    }
}
