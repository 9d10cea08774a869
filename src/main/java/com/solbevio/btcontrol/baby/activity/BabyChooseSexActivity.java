/*
 * First step of adding a baby role: the user types a nickname and taps one of two sex buttons, and
 * the tap itself checks the name and moves on. checkSex builds a new RoleInfo, marks the tapped
 * button and validates the nickname against stored roles and naming rules. It then opens
 * BabyAddBrithdayActivity with request code 100. When that screen returns RESULT_OK, this one also
 * returns RESULT_OK and finishes, passing the success up to its own caller.
 */
package com.solbevio.btcontrol.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.List;

//选择性别页
public class BabyChooseSexActivity extends CommonWhiteActivity {
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.sexLayout)
    LinearLayout sexLayout;
    @BindView(R.id.womanRb)
    TextView womanRb;
    @BindView(R.id.manRb)
    TextView manRb;
    @BindView(R.id.nickEdit)
    EditText nickEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_bb_choose_sex,"");
        ButterKnife.bind(this);
        // The title bar is hidden, and padding barLayout by the status bar height keeps its
        // content below the status bar.
        setTitleLayoutVisibility(View.GONE);

        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,0);
    }

    /**
     * The caller gets RESULT_OK with no data once the birthday step succeeds.
     */
    public static void startBabyChooseSexActivity(Activity activity, int requestCoud){
        activity.startActivityForResult(new Intent(activity,BabyChooseSexActivity.class),requestCoud);
    }

    @OnClick({R.id.womanRb, R.id.manRb})
    public void onViewClicked(View view) {
        if(view == womanRb){
            checkSex(true);
        }else if(view  == manRb){
            checkSex(false);
        }
    }

    /**
     * Selection state is set before the name checks, so a rejected name still leaves the tapped
     * button marked; each tap builds a fresh RoleInfo with role type 2.
     */
    public  void checkSex(boolean isWonman){
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRole_type(2);
        if(isWonman){
            womanRb.setSelected(true);
            manRb.setSelected(false);
            roleInfo.setSex("\u5973");
        }else{
            womanRb.setSelected(false);
            manRb.setSelected(true);
            roleInfo.setSex("\u7537");
        }
        // Checks run in this order: empty, duplicate, allowed characters per StandardUtil, then
        // length. The first failure shows a toast and returns without starting the next screen.
        String nameStr = nickEdit.getText().toString().trim();
        if (nameStr.equals("")) {

            showToast(R.string.nameNotNull);
            return;
        }
        List<RoleInfo> roles = Account.getInstance(BabyChooseSexActivity.this).findRoleALL();
        for (RoleInfo r : roles) {
            // Exact, case-sensitive match against each stored role's nickname.
            if (r.getNickname().equals(nameStr)) {
                Toast.makeText(BabyChooseSexActivity.this, R.string.nickNameRepeat, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!StandardUtil.isNameOk(nameStr)) {

            showToast(R.string.nameReinput);
            return;
        }
        // A name longer than 16 as measured by StandardUtil is rejected.
        if (nameStr.trim().equals("") || StandardUtil.isTextLengthLimitOver(nameStr, 16)) {
            showToast(R.string.nameLengthOver);
            return;
        }

        roleInfo.setNickname(nameStr);
        BabyAddBrithdayActivity.startBabyAddBrithdayActivity(BabyChooseSexActivity.this,roleInfo,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or non-OK results leave this screen open.
        if(requestCode == 100 && resultCode == RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
