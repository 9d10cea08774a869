/*
 * Decodes a single notification from a uric acid, glucose or cholesterol meter into a new
 * BloodBean stamped with the phone's current time. process hex-encodes the bytes, picks the
 * measurement kind from byte 4 and the raw value from byte 17, then scales the value into the
 * matching field. The bean is kept for getBsWithBean.
 */
package com.solbevio.btlib.blood;

import android.text.TextUtils;

import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.TimeUtils;
import com.solbevio.btlib.util.VerifyUtil;

/**
 * 尿酸、血糖、胆固醇蓝牙设备透传数据解析
 */

public class BlsWithStraightFrame implements iStraightFrame {

    /**
     * Command-head codes, compared against the two hex characters of byte 4.
     */
    private static final String UCA = "51";
    private static final String CLS = "61";
    private static final String HEM = "E1";
    private static final String BLS = "41";
    private OnBloodListener bloodListener = null;
    private BloodBean bsWithBean;

    /**
     * 初始化
     */
    public void init(OnBloodListener listener) {
        this.bloodListener = listener;
    }

    @Override
    public enumProcessResult process(byte[] pureBytes, String advName) throws FrameFormatIllegalException {
        String res = BytesUtil.bytesToHexString(pureBytes);
        LogUtil.i("ContentValues", "++++cmd++++++" + res);
        // Notifications shorter than 36 hex characters are ignored and leave the previous bean in
        // place.
        if(!TextUtils.isEmpty(res) && res.length() >= 36){
            bsWithBean = new BloodBean();
            bsWithBean.setTypeTag(2);
            //截取命令头
            String cmdHead = res.substring(8, 10);
            String nowTime = TimeUtils.getCurDate("yyyy-MM-dd HH:mm:ss");
            bsWithBean.setTime(nowTime);
           // Byte 17 holds the raw reading as a single hex-decoded byte.
           int value =  BytesUtil.HexStringToInt(res.substring(34, 36));
            LogUtil.i("ContentValues", "++++value++++++" + value);
            if (cmdHead.equals(BLS)) {
                // The glucose factor is 1/18, so a raw 90 gives 5.0 before VerifyUtil.getValue is
                // applied with 2.
                float bsl = value * 0.055555556f;
                bsWithBean.setBsl(VerifyUtil.getValue(bsl, 2));
            } else if (cmdHead.equals(CLS)) {
                // A raw 200 gives about 5.17 here.
                float cls = (float) (value * 0.025866528711846873);
                bsWithBean.setCls(VerifyUtil.getValue(cls, 3));
            } else if (cmdHead.equals(UCA)) {
                // A raw 100 gives 100 × 0.1 × 0.0595 ≈ 0.5949, which is then scaled by 1000 and
                // truncated to an int.
                float uca = VerifyUtil.getValue((float) (value * 0.1 * 0.0594883997620464), 4) * 1000.0f;
                bsWithBean.setUca((int) uca);
            }else{
                // Any other head reports an error, and the bean is still created with only its
                // type and time set.
                bloodListener.bloodError();
            }
        }
        return enumProcessResult.BeneCheck_ata;
    }

    /**
     * Null until the first notification of at least 36 hex characters.
     */
    public BloodBean getBsWithBean(){
        return bsWithBean;
    }

    @Override
    public CsFatScale getFatScale() {
        return null;
    }
}
