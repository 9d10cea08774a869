/*
 * Shows the health profile page in a WebView and reloads it when weight, plan or body measurement
 * data changes elsewhere in the app. The static launcher refuses to open the screen without a
 * network connection and shows a toast instead. onCreate builds the page address with the session
 * token in initData, and initView then configures and loads the WebView. observeModels subscribes
 * to three LiveDataBus channels, each of which calls the page's reloadData script. The page can
 * call back into the activity through the "app" JavaScript interface.
 */
package com.solbevio.btcontrol.archives;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityHealthArchivesBinding;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.HeadInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomToast2;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.Utils.H5RedirectUtil;

import java.net.URLDecoder;

public class ArchivesActivity extends SimpleActivity {
    private static final String TAG = "ArchivesActivity";
    private String loadUrl;
    private FragmentActivity context;
    private ActivityHealthArchivesBinding binding;

    /**
     * Does nothing when given a null activity, so callers may pass one without checking it first.
     */
    public static void startActivity(FragmentActivity context) {
        if (context == null) {
            return;
        }
        boolean isNet = NetWorkUtil.isNetworkConnected(context.getApplicationContext());
        if (!isNet) {
            CustomToast2.showToast(context, context.getString(R.string.net_error_tips), Toast.LENGTH_SHORT);
            return;
        }
        context.startActivity(new Intent(context, ArchivesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityHealthArchivesBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        initData();
        observeModels();
    }

    /**
     * The observers are bound to this activity's lifecycle, so reloads stop once it is destroyed
     * and no manual removal is needed.
     */
    private void observeModels(){
        LiveDataBus.get().with("WEIGHT_ENTITIES_UPDATE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only a weight entity with a positive id triggers a reload; any other payload on
                // this channel is ignored.
                if(o instanceof WeightEntity){
                    WeightEntity rwe=(WeightEntity) o;
                    if(rwe.getId()>0){
                        binding.webview.evaluateJavascript("javascript:reloadData()", null);
                    }
                }
            }
        });
        LiveDataBus.get().with("PLAN_CHANGED_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.webview.evaluateJavascript("javascript:reloadData()", null);
            }
        });
        LiveDataBus.get().with("BODY_ROUND_UPDATE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.webview.evaluateJavascript("javascript:reloadData()", null);
            }
        });
    }
    /**
     * Builds loadUrl as a base address plus a query. The production base is used when
     * HttpsEngine.IS_HTTPS is true; otherwise the test host is used and is_debug=1 follows the
     * token. initView must run after this, because it both logs and loads loadUrl.
     */
    private void initData() {
        boolean isPRO = HttpsEngine.IS_HTTPS;
        HeadInfo mHeadInfo = Config.getInstance(context).getHeadInfo();
        StringBuilder mPersonUrl = new StringBuilder();
        String basicUrl = "https://h5.health-cloud.example/okok/healthProfile/index.html";
        if (!isPRO) {
            basicUrl = HttpsEngine.H5_TEST_URL + "ipa/healthProfile/index.html";
        }
        // The token goes first because it opens the query with '?', and is_debug then follows with
        // '&'.
        mPersonUrl.append("?token=" + mHeadInfo.getToken());
        if (!isPRO) {
            mPersonUrl.append("&is_debug=1");
        }
        loadUrl = basicUrl + mPersonUrl;
        initView();
    }

    private void initView() {
        binding.backImg.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> finish()));
        // Clears the progress WebView's background so that only the loading GIF shows over the
        // page.
        binding.webProgressbar.setBackgroundColor(0);
        binding.webProgressbar.getBackground().setAlpha(0);
        // 只记录不含token的地址
        LogUtil.i(TAG, "开始加载健康档案地址:" + loadUrl.split("\\?")[0]);
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // Exposes this activity to page scripts under the name app, which makes
        // performClickMessage callable from JavaScript.
        binding.webview.addJavascriptInterface(this, "app");
        binding.webview.loadUrl(loadUrl);
        // setProgressBar runs right after loadUrl to show the loading overlay, and onPageFinished
        // below hides it again.
        setProgressBar();
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String mWebUrl) {
                // Links that H5RedirectUtil recognises are handled natively and not loaded here;
                // all others fall through to the default WebView handling.
                if (H5RedirectUtil.toRedirect(context, mWebUrl)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, mWebUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webProgressbar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * Called from page JavaScript on a WebView thread rather than the main thread. It logs the raw
     * message and URL-decodes it as UTF-8, and any decode error is only printed.
     */
    @JavascriptInterface
    public void performClickMessage(String id) {
        LogUtil.i(TAG, "接收到js数据：" + id);
        try {
            id = URLDecoder.decode(id, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setProgressBar() {
        // Skips the work when the activity is already going away, since touching its views then
        // serves no purpose.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        binding.webProgressbar.setVisibility(View.VISIBLE);
        String url = "<HTML><body style=\'background-color: transparent\'><div style=\'background-color: transparent\' align=center><IMG style=\'background-color: transparent\' " +
                "src='file:///android_asset/load.gif'/></div></body></html>";
        // Renders a small transparent HTML page that centres the bundled load.gif asset, which
        // gives an animated loading indicator.
        binding.webProgressbar.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        binding.webview.setVisibility(View.VISIBLE);
    }

}
