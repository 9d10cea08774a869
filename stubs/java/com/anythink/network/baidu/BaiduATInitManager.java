// Local stand-in for the TopOn / Taku ad SDK network adapters (com.anythink.network): only what the app calls.
package com.anythink.network.baidu;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private BaiduATCustomController controller;

    private BaiduATInitManager() {
    }

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
        this.controller = controller;
    }
}
