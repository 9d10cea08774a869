/*
 * Drives a VIP purchase screen. On a private background thread it fetches the account's VIP
 * status, product configuration and purchase codes, turns each product config into display
 * strings, and posts the results through LiveData for the UI to observe. The selected product is
 * shared between that thread and the UI thread, and toBuyVip() reads it to start either an Alipay
 * or a WeChat payment. A finished Alipay payment calls loadData() again so the screen picks up the
 * new VIP state. Network and payment callbacks reach the main thread through mMainHandler to show
 * toasts.
 */
package com.solbevio.btcontrol.vip;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.vip.bean.PurchaseCodeBean;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.vip.PayTypeDialog;
import com.solbevio.code.code.vip.VipInfo;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.vip.VipProductInfo;
import com.solbevio.code.code.vip.bean.VipProductConfigBean;
import com.solbevio.code.code.vip.bean.WxPayConfigBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.mutual.model.AlipayResult;
import com.solbevio.community.Utils.WeimobUtils;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VipViewModel extends AndroidViewModel {

    private static final String TAG = "VipViewModel";

    private VipManager mVipManager;

    /**
     * Background thread that runs every loadData() task in order, so two reloads queued close
     * together run one after the other, never at once.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsynchandler;

    /**
     * Only stored and returned by its getter; nothing else in this class reads it.
     */
    private volatile boolean mVipPrivacyRead;

    /**
     * Written by loadData() on the background thread and by setSelectedVipProduct() on the UI
     * thread; volatile so each thread sees the other's latest write. It is null until a product
     * list loads or the UI sets one, and toBuyVip() does nothing while it is null.
     */
    private volatile VipProductInfo mSelectedVipProduct;

    /**
     * Null until the first loadData() task has run, so getRoleInfo() can return null right after
     * construction.
     */
    private volatile  RoleInfo mRoleInfo;

    /**
     * True when the purchase-code count from the latest load differs from the count stored for the
     * role at the previous load; starts as false.
     */
    private MutableLiveData<Boolean> mPurchaseCodeNewFlag = new MutableLiveData<>(false);


    /**
     * Holder posted through mVipStateInfo; loadData() fills a new instance each time rather than
     * changing the posted one, so an object already given to observers does not change.
     */
    public static class VipStateInfo {
        public VipInfo mVipInfo;
        public boolean vipValid;
        public List<VipProductInfo> mVipProducts;
    }

    /**
     * Starts with an empty holder whose fields are null and false, and getVipState() returns that
     * holder until the first load posts a filled one.
     */
    private MutableLiveData<VipStateInfo> mVipStateInfo = new MutableLiveData<>(new VipStateInfo());

    /**
     * Carries toasts, the Alipay reload and the WeChat request from callback and worker threads
     * back onto the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public VipViewModel(Application application) {
        super(application);
        mVipManager = VipManager.getInstance(application);
        // The thread must be started before getLooper() so the handler gets a live looper;
        // loadData() needs mAsynchandler, so it is called only after these lines.
        mAsyncThread = new HandlerThread("VipViewModel-Async");
        mAsyncThread.start();
        mAsynchandler = new Handler(mAsyncThread.getLooper());

        loadData();

        // The result is only logged; neither outcome changes any state here.
        weimobLogin();
    }

    private void weimobLogin(){
        WeimobUtils.login(getApplication(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                LogUtil.i(TAG,"weimobLogin success : " + object);
            }

            @Override
            public void onFailure(String error, int statusCode) {
                LogUtil.i(TAG,"weimobLogin fail : " + error + " code : " + statusCode);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mAsyncThread != null) {
            // quitSafely lets tasks that are already due finish and then stops the looper, so a
            // loadData() call after this point never runs.
            mAsyncThread.quitSafely();
        }
    }

    public void loadData() {
        Context context = getApplication();
        // The API calls below are synchronous, so they run on the background looper; results leave
        // only through postValue, which delivers them on the main thread.
        mAsynchandler.post(() ->
        {
            mRoleInfo = Account.getInstance(getApplication()).getMainRoleInfo();
            VipStateInfo vipStateInfo =  new VipStateInfo();
            if(vipStateInfo == null){
                vipStateInfo = new VipStateInfo();
            }
            ApiImpl api = new ApiImpl(getApplication());
            Object vipBean = api.getVipInfoSync(0);
            // Called before getVipInfo() and isVipValid() further down, which read from the same
            // manager.
            mVipManager.parseVipBean(vipBean);
            List<VipProductConfigBean> list = null;
            list = mVipManager.parseVipConfig(api.getVipConfigSync());
            List<VipProductInfo> productList = new ArrayList<>();
            if (list != null) {
                for (VipProductConfigBean bean : list) {
                    VipProductInfo info = new VipProductInfo();
                    // Per-day price is the current price over type times 31 days: a current price
                    // of 62 with type 2 gives 62 / 62 = 1.00. A type of 0 or less keeps 0 and
                    // skips the division.
                    float avgMonth = 0;
                    if (bean.getType() > 0) {
                        avgMonth = bean.getCurrentPrice() / (bean.getType() * 31f);
                    }
                    info.setAvgDayPrice("¥ " + DecimalFormatUtils.getTwo(avgMonth) + "/" + context.getString(R.string.day));
                    // The discount is current over original price, scaled by 10 for the tip: 30
                    // against 50 gives 0.6, shown as 6.0. Without a positive original price it
                    // stays 1 and shows as 10.0.
                    float discount = 1;
                    if (bean.getOriginalPrice() > 0) {
                        discount = bean.getCurrentPrice() / bean.getOriginalPrice();
                    }
                    info.setDiscountTitle(context.getString(R.string.vip_discount_tip, DecimalFormatUtils.getOne(10f * discount)));
                    info.setName(bean.getRemark());
                    info.setPrice("¥ " + DecimalFormatUtils.getTwo(bean.getCurrentPrice()));
                    info.setSrcPrice("¥ " + DecimalFormatUtils.getTwo(bean.getOriginalPrice()));
                    info.setBean(bean);
                    productList.add(info);
                    // With nothing selected, the first product becomes the selection. Otherwise
                    // the fresh object whose product id matches the old selection replaces it, so
                    // the choice survives a reload. If no id matches, the old object stays
                    // selected.
                    if (mSelectedVipProduct == null || mSelectedVipProduct.getBean() == null) {
                        mSelectedVipProduct = info;
                        mSelectedVipProduct.setSelected(true);
                    } else {
                        if (TextUtils.equals(mSelectedVipProduct.getBean().getProductid(), bean.getProductid())) {
                            mSelectedVipProduct = info;
                            mSelectedVipProduct.setSelected(true);
                        }
                    }
                }
            }
            vipStateInfo.mVipInfo = mVipManager.getVipInfo(mRoleInfo);
            vipStateInfo.vipValid = mVipManager.isVipValid();

            vipStateInfo.mVipProducts = productList;

            // Posted before the purchase-code request, so the product list appears without waiting
            // on that call.
            mVipStateInfo.postValue(vipStateInfo);

            Object obj = api.getPurchaseCodes();
            // A failed call returns an ApiCallFailInfo object instead of throwing, so that result
            // and null are both skipped.
            if(!(obj instanceof ApiImpl.ApiCallFailInfo) && obj != null){
                // The untyped result is written out with Gson and read back with Jackson to get a
                // typed list.
                String json = new Gson().toJson(obj).toString();
                LogUtil.i(TAG, "getPurchaseCodes onSuccess json " + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        List<PurchaseCodeBean> resultBeans = JsonMapper.fromJson(json, new TypeReference<List<PurchaseCodeBean>>() {

                        });
                        int lastCount = Account.getInstance(context).getLastPurchaseCodeCount(mRoleInfo);
                        int newCount = 0;
                        if (resultBeans != null) {
                            newCount = resultBeans.size();
                        }
                        LogUtil.i(TAG, "getPurchaseCodes lastCount : " + lastCount  + " newCount : " + newCount);
                        // The new count is stored at once, so the flag is true only on the first
                        // load after the count changes. A parse exception leaves both the stored
                        // count and the flag as they were.
                        Account.getInstance(context).setLastPurchaseCodeCount(mRoleInfo,newCount);
                        mPurchaseCodeNewFlag.postValue(lastCount != newCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());

                    }
                }
            }
        });
    }

    public void observeVipState(LifecycleOwner owner, Observer<VipStateInfo> observer) {
        mVipStateInfo.observe(owner, observer);
    }

    /**
     * May return the initial empty holder, with null info and products, before the first load
     * finishes.
     */
    public VipStateInfo getVipState() {
        return mVipStateInfo.getValue();
    }

    public RoleInfo getRoleInfo(){
        return  mRoleInfo;
    }

    public boolean isVipPrivacyRead() {
        return mVipPrivacyRead;
    }

    public void setVipPrivacyRead(boolean mVipPrivacyRead) {
        this.mVipPrivacyRead = mVipPrivacyRead;
    }

    public String getSelectedPrice() {
        // Returns an empty string instead of null when nothing is selected.
        if (mSelectedVipProduct == null) return "";
        return mSelectedVipProduct.getPrice();
    }

    public void setSelectedVipProduct(VipProductInfo vipProduct) {
        mSelectedVipProduct = vipProduct;
    }

    public VipProductInfo getSelectedVipProduct() {
        return mSelectedVipProduct;
    }

    /**
     * Does nothing if no product is selected or the product has no config bean. Plan type 0 lets
     * the user choose Alipay or WeChat in a dialog; any other plan type goes straight to Alipay.
     */
    public void toBuyVip(final Activity activity) {
        if (mSelectedVipProduct == null) return;
        VipProductConfigBean bean = mSelectedVipProduct.getBean();
        if (bean == null) return;
        if (bean.getPlanType() == 0) {
            new PayTypeDialog(activity, true, false, new PayTypeDialog.Callback() {
                @Override
                public void onConfirm(VipManager.PayType type) {
                    if (type.equals(VipManager.PayType.ALI)) {
                        confirmAliPay(activity, bean);
                    } else if (type.equals(VipManager.PayType.WX)) {
                        confirmWxPay(activity, bean);
                    }
                }
            }).showDialog();
        } else {
            confirmAliPay(activity, bean);
        }
    }

    private void confirmAliPay(final Activity activity, VipProductConfigBean productConfigBean) {

        ApiImpl api = new ApiImpl(getApplication());
        // The server answers with the order string for the SDK; a null answer is treated the same
        // as onFailure and shows the exception toast.
        api.requestAlipay(productConfigBean.getCurrentPrice(), productConfigBean.getRemark(), productConfigBean.getProductid(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {

                LogUtil.i(TAG, "requestAlipay data : " + object);

                if (object == null) {
                    mMainHandler.post(() ->
                            Toast.makeText(activity, R.string.pay_exception, Toast.LENGTH_SHORT).show());
                    return;
                }
                final String orderInfo = object.toString();
                // payV2 blocks until the Alipay flow ends, so it runs on a thread started through
                // ThreadUtil.
                ThreadUtil.executeThread(new Runnable() {
                    @Override
                    public void run() {
                        // The SDK environment follows HttpsEngine.IS_HTTPS, online when true and
                        // sandbox otherwise, and must be set before the PayTask is created.
                        EnvUtils.setEnv(HttpsEngine.IS_HTTPS ? EnvUtils.EnvEnum.ONLINE : EnvUtils.EnvEnum.PRE_SANDBOX);
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        LogUtil.i(TAG, "Alipay result : " + result);
                        AlipayResult alipayResult = new AlipayResult(result);
                        alipayResult.getResult();
                        String resultInfo = alipayResult.getResultStatus();
                        mMainHandler.post(() -> {
                            // Only a status string equal to "9000" shows the success toast; any
                            // other status, including null, shows the failure toast. In both cases
                            // loadData() runs again to refresh the VIP state.
                            if (TextUtils.equals(resultInfo, "9000")) {
                                Toast.makeText(activity, R.string.pay_success, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, R.string.pay_fail, Toast.LENGTH_SHORT).show();
                            }
                            loadData();
                        });
                    }
                });
            }

            @Override
            public void onFailure(String error, int statusCode) {
                LogUtil.i(TAG, "requestAlipay msg : " + error + " code : " + statusCode);
                mMainHandler.post(() ->
                        Toast.makeText(activity, R.string.pay_exception, Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void confirmWxPay(final Activity activity, VipProductConfigBean productConfigBean) {

        ApiImpl api = new ApiImpl(getApplication());
        // Only the product id is sent for WeChat, whereas the Alipay request also sends the price
        // and remark.
        api.requestWxpay(productConfigBean.getProductid(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(final Object object) {

                LogUtil.i(TAG, "requestWxpay data : " + object);

                if (object == null) {
                    mMainHandler.post(() ->
                            Toast.makeText(activity, R.string.pay_exception, Toast.LENGTH_SHORT).show());
                    return;
                }

                // The response is mapped into WxPayConfigBean, whose fields are copied one to one
                // into the PayReq below.
                final WxPayConfigBean wxPayConfigBean = JsonMapper.fromJson(object, WxPayConfigBean.class);

                ThreadUtil.executeThread(new Runnable() {
                    @Override
                    public void run() {
                        // The worker thread only hops back to the main thread, where the WeChat
                        // API object is created, registered and sent the request; no toast or
                        // reload follows in this method.
                        mMainHandler.post(() ->
                        {
                            IWXAPI mIwxapi = WXAPIFactory.createWXAPI(getApplication(), null);
                            mIwxapi.registerApp("YOUR_WX_APP_ID");

                            PayReq payReq = new PayReq();
                            payReq.appId = wxPayConfigBean.getAppid();
                            payReq.partnerId = wxPayConfigBean.getPartnerId();
                            payReq.prepayId = wxPayConfigBean.getPrepayId();
                            payReq.packageValue = wxPayConfigBean.getPackageValue();
                            payReq.nonceStr = wxPayConfigBean.getNonceStr();
                            payReq.timeStamp = wxPayConfigBean.getTimeStamp();
                            payReq.sign = wxPayConfigBean.getSign();
                            mIwxapi.sendReq(payReq);
                        });
                    }
                });
            }

            @Override
            public void onFailure(String error, int statusCode) {
                LogUtil.i(TAG, "requestWxpay msg : " + error + " code : " + statusCode);
                mMainHandler.post(() ->
                        Toast.makeText(activity, R.string.pay_exception, Toast.LENGTH_SHORT).show());
            }
        });
    }


    public void observePurchaseCodeNewFlag(LifecycleOwner owner, Observer<Boolean> observer) {
        mPurchaseCodeNewFlag.observe(owner, observer);
    }

    /**
     * Each call seeds a new Random with the current time, so calls made in different milliseconds
     * give different text.
     */
    public String genVipOpenMarqueeText(){
        StringBuilder stringBuilder = new StringBuilder();
        Random random = new Random(System.currentTimeMillis());
        Context context = getApplication();

        String[] array = new String[]{
                context.getString(R.string.vip_type_1),
                context.getString(R.string.vip_type_2),
                context.getString(R.string.vip_type_3)
        };
        // Builds six entries, each made of "OK**", two random digits from 0 to 9, the
        // vip_open_mock text, one of the three type strings picked at random, the vip text and
        // eight spaces of padding.
        for (int i = 0 ; i < 6; i++){
            int r = random.nextInt(10);
            int r1 = random.nextInt(10);
            int index = random.nextInt(3);
            String rr = "OK**" + r + r1 + context.getString(R.string.vip_open_mock) + array[index] + context.getString(R.string.vip) + "        ";
            stringBuilder.append(rr);
        }
        return stringBuilder.toString();
    }

}
