/*
 * Contract for a scale: receive user info, connect by MAC and connection type, read current data
 * and records, and take status codes.
 */
package sdk.api;

import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsUserInfo;

public interface ScaleApi {
    //设置用户信息
    void setUserInfo(XsUserInfo userInfo);

    //设置物理连接类型
    void connect(String mac, int connectionType);

    //获取秤数据
    <T> XsBaseData<T> getData();

    //获取秤数据记录
    <T> XsBaseData<T> getRecord();

    //智能秤状态
    void setStatus(int status);


}
