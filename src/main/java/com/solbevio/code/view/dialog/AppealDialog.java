/*
 * Dialog that cannot be cancelled, with a message, a confirm button and optional title, appeal and
 * pay controls. Each constructor first calls findView, which inflates the layout, sets up both
 * themed buttons and wires every click. The constructor then sets the text and visibility. Each of
 * the three buttons dismisses the dialog and then calls the matching callback method, if a
 * callback is set. This code only ever makes the title and appeal views visible and never hides
 * them.
 */
package com.solbevio.code.view.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public class AppealDialog extends BaseDialog {

    private TextView titleText;
    private TextView contentText;
    private ThemedButtonSmall sureText;
    private TextView appealText;
    private ThemedButtonSmall wechatPayTV;
    private Callback mCallback;

    /**
     * Keeps the layout as inflated, apart from the default confirm label.
     */
    public AppealDialog(FragmentActivity activity, Callback callBack) {
        super(activity);
        this.mCallback = callBack;
        findView();
    }

    /**
     * appealTag shows both the title and the appeal button. showPay shows or hides the pay button,
     * whose visibility the other constructors leave as the layout sets it.
     */
    public AppealDialog(FragmentActivity activity, boolean appealTag, String contentStr, boolean showPay, Callback callBack) {
        super(activity);
        this.mCallback = callBack;
        findView();
        this.contentText.setText(contentStr);
        if (appealTag){
            titleText.setVisibility(View.VISIBLE);
            appealText.setVisibility(View.VISIBLE);
        }

        wechatPayTV.setVisibility(showPay ? View.VISIBLE : View.GONE);

    }

    /**
     * okStr and appealStr are string resource ids. A value of zero or less keeps the default
     * confirm label or leaves the appeal button untouched. The title is always shown here.
     */
    public AppealDialog(FragmentActivity activity, String title,String contentStr, int okStr,int appealStr,Callback callBack) {
        super(activity);
        this.mCallback = callBack;
        findView();
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        this.contentText.setText(contentStr);
        if (okStr> 0){
            sureText.setButtonText(activity.getString(okStr));
        }
        if(appealStr > 0){
            appealText.setVisibility(View.VISIBLE);
            appealText.setText(appealStr);
        }

    }


    private void findView() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_single_layout, null);
        addView(contentView);

        // The back key cannot close it, so the dialog ends through one of its buttons.
        dialog.setCancelable(false);
        titleText = contentView.findViewById(R.id.titleText);
        contentText = contentView.findViewById(R.id.contentText);
        sureText = contentView.findViewById(R.id.sureText);
        // Default confirm label, which the third constructor can replace after findView returns.
        sureText.setButtonText(context.getString(R.string.wifi_my_known));
        sureText.setStyle(ButtonStyle.Strong,null, ColorUtils.getColor(context,R.color.global_theme_main));
        appealText = contentView.findViewById(R.id.appealText);
        wechatPayTV = contentView.findViewById(R.id.wechat_pay_tv);
        wechatPayTV.setButtonText(context.getString(R.string.wechat_pay_strs));
        wechatPayTV.setStyle(ButtonStyle.Strong,null, ColorUtils.getColor(context,R.color.global_theme_main));
        // Every handler dismisses first and only then calls the callback, if one is present.
        sureText.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null){
                mCallback.onOk();
            }
        });
        appealText.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null){
                mCallback.onAppeal();
            }
        });
        wechatPayTV.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null){
                mCallback.onPay();
            }
        });



    }

    public interface Callback{
        void  onOk();
        void  onAppeal();
        void  onPay();
    }

}
