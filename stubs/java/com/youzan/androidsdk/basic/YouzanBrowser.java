// Local stand-in for the Youzan shop SDK (com.youzan.androidsdk): only what the app calls. The shop stays a plain WebView with no one logged in.
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.Event;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop WebView. Subscribed events are kept by kind; the page's file requests go to the
 * AbsChooserEvent and sharePage() hands the current page to the AbsShareEvent. There is never a
 * shop login: syncNot() drops any shop session and reloads.
 */
public class YouzanBrowser extends WebView {
    private static final int FILE_REQUEST = 0x5A1;
    private final Map<Class<?>, Event> events = new HashMap<>();
    private ValueCallback<Uri[]> pendingFiles;
    private WebChromeClient appChrome;

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.setWebChromeClient(new Chrome());
    }

    /** Keeps the event under its kind (AbsAuthEvent, AbsShareEvent, ...), replacing an earlier one. */
    public void subscribe(Event event) {
        for (Class<?> c = event.getClass(); c != null && c != Event.class; c = c.getSuperclass()) {
            if (c.getSuperclass() == Event.class) events.put(c, event);
        }
    }

    /** The app's client hears titles and progress; file requests stay with the browser. */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        appChrome = client;
    }

    /** Shares the current page through the subscribed AbsShareEvent. */
    public void sharePage() {
        AbsShareEvent share = (AbsShareEvent) events.get(AbsShareEvent.class);
        if (share != null) {
            share.call(getContext(), new GoodsShareModel(
                    getTitle() == null ? "" : getTitle(), "", "", getUrl() == null ? "" : getUrl()));
        }
    }

    /** The chosen file (or none) for the page's file request. */
    public void receiveFile(int requestCode, Intent data) {
        if (pendingFiles == null) return;
        Uri uri = data == null ? null : data.getData();
        pendingFiles.onReceiveValue(uri == null ? null : new Uri[]{uri});
        pendingFiles = null;
    }

    /** Tells the shop that no one is logged in: its session cookies go and the page reloads. */
    public void syncNot() {
        CookieManager.getInstance().removeSessionCookies(null);
        reload();
    }

    private final class Chrome extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            AbsChooserEvent chooser = (AbsChooserEvent) events.get(AbsChooserEvent.class);
            if (chooser == null) return false;
            if (pendingFiles != null) pendingFiles.onReceiveValue(null);
            pendingFiles = callback;
            chooser.call(getContext(), params.createIntent(), FILE_REQUEST);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (appChrome != null) appChrome.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (appChrome != null) appChrome.onProgressChanged(view, newProgress);
        }
    }
}
