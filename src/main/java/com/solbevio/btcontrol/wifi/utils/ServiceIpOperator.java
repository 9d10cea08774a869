/*
 * Puts the device-binding and server-address HTTP calls behind static methods driven by a Builder.
 * Each Builder-based method reads its arguments from the Builder and forwards them to HttpsHelper
 * or HttpData. It then passes success or failure on to the Builder's callback, and drops the
 * result when no callback was added. getBindWifiMessage works differently: it takes a plain
 * Context, stores the fetched scale record in Account and announces it through
 * WifiBroadCastManage.
 */
package com.solbevio.btcontrol.wifi.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpData;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.wifi.WifiScaleEntity;

public class ServiceIpOperator {

    private static final String TAG = "ServiceIpOperator";

    /**
     * Reads only builder.context and the callback.
     */
    public static void getServiceIP(final Builder builder) {
        HttpsHelper.getInstance(builder.context).getServiceIp(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object bean) {
                if (builder.callback != null) {
                    builder.callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (builder.callback != null) {
                    builder.callback.onFailure(msg, code);
                }
            }
        });
    }

    /**
     * Sends mac, product_id, sharecode and type from the Builder; the helper is obtained from
     * builder.context.
     */
    public static void bindWifiWeight(final Builder builder) {
        HttpsHelper.getInstance(builder.context).bindWifiWeight(builder.mac, builder.product_id, builder.sharecode, builder.type,new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object bean) {
                if (builder.callback != null) {
                    builder.callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (builder.callback != null) {
                    builder.callback.onFailure(msg, code);
                }
            }
        });
    }

    /**
     * Gets the helper from builder.activity rather than builder.context, so activity must be set
     * for this call.
     */
    public static void disBindWifiWeight(final Builder builder) {

        HttpsHelper.getInstance(builder.activity).disBindWifiWeight(builder.mac, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object bean) {
                if (builder.callback != null) {
                    builder.callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (builder.callback != null) {
                    builder.callback.onFailure(msg, code);
                }
            }
        });
    }

    /**
     * Also keyed on builder.activity; sends the device mac together with expiredAt.
     */
    public static void getSharecode(final Builder builder) {
        HttpsHelper.getInstance(builder.activity).getSharecode(builder.mac,builder.expiredAt,new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object bean) {
                if (builder.callback != null) {
                    builder.callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (builder.callback != null) {
                    builder.callback.onFailure(msg, code);
                }
            }
        });
    }

    /**
     * Returns at once when NetWorkUtil reports no connection; with no callback, callers see
     * results only through Account and the broadcast.
     */
    public static void getBindWifiMessage(final Context context) {
        LogUtil.i(TAG, "获取wifi秤");
        if (NetWorkUtil.isNetworkConnected(context)) {
            HttpsHelper.getInstance(context).getBindDeviceMessage(new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object bean) {
                    if (bean != null) {
                        LogUtil.i(TAG, "onSuccess：" + bean.toString());
                        // A null bean, or one JsonMapper cannot turn into a WifiScaleEntity,
                        // leaves the stored info unchanged and sends no broadcast.
                        WifiScaleEntity wifiScaleEntity = JsonMapper.fromJson(bean, WifiScaleEntity.class);
                        if (wifiScaleEntity != null) {
                            // The record is stored before the broadcast, which itself fires 500 ms
                            // later, so receivers reading Account find the new record.
                            Account.getInstance(context).setWifiScaleInfo(wifiScaleEntity);
                            //携带者此时有wifi秤的数据
                            WifiBroadCastManage.sendScaleInfoBroadCast(context, true);
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    if (!TextUtils.isEmpty(msg)) {
                        LogUtil.i(TAG, "onSuccess：msg" + msg + "+++code:" + code);
                    }

                    // Only failure code 506 clears the stored scale info; any other failure keeps
                    // the last record.
                    if (code == 506) {
                        Account.getInstance(context).setWifiScaleInfo(null);
                    }
                }
            });
        }
    }

    /**
     * Goes through HttpData.INSTANCE instead of HttpsHelper, so neither context nor activity is
     * read; mac and timeout come from the Builder.
     */
    public static void lockDevice(final Builder builder) {
        HttpData.INSTANCE.lockDevice(builder.mac,builder.timeout,new HttpData.HttpDataListner() {
            @Override
            public void onSuccess(Object bean) {
                if (builder.callback != null) {
                    builder.callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (builder.callback != null) {
                    builder.callback.onFailure(msg, code);
                }
            }
        });
    }

    /**
     * Helper comes from builder.context; only the mac is sent.
     */
    public static void unLockDevice(final Builder builder) {
        HttpsHelper.getInstance(builder.context).unLockDevice(builder.mac, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object bean) {
                if (builder.callback != null) {
                    builder.callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (builder.callback != null) {
                    builder.callback.onFailure(msg, code);
                }
            }
        });
    }

    /**
     * Mutable holder whose fields each operation reads selectively; which of context or activity
     * is needed depends on the operation.
     */
    public static class Builder {
        public Context context;
        public long expiredAt;
        public HttpsEngine.HttpsCallback callback;
        public String mac;
        public int product_id;
        public String sharecode;
        public int timeout;
        public Activity activity;
        public int type;
        public String foodIds;

        /**
         * A later call replaces the earlier callback.
         */
        public void addCallBack(HttpsEngine.HttpsCallback callback) {
            this.callback = callback;
        }

    }

}
