/*
 * Acts as the callback of an upload: it updates a progress TextView and, once the upload succeeds,
 * sends the message text to a clinic shop, a person or a class. Success hides the progress text
 * and picks one send request. Every send failure is routed into this callback's own onFailure,
 * which turns the text into a retry prompt. getProgress writes percent values while the upload
 * runs.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.community.model.CampMsg;
import com.solbevio.community.model.DoorDetalis;

public class QnCallback implements HttpsEngine.HttpsCallback {
    private Context context;
    /**
     * Shows the percentage during the upload and the retry prompt after a failure.
     */
    private TextView progreeText;
    private boolean isCoach;
    private long campId;
    private long coachId;
    private CampMsg msg;
    private DoorDetalis doorDetalis;

    public QnCallback(Context context, TextView progreeText, long campId, long coachId, CampMsg msg, boolean isCoach, DoorDetalis doorDetalis) {
        this.context = context;
        this.progreeText = progreeText;
        this.campId = campId;
        this.coachId = coachId;
        this.msg = msg;
        this.isCoach = isCoach;
        this.doorDetalis = doorDetalis;
    }

    @Override
    public void onSuccess(Object json) {
        progreeText.setVisibility(View.GONE);
        // Door details take precedence over isCoach. isCoach picks the personal send with coachId,
        // otherwise the class send is used, and a failed send shows the retry prompt again.
        if (doorDetalis != null) {//发送门诊消息
            // Sends msg's text to the shop of doorDetalis.
            HttpsHelper.getInstance(context).doorSendMsg(doorDetalis.getShopId(), msg.getMsg(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object json) {

                }

                @Override
                public void onFailure(String msg, int code) {
                    QnCallback.this.onFailure(msg, code);
                }
            });
        } else if (isCoach) {//发送个人或房间
            HttpsHelper.getInstance(context).campSendPersonMsg(campId, coachId, msg.getMsg(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object json) {

                }

                @Override
                public void onFailure(String msg, int code) {
                    QnCallback.this.onFailure(msg, code);
                }
            });
        } else {
            HttpsHelper.getInstance(context).campSendClassMsg(campId, msg.getMsg(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object json) {

                }

                @Override
                public void onFailure(String msg, int code) {
                    QnCallback.this.onFailure(msg, code);
                }
            });
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        progreeText.setVisibility(View.VISIBLE);
        progreeText.setText("点击重试");
        // Enabled so the retry prompt can take taps.
        progreeText.setEnabled(true);
    }

    /**
     * Takes a fraction from 0 to 1 and truncates it: 0.456 becomes 45.6, then 45, shown as 45%.
     */
    public void getProgress(double percent) {
        percent *= 100;
        String progress = (int) (percent) + "%";
        progreeText.setText(progress);
    }
}
