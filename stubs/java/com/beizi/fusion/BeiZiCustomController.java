// Local stand-in for the Beizi ad SDK (com.beizi.fusion): only what the app calls. No ad ever fills.
package com.beizi.fusion;

/** Privacy answers for the SDK; the app overrides both. */
public abstract class BeiZiCustomController {
    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}
