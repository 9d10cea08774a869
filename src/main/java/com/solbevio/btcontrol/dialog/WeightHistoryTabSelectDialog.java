/*
 * Shows a bottom sheet where the user picks family devices or venue devices, and reports the
 * choice through OpCallback. The constructor stores the context and callback and then builds the
 * body. Each choice closes the sheet before the callback runs.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.WeightHistoryTabSelectDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class WeightHistoryTabSelectDialog extends BottomDialog {


    private Context mContext;
    private OpCallback mCallback;

    public WeightHistoryTabSelectDialog(Context context, OpCallback callback) {
        super(context);

        this.mContext = context;
        this.mCallback = callback;

        initRootView();
    }


    private void initRootView() {
        View bodyView = LayoutInflater.from(mContext).inflate(R.layout.weight_history_tab_select_dialog, null);
        addView(bodyView, ViewUtil.dip2px(16), ViewUtil.dip2px(24));
        WeightHistoryTabSelectDialogBinding binder = WeightHistoryTabSelectDialogBinding.bind(bodyView);

        // 点击关闭
        binder.headerCloseIcon.setOnClickListener(v -> dismiss());

        // 点击家庭设备
        binder.familyDevice.setOnClickListener(v -> {
            // The sheet closes whether or not a callback was supplied. With a null callback, a tap
            // only closes the sheet.
            dismiss();
            if (mCallback != null) {
                mCallback.onFamilyDevice();
            }
        });

        // 点击场馆设备
        binder.venueDevice.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onVenueDevice();
            }
        });
    }


    /**
     * Each tap on a choice makes exactly one of these calls, after dismiss() has been called.
     */
    public interface OpCallback {
        void onFamilyDevice(); // 选择家庭设备

        void onVenueDevice(); // 选择场馆设备
    }
}
