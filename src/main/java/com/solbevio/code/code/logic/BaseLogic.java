/*
 * Base for request logic objects. Each instance holds a context, the shared HttpsHelper and a
 * main-thread Handler that drives one loading dialog. The constructor posts message 0 so the
 * dialog is built on the main thread; loadding posts 1 to show it and loadOver posts 2 to dismiss
 * it, all through the same main-looper queue. BaseHttpsCallback wraps a caller's callback, toasts
 * failures and calls loadOver after either outcome. The static show methods post a toast to the
 * main thread from any thread.
 */
package com.solbevio.code.code.logic;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.solbevio.code.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.LoadDialog;

public class BaseLogic {

    protected Context context;
    protected HttpsHelper mHelper;
    private int reqCount;

    public int getReqCount() {
        return reqCount;
    }

    public void setReqCount(int reqCount) {
        this.reqCount = reqCount;
    }

    public BaseLogic(Context context) {
        this.context = context;
        mHelper = HttpsHelper.getInstance(context);
        // Bound to the main looper, so the dialog is created, shown and dismissed on the UI thread
        // whichever thread calls loadding or loadOver. Message 0 creates the dialog, 1 shows it
        // and 2 dismisses it.
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 0){
                    LoadDialog.Builder dialogBuilder = new LoadDialog.Builder(context)
                            .setShowMessage(false);

                    mDialog = dialogBuilder.create();
                }else if(msg.what == 1){
                    try {
                        //判断当前activity是否已经被销毁
                        if (null != mDialog && !isActivityFinish() && !mDialog.isShowing()) {
                            mDialog.show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(msg.what == 2){
                    try {
                        if (null != mDialog && mDialog.isShowing()){
                            mDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        // Queued in the constructor ahead of any loadding call on this instance, so message 1
        // finds mDialog already created.
        handler.sendEmptyMessage(0);
    }


    public boolean isNetworkConnected() {
        return NetWorkUtil.isNetworkConnected(context);
    }

    public HttpsHelper getHttpsHelper() {
        return mHelper;
    }

    protected LoadDialog mDialog;

    protected Handler handler;

    public void loadding() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    public void loadOver() {
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * 定义方法检测当前Activity是否已经被销毁。
     */
    private boolean isActivityFinish(){
        if (context == null) {//需要确保context不为空
            return  true;
        }
        if (context instanceof Activity){
            // An Activity context counts as alive only when it is neither finishing nor destroyed.
            if (((Activity)context).isFinishing() || ((Activity) context).isDestroyed()){
                return true;
            }else{
                return false;
            }
        }else {//非activity场景按已结束处理
            return true;
        }
    }

    public static void show(Context context, String text) {
        creatHandler(context, text);
    }

    /**
     * Posts text to a new main-looper Handler so the toast appears on the UI thread. A String is
     * shown as is; anything else is cast to Integer and passed to the int form of
     * CustomToast.showToast, so another type would fail that cast. A null context or null text
     * returns without showing anything.
     */
    private static void creatHandler(final Context context, final Object text) {
        if (context == null || text == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.obj instanceof String) {
                    CustomToast.showToast(context, (String) msg.obj, Toast.LENGTH_SHORT);
                } else {
                    CustomToast.showToast(context, (Integer) text, Toast.LENGTH_SHORT);
                }
            }
        };
        Message message = new Message();
        message.obj = text;
        handler.sendMessage(message);
    }

    public static void show(Context context, int msgId) {
        creatHandler(context, msgId);
    }

    /**
     * An inner class, so it uses the enclosing instance's context and loadOver. The no-argument
     * form only toasts failures and dismisses the dialog.
     */
    public class BaseHttpsCallback implements HttpsEngine.HttpsCallback {
        private HttpsEngine.HttpsCallback callback;

        public BaseHttpsCallback() {
        }

        public BaseHttpsCallback(HttpsEngine.HttpsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            if (callback != null) {
                callback.onSuccess(data);
            }
            // The dismiss message is queued after the wrapped callback returns, so the dialog is
            // still up while that callback runs.
            loadOver();
        }

        @Override
        public void onFailure(String msg, int code) {
            // Code 102 gets a fixed message instead of the server text. Any other failure is
            // toasted unless msg equals the handler132 string resource.
            if(code==102){
                show(context, "该号码未注册，您可以使用免密登录");
            }else if(!msg.equals(context.getString(R.string.handler132))){
                show(context, msg);
            }
            if (callback != null) {
                callback.onFailure(msg, code);
            }
            loadOver();
        }
    }
}
