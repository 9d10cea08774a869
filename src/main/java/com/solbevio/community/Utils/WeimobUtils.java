/*
 * Signs the app's main role in to a remote platform's open API so that an embedded web view SDK
 * gets an app ticket, and signs it out again. Login is a two-step asynchronous chain: an access
 * token is fetched through HttpsHelper, then the account's profile is posted with OkHttp, and the
 * outcome reaches the one stored callback through a Handler. Static state is shared by all
 * callers. isLogin short-cuts repeated logins, and loginGeneration is bumped on logout so that
 * replies to an earlier login are dropped.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.weimob.WeimobLogin;
import com.solbevio.code.model.weimob.WeimobLoginSuccess;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 微盟平台自动登录
 */

public class WeimobUtils {

    /**
     * Set only after a login reply with data arrives for the current generation; loginOut clears
     * it.
     */
    public static boolean isLogin;
    /**
     * Each login step captures this value and compares it when its reply arrives; it is volatile
     * so that the OkHttp callback thread sees an increment made by loginOut.
     */
    private static volatile int loginGeneration;
    public static final String WEIMOB_LOGIN_PATH = "https://dopen.weimob.com/api/1_0/janus/core/login?accesstoken=";
    public static final String WEIMOB_LOGINOUT_PATH = "https://dopen.weimob.com/api/1_0/janus/core/logout?accesstoken=";
    /**
     * Holds the most recent caller of login. A later login call replaces it, so any result still
     * in flight is reported to the newer caller; failures of loginOut's token fetch are also
     * reported here.
     */
    public static HttpsEngine.HttpsCallback callback;
    /**
     * One client is shared by the login and logout requests.
     */
    private static OkHttpClient client = new OkHttpClient();
    private static final String TAG = "WeimobUtils";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void login(final Context context, HttpsEngine.HttpsCallback callback) {

        // Stored before the isLogin check, so even an immediate success leaves this caller as the
        // target of later handler messages.
        WeimobUtils.callback = callback;

        if (isLogin) {
            callback.onSuccess("");
            return;
        }
        // Captured now and checked when the token arrives, so a loginOut in between stops the
        // chain.
        final int generation = loginGeneration;
        HttpsEngine.HttpsCallback weimobAcc = new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {

                // A null token result, or one that arrives after a logout, ends here without
                // notifying the stored callback.
                if (result != null && generation == loginGeneration) {
                    // The token response is read as a map, and only its token entry is used for
                    // the login request.
                    LinkedHashMap user = JsonMapper.fromJson(result, LinkedHashMap.class);
                    loginWeimob(context, (String) user.get("token"));
                }
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                if (WeimobUtils.callback != null) {
                    WeimobUtils.callback.onFailure(msg, statusCode);
                }
            }
        };
        HttpsHelper.getInstance(context).weimobAccessToken(weimobAcc);


    }

    private static void loginWeimob(final Context context, String httpsToken) {
        // Uses the main role rather than the current one, so the remote account stays the same
        // whichever role is selected.
        RoleInfo info = Account.getInstance(context).getMainRoleInfo();
        WeimobLogin weimobLogin = new WeimobLogin();
        weimobLogin.setOpenUserId("" + info.getAccount_id());
        weimobLogin.setNickname("" + info.getAccount_id());
        // With no icon path the head URL is empty; otherwise it is HttpsEngine.IMAGE_URL followed
        // by icon/ and the path.
        weimobLogin.setHeadurl(info.getIcon_image_path() == null ? "" : HttpsEngine.IMAGE_URL + "icon/" + info.getIcon_image_path());
        weimobLogin.setTelephone("");
        // Captured again for this request, since loginOut may have run while the token was being
        // fetched.
        final int generation = loginGeneration;
        RequestBody body = RequestBody.create(JSON, JsonMapper.toJson(weimobLogin));
        Request request = new Request.Builder()
                .url(openApi(WEIMOB_LOGIN_PATH) + httpsToken)
                .addHeader("Content-Type", "application/json")
                .post(body)
                .build();
        // enqueue runs its callbacks on an OkHttp worker thread, so results are posted to handler
        // instead of calling the callback directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network error is reported the same way as a rejected login.
                Message msg = handler.obtainMessage();
                msg.what = 0;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An unsuccessful response, one without data, or one that arrives after a logout
                // reports a failure through handler, and isLogin stays false.
                try {
                    if (response.isSuccessful()) {
                        WeimobLoginSuccess login = JsonMapper.fromJson(response.body().string(), WeimobLoginSuccess.class);
                        if (login != null && login.getData() != null && generation == loginGeneration) {
                            // Set on the worker thread before the message is posted, so a login
                            // call made after this sees isLogin as true and succeeds at once.
                            isLogin = true;
                            Message msg = handler.obtainMessage();
                            msg.what = 1;
                            msg.obj = login.getData().getAppTicket();
                            handler.sendMessage(msg);
                            return;
                        }
                    }
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    handler.sendMessage(msg);
                } finally {
                    // Closed in finally so the connection is released on every path, including a
                    // parse exception.
                    response.close();
                }

            }
        });
    }

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that first loads
     * this class, and the callbacks are invoked there.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 marks a failed login (no answer, an error status, no data, or a logout since),
            // reported with code 10. Any other value carries the app ticket in obj.
            if (msg.what == 0) {
                if (callback != null) {
                    callback.onFailure("登录超时或登录失效", 10);
                }
            } else {
                String ts = (String) msg.obj;
                LogUtil.i(TAG, "+ticket++");
                // The ticket is handed to the web view SDK before the caller is told, so the
                // caller can load pages that need it right away.
                WebViewSdk.getInstance().setAppTicket(ts);
                callback.onSuccess("");
            }
        }
    };

    /** The open API's path at the address of the setting api.weimob.url (HttpsEngine.WEIMOB_API). */
    private static String openApi(String path) {
        // String.replace swaps every occurrence. Both path constants begin with the replaced
        // prefix; a path without it comes back unchanged.
        return path.replace("https://dopen.weimob.com/", HttpsEngine.WEIMOB_API);
    }

    public static void toSystemBrowser(Context context,String path){

    }
    public static void loginOut(final Context context) {
        // Bumped first so that any login reply still on its way fails its generation check and
        // cannot set isLogin back to true.
        loginGeneration++;
        isLogin = false;
        // Local state and cookies are cleared at once, before the remote logout starts and
        // whatever its outcome.
        WebViewSdk.getInstance().setAppTicket("");
        clearCash(context);
        HttpsEngine.HttpsCallback weimobAcc = new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {

                if (result != null) {
                    LinkedHashMap user = JsonMapper.fromJson(result, LinkedHashMap.class);
                    loginOutWeimob(context, (String) user.get("token"));
                }
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                if (callback != null) {
                    callback.onFailure(msg, statusCode);
                }
            }
        };
        HttpsHelper.getInstance(context).weimobAccessToken(weimobAcc);
    }

    /**
     * Removes session cookies and all other web view cookies; any exception is printed and
     * swallowed, so logout continues.
     */
    public static void clearCash(Context context) {
        try {
            CookieSyncManager.createInstance(context.getApplicationContext());  // 创建CookieSyncManager实例
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookies(null);  // 清除会话Cookie
            cookieManager.removeAllCookie();  // 清除所有Cookie
            cookieManager.flush();  // 立即写入存储
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts only the main role's open user id. The reply is only closed, and network errors
     * produce no callback.
     */
    private static void loginOutWeimob(final Context context, String httpsToken) {
        RoleInfo info = Account.getInstance(context).getMainRoleInfo();
        WeimobLogin weimobLogin = new WeimobLogin();
        weimobLogin.setOpenUserId("" + info.getAccount_id());
        RequestBody body = RequestBody.create(JSON, JsonMapper.toJson(weimobLogin)
        );
        Request request = new Request.Builder()
                .url(openApi(WEIMOB_LOGINOUT_PATH) + httpsToken)
                .addHeader("Content-Type", "application/json")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.isSuccessful();
                // Closing the response releases its connection back to the shared client.
                response.close();

            }
        });

    }
}
