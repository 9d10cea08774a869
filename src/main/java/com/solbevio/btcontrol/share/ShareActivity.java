/*
 * Shows the share-style menu and opens the matching share screen. onCreate binds the views, pads
 * the root below the status bar and loads the two latest weight records of the current account and
 * role on a worker thread. The result goes into two fields plus a volatile flag. Taps on the goal,
 * weight and index options are ignored until that flag is set. After that, each tap either
 * launches a share activity or shows a hint dialog, depending on which records exist and whether a
 * goal weight is set.
 */
package com.solbevio.btcontrol.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.helper.WeightSetActivityUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.HintDialog;

import java.util.List;

/**
 * 选择体重分享的类型
 */
public class ShareActivity extends FragmentActivity{
    /**
     * Request code handed to the goal-weight settings launch in onWeightGoalOrInit.
     */
    private static final int REQUEST_GOAL_WEIGHT_SETTINGS = 0x59;
    /**
     * Written on the worker thread in loadWeightEntities and read on the UI thread only after
     * mLoadedWeight is true. Null when the role has no record.
     */
    private WeightEntity mCurrentWeightEntity;
    /**
     * The record before mCurrentWeightEntity, or null when fewer than two records exist.
     */
    private WeightEntity mLastWeightEntity;

    @BindView(R2.id.whole_layout)
    LinearLayout mWholeLayout;

    @BindView(R2.id.share_photo)
    LinearLayout mSharePhoto;

    @BindView(R2.id.share_goal)
    LinearLayout mShareGoal;

    @BindView(R2.id.share_weight)
    LinearLayout mShareWeight;

    @BindView(R2.id.share_index)
    LinearLayout mShareIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        ActivityUtil.getInstance().addActivity(this);

        initView();
        // The database query runs off the main thread so the menu shows at once. The click handler
        // waits on mLoadedWeight instead of blocking.
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                loadWeightEntities();
            }
        });
    }

    private void initView(){
        // 设置状态栏高度
        mWholeLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    /**
     * Volatile so the worker's write becomes visible to the UI thread. Because it is written after
     * both entity fields, seeing true also guarantees those fields are visible.
     */
    private volatile boolean mLoadedWeight = false;
    private void loadWeightEntities() {
        Account account = Account.getInstance(this);
        RoleInfo roleInfo = account.getRoleInfo();
        List<WeightEntity> list = WeightDataDB.getInstance(this).loadLatestWeight(account.getAccountInfo().getId(),
                roleInfo.getId(), 2);
        WeightEntity currentWeibtEntity = null;
        WeightEntity lastWeightEntity = null;
        // Index 0 is taken as the current record and index 1 as the previous one. A null or empty
        // list leaves both null, and a single record leaves only the previous one null.
        if (list != null && list.size() > 0) {
            currentWeibtEntity = list.get(0);
        }
        if (list != null && list.size() > 1) {
            lastWeightEntity = list.get(1);
        }

        mCurrentWeightEntity = currentWeibtEntity;
        mLastWeightEntity = lastWeightEntity;
        // Must stay the last assignment, so that a tap never sees the flag set while the entity
        // fields are still unset.
        mLoadedWeight = true;
    }


    @OnClick({R2.id.whole_layout,
            R2.id.share_photo,
            R2.id.share_goal,
            R2.id.share_weight,
            R2.id.share_index})
    public void onClick(View v) {
        if (v == mWholeLayout) {
            finish();
        } else if (v == mSharePhoto) {
            // 分享照片
            startActivity(new Intent(this, SharePhotoComparisonActivity.class));
            // Photo sharing needs no weight records, so it does not check mLoadedWeight.
            MobClicKUtils.calEvent(this, "SHARE_STYLE1_EVENT");
        } else if (v == mShareGoal) {
            // 分享目标
            if (!mLoadedWeight) {
                // Taps made before loading finishes are dropped without feedback, and the user has
                // to tap again.
                return;
            }
            boolean needHint = true;
            Account account = Account.getInstance(this);
            RoleInfo roleInfo = account.getRoleInfo();
            // A goal above zero counts as set. A goal with no current record shows the no-weight
            // dialog and returns before the event is logged. With a goal and a current record, the
            // goal screen opens, and the previous record may be null. Without a goal, needHint
            // stays true and the goal dialog is shown.
            if (roleInfo.getWeight_goal() > 0) {
                needHint = false;
                if (mCurrentWeightEntity == null) {
                    showNoWeightHint();     // 没有体重
                    return;
                } else {
                    Intent intent = new Intent(this, ShareGoalActivity.class);
                    intent.putExtra(ShareGoalActivity.INTENT_KEY_CURRENT_WEIGHT, mCurrentWeightEntity);
                    intent.putExtra(ShareGoalActivity.INTENT_KEY_LAST_WEIGHT, mLastWeightEntity);
                    startActivity(intent);
                }
            }
            if (needHint) {
                // 没有目标，提示设置目标
                showNoGoalHint();
            }
            MobClicKUtils.calEvent(this, "SHARE_STYLE2_EVENT");
        } else if (v == mShareWeight) {
            // 分享体重
            if (!mLoadedWeight) {
                return;
            }
            if (mCurrentWeightEntity == null) {
                // 没有体重
                showNoWeightHint();
            } else {
                // Only when both records exist is the weight screen opened. A lone current record
                // opens nothing and shows no dialog, but the event below is still logged.
                if (mCurrentWeightEntity != null && mLastWeightEntity != null) {
                    Intent intent = new Intent(this, ShareWeightActivity.class);
                    intent.putExtra("weight", mCurrentWeightEntity);
                    intent.putExtra("last_weight", mLastWeightEntity);
                    startActivity(intent);
                }
            }
            MobClicKUtils.calEvent(this, "SHARE_STYLE3_EVENT");
        } else if (v == mShareIndex) {
            // 分享指标
            if (!mLoadedWeight) {
                return;
            }

            // Index sharing needs both records. If either is missing, the no-weight dialog shows
            // and no event is logged.
            if (mCurrentWeightEntity == null || mLastWeightEntity == null) {
                showNoWeightHint();     // 没有体重
            }else{
                Intent intent = new Intent(this, ShareIndexActivity.class);
                intent.putExtra("current_weight", mCurrentWeightEntity);
                intent.putExtra("last_weight", mLastWeightEntity);
                startActivity(intent);
                MobClicKUtils.calEvent(this, "SHARE_STYLE4_EVENT");
            }
        }
    }

    /**
     * 显示要去设置目标的对话框
     */
    private void showNoGoalHint() {
        HintDialog dialog = new HintDialog(this);
        dialog.setText(R.string.share_hint_dialog_title_set_goal, R.string.share_hint_dialog_cancel,
                R.string.share_hint_dialog_ok);
        // Cancel does nothing further here. Confirm leads to the goal-weight settings screen.
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDo() {
                onWeightGoalOrInit();
            }
        });
        dialog.show();
    }

    /**
     * 显示没有体重的对话框
     */
    private void showNoWeightHint() {
        HintDialog dialog = new HintDialog(this);
        dialog.setText(R.string.share_hint_dialog_title_no_weight, R.string.share_hint_dialog_cancel,
                R.string.share_hint_dialog_ok1);
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            // Confirming the no-weight dialog closes the share menu itself.
            @Override
            public void onDo() {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 跳转到目标体重设置页面
     */
    private void onWeightGoalOrInit() {
        Account account = Account.getInstance(this);
        RoleInfo roleInfo = account.getRoleInfo();
        WeightSetActivityUtils.startGoalWeightFromActivity(this,
                roleInfo, REQUEST_GOAL_WEIGHT_SETTINGS, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
