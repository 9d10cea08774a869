/*
 * Bridges a WebView page to native features: methods marked @JavascriptInterface let the page's
 * JavaScript open a share dialog for a remote image, start a purchase for a product id, clear the
 * WebView's back history, or read a JSON table of collected device information. Bridge calls
 * arrive on a WebView background thread, so each step that touches views, dialogs or toasts is
 * posted to mMainHandler. A purchase goes from payWithProductId to toBuy, which shows a pay-type
 * picker. The choice then goes to confirmAliPay or confirmWxPay, which fetch an order from the
 * server and hand it to the matching payment SDK.
 */
package com.solbevio.mutual.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.shareSDK.ShareImp;
import com.solbevio.code.code.util.DeviceInfoUtils;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.PayTypeDialog;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.vip.bean.WxPayConfigBean;
import com.solbevio.code.model.JsHelpEntitty;
import com.solbevio.mutual.model.AlipayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the hosting activity and WebView for its whole life. The activity is the context for
 * dialogs, toasts and both payment SDKs, and it is finished after a successful Alipay payment.
 */
public class AndroidForJs {

    private static final String TAG = "AndroidForJs";

    private FragmentActivity mContext;
    private WebView mWebView;
    /**
     * Bound to the main looper, so runnables posted from bridge threads, network callbacks and
     * worker threads all run on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public AndroidForJs(FragmentActivity context, WebView webView) {
        this.mContext = context;
        this.mWebView = webView;
    }

    /**
     * Holds the share helper built by the most recent shareWithInfo call; each call replaces it.
     */
    ShareUtils shareUtils;

