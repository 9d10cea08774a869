/*
 * Shows the result screen after a jump-rope homework group ends. It shows the student header, a
 * row of stats and a speed chart for each recorded group, the homework summary and teacher review,
 * and buttons to redo or start the next group. onCreate hands the intent extras to
 * TaskGroupCompleteViewModel, builds the views, then observes the view model's record list and
 * rope connection state; each record change redraws the screen through updateHomeworkCompleteInfo.
 * Starting a group goes through goToRopePage, which checks binding and connection and may wait on
 * a connect dialog until the connection observer launches JumpingPropActivity.
 */
package com.solbevio.btcontrol.school.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.Control;
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService;
import com.solbevio.btcontrol.jumprope_manager.activity.JumpingPropActivity;
import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean;
import com.solbevio.btcontrol.school.dialog.RopeConnectDialog;
import com.solbevio.btcontrol.school.model.HomeworkRecord;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.btcontrol.school.utils.DateTimeUtils;
import com.solbevio.btcontrol.school.view.JumpSuitLines2;
import com.solbevio.btcontrol.school.viewmodel.TaskGroupCompleteViewModel;
import com.solbevio.btcontrol.watermanger.activity.RopeDeviceBindActivity;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.CommonDilog;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ShareUtils;

import java.util.LinkedList;
import java.util.List;

public class TaskGroupCompleteActivity extends SimpleActivity {

    private ScrollView mScrollView;
    private View mBackIcon;
    private View mShare;
    private LinearLayout mGroupItemList;

    /**
     * homework item
     */
    private TextView mCompleteTitleTv;
    private TextView mCompleteTimeTv;
    private TextView mReDoTv;
    private TextView mDoNextTv;

    /**
     * homework
     */

    private CircleImageView mStudentIcon;
    private TextView mStudentNameTv;
    private View mUnCompleteTitleView;
    private View mCompleteTitleView;
    private TextView mHomeworkNameTv;
    private TextView mHomeworkCompleteTimeTv;
    private EditText mTeacherReviewsEt;
    private View mTeacherReviewsView;
    private TextView mHomeworkAllRopeCountTv;
    private TextView mHomeworkGroupNumTv;
    private View mHomeworkCompleteSummaryView;

    private TaskGroupCompleteViewModel mViewModel;

