/*
 * Shows a web page in a WebView under the title bar of a CommonActivity. onCreate reads a string
 * array from the intent, with the URL at index 0 and the title at index 1, and only then builds
 * the views, sets up the WebView and starts the load. A WebViewClient switches the screen between
 * three states: a loader (a second WebView showing an asset GIF), the page, and a failure image
 * with text. The back key first walks the WebView history, and onOtherClick loads the first URL
 * again.
 */
package com.solbevio.btcontrol;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.view.activity.CommonActivity;

public class WebBrowerActivity extends CommonActivity {

    private static final String TAG = "WebBrowerActivity";
    /**
     * Intent extra key whose value must be a String array of at least two elements: the URL and
     * then the title.
     */
    public static final String WEB_INTENT_FLAG = "webUrl";
    private ViewHolder mViewHolder;
    private String webUrl;

    /**
     * 缓存文件地址
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra array no layout is set and mViewHolder stays null, which is why the
        // client callbacks, onBack and onOtherClick all check it.
        webUrl = "";
        String arr[] = getIntent().getStringArrayExtra(WEB_INTENT_FLAG);
        if (arr != null) {
            setContentSubView(R.layout.activity_web_brower, arr[1]);
            webUrl = arr[0];
            initView();
        }
    }


    private void initView() {
        mViewHolder = new ViewHolder();

        mViewHolder.webView = findViewById(R.id.webView);
        //loading progress bar
        mViewHolder.progressBar = findViewById(R.id.web_progressbar);
        //transparent background
        mViewHolder.progressBar.setBackgroundColor(0);
        // The loader is a WebView, and color 0 is fully transparent, so only the GIF shows over
        // the page.
        mViewHolder.progressBar.getBackground().setAlpha(0);
        mViewHolder.loadFailedView = findViewById(R.id.web_failed);
        mViewHolder.netWeakTv = findViewById(R.id.net_weak_tv);
        // Registers the activity as the click listener of the failure image.
        mViewHolder.loadFailedView.setOnClickListener(this);
        initWebView();

        // The first load starts before the client below is attached.
        loadUrl(webUrl);
        mViewHolder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
                view.loadUrl(url);
                // The link is loaded into this same WebView by hand, and then the default result
                // is returned.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mViewHolder != null) {
                    mViewHolder.progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mViewHolder != null) {
                    setProgressBar();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mViewHolder != null) {
                    // A load error hides the page and the loader and shows the failure icon and
                    // text; setProgressBar undoes all four on the next page start.
                    mViewHolder.webView.setVisibility(View.GONE);
                    mViewHolder.progressBar.setVisibility(View.GONE);
                    mViewHolder.loadFailedView.setVisibility(View.VISIBLE);
                    mViewHolder.netWeakTv.setVisibility(View.VISIBLE);
                    mViewHolder.loadFailedView.setImageResource(R.mipmap.net_weak_icon);
                }
            }

            /**
             * https证书校验失败时终止加载
             * @param view
             * @param handler
             * @param error
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }
        });
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * 重写contrl 的onback 方法
     */
    @Override
    public void onBack() {
        // Back goes to the previous page in the WebView history; only on the first page does it
        // fall through to the shell's own back handling.
        if (mViewHolder != null && mViewHolder.webView.canGoBack()) mViewHolder.webView.goBack();
        else super.onBack();
    }

    protected void loadUrl(String url){
        LogUtil.i(TAG, "URL: " + url);
        mViewHolder.webView.loadUrl(url);
    }

    private void setProgressBar(){
        mViewHolder.progressBar.setVisibility(View.VISIBLE);
        // Every element has a transparent background so the loader WebView shows only the animated
        // GIF from the app assets.
        String resourceStr = "<HTML><body style='background-color: transparent'><div style='background-color: transparent' align=center>" +
                "<IMG style='background-color: transparent' src='file:///android_asset/load.gif'/>" +
                "</div></body></html>";
        mViewHolder.progressBar.loadDataWithBaseURL(null, resourceStr, "text/html", "UTF-8", null);
        // Also resets the failure state, so a retry after an error shows the page view again.
        mViewHolder.webView.setVisibility(View.VISIBLE);
        mViewHolder.loadFailedView.setVisibility(View.GONE);
        mViewHolder.netWeakTv.setVisibility(View.GONE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void initWebView(){
        mViewHolder.webView.getSettings().setJavaScriptEnabled(true);
        mViewHolder.webView.getSettings().setDefaultTextEncodingName("utf-8");
        //设置缓存
        if (!NetWorkUtil.isNetworkConnected(this)) {
            //无网络时优先使用缓存
            mViewHolder.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //开启DOM storage
        mViewHolder.webView.getSettings().setDomStorageEnabled(true);
        //开启数据库缓存
        mViewHolder.webView.getSettings().setDatabaseEnabled(true);
        // The app cache lives in "webcache" under the app's private files directory.
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        LogUtil.i(TAG, "cacheDirPath=" + cacheDirPath);
        //设置缓存路径
        mViewHolder.webView.getSettings().setAppCachePath(cacheDirPath);
        //开启缓存功能
        mViewHolder.webView.getSettings().setAppCacheEnabled(true);
        //设置WebView是否应该从网络加载图像。
        mViewHolder.webView.getSettings().setBlockNetworkImage(false);
        // Compatibility mode: an https page may still load http images and media, but no http scripts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mViewHolder.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
    /**
     * Holds the four views found in initView; progressBar is a WebView that shows the loader, not
     * a ProgressBar.
     */
    private class ViewHolder {
        WebView progressBar;
        WebView webView;
        ImageView loadFailedView;
        TextView netWeakTv;
    }

    @Override
    protected void onOtherClick(View v) {
        // A retry always reloads the starting webUrl, not the page the user had followed a link
        // to.
        if (mViewHolder != null) loadUrl(webUrl);
    }
}
