/*
 * Pairs an int limit with a list of user records; both fields are public, so the getters are
 * optional.
 */
package com.ss.bluetooth.data;

import java.util.List;

public class UserBean {

    public int maxCount;
    public List<XsUserInfo> users;

    public UserBean(int maxCount, List<XsUserInfo> users) {
        this.maxCount = maxCount;
        this.users = users;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<XsUserInfo> getUsers() {
        return users;
    }
}
