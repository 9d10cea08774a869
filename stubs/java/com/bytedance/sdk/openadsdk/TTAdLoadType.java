// Local stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk): only what the app calls. No ad ever fills.
package com.bytedance.sdk.openadsdk;

/** LOAD: for showing now; PRELOAD: to keep for later. */
public enum TTAdLoadType {LOAD, PRELOAD}
