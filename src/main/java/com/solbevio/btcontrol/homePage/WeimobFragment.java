/*
 * Hosts a web shop page inside a fragment with pull-to-refresh. On view creation it wires the
 * refresh gesture and page-state callbacks, starts a login, and registers an auth-expired listener
 * on the shared WebViewSdk instance. A successful login loads the shop home page and hides the
 * error layout, while a failed one shows a toast and the error layout. A refresh reloads the page
 * when WeimobUtils.isLogin is set and logs in again otherwise, and an expired session clears that
 * flag and repeats the login. The host forwards back presses, activity results and share requests
 * through the public methods.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.VerticalSwipeRefreshLayout;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.WeimobUtils;
import com.solbevio.mutual.utils.ShareUtils;
import com.web.library.groups.webviewsdk.core.WMWebView;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

public class WeimobFragment extends LazyFragment {
    private static final String TAG = "CampFragment";
    private VerticalSwipeRefreshLayout swipe;
    private WMWebView webview;
    private LinearLayout errorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_weimob, container, false);
        swipe = mParentView.findViewById(R.id.swipe);
        webview = mParentView.findViewById(R.id.webView);
        errorLayout = mParentView.findViewById(R.id.errorLayout);
        // These three calls need swipe and webview, so they must follow the lookups above.
        addClient();
        loginWeimob();
        addOnAuthExpiredListener();
        return mParentView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener on the shared SDK instance stops it from calling loginWeimob on
        // this fragment after its views are gone.
        WebViewSdk.getInstance().setOnAuthExpiredListener(null);
        super.onDestroyView();
    }

    public void loginWeimob() {
        // The spinner stays on until one of the two callbacks below clears it.
        swipe.setRefreshing(true);
        WeimobUtils.login(getActivity(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object res) {
                swipe.setRefreshing(false);
                webview.loadUrl("https://shop.example/saas/retail/shop/index");
                errorLayout.setVisibility(View.GONE);
                WeimobUtils.toSystemBrowser(getActivity(),"https://shop.example/saas/retail/shop/index");
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                showToast(errorMsg);
                swipe.setRefreshing(false);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void addOnAuthExpiredListener() {
        WebViewSdk.getInstance().setOnAuthExpiredListener(new WebViewSdk.OnAuthExpiredListener() {
            @Override
            public void onAuthExpired() {
                // Clearing the flag makes the next pull-to-refresh go through login instead of a
                // plain reload.
                WeimobUtils.isLogin = false;
              loginWeimob();
            }
        });
    }

    private void addClient() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once, and loginWeimob turns it back on when a login
                // is needed.
                swipe.setRefreshing(false);
                if(WeimobUtils.isLogin){
                    webview.reload();
                    WeimobUtils.toSystemBrowser(getActivity(),"https://shop.example/saas/retail/shop/index");
                }else {
                    loginWeimob();
                }

            }
        });
        // Returning true tells the layout the page can still scroll up, so a downward pull is left
        // to the page and no refresh starts.
        swipe.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                LogUtil.i("OKOK", "canChildScrollUp:" + webview.getUrl());
                // Before the first load the URL can be empty, and then only the scroll position
                // decides.
                if (!TextUtils.isEmpty(webview.getUrl())) {
                    //地址编辑
                    if (webview.getUrl().contains("order/address/edit")) {
                        // On the address-edit and chat pages, refresh is blocked at any scroll
                        // position, for example at scrollY 0.
                        return true;
                    } else if (webview.getUrl().contains("saas/im/")) {
                        //客服页面或者聊天窗口
                        return true;
                    }
                }
                // At the top of the page getScrollY is 0, so this returns false and a pull starts
                // a refresh.
                return webview.getScrollY() > 0;
            }
        });
        webview.setWebStateClient(new WMWebView.WMWebStateClient() {

            @Override
            public void pageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.i("OKOK", "pageStarted:" + url);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void pageFinished(WebView view, String url) {

            }
        });
    }

    /**
     * The null check covers calls made before onCreateView has assigned the web view.
     */
    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "++onActivityResult++find+");
        if (webview != null) {
            webview.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true when the web history consumed the press, and false so the host handles it
     * itself.
     */
    public boolean onBackPressed() {
        if (webview != null && webview.canGoBack()) {//网页能返回则优先网页返回
            webview.goBack();
            return true;
        } else {
            return false;
        }
    }

    public void share() {
        String url = webview.getUrl();
        LogUtil.i(TAG, "++share++" + url);
        // With no page loaded there is nothing to share.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ShareUtils shareUtils = new ShareUtils(getActivity(), "", webview.getUrl(), webview.getTitle(), webview.getTitle());
        shareUtils.shareDialog();
    }
}
