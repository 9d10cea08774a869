package com.solbevio.community.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;

import org.json.JSONObject;

/**
 * Uploads local files to Qiniu cloud storage: each call first asks the server for an upload token
 * for the key in the right bucket (community, 2B/camp, food or school), then puts the file under
 * that key. The callback gets the key on success, or the token/upload error.
 */
public class QnUtils {

    /** Bucket of the temperature log zips (they are uploaded with the run-cloud token). */
    public static final String bucket_temp = "chipscloud-run";
    /** Key prefix of images sent in camp / door chats (2B bucket); a message whose content holds
     * it is already uploaded. */
    public static final String CHAT_2BBASE = "tob/chat/";
    /** Key prefix of camp punch images (2B bucket). */
    public static final String PUNCH_2BBASE = "tob/punch/";

    /** Community bucket (posts, answers, avatars, feedback ...). */
    public static void upQnImger(Context context, String filePath, String key, HttpsEngine.HttpsCallback callback) {
        HttpsHelper.getInstance(context).getQnCloudToken(key, new TokenCallback(filePath, key, callback));
    }

    /** 2B bucket (fat-loss camps and doors). */
    public static void upQn2BImger(Context context, String filePath, String key, HttpsEngine.HttpsCallback callback) {
        HttpsHelper.getInstance(context).getQnCloud2BToken(key, new TokenCallback(filePath, key, callback));
    }

    /** Food bucket (food pictures for recognition). */
    public static void upQnFoodImger(Context context, String filePath, String key, HttpsEngine.HttpsCallback callback) {
        HttpsHelper.getInstance(context).getQnCloudTokenFood(key, new TokenCallback(filePath, key, callback));
    }

    /** School bucket (student portraits). */
    public static void upQnImgerToSchool(Context context, String filePath, String key, HttpsEngine.HttpsCallback callback) {
        HttpsHelper.getInstance(context).getQnCloudTokenToSchool(key, new TokenCallback(filePath, key, callback));
    }

    /** Receives the upload token and starts the put with it. */
    private static class TokenCallback implements HttpsEngine.HttpsCallback {
        private final String filePath;
        private final String key;
        private final HttpsEngine.HttpsCallback callback;

        TokenCallback(String filePath, String key, HttpsEngine.HttpsCallback callback) {
            this.filePath = filePath;
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object token) {
            if (token == null) {
                onFailure("no upload token", -1);
                return;
            }
            upload(filePath, key, token.toString(), callback);
        }

        @Override
        public void onFailure(String msg, int code) {
            if (callback != null) {
                callback.onFailure(msg, code);
            }
        }
    }

    private static void upload(String filePath, String key, String token, final HttpsEngine.HttpsCallback callback) {
        new UploadManager(HttpsEngine.qiniuConfig()).put(filePath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String upKey, ResponseInfo info, JSONObject response) {
                if (callback == null) {
                    return;
                }
                if (info != null && info.isOK()) {
                    callback.onSuccess(upKey);
                } else {
                    // A failed connection is reported on the uploader's own thread; the callers
                    // touch views, so the failure goes to the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(
                            info != null ? info.error : "upload failed", info != null ? info.statusCode : -1));
                }
            }
        }, null);
    }
}
