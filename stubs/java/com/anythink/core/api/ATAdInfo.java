// Local stand-in for the TopOn / Taku ad SDK (com.anythink): only what the app calls. No ad ever fills.
package com.anythink.core.api;

/** Details of a shown ad; never made, since no ad is shown. */
public final class ATAdInfo {
    private ATAdInfo() {
    }
}
