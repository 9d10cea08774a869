/*
 * Non-cancelable dialog that shows the image being recognised with a scan line sweeping up and
 * down over it. The animation starts as the dialog is built and is cancelled by its dismiss
 * listener, so the owner only needs to dismiss it.
 */
package com.solbevio.btcontrol.aifood;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodAiIdentifyProcessDialogBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.view.dialog.BottomDialog;

public class FoodIdentifyProcessDialog extends BottomDialog {
    private FoodAiIdentifyProcessDialogBinding mBinding;
    private String mImgUrl;

    private ValueAnimator mAnim;

    public FoodIdentifyProcessDialog(@NonNull Context context, String imgUrl) {
        super(context, Gravity.CENTER);
        mImgUrl = imgUrl;
        mBinding = FoodAiIdentifyProcessDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView();
    }

    private void setupView() {
        addView(mBinding.getRoot());
        ImageLoad.setFullUrlImager(context, mBinding.imgView, mImgUrl, R.mipmap.push_default);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                stopAnim();
            }
        });
        startAnim();

    }

    /**
     * Calling stopAnim first keeps at most one animator running. The line moves from just above
     * the root (-childH) to its bottom edge (parH - childH); with parH 600 and childH 20, values
     * 0, 0.5 and 1 give -20, 290 and 580.
     */
    private void startAnim() {
        stopAnim();
        mAnim = ValueAnimator.ofFloat(0, 1);
        mAnim.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            float parH = mBinding.getRoot().getHeight();
            float childH = mBinding.scanLineImg.getHeight();
            // Heights are 0 until layout, so early frames leave the line where it is.
            if (parH > 0 && childH > 0) {
                float minVal = -childH;
                float maxVal = parH - childH;
                mBinding.scanLineImg.setTranslationY(minVal+(maxVal - minVal) * value);
            }
        });
        // Infinite repeats in REVERSE mode sweep the line down over 2000 ms, then back up, until
        // stopAnim cancels it.
        mAnim.setRepeatCount(ValueAnimator.INFINITE);
        mAnim.setRepeatMode(ValueAnimator.REVERSE);
        mAnim.setDuration(2000);
        mAnim.start();

    }

    private void stopAnim() {
        if (null != mAnim) {
            mAnim.cancel();
            mAnim = null;
        }
    }

}
