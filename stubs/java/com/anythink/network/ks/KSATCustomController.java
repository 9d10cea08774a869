// Local stand-in for the TopOn / Taku ad SDK network adapters (com.anythink.network): only what the app calls.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

/** Privacy answers for the Kuaishou network; the app overrides all three. */
public abstract class KSATCustomController {
    public boolean getCanReadNearbyWifiList() {
        return true;
    }

    public boolean getCanReadMacAddress() {
        return true;
    }

    public KsCustomController getKsCustomeController() {
        return null;
    }
}
