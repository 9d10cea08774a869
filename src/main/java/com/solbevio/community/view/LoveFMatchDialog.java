/*
 * Shows an invitation carried by a MessageEntity, with the target author's icon and nickname, and
 * lets the user accept it. Accepting first opens a confirmation dialog and then sends a respond
 * request with the author's id. Only when that request succeeds does the dialog ask to delete the
 * notification and close itself. Every other wired button just dismisses.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.model.MessageEntity;
import com.solbevio.mutual.R;

public class LoveFMatchDialog extends BaseDialog implements View.OnClickListener {

    TextView titleText;
    ImageView cancleBto;
    TextView nickText;
    LinearLayout flowLayout;
    TextView weightText;
    CircleImageView headImage;
    TextView consiText;
    TextView agreeText;

    MessageEntity messageEntity;

    public LoveFMatchDialog(Context context, MessageEntity data) {
        super(context);
        messageEntity = data;
        // findView must run first, because refrshView writes into the views it looks up.
        findView();
        refrshView();
    }

    private void refrshView() {
        titleText.setText(R.string.lovef_invite_title);
        // getTarget().getAuthor() is dereferenced here and again on accept with no null check, so
        // the message must carry an author.
        ImageLoad.setIcon(context,headImage,messageEntity.getTarget().getAuthor().getIcon(),R.mipmap.default_head_image);
        nickText.setText(messageEntity.getTarget().getAuthor().getNickname());
        // Clears any compound drawables the layout places around the nickname.
        nickText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        weightText.setText(R.string.lovef_invite_tip);

    }

    private void findView() {
        View view=LayoutInflater.from(context).inflate(R.layout.mu_match_dialog,null);
        addView(view);
        titleText=view.findViewById(R.id.titleText);
        cancleBto=view.findViewById(R.id.cancleBto);
        nickText=view.findViewById(R.id.nickText);
        flowLayout=view.findViewById(R.id.flowLayout);
        weightText=view.findViewById(R.id.weightText);
        headImage=view.findViewById(R.id.headImage);
        consiText=view.findViewById(R.id.consiText);
        agreeText=view.findViewById(R.id.agreeText);

        cancleBto.setOnClickListener(this);
        consiText.setOnClickListener(this);
        agreeText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // cancleBto and consiText both fall to the else branch, so either one only closes the
        // dialog.
        if(v==agreeText){
            showResponeDialog();
        } else{
            dismiss();
        }
    }

    private void showResponeDialog(){
        new TwoOptionMsgDialog.Builder(context).setTitle(R.string.lovef_details_tip)
                .setOkText(R.string.lovef_accept).setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                // The author is read from messageEntity when OK is pressed. Cancelling the
                // confirmation does nothing and leaves this dialog open.
                responeLoveF(messageEntity.getTarget().getAuthor());
            }

            @Override
            public void onCancel() {
            }
        }).create().show();
    }

    private void responeLoveF(AccountRole accountRole) {
        HttpsHelper.getInstance(context).loveFRespond(accountRole.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // After the toast, the deletion request is started and the dialog closes without
                // waiting for that second request.
                Toast.makeText(context,"接收成功,可以到-我的-亲情关爱 进行查看",Toast.LENGTH_SHORT).show();
                internetDeleteNotify();
                dismiss();
            }

            @Override
            public void onFailure(String s, int type) {
                // On failure the error text is shown and the dialog stays open, so the user can
                // try accepting again.
                CustomToast.showToast(context, s, Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * 删除通知
     */
    private void internetDeleteNotify() {
        // The notification id is the target's "id" field, read as an int and turned into a string.
        // Both callbacks are empty, so the outcome of the deletion is not used.
        String id=String.valueOf(messageEntity.getTarget().getIntId("id"));
        HttpsHelper.getInstance(context).getNoticyOFF(id, new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(String error, int code) {
            }
        });
    }
}
