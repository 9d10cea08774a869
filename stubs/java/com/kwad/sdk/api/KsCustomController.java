// Local stand-in for the Kuaishou ad SDK (com.kwad.sdk): only what the app calls.
package com.kwad.sdk.api;

/** Privacy answers for the Kuaishou SDK; the app overrides all three. */
public abstract class KsCustomController {
    public boolean canReadLocation() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }
}
