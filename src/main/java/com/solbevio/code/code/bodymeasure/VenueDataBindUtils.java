/*
 * Binds the current role to measurement data named by a scanned QR code and then opens the
 * matching report. venueDataBind reads the role's stored record list and compares its phone with
 * the QR code's bind number. A match goes straight to toGetAndShowReport, a mismatch asks in a
 * two-option dialog whether to rebind, and a 411 failure skips to toVerifyId. toVerifyId binds the
 * number on the server, clears and resyncs the role's local records on a worker thread, then
 * returns to the UI thread to fetch and show the report.
 */
package com.solbevio.code.code.bodymeasure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.bodymeasure.bean.BindBodyMeasureIdResp;
import com.solbevio.code.code.bodymeasure.bean.BodyMeasureRecordListBean;
import com.solbevio.code.code.bodymeasure.dialog.VenueDataBindDialog;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.QrcodeJsonBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.google.gson.Gson;

public class VenueDataBindUtils {

    private static final String TAG = "VenueDataBindUtils";

    /**
     * Entry point; it silently does nothing unless all three arguments are non-null.
     */
    public static void venueDataBind(Activity activity, QrcodeJsonBean qrcodeJsonBean, RoleInfo roleInfo){
        if (activity == null || roleInfo == null || qrcodeJsonBean == null){
            return;
        }
        // Only QR codes of type "bodyAnalyzer" or "ai" are handled; any other type returns before
        // any request is made.
        if (!(TextUtils.equals("bodyAnalyzer", qrcodeJsonBean.getType())
                || TextUtils.equals("ai", qrcodeJsonBean.getType()))){
            return;
        }
        Context context = activity.getApplicationContext();
        ApiImpl api = new ApiImpl(context);
        // Queries the role's stored records with the arguments 0 and 1; the result decides between
        // showing the report directly and rebinding.
        api.getBodyMeasureRecord(roleInfo.getId(), 0, 1, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object msg) {
                LogUtil.i(TAG, "getBodyMeasureRecord data : " + msg);
                if (msg != null) {
                    Gson gson = new Gson();
                    // The callback delivers an untyped object, so Gson writes it back to JSON and
                    // reads it again as BodyMeasureRecordListBean to get typed fields.
                    String jsonStr = gson.toJson(msg);
                    if (!TextUtils.isEmpty(jsonStr)) {
                        BodyMeasureRecordListBean bodyMeasureRecordListBean =
                                gson.fromJson(jsonStr, BodyMeasureRecordListBean.class);
                        if (bodyMeasureRecordListBean != null && bodyMeasureRecordListBean.getContent() != null){
                            String boundPhone = "";
                            // The loop overwrites boundPhone on every pass, so the phone of the
                            // last entity wins; with an empty list, boundPhone keeps its initial
                            // value.
                            for(BodyMeasureEntity bodyMeasureEntity: bodyMeasureRecordListBean.getContent()){
                                boundPhone = bodyMeasureEntity.getPhone();
                            }
                            // TextUtils.equals also tolerates a null phone or bind number,
                            // returning true only when both are null.
                            if (TextUtils.equals(boundPhone, qrcodeJsonBean.getBindNo())){
                                toGetAndShowReport(activity, roleInfo, qrcodeJsonBean);
                            } else {
                                toReboundHint(activity, roleInfo, qrcodeJsonBean, boundPhone);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "getBodyMeasureRecord msg : " + msg + " code : " + code);
                // Only failure code 411 leads on to verification; every other failure is just
                // logged.
                if (code == 411){
                    toVerifyId(activity, qrcodeJsonBean, roleInfo);
                }
            }
        });
        // Runs on every call that passes the two guards above, independent of how the record query
        // turns out.
        BodyMeasureDataEngine.getInstance(context).setBodyMeasureDataEnable(roleInfo, true);
    }

    /**
     * Fetches the record for the QR code's id, stores it locally and opens the report screen.
     */
    private static void toGetAndShowReport(Activity activity, RoleInfo roleInfo, QrcodeJsonBean qrcodeJsonBean){
        // The activity may have finished while a request or dialog was pending, so its state is
        // checked again before any use.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()
                || qrcodeJsonBean == null  || roleInfo == null){
            return;
        }

        Context context = activity.getApplicationContext();
        ApiImpl api = new ApiImpl(activity);
        api.queryBodyMeasureRecord(qrcodeJsonBean.getId(), roleInfo.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "queryBodyMeasureRecord data : " + data);
                if (data != null) {
                    try{
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(data);
                        if (!TextUtils.isEmpty(jsonStr)) {
                            BodyMeasureEntity bme = gson.fromJson(jsonStr, BodyMeasureEntity.class);
                            if (bme != null) {
                                // Role and account ids are set before storing, because the local
                                // lookup below finds the row by id, account id and role id.
                                bme.setRoleId(roleInfo.getId());
                                bme.setAccountId(roleInfo.getAccount_id());
                                // The database write and read run off the main thread, and the
                                // screen launch is posted back with runOnUiThread.
                                ThreadUtil.executeThread(() -> {
                                    BodyMeasureDataEngine.getInstance(context).createBodyMeasureEntity(bme);
                                    BodyMeasureEntity bodyMeasureEntity =
                                            BodyMeasureDataEngine.getInstance(context)
                                                    .getBodyMeasureEntity(bme.getId(), bme.getAccountId(), bme.getRoleId());
                                    // The activity state is checked once more after the database
                                    // work, since the activity can close while the worker thread
                                    // runs.
                                    if (bodyMeasureEntity != null && !activity.isFinishing() && !activity.isDestroyed()){
                                        activity.runOnUiThread(() -> {
                                            Intent intent = new Intent();
                                            // Launches the report activity by class name and
                                            // passes the local row's _id as the extra.
                                            intent.setClassName(activity, "com.solbevio.btcontrol.homePage.BodyMeasureReportActivity");
                                            intent.putExtra("_id", bodyMeasureEntity.get_id());
                                            activity.startActivity(intent);
                                        });
                                    }
                                });
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "queryBodyMeasureRecord msg : " + msg + " code : " + code);
            }
        });
    }

