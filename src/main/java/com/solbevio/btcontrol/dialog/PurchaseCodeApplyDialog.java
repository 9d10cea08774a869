/*
 * Centered dialog in which the user enters or confirms a purchase code and submits it to the
 * server through ApiImpl.purchaseCodeApply. When a PurchaseCodeInfo is supplied, its value
 * prefills the input and its type name is highlighted inside the title; without one, a generic
 * label is used. A non-null response closes the dialog and calls OpCallback.onApplySuccess. A
 * failure leaves the dialog open and shows the server's error message as a toast.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.PurchaseCodeApplyDialogLayoutBinding;
import com.solbevio.btcontrol.vip.PurchaseCodeInfo;
import com.solbevio.btcontrol.vip.PurchaseCodeUtils;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class PurchaseCodeApplyDialog extends BottomDialog {

    private static final String TAG = "PurchaseCodeApplyDialog";
    private PurchaseCodeInfo mPurchaseCodeInfo;
    private PurchaseCodeApplyDialogLayoutBinding mBinding;
    private OpCallback mCallback;

    public PurchaseCodeApplyDialog(Context context, PurchaseCodeInfo purchaseCodeInfo, OpCallback callback) {
        super(context, Gravity.CENTER);
        mPurchaseCodeInfo = purchaseCodeInfo;
        mCallback = callback;
        // Inflated without a parent so that addView below can attach the root; setupView runs
        // first and only touches the binding.
        mBinding = PurchaseCodeApplyDialogLayoutBinding.inflate(LayoutInflater.from(context), null,false);
        setupView();
        addView(mBinding.getRoot(), ViewUtil.dip2px(16.0F), ViewUtil.dip2px(24.0F));
        Window window = getWindow();
        if (null != window) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);// 允许窗口获取焦点
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);// 允许弹出输入法
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);// 显示软键盘
        }
    }

    private void setupView() {
        mBinding.closeIcon.setOnClickListener(v -> dismiss());
        mBinding.sureTv.setOnClickListener(view -> {
            toApplyPurchaseCode();
        });
        // Fallback label used in the title when no code info is given.
        String codeType = context.getString(R.string.purchuse_code);
        if(null != mPurchaseCodeInfo) {
            codeType = PurchaseCodeUtils.getCodeTypeName(context, mPurchaseCodeInfo.getType());
            mBinding.purchaseCodeValueEt.setText(mPurchaseCodeInfo.getCodeValue());
        }
        String hintText = context.getString(R.string.okok_purchase_apply_title, codeType);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(hintText);
        // The span covers the first occurrence of the type name in the formatted title; if the
        // string resource does not contain it, the title is shown uncoloured.
        if(!TextUtils.isEmpty(hintText) && !TextUtils.isEmpty(codeType)) {
            int startIndex = hintText.indexOf(codeType);
            if(startIndex >= 0) {
                stringBuilder.setSpan(new ForegroundColorSpan(0xFFF5525D), startIndex, startIndex + codeType.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        mBinding.titleTv.setText(stringBuilder);
    }

    private void toApplyPurchaseCode() {
        String inputCodeValue = mBinding.purchaseCodeValueEt.getText().toString();
        // An empty input sends no request and gives no feedback.
        if(TextUtils.isEmpty(inputCodeValue)) {
            return;
        }
        new ApiImpl(context).purchaseCodeApply(inputCodeValue, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "purchaseCodeApply data : " + data);
                // A null result neither closes the dialog nor calls back, so the user can try
                // again.
                if(data != null) {
                    dismiss();
                    if(null != mCallback) mCallback.onApplySuccess();
                }
            }

            @Override
            public void onFailure(String error, int code) {
                LogUtil.i(TAG, "purchaseCodeApply fail : " + error + " code : " + code);
                // The dialog stays open after a failure so the code can be corrected and
                // resubmitted.
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface OpCallback {
        void onApplySuccess();
    }
}
