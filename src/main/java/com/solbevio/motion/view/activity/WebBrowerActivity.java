/*
 * Shows a web page whose address and title arrive as a two-element string array in the intent. The
 * static starter first asks for storage permissions; once they are granted, it rewrites the URL
 * through UrlReplaceUtils and launches the screen. The WebView runs JavaScript and exposes an
 * object named "app" to pages. Links to another host are handed to an external app, and a
 * certificate error cancels the load. Other load errors swap in an error layout, and a click there
 * retries. Back steps through the page history before falling back to the base activity.
 */
package com.solbevio.motion.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.UrlReplaceUtils;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.motion.R;
import com.solbevio.mutual.utils.AndroidForJs;

public class WebBrowerActivity extends CommonActivity {

    public final static String WEB_INTENT_AD_FLAG = "ad";

    private static final String APP_CACAHE_DIRNAME = "/webcache";
    public final static String WEB_INTENT_FLAG = "webUrl";
    private static final String TAG = "WebBrowerActivity";

    private ViewHolder mViewHolder;
    private String webUrl = "";
    /**
     * Set when the URL contains one fixed address prefix; such pages replace the common title bar
     * with this screen's own back button.
     */
    private boolean isByteLive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] urls = getIntent().getStringArrayExtra(WEB_INTENT_FLAG);
        // Without the extra, the activity returns right after super.onCreate, with no layout and
        // no view holder. When present, the array must hold the URL at index 0 and the title at
        // index 1.
        if (urls == null) {
            return;
        }
        webUrl = urls[0];
        setContentSubView(R.layout.activity_web_brower, urls[1]);
        isByteLive = webUrl.contains("https://live.byteoc.com");
        initView();
    }

    public static void startWebBrowerActivity(final FragmentActivity context, final String mUrl, final String title) {
        PermissionRequest permissionRequest = new PermissionRequest();
        // The activity is started only from onSuccess; if the permissions are refused, onFaille
        // does nothing, so the page never opens.
        permissionRequest.toRequestPermission(context, context.getString(R.string.enable_storage_permissions1), context.getString(R.string.usage_permission_instructions),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionRequest.OnRequestCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent(context, WebBrowerActivity.class);
                        // The URL is rewritten before it is stored in the extra, so webUrl in
                        // onCreate is already the replaced address.
                        intent.putExtra(WebBrowerActivity.WEB_INTENT_FLAG, new String[]{UrlReplaceUtils.replaceUrl(context, mUrl), title});
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFaille() {

                    }
                });
    }

    private void initView() {
        mViewHolder = new ViewHolder();

        mViewHolder.webView = findViewById(R.id.webView);
        mViewHolder.errorLayout = findViewById(R.id.errorLayout);
        mViewHolder.backIcon = findViewById(R.id.web_back);

        if (null != mViewHolder.backIcon) {
            mViewHolder.backIcon.setOnClickListener(this);
        }

        if (isByteLive) {
            hideTitleLayout();
            if (null != mViewHolder.backIcon) {
                mViewHolder.backIcon.setVisibility(View.VISIBLE);
            }
        }

        // Settings and the "app" bridge are set up before the first loadUrl, so they apply to the
        // initial page.
        initWebView();
        Log.i(TAG, "webUrl: "+webUrl);
        loadUrl(webUrl);

        mViewHolder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A page of another site opens in the browser, so the "app" bridge serves only the
                // site this screen was opened on.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from loading the address itself, even when
                    // no app could handle it and the exception was caught.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (null != mViewHolder) {
                    setProgressBar();
                }

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (null != mViewHolder) {
                    mViewHolder.webView.setVisibility(View.GONE);
                    // The WebView is hidden rather than left showing an error page; onOtherClick
                    // reverses this.
                    mViewHolder.errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate problem; there is no path that
                // proceeds.
                handler.cancel();
            }
        });
    }

    @SuppressWarnings("Override")
    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onBack() {
        // Walks back through pages visited inside the WebView first; the base activity's onBack
        // runs only when there is no history left.
        if (mViewHolder.webView.canGoBack()) {
            mViewHolder.webView.goBack();
        } else {
            super.onBack();
        }
    }

    protected void loadUrl(String url) {
        LogUtil.i(TAG, "URL: " + url);
        mViewHolder.webView.loadUrl(url);
    }

    /**
     * 初始化WebView
     *
     */
    private void initWebView() {
        WebSettings webSettings = mViewHolder.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置支持解码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Cached content is used whenever it is present, even if expired, and the network is
        // contacted only when no cached copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        //设置渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        mViewHolder.webView.setWebChromeClient(new WebChromeClient());
        // Pages reach the AndroidForJs object as window.app; shouldOverrideUrlLoading keeps
        // navigation to other hosts out of this WebView.
        mViewHolder.webView.addJavascriptInterface(new AndroidForJs(this, mViewHolder.webView), "app");
        // Removing these names leaves "app" as the only interface added here.
        mViewHolder.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        mViewHolder.webView.removeJavascriptInterface("accessibility");
        mViewHolder.webView.removeJavascriptInterface("accessibilityTraversal");

        webSettings.setAllowFileAccess(false); // 禁用文件访问
        webSettings.setAllowFileAccessFromFileURLs(false); // 禁用文件间跳转
        webSettings.setAllowUniversalAccessFromFileURLs(false); // 禁用跨域
    }

    @Override
    protected void onOtherClick(View view) {
        if (null != mViewHolder) {
            mViewHolder.errorLayout.setVisibility(View.GONE);
            mViewHolder.webView.setVisibility(View.VISIBLE);
            // A retry reloads the original webUrl, not the last page visited.
            loadUrl(webUrl);
        }
    }

    private void setProgressBar() {


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first; the back button then takes the same path as the hardware back
        // key.
        if (v == mViewHolder.backIcon) {
            onBack();
        }
    }

    /**
     * Holds the views found in initView so the callbacks can reach them; it stays null when
     * onCreate returned early.
     */
    private class ViewHolder {
        WebView webView;
        LinearLayout errorLayout;
        ImageButton backIcon;
    }
}
