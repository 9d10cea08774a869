/*
 * Shows a push message's title and content in a non-cancelable dialog that its OK button closes.
 * pushTextEntity must be non-null.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.model.PushTextEntity;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.mutual.R;

/**
 * Dialog
 * 用来展现推送消息
 *
 */
public class PushTextDialog extends BaseDialog implements View.OnClickListener{
    public PushTextDialog(Context context, PushTextEntity pushTextEntity){
        super(context);
        findView();
        titleText.setText(pushTextEntity.getTitle());
        contentText.setText(pushTextEntity.getContent());
        dialog.setCancelable(false);//点击空白区域及点击返回键dialog都不能消失
    }

    TextView titleText,contentText,okBto;

    private void findView() {
        View view = LayoutInflater.from(context).inflate(R.layout.push_text_dialog, null);
        titleText=view.findViewById(R.id.titleText);
        contentText=view.findViewById(R.id.contentText);
        okBto=view.findViewById(R.id.okBto);
        addView(view);
        okBto.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener fires only for okBto, while dismiss runs for any click. Since the dialog is
        // not cancelable, this is the only way this class closes it.
        if(view==okBto && l!=null)l.onClick(view);
        dismiss();
    }
}
