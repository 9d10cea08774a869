// Local stand-in for the MobTech ShareSDK (cn.sharesdk): only what the app calls. No share or login platform is installed.
package cn.sharesdk.framework;

/** What a platform keeps of its authorised user; empty while none is authorised. */
public class PlatformDb {
    private String userId = "", token = "", userName = "";

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    void clear() {
        userId = "";
        token = "";
        userName = "";
    }
}
