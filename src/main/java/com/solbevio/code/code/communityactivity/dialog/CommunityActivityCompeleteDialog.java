/*
 * Shows a dialog, centred by Gravity.CENTER, when a community activity is completed. The
 * constructor parses the activity's theme color, inflates the binding, wires it in setupView and
 * adds its root view. The VIP button appears only when the activity grants VIP days; tapping it
 * dismisses the dialog and opens the VIP page.
 */
package com.solbevio.code.code.communityactivity.dialog;

import com.solbevio.code.code.engine.HttpsEngine;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JumpPageEngin;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.DialogActivityCompeleteLayoutBinding;
import com.solbevio.code.view.dialog.BottomDialog;

public class CommunityActivityCompeleteDialog extends BottomDialog {

    private CommunityActivityBean mActivityBean;

    /**
     * Opaque orange ARGB fallback for the VIP button, kept when the bean is null or its color
     * string fails to parse.
     */
    private int mThemeColor = 0xFFFE9400;

    private DialogActivityCompeleteLayoutBinding mBinding;

    public CommunityActivityCompeleteDialog(Context context, CommunityActivityBean mActivityBean) {
        super(context, Gravity.CENTER);
        this.mActivityBean = mActivityBean;
        if (this.mActivityBean != null) {
            try {
                // Color.parseColor throws on strings it cannot read; the catch keeps the fallback
                // so a bad color value does not stop the dialog from building.
                mThemeColor = Color.parseColor(this.mActivityBean.getColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Inflated after the color is parsed and before setupView, because setupView reads both
        // mBinding and mThemeColor.
        mBinding = DialogActivityCompeleteLayoutBinding.inflate(LayoutInflater.from(context),null,false);
        setupView();
        addView(mBinding.getRoot(), ViewUtil.dip2px(16),0);

    }

    private void setupView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding.closeIv.setOnClickListener(v -> dismiss());
        mBinding.toVipBt.setOnClickListener(v -> {
            dismiss();
            toVipActivity();
        });
        boolean isShowToVip = false;
        //活动赠送VIP天数时显示去VIP按钮
        if (mActivityBean != null) {
            // A null bean or zero or negative VIP days keep the button GONE.
            if (mActivityBean.getVipDays() > 0) {
                isShowToVip = true;
            }
        }
        mBinding.toVipBt.setVisibility(isShowToVip ? View.VISIBLE : View.GONE);
        ViewUtil.setBkDBColor(mBinding.toVipBt, mThemeColor);

        // With a null bean the URL is just HttpsEngine.IMAGE_URL; the drawable is the placeholder
        // passed to the loader.
        ImageLoad.setFullUrlImager(context, mBinding.img, HttpsEngine.IMAGE_URL + (mActivityBean != null ? mActivityBean.getCompletePopupImg() : ""), R.drawable.default_empty_img4);
    }

    //去VIP页
    private void toVipActivity() {
        // The jump needs an Activity, so with any other Context a tap on the button only dismisses
        // the dialog.
        if(context instanceof Activity){
            JumpPageEngin.INSTANCE.toMakeAction((Activity) context, "vip",0L,null,null);
        }
    }

}
