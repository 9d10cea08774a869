/*
 * Connects a numeric keypad layout binding to a Callback. Digit buttons pass their digit as a
 * string, and the delete, confirm, A and B buttons call the matching callback methods. Clicks are
 * dropped when the callback is null. The constructor falls back to a resource theme color when
 * given 0 and tints the confirm button background with it. The public setters switch button A
 * between text and icon, set B's label, and show or hide the whole keypad.
 */
package com.solbevio.code.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.VirtualNumKeyboardLayoutBinding;

public class VirtualKeyboardViewManager {
    private VirtualNumKeyboardLayoutBinding mBinding;
    private Callback mCallback;
    private int mThemeColor;

    public VirtualKeyboardViewManager(VirtualNumKeyboardLayoutBinding binding, int themeColor, Callback callback) {
        this.mBinding = binding;
        this.mThemeColor = themeColor;
        this.mCallback = callback;

        // A color of 0 is treated as unset and replaced by the global theme color. It stays 0 if
        // the binding is null.
        if (themeColor == 0) {
            this.mThemeColor = getDefaultThemeColor();
        }

        setupViews();
    }

    private int getDefaultThemeColor() {
        if (mBinding == null) {
            return 0;
        }

        return ColorUtils.getColor(mBinding.getRoot().getContext(), R.color.global_theme_main);
    }

    private void setupViews() {

        // With a null binding, no click listeners or tint are set up.
        if (mBinding == null) {
            return;
        }

        mBinding.delete.setOnClickListener((v) -> onDel());
        mBinding.sureBt.setOnClickListener((v) -> onSure());
        mBinding.btA.setOnClickListener((v) -> onA());
        mBinding.btB.setOnClickListener((v) -> onB());
        mBinding.num0.setOnClickListener((v) -> onChar("0"));
        mBinding.num1.setOnClickListener((v) -> onChar("1"));
        mBinding.num2.setOnClickListener((v) -> onChar("2"));
        mBinding.num3.setOnClickListener((v) -> onChar("3"));
        mBinding.num4.setOnClickListener((v) -> onChar("4"));
        mBinding.num5.setOnClickListener((v) -> onChar("5"));
        mBinding.num6.setOnClickListener((v) -> onChar("6"));
        mBinding.num7.setOnClickListener((v) -> onChar("7"));
        mBinding.num8.setOnClickListener((v) -> onChar("8"));
        mBinding.num9.setOnClickListener((v) -> onChar("9"));

        //设置主题色
        Drawable drawable = AppCompatResources.getDrawable(mBinding.getRoot().getContext(), R.drawable.virtual_num_keyboard_sure_bg);

        // The loaded drawable is tinted with the theme color and then used as the confirm button
        // background.
        ViewUtil.setBkDBColor(drawable, mThemeColor);
        mBinding.sureBt.setBackground(drawable);
    }

    private void onSure() {
        if (mCallback != null) {
            mCallback.onSure();
        }
    }

    private void onB() {
        if (mCallback != null) {
            mCallback.onB();
        }
    }

    private void onA() {
        if (mCallback != null) {
            mCallback.onA();
        }
    }

    private void onDel() {
        if (mCallback != null) {
            mCallback.onDel();
        }
    }

    private void onChar(String c) {
        if (mCallback!=null){
            mCallback.onChar(c);
        }
    }

    public void setButtonAText(String text) {
        // Null or empty text is ignored, leaving the current text or icon in place. Otherwise the
        // text is shown and the icon hidden.
        if (!TextUtils.isEmpty(text)) {
            mBinding.aText.setText(text);

            mBinding.aText.setVisibility(View.VISIBLE);
            mBinding.aIcon.setVisibility(View.GONE);
        }
    }

    public void setButtonBText(String text) {
        // Unlike button A, any text is applied here, including empty.
        mBinding.btB.setText(text);
    }

    public void setButtonAIcon(int iconRes) {
        // Resource ids of 0 or below are ignored. A valid id shows the icon and hides A's text,
        // the reverse of setButtonAText.
        if (iconRes > 0) {
            mBinding.aIcon.setImageResource(iconRes);

            mBinding.aText.setVisibility(View.GONE);
            mBinding.aIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setVisibility(boolean visibility) {
        // Hiding uses GONE, so the keypad also gives up its layout space.
        mBinding.getRoot().setVisibility(visibility ?View.VISIBLE : View.GONE);
    }

    public interface Callback {
        void onSure();

        void onB();

        void onA();

        void onDel();

        void onChar(String c);
    }
}
