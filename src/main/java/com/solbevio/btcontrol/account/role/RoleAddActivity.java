/*
 * Collects a new role's nickname, sex, height, birthday and baby flag, then chains two weight
 * screens before saving. Confirming the form validates the fields and launches the initial-weight
 * picker, or first shows a tip dialog when the age is under 18. The initial-weight result launches
 * the goal picker, and the goal result triggers RoleLogic.add with this activity as the
 * HttpsCallback. On success, curFlag decides whether to open the main screen, just close, or
 * return the saved role to the caller. The shared mRoleInfo starts from RoleLogic.getDefault() and
 * is filled in step by step by each dialog and result.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.DateSelectDialog;
import com.solbevio.btcontrol.dialog.HeightSelectDialog;
import com.solbevio.btcontrol.helper.WeightSetActivityUtils;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.weight_measure.EventMsg;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.OneOptionMsgDialog;
import com.solbevio.code.view.edit.CustomEditText;

import java.util.ArrayList;

public class RoleAddActivity extends CommonWhiteActivity implements
        HttpsEngine.HttpsCallback, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public static final String INTENT_FLAG = "RoleAddActivity";
    private static final String TAG = INTENT_FLAG;
    public static final int REQUEST_CODE_SET_WEIGHT_GOAL = 8;
    public static final int REQUEST_CODE_SET_WEIGHT_INIT = 9;
    public static final int FLAG_REGISTER = 0;
    public static final int FLAG_ROLE_ADD = 1;
    public static final int FLAG_ROLE_ADD_WITH_DATA = 2;
    private HeightSelectDialog mHeightSelectDialog;
    private DateSelectDialog mDateSelectDialog;
    private ViewHolder mHolder;
    private RoleInfo mRoleInfo;
    private RoleLogic mRoleLogic;
    /**
     * One of FLAG_REGISTER, FLAG_ROLE_ADD or FLAG_ROLE_ADD_WITH_DATA, read in onCreate; it picks
     * the title, the logout-on-back behaviour, the nickname check before dialogs and the branch
     * taken in onSuccess.
     */
    private int curFlag;// 区分 ：注册新的角色/添加新的角色
    private ArrayList<RoleInfo> mRoleInfoList;
    /**
     * Raw, untrimmed name text kept by the TextWatcher; it is used as a nickname fallback when the
     * goal-weight result arrives and mRoleInfo has no nickname.
     */
    private String stempNikeName;

    private void logout() {
        // Only in the register flow does leaving the screen sign out and switch to a visitor
        // account, so a half-finished registration does not stay logged in.
        if (curFlag == FLAG_REGISTER) {//退出登录，需要重新登录账号
            AccountLogic.loginOut(this);
            AccountLogic.creatVisitorAccount(this);
        }
    }

    @Override
    public void onBackPressed() {
        logout();
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a Bundle under INTENT_FLAG holding an int under the same key; a
        // missing bundle makes getBundleExtra return null and this line throws.
        curFlag = getIntent().getBundleExtra(INTENT_FLAG).getInt(INTENT_FLAG);
        String title = getString(R.string.roleInfoNew);
        if (curFlag == FLAG_REGISTER) {
            title = getString(R.string.roleInfoComple);
        }
        setContentSubView(R.layout.activity_role_add_new, title);

        initView();
        // All roles are loaded off the main thread for the duplicate-name check; the confirm
        // handler reloads them synchronously if this has not yet assigned the list.
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                mRoleInfoList = Account.getInstance(RoleAddActivity.this).findRoleALL();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any open height picker so it does not outlive the paused screen.
        closeHeightSelectDialog();
    }

    /**
     * 初始化控件
     */
    protected void initView() {
        mHolder = new ViewHolder();
        mHolder.sure = findViewById(R.id.role_add_sure);
        mHolder.birthdayEditText = findViewById(R.id.role_add_date);
        mHolder.name = findViewById(R.id.role_add_name);
        mHolder.height = findViewById(R.id.role_add_height);
        mHolder.sex = findViewById(R.id.role_add_sex);
        mHolder.babyText = findViewById(R.id.babyText);
        mHolder.birthdayEditText.setOnClickListener(this);
        mHolder.height.setOnClickListener(this);
        mHolder.sure.setOnClickListener(this);
        mHolder.sex.setOnCheckedChangeListener(this);
        mHolder.babyText.setOnClickListener(this);
        mRoleLogic = new RoleLogic(this);
        // Only the hint shows the default height, so the height field's text stays empty and the
        // confirm check fails until a height is picked in the dialog.
        mRoleInfo = mRoleLogic.getDefault();
        setHeightHint(mRoleInfo.getHeight());
        // The baby option starts selected, so a role counts as a baby whenever the label is
        // visible and the user has not toggled it off.
        mHolder.babyText.setSelected(true);
        mHolder.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                stempNikeName = s.toString();
                LogUtil.i(TAG, "stempNikeName:" + stempNikeName);
            }
        });
    }

    private void addTitleEditFocusChangeListener() {
        if (curFlag == FLAG_REGISTER) {
            // In the register flow the current name is passed to RoleLogic.judgeNickname before a
            // picker opens.
            mRoleLogic.judgeNickname(mHolder.name.getText().toString());
        }
    }

    private void setHeightValue(int height) {
        // Length unit code 1401 shows the height as feet'inches" from StandardUtil's conversion of
        // the stored centimetre value; any other code shows it with "cm".
        if (Config.getInstance(this).getIntLengthUnit() == 1401) {
            int[] fi = StandardUtil.ExchangeUnitCmToFeetAndInch(height);
            mHolder.height.setText(fi[0] + "'" + fi[1] + "\"");
        } else {
            mHolder.height.setText(height + "cm");
        }
    }

    private void setHeightHint(int height) {
        if (Config.getInstance(this).getIntLengthUnit() == 1401) {
            int[] fi = StandardUtil.ExchangeUnitCmToFeetAndInch(height);
            mHolder.height.setHint((fi[0] + "'" + fi[1] + "\""));
        } else {
            mHolder.height.setHint(height + "cm");
        }
    }

    @Override
    public void onOtherClick(View view) {
        if (view == mHolder.birthdayEditText) {
            addTitleEditFocusChangeListener();
            ScreenUtils.hideSoftKeyboard(RoleAddActivity.this);
            onBirthdaySelectDialog();
        } else if (view == mHolder.height) {
            addTitleEditFocusChangeListener();
            ScreenUtils.hideSoftKeyboard(RoleAddActivity.this);
            onHeightSelectDialog();
        } else if (view == mHolder.babyText) {
            // Tapping the label toggles its selected state, which onActivityResult reads as the
            // baby choice.
            mHolder.babyText.setSelected(!mHolder.babyText.isSelected());
        } else if (view == mHolder.sure) {
            String nickName = mHolder.name.getText().toString().trim();
            if (nickName.equals("")) {//昵称
                showToast(R.string.nameNotNull);
                return;
            } else {
                // Uses the background-loaded list when ready; otherwise the roles are loaded here
                // on the main thread.
                if (mRoleInfoList == null) {
                    mRoleInfoList = Account.getInstance(this).findRoleALL();
                }
                for (RoleInfo r : mRoleInfoList) {
                    // Exact, case-sensitive match against the trimmed name; any existing role with
                    // the same nickname blocks the save.
                    if (r.getNickname().equals(nickName)) {
                        Toast.makeText(this, R.string.nickNameRepeat, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!StandardUtil.isNameOk(nickName)) {
                    showToast(R.string.nameReinput);
                    return;
                }
            }
            // Names past the 16 limit, as measured by StandardUtil.isTextLengthLimitOver, are
            // refused.
            if (nickName.trim().equals("") || StandardUtil.isTextLengthLimitOver(nickName, 16)) {
                showToast(R.string.nameLengthOver);
                return;
            }

            if (mHolder.height.getText().toString().trim().length() == 0) {//身高
                showToast(R.string.heightNotNull);
                return;
            }
            if (mHolder.birthdayEditText.getText().toString().trim().length() == 0) {//出生日期
                showToast(R.string.birthdayNotNull);
                return;
            }
            mRoleInfo.setNickname(nickName);
            // Under 18 only adds a confirmation step; the dialog's button launches the same
            // initial-weight screen as the else branch.
            if (TimeUtil.getAgeThroughBirthday(mRoleInfo.getBirthday()) < 18) {
                showAgeTipDialog();
            } else {
                //设置初始体重
                WeightSetActivityUtils.startInitWeightForPickWeightFromActivity(RoleAddActivity.this, mRoleInfo, REQUEST_CODE_SET_WEIGHT_INIT);
            }
        }
    }

    public void showAgeTipDialog() {
        new OneOptionMsgDialog.Builder(this)
                .setTitle(R.string.age_tip)
                .setButtonText(R.string.age_sure_tip)
                .setButtonStyle(ButtonStyle.Strong)
                .setCallback(() -> WeightSetActivityUtils.startInitWeightForPickWeightFromActivity(RoleAddActivity.this, mRoleInfo, REQUEST_CODE_SET_WEIGHT_INIT))
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CODE_SET_WEIGHT_INIT == requestCode && resultCode == RESULT_OK) {
            // A missing extra yields 0, which is stored as the initial weight.
            float weightInit = data.getFloatExtra("init_weight", 0);
            mRoleInfo.setWeight_init(weightInit);
            // The trailing true marks the goal screen as part of role creation, so
            // STWeightGoalActivity returns the goal in a result instead of uploading it.
            WeightSetActivityUtils.startGoalWeightFromActivity(RoleAddActivity.this, mRoleInfo, REQUEST_CODE_SET_WEIGHT_GOAL, true);

        } else if (REQUEST_CODE_SET_WEIGHT_GOAL == requestCode && resultCode == RESULT_OK) {
            // Reads the key that STWeightGoalActivity sets in its add-role branch.
            float goalWeight = data.getFloatExtra(STWeightGoalActivity.WEIGHT_GOAL, 0);
            mRoleInfo.setWeight_goal(goalWeight);
            // Role type 2 needs both the baby label to be visible, which the birthday dialog sets
            // for ages 5 and under, and still selected; otherwise the type is 0.
            boolean isBabyed = mHolder.babyText.getVisibility() == View.VISIBLE && mHolder.babyText.isSelected();
            mRoleInfo.setRole_type(isBabyed ? 2 : 0);
            if (TextUtils.isEmpty(mRoleInfo.getNickname())) {
                if (TextUtils.isEmpty(stempNikeName)) {
                    ToastUtil.INSTANCE.shortShow("昵称为空,请重新设置");
                    return;
                } else {
                    mRoleInfo.setNickname(stempNikeName);
                }
            }
            // Saves the role; the outcome comes back through onSuccess or onFailure.
            mRoleLogic.add(curFlag, mRoleInfo, RoleAddActivity.this);
        }
    }

    private class ViewHolder {
        EditText birthdayEditText;
        CustomEditText name;
        EditText height;
        TextView sure;
        RadioGroup sex;
        TextView babyText;
    }

    /**
     * 出生日期选择器
     */
    private void onBirthdaySelectDialog() {
        mDateSelectDialog = null;
        mDateSelectDialog = new DateSelectDialog(this, mRoleInfo.getBirthday(), 0,
                new DateSelectDialog.Callback() {

                    @Override
                    public void onOk(String newDate) {
                        // Reads the date from the dialog itself rather than the newDate argument.
                        String birthday = mDateSelectDialog.getDate();
                        LogUtil.i(TAG, "birthday : " + birthday);

                        //判断婴儿
                        int age = TimeUtil.getAgeThroughBirthday(birthday);
                        // For example, an age of 5 shows the baby option and an age of 6 hides it;
                        // INVISIBLE also makes the role type 0 on save.
                        mHolder.babyText.setVisibility(age <= 5 ? View.VISIBLE : View.INVISIBLE);

                        mRoleInfo.setBirthday(birthday);
                        mHolder.birthdayEditText.setText(birthday);
                    }
                });
    }

    /**
     * 身高选择的弹出对话框
     */
    private void onHeightSelectDialog() {
        int nowUnit = Config.getInstance(this).getLengthUnit();
        mHeightSelectDialog = null;
        int u = 0;
        // The dialog's unit argument is 1 for length code 1400 and 0 otherwise; this reads
        // getLengthUnit while the display helpers read getIntLengthUnit.
        if (nowUnit == 1400) {
            u = 1;
        }
        int h = mRoleInfo.getHeight();
        Constant.HEIGHT_CHOICE = true;
        mHeightSelectDialog = new HeightSelectDialog(RoleAddActivity.this, h, u, 0, new HeightSelectDialog.Callback() {

            @Override
            public void onOk() {
                int height;
                // Mode 1 takes getModeMitr, any other mode getModeInch; the chosen int is stored
                // as the role height and then formatted by setHeightValue.
                if (mHeightSelectDialog.getMode() == 1) {
                    height = mHeightSelectDialog.getModeMitr();
                } else {
                    height = mHeightSelectDialog.getModeInch();
                }

                mRoleInfo.setHeight(height);
                setHeightValue(height);
            }
        });
    }

    private void closeHeightSelectDialog() {
        if (mHeightSelectDialog != null) {
            mHeightSelectDialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.role_add_sex_man) {//男
            mRoleInfo.setSex("男");
        } else if (checkedId == R.id.role_add_sex_women) {//女
            mRoleInfo.setSex("女");
        }
    }

    @Override
    public void onSuccess(Object obj) {
        mRoleInfo = (RoleInfo) obj;
        // The first saved baby-type role becomes the account's baby role; later baby roles leave
        // it unchanged.
        if (mRoleInfo.getRole_type() == 2 && Account.getInstance(this).getBabyRoleInfo() == null) {
            Account.getInstance(this).setBabyRoleInfo(mRoleInfo);
        }
        switch (curFlag) {
            case FLAG_REGISTER:
                startActivity(new Intent(RoleAddActivity.this, NewMainActivity.class));
                // Registration ends by opening the main screen and closing every tracked activity.
                ActivityUtil.getInstance().finishAllActivity();
                break;
            case FLAG_ROLE_ADD:
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case FLAG_ROLE_ADD_WITH_DATA:
                Intent intent = new Intent();
                // Returns the saved role, as the server callback produced it, to the caller under
                // RoleInfo.ROLE_KEY.
                intent.putExtra(RoleInfo.ROLE_KEY, mRoleInfo);
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            default:
        }
        // finish() does not stop this method, so the role below is still made current and the add
        // event is still posted.
        finish();

        Account.getInstance(this).setRoleInfo(mRoleInfo);
        LiveDataBus.get().with("ROLE_CHANGE_ACTION").postValue(new EventMsg("ADD_ROLE_EVENT", mRoleInfo));

    }

    @Override
    public void onFailure(String msg, int errorCode) {
        showToast(msg);
    }
}
