/*
 * Shows a web page inside the app. The page address and title come from the launching intent, and
 * the right-hand title-bar button either opens a task screen or shares the page. onCreate reads
 * the intent extras, initView sets up the WebView and loads the page, and the WebViewClient keeps
 * shareUrl set to the link most recently navigated to, so sharing uses that link. Links to another
 * host leave the app. A load error swaps the page for an error layout, and onOtherClick reloads
 * the start url. The back button steps back through the page history before it closes the screen.
 */
package com.solbevio.community.newCommunity.activity;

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

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.UrlReplaceUtils;
import com.solbevio.code.view.AndroidBug5497Workaround1;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.H5RedirectUtil;
import com.solbevio.mutual.utils.AndroidForJs;
import com.solbevio.mutual.utils.ShareUtils;

/**
 * Implements HttpsCallback so the image-download task started in onRightClick can report the local
 * image path back through onSuccess.
 */
public class WebBrowerActivity extends CommonActivity implements HttpsEngine.HttpsCallback {
    public static final String WEB_INTENT_AD_FLAG = "ad";
    public static final String RIGHT_TXT = "RIGHT_TXT";
    public static final String IMAGE_URL = "IMAGE_URL";
    public static final String NAV_WEB_PAGE_ENABLE = "nav_web_page_enable";
    public static final String SHOW_WEB_PAGE_TITLE = "show_web_page_title";

    public static final String WEB_INTENT_FLAG = "webUrl";
    private static final String TAG = "WebBrowerActivity";

    /**
     * Stays null when onCreate returns early, which is why most callbacks check it before use.
     */
    private WebBrowerActivity.ViewHolder mViewHolder;
    private String webUrl = "";
    private String shareUrl;
    /**
     * webview 的缓存文件夹
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    /**
     * Holds the intent's string array: index 0 is the url and index 1 is the title, which is also
     * used as the share title and description.
     */
    String[] web;
    /**
     * Set to -1 when RIGHT_TXT is absent. Any value above zero is a text resource shown on the
     * right, 0 shows the share icon, and other values hide the icon.
     */
    int rightTxtId;
    private boolean isByteLive = false;

    private boolean mNavWebPageEnable = true;
    private boolean mShowWebPageTitle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        web = getIntent().getStringArrayExtra(WEB_INTENT_FLAG);
        rightTxtId = getIntent().getIntExtra(RIGHT_TXT, -1);
        mNavWebPageEnable = getIntent().getBooleanExtra(NAV_WEB_PAGE_ENABLE, true);
        mShowWebPageTitle = getIntent().getBooleanExtra(SHOW_WEB_PAGE_TITLE, false);
        LogUtil.i(TAG, "mNavWebPageEnable : " + mNavWebPageEnable + " mShowWebPageTitle : " + mShowWebPageTitle);

        // Without the url array there is no layout and initView is never run, so the screen stays
        // empty.
        if (web == null) {
            return;
        }
        webUrl = web[0];
        setContentSubView(R.layout.activity_web_brower, web[1]);
        // Starts as the start url and is replaced by every link the page navigates to, so sharing
        // uses the latest link.
        shareUrl = webUrl;
        if (rightTxtId > 0) {
            setRightText(rightTxtId);
        }
        // The starter methods always put RIGHT_TXT, so a caller that passes 0 gets the share icon
        // and a caller that passes a positive id gets a text button.
        if (rightTxtId == 0) {
            setRightImageVis(View.VISIBLE);
            setRightImageRes(R.mipmap.home_share_icon);
        } else {
            setRightImageVis(View.INVISIBLE);
        }

        // Start urls on this fixed live host get no common title bar and use the in-layout back
        // button instead, as set up in initView.
        isByteLive = webUrl.contains("https://live.byteoc.com");

        initView();
        AndroidBug5497Workaround1.assistActivity(this);
    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        // A text button opens the screen that WholeClasss.get returns for that key, and never
        // shares.
        if (rightTxtId > 0) {
            startActivity(new Intent(this, WholeClasss.get("IntegrationTaskActivity")));
            return;
        }

