/*
 * Non-cancellable bottom-sheet notice with an OK button and a "don't warn later" toggle. The
 * toggle state is stored in preferences, keyed by the account's main role. Each tap flips the
 * stored flag and then redraws the checkbox from the stored value, so the box shows what was
 * saved. OK dismisses and calls onOk, and the close icon only dismisses.
 */
package com.solbevio.btcontrol.intermittentfasting.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingNoticeDialogBinding;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.dialog.BottomDialog;

public class IntermittentFastingNoticeDialog extends BottomDialog {

    public interface Callback{
        void onOk();
    }


    private Callback mCallback;
    private int mThemeColor;
    private IntermittentFastingNoticeDialogBinding mBinding;

    public IntermittentFastingNoticeDialog(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        mThemeColor = IntermittentFastingManager.getCurThemeColor();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mBinding = IntermittentFastingNoticeDialogBinding.inflate(layoutInflater,null,false);

        setupView();
        int left = ViewUtil.dip2px(16.0f);
        int right = ViewUtil.dip2px(24.0f);
        addView(mBinding.getRoot(),left,right);
    }

    private void setupView(){
        // With both set to false, the sheet closes only through the close icon or the OK button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ViewUtil.setBkDBColor(mBinding.okBt,mThemeColor);

        mBinding.closeIcon.setOnClickListener((v)->{
            dismiss();
        });

        mBinding.okBt.setOnClickListener((v)->{
            dismiss();
            if(mCallback != null){
                mCallback.onOk();
            }
        });

        mBinding.notWarningLaterView.setOnClickListener((v)->{revertWarningFlag();});

        updateWarningFlagCheckBox();
    }

    /**
     * Reads the saved flag and writes its inverse, so repeated taps alternate. The main role is
     * looked up again on each tap rather than cached.
     */
    private void revertWarningFlag(){
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        boolean lastEnable = PrefsUtil.newInstance(context.getApplicationContext()).getIntermittentFastingNoticeShowEnable(roleInfo);
        PrefsUtil.newInstance(context.getApplicationContext()).setIntermittentFastingNoticeShowEnable(roleInfo,!lastEnable);
        updateWarningFlagCheckBox();
    }

    private void updateWarningFlagCheckBox(){
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        boolean enable = PrefsUtil.newInstance(context.getApplicationContext()).getIntermittentFastingNoticeShowEnable(roleInfo);
        // A true flag means the notice stays enabled, so the box shows unchecked. False shows the
        // check icon recolored to the theme color, e.g. the first tap on a fresh true flag stores
        // false and shows the check.
        if(enable){
            mBinding.selTag.setImageResource(R.drawable.unsel_flag_2);
        }else{
            Bitmap srcBmp = BitmapFactory.decodeResource(context.getResources(),R.mipmap.item_select_icon2);
            Bitmap newBmp = BitmapUtils.replaceBitmapColor(srcBmp,mThemeColor);
            mBinding.selTag.setImageBitmap(newBmp);
        }
    }
}
