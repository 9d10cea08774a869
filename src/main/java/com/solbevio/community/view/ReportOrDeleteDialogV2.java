/*
 * A bottom menu for a punch post offering edit, change visibility, delete and cancel. Views come
 * from a view-binding class, and onClick compares the clicked view with the binding's fields. Edit
 * and cancel close the menu at once, while visibility and delete first open a second dialog and
 * close this menu only when that dialog reports a choice.
 */
package com.solbevio.community.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.databinding.DialogReportDeleteV2Binding;
import com.solbevio.community.matter.clock.PunchStatusListener;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.activity.PunchUpdateActivity;

public class ReportOrDeleteDialogV2 extends BottomDialog implements View.OnClickListener {
    private DialogReportDeleteV2Binding binding;
    private PunchEntity punchEntity;

    public ReportOrDeleteDialogV2(Context context, PunchEntity punchEntity) {
        super(context);

        this.punchEntity = punchEntity;
        initView();
    }

    private void initView(){
        // Inflated with a null parent and then attached through addView, so BottomDialog hosts the
        // root view.
        binding = DialogReportDeleteV2Binding
                .inflate(LayoutInflater.from(context),null,false);
        addView(binding.getRoot());

        binding.delTv.setOnClickListener(this);
        binding.editTv.setOnClickListener(this);
        binding.hidenTv.setOnClickListener(this);
        binding.cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        if (v == binding.editTv){
            // The cast requires the dialog to have been built with an Activity context; the post
            // object is passed to the update screen as is.
            PunchUpdateActivity.startActivity((Activity) context,punchEntity);
            dismiss();
        }else if (v == binding.hidenTv){
            // Starts from the post's current hidden value; on a selection the new value is written
            // into punchEntity before the update request sends it, and then this menu closes.
            new PunchStatusDialogV2(context, punchEntity.getHidden(), new PunchStatusListener() {
                @Override
                public void onSelect(String status) {
                    punchEntity.setHidden(status);
                    PunchHttpsUtils.newInstance(context).updateClockHidden(punchEntity);
                    dismiss();
                }
            }).show();
        }else if (v==binding.delTv){
            // Asks the user to confirm deleting this post; only onOk deletes and closes this menu,
            // while onCancel leaves it open.
            new TwoOptionMsgDialog.Builder(context)
                    .setTitle("是否删除这条动态？")
                    .setCancelStyle(ButtonStyle.Weak)
                    .setOkStyle(ButtonStyle.Alert)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            PunchHttpsUtils.newInstance(context).deletePunch(punchEntity);
                            dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).create().show();
        }else if (v==binding.cancelTv){
            dismiss();
        }
    }

    public void showToast(String msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int resourId) {
        CustomToast.showToast(context, resourId, Toast.LENGTH_SHORT);
    }

}