    /**
     * Built the first time a start is requested while the rope is not connected, then reused. The
     * connection observer only opens the rope page while this dialog is showing, so its visibility
     * marks a pending start.
     */
    private Dialog mLoadingDialog;
    /**
     * Read from the "rope_service" extra; it gates both starting the jump rope service in onCreate
     * and disconnecting and stopping it in onDestroy.
     */
    private boolean ropeService = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_group_complete);
        mViewModel = ViewModelProviders.of(this).get(TaskGroupCompleteViewModel.class);
        mViewModel.setActivity(this);
        Intent intent = getIntent();
        // Missing extras fall back to defaults: roleId -1, isHomeworkDone and rope_service false,
        // and null for every string extra.
        if (intent != null) {

            String itemContent = intent.getStringExtra("homework_item_content");
            String reciveName = intent.getStringExtra("classesHomework");
            int type = intent.getIntExtra("roleId", -1);
            String date = intent.getStringExtra("date");
            String teacherReviews = intent.getStringExtra("reviews");
            boolean homeworkComplete = intent.getBooleanExtra("isHomeworkDone", false);
            String homeworkResp = intent.getStringExtra("homework_resp");
            ropeService = intent.getBooleanExtra("rope_service", false);
            mViewModel.setHomeworkItem(itemContent, reciveName, type, date, teacherReviews, homeworkComplete, homeworkResp);
        }

        // initViews must run before observeModel, because the observer callbacks write into the
        // views found there; initViews also draws once from the data just handed to the view
        // model.
        initViews();
        observeModel();

        // The service is asked to connect only when a rope is bound and the caller set
        // rope_service; recording the start lets onDestroy stop it later.
        if (mViewModel.hasBindRope() && ropeService) {
            JumpRopeService.Companion.startJumpService(this, Control.CONNECT_DEVICE);
            mViewModel.setRopeServiceStarted(true);
        }
    }

    private void observeModel() {
        mViewModel.observeItems(this, new Observer<List<HomeworkRecord>>() {
            @Override
            public void onChanged(List<HomeworkRecord> homeworkRecords) {
                updateHomeworkCompleteInfo();
            }
        });

        mViewModel.observeRopeConnecttion(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                // The value is a boxed Boolean, so null counts as not connected.
                if (connected != null && connected) {
                    // A connection that arrives with no dialog showing, such as the one requested
                    // in onCreate, does not open the rope page by itself; only a start that is
                    // waiting on the dialog does.
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                        startRope();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown needs rope_service, plus either a bound rope or a start recorded by onCreate or
        // startRope. The disconnect command is sent to the service first, then the service is
        // stopped with an explicit intent for its class.
        if (ropeService && (mViewModel.hasBindRope() || mViewModel.isRopeServiceStarted())) {
            JumpRopeService.Companion.startJumpService(this, Control.DISCONNECT_DEVICE);
            Intent stopIntent = new Intent(Intent.ACTION_VIEW);
            stopIntent.setClass(this, JumpRopeService.class);
            stopService(stopIntent);
        }
    }

    private void initViews() {

        mScrollView = findViewById(R.id.scroll_view);
        mBackIcon = findViewById(R.id.back_icon);
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mShare = findViewById(R.id.share_icon);
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        mGroupItemList = findViewById(R.id.group_item_list);

        mCompleteTitleTv = findViewById(R.id.complete_title_tv);
        mCompleteTimeTv = findViewById(R.id.complete_time_tv);
        mReDoTv = findViewById(R.id.re_do_tv);
        mDoNextTv = findViewById(R.id.do_next_bt);

        mStudentIcon = findViewById(R.id.student_icon);
        mStudentNameTv = findViewById(R.id.student_name_tv);
        mUnCompleteTitleView = findViewById(R.id.homework_uncomplete_header_view);
        mCompleteTitleView = findViewById(R.id.homework_complete_header_view);
        mHomeworkNameTv = findViewById(R.id.homework_name_tv);
        mHomeworkCompleteTimeTv = findViewById(R.id.homework_complete_time_tv);
        mTeacherReviewsEt = findViewById(R.id.teacher_reveiws_et);
        mTeacherReviewsView = findViewById(R.id.teacher_reviews_view);
        mHomeworkAllRopeCountTv = findViewById(R.id.total_rope_count_tv);
        mHomeworkGroupNumTv = findViewById(R.id.group_count_tv);
        mHomeworkCompleteSummaryView = findViewById(R.id.homework_complete_summary_view);

        // Here setReDo(true) runs after goToRopePage, so when the rope is already connected,
        // startRope reads type and target before the flag changes. The next-group button sets its
        // flag before navigating.
        mReDoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToRopePage();
                mViewModel.setReDo(true);
            }
        });

        mDoNextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.setReDo(false);
                goToRopePage();
            }
        });
        updateHomeworkCompleteInfo();
    }

    private void share() {
        // Captures the whole scroll view content as one long bitmap. On success the file path goes
        // to ShareUtils, whose in-app option opens PunchActivity with the same image; onFaile is
        // empty, so a failed capture shows nothing.
        ScreenUtils.oneLongBitmapShoot(this, mScrollView, new ScreenUtils.OnPathListner() {
            @Override
            public void onSuccess(String path) {
                final ShareUtils utils = new ShareUtils(TaskGroupCompleteActivity.this, path);
                utils.setFromMainPage(ShareUtils.ShowType.NOMALER);
                utils.setOkokZoneCallback(new ShareUtils.OKOKZoneCallback() {
                    @Override
                    public void onOkokClick() {
                        PunchActivity.startPunchActivity(TaskGroupCompleteActivity.this, null, path, 0);
                    }
                });
                utils.shareDialog();
            }

            @Override
            public void onFaile() {

            }
        });
    }


    /**
     * Redraws everything from the view model on each call, including removing and re-inflating
     * every group row, so repeated calls from the observer don't stack duplicate rows.
     */
    private void updateHomeworkCompleteInfo() {
        ImageLoad.setQnSchoolSportImg(getApplication(), mStudentIcon, mViewModel.getStudentIcon(), R.mipmap.default_head_image);

        mStudentNameTv.setText(mViewModel.getStudentName());

        // The three completion views switch on one flag: a finished homework shows the complete
        // header and summary and hides the uncomplete header, and an unfinished one does the
        // reverse.
        mCompleteTitleView.setVisibility(mViewModel.isHomeworkComplete() ? View.VISIBLE : View.GONE);
        mUnCompleteTitleView.setVisibility(mViewModel.isHomeworkComplete() ? View.GONE : View.VISIBLE);
        mHomeworkCompleteSummaryView.setVisibility(mViewModel.isHomeworkComplete() ? View.VISIBLE : View.GONE);

        boolean hasCompleteAllGroup = mViewModel.isCurrentItemComplete(); //完成当前项
        // When the current item is complete, the title reports the item done and the next button
        // is hidden. Otherwise the title shows the finished group index and the button shows the
        // next index. Redo appears only once at least one group is finished (index above 0).
        mCompleteTitleTv.setText(hasCompleteAllGroup ? getString(R.string.has_complete_task_item) : getString(R.string.has_complete_group, mViewModel.getHasCompleteGroupIndex()));
        mCompleteTimeTv.setText(mViewModel.getGroupCompleteTime());
        mDoNextTv.setVisibility(hasCompleteAllGroup ? View.GONE : View.VISIBLE);
        mDoNextTv.setText(getString(R.string.do_next_task, mViewModel.getNextGroupIndex()));
        mReDoTv.setVisibility(mViewModel.getHasCompleteGroupIndex() > 0 ? View.VISIBLE : View.GONE);

        mHomeworkNameTv.setText(mViewModel.getHomeworkName());
        mHomeworkCompleteTimeTv.setText(mViewModel.getHomeworkCompleteTime());
        mTeacherReviewsEt.setText(mViewModel.getHomeworkReveiws());
        // TextUtils.isEmpty covers both null and "", so the review section hides in either case.
        mTeacherReviewsView.setVisibility(TextUtils.isEmpty(mViewModel.getHomeworkReveiws()) ? View.GONE : View.VISIBLE);
        mHomeworkAllRopeCountTv.setText(String.valueOf(mViewModel.getHomeworkTotalRopeCount()));
        mHomeworkGroupNumTv.setText(String.valueOf(mViewModel.getGroupCount()));

        List<HomeworkRecord> items = mViewModel.getItems();
        mGroupItemList.removeAllViews();
        // A null list leaves the container empty after removeAllViews.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added by hand.
                View groupView = LayoutInflater.from(mGroupItemList.getContext()).inflate(R.layout.homework_group_item, mGroupItemList, false);
                mGroupItemList.addView(groupView);
                TextView ropeTitleTv = groupView.findViewById(R.id.rope_title_tv);
                TextView ropeCountTv = groupView.findViewById(R.id.rope_count_tv);
                TextView ropeInfo1Tv = groupView.findViewById(R.id.rope_info_1_tv);
                TextView ropeInfo2Tv = groupView.findViewById(R.id.rope_info_2_tv);
                TextView ropeInfo3Tv = groupView.findViewById(R.id.rope_info_3_tv);
                JumpSuitLines2 jumpCenterTrajectorLayout = groupView.findViewById(R.id.jump_suit);

                Context context = mGroupItemList.getContext();

                HomeworkRecord homeworkRecord = items.get(i);
                HomeworkStatusContent.ItemDTO itemDTO = homeworkRecord.getItem();
                RopeEntity ropeData = homeworkRecord.getEntity();
                // Group titles count from 1 by list position, not by any index stored in the
                // record.
                ropeTitleTv.setText(context.getString(R.string.group_index, i + 1));
                ropeCountTv.setText(String.valueOf(itemDTO.getNumber()));
                ropeInfo1Tv.setText(context.getString(R.string.rope_group_info_1, itemDTO.getTripWire() + 1, itemDTO.getJump().intValue()));
                // getTime is scaled by 1000 before formatting, which fits the seconds reading used
                // by the 2 * 60 threshold below.
                ropeInfo2Tv.setText(context.getString(R.string.rope_group_info_2, DateTimeUtils.durationTimeFormat(context, itemDTO.getTime() * 1000), ropeData.getCalorie()));
                ropeInfo3Tv.setText(context.getString(R.string.rope_group_info_3, itemDTO.getAvgSpeed(), itemDTO.getFastestSpeed()));


                jumpCenterTrajectorLayout.setDefaultOneLineColor(context.getResources().getColor(R.color.rope_line_color));
                List<Unit> unitList = new LinkedList<>();
                List<PorintDataBean> datas = homeworkRecord.getDatas();

                // Groups longer than 120 are charted in per-minute buckets with x unit "min";
                // shorter ones get one point per sample with unit "s". For example, getTime 150
                // gives bucketed mode, and 120 stays per sample.
                boolean integrat = false;
                String xUnit = "s";
                if (itemDTO.getTime() > 2 * 60) {
                    integrat = true;
                    xUnit = "min";
                }
                if (datas != null && datas.size() > 0) {
                    int duration = 0;
                    float speed = 0;
                    int index = 0;
                    for (int j = 0; j < datas.size(); j++) {
                        PorintDataBean porintDataBean = datas.get(j);
                        // Bucketed mode adds up durations and instantaneous speeds until the
                        // duration reaches 60. It then emits one point holding the summed speed,
                        // labelled by bucket number, and resets both totals. Durations 20, 20, 25
                        // with speeds 100, 110, 120 emit Unit(330, "1", "330") on the third
                        // sample. Samples after the last full bucket are not emitted.
                        if (integrat) {
                            duration += porintDataBean.getDuration();
                            speed += porintDataBean.getInstantaneousSpeed();
                            if (duration >= 60) {
                                unitList.add(new Unit(speed, String.valueOf(++index), String.valueOf(speed)));
                                duration = 0;
                                speed = 0;
                            }
                        } else {
                            // Per-sample mode plots each speed as it is, labelled by its 1-based
                            // position.
                            speed = porintDataBean.getInstantaneousSpeed();
                            unitList.add(new Unit(speed, String.valueOf(j + 1), String.valueOf(speed)));
                        }
                    }
                }
                jumpCenterTrajectorLayout.setXUnit(xUnit);
                // Runs even when there is no data, so the chart is given an empty list.
                jumpCenterTrajectorLayout.feedWithAnim(unitList);

            }
        }

    }

    /**
     * Checks run in order. With no bound rope, a toast and a dialog offer binding. With a bound
     * rope that is not connected, the non-cancelable connect dialog is shown and the connection
     * observer starts the rope page later. With a connected rope, the rope page starts at once.
     */
    private void goToRopePage() {
        if (!mViewModel.hasBindRope()) {
            showToast(R.string.no_jump_rope);
            new CommonDilog(this, getString(R.string.no_rope_hint), getString(R.string.bind_rope_cancel), getString(R.string.to_bind_rope), "", getColor(R.color.standard4), new CommonDilog.OnClickListner() {
                @Override
                public void onSure() {
                    goToBindRopeDevice();
                }

                @Override
                public void onCanle() {

                }
            })
                    .showDialog();
        } else if (!mViewModel.getRopeConnected()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.show();
            } else {
                RopeConnectDialog.Builder builder = new RopeConnectDialog.Builder(this);
                builder.setCancelable(false);
                builder.setCancelOutside(false);
                // If create returns null, nothing is shown and the field stays null, so the next
                // request tries to build the dialog again.
                Dialog dialog = builder.create();
                if (dialog != null) {
                    mLoadingDialog = dialog;
                    mLoadingDialog.show();
                }
            }
        } else {
            startRope();
        }
    }

    private void goToBindRopeDevice() {
        Intent intent = new Intent(this, RopeDeviceBindActivity.class);
        // The bind screen intent is handed to the permission detection activity rather than
        // started here.
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(this, intent);
    }

    /**
     * Passes the view model's type and target with the "homework" tag, then records that the
     * service started so onDestroy tears it down when rope_service is set.
     */
    private void startRope() {
        int type = mViewModel.getType();
        int target = mViewModel.getTarget();
        JumpingPropActivity.Companion.toJumpingPropActivityForWithExtra(TaskGroupCompleteActivity.this, type, target, "homework");
        mViewModel.setRopeServiceStarted(true);
    }

}
