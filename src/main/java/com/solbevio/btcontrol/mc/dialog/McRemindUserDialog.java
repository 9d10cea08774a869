/*
 * Shows a bottom sheet of ways to contact an McRemindUser: WeChat, a phone call, an SMS, or
 * cancel. A call or SMS goes straight to the user's first number when the user has exactly one.
 * With more than one number, it opens McPhoneChooseDialog so the user can pick one. Every click,
 * including one that opens the chooser, dismisses this sheet, while the chooser stays open as its
 * own dialog.
 */
package com.solbevio.btcontrol.mc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.CallPhoneUtils;
import com.solbevio.code.model.McRemindUser;
import com.solbevio.code.view.dialog.BottomDialog;

public class McRemindUserDialog extends BottomDialog implements View.OnClickListener {

    TextView wechatText;
    TextView phoneText;
    TextView messageText;
    TextView cancelText;
    McRemindUser user;

    public McRemindUserDialog(Context context, McRemindUser user) {
        super(context);
        this.user=user;
        View view = LayoutInflater.from(context).inflate(R.layout.mc_remind_user_dialog,null);
        wechatText = view.findViewById(R.id.wechatText);
        phoneText = view.findViewById(R.id.phoneText);
        messageText = view.findViewById(R.id.messageText);
        cancelText = view.findViewById(R.id.cancelText);
        addView(view);
        wechatText.setOnClickListener(this);
        phoneText.setOnClickListener(this);
        messageText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == wechatText){
            CallPhoneUtils.startWechatApi(context);
        }else if(v == phoneText){
            // More than one number opens the chooser; otherwise the number at index 0 is dialled.
            if(user.getPhone().size()>1){
                showPhoneChooseDialog(false);
            }else{
                CallPhoneUtils.dail(context,user.getPhone().get(0));
            }
        }else if(v == messageText){
            if(user.getPhone().size()>1){
                showPhoneChooseDialog(true);
            }else{
                // This opens an SMS with an empty body to the only number.
                CallPhoneUtils.sendSMS(context,user.getPhone().get(0),"");
            }
        }
        // Runs after every option, including cancel, so this sheet closes even when the chooser
        // has just been shown.
        dismiss();
    }

    private void showPhoneChooseDialog(boolean isMessage){
        // The full phone list is passed, and isMessage tells the chooser whether to dial or send
        // an SMS.
        McPhoneChooseDialog dialog = new McPhoneChooseDialog(context,user.getPhone(),isMessage);
        dialog.show();
    }
}
