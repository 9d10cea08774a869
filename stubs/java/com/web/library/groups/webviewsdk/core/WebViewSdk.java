// Local stand-in for the Weimob WebView SDK (com.web.library.groups.webviewsdk): only what the app calls. The shop stays a plain WebView.
package com.web.library.groups.webviewsdk.core;

/**
 * SDK settings: the app's shop ticket and who to tell when the shop login expires. Expiry is
 * reported by the shop's pages, which a plain WebView never hears from, so the listener is kept.
 */
public final class WebViewSdk {
    private static final WebViewSdk INSTANCE = new WebViewSdk();
    private String appTicket = "";
    private OnAuthExpiredListener authExpiredListener;

    public interface OnAuthExpiredListener {
        void onAuthExpired();
    }

    private WebViewSdk() {
    }

    public static WebViewSdk getInstance() {
        return INSTANCE;
    }

    public void setAppTicket(String ticket) {
        appTicket = ticket == null ? "" : ticket;
    }

    public void setOnAuthExpiredListener(OnAuthExpiredListener listener) {
        authExpiredListener = listener;
    }
}
