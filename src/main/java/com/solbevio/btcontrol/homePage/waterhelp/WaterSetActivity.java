/*
 * Shows and edits the water-reminder settings of the account's main role: the daily goal, an
 * on/off switch, the reminder times and the reminder text, all read from and saved through
 * Account. Calendar read and write permissions are requested first; only when they are granted are
 * the views filled and the "WATER_HELP_ACTION" LiveDataBus channel observed, and a refusal closes
 * the screen. Messages on that channel update the goal text, dismiss the dialog or refresh the
 * times and re-add the calendar reminder through RemidTimeUtil. Turning the switch on re-adds the
 * reminder, while turning it off removes the reminder event on a background thread.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.utils.RemidTimeUtil;
import com.solbevio.btcontrol.homePage.waterhelp.view.AddWaterTxtDilog;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.LoadDialog;

public class WaterSetActivity extends CommonWhiteActivity {
    private static final String TAG = "WaterSetActivity";
    private LoadDialog mDialog;
    /**
     * Both calendar permissions are requested together in onCreate; if they are not granted the
     * activity finishes before any view is filled.
     */
    private String[] dangerousPermission = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    private FrameLayout dayAimsFl, reminderTimeFl, reminderTextFl, setFl;
    private TextView dayAimsTv, reminderTimeTv, reminderTextTv;
    private View midle_view;
    private View midle_view1;
    /**
     * The visibility of setOpen doubles as the switch state: onOtherClick reads it to decide
     * whether a tap turns reminders on or off.
     */
    private ImageView setOpen, setClose, setLeftClick, setRightClick, tipsImage;

    /**
     * Loaded once in onCreate before the permission request, so every later read or write through
     * Account uses this same role.
     */
    private RoleInfo mainRoleInfo;
    private LinearLayout tipsLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_water_set_layout, getString(R.string.water_set_title));
        dayAimsFl = findViewById(R.id.day_aims_fl);
        reminderTimeFl = findViewById(R.id.reminder_time_fl);
        reminderTextFl = findViewById(R.id.reminder_text_fl);
        dayAimsTv = findViewById(R.id.aims_value);
        reminderTimeTv = findViewById(R.id.reminder_time_value);
        reminderTextTv = findViewById(R.id.reminder_txt_value);
        midle_view = findViewById(R.id.midle_view);
        midle_view1 = findViewById(R.id.midle_view_1);
        setFl = findViewById(R.id.set_fl);
        setOpen = findViewById(R.id.set_open);
        setClose = findViewById(R.id.set_close);
        setLeftClick = findViewById(R.id.set_left_click);
        setRightClick = findViewById(R.id.set_right_click);
        tipsImage = findViewById(R.id.tipsImage);
        tipsLayout = findViewById(R.id.tipsLayout);

        // The activity itself is the listener; the ids registered here are the ones matched in
        // onOtherClick.
        dayAimsFl.setOnClickListener(this);
        reminderTimeFl.setOnClickListener(this);
        reminderTextFl.setOnClickListener(this);
        setFl.setOnClickListener(this);
        tipsImage.setColorFilter(getResources().getColor(R.color.water_bg));
        tipsLayout.setOnClickListener(this);
        mainRoleInfo = Account.getInstance(this).getMainRoleInfo();
        // initViews and initDataEvent run only from onSuccess, so the observer is never registered
        // when the permissions are refused.
        PermistionUtil.INSTANCE.requestPermistion(this, dangerousPermission, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                initViews();
                initDataEvent();
            }

            @Override
            public void onFailure(String text) {
                finish();
            }
        });
    }

    private void initDataEvent() {
        // Bound to this activity's lifecycle. WaterTargetActivity posts the chosen goal on this
        // channel as an Integer.
        LiveDataBus.get().with("WATER_HELP_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object result) {
                // The payload's runtime type selects the action: an Integer is a new goal (0 means
                // automatic) and a Boolean closes the loading dialog.
                if (result instanceof Integer) {//目标
                    setWaterAims((Integer) result);
                } else if (result instanceof Boolean) {//dilog
                    if (mDialog != null)
                        mDialog.dismiss();
                } else {//时间
                    // Any other payload, null included, is treated as a change of reminder times.
                    LogUtil.i("RemidTimeUtil", "+onChanged+++");
                    setTimes();
                }
            }
        });
    }

    /**
     * Refreshes the time summary from storage and then re-adds the calendar reminder for the main
     * role; used after a time change, after switching on and after saving new tip text.
     */
    private void setTimes() {
        updateWaterModle();
        showLoadDilog();
        RemidTimeUtil.addWaterRemind(this, mainRoleInfo);
    }

    /**
     * Restores every row from Account in order: goal, switch state with its row visibility, time
     * summary, then the tip text.
     */
    private void initViews() {
        //目标
        setWaterAims(Account.getInstance(this).getWaterAims(mainRoleInfo));
        //开关按钮
        if (Account.getInstance(this).getWaterTipsBt(mainRoleInfo))
            setOpenUi();
        else
            setCloseUi();
        //模式
        updateWaterModle();
        setWaterTips(Account.getInstance(this).getWaterTipsTxt(mainRoleInfo));
    }

    /**
     * Removes the reminder event on a new thread rather than the main thread; the integer it
     * returns is only logged.
     */
    private void deleteEvent() {
        new Thread() {
            @Override
            public void run() {
                int show = RemidTimeUtil.removeRemindEvent("chipse_water_remind");
                LogUtil.i("RemidTimeUtil", "result1:" + show);
            }
        }.start();
    }

    /**
     * In mode 0 the stored string is split on "/" and needs at least three parts, for example
     * "08:00/22:00/60" becomes "08:00-22:00", a line break, then the purpose text around "60". Any
     * other mode shows the fixed-point label instead.
     */
    private void updateWaterModle() {
        if (Account.getInstance(this).getWaterRemindMode(mainRoleInfo) == 0) {
            String times = Account.getInstance(this).getWaterRemind(mainRoleInfo);
            String timess[] = times.split("/");
            String setTimes = timess[0] + "-" + timess[1] + "\n" + getString(R.string.water_general_purpose_txt) + timess[2] + getString(R.string.water_general_purpose_txt1);
            reminderTimeTv.setText(setTimes);
        } else
            reminderTimeTv.setText(getString(R.string.water_fixed_point_mode));
    }


    private void setWaterTips(String values) {
        reminderTextTv.setText(values);
    }

    /**
     * A positive goal such as 1500 is shown as "1500" plus the unit; 0 or less shows the automatic
     * label, matching the 0 that WaterTargetActivity stores for automatic.
     */
    private void setWaterAims(int aims) {
        if (aims > 0)
            dayAimsTv.setText(aims + getString(R.string.water_unit));
        else
            dayAimsTv.setText(getString(R.string.water_auto_set));
    }

    /**
     * The off state hides the time and text rows together with both divider views and swaps the
     * switch images.
     */
    private void setCloseUi() {
        setOpen.setVisibility(View.GONE);
        setClose.setVisibility(View.VISIBLE);
        setLeftClick.setVisibility(View.VISIBLE);
        setRightClick.setVisibility(View.GONE);
        reminderTimeFl.setVisibility(View.GONE);
        reminderTextFl.setVisibility(View.GONE);
        midle_view.setVisibility(View.GONE);
        midle_view1.setVisibility(View.GONE);
    }

    private void setOpenUi() {
        setOpen.setVisibility(View.VISIBLE);
        setClose.setVisibility(View.GONE);
        setLeftClick.setVisibility(View.GONE);
        setRightClick.setVisibility(View.VISIBLE);
        reminderTimeFl.setVisibility(View.VISIBLE);
        reminderTextFl.setVisibility(View.VISIBLE);
        midle_view.setVisibility(View.VISIBLE);
        midle_view1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        int id = v.getId();
        if (id == R.id.day_aims_fl) {
            WaterTargetActivity.startWaterTargetActivity(this);
        } else if (id == R.id.tipsLayout) {
            WaterExplainActivity.startWaterExplainActivity(this);
        } else if (id == R.id.reminder_time_fl) {
            WaterTimeRemindActivity.startWaterTimeRemindActivity(this);
        } else if (id == R.id.reminder_text_fl) {
            showAddTipsDilog();
        } else if (id == R.id.set_fl) {
            // setOpen being GONE means reminders are currently off, so this tap switches them on.
            if (setOpen.getVisibility() == View.GONE) {
                Account.getInstance(this).setWaterTipsBt(mainRoleInfo, true);
                setOpenUi();
                // The flag is saved and the rows are shown before the reminder is re-added.
                setTimes();
            } else {
                Account.getInstance(this).setWaterTipsBt(mainRoleInfo, false);
                setCloseUi();
                // The stored flag and the UI change at once, while the event removal finishes
                // later on its own thread.
                deleteEvent();
            }
        }
    }

    /**
     * Pre-fills the dialog with the saved tip text and puts the cursor at its end; an empty saved
     * text leaves the field untouched.
     */
    private void showAddTipsDilog() {
        final AddWaterTxtDilog addWaterTxtDilog = new AddWaterTxtDilog(this);
        String tips = Account.getInstance(this).getWaterTipsTxt(mainRoleInfo);
        if (!TextUtils.isEmpty(tips)) {
            addWaterTxtDilog.waterValue.setText(tips);
            addWaterTxtDilog.waterValue.setSelection(tips.length());
        }
        addWaterTxtDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWaterTxtDilog.dismiss();
            }
        });
        addWaterTxtDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String waterValue = addWaterTxtDilog.waterValue.getText().toString();
                // Empty input only shows a toast and keeps the dialog open, so an empty tip is
                // never stored.
                if (TextUtils.isEmpty(waterValue)) {
                    CustomToast.showToast(WaterSetActivity.this, getString(R.string.water_tips_txt_null), Toast.LENGTH_SHORT);
                } else {
                    setWaterTips(waterValue);
                    Account.getInstance(WaterSetActivity.this).setWaterTipsTxt(mainRoleInfo, waterValue);
                    addWaterTxtDilog.dismiss();
                    // Re-adds the reminder after the new text has been stored.
                    setTimes();
                }
            }
        });
        addWaterTxtDilog.show();
    }

    private void showLoadDilog() {
    }

    public static void startWaterSetActivity(Context context) {
        context.startActivity(new Intent(context, WaterSetActivity.class));
    }
}