        String imgPath = getIntent().getStringExtra(IMAGE_URL);
        if (!TextUtils.isEmpty(imgPath)) {
            // A bare file name is turned into a full address, so "a.png" becomes
            // HttpsEngine.IMAGE_URL + "icon/a.png?imageslim". A value already containing "http" is
            // used as it is.
            if (!imgPath.contains("http")) {
                imgPath = HttpsEngine.IMAGE_URL + "icon/" + imgPath + "?imageslim";
            }
            // The download runs asynchronously and ends in onSuccess, which opens the share dialog
            // with the local image path.
            new ImageLoad.getImageCacheAsyncTask(this, this).execute(imgPath);
        } else {
            // Without an image, the dialog opens at once with an empty image path.
            new ShareUtils(this, "", shareUrl, web[1], web[1]).shareDialog();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        String inPath = (String) obj;
        // The download can finish after the user has left, so no dialog is shown on a finishing
        // activity.
        if (isFinishing()) {
            return;
        }

        new ShareUtils(this, inPath, shareUrl, web[1], web[1]).shareDialog();
    }

    @Override
    public void onFailure(String t, int errorNo) {

    }

    /**
     * 打开网页浏览页面
     *
     * @param context
     * @param url
     */
    public static void startWebBrowerActivity(FragmentActivity context, String url, String titleName, int rightTxtId) {
        // The url is passed through UrlReplaceUtils.replaceUrl before it is stored. A null context
        // does nothing.
        if (context != null) {
            Intent intent = new Intent(context, WebBrowerActivity.class);
            intent.putExtra(WEB_INTENT_FLAG, new String[]{UrlReplaceUtils.replaceUrl(context, url), titleName});
            intent.putExtra(RIGHT_TXT, rightTxtId);
            context.startActivity(intent);
        }
    }

    /**
     * Same as the first starter, and also passes an image for the share dialog to fetch in
     * onRightClick.
     */
    public static void startWebBrowerActivity(FragmentActivity context, String url, String titleName, int rightTxtId, String imageUrl) {
        if (context != null) {
            Intent intent = new Intent(context, WebBrowerActivity.class);
            intent.putExtra(WEB_INTENT_FLAG, new String[]{UrlReplaceUtils.replaceUrl(context, url), titleName});
            intent.putExtra(RIGHT_TXT, rightTxtId);
            intent.putExtra(IMAGE_URL, imageUrl);
            context.startActivity(intent);
        }
    }

    /**
     * Same as the first starter, and also sets whether back steps through the page history and
     * whether the page's own title replaces the title bar.
     */
    public static void startWebBrowerActivity(FragmentActivity context, String url, String titleName, int rightTxtId, boolean navWebPageEnable, boolean showWebPageTitle) {
        if (context != null) {
            Intent intent = new Intent(context, WebBrowerActivity.class);
            intent.putExtra(WEB_INTENT_FLAG, new String[]{UrlReplaceUtils.replaceUrl(context, url), titleName});
            intent.putExtra(RIGHT_TXT, rightTxtId);
            intent.putExtra(NAV_WEB_PAGE_ENABLE, navWebPageEnable);
            intent.putExtra(SHOW_WEB_PAGE_TITLE, showWebPageTitle);
            context.startActivity(intent);
        }
    }

    /**
     * Holds the views found in initView. backIcon is null when the layout lacks R.id.web_back.
     */
    private class ViewHolder {
        WebView webView;
        LinearLayout errorLayout;
        ImageButton backIcon;
    }

