/*
 * Holds the texts and listener for a two-button message dialog. Each showDialog call builds and
 * shows a new TwoOptionMsgDialog from them and forwards its OK and cancel callbacks to the
 * OnClickListner.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.R;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

public class CommonDilog {
    private OnClickListner onClickListner;

    private Context mCtx;
    private String mTitle, mCancelText, mOkText, mMsg;

    /**
     * 弹框显示
     *
     * @param context    上下文
     * @param contentStr 内容主标题
     * @param cannleStr  取消文字(传""或者null--显示R.string.cancel,否则显示传进来的文字)
     * @param sureStr    确认文字
     * @param fuTitleStr 内容副标题
     * @param sureColor  未使用
     */
    public CommonDilog(Context context, String contentStr, String cannleStr, String sureStr, String fuTitleStr, int sureColor, OnClickListner onClickListner) {
        mCtx = context;
        // contentStr becomes the dialog title and fuTitleStr its message.
        mTitle = contentStr;
        mCancelText = cannleStr;
        // An empty or null cancel text falls back to R.string.cancel. The OK text gets no such
        // fallback and is passed on as given.
        if (TextUtils.isEmpty(cannleStr)) {
            mCancelText = context.getString(R.string.cancel);
        }
        mOkText = sureStr;
        mMsg = fuTitleStr;
        this.onClickListner = onClickListner;
    }

    /**
     * Each call builds and shows a new dialog from the stored fields, with a Weak cancel button
     * and a Strong OK button.
     */
    public void showDialog() {
        new TwoOptionMsgDialog.Builder(mCtx)

                .setTitle(mTitle)
                .setMsg(mMsg)
                .setCancelText(mCancelText)
                .setCancelStyle(ButtonStyle.Weak)
                .setOkText(mOkText)
                .setOkStyle(ButtonStyle.Strong)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    // Both callbacks check the listener first, so a null listener is allowed and
                    // the choice is then ignored.
                    @Override
                    public void onOk() {
                        //确认
                        if (null != onClickListner) {
                            onClickListner.onSure();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (null != onClickListner) {
                            onClickListner.onCanle();
                        }
                    }
                }).create().show();


    }


    /**
     * Receives the choice: onSure for the OK button and onCanle for the cancel button.
     */
    public interface OnClickListner {
        void onSure();

        void onCanle();
    }

}
