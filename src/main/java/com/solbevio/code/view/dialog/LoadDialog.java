/*
 * Builds loading dialogs: Builder collects the message, its visibility and two cancel flags, and
 * create applies them to a new LoadDialog with the dialog_loading layout in a transparent window.
 * getShowDialog is the shortcut for the message-less, non-cancellable case.
 */
package com.solbevio.code.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.solbevio.code.databinding.DialogLoadingBinding;

/**
 * Loading dialog: a spinner with an optional message (dialog_loading layout), built through
 * Builder.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context);
    }

    /** A not cancellable loading dialog without message, ready to show. */
    public static LoadDialog getShowDialog(Context context) {
        // With the Builder defaults for both cancel flags, neither back nor an outside touch
        // closes this dialog; only dismiss in code does.
        return new Builder(context).setShowMessage(false).create();
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean showMessage = true;
        /**
         * Both cancel flags default to false.
         */
        private boolean cancelable = false;
        private boolean cancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /** Text under the spinner; without one the layout's own text stays. */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        /** Whether the back key closes the dialog. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadDialog create() {
            LoadDialog dialog = new LoadDialog(context);
            // Must come before setContentView, which Android requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
            if (showMessage) {
                binding.tipTextView.setVisibility(View.VISIBLE);
                // An empty or null message leaves the layout's own text in place while still
                // showing it.
                if (!TextUtils.isEmpty(message)) {
                    binding.tipTextView.setText(message);
                }
            } else {
                binding.tipTextView.setVisibility(View.GONE);
            }
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                // Replaces the default window background, so only the layout's own drawing is
                // seen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            // Android's Dialog turns cancelable on when this is true, so setCancelOutside(true)
            // also lets back close the dialog even after setCancelable(false).
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
