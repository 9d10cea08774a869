/*
 * A ScaleListener that does nothing. Every method has an empty body, and getData and getRecord
 * return null, so callers of those two must handle null.
 */
package sdk.api;

import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsUserInfo;

public class EmptyScaleListener implements ScaleListener {
    @Override
    public void setMeasure(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {

    }

    @Override
    public void setUserInfo(XsUserInfo metricsInfo) {

    }

    @Override
    public void connect(String s, int type) {

    }

    @Override
    public <T> XsBaseData<T> getData() {
        return null;
    }

    @Override
    public <T> XsBaseData<T> getRecord() {
        return null;
    }

    @Override
    public void setStatus(int s) {

    }


}
