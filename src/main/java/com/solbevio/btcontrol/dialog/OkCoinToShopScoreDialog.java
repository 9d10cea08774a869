/*
 * Bottom dialog that converts part of a coin balance into shop scores, at mScorePrice coins per
 * score. The typed coin amount is held in mOkCoinToScores, and both the text watcher and the
 * buy-all button update it. updateCoinAndScoreValueState then redraws the score, the remaining
 * balance and the confirm button from that field. On confirm the dialog closes and reports the
 * amount, rounded down to a whole multiple of the price, through Callback.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinToShopScoresDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class OkCoinToShopScoreDialog extends BottomDialog {

    private Callback mCallback;
    private long mOkCoinAmount;
    private long mOkCoinToScores;
    /**
     * Coins needed for one score; every score and remainder calculation divides or multiplies by
     * it.
     */
    private long mScorePrice = 200L;

    private OkCoinToShopScoresDialogBinding mBinding;

    public OkCoinToShopScoreDialog(Context context, long okCoinAmount, Callback callback) {
        super(context);
        mCallback = callback;
        mOkCoinAmount = okCoinAmount;
        // Starts the input at one score's price, or at the whole balance if that is smaller: with
        // a balance of 150 the field shows 150.
        mOkCoinToScores = Math.min(okCoinAmount, mScorePrice);
        View content = LayoutInflater.from(context).inflate(R.layout.ok_coin_to_shop_scores_dialog, null);
        mBinding = OkCoinToShopScoresDialogBinding.bind(content);
        addView(content);
        setupView();
    }

    private void setupView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.closeIcon.setOnClickListener(v -> dismiss());
        mBinding.okCoinAmountTv.setText(context.getString(R.string.ok_coin_amount, String.valueOf(mOkCoinAmount)));
        mBinding.okCoinInputTv.setText(String.valueOf(mOkCoinToScores));
        mBinding.okCoinInputTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String okCoins = s.toString();
                    // An empty field keeps the last parsed value. Non-numeric or overlong text
                    // fails parseLong and is only logged, so the display keeps its previous state.
                    if(!TextUtils.isEmpty(okCoins)) {
                        long coins = Long.parseLong(okCoins);
                        mOkCoinToScores = coins;
                        updateCoinAndScoreValueState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.okCoinToScoresRuleTv.setText(context.getString(R.string.ok_coin_to_scores_rule, String.valueOf(mScorePrice), "1"));
        mBinding.sureTv.setOnClickListener(v -> {
            dismiss();
            // Integer division drops the coins that do not buy a full score: 450 typed coins are
            // reported as 400.
            if(null != mCallback) mCallback.onToScores(mOkCoinToScores / mScorePrice * mScorePrice);
        });
        mBinding.buyAllBt.setOnClickListener(v -> {
            // Fills in the largest whole multiple of the price. Setting the text fires the
            // watcher, which stores and redraws the same value.
            mOkCoinToScores = mOkCoinAmount / mScorePrice * mScorePrice;
            mBinding.okCoinInputTv.setText(String.valueOf(mOkCoinToScores));
        });
        updateCoinAndScoreValueState();
        Window window = getWindow();
        if (null != window) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);// 允许窗口获取焦点
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); // 允许弹出输入法
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 显示软键盘
        }
    }

    private void updateCoinAndScoreValueState() {
        // Example with balance 450 and input 450: score is 2 and rest is 450 - 400 = 50. An input
        // above the balance can make rest negative, so it is shown clamped to 0.
        long score = mOkCoinToScores / mScorePrice;
        long rest = mOkCoinAmount - mScorePrice * score;
        // The confirm button's enabled state and the buy-all button's visibility depend only on
        // the balance reaching one score's price, not on the typed amount.
        boolean buyEnough = mOkCoinAmount >= mScorePrice;
        mBinding.okCoinRestTv.setText(context.getString(R.string.ok_coin_rest, String.valueOf(Math.max(0, rest))));
        mBinding.scoreTv.setText(String.valueOf(score));
        mBinding.buyAllBt.setVisibility(buyEnough ? View.VISIBLE : View.GONE);
        if(buyEnough) {
            mBinding.sureTv.setText(R.string.ok_coin_to_scores_confirm);
            mBinding.sureTv.setEnabled(true);
            ViewUtil.setBkDBColor(mBinding.sureTv, 0xffff7850);
        } else {
            mBinding.sureTv.setText(R.string.ok_coin_not_enough);
            mBinding.sureTv.setEnabled(false);
            ViewUtil.setBkDBColor(mBinding.sureTv, 0xffd4d4d4);
        }
    }

    public interface Callback {
        void onToScores(long scores);
    }

}
