/*
 * Registers the device with the JPush service under tags and an alias built from the logged-in
 * account, and turns push delivery on or off. One shared instance holds the application context.
 * init resumes push and then queues the tag set and the alias as two messages on mHandler, which
 * sends each in a separate setAliasAndTags call. The two callbacks log the result; on code 6002,
 * while a network is connected, they requeue the same request for another try 60 s later.
 */
package com.solbevio.code.code.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.json.JsonProductInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 极光推送辅助类
 */
public class JpushHelper {

    public static final String PREFS_NAME = "JPUSH_EXAMPLE";
    public static final String PREFS_DAYS = "JPUSH_EXAMPLE_DAYS";
    public static final String PREFS_START_TIME = "PREFS_START_TIME";
    public static final String PREFS_END_TIME = "PREFS_END_TIME";
    public static final String KEY_APP_KEY = "JPUSH_APPKEY";

    private static final String TAG = "JPushHelper";
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    private Context context;
    /**
     * Created on the first getInstance call from the application context, so the helper holds no
     * Activity.
     */
    private static JpushHelper instance;

    private Account mAccount;

    public JpushHelper(Context ctx) {
        context = ctx;
        mAccount = Account.getInstance(ctx);
    }

    public static JpushHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new JpushHelper(ctx.getApplicationContext());
        }
        return instance;
    }

    /**
     * setTag and setAlias only queue messages, so the actual JPush calls run later on mHandler's
     * looper, after resumePush has returned.
     */
    public void init() {
        resumePush();
        setTag();
        setAlias();
    }

    public void resumePush() {
        if (JPushInterface.isPushStopped(context.getApplicationContext())) {
            JPushInterface.resumePush(context.getApplicationContext());
        }
    }

    /**
     * Acts only while push is running, and clears shown notifications together with stopping.
     */
    public void stopPush() {

        if (!JPushInterface.isPushStopped(context.getApplicationContext())) {
            JPushInterface.stopPush(context.getApplicationContext());
            JPushInterface.clearAllNotifications(context.getApplicationContext());
        }

    }

    /**
     * When no account is logged in, the set stays empty and that empty set is still sent.
     */
    public void setTag() {
        Set<String> tagSet = new LinkedHashSet<>();
        if (mAccount.isAccountLogined()) {//账号已登录
            DeviceManageTool manageTool = DeviceManageTool.getInstance(context);
            JsonProductInfo productInfo = (JsonProductInfo) manageTool.getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
            // Falls back to company id 1 when no weight-scale product info is found.
            tagSet.add("companyid_" + (productInfo != null ? productInfo.getCompany_id() : 1));
            tagSet.add("platform_android");
            // A version name of 2.3.1 becomes version_2_3_1, since isValidTagAndAlias rejects
            // dots. If the version cannot be read, only this tag is skipped.
            try {
                //版本号可能获取不到
                tagSet.add("version_" + PrefsUtil.getVersionName(context).replace(".", "_"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The main role's sex string maps to sex_1 or sex_2 for the two recognized values and
            // to sex_ for anything else.
            if (Account.getInstance(context).getMainRoleInfo().getSex().equals("男")) {
                tagSet.add("sex_1");
            } else if (Account.getInstance(context).getMainRoleInfo().getSex().equals("女")) {
                tagSet.add("sex_2");
            } else {
                tagSet.add("sex_");
            }
            // A nonzero service environment flag tags the device testing_, zero tags it prod_.
            if (HttpsEngine.getServiceEnverimentFlag() != 0) {
                tagSet.add("testing_");
            } else {
                tagSet.add("prod_");
            }
        }

        LogUtil.i(TAG, "tagset: " + tagSet.toString());
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
    }

    public void setAlias() {
        String alias2Set = "";
        Account.getInstance(context);
        // An account id of 0 leaves the alias empty; otherwise an id of 42 gives cuid_42.
        if (Account.getInstance(context).getAccountInfo().getId()!=0) {
            alias2Set = "cuid_" + Account.getInstance(context).getAccountInfo().getId();
        }
        LogUtil.i(TAG, "alias: " + alias2Set);
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias2Set));
    }


    /**
     * Accepts any number of letters, digits, underscores, hyphens and characters from the CJK
     * ideograph range, zero included; cuid_42 passes, version_2.3 fails on the dot.
     */
    public static boolean isValidTagAndAlias(String s) {
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that constructs the
     * helper; JPush calls and delayed retries run there.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.obj carries the alias string or the tag set depending on what, and each goes out
            // in its own call with the other argument null and its own callback.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtil.i(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(context.getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                case MSG_SET_TAGS:
                    LogUtil.i(TAG, "Set tags in handler.");
                    JPushInterface.setAliasAndTags(context.getApplicationContext(), null, (Set<String>) msg.obj, mTagsCallback);
                    break;

                default:
                    LogUtil.i(TAG, "Unhandled msg - " + msg.what);
            }
            // Returning true marks every message, unknown codes included, as handled.
            return true;
        }
    });
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            // Code 0 is logged as success. For 6002, which the log text treats as a timeout, the
            // alias returned to the callback is requeued as MSG_SET_ALIAS 60000 ms later, but only
            // if a network is connected at that moment. Any other code is only logged.
            switch (code) {
                case 0:
                    LogUtil.i(TAG, "Set tag and alias success");
                    break;

                case 6002:
                    LogUtil.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (isConnected(context.getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        LogUtil.i(TAG, "No network");
                    }
                    break;

                default:
                    LogUtil.i(TAG, "Failed with errorCode = " + code);
            }
        }

    };

    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            // Same handling as mAliasCallback, except that the retry requeues MSG_SET_TAGS with
            // the returned tag set.
            switch (code) {
                case 0:
                    LogUtil.i(TAG, "Set tag and alias success");
                    break;

                case 6002:
                    LogUtil.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (isConnected(context.getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        LogUtil.i(TAG, "No network");
                    }
                    break;

                default:
                    LogUtil.i(TAG, "Failed with errorCode = " + code);
            }
        }

    };

    /**
     * With no active network the info is null and the result is false.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    // 得到JPush的具体描述信息
    public static String printBundle(Bundle bundle) {
        // Builds one line per key, each starting with a newline. The notification id is read as an
        // int, the connection-change flag as a boolean, and every other key as a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
