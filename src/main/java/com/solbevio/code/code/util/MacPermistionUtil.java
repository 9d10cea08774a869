/*
 * Asks the user, through a two-button dialog, to agree to the request in its title. OK calls
 * success() and then stores the consent flag on Account, while Cancel calls faile().
 */
package com.solbevio.code.code.util;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

public class MacPermistionUtil {

    public static void showPermistionDilog(FragmentActivity context, ShowPermistionLintner showPermistionLintner){
        TwoOptionMsgDialog.Builder builder = new TwoOptionMsgDialog.Builder(context);
        builder.setTitle("OKOK需要您同意获取设备MAC地址(用于绑定蓝牙)才能正常使用");
        builder.setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                // With a null listener OK does nothing, so the consent flag is not saved either.
                if (showPermistionLintner != null){
                    showPermistionLintner.success();
                    // success() runs before the flag is set, so anything it reads from Account
                    // still holds the earlier value.
                    Account.getInstance(context).setIsGetDeviceMac(true);
                }
            }

            @Override
            public void onCancel() {
                if (showPermistionLintner != null){
                    showPermistionLintner.faile();
                }
            }
        });

        builder.create().show();
    }


    public interface ShowPermistionLintner{
        void success();
        void faile();
    }

}
