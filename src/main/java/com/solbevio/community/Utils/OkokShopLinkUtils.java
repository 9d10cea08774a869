/*
 * Opens shop and product pages in the in-app browser that suits the URL or the account's shop
 * setting, and runs a purchase through Alipay or WeChat Pay. For payment, to199Pay shows a dialog
 * and checks that the chosen wallet app is installed, then aliPay or wxPay asks the server for
 * order data. Alipay's blocking payV2 call runs on a worker thread, the WeChat request is sent
 * from the main thread, and every toast is posted to the main looper.
 */
package com.solbevio.community.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.PayTypeDialog;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.vip.bean.WxPayConfigBean;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;
import com.solbevio.community.newCommunity.activity.WeimobActivity;
import com.solbevio.mutual.model.AlipayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class OkokShopLinkUtils {
    private static final String TAG = "OkokShopLinkUtils";
    public static final int PAY_CODE = 1;

    /**
     * youzan.com and weimob.com links open their own activities; any other URL goes to
     * WebBrowerActivity with -1 as its last argument.
     */
    public static void toGoodPage(FragmentActivity context, String url, String title) {
        LogUtil.i(TAG, "toGoodPage : " + url);
        if(context == null || TextUtils.isEmpty(url)) return;
        if(url.contains("youzan.com")){
            YouZanManager.toYouZhanBrowerActivity(context,url,title);
        }else if(url.contains("weimob.com")){
            WeimobActivity.startWeimobActivity(context, url, title);
        }else {
            WebBrowerActivity.startWebBrowerActivity(context,url, title,-1);
        }
    }

    /**
     * Returns without showing the dialog if the activity is finishing or destroyed. The wallet
     * app's package is checked before a payment helper is called; if the app is missing, only a
     * toast is shown and no server request is made.
     */
    public static void to199Pay(Activity context) {
        if(context == null || context.isFinishing() || context.isDestroyed()) return;
        new PayTypeDialog(context, true, false, new PayTypeDialog.Callback() {
            @Override
            public void onConfirm(VipManager.PayType payType) {
                if (payType.equals(VipManager.PayType.ALI)) {
                    if (ActivityUtil.checkIfAppPackageInstalled(context,"com.eg.android.AlipayGphone")){
                        aliPay(context);
                    }else {
                        Toast.makeText(context, R.string.alipay_not_installed_tips, Toast.LENGTH_SHORT).show();
                    }
                } else if (payType.equals(VipManager.PayType.WX)) {
                    if (ActivityUtil.checkIfAppPackageInstalled(context,"com.tencent.mm")) {
                        wxPay(context);
                    }else {
                        Toast.makeText(context, R.string.wx_not_installed_tips, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }).showDialog();
    }

    private static void aliPay(Activity activity) {
        if(activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        // Created here so the server callbacks and the worker thread, which may not run on the
        // main thread, can post toasts back to it.
        Handler mMainHandler = new Handler(Looper.getMainLooper());
        ApiImpl api = new ApiImpl(activity.getApplicationContext());
        api.requestIllegalScale199Alipay(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "requestAlipay data : " + data);
                // A null response body is treated as a payment error. Otherwise its string form is
                // passed to the SDK unchanged as the order string.
                if (data == null){
                    mMainHandler.post(()->{
                        Toast.makeText(activity, R.string.pay_exception_2, Toast.LENGTH_SHORT).show();
                    });
                    return;
                }
                String orderInfo = data.toString();
                ThreadUtil.executeThread(new Runnable() {
                    @Override
                    public void run() {
                        // 支付宝支付
                        EnvUtils.setEnv(HttpsEngine.IS_HTTPS ? EnvUtils.EnvEnum.ONLINE :
                                EnvUtils.EnvEnum.PRE_SANDBOX);
                        // payV2 blocks until the user finishes or leaves the payment, so it must
                        // stay off the main thread. The environment is set just before the call:
                        // online when HttpsEngine.IS_HTTPS is true, sandbox otherwise.
                        Map<String, String> payMap = new PayTask(activity).payV2(orderInfo, true);
                        LogUtil.i(TAG, "Alipay result : " + payMap);
                        AlipayResult payResult = new AlipayResult(payMap);
                        payResult.getResult();
                        final String resultStatus = payResult.getResultStatus();
                        final Activity resultActivity = activity;
                        mMainHandler.post(()->{
                            // Only status 9000 counts as success; any other status, or a null one,
                            // shows the failure toast.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                Toast.makeText(resultActivity, R.string.pay_success_2, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(resultActivity, R.string.pay_fail_2, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(String exceptionMessage, int responseCode) {
                // The server's failure message is shown to the user as it is.
                LogUtil.i(TAG, "requestAlipay msg : " + exceptionMessage + " code : " + responseCode);
                mMainHandler.post(()->{
                    Toast.makeText(activity, exceptionMessage, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private static void wxPay(Activity activity) {
        if(activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        Handler mMainHandler = new Handler(Looper.getMainLooper());
        // The application context outlives the activity, and the WeChat API instance is created
        // with it.
        final Context context = activity.getApplicationContext();
        ApiImpl api = new ApiImpl(context);
        api.requestIllegalScale199Wxpay(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "requestWxpay data : " + data);
                if (data == null){
                    mMainHandler.post(()->{
                        Toast.makeText(activity, R.string.pay_exception_2, Toast.LENGTH_SHORT).show();
                    });
                    return;
                }
                // The response is mapped onto WxPayConfigBean. Every PayReq field below is copied
                // from it, so the server response must carry all seven values.
                WxPayConfigBean wxPayConfigBean = JsonMapper.fromJson(data, WxPayConfigBean.class);
                ThreadUtil.executeThread(new Runnable() {
                    @Override
                    public void run() {
                        // 微信支付
                        mMainHandler.post(()->{
                            // Runs on the main thread through the posted task. The app is
                            // registered before sendReq, and the payment outcome is not handled in
                            // this code.
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
                            wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            PayReq req = new PayReq();
                            req.appId = wxPayConfigBean.getAppid();
                            req.partnerId = wxPayConfigBean.getPartnerId();
                            req.prepayId = wxPayConfigBean.getPrepayId();
                            req.packageValue = wxPayConfigBean.getPackageValue();
                            req.nonceStr = wxPayConfigBean.getNonceStr();
                            req.timeStamp = wxPayConfigBean.getTimeStamp();
                            req.sign = wxPayConfigBean.getSign();
                            wxapi.sendReq(req);
                        });
                    }
                });
            }

            @Override
            public void onFailure(String exceptionMessage, int responseCode) {
                LogUtil.i(TAG, "requestWxpay msg : " + exceptionMessage + " code : " + responseCode);
                mMainHandler.post(()->{
                    Toast.makeText(activity, exceptionMessage, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Account.isYouZhanShopEnable chooses between two storefronts. toShopHomePage and
     * toPurchaseCodePage use the same check, each with its own pair of fixed URLs and an empty
     * title.
     */
    public static void toBuyRope(FragmentActivity activity) {
        if(activity == null) return;
        if(Account.getInstance(activity.getApplicationContext()).isYouZhanShopEnable()){
            YouZanManager.toYouZhanBrowerActivity(activity,"https://cashier.shop.example/pay/goods_order?alias=rope","");
        }else {
            WebViewUtils.startWebActivity(activity,"https://rope.shop.example/goods/detail?id=1","");
        }
    }

    /**
     * Accepts a plain Context rather than an activity; the application context is used only to
     * read the account setting.
     */
    public static void toShopHomePage(Context context) {
        if(context == null) return;
        if(Account.getInstance(context.getApplicationContext()).isYouZhanShopEnable()){
            YouZanManager.toYouZhanBrowerActivity(context,"https://home.shop.example/showcase/homepage","");
        }else {
            WeimobActivity.startWeimobActivity(context,"https://retail.shop.example/shop/index","");
        }
    }

    /**
     * Uses the same storefront check as toShopHomePage, opening a purchase code page on whichever
     * storefront is chosen.
     */
    public static void toPurchaseCodePage(Context context) {
        if(context == null) return;
        if(Account.getInstance(context.getApplicationContext()).isYouZhanShopEnable()){
            YouZanManager.toYouZhanBrowerActivity(context,"https://home.shop.example/feature/purchase-code","");
        }else {
            WeimobActivity.startWeimobActivity(context,"https://cms.shop.example/design?pageid=1","");
        }
    }

}
