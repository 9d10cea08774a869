/*
 * Uploads recorded tracking files and their records, and shows a prompt about the long-running
 * service. Each upload chains three asynchronous steps: getRunCloud fetches an upload token for
 * the file key, uplodeRunCloud sends the local zip through the Qiniu UploadManager, and
 * uploadTrajectory posts the TrackingEntity to the server, stores the returned id in TrackingDB
 * and deletes the zip. syncLocalData feeds every unsynced entity of the main role into that chain
 * on a worker thread. When isRunPage is true, each path through the chain ends in exactly one
 * UNBIND broadcast, whether it succeeded or failed, so a waiting screen can move on.
 */
package com.solbevio.motion.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.motion.LocationService;
import com.solbevio.motion.R;
import com.solbevio.motion.view.activity.MotionJurisdictionSetActivity;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class LocalLocationDataUtil {
    /**
     * Extra key for the boolean passed to sendHanveUnBind; every call in this class passes false.
     */
    public static final String TO_DATA_TYPE = "TO_DATA_TYPE";
    private static final String TAG = "LocalLocationDataUtil";

    /**
     * Runs on a ThreadUtil thread because it queries TrackingDB; the uploads it starts finish in
     * their own callbacks, so the thread ends before any upload completes.
     */
    public static void syncLocalData(final Context context) {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                List<TrackingEntity> trackingEntities = TrackingDB.getInstance(context).findUnSyncDatas(Account.getInstance(context).getMainRoleInfo());
                LogUtil.i(TAG, "trackingEntities" + trackingEntities.toString());
                for (TrackingEntity trackingEntity : trackingEntities) {
                    // The stored path is kept whole as the cloud file key, while only its last
                    // segment, passed through Util.comeStringGetNum, names the zip that is
                    // actually uploaded; for a stored path a/b/x the key is a/b/x and the local
                    // file is LocationService.filePath plus comeStringGetNum of x plus .zip.
                    String filePath = trackingEntity.getFile();
                    String fileName = trackingEntity.getFile();
                    String[] fileDiviser = fileName.split("/");
                    fileName = fileDiviser[fileDiviser.length - 1];
                    // isRunPage is false here, so background syncs send no broadcasts.
                    getRunCloud(context, filePath, LocationService.filePath + Util.comeStringGetNum(fileName) + ".zip", trackingEntity, false);


                }
            }
        });
    }


    /**
     * 获取七牛上传token
     *
     * @param fileKey
     * @param filePath
     */
    public static void getRunCloud(final Context context, final String fileKey, final String filePath, final TrackingEntity trackingEntity, final boolean isRunPage) {
        // On success the callback's msg becomes the upload token through toString; on failure the
        // chain stops here and nothing is retried.
        HttpsHelper.getInstance(context).getRunCloudToken(fileKey, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object msg) {
                LogUtil.i(TAG, "+++onSuccess+msg+");
                //获取成功
                uplodeRunCloud(context,filePath, msg.toString(), fileKey, trackingEntity, isRunPage);
            }

            @Override
            public void onFailure(String mag, int code) {
                LogUtil.i(TAG, "+++onFailure+msg+" + mag + "++code++" + code);
                //获取失败
                if (isRunPage)
                    sendHanveUnBind("UNBIND", trackingEntity, false);
            }
        });
    }

    /**
     * Sends through the application context, so it works without a live caller context;
     * TrackingEntity must be Parcelable or Serializable for this putExtra overload.
     */
    public static void sendHanveUnBind(String action, TrackingEntity trackingEntity, boolean type) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("USE_TRANKING_DATA", trackingEntity);
        intent.putExtra(TO_DATA_TYPE, type);
        MyApplication.getContexts().sendBroadcast(intent);
    }

    /**
     * 本地文件上传七牛云
     *
     * @param filePath
     * @param uploadToken
     */
    private static void uplodeRunCloud(final Context context, final String filePath, String uploadToken, final String fileKey, final TrackingEntity trackingEntity, final boolean isRunPage) {

        // A new UploadManager is built for each file with the shared qiniuConfig; the trailing
        // null passes no upload options.
        UploadManager uploadManager = new UploadManager(HttpsEngine.qiniuConfig());
        uploadManager.put(filePath, fileKey, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful upload moves on to posting the record; on failure the zip and
                // the database row are left unchanged, so a later syncLocalData can pick the
                // entity up again.
                if (info.isOK())
                    uploadTrajectory(context,filePath, trackingEntity, isRunPage);
                else {
                    LogUtil.i(TAG, "Upload Fail");
                    if (isRunPage)
                        sendHanveUnBind("UNBIND", trackingEntity, false);
                }
                LogUtil.i(TAG, key + ",\r\n " + info + ",\r\n " + response);

            }
        }, null);
    }

    private static void uploadTrajectory(final Context context, final String filePath, final TrackingEntity trackingEntity, final boolean isRunPage) {
        HttpsHelper.getInstance(context).uploadTrajectory(trackingEntity, new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object response) {
                LogUtil.i(TAG, "++服务器+onSuccess+" + response.toString());
                // Each element's id overwrites the entity's in turn, so the last element's id
                // wins, and an empty array leaves the id as it was.
                PutBase[] putBase = JsonMapper.fromJson(response, PutBase[].class);
                for (int i = 0; i < putBase.length; i++) {
                    trackingEntity.setId(putBase[i].getId());
                }
                // The record is saved before the zip is deleted and before the broadcast, so
                // receivers get the entity already carrying the server id.
                updateLocal(context, trackingEntity);

                FileUtil.deletebyFileName(new File(filePath));
                if (isRunPage)
                    sendHanveUnBind("UNBIND", trackingEntity, false);
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the zip is kept and the row is not modified.
                LogUtil.i(TAG, "++服务器+onFailure+" + msg);
                if (isRunPage)
                    sendHanveUnBind("UNBIND", trackingEntity, false);
            }
        });
    }

    private static void updateLocal(Context context, TrackingEntity trackingEntity) {
        TrackingDB.getInstance(context).modify(trackingEntity);
    }

    /**
     * 提示长期服务问题
     */
    public static void showLongServiceDilog(final Context context) {
        // The prompt is keyed by account id and shows only while getServiceTag is false for that
        // id.
        final Account account = Account.getInstance(context);
        if (!account.getServiceTag(account.getAccountInfo().getId())) {
            final DataDeleteDilog mDataDeleteDilog = new DataDeleteDilog(context);
            mDataDeleteDilog.contentTv.setText(String.format(context.getString(R.string.service_open_tips), SystemUtil.getDeviceBrand()));
            mDataDeleteDilog.cancelTv.setText(context.getString(R.string.wifi_my_known));
            mDataDeleteDilog.determineTv.setText(context.getString(R.string.share_hint_dialog_ok));
            // The cancel button sets the tag to true, so this account is not shown the prompt
            // again.
            mDataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    account.setServiceTag(account.getAccountInfo().getId(), true);
                    mDataDeleteDilog.dismiss();
                }
            });

            // The confirm button opens MotionJurisdictionSetActivity but leaves the tag unset, so
            // the prompt appears again on the next call.
            mDataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MotionJurisdictionSetActivity.class));
                    mDataDeleteDilog.dismiss();
                }
            });
            mDataDeleteDilog.show();

        }
    }
}
