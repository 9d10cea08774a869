/*
 * Collects sex, birthday and height for a new user's first role and sends it to the server.
 * onCreate binds the views, builds the date wheels and installs the sex and ruler listeners. A sex
 * change resets the ruler, and a ruler move updates the height label. The confirm click reads the
 * radio group, label and wheels into a RoleInfo with a random nickname. Users under 18 see an age
 * tip dialog first; a successful add opens the home page and posts a LoginSuccess event, and
 * pressing back logs out to a visitor account.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.AgeTipDialog;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.utils.WheelViewUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.weimob.LoginSuccess;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.datewidget.wheel.WheelView;
import com.solbevio.code.view.ruler.RulerWheel;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class MainRoleInfoActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener, RulerWheel.OnWheelScrollListener{


    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.yearWheel)
    WheelView yearWheel;
    @BindView(R.id.monthWheel)
    WheelView monthWheel;
    @BindView(R.id.dayWheel)
    WheelView dayWheel;
    @BindView(R.id.heightValue)
    TextView heightValue;
    @BindView(R.id.rulerWheel)
    RulerWheel rulerWheel;
    @BindView(R.id.sureText)
    TextView sureText;

    private WheelViewUtils wheelViewUtils;
    /**
     * Chooses the default height in refrshSexView; onCheckedChanged keeps it in step with the
     * radio group.
     */
    private boolean checkWoman = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_register_info, "");
        MobClicKUtils.calEvent(this, "PERFECT_INFO_PAGE");
        ButterKnife.bind(this);
        // Registers this activity with ActivityUtil, the same registry whose finishAllActivity
        // runs after a role is added.
        ActivityUtil.getInstance().addActivity(this);
        // The date wheels span "1899-01-01" to today; getDate later supplies the birthday.
        wheelViewUtils = new WheelViewUtils(this, yearWheel, monthWheel, dayWheel, "1899-01-01", TimeUtil.getCurDate(), 1,  R.color.calendar_title);
        rg.setOnCheckedChangeListener(this);
        // Sets the starting height on the ruler and label before the ruler's scroll listener is
        // attached.
        refrshSexView();
        rulerWheel.setScrollingListener(this);
    }

    /**
     * Resets both ruler and label to 160 for woman and 170 otherwise, so switching sex drops any
     * height already chosen. The two must match because instanceRole reads the label, not the
     * ruler.
     */
    private void refrshSexView() {
        if(checkWoman){
            rulerWheel.setRatio(1);
            rulerWheel.setValue(160, 250);
            heightValue.setText("160");
        } else{
            rulerWheel.setRatio(1);
            rulerWheel.setValue(170, 250);
            heightValue.setText("170");
        }
    }

    @OnClick(R.id.sureText)
    public void onViewClicked() {
        MobClicKUtils.calEvent(this, "PERFECT_INFO_SURE");
        instanceRole();
    }

    /**
     * Builds the role from the current screen. Sex is the women string only when womanRb is
     * checked, and the man string for any other id. Height is parsed from the label, which only
     * ever holds digits set by this class. Birthday comes from the wheels. Ages under 18 go
     * through the dialog; 18 and over are added at once.
     */
    private void instanceRole() {
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setNickname(getRandomNickname(Account.getInstance(this).getAccountInfo().getId()));
        roleInfo.setSex(getString( rg.getCheckedRadioButtonId() == R.id.womanRb ? R.string.women : R.string.man));
        roleInfo.setHeight(Integer.parseInt(heightValue.getText().toString()));
        roleInfo.setBirthday(wheelViewUtils.getDate());
        if(TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()) < 18){
            showAgeTipDialog(roleInfo);
        } else {
            addRole(roleInfo);
        }

    }

    private void addRole(RoleInfo roleInfo) {
        RoleLogic logic = new RoleLogic(this);
        logic.add(0, roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // Opens NewMainActivity flagged isRegister, then runs finishAllActivity and posts
                // LoginSuccess(true) for EventBus subscribers.
                Intent intent = new Intent(MainRoleInfoActivity.this, NewMainActivity.class);
                intent.putExtra("isRegister", true);
                MainRoleInfoActivity.this.startActivity(intent);
                ActivityUtil.getInstance().finishAllActivity();
                EventBus.getDefault().post(new LoginSuccess(true));

            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }
    /**
     * The dialog's click is what finishes registration. A birthday giving age 6 or less also sets
     * role type 2; for example, age 5 gets type 2 while age 10 keeps the default, and both then go
     * to addRole.
     */
    public void showAgeTipDialog(RoleInfo roleInfo) {
        AgeTipDialog ageTipDialog = new AgeTipDialog(this);
        ageTipDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()) <= 6){
                    roleInfo.setRole_type(2);
                }
                addRole(roleInfo);
            }
        });
        ageTipDialog.showDialog();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any id other than womanRb counts as man.
            if(checkedId == R.id.womanRb){
                checkWoman = true;
            } else {
                checkWoman = false;
            }
            refrshSexView();
    }

    @Override
    public void onChanged(RulerWheel wheel, int pos, int value) {
        // Clamps low values: a scroll to 42 is pushed back to 50 with a toast, while 175 is shown
        // as is.
        if(value < 50){
            showToast("身高不能小于50cm");
            rulerWheel.setValue(50, 250);
            heightValue.setText("50");
        } else {
            heightValue.setText(value+"");
        }
    }

    @Override
    public void onScrollingStarted(RulerWheel wheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel wheel) {

    }


    public static void startNewRegisterInfoActivity(Context context) {

        Intent intent = new Intent(context, MainRoleInfoActivity.class);

        context.startActivity(intent);
    }

    /**
     * Appends zero, one or two random digits, each case picked with a one-in-three chance. For id
     * 123 the result is "OK123", 123*10 plus 0–9 (e.g. "OK1237"), or 123*100 plus 0–99 (e.g. 12305
     * gives "OK12305").
     */
    public String getRandomNickname(long userId) {

        Random random = new Random();
        int randomIng = random.nextInt(3);
        if (randomIng == 1) {
            userId = userId * 10 + random.nextInt(10);
        } else if (randomIng == 2) {
            userId = userId * 100 + random.nextInt(100);
        }
        return "OK" + userId;
    }

    @Override
    public void onBackPressed() {
        // Leaving this page logs the account out and replaces it with a visitor account before the
        // activity closes.
        logout();
        super.onBackPressed();
    }
    private void logout() {
        AccountLogic.loginOut(this);
        AccountLogic.creatVisitorAccount(this);
    }
}
