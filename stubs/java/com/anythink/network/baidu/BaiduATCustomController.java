// Local stand-in for the TopOn / Taku ad SDK network adapters (com.anythink.network): only what the app calls.
package com.anythink.network.baidu;

/** Privacy answers for the Baidu network; the app overrides both. */
public abstract class BaiduATCustomController {
    public boolean getPermissionAppList() {
        return true;
    }

    public boolean getPermissionLocation() {
        return true;
    }
}
