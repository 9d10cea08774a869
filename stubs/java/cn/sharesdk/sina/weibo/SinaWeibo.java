// Local stand-in for the MobTech ShareSDK (cn.sharesdk): only what the app calls. No share or login platform is installed.
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
