package com.solbevio.code.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.databinding.ItemTokenViewBinding;

/**
 * Notice with a title, a text and one sure button (item_token_view), used when the login has
 * expired or a device was reset. The sure button goes to the listener set with setOnClickListener.
 */
public class TokenDialog extends BaseDialog implements View.OnClickListener {

    private final ItemTokenViewBinding binding;

    public TokenDialog(Context context) {
        super(context);
        binding = ItemTokenViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.tipSure.setOnClickListener(this);
    }

    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    /** The notice text. */
    public void setConnet(String content) {
        binding.contentTv.setText(content);
    }

    /** false: back and touches outside do not close the dialog, only the sure button acts. */
    public void setDimiss(boolean dismissible) {
        dialog.setCancelable(dismissible);
        dialog.setCanceledOnTouchOutside(dismissible);
    }

    @Override
    public void onClick(View v) {
        if (l != null) {
            l.onClick(v);
        } else {
            dismiss();
        }
    }
}
