/*
 * A bottom popup window for typing a quick comment and, for users the distributor check confirms,
 * attaching a chosen commodity. Construction inflates the layout and runs initRootView, which
 * configures the window, wires the buttons and starts the asynchronous check; showBottomAt then
 * shows it and raises the keyboard. Submitting dismisses the window and hands the text and the
 * chosen GoodsEntity, possibly null, to the Callback. The global MyApplication.isDialogShowing
 * flag goes true when the window is built and false on dismiss.
 */
package com.solbevio.code.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.distributor.bean.DistributorUtils;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.databinding.QuickCommentsDialogBinding;
import com.solbevio.code.model.retail.GoodsEntity;

public class QuickCommentEditDialog extends PopupWindow {

    private GoodsEntity mSelectedCommodity;
    private Callback mCallback;

    private boolean mCanSelectCommodity;
    private Context mContext;
    private QuickCommentsDialogBinding mBinding;

    //快捷评论弹窗
    public QuickCommentEditDialog(Context context, Callback callback, String contentHitStr, String sendBtStr, boolean canSelectCommodity) {
        mCallback = callback;
        mCanSelectCommodity = canSelectCommodity;
        mContext = context;
        mBinding = QuickCommentsDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.quick_comments_dialog, null));
        initRootView();
        // Empty hint or button text keeps the layout defaults; the shorter constructor always
        // keeps them.
        if (!TextUtils.isEmpty(contentHitStr)) {
            mBinding.editTv.setHint(contentHitStr);
        }
        if (!TextUtils.isEmpty(sendBtStr)) {
            mBinding.replayBt.setText(sendBtStr);
        }
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                // Stops the host activity's own window from resizing for the keyboard while the
                // popup itself uses ADJUST_RESIZE; nothing here restores the activity's setting.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    public QuickCommentEditDialog(Context context, Callback callback, boolean canSelectCommodity) {
        mCallback = callback;
        mContext = context;
        mCanSelectCommodity = canSelectCommodity;
        mBinding = QuickCommentsDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.quick_comments_dialog, null));
        initRootView();
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    private void initRootView() {
        // Set when the window is built rather than when it is shown; only the dismiss listener
        // clears it.
        MyApplication.isDialogShowing = true;
        setContentView(mBinding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                MyApplication.isDialogShowing = false;
            }
        });

        mBinding.replayBt.setOnClickListener(view -> {
            // The window closes before the callback runs, and the callback gets the text as typed,
            // which may be empty.
            dismiss();
            if (mCallback != null) {
                String content = mBinding.editTv.getText().toString();
                mCallback.onSubmit(content, mSelectedCommodity);
            }
        });


        // The commodity area starts INVISIBLE, so it keeps its space, and turns visible only when
        // the caller allowed selection and the distributor check returns Boolean true; a failed
        // check or any other result leaves it hidden.
        updateEnableSelectCommodityState(false);
        mBinding.toSelectCommodity.setOnClickListener(view -> toSelectCommodity());
        mBinding.delCommodityBt.setOnClickListener(view -> removeSelectedCommodity());
        mBinding.selectedCommodityInfo.setOnClickListener(view -> toSelectCommodity());
        updateCommodityState();

        DistributorUtils.checkIsDistributor(mContext, false, new AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object instanceof Boolean){
                    updateEnableSelectCommodityState((Boolean) object);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void updateEnableSelectCommodityState(boolean enabled) {
        mBinding.commodityInfoView.setVisibility(mCanSelectCommodity && enabled ? View.VISIBLE : View.INVISIBLE);
    }

    private void removeSelectedCommodity() {
        mSelectedCommodity = null;
        updateCommodityState();
    }

    /**
     * Opens the goods picker; a confirmed choice replaces any earlier one and the row switches to
     * showing its title.
     */
    private void toSelectCommodity() {
        new AddGoodsDialog(mContext, new AddGoodsDialog.GoodsCallback() {
            @Override
            public void onConfirm(GoodsEntity goodsEntity) {
                mSelectedCommodity = goodsEntity;
                updateCommodityState();
            }
        }).showDialog();
    }

    private void updateCommodityState() {
        if (mSelectedCommodity != null) {
            mBinding.toSelectCommodity.setVisibility(View.GONE);
            mBinding.selectedCommodityInfo.setVisibility(View.VISIBLE);
            mBinding.selectedCommodityNameTv.setText(mSelectedCommodity.getTitle());
        } else {
            mBinding.toSelectCommodity.setVisibility(View.VISIBLE);
            mBinding.selectedCommodityInfo.setVisibility(View.GONE);
        }
    }

    public void showBottomAt(View root) {
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
        // The keyboard is requested once the edit field has been laid out, and asked for a second
        // time 200 ms later through the system input service.
        mBinding.editTv.post(() -> {
            ScreenUtils.showSoftInput(mBinding.editTv);
            mBinding.editTv.postDelayed(() -> ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mBinding.editTv, 0), 200);
        });
    }

    public interface Callback {
        void onSubmit(String content, GoodsEntity goods);
    }
}
