/*
 * Base class for Bluetooth screens. Once bleScanFailed is called, it observes the
 * BLE_SCAN_FAILED_ACTION channel on LiveDataBus with this screen as owner and answers a scan
 * failure with a dialog. Subclasses supply releaseAction, which runs just before the dialog is
 * built.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Intent;

import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.motion.widget.DataDeleteDilog;

public abstract class BleCommonActivity extends CommonWhiteActivity {

    private DataDeleteDilog dataDeleteDilog;

    protected abstract void releaseAction();

    protected void bleScanFailed() {
        LiveDataBus.get().with("BLE_SCAN_FAILED_ACTION").observe(this, e -> {
            // A null field means no dialog is open. Repeated failure events while one shows
            // neither call releaseAction again nor stack dialogs, and both buttons reset the field
            // so the next failure shows a new dialog.
            if (dataDeleteDilog == null) {
                releaseAction();
                dataDeleteDilog = new DataDeleteDilog(this);
                // The message says the Bluetooth search failed and asks the user to turn phone
                // Bluetooth off and on again, then bind or measure again. The confirm button reads
                // "go to settings".
                dataDeleteDilog.contentTv.setText("蓝牙搜索失败，请尝试关闭手机蓝牙后，再次重新打开手机蓝牙，然后再重新绑定或者测量数据。");
                dataDeleteDilog.determineTv.setText("去设置");
                dataDeleteDilog.cancelLl.setOnClickListener(view -> {
                    dataDeleteDilog.dismiss();
                    dataDeleteDilog = null;
                });
                dataDeleteDilog.determineLl.setOnClickListener(view -> {
                    dataDeleteDilog.dismiss();
                    dataDeleteDilog = null;
                    Intent intent = new Intent();
                    // Opens the system Bluetooth settings screen after the dialog is closed.
                    intent.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                });
                dataDeleteDilog.show();
            }

        });
    }
}
