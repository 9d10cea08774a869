package com.solbevio.code.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.solbevio.code.databinding.ItemTipViewBinding;

/**
 * Confirmation dialog (item_tip_view): a message with cancel and sure buttons. Sure closes the
 * dialog and passes the sure view to the listener; cancel only closes it.
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    /** The confirm button; listeners compare the clicked view with it. */
    public TextView sure;
    private final TextView cancel;
    private final TextView text;
    private View.OnClickListener listener;

    public TipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ItemTipViewBinding binding = ItemTipViewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        sure = binding.tipSure;
        cancel = binding.tipCancle;
        text = binding.tipText;
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setText(String message) {
        text.setText(message);
    }

    public void setText(int messageRes) {
        text.setText(messageRes);
    }

    public void setMessage(int messageRes) {
        text.setText(messageRes);
    }

    /** Listener of the sure button. */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** Same as setOnClickListener: called when the user confirms. */
    public void setOnConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** Shows the dialog unless its activity is finishing. */
    public void showDialog() {
        Activity activity = findActivity(getContext());
        if (activity != null && activity.isFinishing()) {
            return;
        }
        show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == sure && listener != null) {
            listener.onClick(sure);
        }
    }
}
