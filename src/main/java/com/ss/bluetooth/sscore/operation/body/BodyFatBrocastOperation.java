/*
 * Body-fat operation that sends nothing to the device. Standards and four-electrode results are
 * computed locally with BodyFormulas. setUserInfo only saves the user on the context and reports
 * success.
 */
package com.ss.bluetooth.sscore.operation.body;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatTestInfo;
import com.ss.bluetooth.data.XsBodyInfo;
import com.ss.bluetooth.data.XsBodyStandarInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.BodyScaleOperation;
import com.ss.bluetooth.ssenum.SSdkCode;

import app.bodyfat.BodyFormulas;

public class BodyFatBrocastOperation extends BodyScaleOperation<XsBodyFatTestInfo>{

    public BodyFatBrocastOperation() {
        super();
    }

    /**
     * 获取体成分
     * @param id 电子秤设备id
     * @param dataInfo 用户信息
     * @param index 目标类型
     * @param callback 回调体成分参数
     */
    public void getAlgStandard(String id, XsUserInfo dataInfo, int index, ICallback callback) {

        
        XsBodyStandarInfo standarInfo = new XsBodyStandarInfo(); //体脂标准
        // Computed on the calling thread, so the callback runs before getAlgStandard returns,
        // always with code 0.
        BodyFormulas.instance.decodeFourElectrodeStandard(standarInfo, index, BodyFormulas.instance.toInfo(dataInfo), dataInfo.getAlgVersion());

        XsBaseData data = new XsBaseData();
        data.setResponseData(standarInfo);
        data.setCode(0);
        callback.onCall(data);

    }

    /**
     * 解码四极体脂数据
     * @param id 电子称设备id
     * @param userInfo 用户信息
     * @param resistance 阻抗
     */
    public XsBaseData<XsBodyInfo> getResultFourEleAlgDecode(String id, XsUserInfo userInfo, int resistance,
                                                            int reactance,  int heartRate) {

        XsBaseData<XsBodyInfo> data = new XsBaseData<>();

        XsBodyInfo bodyInfo = new XsBodyInfo();
        bodyInfo.resistance = resistance;

            
        // Height is fixed at 0, and the formula's own return code becomes the result code, so the
        // caller sees whatever code the formula reports.
        int code = BodyFormulas.instance.measureFourElectrode(userInfo, bodyInfo, id, resistance, reactance, heartRate, 0, false);

        data.setResponseData(bodyInfo);
        data.setCode(code);

        return data;
    }

    public void setUserInfo(String id, XsUserInfo userInfo, ICallback<SSdkCode> callback) {

        // Only the context is updated and no command is sent; SUCCESS is reported synchronously.
        SdkPresenter.getInstance().getContext().setUserInfo(userInfo);
        callback.onCall(SSdkCode.SUCCESS);
    }
}
