/*
 * Hosts a Youzan SDK browser page in a screen with a title bar, a share button, a pull-to-refresh
 * wrapper and an error view. The page address, bar title and a back-navigation switch arrive as
 * intent extras. onCreate wires the views, registers the SDK events and web callbacks, then loads
 * the page once the SDK is initialised. The web callbacks toggle the error view and swipe state
 * through the shared mPageError flag. An auth event from the page runs the Youzan login, after
 * which the page is loaded again. Back presses walk web history until a payment result page or the
 * disabled flag makes them close the screen with RESULT_OK.
 */
package com.solbevio.code.youzan.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.R;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.AndroidBug5497Workaround1;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;
import com.youzan.androidsdk.basic.YouzanBrowser;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

public class YouZhanBrowerActivity extends CommonWhiteActivity {
    private static final String TAG = "YouZhanBrowerActivity";
    public static final String URL_TAG = "url";
    public static final String TITLE_TAG = "title";
    /**
     * Extra key; when true, back never moves through web history and always closes the screen.
     */
    public static final String WEB_PAGE_DISABLED = "web_page_disabled";

    private LinearLayout barLayout;
    private TextView barTitleText;
    private ImageView shareImg;
    private SwipeRefreshLayout swipe;
    private YouzanBrowser webview;
    private LinearLayout errorLayout;

