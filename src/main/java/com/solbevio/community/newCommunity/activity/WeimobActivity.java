/*
 * Hosts a WMWebView page from a web SDK that must be logged in through WeimobUtils before the page
 * is loaded. loginWeimob shows the refresh spinner, then on success loads or reloads the page and
 * turns pull-to-refresh off. On failure it shows an error layout and turns pull-to-refresh on, so
 * pulling down retries. The SDK's auth-expired listener clears WeimobUtils.isLogin and logs in
 * again, and onDestroy removes that listener. Share and back act on the web view's current page.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.AndroidBug5497Workaround1;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.WeimobUtils;
import com.solbevio.mutual.utils.ShareUtils;
import com.web.library.groups.webviewsdk.core.WMWebView;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

public class WeimobActivity extends CommonWhiteActivity {

    private static final String TAG = "WeimobActivity";

    private LinearLayout barLayout;
    private TextView barTitleText;
    private ImageView shareImg;
    private SwipeRefreshLayout swipe;
    private WMWebView webview;
    private LinearLayout errorLayout;
    private String url;
    private String title;

    public static final String URL_TAG = "url";
    public static final String TITLE_TAG = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weimob);
        barLayout = findViewById(R.id.barLayout);
        barTitleText = findViewById(R.id.barTitleText);
        shareImg = findViewById(R.id.shareImg);
        swipe = findViewById(R.id.swipe);
        webview = findViewById(R.id.webView);
        errorLayout = findViewById(R.id.errorLayout);
        url = getIntent().getStringExtra(URL_TAG);
        title = getIntent().getStringExtra(TITLE_TAG);
        // Top padding equal to the status bar height keeps the custom bar below the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        shareImg.setOnClickListener(this);
        barTitleText.setText(title);
        // The refresh listener must be set before loginWeimob, because a failed login turns the
        // swipe on for retries.
        addClient();
        loginWeimob();
        addOnAuthExpiredListener();
        AndroidBug5497Workaround1.assistActivity(this);
    }

    public static void startWeimobActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WeimobActivity.class);
        intent.putExtra(URL_TAG, url);
        intent.putExtra(TITLE_TAG, title);
        context.startActivity(intent);
    }

    /**
     * Used for the first load, for retries after a failure and after an auth expiry.
     */
    public void loginWeimob() {
        swipe.setRefreshing(true);
        WeimobUtils.login(this, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                swipe.setRefreshing(false);
                loadWeimengUrl();
                errorLayout.setVisibility(View.GONE);
                // Called after every successful login, with the start url and not the current
                // page.
                WeimobUtils.toSystemBrowser(WeimobActivity.this, url);
                swipe.setEnabled(false);
            }

            @Override
            public void onFailure(String t, int errorNo) {
                showToast(t);
                swipe.setRefreshing(false);
                errorLayout.setVisibility(View.VISIBLE);
                swipe.setEnabled(true);
            }
        });
    }

    private void loadWeimengUrl() {
        try {
            // An empty current url means nothing has loaded yet, so the start url is loaded.
            // Otherwise the page is reloaded, which may be a page the user navigated to.
            if (TextUtils.isEmpty(webview.getUrl())) {
                webview.loadUrl(url);
            } else {
                webview.reload();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        share();
    }

    private void addClient() {
        // Kept off until a login fails, so pulling down only retries after an error.
        swipe.setEnabled(false);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once. Login progress is shown again by loginWeimob if a new
                // login is needed.
                swipe.setRefreshing(false);
                // WeimobUtils.isLogin is a static flag, so a login done on another screen lets the
                // page reload without logging in again.
                if (WeimobUtils.isLogin) {
                    loadWeimengUrl();
                    WeimobUtils.toSystemBrowser(WeimobActivity.this, url);
                } else {
                    loginWeimob();
                }
            }
        });

        swipe.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // Returning true blocks the pull gesture. The address-edit page always blocks it,
                // and other pages allow a pull only at scroll position 0.
                if (!TextUtils.isEmpty(webview.getUrl()) && webview.getUrl().contains("order/address/edit")) {
                    return true;
                } else {
                    return webview.getScrollY() > 0;
                }
            }
        });
    }

    private void addOnAuthExpiredListener() {
        // The SDK instance is shared, so this screen replaces any earlier listener, and onDestroy
        // sets it back to null.
        WebViewSdk.getInstance().setOnAuthExpiredListener(new WebViewSdk.OnAuthExpiredListener() {
            @Override
            public void onAuthExpired() {
                WeimobUtils.isLogin = false;
                loginWeimob();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards results so activities started by the web view deliver their data back to it.
        webview.onActivityResult(requestCode, resultCode, intent);
    }

    public void share() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LogUtil.i(TAG, "++url+++" + url);
        String des = "";
        if (!TextUtils.isEmpty(title)) {
            des = title;
        }
        // The title is the current page's title. The description is the intent title, or an empty
        // string when the intent had none.
        new ShareUtils(this, "", url, webview.getTitle(), des).shareDialog();
    }

    @Override
    public void onFinish(View view) {
        // Steps back through the page history before it closes the screen.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onFinish(view);
        }
    }

    @Override
    protected void onDestroy() {
        WebViewSdk.getInstance().setOnAuthExpiredListener(null);
        super.onDestroy();
    }
}
