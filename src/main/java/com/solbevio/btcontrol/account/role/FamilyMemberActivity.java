/*
 * Shows and edits one role's profile: either the account's main role or a family member's. The
 * RoleInfo arrives in the launching Intent and is held in mCurInfo, and updateRoleInfo redraws
 * every row from it and from the profile fields that loadUserIdentity fetches. Most edits open a
 * dialog and then send a single key/value through upLoadRole, whose result replaces mCurInfo and
 * triggers a redraw. Label and location edits instead upload a whole AccountProfileInfoBean and
 * then reload it. After any successful change, other screens are told through the
 * "ACCOUNT_INFO_UPDATE" LiveDataBus channel.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.PhotographActivity;
import com.solbevio.btcontrol.account.role.common.DeleteUser;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityAboutMeBinding;
import com.solbevio.btcontrol.dialog.DateSelectDialog;
import com.solbevio.btcontrol.dialog.HeightSelectDialog;
import com.solbevio.btcontrol.dialog.LocationSelDialog;
import com.solbevio.btcontrol.dialog.SexSelectDialog;
import com.solbevio.btcontrol.dialog.UserLabelSelDialog;
import com.solbevio.btcontrol.helper.WeightSetActivityUtils;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinFloatViewManager;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.weight_measure.EventMsg;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.account.AccountProfileInfoBean;
import com.solbevio.code.model.account.UserIdentityBean;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.common.OneOptionMsgDialog;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.recipe.activity.PunchCommentDilog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.List;

public class FamilyMemberActivity extends PhotographActivity {

    private static final String TAG = FamilyMemberActivity.class.getSimpleName();
    /**
     * Role being displayed. It is replaced wholesale by each successful upLoadRole result and by
     * RESULT_OK data from the weight screens, so listeners read the field rather than a captured
     * copy.
     */
    private RoleInfo mCurInfo;
    /**
     * Key returned by setupOkCoinFloatView in onCreate; upLoadRole passes it back to
     * checkProfileCompleteTask after every role change.
     */
    private String mTaskKey;
    private DateSelectDialog mDateSelectDialog;
    private HeightSelectDialog mHeightSelectDialog;
    private ActivityAboutMeBinding mBinding;
    private RoleLogic mRoleLogic;
    /**
     * Identity tags with null entries removed; stays null until loadUserIdentity gets a response
     * that carries a tag list.
     */
    private List<UserIdentityBean> mUserIdentityBeans;
    /**
     * Only 1 and 2 add an extra BMI label in updateRoleInfo; any other value adds nothing.
     */
    private long mUserCardinality = 0;
    /**
     * A value of 1 turns the label switch on; every other value shows it off.
     */
    private int mUserLabelShow;
    private PhotographHelper photographHelper;

    /**
     * Province, city and district from the last profile load, resent with each profile upload so
     * label and location edits keep each other's values.
     */
    private String mAccountProvince;
    private String mAccountCity;
    private String mAccountDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding lookup, initView and initValue all need the content view, so setContentSubView
        // has to run before them.
        super.onCreate(savedInstanceState);
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        mCurInfo = getIntent().getParcelableExtra(RoleInfo.ROLE_KEY);
        // The main role gets a fixed title, and its right-side text is hidden. Other roles are
        // titled with their nickname and also get the delete icon, whose tap reaches onRightClick.
        if (Account.getInstance(this).isMainRole(mCurInfo)) {
            setContentSubView(R.layout.activity_about_me, 0xFFF8F8F9, R.string.account_info_title, R.string.delete);
            getRightTextView().setVisibility(View.GONE);
        } else {
            setContentSubView(R.layout.activity_about_me, 0xFFF8F8F9, mCurInfo.getNickname() + "的资料", R.string.delete);
            getRightTextView().setVisibility(View.GONE);
            setRightImageRes(R.mipmap.global_operation_common_delete_icon);
        }
        photographHelper = new PhotographHelper(this);
        mBinding = ActivityAboutMeBinding.bind(findViewById(R.id.mine_root_view));
        initView();
        initValue();

        // Observer is tied to this activity's lifecycle; each message redraws from the current
        // data and then rebroadcasts "ACCOUNT_INFO_UPDATE".
        LiveDataBus.get().with("CHENG_USER_MSG_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                updateRoleInfo();
                LiveDataBus.get().with("ACCOUNT_INFO_UPDATE").postValue(null);
            }
        });
        mTaskKey = OkCoinFloatViewManager.setupOkCoinFloatView(this, mBinding.okCoinTaskFloatView.getRoot(), getIntent());
    }

    /**
     * Redraws every row from mCurInfo and the fetched profile fields. It is called after the first
     * load, after each network reload, after uploads and after weight-screen results, so it must
     * be idempotent: it sets both visibility branches and replaces all texts each time.
     */
    private void updateRoleInfo() {
        LogUtil.i(TAG, "mCurInfo : " + mCurInfo);
        ImageLoad.setIcon(this, mBinding.userIcon, mCurInfo != null ? mCurInfo.getIcon_image_path() : null, R.mipmap.default_head_image);
        mBinding.nameTv.setText(mCurInfo != null ? mCurInfo.getNickname() : "");
        mBinding.sexTv.setText(mCurInfo != null ? mCurInfo.getSex() : "");
        mBinding.birthdayTv.setText(mCurInfo != null ? mCurInfo.getBirthday() : "");
        int unit = Config.getInstance(this).getIntLengthUnit();
        int height = mCurInfo != null ? mCurInfo.getHeight() : 0;
        String heightStr;
        // With length unit 1401, the two values from ExchangeUnitCmToFeetAndInch are joined with '
        // and " marks; any other unit shows the stored height followed by " cm".
        if (unit == 1401) {
            int[] inch = StandardUtil.ExchangeUnitCmToFeetAndInch(height);
            heightStr = inch[0] + "\'" + inch[1] + "\"";
        } else {
            heightStr = height + " cm";
        }
        mBinding.heightTv.setText(heightStr);
        String weightUnit = StandardUtil.getWeightExchangeUnit(this);
        // The sub-role branch is reached only when mCurInfo is non-null and is not the main role,
        // so its mCurInfo calls below cannot see null.
        if (mCurInfo == null || Account.getInstance(this).isMainRole(mCurInfo)) {
            mBinding.locationView.setVisibility(View.VISIBLE);
            mBinding.labelSetView.setVisibility(View.VISIBLE);
            StringBuilder labelStr = new StringBuilder();
            if (mUserIdentityBeans != null) {
                // Tag types are joined with " · ". For example, types A and B with
                // mUserCardinality 1 give "A · B · " followed by the low-BMI label string. With no
                // tags, the BMI label stands alone and gets no leading separator.
                for (int i = 0; i < mUserIdentityBeans.size(); i++) {
                    labelStr.append(mUserIdentityBeans.get(i).getType());
                    if (i < mUserIdentityBeans.size() - 1) {
                        labelStr.append(" · ");
                    }
                }
            }
            if (mUserCardinality == 1) {
                if (labelStr.length() > 0) {
                    labelStr.append(" · ");
                }
                labelStr.append(getString(R.string.user_label_bmi_low));
            } else if (mUserCardinality == 2) {
                if (labelStr.length() > 0) {
                    labelStr.append(" · ");
                }
                labelStr.append(getString(R.string.user_label_bmi_hight));
            }
            mBinding.labelEnable.setChecked(mUserLabelShow == 1);
            mBinding.userLabelTv.setText(labelStr.toString());

            // The location text is set only when both province and city are non-empty; otherwise
            // whatever the row already shows is left as is.
            if (!TextUtils.isEmpty(mAccountProvince) && !TextUtils.isEmpty(mAccountCity)) {
                mBinding.locationTv.setText(mAccountProvince + "·" + mAccountCity);
            }

            String signature = Account.getInstance(this).getAccountInfo().getSignature();
            if (TextUtils.isEmpty(signature)) {
                signature = getString(R.string.default_signature);
            }
            mBinding.qianmingView.setVisibility(View.VISIBLE);
            mBinding.qianmingTv.setText(signature);
            mBinding.subRoleTargetPlan.setVisibility(View.GONE);
            mBinding.mainRoleTargetView.setVisibility(View.GONE);
            mBinding.roleTargetView.setVisibility(View.GONE);

            PlanBean plan = Account.getInstance(this).getCurPlan();
            // Goal weight comes from the account's current plan, and a missing plan counts as 0.
            // Non-positive goals show the not-set string.
            float target = plan != null ? plan.getWeight_goal() : 0f;// 获取当前计划
            if (target > 0) {
                mBinding.targetTv.setText(StandardUtil.getWeightExchangeValueforVer2(this, target, "", (byte) 1) + " " + weightUnit);
            } else {
                mBinding.targetTv.setText(R.string.not_set);
            }
        } else {
            // A sex string equal to "女" maps to 0 and anything else to 1; the result is fed to the
            // body-weight estimate when no initial weight is stored.
            byte sex = (byte) (mCurInfo.getSex().equals("女") ? 0 : 1);
            // A stored initial weight above 0 wins; otherwise an estimate is computed from sex,
            // height and the age derived from the birthday.
            float init = mCurInfo.getWeight_init() > 0 ? mCurInfo.getWeight_init() :
                    CsAlgoBuilder.getBW(sex, mCurInfo.getHeight(), TimeUtil.getAgeThroughBirthday(mCurInfo.getBirthday()));// 初始体重
            float target = mCurInfo.getWeight_goal();
            mBinding.subRoleInitWeightTv.setText(init > 0 ? StandardUtil.getWeightExchangeValueforVer2(this, init, "", (byte) 1) + " " + weightUnit : getString(R.string.not_set));
            mBinding.subRoleTargetTv.setText(target > 0 ? StandardUtil.getWeightExchangeValueforVer2(this, target, "", (byte) 1) + " " + weightUnit : getString(R.string.not_set));

            mBinding.qianmingView.setVisibility(View.GONE);
            mBinding.subRoleTargetPlan.setVisibility(View.VISIBLE);
            mBinding.mainRoleTargetView.setVisibility(View.GONE);
            mBinding.roleTargetView.setVisibility(View.VISIBLE);

            mBinding.locationView.setVisibility(View.GONE);
            mBinding.labelSetView.setVisibility(View.GONE);
        }

        // The baby row appears only for roles where fitBaby() holds.
        if (mCurInfo != null && mCurInfo.fitBaby()) {
            mBinding.babbyView.setVisibility(View.VISIBLE);
            // setChecked runs before the new listener is attached, but a listener from an earlier
            // redraw may still fire. The state check below makes that harmless, because it
            // compares against the field's current isBaby().
            mBinding.babbyEnable.setChecked(mCurInfo.isBaby());
            mBinding.babbyEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Uploads only when the switch disagrees with the stored state: on sends
                    // role_type 2 and off sends 0.
                    if (mCurInfo.isBaby() && !isChecked ||
                            !mCurInfo.isBaby() && isChecked) {
                        setBabyState(isChecked ? 2 : 0);
                    }
                }
            });
        } else {
            mBinding.babbyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the date and height dialogs whenever the screen pauses.
        cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initValue() {
        // RoleLogic must exist before any upload path can run. The first redraw shows local data,
        // and loadUserIdentity then redraws once the network answer arrives.
        mRoleLogic = new RoleLogic(this);
        updateRoleInfo();
        loadUserIdentity();
    }

    /**
     * Skipped entirely when there is no role. On success it parses a UserProfileBean and copies
     * its fields, then redraws even if parsing produced null. Parse exceptions are only printed,
     * and network failures are ignored.
     */
    private void loadUserIdentity() {
        if (mCurInfo != null) {
            new ApiImpl(getApplicationContext()).getUserIdentity(mCurInfo.getAccount_id(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        try {
                            UserProfileBean bean = JsonMapper.fromJson(result, UserProfileBean.class);
                            if (bean != null) {
                                // The tag list is rebuilt only when the response carries one, so a
                                // response without tags keeps the previous list.
                                if (bean.getIdentityTags() != null) {
                                    List<UserIdentityBean> userIdentityBeans = bean.getIdentityTags();
                                    mUserIdentityBeans = new LinkedList<>();
                                    for (int i = 0; i < userIdentityBeans.size(); i++) {
                                        UserIdentityBean item = userIdentityBeans.get(i);
                                        if (item != null) {
                                            mUserIdentityBeans.add(item);
                                        }
                                    }
                                }
                                // Cardinality, display flag and location are overwritten on every
                                // non-null bean, including with null or zero values.
                                mUserCardinality = bean.getCardinality();
                                mUserLabelShow = bean.getDisplay();
                                mAccountProvince = bean.getProvince();
                                mAccountCity = bean.getCity();
                                mAccountDistrict = bean.getDistrict();
                            }
                            updateRoleInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    private void initView() {
        mBinding.userHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSetHeadImg();
            }
        });

        mBinding.sexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSetSex();
            }
        });

        mBinding.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSetName();
            }
        });

        mBinding.birthayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSetBirthday();
            }
        });

        mBinding.heightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSetHeight();
            }
        });

        mBinding.subRoleInitWeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWeightGoalOrInit(false);
            }
        });

        mBinding.subRoleTargetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWeightGoalOrInit(true);
            }
        });

        mBinding.mainRoleTargetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMainRolePlan();
            }
        });

        mBinding.qianmingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PunchCommentDilog.startPunchCommentDilog(FamilyMemberActivity.this, view);
            }
        });

        // Location and label rows are only visible for the main role, as set in updateRoleInfo.
        mBinding.locationView.setOnClickListener(view1 -> {
            toSetLocationInfo();
        });

        mBinding.labelEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed filters out the setChecked call in updateRoleInfo, so only a real tap
                // can upload a display-state change.
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        // Turning the switch on first opens the label picker, which decides
                        // whether display really gets enabled. Turning it off disables display at
                        // once.
                        toSetUserLabels(true);
                    } else {
                        toSetLabelEnable(false);
                    }
                }
            }
        });

        mBinding.labelSetView.setOnClickListener(view1 -> {
            toSetUserLabels(false);
        });
    }

    /**
     * showEnable is true when the picker was opened from the switch rather than the label row.
     * Only then can a selection enable display, and closing the picker without choices revert the
     * switch.
     */
    private void toSetUserLabels(boolean showEnable) {
        UserLabelSelDialog dialog = new UserLabelSelDialog(this, mUserIdentityBeans, (int) mUserCardinality, new UserLabelSelDialog.Callback() {
            @Override
            public void onLabelsSelected(List<UserIdentityBean> identityBeans, int cardinality) {
                AccountProfileInfoBean accountProfileInfoBean = new AccountProfileInfoBean();
                // The upload carries the whole profile: the chosen cardinality and tag ids plus
                // the current location fields, so the location is resent unchanged.
                accountProfileInfoBean.setCardinality(cardinality);
                accountProfileInfoBean.setProvince(mAccountProvince);
                accountProfileInfoBean.setCity(mAccountCity);
                accountProfileInfoBean.setDistrict(mAccountDistrict);
                List<Integer> identityTagIds = new LinkedList<>();
                accountProfileInfoBean.setIdentityTagIds(identityTagIds);
                if (identityBeans != null) {
                    for (UserIdentityBean item : identityBeans) {
                        identityTagIds.add((int) item.getId());
                    }
                }
                toUpLoadAccountInfo(accountProfileInfoBean);
                // An empty choice (no tags and cardinality 0) always turns display off. A
                // non-empty choice turns it on only in switch mode, and from the row it leaves
                // display as it was.
                if (identityTagIds.isEmpty() && cardinality == 0) {
                    toSetLabelEnable(false);
                } else {
                    if (showEnable) {
                        toSetLabelEnable(true);
                    }
                }
            }

            @Override
            public void onClose() {
                // Closing from switch mode with nothing currently stored turns display off, so the
                // switch does not stay on with no labels behind it.
                if (showEnable && (mUserIdentityBeans == null || mUserIdentityBeans.isEmpty())
                        && mUserCardinality == 0) {
                    toSetLabelEnable(false);
                }
            }
        });
        dialog.show();
    }

    /**
     * On success it reloads the profile, which redraws the rows, and notifies listeners; on
     * failure the server message is shown as a toast.
     */
    private void toUpLoadAccountInfo(AccountProfileInfoBean accountProfileInfoBean) {
        if (accountProfileInfoBean != null) {
            new ApiImpl(getApplicationContext()).addAccountInfo(accountProfileInfoBean, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    loadUserIdentity();
                    LiveDataBus.get().with("ACCOUNT_INFO_UPDATE").postValue(null);
                }

                @Override
                public void onFailure(String msg, int code) {
                    Toast.makeText(FamilyMemberActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void toSetLabelEnable(boolean enable) {
        if (mCurInfo != null) {
            // Sends 1 for enabled and 0 for disabled; success reloads the profile so the switch
            // follows the stored value.
            new ApiImpl(getApplicationContext()).updateAccountLabelShowState(mCurInfo.getAccount_id(), enable ? 1 : 0, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    loadUserIdentity();
                    LiveDataBus.get().with("ACCOUNT_INFO_UPDATE").postValue(null);
                }

                @Override
                public void onFailure(String msg, int code) {
                    Toast.makeText(FamilyMemberActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void toSetLocationInfo() {
        LocationSelDialog dialog = new LocationSelDialog(this, mAccountProvince, mAccountCity, new LocationSelDialog.Callback() {
            @Override
            public void onLocationSelected(String province, String city) {
                // Only province and city come from the dialog. Cardinality, district and the
                // current tag ids are copied from the loaded profile.
                AccountProfileInfoBean accountProfileInfoBean = new AccountProfileInfoBean();
                accountProfileInfoBean.setCardinality((int)mUserCardinality);
                accountProfileInfoBean.setProvince(province);
                accountProfileInfoBean.setCity(city);
                accountProfileInfoBean.setDistrict(mAccountDistrict);
                List<Integer> identityTagIds = new LinkedList<>();
                accountProfileInfoBean.setIdentityTagIds(identityTagIds);
                if (mUserIdentityBeans != null) {
                    for (UserIdentityBean item : mUserIdentityBeans) {
                        identityTagIds.add((int) item.getId());
                    }
                }
                toUpLoadAccountInfo(accountProfileInfoBean);
            }
        });
        dialog.show();
    }

    /**
     * Both paths need at least one weight record for the role; without one only a toast is shown.
     * An existing plan opens its state screen, and no plan opens new-plan setup.
     */
    private void toMainRolePlan() {
        if (mCurInfo == null) {
            return;
        }
        PlanBean planBean = Account.getInstance(this).getCurPlan();
        WeightEntity curWeight = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mCurInfo);
        if (planBean != null) {
            if (curWeight != null) {
                TargetEngin.toMainRolePlanState(this, planBean, false);
            } else {
                Toast.makeText(this, getString(R.string.main_no_weight_tips), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (curWeight != null) {
                TargetEngin.toSetMainRoleNewPlan(this, null);
            } else {
                Toast.makeText(this, getString(R.string.main_no_weight_tips), Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void toSetHeight() {
        onHeightSelectDialog();
    }

    private void toSetBirthday() {
        onDateSelectDialog();
    }

    private void toSetName() {
        onNickNameDialog();
    }

    private void toSetSex() {
        onSexSelectDialog();
    }

    private void toSetHeadImg() {
        // Uses the helper from the parent activity; the picked image comes back through
        // onPhotographResult.
        if (mPhotographHelper != null) {
            mPhotographHelper.showPhotoSelectedView();
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // After a confirmed delete, the removed role is posted on "ROLE_CHANGE_ACTION" as a
        // "DELETE_ROLE_EVENT" message and this screen closes.
        DeleteUser.INSTANCE.onDeleteUserDialog(this, mCurInfo, new DeleteUser.OnDeleteCallBack() {
            @Override
            public void onDeleteUser(RoleInfo subItem) {
                LiveDataBus.get().with("ROLE_CHANGE_ACTION").postValue(new EventMsg("DELETE_ROLE_EVENT", subItem));
                finish();
            }
        });
    }

    /**
     * The state goes to the server as the role_type value; the baby switch uses 2 for on and 0 for
     * off.
     */
    public void setBabyState(int state) {
        upLoadRole("role_type", "" + state, getString(R.string.update_success));
    }

    /**
     * Uploads one role field. A non-empty toast is shown here on success, and setShowToast gets
     * true only when no toast text was passed. Failures are ignored, so the screen keeps the old
     * values.
     */
    private void upLoadRole(final String key, final String value, final String toast) {
        mRoleLogic.setShowToast(TextUtils.isEmpty(toast));
        mRoleLogic.updateRole(key, value, mCurInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                RoleInfo info = (RoleInfo) result;
                if (!TextUtils.isEmpty(toast)) {
                    showToast(toast);
                }
                // Baby storage is refreshed when either the old or the new role is a baby, which
                // covers switching the flag in both directions.
                if (mCurInfo.isBaby() || info.isBaby()) {
                    Account.getInstance(FamilyMemberActivity.this).storeBaby();
                }
                if (mCurInfo.getSex() != null) {
                    mCurInfo.setSex(info.getSex());
                }
                // The server's RoleInfo becomes the current role before the profile-task check,
                // redraw and title update, so all of them see the new values.
                mCurInfo = info;
                OkCoinTaskManager.getInstance(FamilyMemberActivity.this).checkProfileCompleteTask(mTaskKey, mCurInfo);
                updateRoleInfo();
                setTitle(info.getNickname());
                RoleInfo role = Account.getInstance(FamilyMemberActivity.this).getRoleInfo();
                LogUtil.i(TAG, "当前角色:" + role);
                LogUtil.i(TAG, "被修改后的角色:" + mCurInfo);

                LiveDataBus.get().with("ACCOUNT_INFO_UPDATE").postValue(null);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    private void onWeightGoalOrInit(boolean forGoal) {
        if (forGoal) {
            // Both weight screens are started with FLAG_ROLE as the request code, and their result
            // is handled in onActivityResult.
            WeightSetActivityUtils.startGoalWeightFromActivity(this, mCurInfo, FLAG_ROLE, false);
        } else {
            WeightSetActivityUtils.startInitWeightFromActivity(this, mCurInfo, FLAG_ROLE, null);
        }
    }

    /**
     * Request code matched in onActivityResult to take back the edited role.
     */
    public static final int FLAG_ROLE = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK answers to FLAG_ROLE replace mCurInfo, using the RoleInfo under ROLE_KEY
        // in the returned Intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == FLAG_ROLE) {
                mCurInfo = data.getParcelableExtra(RoleInfo.ROLE_KEY);
                updateRoleInfo();
            }
        }

    }

    /**
     * Server name of the last picked head image; the upload callback reads it to send the icon
     * field.
     */
    String imageName;

    @Override
    protected void onPhotographResult(String picUrl) {
        // The name is "logo/" + role id + "-" + epoch seconds; for example, role 7 at second 1000
        // gives "logo/7-1000". The storage key adds an "icon/" prefix, but the role field stores
        // the name without it.
        imageName = "logo/" + mCurInfo.getId() + "-" + System.currentTimeMillis() / 1000;
        String key = "icon/" + imageName;
        ThreadUtil.executeThread(() -> {
            // Decoding, scaling to 300x300 and JPEG writing run off the UI thread. The same cache
            // file is overwritten on each pick.
            Bitmap bitmap = BitmapFactory.decodeFile(picUrl);
            String tmpFilePath = null;
            if (bitmap != null) {
                Bitmap newBitmap = ImageLoad.zoomBitmap(bitmap, 300, 300);
                File tmpFile = new File(getCacheDir(), "temp-img-for-upload.jpg");
                try {
                    FileOutputStream out = new FileOutputStream(tmpFile);
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    tmpFilePath = tmpFile.getCanonicalPath();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            String finalTmpFilePath = tmpFilePath;
            runOnUiThread(() -> {
                // If decoding or writing failed, the path stays null and the pick is dropped
                // without any message.
                if (TextUtils.isEmpty(finalTmpFilePath)) {
                    return;
                }
                QnUtils.upQnImger(this, finalTmpFilePath, key, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The storage upload has succeeded, so only the role's icon field is
                        // updated; no toast text is passed.
                        upLoadRole("icon", imageName, "");
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // The failure toast is posted to the UI thread because the callback's
                        // thread is not shown to be the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(msg);
                            }
                        });

                    }
                });
            });
        });

    }

    private void onHeightSelectDialog() {
        // With length unit 1400 the dialog is opened in mode 1, otherwise in mode 0. On OK, mode 1
        // reads getModeMitr and any other mode reads getModeInch.
        int unit = Config.getInstance(this).getLengthUnit();
        mHeightSelectDialog = null;
        // The shared HEIGHT_CHOICE flag is set to true before each height dialog is built.
        Constant.HEIGHT_CHOICE = true;
        mHeightSelectDialog = new HeightSelectDialog(this, mCurInfo.getHeight(),
                unit == 1400 ? 1 : 0, 0, new HeightSelectDialog.Callback() {
            @Override
            public void onOk() {
                String height;
                if (mHeightSelectDialog.getMode() == 1) {
                    height = "" + mHeightSelectDialog.getModeMitr();
                } else {
                    height = "" + mHeightSelectDialog.getModeInch();
                }

                // Uploads only when the chosen value differs from the stored height, compared as
                // strings.
                if (!height.equals("" + mCurInfo.getHeight())) {
                    upLoadRole("height", height, "");
                }
            }
        });
    }

    private void onDateSelectDialog() {
        mDateSelectDialog = null;
        mDateSelectDialog = new DateSelectDialog(this, mCurInfo.getBirthday(), 0, new DateSelectDialog.Callback() {
            @Override
            public void onOk(String date) {
                // The date argument is replaced with the dialog's own getDate value.
                date = mDateSelectDialog.getDate();
                // No upload happens unless both the stored and the chosen birthday are non-empty
                // and differ. Under 18, the age tip dialog must confirm the change first.
                if (mCurInfo != null && !TextUtils.isEmpty(mCurInfo.getBirthday()) && !TextUtils.isEmpty(date) && !mCurInfo.getBirthday().equals(date)) {
                    if (TimeUtil.getAgeThroughBirthday(date) < 18) {
                        showAgeTipDialog(date);
                    } else {
                        upLoadRole("birthday", date, "");
                    }
                }
            }
        });
    }

    // Under-18 birthdays are only saved after the user confirms the age tip
    public void showAgeTipDialog(String date) {
        // Only the dialog's single button leads to the upload.
        OneOptionMsgDialog dialog = new OneOptionMsgDialog.Builder(this)
                .setTitle(R.string.age_tip)
                .setButtonText(R.string.age_sure_tip)
                .setButtonStyle(ButtonStyle.Strong)
                .setCallback(() -> {
                    upLoadRole("birthday", date, "");
                })
                .create();
        dialog.show();
    }

    private void onNickNameDialog() {
        SingleLineTextEditDialog dialog = new SingleLineTextEditDialog.Builder(this)
                .setTitle(R.string.changNickname)
                .setText(mCurInfo.getNickname())
                .setCallback(new SingleLineTextEditDialog.Callback() {
                    @Override
                    public void onOk(String text) {
                        // Uploads only a non-empty name that differs from a non-empty current
                        // nickname, and counts the change with an analytics event first.
                        if (!TextUtils.isEmpty(text) && mCurInfo != null && !TextUtils.isEmpty(mCurInfo.getNickname()) && !mCurInfo.getNickname().equals(text)) {
                            MobClicKUtils.calEvent(FamilyMemberActivity.this, "NEW_CHANGE_NAME_COUNT");
                            upLoadRole("nickname", text, "");
                        }
                    }

                    @Override
                    public boolean onTextFilter(String text) {
                        // Returning false rejects the text. Empty names and names failing isNameOk
                        // get the re-input toast, and whitespace-only names or names over the 16
                        // length limit get the length toast.
                        if (TextUtils.isEmpty(text) || !StandardUtil.isNameOk(text)) {
                            showToast(R.string.nameReinput);
                            return false;
                        }
                        if (TextUtils.isEmpty(text.trim()) || StandardUtil.isTextLengthLimitOver(text, 16)) {
                            showToast(R.string.nameLengthOver);
                            return false;
                        }
                        return true;
                    }
                })
                .create();
        dialog.show();
    }

    private void onSexSelectDialog() {
        // The current value is 1 when the role is missing or its sex is "男", otherwise 0. The
        // dialog's choice is uploaded only if it differs, sending "男" for 1 and "女" otherwise.
        int sex = mCurInfo == null || TextUtils.equals(mCurInfo.getSex(), "男") ? 1 : 0;
        SexSelectDialog sexSelectDialog = new SexSelectDialog(this, new SexSelectDialog.SexSelectCallback() {
            @Override
            public void onSexSelected(int value) {
                if (sex != value) {
                    upLoadRole("sex", value == 1 ? "男" : "女", "");
                }
            }
        });
        sexSelectDialog.show();
    }

    /**
     * Only the two dialogs kept in fields can be dismissed here; the other dialogs are local to
     * their methods.
     */
    private void cancel() {
        if (mDateSelectDialog != null) {
            mDateSelectDialog.dismiss();
        }
        if (mHeightSelectDialog != null) {
            mHeightSelectDialog.dismiss();
        }
    }


}
