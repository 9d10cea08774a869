/*
 * Makes sure the TTAdSdk is started before use and reports the outcome on the main thread. If the
 * SDK already reports ready, success is posted at once. Otherwise TTAdSdk.start is called, and its
 * success or failure, with the SDK's own code and message, is forwarded through the same Handler.
 */
package com.solbevio.code.ad;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;

/**
 * @ClassName : CSJAdManager
 * @Description : 穿山甲通用执行
 */
public class CSJAdManager {
   private static final String TAG = "CSJAdManager";
   private static volatile Handler mMainHandler;

   //确保穿山甲打开SdkReady
   public static void ensureSDKReady(final AsyncCallback<Boolean> asyncCallback) {
       // The main-thread Handler is created on first use and kept in a static field for later
       // calls.
       if (mMainHandler == null) {
           mMainHandler = new Handler(Looper.getMainLooper());
       }
       if (TTAdSdk.isSdkReady()) {
           LogUtil.i(TAG, "++穿山甲SdkReady+");
           mMainHandler.post(() -> {
               if (asyncCallback != null) {
                   asyncCallback.onSuccess(true);
               }
           });
       } else {
           // No state is kept here; readiness is asked of TTAdSdk on each call, so a failed start
           // is retried the next time.
           TTAdSdk.start(new TTAdSdk.Callback() {
               @Override
               public void success() {
                   LogUtil.i(TAG, "++穿山甲start成功+");
                   mMainHandler.post(() -> {
                       if (asyncCallback != null) {
                           asyncCallback.onSuccess(true);
                       }
                   });
               }

               @Override
               public void fail(int code, String msg) {
                   LogUtil.i(TAG, "++穿山甲start失败+ code : " + code + "++ msg :" + msg);
                   mMainHandler.post(() -> {
                       if (asyncCallback != null) {
                           asyncCallback.onFail(code, msg);
                       }
                   });
               }
           });
       }
   }
}
