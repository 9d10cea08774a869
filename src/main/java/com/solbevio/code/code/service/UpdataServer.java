/*
 * Downloads an app update APK in a started service and reports progress through a single
 * notification. onStartCommand reads the title resource id and the update info from the Intent,
 * builds the URL and the target file under the disk cache, posts a starting notification and hands
 * an updateRunnable to ThreadUtil. The runnable downloads through downloadUpdateFile, which
 * refreshes the same notification with progress, then sends one message to updateHandler. On
 * success the handler swaps the notification's tap action for an install Intent; on failure it
 * points to an update-failed or mandatory-upgrade page. The builder, notification and intent
 * fields are shared across these steps and replaced in place.
 */
package com.solbevio.code.code.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.json.JsonAppUpdateInfo;
import com.solbevio.btcontrol.activity.MandatoryUpgradeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class UpdataServer extends Service {

    private final static int DOWNLOAD_COMPLETE = 0;
    private final static int DOWNLOAD_FAIL = 1;
    private static final int NOTIFICATION_FLAG = 1818;
    private static int NOTI_ID = 0;

    /**
     * String resource id taken from the start Intent; it supplies both the notification title and
     * the APK file name.
     */
    private int titleId = 0;


    private File updateDir = null;
    private File updateFile = null;

    private String url;

    private NotificationManager updateNotificationManager = null;
    private Notification updateNotification = null;
    private Intent updateIntent = null;
    private PendingIntent updatePendingIntent = null;
    private Notification.Builder builder;
    private JsonAppUpdateInfo appInfo = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            titleId = intent.getIntExtra("titleId", 0);
            appInfo = (JsonAppUpdateInfo) intent.getSerializableExtra("JsonAppUpdateInfo");
            if (appInfo != null) {
                // Without update info, url keeps whatever an earlier start set, or stays null on
                // the first start.
                url = HttpsEngine.IMAGE_URL + "btweigh/apk/" + appInfo.getUrl();
            }
            LogUtil.i("UpdateServer", "下载地址:" + url);
            //创建文件
            updateDir = new File(FileUtil.getDiskCacheDir(this), "/solbevio/download/");
            updateFile = new File(updateDir.getPath(), getResources().getString(titleId) + ".apk");
            //创建通知
            updateNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            updateIntent = new Intent(this, (Class<?>) HttpsHelper.getSkipClassMap().get(HttpsHelper.SkipClass.UPDATE_NOTIFY));
            // Until the download ends, tapping the notification opens the UPDATE_NOTIFY class from
            // HttpsHelper's skip map.
            updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE);


            builder = new Notification.Builder(this);
            builder.setContentTitle(getString(titleId));
            builder.setSmallIcon(R.mipmap.icon);
            builder.setContentText(getString(R.string.settingAppDownStart));
            builder.setContentIntent(updatePendingIntent);


            updateNotification = builder.build();
            updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
            // The fixed id NOTIFICATION_FLAG is reused by every later notify, so progress,
            // completion and failure all replace this one entry.
            updateNotificationManager.notify(NOTIFICATION_FLAG, updateNotification);
            //开启一个新的线程去下载
            ThreadUtil.executeThread(new updateRunnable());
        }

        // The base Service implementation returns START_STICKY for current targets, so the system
        // may restart the service with a null Intent, which the check above skips.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Handed to ThreadUtil.executeThread. It creates the directory and file if needed, downloads,
     * and posts one result message to updateHandler.
     */
    class updateRunnable implements Runnable {

        /**
         * Obtained while the runnable is built in onStartCommand, from the handler the service
         * created on its main thread, so sendMessage delivers the result there.
         */
        Message message = updateHandler.obtainMessage();

        public void run() {
            try {
                if (!updateDir.exists())
                    updateDir.mkdirs();
                if (!updateFile.exists())
                    updateFile.createNewFile();

                long downloadSize = downloadUpdateFile(url, updateFile);
                if (downloadSize > 0) {
                    // 下载成功
                    message.what = DOWNLOAD_COMPLETE;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including the 404 thrown by downloadUpdateFile, becomes
                // DOWNLOAD_FAIL.
                message.what = DOWNLOAD_FAIL;
            }
            updateHandler.sendMessage(message);
        }
    }

    //下载函数
    public long downloadUpdateFile(String down_url, File file) throws Exception {

        // Returns the number of bytes written, and the caller treats a positive count as success.
        // The connection and streams are closed in finally even when an exception propagates.
        int down_step = 3;// 提示step
        int totalSize;// 文件总大小
        int downloadCount = 0;// 上次通知时记录的进度
        long updateCount = 0;// 已经下载的大小

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        HttpsURLConnection httpConnection = null;
        try {
            URL url = new URL(down_url);
            LogUtil.i("http", "WEB_IP: " + down_url);
            httpConnection = (HttpsURLConnection) url.openConnection();
            // A TLS context initialised with nulls uses the default key managers, trust managers
            // and random source.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            httpConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            // Asking for identity encoding keeps the server from compressing the body, so
            // getContentLength refers to the same bytes the loop reads.
            httpConnection.setRequestProperty("Accept-Encoding", "identity");
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(20000);
            totalSize = httpConnection.getContentLength();
            LogUtil.i("http" + httpConnection.getContentType(), "updateTotalSize: " + totalSize);
            // Only 404 is turned into an exception here; for other statuses of 400 and above,
            // HttpURLConnection's getInputStream throws an IOException itself.
            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }
            inputStream = httpConnection.getInputStream();
            // Append mode is off, so a file left from an earlier attempt is truncated rather than
            // added to.
            outputStream = new FileOutputStream(file, false);// 文件存在则覆盖掉
            byte buffer[] = new byte[1024 * 4];
            int readsize;
            while ((readsize = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readsize);
                updateCount += readsize;
                // 为了防止频繁的通知导致应用吃紧，百分比增加10才通知一次
                if (downloadCount == 0 || (int) (updateCount * 100 / totalSize) - 10 > downloadCount) {
                    downloadCount += down_step;
                    int progress = (int) (updateCount * 100 / totalSize);
                    LogUtil.i("http", "totalSize: " + updateCount);
                    showDownLoadProgress(progress, updateCount, totalSize);
                }
            }
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
        return updateCount;
    }


    //更新通知栏进度
    private void showDownLoadProgress(int progress, long currentSize, int totalSize) {

        // Each update builds a fresh RemoteViews, assigns it to the notification's contentView
        // field and re-notifies under the same id. The bar's maximum is the content length in
        // bytes and its value is the bytes written so far.
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.item_download_notice);
        contentView.setImageViewResource(R.id.download_image, R.mipmap.icon);
        contentView.setTextViewText(R.id.download_text, getString(R.string.settingAppDown) + progress + "%");
        updateNotification.contentView = contentView;
        contentView.setProgressBar(R.id.download_progress_horizontal, totalSize, (int) currentSize, false);
        updateNotificationManager.notify(NOTIFICATION_FLAG, updateNotification);
    }

    //更新处理
    private Handler updateHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    //点击安装
                    Uri uri = FileProvider.getUriForFile(UpdataServer.this, FileUtil.FILE_PROVIDER, updateFile);
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    updatePendingIntent = PendingIntent.getActivity(UpdataServer.this, 0, installIntent, PendingIntent.FLAG_IMMUTABLE);
                    // The builder still holds the icon from onStartCommand; only title, text and
                    // tap action change, so tapping the finished notification opens the installer.
                    builder.setContentTitle(getString(titleId));
                    builder.setContentText(getString(R.string.settingAppDownComplete));
                    builder.setContentIntent(updatePendingIntent);

                    updateNotification = builder.build();
                    updateNotification.defaults = Notification.DEFAULT_SOUND;

                    updateNotificationManager.notify(NOTIFICATION_FLAG, updateNotification);
                    break;
                case DOWNLOAD_FAIL:

                    //下载失败
                    if (appInfo != null) {
                        // A required value of "y" leads to the mandatory-upgrade screen; any other
                        // value opens the UPDATE_FAILED class from the skip map. Without update
                        // info, the UPDATE_NOTIFY intent from onStartCommand is reused.
                        if (appInfo.getRequired().equals("y")) {
                            /**判断是强制更新还是非强制更新 去相应的提示页面*/
                            updateIntent = new Intent(UpdataServer.this, MandatoryUpgradeActivity.class);
                        } else {
                            /**普通提示*/
                            updateIntent = new Intent(UpdataServer.this,
                                    (Class<?>) HttpsHelper.getSkipClassMap().get(HttpsHelper.SkipClass.UPDATE_FAILED));
                        }
                    }
                    // The update info is attached to whichever intent was chosen above, including
                    // the reused UPDATE_NOTIFY one.
                    updateIntent.putExtra("JsonAppUpdateInfo", appInfo);
                    updatePendingIntent = PendingIntent.getActivity(UpdataServer.this, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE);
                    builder.setContentIntent(updatePendingIntent);
                    builder.setContentText(getString(R.string.settingAppDownFailed));
                    updateNotification = builder.build();
                    // Auto-cancel removes the failure notice once tapped, and DEFAULT_SOUND plays
                    // the default alert sound.
                    updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
                    updateNotification.defaults = Notification.DEFAULT_SOUND;
                    updateNotificationManager.notify(NOTIFICATION_FLAG, updateNotification);
                    break;
                default:
                    stopService(updateIntent);
            }
            return true;
        }
    });
}
