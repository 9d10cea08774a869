// Local stand-in for the Octopus ad SDK (com.octopus.ad): only what the app calls.
package com.octopus.ad;

public final class Octopus {
    private static OctopusAdSdkController controller;

    private Octopus() {
    }

    public static void setCustomController(OctopusAdSdkController controller) {
        Octopus.controller = controller;
    }
}
