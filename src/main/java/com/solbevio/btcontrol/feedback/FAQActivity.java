/*
 * Shows a help web page inside the screen, with shortcuts to submit feedback, view past questions
 * and upload logs. `initView` wires the click targets and configures the `WebView` before loading
 * `LOAD_URL`. After that, the client keeps only that exact page in the view and sends other links
 * to a separate browser activity. A load error swaps the web view for an error layout, and its
 * reload button swaps them back. The back button and the title-bar back action first step back
 * through the web history.
 */
package com.solbevio.btcontrol.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.account.RegisterAndLoginTipDialog;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.applog.UploadLogActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

/**
 * 常见问题
 */
public class FAQActivity extends CommonActivity {

    /**
     * Used both as the first page loaded and as the only URL kept inside this `WebView`. The match
     * is an exact string comparison, so the same page with a query string or another scheme opens
     * externally.
     */
    private static final String LOAD_URL = "http://www.scale-help.example/qa/question.html";
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private WebView mWebView;
    /**
     * Holds this activity, so that inner classes and dialogs can use it as a `Context`.
     */
    private Activity instance;
    private LinearLayout feekProblm;
    private LinearLayout myProblem;
    /**
     * Read in `onOtherClick` to decide whether the feedback entries need a login prompt first.
     */
    private Account mAccount;

    public static final String TAG = FAQActivity.class.getSimpleName();
    LinearLayout errorLayout;
    TextView errorBto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_faq, getResources().getColor(R.color.top_bg), getString(R.string.settingFeedback), R.string.faq_log_word);
        getRightTextView().setVisibility(View.GONE);
        setRightImageRes(R.mipmap.app_fix_icon);
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.global_operation_common_back_icon),getResources().getColor(R.color.family_title),getResources().getColor(R.color.family_title));
        instance = this;
        initView();
    }

    private void initView() {
        mAccount = Account.getInstance(instance);
        errorLayout = findViewById(R.id.errorLayout);
        mWebView = findViewById(R.id.webView);
        errorBto = findViewById(R.id.errorBto);
        feekProblm = findViewById(R.id.feek_problem_ll);
        myProblem = findViewById(R.id.my_problem_ll);
        feekProblm.setOnClickListener(this);
        myProblem.setOnClickListener(this);
        errorBto.setOnClickListener(this);

        // Settings are applied before the first `loadUrl`, so JavaScript and DOM storage are
        // already on when the page runs.
        initWebView();
        mWebView.loadUrl(LOAD_URL);



        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtil.e(TAG,"onPageFinished");
                // Hides the page and shows the error layout; the reload branch in `onOtherClick`
                // reverses these two visibility changes.
                mWebView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning `false` for the help page lets the `WebView` load it itself. Any other
                // non-null URL opens in `WebBrowerActivity`, and `true` stops this view from
                // following it. A null request falls back to the default handling.
                if (request != null) {
                    Uri url = request.getUrl();

                    if (url != null && TextUtils.equals(url.toString(), LOAD_URL)) {
                        return false;
                    }
                    if (url != null) {
                        WebBrowerActivity.startWebBrowerActivity(FAQActivity.this, url.toString(), getString(R.string.feedbackCommon), -1);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts a load that hits a certificate error instead of
                // continuing with it.
                handler.cancel();
            }
        });
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath()+APP_CACAHE_DIRNAME;
        Log.i(TAG, "cacheDirPath=" + cacheDirPath);
        mWebView.getSettings().setAllowFileAccess(false);//禁止file协议
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);//禁止file获取数据
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);//禁止file跨越源提取数据
    }

    /**
     * 表示按返回键时的操作
     */
    @Override
    public void onBackPressed() {
        // The hardware back key walks back through pages visited inside the `WebView` and leaves
        // the activity only when there is no history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBack() {
        // Same rule as `onBackPressed`, applied to the back action of the title bar.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBack();
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The right-hand title-bar icon, set in `onCreate`, opens the log upload screen.
        UploadLogActivity.Companion.toUploadLogActivity(this);
    }

    @Override
    protected void onOtherClick(View v) {
        // The login check applies to the feedback entries; the reload button on the error screen
        // works without an account, like the initial page load.
        if (v != errorBto && !mAccount.isAccountLogined()) {
            RegisterAndLoginTipDialog.getDialog(instance).showDialog();
            return;
        }
        // Showing the web view again before `loadUrl` means a successful retry is visible, while
        // another failure hides it again through `onReceivedError`.
        if (v == errorBto) {
            mWebView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            mWebView.loadUrl(LOAD_URL);
        } else if (v == feekProblm) {
            startActivity(new Intent(instance, FeedBackActivity.class));
        } else if (v == myProblem) {
            startActivity(new Intent(instance, MyQuestionActivity.class));
        }
    }
}
