/*
 * Shows a switch for a server-side sync flag and a button that opens an authorization web page.
 * The switch is loaded from the server when the screen opens. Each user change is sent back, and a
 * failed send undoes the change on screen. currState holds the last value the screen believes the
 * server has; it keeps server-driven switch updates from being sent back.
 */
package com.solbevio.btcontrol.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class SettingSyncActivity extends CommonActivity {

    @BindView(R.id.swichBto)
    Switch swichBto;
    @BindView(R.id.auth_bt)
    View authBt;
    /**
     * The sync value last confirmed or requested; compared with the switch so that only real user
     * changes reach the server.
     */
    boolean currState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_setting_synch, getResources().getColor(R.color.top_bg), getString(R.string.settingSynchronization));
        ButterKnife.bind(this);

        loadState();

        swichBto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls from loadState and from the failure path also fire this
                // listener. They match currState, so nothing is sent; for example, loading incsync
                // 1 sets currState true first, and setChecked(true) then finds no difference.
                if (isChecked && !currState || !isChecked && currState) {
                    currState = isChecked;
                    settingState(isChecked ? 1 : 0);
                }
            }
        });

        authBt.setOnClickListener(ClickTimeUtil.getPerfectClickListener(view -> {
            toAuthPage();
        }));


    }

    private void toAuthPage() {
        WebBrowerActivity.startWebBrowerActivity(this, "https://www.app.example/auth-list.html?token={token}", "", -1);
    }

    private void loadState() {
        HttpsHelper.getInstance(this).getSyncState(Account.getInstance(this).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    Map map = JsonMapper.fromJson(obj, LinkedHashMap.class);
                    int incsync = (int) map.get("incsync");
                    // Only a value of exactly 1 counts as on; any other number shows the switch
                    // off.
                    currState = incsync == 1;
                    swichBto.setChecked(currState);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }


    private void settingState(int state) {
        HttpsHelper.getInstance(this).syncSetting(state, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                showToast("设置成功");
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                // Undoes the change: if the user switched on and the request failed, currState
                // goes back to false and setChecked(false) reaches the listener, which sees no
                // difference and sends nothing.
                currState = !currState;
                swichBto.setChecked(currState);
            }
        });
    }


}
