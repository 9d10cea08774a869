/*
 * Applies one fixed set of web settings to a WebView in a single static call, choosing the cache
 * mode from connectivity at that moment. A null view is ignored.
 */
package com.solbevio.code.code.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** The settings the app's in-app web pages need: JavaScript, DOM storage, cache and wide pages. */
public class WebViewInitUtil {

    @SuppressLint("SetJavaScriptEnabled")
    public static void toInit(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The mode is chosen once, here. Online, pages load normally; offline, cached copies are
        // used even when stale, and the network only when nothing is cached. A later change of
        // connectivity does not switch it.
        settings.setCacheMode(NetWorkUtil.isNetworkConnected(context)
                ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Together with the next line, this honours a page's viewport tag and zooms out so a page
        // wider than the view fits its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }
}
