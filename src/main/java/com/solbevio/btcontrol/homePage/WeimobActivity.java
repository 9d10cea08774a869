/*
 * Shows a shop page in an embedded web view after logging in to the shop service, with
 * pull-to-refresh and a re-login path. onCreate wires the refresh and scroll handling, starts the
 * login, and registers an auth-expired listener on the SDK singleton, which onDestroy clears. When
 * login succeeds, the page loads in the web view and also opens in the system browser; when it
 * fails, an error layout is shown. Leaving through back or the finish button closes two appeal
 * activities and returns RESULT_OK to the caller, which started this screen with PAY_CODE.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.AppealReportActivity;
import com.solbevio.btcontrol.bluettooth.AppealStateActivity;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.WeimobUtils;
import com.web.library.groups.webviewsdk.core.WMWebView;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

public class WeimobActivity extends CommonWhiteActivity {

    private static final String TAG = "WeimobActivity";

    /**
     * Request code used by toWeiChatPayActivity; the caller matches its result against it.
     */
    public static final int PAY_CODE = 1;
    // 线上地址
    private final static String URL = "https://shop.example/saas/retail/goods/detail?id=1218258150145";

    private WMWebView webview;
    private LinearLayout errorLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_weimob_layout, getString(R.string.certification_services));
        webview = findViewById(R.id.webView);
        errorLayout = findViewById(R.id.errorLayout);
        addClient();                        //添加交互事件
        loginWeimob();                  //登录
        addOnAuthExpiredListener();         // 添加session失效回调
    }

    public static void toWeiChatPayActivity(Activity activity){
        LogUtil.i(TAG,"++ILLEGAL_SCALE_FREE_VERIFICATION+");
        Intent intent = new Intent(activity, WeimobActivity.class);
        activity.startActivityForResult(intent, PAY_CODE);
    }

    public void loginWeimob() {
        // The inherited swipe spinner runs while login is pending, and both callbacks stop it.
        swipe.setRefreshing(true);
        //登录成功则加载url
        WeimobUtils.login(this, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                swipe.setRefreshing(false);
                webview.loadUrl(URL);
                errorLayout.setVisibility(View.GONE);
                // On success the same page opens both in the web view and in the system browser.
                WeimobUtils.toSystemBrowser(WeimobActivity.this,URL);
            }

            @Override
            public void onFailure(String e, int code) {
                showToast(e);
                swipe.setRefreshing(false);
                // On failure the error layout replaces the page, and the message is shown as a
                // toast.
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    //添加交互事件，如下拉刷新 重新登录
    private void addClient() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LogUtil.i(TAG,"++onRefresh++");
                // The spinner stops at once, whether the refresh reloads the page or logs in
                // again.
                swipe.setRefreshing(false);
                //刷新情况的判断  若登录成功就刷新页面  否则重新登录
                if (WeimobUtils.isLogin) {
                    //重新加载
                    webview.reload();
                    WeimobUtils.toSystemBrowser(WeimobActivity.this,URL);
                }else {
                    // 重新登录，若登录状态已经失效
                    loginWeimob();
                }
            }
        });
        //将SwipeRefreshLayout的滚动事件交给webview代理(scrollTo)
        swipe.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                LogUtil.i(TAG,"++canChildScrollUp++");
                //地址编辑页面不触发下拉刷新
                if(!TextUtils.isEmpty(webview.getUrl()) && webview.getUrl().contains("order/address/edit")){
                    return true;
                }else{
                    return (webview.getScrollY() > 0);
                }
            }
        });
    }

    @Override
    public void onFinish(View view) {
        result();
    }

    /**
     * Closes the appeal state and appeal report screens, then finishes this one with RESULT_OK and
     * an empty intent.
     */
    private void result(){
        ActivityUtil.getInstance().finishActivity(AppealStateActivity.class);
        ActivityUtil.getInstance().finishActivity(AppealReportActivity.class);
        setResult(Activity.RESULT_OK,new Intent());
        finish();
    }

    private void addOnAuthExpiredListener() {
        WebViewSdk.getInstance().setOnAuthExpiredListener(new WebViewSdk.OnAuthExpiredListener() {
            @Override
            public void onAuthExpired() {

                // The flag is cleared so a later manual refresh also logs in again instead of
                // reloading.
                WeimobUtils.isLogin = false;
                // session 失效回调，在这里我们可以进行重新登录认证
                loginWeimob();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the web view so pages that started another activity receive its
        // result.
        webview.onActivityResult(requestCode,resultCode,data);
        LogUtil.i(TAG,"++onActivityResult+");
    }

    @Override
    public void onBackPressed() {
      LogUtil.i(TAG,"++onBackPressed++" + webview.getUrl());
      // Back does not step through web history; it always ends the screen through result.
      result();
    }

    @Override
    protected void onDestroy() {
        // The SDK listener is a singleton setting, so it is cleared to stop it holding this
        // destroyed activity and calling loginWeimob on it.
        WebViewSdk.getInstance().setOnAuthExpiredListener(null);
        super.onDestroy();
    }
}