    /**
     * Asks the user whether to rebind; OK leads to verification, and Cancel does nothing.
     */
    private static void toReboundHint(Activity activity, RoleInfo roleInfo,
                                      QrcodeJsonBean qrcodeJsonBean, String boundPhone){
        if (activity == null || activity.isDestroyed() || activity.isFinishing()
                || qrcodeJsonBean == null  || roleInfo == null){
            return;
        }

        new TwoOptionMsgDialog.Builder(activity)
                .setTitle(R.string.venue_data_rebind_hint)
                .setCancelStyle(ButtonStyle.Weak)
                .setOkStyle(ButtonStyle.Strong)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        toVerifyId(activity, qrcodeJsonBean, roleInfo);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create()
                .show();
    }

    /**
     * Shows the bind dialog for the QR code's bind number; OK starts the server bind, and Cancel
     * does nothing.
     */
    private static void toVerifyId(Activity activity, QrcodeJsonBean qrcodeJsonBean, RoleInfo roleInfo){
        if (activity == null || activity.isDestroyed() || activity.isFinishing()
                || qrcodeJsonBean == null  || roleInfo == null){
            return;
        }
        Context context = activity.getApplicationContext();
        VenueDataBindDialog venueDataBindDialog = new VenueDataBindDialog(
                activity, qrcodeJsonBean.getBindNo(), new VenueDataBindDialog.Callback() {
            @Override
            public void onOk() {
                ApiImpl api = new ApiImpl(activity);
                // Binds with the role's account id, role id and the QR bind number; a failure is
                // ignored without logging.
                api.bindBodyMeasureId(roleInfo.getAccount_id(), roleInfo.getId(),
                        qrcodeJsonBean.getBindNo(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LogUtil.i(TAG, "bindBodyMeasureId : " + data);
                        if (data != null) {
                            try{
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(data);
                                if (!TextUtils.isEmpty(jsonStr)) {
                                    BindBodyMeasureIdResp bindBodyMeasureIdResp =
                                            gson.fromJson(jsonStr, BindBodyMeasureIdResp.class);
                                    // Any non-null response counts as success; its fields are not
                                    // read.
                                    if (bindBodyMeasureIdResp != null){
                                        ThreadUtil.executeThread(() -> {
                                            // Local records are cleared before syncing, so the
                                            // role's data is rebuilt after the new binding instead
                                            // of being merged with old rows.
                                            BodyMeasureDataEngine.getInstance(context)
                                                    .clearRecords(roleInfo);
                                            BodyMeasureDataEngine.getInstance(context)
                                                    .syncBodyMeasureRecords(roleInfo);
                                            // The report fetch is posted back to the UI thread
                                            // only after the sync call returns; toGetAndShowReport
                                            // checks the activity state again itself.
                                            activity.runOnUiThread(() -> toGetAndShowReport(activity, roleInfo,
                                                    qrcodeJsonBean));
                                        });
                                    }
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                                LogUtil.i(TAG, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        venueDataBindDialog.showDialog();
    }

}
