/*
 * Confirmation dialog built from one inflated layout that holds two button arrangements. The
 * constructor taking a content string shows the vertical arrangement with the content text, and
 * the one without it shows the horizontal arrangement and hides the content. Every button
 * dismisses the dialog first; ok, logout and add then call the matching Callback method when a
 * callback was given, while cancel and dismiss only close it.
 */
package com.solbevio.btcontrol.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.databinding.AccountConfirmDialogLayoutBinding;
import com.solbevio.code.view.dialog.BaseDialog;

public class AccountSettingDialog extends BaseDialog {

    private AccountConfirmDialogLayoutBinding binding;

    private Callback callback;

    public interface Callback {
        void onConfirm();
        void onLogout();
        void onAddPhone();
    }

    /**
     * 1 for the content form; the title-only constructor sets 0.
     */
    private int type = 1;
    public AccountSettingDialog(Context context,String title,String content,String buttonTextOk,
                                String buttonTextCancel,Callback callback) {
        super(context);

        this.callback = callback;
        initView();

        if(binding != null){
            binding.horLl.setVisibility(View.GONE);
            binding.verLl.setVisibility(View.VISIBLE);
            binding.contentText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
            binding.contentText.setText(content);
            binding.okBt.setText(buttonTextOk);
            binding.cancelText.setText(buttonTextCancel);
        }
    }

    public AccountSettingDialog(Context context,String title,String buttonTextOk,
                                String buttonTextCancel,Callback callback) {
        super(context);

        type = 0;
        this.callback = callback;
        initView();

        if(binding != null){
            binding.horLl.setVisibility(View.VISIBLE);
            binding.verLl.setVisibility(View.GONE);
            binding.contentText.setVisibility(View.GONE);
            binding.titleText.setText(title);
            binding.okBt.setText(buttonTextOk);
            binding.cancelText.setText(buttonTextCancel);
        }
    }

    private void initView(){
        // Inflated with no parent and then attached through addView.
        View view = LayoutInflater.from(context).inflate(R.layout.account_confirm_dialog_layout,null);
        binding = AccountConfirmDialogLayoutBinding.bind(view);
        addView(view);
        binding.cancelText.setOnClickListener(view1 -> {
            dismiss();
        });

        // The dialog closes before the callback runs, and a null callback just closes it.
        binding.okBt.setOnClickListener(view1 -> {
            dismiss();
            if(callback != null){
                callback.onConfirm();
            }
        });

        binding.logoutTv.setOnClickListener(view1 -> {
            dismiss();
            if(callback != null){
                callback.onLogout();
            }
        });

        binding.addTv.setOnClickListener(view1 -> {
            dismiss();
            if(callback != null){
                callback.onAddPhone();
            }
        });

        binding.dismissTv.setOnClickListener(view1 -> {
            dismiss();
        });
    }
}