    /**
     * 获取页面元素
     */
    private void initView() {
        mViewHolder = new WebBrowerActivity.ViewHolder();
        mViewHolder.webView = findViewById(R.id.webView);
        mViewHolder.errorLayout = findViewById(R.id.errorLayout);
        mViewHolder.backIcon = findViewById(R.id.web_back);
        if (mViewHolder.backIcon != null) {
            mViewHolder.backIcon.setOnClickListener(this);
        }

        if (isByteLive) {
            hideTitleLayout();
            if (mViewHolder.backIcon != null) {
                mViewHolder.backIcon.setVisibility(View.VISIBLE);
            }
        }
        // Settings and the "app" JavaScript bridge are applied before the first loadUrl, so they
        // also apply to the first page.
        initWebView();

        Log.i(TAG, "webUrl: " + webUrl);
        loadUrl(webUrl);

        mViewHolder.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Recorded before any redirect decision, so a link handed to H5RedirectUtil or to
                // another app still becomes the share link.
                shareUrl = url;
                // Tried in order: H5RedirectUtil first, then links to another host. If neither
                // takes the link, super returns false and the WebView loads it itself.
                return H5RedirectUtil.toRedirect(WebBrowerActivity.this, url) || openOtherSite(url) || super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only when the starter asked for it does the page's own title replace the title
                // passed in the intent.
                if (mShowWebPageTitle) {
                    String title = view.getTitle();
                    setTitle(title);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mViewHolder != null) {
                    setProgressBar();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Hides the page and shows errorLayout. onOtherClick reverses this and loads the
                // start url again.
                if (mViewHolder != null) {
                    mViewHolder.webView.setVisibility(View.GONE);
                    mViewHolder.errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 不接受证书
                handler.cancel();
            }

        });
    }

    /**
     * A page of another site opens in the browser, so the "app" bridge serves only the site this
     * screen was opened on. Returns true when the url was handed on.
     */
    private boolean openOtherSite(String url) {
        // Hosts are compared exactly, so "m.site.com" and "site.com" count as different sites. The
        // link then goes to an ACTION_VIEW intent, and true is returned even when no app can open
        // it.
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onBack() {
        // When history navigation is disabled, back closes the screen even if the page has
        // history.
        if (mNavWebPageEnable && mViewHolder != null && mViewHolder.webView.canGoBack()) {
            mViewHolder.webView.goBack();
        } else {
            super.onBack();
        }
    }

    /**
     * 打开链接
     *
     * @param url
     */
    protected void loadUrl(String url) {
        LogUtil.i(TAG, "URL: " + url);
        // Needs initView to have run first, because mViewHolder is created there.
        mViewHolder.webView.loadUrl(url);
    }

    /**
     * 初始化webView
     */
    @SuppressWarnings("deprecation")
    private void initWebView() {
        mViewHolder.webView.getSettings().setJavaScriptEnabled(true);
        mViewHolder.webView.getSettings().setDefaultTextEncodingName("utf-8");
        //开启 DOM storage API 功能
        mViewHolder.webView.getSettings().setDomStorageEnabled(true);
        // 开启 database storage API 功能
        mViewHolder.webView.getSettings().setDatabaseEnabled(true);
        mViewHolder.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        String dir = this.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        //是否可以缩放
        mViewHolder.webView.getSettings().setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        mViewHolder.webView.getSettings().setDisplayZoomControls(false);
        mViewHolder.webView.getSettings().supportMultipleWindows();
        //允许android使用非任意的地址访问其他的一些android的内容提供者接口
        mViewHolder.webView.getSettings().setAllowContentAccess(true);
        //排版适应屏幕
        mViewHolder.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持网页的viewport设置
        mViewHolder.webView.getSettings().setUseWideViewPort(true);
        // 是否使用overview mode加载页面
        mViewHolder.webView.getSettings().setLoadWithOverviewMode(true);
        //不保存密码
        mViewHolder.webView.getSettings().setSavePassword(false);
        // 保存表单数据
        mViewHolder.webView.getSettings().setSaveFormData(true);
        // 允许js自动打开新窗口
        mViewHolder.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        mViewHolder.webView.getSettings().setLoadsImagesAutomatically(true);

        mViewHolder.webView.setWebChromeClient(new WebChromeClient());
        // Pages loaded here can call AndroidForJs through the global JavaScript name "app".
        mViewHolder.webView.addJavascriptInterface(new AndroidForJs(this, mViewHolder.webView), "app");

        // Removes bridge names that the platform WebView may register by default, so pages cannot
        // reach them.
        mViewHolder.webView.removeJavascriptInterface("searchBoxJavaBridge_"); // 不使用inter传递敏感数据
        mViewHolder.webView.removeJavascriptInterface("accessibility"); // 不使用accessibility辅助功能
        mViewHolder.webView.removeJavascriptInterface("accessibilityTraversal");


        mViewHolder.webView.getSettings().setAllowFileAccess(false);//禁止访问本地文件
        mViewHolder.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        mViewHolder.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

    }

    private void setProgressBar() {

    }

    @Override
    protected void onOtherClick(View v) {
        if (mViewHolder != null) {
            mViewHolder.errorLayout.setVisibility(View.GONE);
            mViewHolder.webView.setVisibility(View.VISIBLE);
            // Reloads the start url, not the last navigated link held in shareUrl.
            loadUrl(webUrl);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the in-layout back icon is handled here. Other views go to the base class's
        // onClick, called just above.
        if (v == mViewHolder.backIcon) {
            onBack();
        }
    }
}
