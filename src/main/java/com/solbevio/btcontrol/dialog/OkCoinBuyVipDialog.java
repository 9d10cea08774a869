/*
 * Bottom dialog that offers one shop item for OK coins. It shows the item's image, name and coin
 * price. The buy button is enabled only when the summary balance covers the price. Buying sends an
 * "vip" purchase request for the item's id behind a loading indicator. On success the dialog
 * closes and hands the item to the callback; on failure it shows the server message and stays
 * open.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinBuyVipCardDialogBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.code.okcoin.bean.OkCoinSummaryBean;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;

/**
 * Ok Coin Buy Product Dialog
 */
public class OkCoinBuyVipDialog extends BottomDialog {
    private OkCoinBuyVipCardDialogBinding mBinding;
    private Callback mCallback;
    private OkCoinSummaryBean mOkCoinSummaryBean;
    private OkCoinShopCommodityBean mCommodityBean;

    /**
     * Receives the item that was bought, only after the server reports success.
     */
    public interface Callback {
        void onDone(OkCoinShopCommodityBean bean);
    }


    public OkCoinBuyVipDialog(Context context, OkCoinSummaryBean summaryBean, OkCoinShopCommodityBean commodityBean, Callback callback) {
        super(context);
        mCallback = callback;
        mOkCoinSummaryBean = summaryBean;
        mCommodityBean = commodityBean;
        View view = LayoutInflater.from(context).inflate(R.layout.ok_coin_buy_vip_card_dialog, null);
        mBinding = OkCoinBuyVipCardDialogBinding.bind(view);
        addView(view);
        setupView();
    }

    /**
     * Touching outside and the back key do not close the dialog, so only the close icon or a
     * successful purchase closes it. A missing item falls back to empty text and the default
     * sticker image.
     */
    private void setupView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.closeIcon.setOnClickListener(v -> {
            dismiss();
        });
        ImageLoad.setFullUrlImager(context,
                mBinding.img,
                mCommodityBean != null ? mCommodityBean.getImageUrl() : "",
                R.drawable.sticker_defualt_d
        );
        mBinding.nameTv.setText(mCommodityBean != null ? mCommodityBean.getItemName() : "");
        mBinding.priceTv.setText(mCommodityBean != null ?
                context.getString(R.string.ok_coin_required) + " : " + mCommodityBean.getOkCoinRequired() : "");
        // Missing beans count as 0. A balance of 120 against a price of 100 enables an orange
        // button, while a balance of 80 leaves it grey with no listener. When both beans are
        // missing, 0 >= 0 enables the button, but toBuyVip then returns at once.
        if ((mOkCoinSummaryBean != null ? mOkCoinSummaryBean.getBalance() : 0)
                >= (mCommodityBean != null ? mCommodityBean.getOkCoinRequired() : 0)) {
            mBinding.okTv.setOnClickListener(v -> toBuyVip());
            ViewUtil.setBkDBColor(mBinding.okTv, 0xFFFF7850);
        } else {
            mBinding.okTv.setOnClickListener(null);
            ViewUtil.setBkDBColor(mBinding.okTv, 0xFFD4D4D4);
        }
    }

    /**
     * A fresh ApiImpl is created for each purchase, and the loading dialog is shown before the
     * request goes out.
     */
    private void toBuyVip() {
        if (mCommodityBean == null) {
            return;
        }
        ApiImpl api = new ApiImpl(context);
        LoadDilog.INSTANCE.showLoadDilog(context);
        api.okCoinBuy("vip", mCommodityBean.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // The loading dialog is hidden in both outcomes before anything else happens, so
                // it is never left on screen.
                LoadDilog.INSTANCE.dimssLoadDilog(context);
                dismiss();
                if (mCallback != null) {
                    mCallback.onDone(mCommodityBean);
                }
            }

            @Override
            public void onFailure(String information, int code) {
                // On failure the dialog stays open with the button still enabled, so the user can
                // try again.
                LoadDilog.INSTANCE.dimssLoadDilog(context);
                CustomToast.showToast(context, information, Toast.LENGTH_SHORT);
            }
        });
    }
}
