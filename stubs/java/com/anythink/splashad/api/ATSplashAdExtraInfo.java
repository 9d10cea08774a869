// Local stand-in for the TopOn / Taku ad SDK (com.anythink): only what the app calls. No ad ever fills.
package com.anythink.splashad.api;

/** Extra details of a dismissed splash; never made, since no splash is shown. */
public final class ATSplashAdExtraInfo {
    private ATSplashAdExtraInfo() {
    }
}
