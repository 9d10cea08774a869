/*
 * Shows one fixed guest-mode web page in a WebView and closes the screen as soon as that page
 * tries to go anywhere else. initView applies the WebView settings through initWebView, starts
 * loading the page and installs a WebViewClient whose link, load-error and SSL-error handlers all
 * call finish. Page scripts can call into the app through an AndroidForJs object registered under
 * the name app.
 */
package com.solbevio.community.newCommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.AndroidBug5497Workaround1;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.databinding.GuestModeBrowerBinding;
import com.solbevio.mutual.utils.AndroidForJs;

public class GuestModeBrowerActivity extends SimpleActivity {
    private static final String TAG = "GuestModeBrowerActivity";
    /**
     * The only address this screen loads; any navigation away from it ends the activity.
     */
    private static final String GUSET_MODE_URL = "https://h5.visitor-portal.example/guest/home.html";
    private static final String APP_CACAHE_DIRNAME = "/webcache";


    private GuestModeBrowerBinding mBinding;

    /**
     * 值带activity拉起
     */
    public static void toActivity(Activity activity){
        if (activity != null) {
            activity.startActivity(new Intent(activity, GuestModeBrowerActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated without a parent and its root becomes the content view.
        mBinding = GuestModeBrowerBinding.inflate(LayoutInflater.from(this),
                null,
                false);

        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        initView();
        AndroidBug5497Workaround1.assistActivity(this);

    }

    private void initView(){
        mBinding.backImg.setOnClickListener(view -> finish());
        initWebView();
        mBinding.webView.loadUrl(GUSET_MODE_URL);

        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i(TAG, "shouldOverrideUrlLoading url : " + url);
               finish();

                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
             // A page load error closes the screen instead of showing the WebView's error page.
             finish();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel refuses to continue past the certificate error, and the screen is then
                // closed.
                handler.cancel(); // 默认的处理方式，WebView变成空白页
              finish();
            }

        });
    }

    private void initWebView(){
        // Scripts, DOM storage and database storage are enabled for the guest page, and text
        // without a declared encoding is read as UTF-8.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setDatabaseEnabled(true);
        mBinding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        String appCachePath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;

        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        mBinding.webView.getSettings().setDisplayZoomControls(false);
        mBinding.webView.getSettings().supportMultipleWindows();
        mBinding.webView.getSettings().setAllowContentAccess(true);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport together with overview mode makes the page first appear scaled to fit
        // the screen width.
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setSavePassword(false);
        mBinding.webView.getSettings().setSaveFormData(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        // Registers an AndroidForJs object bound to this activity and WebView, so page scripts can
        // reach it under the name app.
        mBinding.webView.addJavascriptInterface(new AndroidForJs(this, mBinding.webView), "app");
        // These three interface names are removed so that page scripts cannot reach objects
        // registered under them.
        mBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        mBinding.webView.removeJavascriptInterface("accessibility");
        mBinding.webView.removeJavascriptInterface("accessibilityTraversal");


        // Access to local files through the file scheme, and from file pages to other origins, is
        // turned off.
        mBinding.webView.getSettings().setAllowFileAccess(false);
        mBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

    }

}
