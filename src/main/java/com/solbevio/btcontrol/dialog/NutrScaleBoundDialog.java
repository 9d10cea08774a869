/*
 * Searches for a nutrition scale and, when one is found, records it as the bound device, then
 * reports success. A search starts as soon as the dialog is built. Starting a search plays a
 * Lottie animation and a 30 second countdown, and mSearching selects which view mode is shown.
 * When the timer runs out, stopSearch switches to the failure view, which offers a retry.
 * Dismissing the dialog by any route also stops the search. The dialog cannot be cancelled by
 * touch or the back key, so only its buttons or a found device close it.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.NutrScaleBoundDialogBinding;
import com.solbevio.btcontrol.utils.NutrScaleMangaer;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.List;

/**
 * Nutr Scale Bound Dialog
 */
public class NutrScaleBoundDialog extends BottomDialog implements NutrScaleMangaer.SearchCallback {
    private final String TAG = "NutrScaleBoundDialog";
    private NutrScaleBoundDialogBinding mBinding;
    private NutrScaleMangaer mNutrScaleMangaer;
    /**
     * Drives updateViewMode: true shows the searching tips, counter and animation, while false
     * shows the failure image and the retry options.
     */
    private boolean mSearching = true;
    private static final int MAX_SEARCH_SECONDS = 30;
    private Callback mCallback;
    private CountDownTimer mCountDownTimer;
    private boolean mBoundDone;//绑定结束了，如果被调用多次的处理

    public NutrScaleBoundDialog(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        mNutrScaleMangaer = new NutrScaleMangaer(context);
        View view = LayoutInflater.from(context).inflate(R.layout.nutr_scale_bound_dialog, null);
        mBinding = NutrScaleBoundDialogBinding.bind(view);
        //设置一下自定义的Dialog的宽度占比
        addView(view, 0f, 0f, 0.85f);
        setupView();
    }

    /**
     * startSearch runs before the dismiss listener is set. The listener then ensures every
     * dismissal stops the manager, the animation and the timer.
     */
    private void setupView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.closeBt.setOnClickListener(v -> {
            dismiss();
        });
        // Dismissing first stops the search through the dismiss listener, then onFail is reported.
        // The close button dismisses without calling either callback.
        mBinding.cancelBt.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onFail();
            }

        });
        // A retry goes back through startSearch, which restarts the timer from 30 and returns to
        // the searching view.
        mBinding.toResearchNutrScaleBt.setOnClickListener(v -> {
            startSearch();
        });

        setupAnim();
        startSearch();
        setOnDismissListener(dialog -> {
            stopSearch();
        });
        updateViewMode();
    }

    private void updateViewMode() {
        if (mSearching) {
            mBinding.msgTv.setText(R.string.nutr_scale_searching_tips);
            mBinding.img.setImageResource(R.mipmap.nutr_scale_icon_3);
            mBinding.nutrScaleNoneOptions.setVisibility(View.GONE);
            mBinding.counterTv.setVisibility(View.VISIBLE);
            mBinding.lottieView.setVisibility(View.VISIBLE);
        } else {
            mBinding.msgTv.setText(R.string.nutr_scale_searching_fail);
            mBinding.img.setImageResource(R.mipmap.nutr_scale_bind_fail);
            mBinding.nutrScaleNoneOptions.setVisibility(View.VISIBLE);
            mBinding.counterTv.setVisibility(View.GONE);
            mBinding.lottieView.setVisibility(View.GONE);
        }
    }

    /**
     * After the composition loads, every key path is resolved and the layers named "描边 1" or "填充
     * 1" at depth 2 are recoloured. Stroke layers get 0xFF6ADAB9. For fill layers, the mask keeps
     * the RGB part 0x6ADAB9 and ORs in alpha 0x73, giving 0x736ADAB9, and their opacity is fixed
     * at 50.
     */
    private void setupAnim() {
        final int keyPathColor = 0xFF6ADAB9;
        mBinding.lottieView.setAnimation("bind_scale_anim.json");
        mBinding.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBinding.lottieView.addLottieOnCompositionLoadedListener(composition -> {
            KeyPath keyPath = new KeyPath("**");
            List<KeyPath> keyPaths = mBinding.lottieView.resolveKeyPath(keyPath);
            for (KeyPath mKeyPath : keyPaths) {
                if (mKeyPath.matches("描边 1", 2)) {
                    mBinding.lottieView.addValueCallback(mKeyPath,
                            LottieProperty.STROKE_COLOR,
                            frameInfo -> keyPathColor);
                } else if (mKeyPath.matches("填充 1", 2)) {
                    mBinding.lottieView.addValueCallback(mKeyPath,
                            LottieProperty.COLOR,
                            frameInfo -> (keyPathColor & 0xFFFFFF) | 0x73000000);
                    mBinding.lottieView.addValueCallback(mKeyPath,
                            LottieProperty.OPACITY,
                            frameInfo -> 50);
                }
            }
        });
    }

    /**
     * The manager is started in BOUND mode before the flag, animation, timer and view are updated.
     */
    private void startSearch() {
        LogUtil.i(TAG, "qqqqqqq去搜索");
        mNutrScaleMangaer.startSearch(this, NutrScaleMangaer.ActionType.BOUND);
        mSearching = true;
        startSearchAnim();
        startCountDown();
        updateViewMode();
    }

    private void startSearchAnim() {
        if (!mBinding.lottieView.isAnimating()) {
            mBinding.lottieView.playAnimation();
        }
    }

    private void stopSearchAnim() {
        if (mBinding.lottieView.isAnimating()) {
            mBinding.lottieView.cancelAnimation();
        }
    }

    /**
     * Reached both from the timer's onFinish and from every dismissal, so it can run twice; each
     * step it calls checks its own state.
     */
    private void stopSearch() {
        mNutrScaleMangaer.stopSearch();
        mSearching = false;
        stopSearchAnim();
        stopCountDown();
        updateViewMode();
    }

    private void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Any running timer is cancelled first, so a retry never leaves two countdowns running. The
     * timer runs for 30000 ms and ticks every 1000 ms.
     */
    private void startCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(MAX_SEARCH_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTimerTick((int) (millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                stopSearch();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * The count is whole seconds left, rounded down: 29999 ms shows "29s".
     */
    private void onTimerTick(int count) {
        mBinding.counterTv.setText(String.valueOf(count) + "s");
    }

    @Override
    public void onDeviceFound(ScaleInfo scaleInfo) {
        if (scaleInfo != null) {
            Object binded = DeviceManageTool.getInstance(MyApplication.getContexts())
                    .getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
            if (!(binded instanceof String) || TextUtils.isEmpty((String) binded)) {
                try {
                    //没有绑定，所以保存一下当前的
                    DeviceManageTool.getInstance(MyApplication.getContexts())
                            .setCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE, scaleInfo.getMac());
                } catch (Exception e) {
                    // A failure to save the MAC is only printed, and the product id is still saved
                    // on the next line.
                    e.printStackTrace();
                }
                Account.getInstance(MyApplication.getContexts()).setNurProductId(scaleInfo.getProduct_id());
            }

            onBoundCompelete();
        }
    }

    /**
     * dismiss also stops the search through the dismiss listener. mBoundDone lets onSuccess fire
     * at most once even if more devices are found.
     */
    private void onBoundCompelete() {
        dismiss();
        if (mCallback != null && !mBoundDone) {
            mBoundDone = true;
            mCallback.onSuccess();
        }

    }

    /**
     * onSuccess follows a found device, and onFail is sent only from the cancel button.
     */
    public interface Callback {
        void onSuccess();

        void onFail();
    }
}
