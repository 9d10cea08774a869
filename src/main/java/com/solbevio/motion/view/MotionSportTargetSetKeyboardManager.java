/*
 * Wires a numeric keypad layout to a Callback. Each digit and the decimal point send their
 * character through onKey, while delete and confirm have their own calls. The manager keeps no
 * typed text, so the caller builds the string; show and hide only toggle the keypad root's
 * visibility.
 */
package com.solbevio.motion.view;

import android.view.View;

import com.solbevio.motion.databinding.MotionSportSetKeyboardBinding;

public class MotionSportTargetSetKeyboardManager {

    public interface Callback {
        void onKey(String vale);

        void onDel();

        void onSure();
    }

    private Callback mCallback;
    private MotionSportSetKeyboardBinding mBinding;

    public MotionSportTargetSetKeyboardManager(MotionSportSetKeyboardBinding binding, Callback mCallback) {
        this.mBinding = binding;
        this.mCallback = mCallback;
        setupKeyBoard();
    }

    private void setupKeyBoard() {
        // With a null binding no listeners are set and show and hide do nothing; with a null
        // callback, taps are ignored.
        if(null != mBinding) {
            mBinding.zeoroTv.setOnClickListener(
                    v -> notifyKey("0"));
            mBinding.oneTv.setOnClickListener(
                    v -> notifyKey("1"));
            mBinding.twoTv.setOnClickListener(
                    v -> notifyKey("2"));
            mBinding.threeTv.setOnClickListener(
                    v -> notifyKey("3"));
            mBinding.fourTv.setOnClickListener(
                    v -> notifyKey("4"));
            mBinding.fiveTv.setOnClickListener(
                    v -> notifyKey("5"));
            mBinding.sixTv.setOnClickListener(
                    v -> notifyKey("6"));
            mBinding.sevenTv.setOnClickListener(
                    v -> notifyKey("7"));
            mBinding.eightTv.setOnClickListener(
                    v -> notifyKey("8"));
            mBinding.nineTv.setOnClickListener(
                    v -> notifyKey("9"));
            // Delete sends no character, so the caller decides what to remove from its own text.
            mBinding.deleteLl.setOnClickListener(
                    v -> {
                        if(null != mCallback) {
                            mCallback.onDel();
                        }
                    });
            // The point goes through onKey as "." with no check against earlier input.
            mBinding.dot.setOnClickListener(
                    v -> notifyKey("."));
            mBinding.sureTv.setOnClickListener(
                    v ->{
                        if(null != mCallback) {
                            mCallback.onSure();
                        }
                    }
            );
        }
    }

    private void notifyKey(String value) {
        if(null != mCallback) {
            mCallback.onKey(value);
        }
    }

    public void show() {
        if(null != mBinding) {
            mBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if(null != mBinding) {
            // GONE also frees the keypad's layout space, unlike INVISIBLE.
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }


}
