/*
 * Static helpers used around background services and sharing: date formatting, turning an implicit
 * service intent into an explicit one, writing text to a file in the documents directory, an
 * ongoing notification, Wi-Fi control and the app name. The close-service filter and intent share
 * one action string. CloseServiceReceiver reacts to that action by calling onDestroy on the
 * service it was built with. A service that registers that receiver with getCloseServiceFilter is
 * reached by broadcasting getCloseBrodecastIntent.
 */
package com.solbevio.mutual.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.mutual.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class Utils {
    private static final String TAG = "Utils";
    public static final int MSG_LOCATION_START = 0;
    public static final int MSG_LOCATION_FINISH = 1;
    public static final int MSG_LOCATION_STOP = 2;
    public static final String TEMP_CHANNEL_NAME = "temperature";
    public static final String MOTION_CHANNEL_NAME = "movement";
    //温度后台统计Id
    public static final int TEMP_NOTY_ID = 5678;
    //运动后台统计id
    public static final int MOTION_NOTY_ID = 1234;
    private static String CLOSE_BRODECAST_INTENT_ACTION_NAME = "com.mhw.locationservice.CloseService";

    public static final String KEY_URL = "URL";
    public static final String URL_H5LOCATION = "file:///android_asset/location.html";
    /**
     * One formatter is shared by all formatUTC calls, and its pattern is changed on every call,
     * which is why formatUTC is synchronized.
     */
    private static SimpleDateFormat sdf;

    public synchronized static String formatUTC(long l, String strPattern) {
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy-MM-dd HH:mm:ss";
        }
        // The first call builds the formatter with the requested pattern and Locale.CHINA; later
        // calls only swap the pattern. If construction throws, sdf stays null, this call returns
        // the text "NULL", and the next call tries again.
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
            } catch (Throwable e) {
            }
        } else {
            sdf.applyPattern(strPattern);
        }
        return sdf == null ? "NULL" : sdf.format(l);
    }

    /**
     * 根据Service的Intent，获得能处理该Intent的Service的显式Intent
     * @param context
     * @param implicitIntent
     * @return
     */
    public static Intent getExplicitIntent(Context context, Intent implicitIntent) {
        // Apps targeting below Lollipop get the implicit intent back unchanged.
        if(context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.LOLLIPOP){
            // Method available in Lollipop and above
            return implicitIntent;
        }
        // 根据隐式Intent，查询出所有注册的该Service的封装了的组件信息
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(implicitIntent, 0);
        if (resolveInfos != null)
        Log.i(TAG, "++resolveInfo++" + resolveInfos.toString());else {
            Log.i(TAG, "++resolveInfo == null++");
        }
        // Returns null when no installed service matches, so callers must check before starting
        // the service.
        if (resolveInfos ==null || resolveInfos.isEmpty())
            return null;
        // When several services match, the first entry returned by the package manager is used.
        ResolveInfo serviceInfo = resolveInfos.get(0);
        // 获得Service所在应用的包名和类名
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        Log.i(TAG, "++packageName++" + packageName + "+++className+++" + className);
        ComponentName component = new ComponentName(packageName, className);
        // 通过ComponentName构造出Intent，可以直接在构造方法中传入
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);

        return explicitIntent;
    }


    /**
     * 保存文件
     *
     * @param content
     * @param strFilePath
     */
    public static void saveFile(String content, String strFilePath, boolean append) {
        try {
            //生成路径
            String path = FileUtil.getDiskDir(MyApplication.getContext(), Environment.DIRECTORY_DOCUMENTS);
            // strFilePath is relative to the documents directory and may contain subfolders, which
            // mkdirs creates before the empty file.
            File fl = new File(path+"/"+strFilePath);
            if (!fl.exists()) {
                File file = new File(fl.getParent());
                file.mkdirs();
                fl.createNewFile();
            }
            // 打开一个写文件器，构造函数中的第二个参数true表示以追加形式写文件
            FileOutputStream fs = new FileOutputStream(fl,append);
            try {
                // The text is encoded with the platform default charset. The finally block closes
                // the stream even if the write fails. Any I/O error is only printed, so callers
                // cannot tell whether the save worked.
                byte[] buffer = content.getBytes();
                fs.write(buffer);
            } finally {
                fs.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static IntentFilter getCloseServiceFilter(){
        return new IntentFilter(CLOSE_BRODECAST_INTENT_ACTION_NAME);
    }

    public static Intent getCloseBrodecastIntent(){
        return new Intent(CLOSE_BRODECAST_INTENT_ACTION_NAME);
    }


    public static Notification buildNotification(Context context, String name){
        Notification.Builder builder;
        // From Android O a channel is required. Its id is the package name, so every call uses the
        // same channel id, and name only sets the channel's label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = context.getPackageName();
            NotificationChannel channel = new NotificationChannel(channelId,
                    name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            //是否在桌面icon右上角展示小红点
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(context.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(context.getApplicationContext() );
        }
        // The notification is ongoing, with the app name as title and a fixed
        // running-in-background text. It is built and returned but not posted here.
        builder.setSmallIcon(R.mipmap.okok_logo)
                .setOngoing(true)  //设置通知不可侧滑取消
                .setContentTitle(getAppName(context))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        return builder.build();
    }

    public static void startWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Requests that Wi-Fi be turned on, then asks the manager to reconnect.
        wifiManager.setWifiEnabled(true);
        wifiManager.reconnect();
    }


    public static boolean isWifiEnabled(Context context) {
        WifiManager mWifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        return mWifiManager.isWifiEnabled();
    }



    public static String getManufacture(Context context) {
        // The context is not used; the value comes from the build constants.
        return android.os.Build.MANUFACTURER;
    }
    /**
     * 获取应用名称
     * @param context
     * @return
     */
    public synchronized static String getAppName(Context context)
    {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // labelRes is 0 when the label is a literal string rather than a resource, and the
            // lookup then throws. In that case the method returns null, as it does for any other
            // failure.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static class CloseServiceReceiver extends BroadcastReceiver {
        Service mService;

        public CloseServiceReceiver(Service service) {
            mService = service;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // A receiver built with a null service ignores the broadcast.
            if (mService == null)
               return;
            // On each matching broadcast, the service's own onDestroy is invoked directly from the
            // receiver.
            mService.onDestroy();

        }
    }
}