    /**
     * Expects a JSON object that maps onto JsHelpEntitty, with image URL, page URL, title and
     * content. The image is cached locally first because ShareUtils takes a file path, so the
     * dialog appears only after the async task succeeds. On failure nothing is shown and the page
     * is not told.
     */
    @JavascriptInterface
    public void shareWithInfo(String appJsonDataStr) {
        Log.e(TAG, "方法响应！！！！！！！！！" + appJsonDataStr);
        JsHelpEntitty helpEntitty = JsonMapper.fromJson(appJsonDataStr, JsHelpEntitty.class);
        new ImageLoad.getImageCacheAsyncTask(mContext, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // The cache task's result is cast to String and used as the local image path.
                String imgpath = (String) object;

                shareUtils = new ShareUtils(mContext, imgpath, helpEntitty.getUrl(), helpEntitty.getTitle(), helpEntitty.getContent());
                shareUtils.shareDialog();
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        }).execute(helpEntitty.getImageurl());
    }

    ShareImp.ShareListener shareListener = new ShareImp.ShareListener() {
        @Override
        public void shareSuccess() {
        }
    };

    /**
     * Entry point for purchases; a null id is dropped silently in toBuy.
     */
    @JavascriptInterface
    public void payWithProductId(String productId) {
        Log.e(TAG, "productId：" + productId);
        toBuy(productId);
    }

    /**
     * WebView methods must run on the UI thread, so the call is posted there. The null check
     * covers a bridge built without a WebView.
     */
    @JavascriptInterface
    public void clearWebHistory() {
        mMainHandler.post(() -> {
            if (mWebView != null) {
                mWebView.clearHistory();
                LogUtil.i(TAG, "clearWebHistory");
            }
        });
    }

    /**
     * Runs synchronously on the bridge thread and returns straight to JavaScript. Each row is a
     * five-string array in the order name, purpose, scene, collection status, content, matching
     * the DeviceInfoBeanForJs constructor. The list is serialized as a JSON array of arrays, and
     * the IMEI row always carries "/" as its content. If building or serializing throws, the empty
     * string is returned.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        String deviceInfoJson = "";
        try {
            List<String[]> stringList = new LinkedList<>();
            stringList.add(new String[]{"IP地址", "app安全运行和风险控制", "app安全运行和风险控制", "已收集", DeviceInfoUtils.getDeviceIP(mContext)});
            stringList.add(new String[]{"设备GSM网络类型", "安全运行和风险控制、兼容性判断", "安全运行和风险控制、兼容性判断", "已收集", DeviceInfoUtils.getDeviceGsmNetworkType(mContext)});
            stringList.add(new String[]{"IMEI", "安全运行和风险验证", "app安全运行和风险控制", "未收集", "/"});
            stringList.add(new String[]{"操作系统版本信息", "安全运行和风险控制、兼容性判断", "安全运行和风险控制、兼容性判断", "已收集", DeviceInfoUtils.getDeviceVersion()});
            stringList.add(new String[]{"设备型号", "兼容性判断", "app功能兼容性判断", "已收集", DeviceInfoUtils.getDeviceModel()});
            deviceInfoJson = JsonMapper.toJson(stringList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getDeviceInfo : " + deviceInfoJson);
        return deviceInfoJson;
    }

    /**
     * Shows the pay-type picker on the UI thread. ALI routes to Alipay and every other type routes
     * to WeChat Pay.
     */
    private void toBuy(String productId) {
        if (productId == null) {
            return;
        }
        mMainHandler.post(() -> new PayTypeDialog(mContext, true, false, new PayTypeDialog.Callback() {
            @Override
            public void onConfirm(VipManager.PayType eType) {
                if (eType.equals(VipManager.PayType.ALI)) {
                    confirmAliPay(productId);
                } else {
                    confirmWxPay(productId);
                }
            }
        }).showDialog());
    }

    //支付宝支付
    private void confirmAliPay(String productId) {
        // The loading dialog opened here is dismissed on every exit path: a null reply, a request
        // failure, and after the SDK returns any result.
        ApiImpl api = new ApiImpl(mContext);
        LoadDialogUtil.getInstance().showLoadDilog(mContext);
        api.requestAlipay(1.0f, "test", productId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "requestAlipay data : " + data);
                if (data == null) {
                    mMainHandler.post(() -> {
                        LoadDialogUtil.getInstance().dimissDilog();
                        Toast.makeText(mContext, "支付异常，请重试", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }
                // The reply's string form is the order string passed unchanged to payV2.
                final String orderInfo = data.toString();
                // payV2 blocks until the user finishes or leaves the payment flow, so it runs on a
                // worker thread and only the result handling is posted back to the UI.
                ThreadUtil.executeThread(new Runnable() {
                    @Override
                    public void run() {
                        // 测试环境给支付宝用
                        if (HttpsEngine.IS_HTTPS) {
                            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);//正式
                        } else {
                            EnvUtils.setEnv(EnvUtils.EnvEnum.PRE_SANDBOX);//日常
                        }
                        PayTask alipay = new PayTask(mContext);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        LogUtil.i(TAG, "Alipay result : " + result);
                        // AlipayResult wraps the SDK's result map; only resultStatus decides the
                        // branch below.
                        AlipayResult pay_result = new AlipayResult(result);
                        String resultInfo = pay_result.getResult();
                        final String resultStatus = pay_result.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        mMainHandler.post(() -> {
                            LoadDialogUtil.getInstance().dimissDilog();
                            if (TextUtils.equals(resultStatus, "9000")) {
                                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                                // On success, subscribers of the VIP_BUY_SUCCESS channel receive
                                // true. The hosting activity is then finished, which also closes
                                // the web page.
                                LiveDataBus.get().with("VIP_BUY_SUCCESS").postValue(true);
                                mContext.finish();
                            } else {
                                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "requestAlipay msg : " + msg + " code : " + code);
                mMainHandler.post(() -> {
                    LoadDialogUtil.getInstance().dimissDilog();
                    Toast.makeText(mContext, "支付异常，请重试", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    //微信支付
    private void confirmWxPay(final String productId) {
        // Unlike the Alipay path, no loading dialog is shown, so feedback is limited to toasts on
        // failure.
        ApiImpl api = new ApiImpl(mContext);
        api.requestWxpay(productId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "requestWxpay data : " + data);
                if (data == null) {
                    mMainHandler.post(() -> Toast.makeText(mContext, "支付异常，请重试", Toast.LENGTH_SHORT).show());
                    return;
                }
                // The reply must carry the fields of a WeChat PayReq: app id, partner id, prepay
                // id, package, nonce, timestamp and signature.
                final WxPayConfigBean wxPayConfigBean = JsonMapper.fromJson(data, WxPayConfigBean.class);
                ThreadUtil.executeThread(new Runnable() {
                    @Override
                    public void run() {
                        // Although scheduled from a worker thread, building and sending the
                        // request runs on the UI thread through mMainHandler.
                        mMainHandler.post(() -> {
                            // A new IWXAPI is created and registered on each payment. sendReq only
                            // hands the request to the WeChat app, and the payment outcome is not
                            // reported back to this method.
                            IWXAPI wxAPI = WXAPIFactory.createWXAPI(mContext, null);
                            wxAPI.registerApp("YOUR_WX_APP_ID");
                            PayReq req = new PayReq();
                            req.appId = wxPayConfigBean.getAppid();
                            req.partnerId = wxPayConfigBean.getPartnerId();
                            req.prepayId = wxPayConfigBean.getPrepayId();
                            req.packageValue = wxPayConfigBean.getPackageValue();
                            req.nonceStr = wxPayConfigBean.getNonceStr();
                            req.timeStamp = wxPayConfigBean.getTimeStamp();
                            req.sign = wxPayConfigBean.getSign();
                            wxAPI.sendReq(req);
                        });
                    }
                });
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "requestWxpay msg : " + msg + " code : " + code);
                mMainHandler.post(() -> Toast.makeText(mContext, "支付异常，请重试", Toast.LENGTH_SHORT).show());
            }
        });
    }

}
