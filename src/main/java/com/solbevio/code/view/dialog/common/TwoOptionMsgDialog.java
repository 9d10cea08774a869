/*
 * Shows a message dialog with a title, an optional message and two buttons; each button dismisses
 * the dialog and then calls the matching Callback method. The constructor is private, so dialogs
 * come only from Builder.create, which supplies default button texts, styles and theme color. The
 * constructor stores the settings, inflates the layout and calls setupView. setupView applies the
 * gravity-dependent close behavior, the button styles and the texts before the root is added to
 * the dialog.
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

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.TwoOptionMsgDialogBinding;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

public class TwoOptionMsgDialog extends BottomDialog {

    private CharSequence mTitle;
    private CharSequence mMsg;
    private String mButtonCancelText;
    private String mButtonOkText;
    /**
     * These initializers are overwritten, because the constructor always assigns both styles.
     */
    private ButtonStyle mCancelStyle = ButtonStyle.Weak;
    private ButtonStyle mOkStyle = ButtonStyle.Strong;
    private Bitmap mCancelIcon;
    private Bitmap mOkIcon;

    private boolean mGravityBottom;

    private Callback mCallback;

    private int mThemeColor;

    private TwoOptionMsgDialog(Context context, int themeColor, CharSequence title, CharSequence msg, String cancelStr, String okStr, boolean gravityBottom, ButtonStyle cancelStyle,ButtonStyle okStyle,Bitmap cancelIcon,Bitmap okIcon, Callback callback) {
        super(context, gravityBottom ? Gravity.BOTTOM : Gravity.CENTER);
        this.mThemeColor = themeColor;
        this.mTitle = title;
        this.mMsg = msg;
        this.mButtonCancelText = cancelStr;
        this.mButtonOkText = okStr;
        this.mCallback = callback;
        this.mGravityBottom = gravityBottom;
        // A null cancel style becomes Light and a null OK style becomes Strong. Builder never
        // passes null, because its setters ignore null and its defaults are Weak and Strong, so
        // through Builder the cancel button defaults to Weak.
        this.mCancelStyle = cancelStyle == null ? ButtonStyle.Light : cancelStyle;
        this.mOkStyle = okStyle == null ? ButtonStyle.Strong : okStyle;
        this.mCancelIcon = cancelIcon;
        this.mOkIcon = okIcon;

        TwoOptionMsgDialogBinding binding = TwoOptionMsgDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView(binding);
        addView(binding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
    }

    /**
     * A null context falls back to a fixed color constant; Builder uses this method for its
     * default theme color.
     */
    private static int getDefaultThemeColor(Context context) {
        if (context != null) {
            return ColorUtils.getColor(context, R.color.global_theme_main);
        }
        return 0xFF4B8CDC;
    }

    private void setupView(TwoOptionMsgDialogBinding binding) {
        setCancelable(true);
        // Bottom dialogs show a close icon and cancel on outside taps. Centered ones hide the icon
        // and ignore outside taps, though setCancelable(true) still lets the back key cancel.
        setCanceledOnTouchOutside(mGravityBottom);
        binding.closeIcon.setVisibility(mGravityBottom ? View.VISIBLE : View.GONE);
        binding.closeIcon.setOnClickListener(view -> dismiss());
        binding.cancelBt.setButtonText(mButtonCancelText);
        // Both buttons request dismiss before running the callback.
        binding.cancelBt.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        binding.okBt.setButtonText(mButtonOkText);
        binding.okBt.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onOk();
            }
        });

        // Both buttons share mThemeColor. The icons stay null unless they are set through Builder.
        binding.cancelBt.setStyle(mCancelStyle, mCancelIcon,mThemeColor);
        binding.okBt.setStyle(mOkStyle, mOkIcon,mThemeColor);

        binding.titleTv.setText(mTitle);
        // Only a SpannableStringBuilder gets LinkMovementMethod, which makes its clickable spans
        // respond to taps. A plain String or other Spanned text is shown without it.
        if(mTitle instanceof SpannableStringBuilder){
            binding.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A null or empty message hides the message view entirely, leaving only the title and
        // buttons.
        if (TextUtils.isEmpty(mMsg)) {
            binding.msgTv.setVisibility(View.GONE);
        } else {
            binding.msgTv.setVisibility(View.VISIBLE);
            binding.msgTv.setText(mMsg);
            if(mMsg instanceof SpannableStringBuilder){
                binding.msgTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public interface Callback {
        void onOk();
        void onCancel();
    }

    /**
     * 提示对话框构造器
     * 支持主要变量
     * 主标题
     * 副标题
     * 反问按钮标题
     * 正面按钮标题
     * 正面点击回调
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mMsg;
        private String mButtonCancelText;
        private String mButtonOkText;
        private Callback mCallback;
        private int mThemeColor;
        private boolean mGravityBottom;
        private ButtonStyle mCancelStyle = ButtonStyle.Weak;
        private ButtonStyle mOkStyle = ButtonStyle.Strong;
        private Bitmap mCancelIcon;
        private Bitmap mOkIcon;

        public Builder(Context context) {
            this.mContext = context;
            this.mThemeColor = getDefaultThemeColor(context);
            // Button texts default to the cancel and sure string resources, or to empty strings
            // when the context is null.
            this.mButtonCancelText = mContext != null ? mContext.getString(R.string.cancel) : "";
            this.mButtonOkText = mContext != null ? mContext.getString(R.string.sure) : "";
        }

        public Builder setTitle(CharSequence mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setTitle(int mTitle) {
            // Resource-id setters ignore ids of 0 or below and a null context, keeping the
            // previous value. The same rule holds for setMsg, setCancelText and setOkText.
            if (mTitle > 0 && mContext != null) {
                this.mTitle = mContext.getString(mTitle);
            }
            return this;
        }

        public Builder setMsg(CharSequence msg) {
            this.mMsg = msg;
            return this;
        }

        public Builder setMsg(int msg) {
            if (msg > 0 && mContext != null) {
                this.mMsg = mContext.getString(msg);
            }
            return this;
        }

        public Builder setCancelText(String mButtonCancelText) {
            this.mButtonCancelText = mButtonCancelText;
            return this;
        }

        public Builder setCancelText(int mButtonCancelText) {
            if (mButtonCancelText > 0 && mContext != null) {
                this.mButtonCancelText = mContext.getString(mButtonCancelText);
            }
            return this;
        }

        public Builder setOkText(String mButtonOkText) {
            this.mButtonOkText = mButtonOkText;
            return this;
        }

        public Builder setOkText(int mButtonOkText) {
            if (mButtonOkText > 0 && mContext != null) {
                this.mButtonOkText = mContext.getString(mButtonOkText);
            }
            return this;
        }

        /**
         * Without a callback the buttons only dismiss the dialog.
         */
        public Builder setCallback(Callback mCallback) {
            this.mCallback = mCallback;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.mThemeColor = themeColor;
            return this;
        }

        public Builder setGravityBottom(boolean gravityBottom) {
            this.mGravityBottom = gravityBottom;
            return this;
        }

        public Builder setCancelStyle(ButtonStyle style) {
            // Null styles are ignored, so the Weak and Strong defaults survive.
            if(style != null){
                mCancelStyle = style;
            }
            return this;
        }
        public Builder setOkStyle(ButtonStyle style) {
            if(style != null){
                mOkStyle = style;
            }
            return this;
        }
        /**
         * Icons are stored as given, so passing null clears an icon set earlier.
         */
        public Builder setCanelIcon(Bitmap icon) {
            mCancelIcon = icon;
            return this;
        }
        public Builder setOkIcon(Bitmap icon) {
            mOkIcon = icon;
            return this;
        }

        public TwoOptionMsgDialog create() {
            // Each call builds a new dialog from the current fields. Gravity is centered unless
            // setGravityBottom(true) was called.
            return new TwoOptionMsgDialog(mContext, mThemeColor, mTitle, mMsg, mButtonCancelText, mButtonOkText, mGravityBottom, mCancelStyle,mOkStyle,mCancelIcon,mOkIcon, mCallback);
        }

    }
}
