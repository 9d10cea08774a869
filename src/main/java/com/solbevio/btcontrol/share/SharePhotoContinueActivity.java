/*
 * Shows a photo loaded from the "path" extra and lets the user attach a pair of weight records
 * picked in SelecteDataCompActivity. onActivityResult stores the pair in chronological order, and
 * refreshWeightView rebuilds the date labels and the list. For sharing or punching,
 * FileUtil.getNewFile captures either the bare image or haveEntityLayout, and its success callback
 * passes the saved file path to ShareUtils or PunchActivity. A successful punch result closes the
 * registered activities back to the main activity.
 */
package com.solbevio.btcontrol.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.adapter.ShareContinueBottomListAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.SelecteDataCompActivity;
import com.solbevio.btcontrol.share.utils.ShareTimeSectionUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ShareUtils;

public class SharePhotoContinueActivity extends SimpleActivity implements ShareUtils.OKOKZoneCallback {

    /**
     * Request code for the weight selection screen; onActivityResult matches it together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Request code given to PunchActivity; a RESULT_OK for it ends the whole flow.
     */
    public static final int REQUEST_DAKA_CODE = 101;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.weightTime1)
    TextView weightTime1;
    @BindView(R.id.weightTime2)
    TextView weightTime2;
    @BindView(R.id.dataTimeLayout)
    LinearLayout dataTimeLayout;
    @BindView(R.id.noDataTip)
    TextView noDataTip;
    @BindView(R.id.dataList)
    ListView dataList;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.addWeightBto)
    TextView addWeightBto;
    @BindView(R.id.dakaBto)
    TextView dakaBto;
    @BindView(R.id.haveEntityLayout)
    LinearLayout haveEntityLayout;
    @BindView(R.id.shareBto)
    TextView shareBto;
    /**
     * Image path read once in onCreate from the launching intent.
     */
    private String path;
    /**
     * Created while the activity is constructed, so its runnables run on the main thread;
     * startPunch uses it to delay the capture.
     */
    private Handler handler = new Handler();
    /**
     * Both are null until a selection returns, and afterwards beforEntity holds the record with
     * the earlier timestamp.
     */
    private WeightEntity beforEntity, afterEntity;

    private ShareContinueBottomListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_photo_continue);
        // Registered here so finishAllActivityToMainActivity can close this screen later.
        ActivityUtil.getInstance().addActivity(this);
        // Binding has to follow setContentView, since the generated binding searches the window's
        // views.
        ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        bottomLayout.setBackgroundColor(getResources().getColor(ShareTimeSectionUtils.getShareTimeImp().getSharePhotoColor()));
        ImageLoad.setFullUrlImager(this, image, path, R.mipmap.push_default);
    }

    /**
     * Rebuilds the data area from the two entities. With both null only the no-data tip shows;
     * otherwise each date label shows the yyyy-MM-dd part of its entity's time, or "/" when that
     * side is null. A fresh adapter replaces the old one on every call.
     */
    public void refreshWeightView(){
        if (beforEntity == null && afterEntity == null) {
            dataTimeLayout.setVisibility(View.GONE);
            dataList.setVisibility(View.GONE);
            noDataTip.setVisibility(View.VISIBLE);
            return;
        }
        dataTimeLayout.setVisibility(View.VISIBLE);
        dataList.setVisibility(View.VISIBLE);
        noDataTip.setVisibility(View.GONE);
        weightTime1.setText(beforEntity != null ? TimeUtil.dateFormatChange(beforEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") : "/");
        weightTime2.setText(afterEntity != null ? TimeUtil.dateFormatChange(afterEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") : "/");
        adapter = new ShareContinueBottomListAdapter(this, beforEntity, afterEntity);
        dataList.setAdapter(adapter);
    }

    @OnClick({R.id.addWeightBto, R.id.dakaBto, R.id.shareBto})
    public void onClick(View view) {
        // When the current role has zero weight records, a toast is shown instead of opening the
        // picker.
        if (view == addWeightBto) {
            WeightDataDB db  = WeightDataDB.getInstance(this);
            long count = db.findRoleDataAllCounts(Account.getInstance(this).getRoleInfo());
            if (count == 0) {
                showToast(R.string.share_no_weight_data_tip);
                return;
            }
            Intent intent = new Intent(this, SelecteDataCompActivity.class);
            // The picker is opened with selectSingle set to true, and its answer comes back in
            // onActivityResult under REQUEST_CODE.
            intent.putExtra("selectSingle", true);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (view == dakaBto) {
            startPunch();
        } else if (view == shareBto) {
            // Captures image when no weight data is chosen and haveEntityLayout otherwise, so the
            // shared file matches what the screen shows.
            FileUtil.getNewFile(this, afterEntity == null && beforEntity == null ? image : haveEntityLayout, new ScreenUtils.OnPathListner() {
                @Override
                public void onSuccess(String path) {
                    final ShareUtils shareUtils  = new ShareUtils(SharePhotoContinueActivity.this, path);
                    shareUtils.setNotifyTag(true, 1);
                    // With this activity registered, the share dialog's zone callback reaches
                    // onOkokClick, which starts the same punch flow as dakaBto.
                    shareUtils.setOkokZoneCallback(SharePhotoContinueActivity.this);
                    shareUtils.shareDialog();
                }

                @Override
                public void onFaile() {

                }
            });
        }
    }

    /**
     * Posts the capture 20 ms later on the main handler, then opens PunchActivity with the saved
     * file path and waits for a result under REQUEST_DAKA_CODE.
     */
    public void startPunch() {
         handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view is chosen when the runnable runs, not when startPunch is called, so it
                // follows the entities as they are at that moment.
                View view = afterEntity == null && beforEntity == null ? image : haveEntityLayout;
                FileUtil.getNewFile(SharePhotoContinueActivity.this, view, new ScreenUtils.OnPathListner() {
                    @Override
                    public void onSuccess(String path) {
                        PunchActivity.startPunchActivity(SharePhotoContinueActivity.this, null, path, REQUEST_DAKA_CODE);
                    }

                    @Override
                    public void onFaile() {

                    }
                });
            }
        }, 20);
    }

    @Override
    public void onOkokClick() {
        startPunch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The ordering check below reads both entities' times, so this branch relies on the
            // picker returning both extras.
            beforEntity = data.getParcelableExtra("beforeWeight");
            afterEntity = data.getParcelableExtra("afterWeight");
            // keep the earlier measurement first
            if (TimeUtil.getTimestamp(beforEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss") > TimeUtil.getTimestamp(afterEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss")) {
                // Example: if beforeWeight's timestamp is later than afterWeight's, the two are
                // swapped; equal timestamps keep the order they arrived in.
                WeightEntity tempEntity = beforEntity;
                beforEntity = afterEntity;
                afterEntity = tempEntity;
            }
            // Refreshing after the swap means weightTime1 and the adapter receive the earlier
            // record first.
            refreshWeightView();
        } else if (requestCode == REQUEST_DAKA_CODE && resultCode == RESULT_OK) {
            // A completed punch closes every registered activity down to the main one.
            ActivityUtil.getInstance().finishAllActivityToMainActivity();
            return;
        }
    }
}
