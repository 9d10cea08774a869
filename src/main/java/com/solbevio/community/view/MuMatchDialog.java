/*
 * The constructor inflates the layout, sends all three buttons to one onClick and fills the avatar
 * and nickname from the requester. The requester is looked up again through getRequester on each
 * use, which tolerates a missing message or target. Accepting disables the agree button while the
 * bind request is pending, and re-enables it with a toast if the request fails.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.community.R;
import com.solbevio.community.model.MessageEntity;
import com.solbevio.mutual.databinding.MuMatchDialogBinding;

/**
 * Shows a slimming-partner request ("slim_request" message) from the message's target author and
 * lets the user accept it: agreeing binds the two as partners, then tells the listener set with
 * setOnClickListener and closes. "Consider later" and the close icon only close it.
 */
public class MuMatchDialog extends BaseDialog implements View.OnClickListener {

    private final MessageEntity messageEntity;
    private final MuMatchDialogBinding binding;

    public MuMatchDialog(Context context, MessageEntity messageEntity) {
        super(context);
        this.messageEntity = messageEntity;
        binding = MuMatchDialogBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.cancleBto.setOnClickListener(this);
        binding.consiText.setOnClickListener(this);
        binding.agreeText.setOnClickListener(this);
        refreshView();
    }

    private AccountRole getRequester() {
        // Gives null when there is no message or the message has no target; callers then skip
        // filling the header or simply close.
        return messageEntity != null && messageEntity.getTarget() != null ? messageEntity.getTarget().getAuthor() : null;
    }

    private void refreshView() {
        AccountRole requester = getRequester();
        // Without a requester the avatar and nickname keep the layout's defaults.
        if (requester == null) {
            return;
        }
        ImageLoad.setIcon(context, binding.headImage, requester.getIcon(), R.mipmap.default_head_image);
        binding.nickText.setText(requester.getNickname());
    }

    @Override
    public void onClick(View v) {
        // Every other registered view, the close icon or the consider-later text, falls through to
        // dismiss.
        if (v == binding.agreeText) {
            accept(v);
        } else {
            dismiss();
        }
    }

    private void accept(final View clicked) {
        AccountRole requester = getRequester();
        if (requester == null) {
            dismiss();
            return;
        }
        // Disabled so that another tap cannot send a duplicate bind request while one is pending.
        binding.agreeText.setEnabled(false);
        HttpsHelper.getInstance(context).slimConstact("bind", requester.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The agree view is passed on as the clicked view before the dialog closes.
                if (l != null) {
                    l.onClick(clicked);
                }
                dismiss();
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the dialog stays open and the button becomes usable again, so the
                // user can retry.
                binding.agreeText.setEnabled(true);
                CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
            }
        });
    }
}
