// Local stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk): only what the app calls. No ad ever fills.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Hands out request objects (the type TTAdSdk.getAdManager() returns). */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
