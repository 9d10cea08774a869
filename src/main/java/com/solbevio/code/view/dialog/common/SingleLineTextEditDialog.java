/*
 * Centered dialog with a title, one text field and an OK button, built through Builder. The
 * constructor inflates and attaches the layout, configures it, then changes the window flags so
 * the field can take focus and the soft keyboard appears. On OK the field's text goes to
 * Callback.onTextFilter, and only when that returns true is onOk called and the dialog dismissed.
 * With no callback, OK simply dismisses.
 */
package com.solbevio.code.view.dialog.common;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.SingleLineEditTvDialogLayoutBinding;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

public class SingleLineTextEditDialog extends BottomDialog {
    private Callback mCallback;
    private Context mCtx;
    private String mTitle;
    private String mText;
    private String mHintText;

    private int mThemeColor;
    private String mButtonText;

    private SingleLineEditTvDialogLayoutBinding mBinding;
    /**
     * Optional; when null, the field keeps the filters defined in its layout.
     */
    private InputFilter[] mInputFilters;

    private SingleLineTextEditDialog(Context mCtx, String title, String text, String hintText, String buttonText, InputFilter[] filters, @ColorInt int themeColor, Callback callback) {
        super(mCtx, Gravity.CENTER);
        this.mCtx = mCtx;
        this.mTitle = title;
        this.mText = text;
        this.mButtonText = buttonText;
        this.mThemeColor = themeColor;
        this.mHintText = hintText;
        this.mCallback = callback;
        this.mInputFilters = filters;

        mBinding = SingleLineEditTvDialogLayoutBinding.inflate(LayoutInflater.from(mCtx), null, false);
        addView(mBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
        // Runs after the binding is inflated and attached, because it sets text and listeners on
        // the binding's views.
        setupView();
        Window window = getWindow();
        if (window != null) {
            // let the dialog take focus and show the soft keyboard
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    private void setupView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding.title.setText(mTitle);
        mBinding.editTv.setText(mText);

        mBinding.editTv.setHint(mHintText);
        if (mInputFilters != null) {
            mBinding.editTv.setFilters(mInputFilters);
        }
        mBinding.closeIcon.setOnClickListener(view -> {
            dismiss();
        });
        // If onTextFilter rejects the text, the dialog stays open with the text unchanged so the
        // user can correct it.
        mBinding.okBt.setOnClickListener(view -> {
            if (mCallback != null) {
                String text = mBinding.editTv.getText().toString();
                if (mCallback.onTextFilter(text)) {
                    // Unlike the other dialogs here, the callback runs before dismiss.
                    mCallback.onOk(text);
                    dismiss();
                }
            } else {
                dismiss();
            }
        });
        mBinding.okBt.setStyle(ButtonStyle.Strong, null, mThemeColor);
        mBinding.okBt.setButtonText(mButtonText);
    }

    /**
     * onTextFilter validates the text and decides whether OK goes through; onOk receives only text
     * that passed it.
     */
    public interface Callback {

        boolean onTextFilter(String text);

        void onOk(String text);

    }

    public static class Builder {
        private Context mCtx;
        private String mTitle;
        private String mText;
        private String mHintText;
        private String mButtonText;

        private Callback mCallback;
        private @ColorInt
        int mThemeColor;
        private InputFilter[] mInputFilters;

        /**
         * ctx is used immediately to read the theme color and the "sure" string, so it cannot be
         * null here.
         */
        public Builder(Context ctx) {
            this.mCtx = ctx;
            this.mThemeColor = ColorUtils.getColor(ctx, R.color.global_theme_main);
            this.mButtonText = ctx.getString(R.string.sure);
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            // An id of 0 or below gives an empty string rather than keeping the earlier value; the
            // other id-based setters behave the same way.
            this.mTitle = title > 0 ? mCtx.getString(title) : "";
            return this;
        }

        public Builder setText(String text) {
            this.mText = text;
            return this;
        }

        public Builder setText(@StringRes int text) {
            this.mText = text > 0 ? mCtx.getString(text) : "";
            return this;
        }

        public Builder setHintText(String hintText) {
            this.mHintText = hintText;
            return this;
        }

        public Builder setHintText(@StringRes int hintText) {
            this.mHintText = hintText > 0 ? mCtx.getString(hintText) : "";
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

        public Builder setButtonText(String buttonText) {
            this.mButtonText = buttonText;
            return this;
        }

        public Builder setButtonText(@StringRes int buttonText) {
            this.mButtonText = buttonText > 0 ? mCtx.getString(buttonText) : "";
            return this;
        }

        public Builder setInputFilters(InputFilter[] filters) {
            this.mInputFilters = filters;
            return this;
        }

        /**
         * Only builds the dialog; the caller must show it.
         */
        public SingleLineTextEditDialog create() {
            return new SingleLineTextEditDialog(mCtx, mTitle, mText, mHintText, mButtonText, mInputFilters, mThemeColor, mCallback);
        }
    }
}
