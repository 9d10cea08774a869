/*
 * Wraps the HTTP bind and unbind calls for a device. The parameters come from the public fields of
 * a Builder, and the outcome is forwarded to the Builder's optional callback. Fill the fields
 * before calling; a null callback just drops the result.
 */
package com.solbevio.btcontrol.utils;

import android.app.Activity;
import android.content.Context;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;

public class DeviceOperator {

    public static void disBondDevice(Builder builder){
        // The helper is obtained from builder.activity, so that field must be set before calling.
        HttpsHelper.getInstance(builder.activity).disBondDevice(builder.mac, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if(builder.callback!=null){
                    builder.callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if(builder.callback!=null){
                    builder.callback.onFailure(msg,code);
                }
            }
        });
    }

    public static void bondDevice(Builder builder){
        // Binding sends the mac, type and product_id taken from the builder.
        HttpsHelper.getInstance(builder.activity).bondDevice(builder.mac, builder.type, builder.product_id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if(builder.callback!=null){
                    builder.callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if(builder.callback!=null){
                    builder.callback.onFailure(msg,code);
                }
            }
        });
    }

    public static class Builder{

        public Context context;
        public Activity activity;
        public HttpsEngine.HttpsCallback callback;

        public String mac;
        public int type;
        public int product_id;

        /**
         * Only one callback is kept; a second call replaces the first.
         */
        public void addCallBack(HttpsEngine.HttpsCallback callback){
            this.callback = callback;
        }
    }
}
