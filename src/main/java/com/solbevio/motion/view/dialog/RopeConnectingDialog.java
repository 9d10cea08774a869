/*
 * A bottom dialog that shows a rope device's connection progress and lets the user choose a mock
 * rope or the physical rope. Each choice dismisses the dialog and then notifies the callback.
 * While not connected, an animation runs on the state image and the physical-device button is
 * disabled. setConnectingState(true) enables that button, swaps the title and image, and stops the
 * animation. The dismiss listener clears the animation however the dialog closes.
 */
package com.solbevio.motion.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.RopeDeviceConnectingDialogLayoutBinding;

public class RopeConnectingDialog extends BottomDialog {
    private boolean mConnectingDone = false;
    private Callback mCallback;
    private RopeDeviceConnectingDialogLayoutBinding mBinding;
    private Animation mConnectAnim;

    public RopeConnectingDialog(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        // The binding is inflated with no parent and must exist before setupView, which reads
        // every view through it.
        mBinding = RopeDeviceConnectingDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setupView();
        // The root is added only after setupView has wired the listeners and applied the initial
        // not-connected state.
        addView2(mBinding.getRoot(), 32, -2);
    }

    private void setupView() {
        mConnectAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loding_anim1);
        LinearInterpolator lir = new LinearInterpolator();
        // Replaces whatever interpolator the animation resource defines with a constant-rate one.
        mConnectAnim.setInterpolator(lir);

        mBinding.mockDevice.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so its dismiss listener has
            // already stopped the animation. With a null callback the tap only closes the dialog.
            dismiss();
            if (mCallback != null) {
                mCallback.onMockRope();
            }
        });

        mBinding.physicalDevice.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onPhysicalRope();
            }
        });

        // mConnectingDone is false at this point, so the dialog always opens in the connecting
        // state, with the animation running and the physical button disabled.
        updateConnectingState();

        // This covers every way the dialog can close, not only the two buttons.
        setOnDismissListener(d -> stopConnectAni());
    }

    private void updateConnectingState() {
        // Each call reapplies the whole visual state from the flag. Calling it with the same value
        // twice is harmless, and going back to false restarts the animation.
        if (mConnectingDone) {
            mBinding.physicalDevice.setBackgroundResource(R.drawable.button_rope_sel);
            mBinding.physicalDevice.setTextColor(0xFFFFFFFF);
            mBinding.physicalDevice.setEnabled(true);
            mBinding.titleTv.setText(R.string.rope_connected);
            // The animation is cleared before the static connected image replaces the progress
            // icon.
            stopConnectAni();
            mBinding.stateImg.setImageResource(R.mipmap.rope_device_connected_sel_2);
        } else {
            mBinding.physicalDevice.setBackgroundResource(R.drawable.button_rope_nor);
            // The ARGB colour has alpha 0x40, so the disabled label is drawn at about a quarter
            // opacity.
            mBinding.physicalDevice.setTextColor(0x401D1D1F);
            mBinding.physicalDevice.setEnabled(false);
            mBinding.titleTv.setText(R.string.rope_connectting_tips);
            mBinding.stateImg.setImageResource(R.mipmap.rope_device_connecting_progress_icon_2);
            startConnectAni();
        }
    }

    private void startConnectAni() {
        if (mBinding == null || mConnectAnim == null) {
            return;
        }
        mBinding.stateImg.startAnimation(mConnectAnim);
    }

    private void stopConnectAni() {
        if (mBinding == null) {
            return;
        }
        mBinding.stateImg.clearAnimation();
    }

    /**
     * Can be called at any time after construction. Each call immediately redraws the title,
     * image, button and animation to match the flag.
     */
    public void setConnectingState(boolean connectingDone) {
        this.mConnectingDone = connectingDone;
        updateConnectingState();
    }

    public interface Callback {
        void onMockRope();
        void onPhysicalRope();
    }
}
