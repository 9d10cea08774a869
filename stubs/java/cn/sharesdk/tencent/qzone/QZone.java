// Local stand-in for the MobTech ShareSDK (cn.sharesdk): only what the app calls. No share or login platform is installed.
package cn.sharesdk.tencent.qzone;

public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
