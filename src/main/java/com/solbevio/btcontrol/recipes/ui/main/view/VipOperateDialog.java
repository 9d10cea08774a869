/*
 * Shows a bottom dialog with a title, optional body text and confirm and cancel buttons, and
 * reports the user's choice to a callback passed in by the caller. The constructor inflates and
 * attaches the layout straight away, so setContent can be called right after construction. A click
 * on either button first calls the matching callback method, if a callback exists, and then
 * dismisses the dialog.
 */
package com.solbevio.btcontrol.recipes.ui.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class VipOperateDialog extends BottomDialog implements View.OnClickListener {
    private TextView titleTv;
    private TextView contentTv;
    private TextView sureTv;
    private TextView cancelTv;
    private Context context;
    /**
     * May be null; the buttons then only dismiss the dialog.
     */
    private OpCallback callback;

    public VipOperateDialog(Context context, OpCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initView();
    }

    private void initView() {
        // Inflated with no parent; BottomDialog.addView attaches it, with the 16 and 34 dp values
        // converted to pixels for the current screen.
        View view = LayoutInflater.from(context).inflate(R.layout.vip_recipes_operate_dialog, null);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        sureTv = view.findViewById(R.id.sure_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
        sureTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        addView(view, ViewUtil.dip2px(16), ViewUtil.dip2px(34));
    }

    public void setContent(String title, String content, String sure, String cancel) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
        if (contentTv != null) {
            // A null or empty body hides the text view. For example, content "" gives GONE, so
            // only the title and the buttons show.
            contentTv.setVisibility(content != null && !content.isEmpty() ? View.VISIBLE : View.GONE);
            contentTv.setText(content);
        }
        if (sureTv != null) {
            sureTv.setText(sure);
        }
        if (cancelTv != null) {
            cancelTv.setText(cancel);
        }
    }

    @Override
    public void onClick(View view) {
        // The callback runs before dismiss(), so it still sees the dialog showing.
        if (view == sureTv) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        }
        if (view == cancelTv) {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        }
    }

    public interface OpCallback {
        void onConfirm();

        void onCancel();
    }
}
