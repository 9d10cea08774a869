/*
 * Runs one homework item as a jump-rope session. The launching intent's homework extras go to
 * DoTaskViewModel, and the item's groups are listed. On start, the activity checks for a weight
 * record and a bound rope before opening the jumping screen. JumpRopeService is told to connect at
 * creation when a rope is bound, and a connect dialog waits for the view model's connection
 * signal. The view model also drives list refreshes and finishes the activity on completion.
 * onDestroy clears the service's activity context and stops the service if it was in use.
 */
package com.solbevio.btcontrol.school.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.Control;
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService;
import com.solbevio.btcontrol.jumprope_manager.activity.JumpingPropActivity;
import com.solbevio.btcontrol.school.adapter.TaskGroupListAdapter;
import com.solbevio.btcontrol.school.dialog.RopeConnectDialog;
import com.solbevio.btcontrol.school.viewmodel.DoTaskViewModel;
import com.solbevio.btcontrol.watermanger.activity.RopeDeviceBindActivity;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.CommonDilog;

public class DoTaskActivity extends SimpleActivity {
    private View mBackIcon;
    private TextView mTaskNameTv;
    private RecyclerView mGroupList;
    private TextView mStartBt;

    private TaskGroupListAdapter mAdapter;
    private DoTaskViewModel mViewModel;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so the service can reach this activity; onDestroy clears it only if it
        // still points here, leaving a newer activity's registration intact.
        JumpRopeService.Companion.setACTIVITY_CONTEXT(this);
        setContentView(R.layout.activity_do_task);
        mViewModel = ViewModelProviders.of(this).get(DoTaskViewModel.class);
        mViewModel.setActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            String itemContent = intent.getStringExtra("homework_item_content");
            String homeworkId = intent.getStringExtra("classesHomework");
            // -1 marks a missing roleId extra; all five values go to the view model together, with
            // null for any absent string extra.
            int roleId = intent.getIntExtra("roleId", -1);
            String deadline = intent.getStringExtra("date");
            String homeworkResp = intent.getStringExtra("homework_resp");
            mViewModel.setHomeworkItem(itemContent, homeworkId, roleId, deadline, homeworkResp);
        }
        // Views are built after the homework item is set, because the adapter and task title read
        // the view model's groups and name.
        initViews();
        observeModel();
        // Connecting early lets the rope already be connected when start is pressed; the flag
        // makes onDestroy stop the service.
        if (mViewModel.hasBindRope()) {
            JumpRopeService.Companion.startJumpService(this, Control.CONNECT_DEVICE);
            mViewModel.setRopeServiceStarted(true);
        }
    }

    private void observeModel() {
        mViewModel.observeRopeConnecttion(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // Null or false is ignored. True starts the session only while the connect dialog
                // is showing, so a connection made without the dialog open does not open the
                // jumping screen by itself.
                if (status != null && status) {
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();//关闭蓝牙连接弹窗
                        //弹出作业跳绳界面
                        startRope();
                    }
                }
            }
        });
        mViewModel.observeHomeworkStatus(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                //更新RecycleView
                mAdapter.setGroups(mViewModel.getGroups());
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.observeComplete(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean complete) {
                // Finishing here also triggers the service shutdown in onDestroy.
                if (complete) {
                    finish();
                }
            }
        });
    }

    private void initViews() {
        mBackIcon = findViewById(R.id.back_icon);
        mTaskNameTv = findViewById(R.id.task_name_Tv);
        mGroupList = findViewById(R.id.group_list);
        mStartBt = findViewById(R.id.start_bt);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mGroupList.setLayoutManager(manager);
        // The adapter starts with the groups known now; the homework status observer swaps in
        // fresh ones later.
        mAdapter = new TaskGroupListAdapter(mViewModel.getGroups());
        mGroupList.setAdapter(mAdapter);

        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTaskNameTv.setText(mViewModel.getTaskName());
        // Start requires, in order, a weight record for the account role, a bound rope and a
        // connected rope; each failing step stops there.
        mStartBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取当前用户角色
                RoleInfo currentRole = Account.getInstance(MyApplication.getContexts()).getRoleInfo();
                //根据角色到数据库去查询体重信息，如果没有则提示没有体重数据
                if (WeightDataDB.getInstance(MyApplication.getContexts()).findLastRoleDataByRoleId(currentRole) == null) {
                    //提示没有体重数据
                    ToastUtil.INSTANCE.shortShow("请先添加一条体重");
                    return;
                } else {
                    //有体重数据，去跳绳
                    goToRopePage();
                    return;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (JumpRopeService.Companion.getACTIVITY_CONTEXT() == this) {
            JumpRopeService.Companion.setACTIVITY_CONTEXT(null);
        }
        // Runs if the rope is bound now or the service was started earlier. The disconnect is sent
        // as a service command first, then the service itself is stopped.
        if (mViewModel.hasBindRope() || mViewModel.isRopeServiceStarted()) {
            JumpRopeService.Companion.startJumpService(this, Control.DISCONNECT_DEVICE);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClass(this, JumpRopeService.class);
            stopService(intent);
        }
    }

    private void goToRopePage() {
        // Without a bound rope the user gets a toast and a dialog whose confirm button leads to
        // binding; cancelling does nothing.
        if (!mViewModel.hasBindRope()) {
            showToast(R.string.no_jump_rope);
            //提示去绑定跳绳
            new CommonDilog(DoTaskActivity.this, getString(R.string.no_rope_hint), getString(R.string.bind_rope_cancel), getString(R.string.to_bind_rope), "", getColor(R.color.standard4), new CommonDilog.OnClickListner() {
                @Override
                public void onSure() {
                    goToBindRopeDevice();
                }

                @Override
                public void onCanle() {

                }
            }).showDialog();
            return;
        }

        // When already connected, the session starts at once; otherwise the connect dialog is
        // shown and the connection observer starts the session.
        if (mViewModel.getRopeConnected()) {
            //已连接
            startRope();
        } else {
            //需要连接
            if (mLoadingDialog != null) {
                mLoadingDialog.show();
                return;
            }
            RopeConnectDialog.Builder builder = new RopeConnectDialog.Builder(this);
            // Neither back nor an outside touch closes it, so it stays until the connection
            // observer dismisses it.
            builder.setCancelable(false);
            builder.setCancelOutside(false);

            final Dialog builded = builder.create();
            // If the builder returns null, nothing is kept and the next press tries to build the
            // dialog again.
            if (builded != null) {
                mLoadingDialog = builded;
                builded.show();
            }
        }
    }

    /**
     * 没有绑定跳绳，先绑定跳绳
     */
    private void goToBindRopeDevice() {
        Intent intent = new Intent(this, RopeDeviceBindActivity.class);
        // The bind screen's intent is handed to the permission check activity rather than started
        // directly.
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(this, intent);
    }

    private void startRope() {
        int type = mViewModel.getType();
        int tagTime = mViewModel.getTarget();
        // Type and target come from the homework item and are passed to the jumping screen with
        // the homework tag.
        JumpingPropActivity.Companion.toJumpingPropActivityForWithExtra(this, type, tagTime, "homework");
        mViewModel.setReceiveResult(true);
        // Set here as well, so onDestroy still stops the service when the rope was bound after
        // this activity was created.
        mViewModel.setRopeServiceStarted(true);
    }
}
