/*
 * Shared base for the motion fragments. It inflates one common layout, binds the shared views and
 * listeners, loads the current account, role and latest weight, registers a local broadcast
 * receiver and asks for location permission, then hands over to the subclass's initView and
 * initData. Starting an exercise goes through toRun, which checks the main role, then the main
 * role's weight, then a chain of runtime permission requests, then the GPS provider, before
 * opening the countdown screen with the stored exercise type. TARGE_ISUSE and
 * TARGE_MOTION_TYPE_CHANGE broadcasts make the subclass Refresh, and the receiver is unregistered
 * in onDestroy.
 */
package com.solbevio.motion.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.code.MyApplication;
import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.SimpleDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;
import com.solbevio.motion.view.activity.CountDownActivity;
import com.solbevio.motion.view.activity.StepTrendActivity;
import com.solbevio.motion.widget.MotionTargeDilog;

public abstract class BaseFragment extends Fragment {

    /**
     * SHOW_TYPE and DATE are extra keys for the hand-add screen; CODE is the show type sent when
     * the no-weight dialog is confirmed.
     */
    public static final String SHOW_TYPE = "showType";
    public static final String DATE = "date";
    public static final int CODE = 0;

    public Account account;

    public RoleInfo roleInfo;

    public WeightEntity weightEntity;

    public FrameLayout baseFl;

    public View view;

    public TextView distance;

    private CustomTextView todayStepTv;

    public TextView start;

    public TextView movementTimesTv;

    public LinearLayout movementTimesLl;

    public CustomTextView allDistanceCt;

    public TextView setMotionTarge;

    private LinearLayout trendLl;

    private int index;

    /**
     * Read by toSport to check whether the GPS provider is on.
     */
    public LocationManager locationManager;//相关gps设置

    public boolean isGpsEnabled = false;

    private MotionTargeReceiver motionTargeReceiver;

    public static final String TARGE_ISUSE = "TARGE_ISUSE";

    public static final String TARGE_MOTION_TYPE_CHANGE = "TARGE_MOTION_TYPE_CHANGE";


    public MotionTargeDilog motionTargeDilog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // baseInit runs before the abstract initView and initData, so subclasses can rely on view,
        // account, roleInfo and the shared widgets already being set.
        view = inflater.inflate(R.layout.fragment_motion_main, container, false);
        baseInit();
        initView();
        initData();

