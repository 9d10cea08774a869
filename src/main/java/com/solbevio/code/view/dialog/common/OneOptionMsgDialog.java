/*
 * Message dialog with a title, an optional message and one button, shown either as a bottom sheet
 * or centered. Builder collects the settings and supplies defaults: the theme color comes from
 * resources or a fixed fallback, the button text is the "sure" string, and the style is Strong.
 * create passes everything to the private constructor, which inflates the layout and configures it
 * in setupView. Tapping the button dismisses the dialog before calling Callback.onOk.
 */
package com.solbevio.code.view.dialog.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.OneOptionMsgDialogBinding;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

/**
 * 兼容底部弹出 竖直方向居中弹出 o
 */
public class OneOptionMsgDialog extends BottomDialog {
    private Callback mCallback;
    private String mButtonText;
    /**
     * Also decides whether touching outside cancels the dialog and whether the close icon is
     * shown.
     */
    private boolean mGravityBottom;

    private CharSequence mTitle;
    private CharSequence mMsg;
    private int mThemeColor;
    private Bitmap mButtonIcon;
    /**
     * Overwritten in the constructor; the Builder never passes null, because setButtonStyle
     * ignores null.
     */
    private ButtonStyle mButtonStyle = ButtonStyle.Strong;

    private OneOptionMsgDialog(Context context, @ColorInt int themeColor, CharSequence title, CharSequence msg, String buttonText, boolean gravityBottom, ButtonStyle buttonStyle, Bitmap buttonIcon, Callback callback) {
        super(context, gravityBottom ? Gravity.BOTTOM : Gravity.CENTER);
        this.mThemeColor = themeColor;
        this.mTitle = title;
        this.mMsg = msg;
        this.mButtonText = buttonText;
        this.mCallback = callback;
        this.mGravityBottom = gravityBottom;
        this.mButtonStyle = buttonStyle;
        this.mButtonIcon = buttonIcon;
        OneOptionMsgDialogBinding dialogLayoutBinding = OneOptionMsgDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView(dialogLayoutBinding);
        addView(dialogLayoutBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
    }

    /**
     * With a null context no resources can be read, so a fixed fallback value is returned instead.
     */
    private static @ColorInt int getDefaultThemeColor(Context context) {
        if (context != null) {
            return ColorUtils.getColor(context, R.color.global_theme_main);
        }
        return 0xff4B8CDC;//默认颜色
    }

    private void setupView(OneOptionMsgDialogBinding dialogBinding) {
        setCancelable(true);
        // A centered dialog hides the close icon and ignores outside touches. The back button
        // still cancels either form, because the dialog is cancelable.
        setCanceledOnTouchOutside(mGravityBottom);
        dialogBinding.closeIcon.setVisibility(mGravityBottom?View.VISIBLE:View.GONE);
        dialogBinding.closeIcon.setOnClickListener(v -> dismiss());
        dialogBinding.okBt.setButtonText(mButtonText);
        dialogBinding.okBt.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onOk();
            }
        });
        dialogBinding.okBt.setStyle(mButtonStyle, mButtonIcon, mThemeColor);
        dialogBinding.titleTv.setText(mTitle);
        // Only a SpannableStringBuilder gets LinkMovementMethod, which makes its clickable spans
        // respond to taps; a plain String or another kind of CharSequence does not get it.
        if (mTitle instanceof SpannableStringBuilder) {
            dialogBinding.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A null or empty message hides the message view entirely, so the dialog shows only the
        // title and the button.
        if (TextUtils.isEmpty(mMsg)) {
            dialogBinding.msgTv.setVisibility(View.GONE);
        } else {
            dialogBinding.msgTv.setVisibility(View.VISIBLE);
            dialogBinding.msgTv.setText(mMsg);
            if (mMsg instanceof SpannableStringBuilder) {
                dialogBinding.msgTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public interface Callback {
        void onOk();
    }

    /**
     * Every setter returns the builder for chaining. A setter that takes a resource id ignores ids
     * of 0 or below, and ignores any id when the context is null, keeping the previous value.
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mMsg;
        private String mButtonText;
        private Callback mCallback;
        private @ColorInt int mThemeColor;
        private boolean mGravityBottom;
        private Bitmap mButtonIcon;
        private ButtonStyle mButtonStyle = ButtonStyle.Strong;

        public Builder(Context context) {
            this.mContext = context;
            this.mThemeColor = getDefaultThemeColor(mContext);
            // A null context leaves the button text empty.
            this.mButtonText = mContext != null ? mContext.getString(R.string.sure) : "";
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            if (title > 0 && mContext != null) {
                this.mTitle = mContext.getString(title);
            }
            return this;
        }

        public Builder setMsg(CharSequence msg) {
            this.mMsg = msg;
            return this;
        }

        public Builder setMsg(@StringRes int msg) {
            if (msg > 0 && mContext != null) {
                this.mMsg = mContext.getString(msg);
            }
            return this;
        }


        public Builder setButtonText(String buttonText) {
            this.mButtonText = buttonText;
            return this;
        }

        public Builder setButtonText(@StringRes int buttonText) {
            if (buttonText > 0 && mContext != null) {
                this.mButtonText = mContext.getString(buttonText);
            }
            return this;
        }


        public Builder setCallback(Callback callback) {
            this.mCallback = callback;
            return this;
        }

        public Builder setThemeColor(@ColorInt int themeColor) {
            this.mThemeColor = themeColor;
            return this;
        }

        public Builder setGravityBottom(boolean gravityBottom) {
            this.mGravityBottom = gravityBottom;
            return this;
        }

        public Builder setButtonStyle(ButtonStyle buttonStyle) {
            if (buttonStyle != null) {
                this.mButtonStyle = buttonStyle;
            }
            return this;
        }

        /**
         * Passed to the button's setStyle together with the style and theme color; null means no
         * icon.
         */
        public Builder setButtonIcon(Bitmap buttonIcon) {
            this.mButtonIcon = buttonIcon;
            return this;
        }

        /**
         * Only builds the dialog; the caller must show it.
         */
        public OneOptionMsgDialog create() {
            return new OneOptionMsgDialog(mContext, mThemeColor, mTitle, mMsg, mButtonText, mGravityBottom, mButtonStyle, mButtonIcon, mCallback);
        }
    }
}
