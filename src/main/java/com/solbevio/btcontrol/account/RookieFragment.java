/*
 * Shows a list of beginner tasks in a RecyclerView and sends each tapped task to the screen that
 * completes it. The task state is fetched from the server when the view is created and again 500
 * ms after each resume, then handed to the adapter. The adapter calls back into onClickItem with
 * the tapped task's string resource id. A punch event arriving on the EventBus marks the blog task
 * done locally and suppresses resume reloads until another item is tapped, and the scale-select
 * screen's result is routed on through onActivityResult.
 */
package com.solbevio.btcontrol.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.account.role.FamilyMemberActivity;
import com.solbevio.btcontrol.adapter.RookieRecyclerviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.BluetoothUpScaleActivity;
import com.solbevio.btcontrol.homePage.FoodExerciseActivity;
import com.solbevio.btcontrol.homePage.UpScaleFirstActivity;
import com.solbevio.btcontrol.homePage.UpScaleSelectActivity;
import com.solbevio.btcontrol.wifi.WifiUpScaleStartActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.RookieTask;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.activity.PushListActivity;
import com.solbevio.motion.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RookieFragment extends LazyFragment implements RookieRecyclerviewAdapter.RookieCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static final String CURR_ROLE = "CURR_ROLE";
    private RookieRecyclerviewAdapter adapter;

    Unbinder unbinder;
    /**
     * Last task state received from the server; it stays null until the first successful load, and
     * the bite and sport items do nothing while it is null.
     */
    private RookieTask rookieTask;
    /**
     * Request codes for the three scale upgrade screens; only the select screen's result is acted
     * on in onActivityResult.
     */
    private static final int REQUEST_CODE_WIFI_UP_SCALE = 90;
    private static final int REQUEST_CODE_BLUETOOTH_UP_SCALE = 91;
    private static final int REQUEST_CODE_UP_SCALE_SELECT = 92;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Binding and EventBus registration here are paired with unbind and unregister in
        // onDestroyView, so every created view must reach that method.
        unbinder = ButterKnife.bind(this, mParentView);
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives this fragment as its RookieCallback, which is how taps reach
        // onClickItem.
        adapter = new RookieRecyclerviewAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        loadTask();
        return mParentView;
    }

    /**
     * Set by resetData after a punch event so the locally patched task is not overwritten by a
     * server reload on the next resume; cleared on every item tap.
     */
    boolean isPunch = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isPunch) {
            return;
        }
        // The reload is delayed by 500 ms rather than run immediately; when it completes it
        // replaces whatever task state the adapter currently shows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadTask();
            }
        }, 500);
    }

    private void loadTask() {
        HttpsHelper.getInstance(getActivity()).getRookieTask(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object message) {
                // A null reply leaves the adapter unchanged, and failures are ignored, so the list
                // keeps showing the previous state.
                if (message != null) {
                    rookieTask = JsonMapper.fromJson(message, RookieTask.class);
                    adapter.setRookieTask(rookieTask);
                }
            }

            @Override
            public void onFailure(String msg, int msgId) {

            }
        });
    }

    public static RookieFragment newInstance() {
        return new RookieFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onClickItem(int type) {
        // Any tap clears the punch flag, so returning from the opened screen reloads the tasks
        // again.
        isPunch = false;
        if (type == R.string.sign_rookie_perfect) {
            Intent intent = new Intent(getActivity(), FamilyMemberActivity.class);
            intent.putExtra(RoleInfo.ROLE_KEY, Account.getInstance(getActivity()).getMainRoleInfo());
            startActivity(intent);
        } else if (type == R.string.sign_rookie_weight) {
            // Four cases from two facts: Bluetooth bound with no WiFi scale goes to the Bluetooth
            // upgrade, WiFi scale with no Bluetooth goes to the WiFi upgrade, neither goes to the
            // first-time guide, and both go to the select screen.
            if (DeviceManageTool.getInstance(getActivity()).isBluetoothBounded() && Account.getInstance(getActivity()).getWifiScaleInfo() == null) {
                bluetoothUpScale();
            } else if (!DeviceManageTool.getInstance(getActivity()).isBluetoothBounded() && Account.getInstance(getActivity()).getWifiScaleInfo() != null) {
                wifiUpScale();
            } else if (!DeviceManageTool.getInstance(getActivity()).isBluetoothBounded() && Account.getInstance(getActivity()).getWifiScaleInfo() == null) {
                upScaleFirest();
            } else {
                upScaleSelect();
            }
        } else if (type == R.string.sign_rookie_punsh) {
            PunchActivity.startPunchActivity(getActivity(), null, null,0);
        } else if (type == R.string.sign_rookie_push) {
            Intent intent = new Intent(getActivity(), PushListActivity.class);
            startActivity(intent);
        } else if (type == R.string.sign_rookie_bite) {
            if (rookieTask == null) {
                return;
            }
            // The bite and sport items require task state 1 to be true and a weight record for the
            // current role; otherwise a hint toast is shown instead.
            if (rookieTask.getTypeState(1)) {
                if (!roleWeightNull()) {
                    Intent intent = new Intent(getActivity(), FoodExerciseActivity.class);
                    // The food screen is opened on today's date taken from TimeUtil.
                    intent.putExtra("currDate", TimeUtil.getCurDate());
                    startActivity(intent);
                } else {
                    showToast(R.string.slim_no_weight_tip);
                }

            } else {
                showToast(R.string.sign_rookie_need_weight_tip);
            }

        } else if (type == R.string.sign_rookie_sport) {
            if (rookieTask == null) {
                return;
            }
            if (rookieTask.getTypeState(1)) {
                if (!roleWeightNull()) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    // Extra motion = 1 is passed to MainActivity when it is opened from the sport
                    // item.
                    intent.putExtra("motion", 1);
                    startActivity(intent);

                } else {
                    showToast(R.string.slim_no_weight_tip);
                }
            } else {
                showToast(R.string.sign_rookie_need_weight_tip);
            }

        } else if (type == R.string.sign_rookie_test) {
            GrawupTestActivity.startGrawupTestActivity(getActivity());
        }
    }

    /*
     * Des:判断当前用户是否有体重数据
     */
    public boolean roleWeightNull() {
        // Looks up the latest locally stored weight record for the current role (getRoleInfo, not
        // the main role); no record means true.
        return WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(Account.getInstance(getActivity()).getRoleInfo()) == null;
    }

    //未绑定任何秤时进入升级引导
    public void upScaleFirest() {
        Intent upScale = new Intent(getActivity(), UpScaleFirstActivity.class);
        startActivity(upScale);
    }

    //升级中-选择升级体重秤
    public void upScaleSelect() {
        Intent intent = new Intent(getActivity(), UpScaleSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_UP_SCALE_SELECT);
    }

    //直接绑定的是蓝牙秤
    public void bluetoothUpScale() {
        Intent intent = new Intent(getActivity(), BluetoothUpScaleActivity.class);
        startActivityForResult(intent, REQUEST_CODE_BLUETOOTH_UP_SCALE);
    }

    //跳转到WIFI秤
    public void wifiUpScale() {
        Intent intent = new Intent(getActivity(), WifiUpScaleStartActivity.class);
        startActivityForResult(intent, REQUEST_CODE_WIFI_UP_SCALE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity punchEntity) {
        // Only handler type 5 with an already loaded task is applied: the blog flag is set locally
        // and pushed to the adapter without asking the server.
        if (punchEntity.getHandlerType() == 5 && rookieTask != null) {
            rookieTask.setFirst_blog(true);
            adapter.setRookieTask(rookieTask);
            isPunch = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UP_SCALE_SELECT) {
            if (resultCode == Activity.RESULT_OK) {
                // The select screen's answer chooses the next upgrade screen; a missing extra
                // defaults to Bluetooth, and a cancelled result starts nothing.
                boolean isBluetooth = data.getBooleanExtra("isBluetooth", true);
                if (isBluetooth) {
                    bluetoothUpScale();
                } else {
                    wifiUpScale();
                }
            }
        }
    }
}
