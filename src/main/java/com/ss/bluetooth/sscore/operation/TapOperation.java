/*
 * Tape-measure operation: it converts circumference readings into standard values locally, sends a
 * unit-change command and stores the measurement callback.
 */
package com.ss.bluetooth.sscore.operation;

import com.example.jnipack.Circumference;
import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsTapStandardInfo;
import com.ss.bluetooth.data.XsTapTestInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.SSdkCode;

import command.Command;
import command.CommandFactory;

import app.bodyfat.BodyFormulas;

public class TapOperation extends ScaleOperation<XsTapTestInfo> {

    public TapOperation() {
        super();
    }

    /**
     * 解码围度
     */
    public void calcCircumferenceAlgDecode(String dfu, XsUserInfo info, Circumference data, ICallback<XsTapStandardInfo> callback) {
        // Computed on the calling thread from the user info, so the callback runs before this
        // method returns.
        XsTapStandardInfo standardInfo = BodyFormulas.instance.calcCircumference(data, info);
        callback.onCall(standardInfo);
    }

    /**
     * 切换围度单位
     */
    public void changeUnit(String dfuId, final int unit, final ICallback<SSdkCode> callback) {
        final Command command = CommandFactory.buildTapChangeUnit(unit);
        // The callback is stored under the command's type before sending, so the reply can be
        // matched to it; a later changeUnit replaces it.
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }


    /**
     * 回调:测量结果
     */
    public void setMeasureCallback(ICallback<XsTapTestInfo> callback) {
        putCallback(CBType.tapResult, callback);
    }


}
