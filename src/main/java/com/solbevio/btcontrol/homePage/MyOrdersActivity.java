package com.solbevio.btcontrol.homePage;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MyOrdersActivityBinding;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.AndroidBug5497Workaround1;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.community.newCommunity.activity.WeimobActivity;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

/**
 * 我的订单
 * 有赞电商页面
 */
public class MyOrdersActivity extends SimpleActivity {
    private static final String TAG = "YouZhanBrowerActivity";
    /**
     * Set by onReceivedError and cleared in onPageStarted. onPageFinished reads it because that
     * callback also fires after a failed load.
     */
    private boolean mYouZanPageError = false;
    private MyOrdersActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MyOrdersActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        initViews();

        AndroidBug5497Workaround1.assistActivity(this);
    }

    private void initViews() {
        //有赞电商页面
        setupYouZanWebView();
        mBinding.history.setOnClickListener(v -> {
            toHistoryPage();
        });

        // 显示商城页面
        mBinding.youzanWebview.getRoot().setVisibility(View.VISIBLE);
        loadYouZanPageUrl();
        // The history button is hidden, but updateHistoryTabText still sets its label.
        mBinding.history.setVisibility(View.GONE);
        updateHistoryTabText();
    }


    /**
     * Opens the history order list in WeimobActivity at a fixed URL.
     */
    private void toHistoryPage(){
        //微盟历史订单地址
        String url2 = "https://n.weimob.com/saas/payment/weixinpay/mall_orderlist?piid=8040803640&vid=0&cid=462061640";
        WeimobActivity.startWeimobActivity(MyOrdersActivity.this,url2,getString(R.string.history_order));
    }

    private void updateHistoryTabText() {
        // 按钮文字修改
        String historyHint = "";
        // The label follows the store web view's visibility. initViews makes it visible, so the
        // history_order text is used there.
        if (mBinding.youzanWebview.getRoot().getVisibility() == View.VISIBLE) {
            // 当前是有赞页面，显示“历史订单”
            historyHint = getString(com.solbevio.code.R.string.history_order);
            mBinding.history.setText(historyHint);
        } else {
            // 否则显示“现有订单”
            historyHint = getString(com.solbevio.code.R.string.current_order);
            mBinding.history.setText(historyHint);
        }
    }

    /**
     * 初始化有赞webview
     */
    private void setupYouZanWebView() {
        // Pull-to-refresh stays off until a load error. onReceivedError turns it on, and
        // onPageStarted and a successful login turn it off again.
        mBinding.youzanWebview.swipeYouzan.setEnabled(false);
        //下拉刷新监听
        mBinding.youzanWebview.swipeYouzan.setOnRefreshListener(() -> {
            // The spinner is cleared at once, and loadYouZanPageUrl then reloads or does the first
            // load.
            mBinding.youzanWebview.swipeYouzan.setRefreshing(false);
            loadYouZanPageUrl();
        });
        //处理有赞回调
        setupYouZhanEventListener();
    }

    private void setupYouZhanEventListener() {
        //设置安全手机号校验
        mBinding.youzanWebview.webView.subscribe(new AbsCheckAuthMobileEvent() {
            @Override
            public void call(Context context, String mobile) {
                super.call(context, mobile);
                LogUtil.i(TAG, "AbsCheckAuthMobileEvent : " + mobile);
            }
        });

        // An auth event runs the login sync, which reloads the page on success.
        mBinding.youzanWebview.webView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean authorized) {
                LogUtil.i(TAG, "AbsAuthEvent : " + authorized);

                ensureYouZanLogin();
            }
        });

        mBinding.youzanWebview.webView.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                LogUtil.i(TAG, "AbsChooserEvent");
                // The SDK's request code is passed through so the result comes back to
                // onActivityResult.
                startActivityForResult(intent, requestCode);
            }
        });
        mBinding.youzanWebview.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                LogUtil.i(TAG, "onReceivedTitle");
                super.onReceivedTitle(view, title);
            }
        });

        //分享事件
        mBinding.youzanWebview.webView.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel goodsShareModel) {
                // The description and the link are joined with no separator.
                String shareContent = goodsShareModel.getDesc() + goodsShareModel.getLink();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, goodsShareModel.getTitle());
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });

        //页面监听
        mBinding.youzanWebview.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                LogUtil.i(TAG, "onPageStarted : " + url);

                // Every new page load clears the error state and disables pull-to-refresh.
                mBinding.youzanWebview.swipeYouzan.setEnabled(false);
                mBinding.youzanWebview.errorLayout.setVisibility(View.GONE);
                mYouZanPageError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i(TAG, "onPageFinished : " + url);
                // onPageFinished also runs after onReceivedError, so the error layout follows the
                // flag instead of being hidden every time.
                mBinding.youzanWebview.errorLayout.setVisibility(mYouZanPageError ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.i(TAG, "onReceivedError " + description + " " + failingUrl);

                mBinding.youzanWebview.errorLayout.setVisibility(View.VISIBLE);
                mBinding.youzanWebview.swipeYouzan.setEnabled(true);
                mBinding.youzanWebview.swipeYouzan.setRefreshing(false);
                mYouZanPageError = true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only while the store web view is visible.
        if (mBinding.youzanWebview.getRoot().getVisibility() == View.VISIBLE) {
            // Request code 4096 is handled apart from the others. Only a result other than
            // RESULT_OK calls syncNot, and every other code goes to receiveFile with the returned
            // data.
            if (4096 == requestCode) {
                if (resultCode != RESULT_OK) {
                    mBinding.youzanWebview.webView.syncNot();
                }
            } else {
                mBinding.youzanWebview.webView.receiveFile(requestCode, data);
            }
        }
    }

    /**
     * 同步登录有赞
     */
    public void ensureYouZanLogin() {
        // The spinner shows while login runs. Both the success and the failure callbacks clear it.
        mBinding.youzanWebview.swipeYouzan.setRefreshing(true);

        Context context = getApplicationContext();
        YouZanManager.ensureSdkInit(context, () -> {
            //登录有赞
            YouZanManager.youZhanLogin(context, new AsyncCallback() {
                @Override
                public void onSuccess(Object value) {
                    //延时100毫秒后重新加载页面
                    mBinding.youzanWebview.webView.postDelayed(() -> {
                        loadYouZanPageUrl();
                        mBinding.youzanWebview.swipeYouzan.setRefreshing(false);
                        mBinding.youzanWebview.errorLayout.setVisibility(View.GONE);
                        mBinding.youzanWebview.swipeYouzan.setEnabled(false);
                    }, 100);
                }

                @Override
                public void onFail(int code, String message) {
                    // Failure is posted to the web view so the UI changes run on its thread.
                    // Pull-to-refresh is turned on so the user can retry.
                    mBinding.youzanWebview.webView.post(() -> {
                        mBinding.youzanWebview.swipeYouzan.setRefreshing(false);
                        mBinding.youzanWebview.errorLayout.setVisibility(View.VISIBLE);
                        mBinding.youzanWebview.swipeYouzan.setEnabled(true);
                    });
                }
            });
        }, () -> mBinding.youzanWebview.webView.post(() -> {
            mBinding.youzanWebview.swipeYouzan.setRefreshing(false);
            mBinding.youzanWebview.errorLayout.setVisibility(View.VISIBLE);
            mBinding.youzanWebview.swipeYouzan.setEnabled(true);
        }));
    }

    private void loadYouZanPageUrl() {
        YouZanManager.ensureSdkInit(this, new Runnable() {
            @Override
            public void run() {
                // The first load uses the fixed order list URL. After that the current page is
                // reloaded, so a refresh stays on whatever page the user navigated to.
                if (TextUtils.isEmpty(mBinding.youzanWebview.webView.getUrl())) {
                    mBinding.youzanWebview.webView.loadUrl("https://orders-shop.example/wsctrade/order/list?sub_kdt_id=171585218&kdt_id=171585218&type=all");
                } else {
                    mBinding.youzanWebview.webView.reload();
                }
            }
        }, () -> {});
    }

    @Override
    public void onFinish(View view) {
        //返回处理
        if (mBinding.youzanWebview.getRoot().getVisibility() == View.VISIBLE) {
            String url = mBinding.youzanWebview.webView.getUrl();
            // On the pay result confirm page, back closes the activity instead of stepping back
            // through web history.
            boolean payResultFlag = !TextUtils.isEmpty(url) && url.startsWith("https://orders-shop.example/wsctrade/order/pay-result-confirm");
            if (mBinding.youzanWebview.webView.canGoBack() && !payResultFlag) {
                mBinding.youzanWebview.webView.goBack();
            } else {
                super.onFinish(view);
            }

        } else {
            super.onFinish(view);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through onFinish so it uses the same web history handling.
        onFinish(mBinding.getRoot());
    }


    /**
     * 启动界面
     */
    public static void toActivity(Activity activity) {
        // The start is skipped if the caller is already finishing or destroyed.
        if (activity.isDestroyed() || activity.isFinishing())
            return;

        activity.startActivity(new Intent(activity, MyOrdersActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinding may be null if onCreate did not reach inflation.
        if (mBinding != null) mBinding.youzanWebview.webView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view's resume and pause follow the activity's lifecycle.
        if (mBinding != null) mBinding.youzanWebview.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding != null) mBinding.youzanWebview.webView.onPause();
    }
}
