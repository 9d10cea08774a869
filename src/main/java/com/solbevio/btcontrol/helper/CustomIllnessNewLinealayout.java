/*
 * Compound view with three entry rows: survey report, historical weight and body circumference
 * record. init inflates and binds the rows, and hides the body circumference row when the current
 * role is not the main role. setWeightEntity stores the calling activity and the latest entity,
 * then attaches click listeners. Until it is called, the rows do not respond to clicks. onClick
 * starts the screen that fits each row, with checks on the entity and the main role's weight goal.
 */
package com.solbevio.btcontrol.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.account.role.MyWeightGoalActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.RecordActivity;
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

public class CustomIllnessNewLinealayout extends LinearLayout implements View.OnClickListener {
    public static final String RECORD = "RECORD";

    public WeightEntity weightEntity;
    private Context mContext;
    private Activity activity;
    Unbinder unbinder;
    @BindView(R.id.survey_report_ll)
    LinearLayout surveyReportLl;
    @BindView(R.id.historical_weight_ll)
    LinearLayout historicalWeightLl;
    @BindView(R.id.body_circumference_record_ll)
    LinearLayout bodyCircumferenceRecordLl;

    /**
     * The activity is needed only for weight-goal setup in onClick; the entity decides whether the
     * report can open.
     */
    public void setWeightEntity(Activity activity, WeightEntity weightEntity) {
        this.activity = activity;
        this.weightEntity = weightEntity;
        initEvent();
    }

    private void initEvent() {

        surveyReportLl.setOnClickListener(this);
        historicalWeightLl.setOnClickListener(this);
        bodyCircumferenceRecordLl.setOnClickListener(this);

    }


    public CustomIllnessNewLinealayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomIllnessNewLinealayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        final View view = ((LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.illness_presentation_layout, this);
        unbinder = ButterKnife.bind(this, view);
        // Compares the ids of the main role and the current role; different ids hide the body
        // circumference row.
        if (Account.getInstance(mContext).getMainRoleInfo().getId() != Account
                .getInstance(mContext).getRoleInfo().getId()) {
            bodyCircumferenceRecordLl.setVisibility(GONE);
        } else {

            bodyCircumferenceRecordLl.setVisibility(VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        if (v == surveyReportLl) {
            //UM统计
            MobClicKUtils.calEvent(mContext, "HOME_DIAL_EVENT");
            // With no entity only a toast is shown; ReportActivity is never started without a
            // weight extra.
            if (weightEntity == null) {
                //没有称重记录
                ToastUtil3.showToast(mContext, mContext.getString(R.string.mime_not_weight_tip1));
            } else {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("weight", weightEntity);
                // REORDER_TO_FRONT brings a running ReportActivity instance forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        } else if (v == historicalWeightLl) {
            //历史称重数据
            MobClicKUtils.calEvent(mContext, "HOME_MIDDLE_DATA_REPORT_EVENT");
            Intent intent = new Intent(mContext, RecordActivity.class);
            mContext.startActivity(intent);

        } else if (v == bodyCircumferenceRecordLl) {
            MobClicKUtils.calEvent(mContext, "HOME_TARGET_EVENT");
            //体围记录
            RoleInfo mRoleInfo = Account.getInstance(mContext).getMainRoleInfo();
            // A weight goal of 0 sends the user to initial weight setup through the stored
            // activity, with 0 and an empty string as arguments.
            if (mRoleInfo.getWeight_goal() == 0) {
                WeightSetActivityUtils.startInitWeightFromActivity(activity, mRoleInfo, 0, "");

            } else {
                // With a goal set, the goal screen opens only if the main role has at least one
                // stored weight record; otherwise a toast is shown.
                WeightEntity lastmWeightEntities = WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getMainRoleInfo());
                if (lastmWeightEntities != null) {
                    mContext.startActivity(new Intent(mContext, MyWeightGoalActivity.class));
                } else {
                    showToast(R.string.mime_not_weight_tip);

                }
            }
        }
    }

    /**
     * Shows a short toast with mime_not_weight_tip.
     */
    private void showToast(int message) {
        Toast.makeText(mContext, mContext.getString(R.string.mime_not_weight_tip), Toast.LENGTH_SHORT)
                .show();
    }
}
