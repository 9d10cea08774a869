/*
 * A non-cancelable bottom dialog that collects sex, birthday and height, builds a role from them
 * with a random nickname, and sends it to the server. The constructor inflates the layout, sets up
 * the date wheels and the height ruler, and hooks the confirm and close buttons; both go through
 * instanceRole, which asks for confirmation first when the age is under 18 and then calls addRole.
 * isMainIpScal, set by setMainUpScal, decides whether addRole updates the account's main role or
 * adds a new role, and it also changes what close does. On success the dialog records an analytics
 * event, stores the skip flag on Account, posts a LiveDataBus event and dismisses itself; on
 * failure it shows a toast and stays open.
 */
package com.solbevio.btcontrol.rigsterlogin.dilog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.WheelViewUtils;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.datewidget.wheel.WheelView;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.dialog.common.OneOptionMsgDialog;
import com.solbevio.code.view.ruler.RulerWheel;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CreatUserMsgDilog extends BottomDialog implements RadioGroup.OnCheckedChangeListener, RulerWheel.OnWheelScrollListener {
    /**
     * Starts true, so the constructor's first refrshSexView presets the ruler and label to 160.
     */
    private boolean checkWoman = true;
    private WheelViewUtils wheelViewUtils;
    /**
     * Defaults to false, which means add mode until setMainUpScal is called.
     */
    private boolean isMainIpScal;

    private OnCreateUserFinishListner onCreateUserFinishListner;

    public void setOnCreateUserFinishListner(OnCreateUserFinishListner onCreateUserFinishListner) {
        this.onCreateUserFinishListner = onCreateUserFinishListner;
    }

    /**
     * Besides choosing the mode, records a page-visit event for that mode, so it should be called
     * once before the dialog is shown.
     */
    public void setMainUpScal(boolean mainUpScal) {
        //完善信息页面//完善信息页面2埋点
        isMainIpScal = mainUpScal;
        if (!mainUpScal) {
            MobClicKUtils.calEvent(MyApplication.getContexts(), "PERFECT_INFO_PAGE");
            LogUtil.i("===Event", "完善信息页面访问量");
        } else {
            MobClicKUtils.calEvent(MyApplication.getContexts(), "PERFECT_INFO_PAGE2");
            LogUtil.i("===Event", "完善信息页面访问量2");
        }
    }

    public CreatUserMsgDilog(Context context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_register_info, null);
        initView(view);
        // The birthday wheels cover every date from 1899-01-01 through today;
        // wheelViewUtils.getDate() later supplies the chosen birthday.
        wheelViewUtils = new WheelViewUtils(context, yearWheel, monthWheel, dayWheel, "1899-01-01", TimeUtil.getCurDate(), 1, R.color.calendar_title);
        rg.setOnCheckedChangeListener(this);
        // Runs after initView and the ruler setup, so the ruler and label already hold the preset
        // height before the user touches anything.
        refrshSexView();
        rulerWheel.setScrollingListener(this);
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // false marks this as a confirmed profile rather than a skipped one.
                instanceRole(view.getContext(), false);


            }
        });

        dumpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In update mode, close makes no server call; it stores the skip flag as false,
                // posts the refresh event and dismisses. In add mode, close still creates a role
                // from the current defaults and flags it as skipped.
                if (isMainIpScal){
                    //完善信息页面_关闭_按钮点击2埋点
                    MobClicKUtils.calEvent(getContext(), "PERFECT_INFO_CLOSE2");
                    LogUtil.i("===Event", "完善信息页面_关闭_按钮点击2");

                    Account.getInstance(getContext()).setUserMsgIsDump(false);
                    LiveDataBus.get().with("ACTION_UPSACLE_USER_MSG1").setValue(null);
                    dismiss();

                }else {
                    instanceRole(view.getContext(), true);
                }


            }
        });
        // Back and outside taps do nothing, so only close or a successful request dismisses the
        // dialog.
        setCancelable(false);

        addView2(view, 0);
    }

    private void instanceRole(Context context, boolean isDump) {
        RoleInfo roleInfo = new RoleInfo();
        // The nickname is derived from the account id, so the account info must already be loaded.
        roleInfo.setNickname(getRandomNickname(Account.getInstance(context).getAccountInfo().getId()));
        // Sex is stored as the localized women or man string; any checked id other than womanRb
        // counts as man.
        roleInfo.setSex(context.getString(rg.getCheckedRadioButtonId() == R.id.womanRb ? R.string.women : R.string.man));
        // The label text always comes from refrshSexView or onChanged, both of which write a plain
        // integer, so the parse succeeds.
        roleInfo.setHeight(Integer.parseInt(heightValue.getText().toString()));
        roleInfo.setBirthday(wheelViewUtils.getDate());
        // For example, a birthday that gives age 17 routes through the confirmation dialog, while
        // 18 goes straight to addRole.
        int age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        if (age < 18) {

            showAgeTipDialog(roleInfo, context,  isDump);

        } else {
            addRole(roleInfo, context, isDump);
        }
    }

    public void showAgeTipDialog(RoleInfo roleInfo, Context context, boolean isDump) {

        // The dialog's only button leads to addRole; without a press no request is sent and this
        // dialog stays open.
        OneOptionMsgDialog dialog = new OneOptionMsgDialog.Builder(context)
                .setTitle(R.string.age_tip)
                .setButtonText(R.string.age_sure_tip)
                .setButtonStyle(ButtonStyle.Strong)
                .setCallback(() -> {


                    addRole(roleInfo, context, isDump);

                }).create();

        dialog.show();
    }

    private void addRole(RoleInfo roleInfo, Context context, boolean isDump) {

        // Every callback below hides the loading indicator first, whether the request succeeded or
        // failed.
        LoadDilog.INSTANCE.showLoadDilog(context);

        if (isMainIpScal){//修改主角色
            // The update sends only these four fields, keyed by name, and applies them to the
            // account's stored main role.
            Map<String, Object> map = new HashMap<>();
            map.put("nickname", roleInfo.getNickname());
            map.put("sex", roleInfo.getSex());
            map.put("height", roleInfo.getHeight());
            map.put("birthday", roleInfo.getBirthday());

            new RoleLogic(context).updateRole(map, Account.getInstance(context).getMainRoleInfo(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    LoadDilog.INSTANCE.dimssLoadDilog(context);

                    if (isDump) {
                        //完善信息页面_关闭_按钮点击埋点、、完善信息页面_确定_按钮点击埋点
                        MobClicKUtils.calEvent(getContext(), "PERFECT_INFO_CLOSE");
                        LogUtil.i("===Event", "完善信息页面_关闭_按钮点击");

                    } else {
                        MobClicKUtils.calEvent(getContext(), "PERFECT_INFO_SURE2");
                        LogUtil.i("===Event", "完善信息页面_确定_按钮点击2");

                    }
                    Account.getInstance(getContext()).setUserMsgIsDump(isDump);
                    LiveDataBus.get().with("ACTION_UPSACLE_USER_MSG1").setValue(null);
                    dismiss();


                }

                @Override
                public void onFailure(String error, int code) {
                    LoadDilog.INSTANCE.dimssLoadDilog(context);

                    // Shows the server's message when there is one, otherwise a generic
                    // network-error toast; the dialog stays open so the user can retry.
                    if (!TextUtils.isEmpty(error)) {
                        LogUtil.i(IConfig.TAG, "onFailure:" + error);
                        ToastUtil.INSTANCE.shortShow(error);
                    } else {
                        ToastUtil.INSTANCE.shortShow("网络异常");
                    }

                }
            });
            return;
        }

        new RoleLogic(context).add(0, roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadDilog.INSTANCE.dimssLoadDilog(context);

                if (isDump) {
                    //完善信息页面_关闭_按钮点击埋点、、完善信息页面_确定_按钮点击埋点
                    MobClicKUtils.calEvent(getContext(), "PERFECT_INFO_CLOSE");
                    LogUtil.i("===Event", "完善信息页面_关闭_按钮点击");

                } else {
                    MobClicKUtils.calEvent(getContext(), "PERFECT_INFO_SURE");
                    LogUtil.i("===Event", "完善信息页面确定按钮点击");

                }
                Account.getInstance(context).setUserMsgIsDump(isDump);
                // The add path posts ACTION_CREAT_USER_MSG, while the update path posts
                // ACTION_UPSACLE_USER_MSG1.
                LiveDataBus.get().with("ACTION_CREAT_USER_MSG").setValue(null);
                // IllegalArgumentException from dismiss is swallowed so that the registration time
                // and the listener call below still run.
                try {
                    dismiss();
                } catch (IllegalArgumentException e) {

                }
                //记录注册成功 的时刻；
                Account.getInstance(context).setRegisSuccessTime(TimeUtil.getCurDate("yyyyMMdd"));
                // The finish listener fires on both success and failure, so a caller should not
                // treat it as proof that the role was created.
                if (onCreateUserFinishListner != null) onCreateUserFinishListner.onCreateFinish();
            }


            @Override
            public void onFailure(String error, int code) {
                LoadDilog.INSTANCE.dimssLoadDilog(context);

                // Code 136 gets a fixed duplicate-nickname message instead of the server text; a
                // retry draws a fresh random nickname.
                if (code == 136) {
                    CustomToast.showToast(context, "昵称重复，请重试", Toast.LENGTH_SHORT);
                } else if (!TextUtils.isEmpty(error)) {
                    LogUtil.i(IConfig.TAG, "onFailure:" + error);

                    ToastUtil.INSTANCE.shortShow(error);
                } else {
                    ToastUtil.INSTANCE.shortShow("网络异常");
                }

                if (onCreateUserFinishListner != null) onCreateUserFinishListner.onCreateFinish();
            }
        });

    }

    /**
     * rint falls in 0 to 4. For account id 42: 1 or 3 gives 10*42 plus a digit, such as OK427; 2
     * or 4 gives 100*42 plus 0 to 99, such as OK4207; 0 gives OK42.
     */
    public String getRandomNickname(long accountId) {
        Random random = new Random();
        int rint = random.nextInt(5);
        if (rint == 1 || rint == 3) {
            long x = 10L * accountId + random.nextInt(10);
            return "OK" + x;
        } else if (rint == 2 || rint == 4) {
            long x = 100L * accountId + random.nextInt(100);
            return "OK" + x;
        } else {
            return "OK" + accountId;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.womanRb) {
            checkWoman = true;
        } else {
            checkWoman = false;
        }
        refrshSexView();
    }

    /**
     * Each sex change resets the height to that sex's preset, so any height the user scrolled to
     * is lost.
     */
    private void refrshSexView() {
        if (checkWoman) {
            rulerWheel.setRatio(1);
            rulerWheel.setValue(160, 250);
            heightValue.setText("160");
        } else {
            rulerWheel.setRatio(1);
            rulerWheel.setValue(170, 250);
            heightValue.setText("170");
        }
    }

    @Override
    public void onChanged(RulerWheel ruler, int oldValue, int newValue) {
        // Heights under 50 snap back, for example 45 shows a toast and sets both the ruler and the
        // label to 50.
        if (newValue < 50) {
            CustomToast.showToast(ruler.getContext(), "身高不能小于50cm", Toast.LENGTH_SHORT);
            rulerWheel.setValue(50, 250);
            heightValue.setText("50");
            return;
        }
        // The label is the only height source that instanceRole reads, so it must track the ruler.
        heightValue.setText(newValue + "");
    }

    /**
     * Empty because only onChanged matters here; the interface requires both methods.
     */
    @Override
    public void onScrollingStarted(RulerWheel ruler) {

    }

    @Override
    public void onScrollingFinished(RulerWheel ruler) {

    }

    private RadioGroup rg;
    private WheelView yearWheel, monthWheel, dayWheel;
    private TextView heightValue, sureText;
    private RulerWheel rulerWheel;
    private ImageView dumpIv;

    /**
     * Must run before anything else in the constructor, because every later step uses these
     * fields.
     */
    private void initView(View view) {
        rg = view.findViewById(R.id.rg);
        yearWheel = view.findViewById(R.id.yearWheel);
        monthWheel = view.findViewById(R.id.monthWheel);
        dayWheel = view.findViewById(R.id.dayWheel);
        heightValue = view.findViewById(R.id.heightValue);
        rulerWheel = view.findViewById(R.id.rulerWheel);
        sureText = view.findViewById(R.id.sureText);
        dumpIv = view.findViewById(R.id.dump_iv);
    }

    /**
     * Implemented by callers that need to act once an add request has finished, whether it
     * succeeded or failed.
     */
    public interface OnCreateUserFinishListner {
        void onCreateFinish();
    }

}
