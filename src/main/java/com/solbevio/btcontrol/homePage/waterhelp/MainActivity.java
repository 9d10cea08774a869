/*
 * Shows one role's water intake for today against a daily target and lets the user log drinks.
 * initView runs on create and on every resume. It loads the current and main roles from Account,
 * shows the next reminder time and derives the target. It then calls getCurData, which sums
 * today's records from the server into selectValue and hands that total to initValues. initValues
 * updates the remaining-amount text and animates the water column's height. Each add button goes
 * through uploadData, which adds the amount to selectValue on success and calls initValues again,
 * with isFristMust set so the number counts step by step to its new value.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.HandAddActivity;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.btcontrol.homePage.waterhelp.utils.RemidTimeUtil;
import com.solbevio.btcontrol.homePage.waterhelp.view.AddWaterDilog;
import com.solbevio.btcontrol.homePage.waterhelp.view.KauiAddWaterDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ImageUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.watertips.FixedPointBean;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.TipDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends CommonWhiteActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";

    private ImageView back;

    private ImageView statistics;

    private ImageView set;

    private TextView aims;

    private TextView numst;

    private TextView nextTime;

    private LinearLayout select1;

    private LinearLayout select2;

    private LinearLayout select3;

    private LinearLayout select4;

    private LinearLayout select5;

    private ImageView water;

    private TextView maxValue;

    private TextView midleValue;

    private TextView minValue;

    /**
     * Main role of the account; reminder settings are read from it, while the target, records and
     * uploads use roleInfo.
     */
    private RoleInfo mainRoleInfo;

    private RoleInfo roleInfo;

    /**
     * Latest weight record of roleInfo (the current role, not the main one), loaded in initView;
     * when null, every select button only shows a toast.
     */
    private WeightEntity mainLastWeight;

    private ImageView select4Iv;

    private TextView customText;

    /**
     * Replaced in initView by 153 dp converted to pixels before initValues ever reads it.
     */
    private int waterSrcHeight = 410;// 最大高度

    private TextView mustWaterTips;//今日可饮用水的提示

    /**
     * Pixel height of the water column, computed in initValues and capped in startAnim.
     */
    private int waterCurHeight;// 当前显示的高度

    /**
     * Today's total in ml: rebuilt from the server in getCurData and increased locally after each
     * successful upload.
     */
    private int selectValue;// 当前已喝的水

    /**
     * The number currently shown in numst while the count animation steps toward its target.
     */
    private int oldValue;// 记录已喝的水的旧值

    /**
     * True after a local upload so initValues counts numst to the new value; false after a server
     * load so the text is set at once.
     */
    private boolean isFristMust;

    /**
     * Daily target in ml, set in initView; getCurData is only reached after it has been set.
     */
    private int aimsValue;

    private LinearLayout titleLl;

    private RelativeLayout waterShowFl;

    private FrameLayout cupFl;

    private ImageView allWater;

    private ImageView wtaerButton;

    private ImageView waterUp;

    private TextView userName;

    private CircleImageView userIcon;

    /**
     * Called from initView and after a custom amount is saved in toAddWater; e.g. a stored 250
     * shows the enabled icon and "250ml", while 0 shows the disabled icon and "0ml".
     */
    public void refrshSelect4Iv() {

        int waterAutoLastValue = Account.getInstance(this).getWaterAutoLastValue(roleInfo);
        select4Iv.setImageResource(waterAutoLastValue > 0 ? R.mipmap.select_4 : R.mipmap.select_4_no);
        customText.setText(waterAutoLastValue + "ml");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waterhlep_main_layout);
        Account.getInstance(this).setDrinkReadIsClick(true);
        back = findViewById(R.id.back_iv);
        aims = findViewById(R.id.aims);
        numst = findViewById(R.id.numst);
        nextTime = findViewById(R.id.next_time);
        select1 = findViewById(R.id.select_1);
        select2 = findViewById(R.id.select_2);
        select3 = findViewById(R.id.select_3);
        select4 = findViewById(R.id.select_4);
        select5 = findViewById(R.id.select_5);
        statistics = findViewById(R.id.statistics);
        set = findViewById(R.id.set);
        water = findViewById(R.id.water);
        maxValue = findViewById(R.id.max_value);
        midleValue = findViewById(R.id.midle_value);
        select4Iv = findViewById(R.id.select_4_iv);
        customText = findViewById(R.id.customText);
        mustWaterTips = findViewById(R.id.must_water_tips);
        waterShowFl = findViewById(R.id.water_show_fl);
        minValue = findViewById(R.id.min_value);
        cupFl = findViewById(R.id.cup_fl);
        allWater = findViewById(R.id.all_water);
        wtaerButton = findViewById(R.id.water_butom);
        waterUp = findViewById(R.id.water_up);
        userName = findViewById(R.id.user_name);
        userIcon = findViewById(R.id.user_icon);
        titleLl = findViewById(R.id.title_ll);

        // Top padding equal to the status bar height keeps the title row below the status bar.
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        back.setOnClickListener(this);
        select1.setOnClickListener(this);
        select2.setOnClickListener(this);
        select3.setOnClickListener(this);
        select4.setOnClickListener(this);
        select5.setOnClickListener(this);
        statistics.setOnClickListener(this);
        set.setOnClickListener(this);
        cupFl.setOnClickListener(this);
        // onResume also calls initView, so a fresh launch runs it twice and fetches today's data
        // twice.
        initView();
    }

    /**
     * Height the next column animation starts from; it is set to each animation's target as soon
     * as that animation starts.
     */
    float upHeight = 0;

    private ValueAnimator waterAnim;

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads roles, reminders, target and today's records so values changed while the screen
        // was hidden show up.
        initView();

    }

    /**
     * values is today's total in ml. With a target of 2000, a total of 1500 shows 500 with the
     * "must" text, and a total of 2300 shows 300 with the "musted" text.
     */
    private void initValues(int values) {

        if (values == 0) {
            waterShowFl.setVisibility(View.GONE);
        } else {
            waterShowFl.setVisibility(View.VISIBLE);
        }
        oldValue = 0;
        int not2Drink = 0;// 未喝的水
        if (values > aimsValue) {
            mustWaterTips.setText(getString(R.string.water_tody_musted));
            not2Drink = Math.abs(values - aimsValue);
        } else if (values == aimsValue) {
            mustWaterTips.setText(getString(R.string.water_tody_musted_1));
            not2Drink = aimsValue;
        } else {
            mustWaterTips.setText(getString(R.string.water_tody_must));
            not2Drink = Math.abs(aimsValue - values);
        }

        // After an upload the shown number counts to the new value; after a server load it is
        // written directly.
        if (isFristMust) {
            setCurWaterValue((not2Drink));
        } else {
            numst.setText((not2Drink) + getString(R.string.water_unit));
        }

        int maxHeight = 0;
        int curHeight = 0;
        if (values >= aimsValue) {
            maxHeight = aimsValue;
        } else {
            maxHeight = aimsValue;
        }
        // The total is capped at the target, so a full column never exceeds 100%.
        curHeight = values >= aimsValue ? aimsValue : values;
        // Multiplies before dividing to keep integer precision; e.g. 459 px source, 500 drunk,
        // target 2000 gives 459 * 500 / 2000 = 114 px.
        waterCurHeight = waterSrcHeight * curHeight / maxHeight;
        if (waterCurHeight == 0) {
            // A zero height is raised to 1 so the resized bitmap has at least one row.
            waterCurHeight = 1;
        }
        Bitmap oldBp = BitmapFactory.decodeResource(getResources(), R.mipmap.shuizhu);
        // The bitmap keeps the source width and takes the computed height; the view's layout
        // height is then animated separately in startAnim.
        Bitmap bitmap = ImageUtil.changeBitmapSize(oldBp, oldBp.getWidth(), waterCurHeight);
        LogUtil.i(TAG, "bitmap.getHeight()" + bitmap.getHeight());
        water.setImageBitmap(bitmap);// 设置初始进度
        startAnim();
    }

    /**
     * Caps the height at the source height minus 14 dp; at density 3 a 459 px column becomes at
     * most 459 - 42 = 417 px. It then cancels any running animation and animates the layout height
     * from upHeight to the new height over 5 seconds.
     */
    public void startAnim() {
        waterCurHeight = waterCurHeight > (waterSrcHeight - (14 * getResources().getDisplayMetrics().density)) ?
                (int) (waterSrcHeight - (14 * getResources().getDisplayMetrics().density)) : waterCurHeight;
        if (waterAnim != null) {
            waterAnim.cancel();
        }
        ValueAnimator va = ValueAnimator.ofFloat(upHeight, waterCurHeight);
        waterAnim = va;
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //当前动画的高度值
                float currentValue = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = water.getLayoutParams();
                layoutParams.height = (int) currentValue;
                water.requestLayout();
            }
        });
        va.setDuration(5000);
        va.start();
        // Stored right away, so if this animation is cancelled early, the next one starts from
        // this target rather than from the frame it had reached.
        upHeight = waterCurHeight;
    }

    private Handler mHandler;

    private int kuaijieAddIndex;

    private String[] str;

    /**
     * Created with the activity on the main thread, so the count runnable's messages update numst
     * on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                numst.setText(oldValue + getString(R.string.water_unit));
            }
        }
    };

    /**
     * Reads the start number from numst by deleting every non-digit, so "500ml" becomes 500. Text
     * without digits, such as "- -", returns early and leaves numst unchanged. Each tick moves
     * oldValue one step toward value; going from 500 to 320 takes 180 ticks at 5 ms intervals.
     */
    private void setCurWaterValue(final int value) {

        String s = numst.getText().toString();
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(s);

        String intNum = m.replaceAll("").trim();

        if (intNum.contains(".")) {
            return;
        }
        if (TextUtils.isEmpty(intNum)) {
            return;
        }
        oldValue = Integer.valueOf(intNum);
        mHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {

                // Once oldValue steps past value the count stops without sending that value, so
                // the last text shown is exactly value. When the two start out equal, the else
                // branch steps down once and stops at once.
                if (oldValue < value) {
                    LogUtil.i(TAG, "+++++删除数据oldValue++++++" + oldValue);
                    oldValue++;
                    if (oldValue > value) {
                        stopTextviewAnim();
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                } else {
                    LogUtil.i(TAG, "+++++增加数据oldValue++++++" + oldValue);
                    oldValue--;
                    if (oldValue < value) {
                        stopTextviewAnim();
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                }
                // Rescheduling goes through countTimer, which posts nothing after stopTextviewAnim
                // has cleared mHandler; that is what ends the loop.
                countTimer();
            }
        };
        countTimer();
    }

    private Runnable timerRunnable;

    private void countTimer() {
        if (mHandler != null) {
            mHandler.postDelayed(timerRunnable, 5);
        }
    }


    /**
     * Removes the pending tick and clears mHandler so the runnable's own countTimer call cannot
     * post again; onPause also calls this.
     */
    private void stopTextviewAnim() {
        if (mHandler != null) {
            mHandler.removeCallbacks(timerRunnable);
            mHandler = null;
        }
    }

    /**
     * Order matters: roles must load before the weight and role lookups, and the target must be
     * set before getCurData, because initValues divides by it.
     */
    private void initView() {
        roleInfo = Account.getInstance(this).getRoleInfo();
        mainRoleInfo = Account.getInstance(this).getMainRoleInfo();
        LogUtil.i("OKOK", "roleInfo:" + roleInfo.toString());
        LogUtil.i("OKOK", "mainRoleInfo:" + mainRoleInfo.toString());
        refrshSelect4Iv();
        mainLastWeight = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo);
        List<RoleInfo> roleInfos = RoleDB.getInstance(this).findRoleAllByAccountId(mainRoleInfo.getAccount_id());
        // The current role's name and avatar are shown only when the account has more than one
        // role.
        if (roleInfos.size() > 1) {
            userName.setVisibility(View.VISIBLE);
            userIcon.setVisibility(View.VISIBLE);
            userName.setText(roleInfo.getNickname());
            ImageLoad.setIcon(this, userIcon, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        } else {
            userName.setVisibility(View.INVISIBLE);
            userIcon.setVisibility(View.INVISIBLE);

        }

        // 153 dp in pixels, e.g. 459 px at density 3; this is the full column height.
        waterSrcHeight = (int) (153 * getResources().getDisplayMetrics().density);

        boolean waterTipsBt = Account.getInstance(this).getWaterTipsBt(mainRoleInfo);
        if (waterTipsBt) {
            // Mode 0 builds the reminder times from one stored setting; any other mode uses the
            // fixed-time list, keeping only enabled entries.
            if (Account.getInstance(this).getWaterRemindMode(mainRoleInfo) == 0) {
                List<String> timeList = RemidTimeUtil.getTimeList(Account.getInstance(this).getWaterRemind(mainRoleInfo));
                setNextTime(timeList);
            } else {
                //定时
                List<String> fixedPointBeen = new ArrayList<>();
                List<FixedPointBean> waterRemindList = Account.getInstance(this).getWaterRemindList(mainRoleInfo);
                for (int i = 0; i < waterRemindList.size(); i++) {
                    FixedPointBean fixedPointBean = waterRemindList.get(i);
                    if (fixedPointBean.isState()) {
                        fixedPointBeen.add(fixedPointBean.getTime());
                    }
                }
                setNextTime(fixedPointBeen);
            }
        } else {
            nextTime.setText("- -");
        }

        int waterAims = Account.getInstance(this).getWaterAims(roleInfo);
        // With neither a weight record nor a stored target, every value shows placeholders, the
        // column is hidden and no data is fetched.
        if (mainLastWeight == null && waterAims == 0) {
            aims.setText("- -");
            numst.setText("- -");
            midleValue.setText("- -");
            maxValue.setText("- -");
            minValue.setText("- -");
            waterShowFl.setVisibility(View.GONE);
            CustomToast.showToast(MainActivity.this, getString(R.string.no_water_data), Toast.LENGTH_SHORT);
        } else {
            if (waterAims > 0) {
                aimsValue = waterAims;
            } else {
                int curAge = WeighDataParser.getCalAge(roleInfo, mainLastWeight);
                // weight * 2 / 10 * 5 * 30 equals weight * 30, so 60 kg gives 1800 ml. Below 1200,
                // anyone older than 17 gets 1200. Others keep the result unless it is under 200:
                // 35 kg at age 12 stays 1050, while 5 kg becomes 200.
                aimsValue = (int) (mainLastWeight.getWeight() * 2.0 / 10.0 * 5 * 30);
                if (aimsValue < 1200) {
                    if (curAge > 17) {
                        aimsValue = 1200;
                    } else if (aimsValue < 200) {
                        aimsValue = 200;
                    }
                }
            }
            aims.setText(aimsValue + getString(R.string.water_unit));
            // Integer division, so a target of 1801 labels the middle mark 900.
            midleValue.setText((aimsValue / 2) + getString(R.string.water_unit));
            maxValue.setText((aimsValue) + getString(R.string.water_unit));
            getCurData();
        }
    }

    /**
     * Keeps the times not earlier than now, converts them back to strings, sorts them as strings
     * and shows the first. When every time has passed, it shows the list's first entry as given;
     * an empty list shows "- -".
     */
    private void setNextTime(List<String> timeList) {
        if (timeList.size() > 0) {
            int curTime = RemidTimeUtil.getTime(TimeUtil.getCurDate("HH:mm"));
            List<String> nextTimes = new ArrayList<>();
            for (int i = 0; i < timeList.size(); i++) {
                int time = RemidTimeUtil.getTime(timeList.get(i));
                if (time >= curTime) {
                    nextTimes.add(RemidTimeUtil.getTime(time));
                }
            }
            Collections.sort(nextTimes);
            if (nextTimes.size() > 0) {
                nextTime.setText(nextTimes.get(0));
            } else {
                nextTime.setText(timeList.get(0));
            }
        } else {
            nextTime.setText("- -");
        }
    }

    private void getCurData() {
        // The current date string is passed as both the date and the time argument.
        String curDate = TimeUtil.getCurDate();
        String time = TimeUtil.getCurDate();
        HttpsHelper.getInstance(this).getCurWaterData(roleInfo.getId(), curDate, time, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG, "++++onSuccess+++" + obj.toString());
                List<WaterBean> waterBeens = JsonMapper.fromJson(obj, new TypeReference<List<WaterBean>>() {
                });
                // Sums the capacity of every record for today; an empty or null list gives a total
                // of 0.
                if (waterBeens != null && waterBeens.size() > 0) {
                    selectValue = 0;
                    for (int i = 0; i < waterBeens.size(); i++) {
                        WaterBean bean = waterBeens.get(i);
                        selectValue = selectValue + (Integer.valueOf(bean.getCapacity()));
                    }
                } else {
                    selectValue = 0;
                }
                isFristMust = false;
                initValues(selectValue);
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the column is hidden and numst shows a placeholder, but the target
                // labels keep their values.
                waterShowFl.setVisibility(View.GONE);
                numst.setText("- -");
                LogUtil.i("OKOK", "onFailure: msg" + msg + "+code+" + code);
                CustomToast.showToast(MainActivity.this, msg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Checks the main role's last weight, not the current role's. Without one, a tip dialog offers
     * to open HandAddActivity for today with showType 0; otherwise this screen is started.
     */
    public static void startWaterMainActivity(final Context context) {
        RoleInfo mainRoleInfo = Account.getInstance(context).getMainRoleInfo();
        WeightEntity lastRoleDataByRoleId = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(mainRoleInfo);
        if (lastRoleDataByRoleId == null) {
            TipDialog tipDialog = new TipDialog(context);
            tipDialog.setText(context.getString(R.string.main_no_weight_tips));
            tipDialog.showDialog();
            tipDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(context, "HOME_ADD_EVENT");
                    Intent intent = new Intent(context, HandAddActivity.class);
                    intent.putExtra("showType", 0);
                    intent.putExtra("date", TimeUtil.getCurDate());
                    context.startActivity(intent);
                }
            });
        } else {
            context.startActivity(new Intent(context, MainActivity.class));
        }


    }

    @Override
    public void onClick(View v) {

        // Re-read on each click; a value above zero means fixed amounts upload without the
        // confirmation dialog.
        kuaijieAddIndex = Account.getInstance(this).getWaterKuaijie(roleInfo);

        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.select_1) {
            // The three fixed buttons add 30, 180 and 360 ml respectively.
            if (mainLastWeight == null) {
                CustomToast.showToast(MainActivity.this, getString(R.string.no_water_data), Toast.LENGTH_SHORT);
            } else {
                if (kuaijieAddIndex > 0) {
                    uploadData(30);
                } else {
                    showTipsDilog(30);
                }
            }
        } else if (id == R.id.select_2) {
            if (mainLastWeight == null) {
                CustomToast.showToast(MainActivity.this, getString(R.string.no_water_data), Toast.LENGTH_SHORT);
            } else {
                if (kuaijieAddIndex > 0) {
                    uploadData(180);
                } else {
                    showTipsDilog(180);
                }
            }
        } else if (id == R.id.select_3) {
            if (mainLastWeight == null) {
                CustomToast.showToast(MainActivity.this, getString(R.string.no_water_data), Toast.LENGTH_SHORT);
            } else {
                if (kuaijieAddIndex > 0) {
                    uploadData(360);
                } else {
                    showTipsDilog(360);
                }
            }
        } else if (id == R.id.select_4) {
            if (mainLastWeight == null) {
                CustomToast.showToast(MainActivity.this, getString(R.string.no_water_data), Toast.LENGTH_SHORT);
            } else {
                int waterAutoLastValue = Account.getInstance(this).getWaterAutoLastValue(roleInfo);
                // With no stored custom amount this button does nothing.
                if (waterAutoLastValue == 0) {
                    return;
                }
                if (kuaijieAddIndex > 0) {
                    uploadData(waterAutoLastValue);
                } else {
                    showTipsDilog(waterAutoLastValue);
                }
            }
        } else if (id == R.id.statistics) {
            WaterStatisticsActivity.startWaterStatisticsActivity(this);
        } else if (id == R.id.select_5) {
            if (mainLastWeight == null) {
                CustomToast.showToast(MainActivity.this, getString(R.string.no_water_data), Toast.LENGTH_SHORT);
            } else {
                toAddWater();
            }
        } else if (id == R.id.set) {
            WaterSetActivity.startWaterSetActivity(this);
        } else if (id == R.id.cup_fl) {
            // The cup area opens the same statistics screen as the statistics icon.
            WaterStatisticsActivity.startWaterStatisticsActivity(this);
        }
    }

    /**
     * The checkbox writes the quick-add flag (1 or 0) as soon as it changes, so a choice made
     * before pressing cancel is still stored. Confirm uploads i and closes the dialog.
     */
    private void showTipsDilog(final int i) {
        final KauiAddWaterDilog kauiAddWaterDilog = new KauiAddWaterDilog(this);
        kauiAddWaterDilog.addWilValue.setText(getString(R.string.water_kuaijie_add, i + getString(R.string.water_unit)));
        kauiAddWaterDilog.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Account.getInstance(MainActivity.this).setWaterKuaijie(roleInfo, 1);
                } else {
                    Account.getInstance(MainActivity.this).setWaterKuaijie(roleInfo, 0);
                }
            }
        });

        kauiAddWaterDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kauiAddWaterDilog.dismiss();
            }
        });

        kauiAddWaterDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadData(i);
                kauiAddWaterDilog.dismiss();
            }
        });

        kauiAddWaterDilog.show();
    }

    /**
     * On success, the amount is added to the local total instead of refetching; e.g. 500 + 180 =
     * 680 is passed to initValues with isFristMust true. On failure, only a toast is shown and the
     * total is unchanged.
     */
    private void uploadData(final int writerValue) {
        HttpsHelper.getInstance(this).putWaterData(roleInfo, writerValue + "", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG, "++onSuccess++" + obj.toString());
                selectValue = selectValue + writerValue;
                isFristMust = true;
                initValues(selectValue);
            }

            @Override
            public void onFailure(String msg, int code) {
                CustomToast.showToast(MainActivity.this, msg, Toast.LENGTH_SHORT);
            }
        });
    }


    private void toAddWater() {
        final AddWaterDilog addWaterDilog = new AddWaterDilog(this);

        int lastRrecordValue = Account.getInstance(this).getWaterAutoLastValue(roleInfo);
        // The last custom amount is prefilled with the cursor placed at its end.
        if (lastRrecordValue > 0) {
            addWaterDilog.waterValue.setText(lastRrecordValue + "");
            addWaterDilog.waterValue.setSelection(addWaterDilog.waterValue.getText().length());
        }
        addWaterDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWaterDilog.dismiss();
            }
        });

        addWaterDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String value = addWaterDilog.waterValue.getText().toString();
                // Empty input closes the dialog without uploading; a value outside 10–1000 shows
                // an error and leaves the dialog open.
                if (TextUtils.isEmpty(value)) {
                    addWaterDilog.dismiss();
                } else if (Integer.valueOf(value) < 10 || Integer.valueOf(value) > 1000) {
                    CustomToast.showToast(MainActivity.this, getString(R.string.error_message), Toast.LENGTH_SHORT);
                } else {
                    addWaterDilog.dismiss();

                    // A valid amount becomes the stored custom value, so the select_4 button
                    // offers it afterward.
                    Account.getInstance(MainActivity.this).setWaterAutoLastValue(roleInfo, Integer.valueOf(value));

                    refrshSelect4Iv();

                    uploadData(Integer.valueOf(value));
                }

            }
        });
        addWaterDilog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the count ticker so it does not keep posting while the screen is paused; the
        // column animation is not cancelled here.
        stopTextviewAnim();
    }
}
