/*
 * Screen that lists baby roles in a two-column grid, titled for either adding a baby or switching
 * between babies, depending on the "type" extra. changeBaby stores a newly chosen role in Account,
 * posts it on the EventBus and closes the screen. addBaby opens the sex-choosing screen with
 * request code 101, and a RESULT_OK for that code closes this screen too.
 */
package com.solbevio.btcontrol.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.adapter.BabyRecyclerviwAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import org.greenrobot.eventbus.EventBus;

public class BabyListActivity extends CommonWhiteActivity {

    /**
     * Values for the "type" extra; any value other than TYPE_ADD_BABY gets the switching title.
     */
    public final static int TYPE_ADD_BABY = 0;
    public final static int TYPE_BABY_LIST = 2;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_list, "");
        ActivityUtil.getInstance().addActivity(BabyListActivity.this);
        ButterKnife.bind(this);

        setTitleLayoutVisibility(View.GONE);

        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        // Falls back to TYPE_ADD_BABY when the extra is absent.
        type = getIntent().getIntExtra("type", TYPE_ADD_BABY);
        titleTv.setText(type == TYPE_ADD_BABY ? R.string.baby_add_baby : R.string.baby_swich_1);

        BabyRecyclerviwAdapter adapter = new BabyRecyclerviwAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }

    public static void startBabyAddFirstActivity(Activity ac,int type) {
        Intent intent = new Intent(ac, BabyListActivity.class);
        intent.putExtra("type", type);
        ac.startActivity(intent);
    }

    public void changeBaby(RoleInfo roleInfo) {
        RoleInfo roleInfo_old = Account.getInstance(this).getBabyRoleInfo();
        // Only a role that differs by equals is stored, and the old one is first marked with
        // handler type 3. The posted RoleInfo reaches any registered subscriber, such as
        // BabyMainActivity.resetRoleInfo.
        if(!roleInfo.equals(roleInfo_old)){
            roleInfo_old.setHandlerType(3);
            Account.getInstance(BabyListActivity.this).setBabyRoleInfo(roleInfo);
            Account.getInstance(BabyListActivity.this).setVaccFirstState(roleInfo,true);
            EventBus.getDefault().post(roleInfo);
        }
        // The screen closes whether or not the role changed.
        onFinish(null);
    }

    public void addBaby() {
        // The limit is strict: with 8 roles this shows the toast and returns, while with 7 it goes
        // on to add.
        if (Account.getInstance(this).findRoleALL().size() > 7) {
            CustomToast.showToast(BabyListActivity.this, getString(R.string.myselfNoAdd).toString(), Toast.LENGTH_SHORT);
            return;
        }

        BabyChooseSexActivity.startBabyChooseSexActivity(this,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 matches the request code used in addBaby.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