        return view;
    }


    private void baseInit() {
        trendLl = view.findViewById(R.id.step_trend_ll);
        distance = view.findViewById(R.id.distance_tv);
        start = view.findViewById(R.id.start_tv);
        todayStepTv = view.findViewById(R.id.today_step_tv);
        movementTimesTv = view.findViewById(R.id.movement_times_tv);
        allDistanceCt = view.findViewById(R.id.all_distance_ct);
        movementTimesLl = view.findViewById(R.id.movement_times_ll);
        setMotionTarge = view.findViewById(R.id.set_motion_targe_tv);
        baseFl = view.findViewById(R.id.base_fl);
        movementTimesLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =
                        new Intent(getActivity(), WholeClasss.get("HistoryTrajectoryActivity"));
                intent.putExtra("INDEX", getType());
                getActivity().startActivity(intent);
            }
        });
        trendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), StepTrendActivity.class));
            }
        });
        account = Account.getInstance(getActivity());
        roleInfo = account.getRoleInfo();
        // This is the latest weight record of the current role, which may differ from the main
        // role that mainWeightNull checks.
        weightEntity = WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(roleInfo);
        locationManager =
                (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // onCreateView can run again for the same fragment instance when its view is recreated. A
        // receiver left from an earlier pass is therefore unregistered before the new one is
        // registered, so only one stays active.
        if (motionTargeReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(motionTargeReceiver);
        }
        motionTargeReceiver = new MotionTargeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TARGE_ISUSE);
        intentFilter.addAction(TARGE_MOTION_TYPE_CHANGE);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(motionTargeReceiver,
                intentFilter);
        requestPermissions();
    }

    /**
     * Fine and coarse location are asked for together, and only when at least one is not yet
     * granted. The two-argument call below is Fragment's own method, not this one, and its answer
     * arrives in onRequestPermissionsResult under MY_PERMISSION_REQUEST_CODE.
     */
    public void requestPermissions() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!checkPermissionAllGranted(perms)) {
            requestPermissions(perms, MY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // If the request is interrupted and grantResults is empty, the loop never runs and
            // isAllGranted stays true, so nothing further happens.
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (!isAllGranted) {
                onDetach();
                Toast.makeText(getActivity(), "请到设置界面去打开通讯录权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public abstract void initData();

    public abstract void initView();

    public abstract int getType();

    public abstract void Refresh();

    /**
     * Counts all tracking records of the current role. The history row is clickable only when the
     * count is above zero, and the count is formatted into motion_num as text, so 3 becomes "3".
     */
    public void getMotionCount() {
        long count = TrackingDB.getInstance(getActivity()).findAllDatasCounts(roleInfo);
        if (count > 0) {
            movementTimesLl.setEnabled(true);
        } else {
            movementTimesLl.setEnabled(false);
        }
        movementTimesTv.setText(String.format(getString(R.string.motion_num), count + ""));
    }

    private String type;

    /**
     * type is stored before the checks because toSport reads it later, possibly after permission
     * callbacks and a trip to the GPS settings screen.
     */
    public void toRun(String type) {
        this.type = type;
        // Returns at once when the current role is not the main role. Confirming that dialog
        // switches roles but does not restart this run.
        if (!judgeMainRoleDialog()) {
            return;
        }
        if (!mainWeightNull()) {
            startTackActivity();
        } else {
            showNotWeightDialog();
        }
    }

    public void startTackActivity() {
        String[] dangerousPermission = CountDownActivity.dangerousPermission;
        // From Android 10 (API 29) on, background location is requested first, and its success
        // chains on to the storage permissions before toSport. Below that, the dangerousPermission
        // set leads straight to toSport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toRequsetPermistion(false, CountDownActivity.dangerousPermission29);
        } else {
            toRequsetPermistion(true, CountDownActivity.dangerousPermission);
        }
    }

    /**
     * isDump marks the last step of the chain. True sends a success to toSport; false sends a
     * success on to request MyApplication.permistionSd with isDump true. On API 29, for example,
     * the order is dangerousPermission29, then permistionSd, then toSport.
     */
    private void toRequsetPermistion(boolean isDump, String[] permistion) {
        if (!isDump) {
            // Gives PermistionUtil a hint saying exercise must run in the background and asking
            // the user to choose "Always allow".
            PermistionUtil.INSTANCE.setMotionLocation("(运动需要后台运行，请选择\"始终允许\")");
        }
        PermistionUtil.INSTANCE.requestPermistion(getActivity(), permistion, false,
                new PermistionUtil.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        if (isDump) {
                            toSport();
                        } else {
                            //后台定位申请成功，开始申请SD卡权限
                            toRequsetPermistion(true, MyApplication.permistionSd);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        LogUtil.i("OKOK", "权限申请失败:");
                        CustomToast.showToast(getActivity(), "权限申请失败", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 判断是否为主角色，不是则提示切换到主角色
     */
    public boolean judgeMainRoleDialog() {
        // The return value is the role check itself; the dialog only offers the switch. Pressing
        // exitText makes the main role current and posts ACTION_CREAT_USER_MSG with a null value.
        boolean isMainRole = Account.getInstance(getActivity()).isMainRole();
        if (!isMainRole) {
            SimpleDialog simpleDialog =
                    new SimpleDialog(getActivity(), R.string.main_switcher_main_role_tip,
                            R.string.sure, R.string.cancle);
            simpleDialog.showDialog();
            simpleDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    if (i == R.id.exitText) {
                        Account.getInstance(getActivity()).setRoleInfo(
                                Account.getInstance(getActivity()).getMainRoleInfo());
                        LiveDataBus.get().with("ACTION_CREAT_USER_MSG").setValue(null);
                    }
                }
            });
        }
        return isMainRole;
    }

    public void showNotWeightDialog() {
        SimpleDialog simpleDialog =
                new SimpleDialog(getActivity(), R.string.slim_no_weight_tip, R.string.sure,
                        R.string.cancle);
        simpleDialog.showDialog();
        simpleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                // Only the exitText button leads on, opening the hand-add screen with show type
                // CODE (0) and today's date.
                if (i == R.id.exitText) {
                    startHandAddActivity(CODE);
                }
            }
        });
    }

    public void startHandAddActivity(int code) {
        Intent intent = new Intent(getActivity(), WholeClasss.get("HandAddActivity"));
        intent.putExtra(SHOW_TYPE, code);
        intent.putExtra(DATE, TimeUtil.getCurDate());
        startActivity(intent);
    }

    /**
     * Checks the main role rather than the current roleInfo; true means the main role has no
     * weight record at all.
     */
    public boolean mainWeightNull() {
        RoleInfo mainRoleInfo = Account.getInstance(getActivity()).getMainRoleInfo();
        WeightEntity lastRoleDataByRoleId =
                WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(mainRoleInfo);
        return lastRoleDataByRoleId == null;
    }

    /**
     * 打开GPS
     */
    public void initGPS() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.gps_no_open));
        builder.setPositiveButton(getString(R.string.determine),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //进入android的定位设置界面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 0 brings control back to onActivityResult, which retries
                        // toSport.
                        startActivityForResult(intent, 0);
                    }
                });
        builder.setNeutralButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }


    private void toSport() {
        //跑步、骑行都需要gps，未开启时先提示打开
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            initGPS();

        } else {
            CountDownActivity.toCutDownActivity(getActivity(), type);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; toSport checks the GPS provider again. If it is still off,
        // the dialog shows once more; otherwise the countdown starts.
        if (requestCode == 0) {
            toSport();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in baseInit.
        if (motionTargeReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(motionTargeReceiver);
        }
    }

    private class MotionTargeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action in the filter triggers the subclass's Refresh.
            if (intent.getAction().equals(TARGE_ISUSE) ||
                    intent.getAction().equals(TARGE_MOTION_TYPE_CHANGE)) {
                Refresh();
            }
        }
    }
}
