// Local stand-in for the Tencent GDT / YLH ad SDK (com.qq.e): only what the app calls. No ad ever fills.
package com.qq.e.ads.rewardvideo;

/** A rewarded-video ad. The app only declares a field of this type and never loads one. */
public class RewardVideoAD {
}
