package com.ss.bluetooth.callback;

import com.ss.bluetooth.data.UserBean;
import com.ss.bluetooth.data.XsBaseData;

/**
 * The users stored on a body-fat scale (reply to getAllUser): how many it can keep and who is on
 * it.
 */
public interface UserCallback extends ICallback<XsBaseData<UserBean>> {

    @Override
    default void onCall(XsBaseData<UserBean> data) {
        onUsers(data);
    }

    void onUsers(XsBaseData<UserBean> data);
}
