/*
 * Lets the user pick a baby's birth date on three wheels. Tapping next fills in default body
 * values, creates the role through RoleLogic and closes with RESULT_OK. The caller supplies a
 * partly filled RoleInfo under the "currRole" extra and gets the result back through
 * startActivityForResult. On success, the saved role is posted on EventBus, and the first baby
 * added also opens BabyMainActivity.
 */
package com.solbevio.btcontrol.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.utis.BabyUtils;
import com.solbevio.btcontrol.utils.WheelViewUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.datewidget.wheel.WheelView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class BabyAddBrithdayActivity extends CommonWhiteActivity {
    private static final String TAG = "BabyAddBrithdayActivity";


    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.yearWheel)
    WheelView yearWheel;
    @BindView(R.id.monthWheel)
    WheelView monthWheel;
    @BindView(R.id.dayWheel)
    WheelView dayWheel;
    @BindView(R.id.nextBto)
    TextView nextBto;

    RoleInfo roleInfo;
    WheelViewUtils wheelViewUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_birthday,"");
        ActivityUtil.getInstance().addActivity(this);
        ButterKnife.bind(this);
        setTitleLayoutVisibility(View.GONE);
        // Pads the custom bar by the status bar height, because the standard title layout is
        // hidden.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,0);
        roleInfo = getIntent().getParcelableExtra("currRole");
        headImage.setImageResource(BabyUtils.getBabyDefaultRes(this,roleInfo));
        String curDate = TimeUtil.getCurDate();

        // The selectable range runs from January 1 five years before the current year up to today,
        // so for a current year Y the wheels start at Y-5-01-01. The year is taken as the text
        // before the first hyphen of TimeUtil.getCurDate().
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(TimeUtil.getCurDate().split("-")[0])-5);
        String startTimeStr2 = TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy")+"-01-01";
        wheelViewUtils = new WheelViewUtils(this, yearWheel, monthWheel,
                dayWheel, startTimeStr2, curDate, 2, R.color.baby_color);
    }


    public static void startBabyAddBrithdayActivity(Activity activity,RoleInfo roleInfo,int requestCode){
        Intent intent = new Intent(activity, BabyAddBrithdayActivity.class);
        intent.putExtra("currRole",roleInfo);
        activity.startActivityForResult(intent,requestCode);
    }


    @OnClick(R.id.nextBto)
    public void onViewClicked() {
        // More than seven existing roles blocks the add: with eight roles a toast appears, while
        // with seven the new role is created.
        if (Account.getInstance(this).findRoleALL().size() > 7) {
            showToast(getString(R.string.handler135));
        } else {
            // The birthday comes from the wheels, and height, initial weight and goal weight get
            // fixed defaults before saving.
            roleInfo.setBirthday(wheelViewUtils.getDate());
            roleInfo.setHeight(50);//默认值
            roleInfo.setWeight_init(3);
            roleInfo.setWeight_goal(10);
            addRole();
        }
    }

    /**
     * The server call is asynchronous. The activity closes only on success; a failure shows the
     * error text and leaves the screen open for another try.
     */
    private void addRole() {
        RoleLogic roleLogic = new RoleLogic(BabyAddBrithdayActivity.this);
        roleLogic.add(1, roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.i(TAG, "onSuccess");
                if (o != null) {
                    RoleInfo roleInfo = ((RoleInfo) o);
                    // The count is taken after the add, so a count of one means this is the first
                    // baby, which opens the baby home screen before this activity finishes.
                    int babyCount = Account.getInstance(BabyAddBrithdayActivity.this).findBabyRoleALL().size();
                    if(babyCount==1){
                        BabyMainActivity.startBabyMainActivity(BabyAddBrithdayActivity.this);
                    }
                    //成员管理界面发事件通知更新
                    roleInfo.setHandlerType(2);
                    EventBus.getDefault().post(roleInfo);
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(String err, int errorCode) {
                LogUtil.i(TAG, "onFailure" + err);
                showToast(err);
            }
        });
    }
}
