/*
 * Lets the user enter a starting weight, a target weight and a start date for a weight plan, then
 * saves them as a new plan or as changes to the current one. Intent extras pick the role and the
 * mode; getIntentParams loads the role's latest weight record and, in update mode, the current
 * plan, and initData copies the starting values into DataHolder. Weight and date dialogs write
 * back into DataHolder, and each change redraws the views through updateSetState and
 * updateTargetInfo. The confirm button calls setPlan, which copies DataHolder into a PlanBean and
 * hands it to DataPropertis, posting a LiveDataBus event and closing the screen on success.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.DateSelectDialogV2;
import com.solbevio.btcontrol.dialog.WeightTargetCompleteDialogV2;
import com.solbevio.btcontrol.dialog.WeightTargetSetDialog;
import com.solbevio.btcontrol.exercise_plan.plan_state.CustomPalnStateActivity;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * 设置目标体重
 */
public class WeightTargetSetActivityV2 extends SimpleActivity {


    /**
     * Intent extra keys: REQUST_MSG carries the RoleInfo parcelable, and REQUST_UPDATE carries the
     * UPDATE or ADD string that selects the mode.
     */
    public static final String REQUST_MSG = "REQUST_MSG";
    public static final String REQUST_UPDATE="REQUST_UPDATE";
    public static final String UPDATE="UPDATE";
    public static final String ADD="ADD";

    public static final int RESULT_CODE = 0;

    private ViewHolder mViewHolder;

    private DataHolder mDataHolder;

    private RoleInfo mRoleInfo;
    private WeightEntity mWeightEntity;

    /**
     * Holds the REQUST_UPDATE extra; only equality with UPDATE is ever tested, so ADD and a
     * missing extra (null) both take the add path.
     */
    private String type;
    /**
     * In update mode this is the account's current plan; in add mode it stays null until setPlan
     * creates one. The completion dialog flow also reads it.
     */
    private PlanBean mPlanBean;

    private static final String TAG = "WeightTargetSetActivity";

    /**
     * Values being edited on the screen; a targetWeight of 0 means no target has been chosen yet.
     * Weights are shown through StandardUtil.getWeightExchangeValue, labelled with unitStr.
     */
    private class DataHolder {
        float initWeight;
        float targetWeight;
        Date startDate = new Date();
        String unitStr;
    }


    private class ViewHolder {

        View skinTopView;

        View backIcon;

        TextView sure;


        TextView titleTv;

        View initWeightView;
        TextView initWeightUnitTv;
        TextView initWeightTv;

        View targetWeightView;
        TextView targetWeightUnitTv;
        TextView targetWeightTv;
        View addTargetHintTv;

        View targetSummayView;
        TextView targetSummayTv;
        ImageView targetSummayIcon;

        View startTimeView;
        TextView startTimeTv;
    }

    /**
     * A null context is ignored; the boolean becomes the UPDATE or ADD string that getIntentParams
     * later compares.
     */
    public static void toActivity(Context fromContext, RoleInfo roleInfo, boolean update) {
        if (fromContext != null) {
            Intent intent = new Intent(fromContext, WeightTargetSetActivityV2.class);
            intent.putExtra(REQUST_MSG, roleInfo);
            intent.putExtra(REQUST_UPDATE, update?UPDATE:ADD);
            fromContext.startActivity(intent);
        }
    }

    /**
     * Confirm is enabled only when both weights are positive. In add mode targetWeight starts at
     * 0, so the button stays at 0.25 alpha and disabled until a target is picked.
     */
    private void updateSetState() {
        if (mDataHolder.targetWeight > 0f && mDataHolder.initWeight > 0f) {
            //显示确定
            mViewHolder.sure.setAlpha(1f);
            mViewHolder.sure.setEnabled(true);
        } else {
            mViewHolder.sure.setAlpha(0.25f);
            mViewHolder.sure.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_target_set_activity_v2);
        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        // DataHolder must exist before getIntentParams, because initData writes into it; initView
        // comes last so that updateViews shows the loaded values.
        mDataHolder = new DataHolder();

        getIntentParams(getIntent());
        initView();
    }

