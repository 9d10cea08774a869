/*
 * Builder for a themed dialog that shows the rope_connect_dialog layout, with settings for
 * back-button and outside-touch cancellation. Callers set the two flags on Builder and then call
 * create, which inflates the layout and applies the shared code module's MyDialogStyle and both
 * flags.
 */
package com.solbevio.btcontrol.school.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;

public class RopeConnectDialog extends Dialog {

    public RopeConnectDialog(Context context) {
        super(context);
    }

    public RopeConnectDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private static final String TAG = RopeConnectDialog.class.getSimpleName();

        private Context context;

        /**
         * Both start true, so an untouched builder yields a dialog that can be dismissed with back
         * or by touching outside it.
         */
        private boolean isCancelable = true;
        private boolean isCancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public RopeConnectDialog.Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public RopeConnectDialog.Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * Returns null when the builder was given a null context, so callers must check the result
         * before calling show. Each call builds a new dialog with its own inflated view.
         */
        public RopeConnectDialog create() {
            RopeConnectDialog ropeConnectDialog = null;
            if (context != null){
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with no parent, so the root view's layout_ attributes from the XML are
                // not resolved against a container.
                final View ropeConnectLayout = inflater.inflate(R.layout.rope_connect_dialog, null);
                ropeConnectDialog = new RopeConnectDialog(context, com.solbevio.code.R.style.MyDialogStyle);
                ropeConnectDialog.setContentView(ropeConnectLayout);
                ropeConnectDialog.setCancelable(this.isCancelable);
                ropeConnectDialog.setCanceledOnTouchOutside(isCancelOutside);
            }

            return ropeConnectDialog;
        }
    }
}
