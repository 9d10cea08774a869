// Local stand-in for the Octopus ad SDK (com.octopus.ad): only what the app calls.
package com.octopus.ad;

/** Privacy answers for the Octopus SDK; the app overrides the location one. */
public abstract class OctopusAdSdkController {
    public boolean isCanUseLocation() {
        return true;
    }
}