    private String url;
    private String title;
    /**
     * Set by onReceivedError and cleared by onPageStarted; onPageFinished reads it, so a failed
     * load keeps the error view shown after the page finishes.
     */
    private boolean mPageError = false;
    private boolean mWebPageDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youzan_brower);
        barLayout = findViewById(R.id.barLayout);
        barTitleText = findViewById(R.id.barTitleText);
        shareImg = findViewById(R.id.shareImg);
        swipe = findViewById(R.id.swipe);
        webview = findViewById(R.id.web_view);
        errorLayout = findViewById(R.id.errorLayout);

        url = getIntent().getStringExtra(URL_TAG);
        title = getIntent().getStringExtra(TITLE_TAG);
        mWebPageDisabled = getIntent().getBooleanExtra(WEB_PAGE_DISABLED, false);
        // Both the invite page and the recommend-setting page hide the share icon; INVISIBLE keeps
        // its space, so the bar layout does not shift.
        if (url != null && (url.equals(YouZanShopConfig.YOU_ZAN_SALESMAN_INVITE_PAGE) || url.equals(YouZanShopConfig.YOU_ZAN_RECOMMEND_SETTING_PAGE))) {
            shareImg.setVisibility(View.INVISIBLE);
        }

        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        shareImg.setOnClickListener(view -> toShare());
        // This intent title is replaced by the page's own title once onReceivedTitle fires.
        barTitleText.setText(title);

        // Listeners are attached before loadPageUrl so the callbacks of the first load reach them.
        initSwipe();
        setupYouZhanEventListener();
        loadPageUrl();

        AndroidBug5497Workaround1.assistActivity(this);
    }

    private void toShare() {
        webview.sharePage();
    }

    /**
     * 设置有赞各个事件的监听
     */
    private void setupYouZhanEventListener() {
        webview.subscribe(new AbsCheckAuthMobileEvent() {
            @Override
            public void call(Context context, String mobile) {
                super.call(context, mobile);
                LogUtil.i(TAG, "AbsCheckAuthMobileEvent : " + mobile);
            }
        });
        webview.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean needLogin) {
                // Login runs whatever needLogin says; on success the page is loaded again so it
                // sees the new session.
                LogUtil.i(TAG, "AbsAuthEvent : " + needLogin);
                ensureYouZanLogin();
            }
        });

        webview.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode)
                    throws ActivityNotFoundException {
                LogUtil.i(TAG, "AbsChooserEvent");
                // The result of this launch comes back through onActivityResult, which hands it to
                // receiveFile.
                startActivityForResult(intent, requestCode);
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                LogUtil.i(TAG, "onReceivedTitle");
                super.onReceivedTitle(view, title);
                // Reads the title back from the web view rather than from the callback argument.
                barTitleText.setText(webview.getTitle());
            }
        });

        webview.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel goodsShareModel) {
                // A null share model is ignored, so nothing is shared.
                if (goodsShareModel != null) {
                    try {
                        // Picks the share landing page by HttpsEngine.IS_HTTPS and appends title,
                        // imgUrl and link as UTF-8 URL-encoded query values; a title of Red Cup
                        // becomes title=Red+Cup, since URLEncoder turns spaces into plus signs.
                        String url = (HttpsEngine.IS_HTTPS ? "https://share.example/share/goods/index.html" : "https://test.example/goods/downLoad.html")
                                + "?title=" + URLEncoder.encode(goodsShareModel.getTitle(), "UTF-8")
                                + "&imgUrl=" + URLEncoder.encode(goodsShareModel.getImgUrl(), "UTF-8")
                                + "&link=" + URLEncoder.encode(goodsShareModel.getLink(), "UTF-8");

                        LogUtil.i(TAG, "shareLinkUrl : " + url);
                        toShareLinkUrl(url, goodsShareModel.getTitle(), goodsShareModel.getDesc());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }
            }
        });

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.i(TAG, "onPageStarted : " + url);
                // Pull-to-refresh stays off while a load runs; only an error path turns it on as a
                // retry gesture.
                swipe.setEnabled(false);
                errorLayout.setVisibility(View.GONE);
                mPageError = false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i(TAG, "onPageFinished : " + url);
                // onPageFinished also follows a failed load, so the flag decides whether the error
                // view stays.
                errorLayout.setVisibility(mPageError ? View.VISIBLE : View.GONE);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.i(TAG, "onReceivedError " + description + " " + failingUrl);
                errorLayout.setVisibility(View.VISIBLE);
                // Enabling the swipe lets the user pull to retry; the spinner is stopped because
                // no load is in progress.
                swipe.setEnabled(true);
                swipe.setRefreshing(false);
                mPageError = true;
            }
        });
    }

    /**
     * Calls the static shareUrlToThirdApp(Activity, String, String, String) of a class looked up
     * by name, passing null as the receiver. If the class or method is absent or the call throws,
     * the exception is printed and nothing is shared.
     */
    private void toShareLinkUrl(String shareLinkUrl, String title, String desc) {
        try {
            Class shareUtilsClazz = Class.forName("com.solbevio.btcontrol.utils.ShareUtils");
            Method shareUrlMethod = shareUtilsClazz.getMethod("shareUrlToThirdApp", Activity.class, String.class, String.class, String.class);
            shareUrlMethod.invoke(null, this, shareLinkUrl, title, desc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 4096, RESULT_OK returns with no action and any other result calls
        // syncNot; every other request code is passed to receiveFile as a chooser result.
        if (4096 == requestCode) {
            if (resultCode == RESULT_OK) {
                return;
            }
            webview.syncNot();
        } else {
            webview.receiveFile(requestCode, data);
        }
    }

    public void share() {

    }

    /**
     * 登录有赞并且获取授权
     */
    public void ensureYouZanLogin() {
        // Shows the spinner, initialises the SDK, then logs in; every outcome is posted to the web
        // view so the view changes run on the UI thread. On success the page loads again after 100
        // ms and the error view and swipe are turned off. A login failure stops the spinner, shows
        // the error view and enables pull-to-retry.
        swipe.setRefreshing(true);
        Context context = getApplicationContext();
        YouZanManager.ensureSdkInit(context, () -> {
            YouZanManager.youZhanLogin(context, new AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    webview.postDelayed(() -> {
                        loadPageUrl();
                        swipe.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);
                        swipe.setEnabled(false);
                    }, 100);
                }

                @Override
                public void onFail(int code, String msg) {
                    webview.post(() -> {
                        swipe.setRefreshing(false);
                        errorLayout.setVisibility(View.VISIBLE);
                        swipe.setEnabled(true);
                    });
                }
            });
        }, () -> webview.post(() -> {
            swipe.setRefreshing(false);
            errorLayout.setVisibility(View.VISIBLE);
            swipe.setEnabled(true);
        }));
    }

    /**
     * Waits for SDK init. With no URL yet it loads the intent url; otherwise it reloads whatever
     * page is showing now, which after in-page navigation may differ from the start url.
     */
    private void loadPageUrl() {
        YouZanManager.ensureSdkInit(this, new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(webview.getUrl())) {
                    webview.loadUrl(url);
                } else {
                    webview.reload();
                }
            }
        }, () -> {
        });
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        share();
    }

    private void initSwipe() {
        // The swipe starts disabled and is only enabled by an error path.
        swipe.setEnabled(false);
        swipe.setOnRefreshListener(() -> {
            // Stops the spinner at once and reloads through loadPageUrl; onPageStarted then
            // disables the swipe again.
            swipe.setRefreshing(false);
            loadPageUrl();
        });
    }

    @Override
    public void onFinish(View v) {
        String url = webview.getUrl();
        boolean isPayResult = false;
        if (!TextUtils.isEmpty(url)) {
            // A page whose URL starts with the pay-result-confirm prefix counts as a payment
            // result, where back closes the screen instead of walking history.
            if (url.startsWith("https://shop.example/wsctrade/order/pay-result-confirm")) {
                isPayResult = true;
            }
        }

        LogUtil.i(TAG, "mWebPageDisabled : " + mWebPageDisabled);
        // Back walks web history only when there is history, the page is not a payment result and
        // web back is not disabled. Otherwise the screen closes with RESULT_OK and an empty
        // Intent.
        if (webview.canGoBack() && !isPayResult && !mWebPageDisabled) {
            webview.goBack();
        } else {
            setResult(RESULT_OK, new Intent());
            super.onFinish(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            webview.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            // Forwards the screen's resume and pause to the web view.
            webview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back press through onFinish so it follows the same history and result
        // rules.
        onFinish(webview);
    }
}
