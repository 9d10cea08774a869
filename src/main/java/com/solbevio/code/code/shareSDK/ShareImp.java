/*
 * Every public method forwards to share() with one target package, a file path and, optionally, a
 * link, title and text. share() builds a single ACTION_SEND intent from them. It aims the intent
 * at that package when it is installed and falls back to the chooser otherwise. The listener is
 * called once startActivity returns without error. WeChat and Moments use the same package, so
 * both send the same intent.
 */
package com.solbevio.code.code.shareSDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a picture, a video or a link to another app (WeChat, Moments, QQ, QQ zone, Weibo, Douyin,
 * Xiaohongshu) through Android's share intent: straight to that app when it is installed, else
 * through the system's chooser. The listener hears when the share has been handed over.
 */
public class ShareImp {

    /** Told that the share was handed to the other app. */
    public interface ShareListener {
        void shareSuccess();
    }

    private static final String TAG = "ShareImp";
    /**
     * Authority given to FileProvider; if it does not match the app's provider, getUriForFile
     * throws and share() stops without sharing.
     */
    private static final String FILE_PROVIDER = "com.solbevio.btcontrol.fileprovider";

    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String QZONE = "com.qzone";
    private static final String WEIBO = "com.sina.weibo";
    private static final String DOUYIN = "com.ss.android.ugc.aweme";
    private static final String XIAOHONGSHU = "com.xingin.xhs";

    private final Context context;
    private ShareListener shareListener;

    public ShareImp(Context context) {
        this.context = context;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void wechart(String filePath) {
        share(WECHAT, filePath, null, null, null);
    }

    /**
     * The argument order differs: wechartAddUrl, douYinAddUrl and redDitAddUrl take url before
     * filePath, the other AddUrl methods take filePath first.
     */
    public void wechartAddUrl(String url, String filePath, String title, String content) {
        share(WECHAT, filePath, url, title, content);
    }

    /**
     * Same package and arguments as wechart, so this sends exactly what wechart sends.
     */
    public void wechatMoments(String filePath) {
        share(WECHAT, filePath, null, null, null);
    }

    public void wechatMomentsAddUrl(String filePath, String url, String title, String content) {
        share(WECHAT, filePath, url, title, content);
    }

    public void QQ(String filePath) {
        share(QQ, filePath, null, null, null);
    }

    public void QQAddUrl(String filePath, String url, String title, String content) {
        share(QQ, filePath, url, title, content);
    }

    public void qZone(String filePath) {
        share(QZONE, filePath, null, null, null);
    }

    public void qZoneAddUrl(String filePath, String url, String title, String content) {
        share(QZONE, filePath, url, title, content);
    }

    public void sinaWeibo(String filePath) {
        share(WEIBO, filePath, null, null, null);
    }

    public void sinaWeiboAddUrl(String filePath, String url, String title, String content) {
        share(WEIBO, filePath, url, title, content);
    }

    public void douYin(String filePath) {
        share(DOUYIN, filePath, null, null, null);
    }

    public void douYinAddUrl(String url, String filePath, String title, String content) {
        share(DOUYIN, filePath, url, title, content);
    }

    public void redDit(String filePath) {
        share(XIAOHONGSHU, filePath, null, null, null);
    }

    public void redDitAddUrl(String url, String filePath, String title, String content) {
        share(XIAOHONGSHU, filePath, url, title, content);
    }

    private void share(String targetPackage, String filePath, String url, String title, String content) {
        // With no context there is nothing to start, so it returns quietly and the listener is not
        // called.
        if (context == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        StringBuilder text = new StringBuilder();
        // Title, content and url are joined in that order, one per line, skipping null or empty
        // parts. For example, title "A", content null and url "U" give "A\nU".
        for (String part : new String[]{title, content, url}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        // An empty path, or one that names no existing file, falls back to a text-only share
        // instead of failing.
        File file = TextUtils.isEmpty(filePath) ? null : new File(filePath);
        if (file != null && file.exists()) {
            Uri uri;
            try {
                // A file the provider cannot serve throws here; then nothing is shared and the
                // listener stays silent.
                uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "cannot share " + filePath + ": " + e.getMessage());
                return;
            }
            send.setType(filePath.toLowerCase().endsWith(".mp4") ? "video/mp4" : "image/*");
            send.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the receiving app could not open the content URI.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        if (text.length() > 0) {
            send.putExtra(Intent.EXTRA_TEXT, text.toString());
        }
        // The subject is set only when a title exists, so an untitled share carries no empty
        // subject.
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        Intent start;
        // With the target installed the intent goes straight to it. Otherwise the chooser lets the
        // user pick any app that takes ACTION_SEND, with title as its heading.
        if (installed(targetPackage)) {
            send.setPackage(targetPackage);
            start = send;
        } else {
            start = Intent.createChooser(send, title);
        }
        // An activity started from a context that is not an activity needs a new task, so an
        // application context works too.
        if (!(context instanceof Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // ActivityNotFoundException and other runtime failures are logged and end the share
            // without calling the listener.
            context.startActivity(start);
        } catch (RuntimeException e) {
            Log.w(TAG, "no app takes the share: " + e.getMessage());
            return;
        }
        // This means only that the intent was started; it says nothing about whether the user
        // completed the share in the other app.
        if (shareListener != null) {
            shareListener.shareSuccess();
        }
    }

    private boolean installed(String packageName) {
        // Asking for the package info is the check: NameNotFoundException means the package is
        // absent.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
