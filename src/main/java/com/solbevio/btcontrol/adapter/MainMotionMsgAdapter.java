/*
 * Renders one home-list row that shows the active role's total tracked distance and offers
 * walking, running and cycling entry points. Each entry point first checks through
 * judgeMainRoleDialog that the active role is the main role. It then checks through mainWeightNull
 * that the main role has a weight record, and only then starts the sport screen with a type code:
 * 1 for walking, 2 for running, 3 for riding. A failed role check shows a dialog offering to
 * switch to the main role. A failed weight check shows a dialog offering to open the manual-entry
 * screen.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.HandAddActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.dialog.SimpleDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.utils.Util;
import com.solbevio.motion.view.activity.MainActivity;

import java.util.List;

public class MainMotionMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    /**
     * Intent extra key under which startTackActivity passes the sport type code.
     */
    private static final String INDEX = "motion";
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    public static final int LINEAR_MORE_TYPE = 4;

    public MainMotionMsgAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainMotionMsgHolder(LayoutInflater.from(mContext).inflate(R.layout.main_motion_msg_adapter_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (holder instanceof MainMotionMsgHolder) {
            MainMotionMsgHolder mainMotionMsgHolder = (MainMotionMsgHolder) holder;
            RoleInfo roleInfo = Account.getInstance(mContext).getRoleInfo();
            // Records are looked up for the active role, which may differ from the main role that
            // the later checks use.
            List<TrackingEntity> trackingEntities = TrackingDB.getInstance(mContext).findAllDatas(roleInfo);
            // An empty list leaves the total at 0.
            int distance = 0;
            if (trackingEntities.size() > 0) {
                for (TrackingEntity trackingEntity : trackingEntities) {
                    distance += trackingEntity.getDistance();
                }
            }
            // The summed distance is divided by 1000 before Util.getTwoFloat formats it. For
            // example, records of 1200 and 1300 give 2500, which becomes 2.5f.
            mainMotionMsgHolder.allDisTv.setText("" + Util.getTwoFloat(distance / 1000f));
            // The walking icon and the whole module both route to toWalking, which records the
            // walking event itself.
            mainMotionMsgHolder.walkingIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("===Event", "首页_运动_健走点击");
                    toWalking();
                }
            });
            mainMotionMsgHolder.runnigIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(mContext, "HOME_RUNNING");
                    LogUtil.i("===Event", "首页_运动_跑步点击");
                    toRunning();
                }
            });
            mainMotionMsgHolder.rindingIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(mContext, "HOME_CYCLING");
                    LogUtil.i("===Event", "首页_运动_骑行点击");
                    toRiding();
                }
            });
            // A tap on the module records MOVE_AROUND_EVENT here and HOME_WALKING inside
            // toWalking, so one tap counts as two events.
            mainMotionMsgHolder.mainMotionRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(mContext, "MOVE_AROUND_EVENT");
                    LogUtil.i("===Event", "首页_运动_模块点击");
                    toWalking();
                }
            });
        }
    }

    /**
     * Type 3 starts riding. It uses the same two-step gate as toRunning and toWalking.
     */
    private void toRiding() {
        boolean isMain = judgeMainRoleDialog();
        if (isMain) {
            boolean mainWeightNull = mainWeightNull();
            if (!mainWeightNull) {
                startTackActivity(3);
            } else {
                showNotWeightDialog();
            }
        }
    }

    private void toRunning() {
        boolean isMain = judgeMainRoleDialog();
        if (isMain) {
            boolean mainWeightNull = mainWeightNull();
            if (!mainWeightNull) {
                startTackActivity(2);
            } else {
                showNotWeightDialog();
            }
        }
    }

    /**
     * Unlike the other two entry points, this one records its event before the checks, so the
     * event is counted even when a dialog blocks the start.
     */
    private void toWalking() {
        MobClicKUtils.calEvent(mContext, "HOME_WALKING");
        boolean isMain = judgeMainRoleDialog();
        if (isMain) {
            boolean mainWeightNull = mainWeightNull();
            if (!mainWeightNull) {
                startTackActivity(1);
            } else {
                showNotWeightDialog();
            }
        }
    }


    /**
     * 提示没有体重记录Dialog
     */
    public void showNotWeightDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(mContext, R.string.slim_no_weight_tip, R.string.sure, R.string.cancle);
        simpleDialog.showDialog();
        simpleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view with id exitText acts; taps on any other view do nothing in this
                // listener.
                switch (view.getId()) {
                    case R.id.exitText:
                        //点击确定
                        startHandAddActivity(0);
                        break;

                }
            }
        });
    }

    /**
     * 跳转到手动添加页
     */
    public void startHandAddActivity(int showType) {
        // showType and the current date travel as extras; showNotWeightDialog always passes 0.
        Intent intent = new Intent(mContext, HandAddActivity.class);
        intent.putExtra("showType", showType);
        intent.putExtra("date", TimeUtil.getCurDate());
        mContext.startActivity(intent);
    }

    /**
     * 跳转到选择运动界面
     */
    public void startTackActivity(int type) {
        // The target screen reads the type code under the INDEX key.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra(INDEX, type);
        mContext.startActivity(intent);
    }

    /**
     * Returns true when the main role has no latest weight record and false otherwise. It always
     * checks the main role, never the active one.
     */
    public boolean mainWeightNull() {
        boolean mainWeightRecordNull = true;
        RoleInfo mainRole = Account.getInstance(mContext).getMainRoleInfo();
        Object lastRoleWeightData = WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(mainRole);
        if (lastRoleWeightData != null) {
            mainWeightRecordNull = false;
        }
        return mainWeightRecordNull;
    }

    public boolean judgeMainRoleDialog() {
        // The result is returned at once and the dialog answers later, so a confirmed switch does
        // not start the sport; the user has to tap again.
        boolean isMainRole = Account.getInstance(mContext).isMainRole();
        if (!isMainRole) {
            SimpleDialog simpleDialog = new SimpleDialog(mContext, R.string.main_switcher_main_role_tip, R.string.sure, R.string.cancle);
            simpleDialog.showDialog();
            simpleDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming makes the main role the active role and posts null on
                    // ACTION_CREAT_USER_MSG so that listeners on that channel can refresh.
                    switch (view.getId()) {
                        case R.id.exitText:
                            //点击确定
                            Account.getInstance(mContext).setRoleInfo(Account.getInstance(mContext).getMainRoleInfo());
                            LiveDataBus.get().with("ACTION_CREAT_USER_MSG").setValue(null);
                            break;

                    }
                }
            });
        }
        return isMainRole;
    }

    @Override
    public int getItemCount() {
        // One row only; the three sport buttons live inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }

    class MainMotionMsgHolder extends BaseHolder {
        CustomTextView allDisTv;
        ImageView walkingIv, runnigIv, rindingIv;
        RelativeLayout mainMotionRl;

        public MainMotionMsgHolder(@NonNull View itemView) {
            super(itemView);
            allDisTv = itemView.findViewById(R.id.value_tv);
            walkingIv = itemView.findViewById(R.id.walking_iv);
            runnigIv = itemView.findViewById(R.id.runnig_iv);
            rindingIv = itemView.findViewById(R.id.rinding_iv);
            mainMotionRl = itemView.findViewById(R.id.main_motion_rl);
        }
    }
}
