/*
 * Non-cancelable dialog that either runs the first-time data load with visible progress or starts
 * SyncServer. judgeSynch runs from onCreate and checks Account's guide tag. When the tag is false,
 * it shows the progress text and runs DataProcessor.InitLoadData. The first 100% report sets the
 * tag, dismisses, posts null on "SYNC_DATA_FINISH" and initialises badges, so later dialogs take
 * the service branch. A failure shows an error toast and dismisses without setting the tag, so the
 * next dialog loads again.
 */
package com.solbevio.btcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.homePage.home.SynchCallback;
import com.solbevio.btcontrol.service.SyncServer;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.CustomToast;

public class SyncDataDilog extends Dialog {
    private static final String TAG = "SyncDataDilog";

    private Activity context;
    private TextView synchText;
    /**
     * Counts how often 100% has been handled, so repeated reports of 100 finish the dialog only
     * once.
     */
    private int syncFinishIndex;


    public SyncDataDilog(final Activity context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sync_data_dilog, null);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView(view);
        this.context = context;
        setContentView(view);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialog.onCreate runs when the dialog is first shown, so the check happens on show rather
        // than in the constructor.
        judgeSynch();
    }

    private void judgeSynch() {
        if (!Account.getInstance(context).getGuideTag()) {
            synchText.setVisibility(View.VISIBLE);
            new DataProcessor.InitLoadData(context).loadData(new SynchCallback() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.i(TAG, "onSuccess");
                }

                @Override
                public void onFailure(String errorMsg, int errorID) {
                    LogUtil.i(TAG, "onFailure");
                    // The guide tag is left false here, so the next instance retries the full
                    // load.
                    CustomToast.showToast(context, R.string.homeInitDataError, Toast.LENGTH_LONG);
                    dismiss();
                }

                @Override
                public void progress(int progress) {
                    // Appends the percentage to the localized prefix; a report of 42 shows the
                    // homeInitData text followed by "42%".
                    synchText.setText(context.getString(R.string.homeInitData) + progress + "%");
                    if (progress == 100 && syncFinishIndex == 0) {
                        LogUtil.i(TAG, "progress 100");
                        Toast.makeText(context, context.getString(R.string.homeSynchFinish), Toast.LENGTH_SHORT).show();
                        syncFinishIndex++;
                        // Setting the tag is what switches later judgeSynch calls to the
                        // SyncServer branch.
                        Account.getInstance(context).setGuideTag(true);
                        dismiss();
                        LiveDataBus.get().with("SYNC_DATA_FINISH").postValue(null);
                        BadgeManager.getInstance(context).badgeInit();
                    }
                }
            });
        } else {
            try {
                // Any exception from starting the service is printed and swallowed.
                Intent intent = new Intent(context, SyncServer.class);
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initView(View view) {
        synchText = view.findViewById(R.id.synchText);
    }
}