    private void getIntentParams(Intent intent) {
        // With no role in the intent, the account's current role is used instead.
        mRoleInfo = intent.getParcelableExtra(REQUST_MSG);
        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(this).getRoleInfo();
        }
        type=intent.getStringExtra(REQUST_UPDATE);
        // Latest stored weight record for the role; it may be null, in which case initData falls
        // back to a recommended weight.
        mWeightEntity=WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mRoleInfo);
        // Only update mode loads the current plan, so in add mode setPlan always builds a fresh
        // PlanBean.
        if (TextUtils.equals(type,UPDATE)){
            mPlanBean=Account.getInstance(this).getCurPlan();
        }
        initData();
    }

    private void initData(){
        mDataHolder.unitStr = StandardUtil.getWeightExchangeUnit(this);
        // If the mode is UPDATE but no current plan exists, this falls through to the add
        // defaults, while type still reads UPDATE for the title and for setPlan.
        if (TextUtils.equals(type,UPDATE)&&mPlanBean!=null){
            mDataHolder.initWeight = mPlanBean.getWeight_init();
            mDataHolder.targetWeight =mPlanBean.getWeight_goal();
            // start_time is a string; setPlan writes it with the pattern yyyy-MM-dd HH:mm:ss and
            // TimeUtil.getTimestamp turns it back into a Date here.
            mDataHolder.startDate =new Date(TimeUtil.getTimestamp(mPlanBean.getStart_time()));
            return;
        }
        if (mWeightEntity==null){
            mDataHolder.initWeight = getRecommandWeightValue();
        }else {
            mDataHolder.initWeight = mWeightEntity.getWeight();
        }
        // Zero marks the target as unset: updateTargetInfo shows the hint instead of a value and
        // updateSetState disables confirm.
        mDataHolder.targetWeight = 0f;
        mDataHolder.startDate = new Date();
    }

    /**
     * Returns 0 when there is no role; otherwise passes CsAlgoBuilder.getBW a sex byte (1 when the
     * sex equals the literal, else 0), the height and the age worked out from the birthday.
     */
    private float getRecommandWeightValue() {
        float value = 0;
        if (mRoleInfo != null) {
            value = CsAlgoBuilder.getBW((byte) (mRoleInfo.getSex().equals("男") ? 1 : 0), mRoleInfo.getHeight(), TimeUtil.getAgeThroughBirthday(mRoleInfo.getBirthday()));
        }
        return value;
    }
    private void initView() {
        mViewHolder = new ViewHolder();

        mViewHolder.sure = findViewById(R.id.goal_sure);
        mViewHolder.backIcon = findViewById(R.id.backImg);
        mViewHolder.skinTopView = findViewById(R.id.skin_top_view);
        mViewHolder.titleTv = findViewById(R.id.set_target_label);

        mViewHolder.initWeightView = findViewById(R.id.init_weight_view);
        mViewHolder.initWeightUnitTv = findViewById(R.id.init_weight_label);
        mViewHolder.initWeightTv = findViewById(R.id.init_weight_tv);

        mViewHolder.targetWeightView = findViewById(R.id.target_weight_view);
        mViewHolder.targetWeightUnitTv = findViewById(R.id.target_weight_label);
        mViewHolder.targetWeightTv = findViewById(R.id.target_weight_tv);
        mViewHolder.addTargetHintTv = findViewById(R.id.target_weight_hint_tv);

        mViewHolder.targetSummayView = findViewById(R.id.target_summay_view);
        mViewHolder.targetSummayTv = findViewById(R.id.target_summary_tv);
        mViewHolder.targetSummayIcon = findViewById(R.id.target_summary_icon);

        mViewHolder.startTimeView = findViewById(R.id.target_start_time_view);
        mViewHolder.startTimeTv = findViewById(R.id.start_time_tv);

        mViewHolder.startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChangeStartTime();
            }
        });
        mViewHolder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });
        mViewHolder.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewHolder.initWeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 selects the starting weight; the same code is passed to the dialog and
                // checked again in its callback.
                showWeightEditDialog(0);
            }
        });
        mViewHolder.targetWeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 selects the target weight.
                showWeightEditDialog(1);
            }
        });
        updateViews();
    }

    private void toChangeStartTime() {
        int year;//当前年份
        Date curDate = new Date();//获取当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        year = calendar.get(Calendar.YEAR);
        // The dialog opens on the current start date in yyyy-MM-dd, the same pattern used to parse
        // the chosen date back.
        DateSelectDialogV2 dateDialog=new DateSelectDialogV2(this, TimeUtil.formatDateTime(mDataHolder.startDate, "yyyy-MM-dd"));
        dateDialog.setCancelable(false);
        dateDialog.setCanceledOnTouchOutside(false);
        dateDialog.setOnClickListener(new  DateSelectDialogV2.OnClickListener(){

            @Override
            public void onClick(DateSelectDialogV2.SelectReturenResult which) {
                String selDate = dateDialog.getDate();
                mDataHolder.startDate=new Date(TimeUtil.getTimestamp(selDate,"yyyy-MM-dd"));
                // Only the labels are refreshed, since the start date does not affect whether
                // confirm is enabled.
                updateTargetInfo();
            }
        });
    }

    private void showWeightEditDialog(final int type) {
        // The dialog opens at the field's current value, or at the recommended weight when that
        // value is not positive. For example, the first target pick in add mode starts from the
        // recommendation.
        float targetWeight = type == 0 ? mDataHolder.initWeight : mDataHolder.targetWeight;
        if (!(targetWeight > 0f)) {
            targetWeight = getRecommandWeightValue();
        }

        WeightTargetSetDialog targetSetDialog = new WeightTargetSetDialog(this, type, targetWeight, mRoleInfo, new WeightTargetSetDialog.TargetSelectResult() {
            @Override
            public void onWeight(float result) {
                if (type == 0) {
                    //初始
                    mDataHolder.initWeight = result;
                } else {
                    mDataHolder.targetWeight = result;
                }
                // Both the button state and the labels are refreshed after every pick, so the
                // summary and confirm button track the new value.
                updateSetState();
                updateTargetInfo();

                // Weights closer than 0.1 count as the goal already reached. The summary in
                // updateTargetInfo hides only below 0.01, so with 60.0 and 60.05 the summary still
                // shows a gain of 0.05 and this dialog also opens.
                if (Math.abs(mDataHolder.initWeight - mDataHolder.targetWeight) < 0.1f) {
                    //目标完成
                    //提示完成目标
                    PlanBean planBean = mPlanBean != null ? mPlanBean : new PlanBean();
                    if (mPlanBean == null) {
                        planBean.setWeight_init(mDataHolder.initWeight);
                        planBean.setWeight_goal(mDataHolder.targetWeight);
                    }
                    WeightTargetCompleteDialogV2  completeDialog=new WeightTargetCompleteDialogV2(WeightTargetSetActivityV2.this, planBean, mWeightEntity, new WeightTargetCompleteDialogV2.WeightTargetCompleteCallback(){
                        @Override
                        public void onComplete() {
                            //目标完成
                            //上传数据
                            if (mPlanBean!=null){
                                final DataPropertis dataPropertis=new DataPropertis(WeightTargetSetActivityV2.this);
                                mPlanBean.setFinish_time(TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                dataPropertis.updateData(WeightTargetSetActivityV2.this,true,mPlanBean, new PlanSetViewModle.OnUploadDataSuccessListner() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        LiveDataBus.get().with("PLAN_FINISH_EVENT_ACTION").postValue(null);
                                        finish();
                                    }

                                    @Override
                                    public void onFaile(String message) {
                                        showToast(message);
                                    }
                                },true);
                            }else{
                                finish();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    completeDialog.show();
                }
            }
        });
        targetSetDialog.show();
    }

    /**
     * Full redraw used once during setup; later edits call the narrower update methods directly.
     */
    private void updateViews() {
        updateTitle();
        updateSetState();
        updateTargetInfo();
    }

    private void updateTitle() {
        //配置页面标题
        if (TextUtils.equals(type,UPDATE)){
            mViewHolder.titleTv.setText(R.string.update_target);
        }else{
            mViewHolder.titleTv.setText(R.string.p_set_target);
        }
    }

    private void updateTargetInfo() {
        //配置目标体重信息
        mViewHolder.initWeightUnitTv.setText(getString(R.string.initweight2, mDataHolder.unitStr));
        // Stored weights are converted for display, and the label text carries the matching unit.
        mViewHolder.initWeightTv.setText(StandardUtil.getWeightExchangeValue(WeightTargetSetActivityV2.this, mDataHolder.initWeight, "",(byte) 1));

        mViewHolder.targetWeightUnitTv.setText(getString(R.string.plan_goal_weight_unit, mDataHolder.unitStr));
        mViewHolder.targetWeightTv.setText(StandardUtil.getWeightExchangeValue(WeightTargetSetActivityV2.this, mDataHolder.targetWeight, "",(byte) 1));
        // An unset target hides the number and shows the hint view in its place.
        if (mDataHolder.targetWeight > 0f) {
            mViewHolder.targetWeightTv.setVisibility(View.VISIBLE);
            mViewHolder.addTargetHintTv.setVisibility(View.GONE);
        } else {
            mViewHolder.targetWeightTv.setVisibility(View.GONE);
            mViewHolder.addTargetHintTv.setVisibility(View.VISIBLE);
        }

        // A positive difference means gaining weight. For example, starting at 70 with a target of
        // 65 gives -5, so the lose icon and a "lose 5" summary in the current unit appear.
        float differ = mDataHolder.targetWeight - mDataHolder.initWeight;
        // The summary is hidden when the difference is below 0.01 or when either weight is not
        // positive.
        if (Math.abs(differ) < 0.01f || mDataHolder.targetWeight <= 0f || mDataHolder.initWeight <= 0) {
            //隐藏目标总结
            mViewHolder.targetSummayView.setVisibility(View.GONE);
        } else {
            mViewHolder.targetSummayView.setVisibility(View.VISIBLE);
            mViewHolder.targetSummayIcon.setImageResource(differ > 0 ? R.mipmap.target_add : R.mipmap.target_lose);
            mViewHolder.targetSummayTv.setText(getString(differ > 0 ? R.string.gain_weight : R.string.lose_weight) + " " +
                    StandardUtil.getWeightExchangeValue(WeightTargetSetActivityV2.this, Math.abs(differ), "",(byte) 1) + " " +
                    mDataHolder.unitStr);
        }
        // Display format uses slashes, unlike the dash pattern used by the dialog and for storage.
        mViewHolder.startTimeTv.setText(TimeUtil.formatDateTime(mDataHolder.startDate,"yyyy/MM/dd"));

    }


    protected void onOk() {
         setPlan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDilog();
    }

    private void setPlan(){
        // Without a role nothing is saved and the screen stays open.
        if (mRoleInfo==null){
            return;
        }
        // A new plan is tied to the role's account id and role id; an existing plan keeps its own
        // ids.
        if (mPlanBean==null){
            mPlanBean=new PlanBean();
            mPlanBean.setAccount_id(mRoleInfo.getAccount_id());
            mPlanBean.setRole_id(mRoleInfo.getId());
        }
        // Edited values always overwrite the plan, and the start date is written in the same
        // pattern initData parses on the next update.
        mPlanBean.setWeight_init((mDataHolder.initWeight));
        mPlanBean.setWeight_goal((mDataHolder.targetWeight));
        mPlanBean.setStart_time(TimeUtil.formatTime(mDataHolder.startDate, "yyyy-MM-dd HH:mm:ss"));
        DataPropertis dataPropertis=new DataPropertis(this);
        // Update mode sends the plan through updateData. Success posts
        // CUSTOM_PLAN_UPDATE_EVENT_ACTION and closes, while failure is only logged and the screen
        // stays open.
        if (TextUtils.equals(type,UPDATE)){
            dataPropertis.updateData(this, true, mPlanBean, new PlanSetViewModle.OnUploadDataSuccessListner() {
                @Override
                public void onSuccess(Object data) {
                    LiveDataBus.get().with("CUSTOM_PLAN_UPDATE_EVENT_ACTION").postValue(null);
                    finish();
                }

                @Override
                public void onFaile(String message) {
                    LogUtil.i(TAG,"onFaile : "+message);
                }
            },true);
        }else {
            // Add mode inserts the plan. On success the plan state screen opens when the returned
            // data is a PlanBean, and the screen closes whether it is or not.
            dataPropertis.insertWeightPlan(this, mPlanBean, new PlanSetViewModle.OnUploadDataSuccessListner() {
                @Override
                public void onSuccess(Object data) {
                    if (data instanceof  PlanBean){
                        CustomPalnStateActivity.toPalnStateActivity(WeightTargetSetActivityV2.this,(PlanBean) data,false);
                    }
                    finish();
                }

                @Override
                public void onFaile(String message) {

                }
            },true);
        }
    }



    private void closeDilog() {
    }
}
