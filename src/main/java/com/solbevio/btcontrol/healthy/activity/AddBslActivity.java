/*
 * Lets the user enter one manual blood-glucose record (glucose, cholesterol, uric acid, ketone
 * level, measurement time and remark) and save it. onCreate reads the role, home flag, type tag
 * and day from the intent and picks a default time. instanceView then clears every value and
 * redraws the three value tiles and the ketone tile. Each tile's dialog writes its confirmed value
 * into a local field (bsl, cho, ua) and into the shared BGlucoseEntity, then recolors the tile by
 * level, while the delete icons undo both. The confirm button saves, uploads and broadcasts the
 * entity only if it holds a value.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.dialog.BslAddDialog;
import com.solbevio.btcontrol.dialog.KetonAddDialog;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.KetonEnum;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.TitleRoleLayoutUtils;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.blood.SelectBloodTimeDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 手动添加血糖
 */

public class AddBslActivity extends CommonWhiteActivity implements SelectBloodTimeListener {
    private static final String TAG = "AddBloodSugarActivity";
    @BindView(R2.id.barLayout)
    LinearLayout barLayout;
    @BindView(R2.id.nickLayout)
    LinearLayout nickLayout;
    @BindView(R2.id.timeText)
    TextView timeText;
    @BindView(R2.id.ketonLayout)
    LinearLayout ketonLayout;
    @BindView(R2.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R2.id.remarkNumberText)
    TextView remarkNumberText;
    @BindView(R2.id.sureText)
    TextView sureText;
    @BindView(R2.id.ketonLevelText)
    TextView ketonLevelText;
    @BindView(R2.id.ketonNameText)
    TextView ketonNameText;
    @BindView(R2.id.ketonValueLayout)
    LinearLayout ketonValueLayout;
    @BindView(R2.id.ketonDeleteImage)
    ImageView ketonDeleteImage;

    /**
     * Measurement time in "yyyy-MM-dd HH:mm:ss" form; the dialogs and refrshTimeText read it, and
     * it is copied into the entity only when saving.
     */
    private String time;
    private RoleInfo roleInfo;
    /**
     * Local copies of the entered values, where 0 or an empty string means nothing entered; the
     * tile click handlers use this to choose between the entered value and the role's default.
     */
    private int ua;
    private String bsl;
    private String cho;
    /**
     * Holds every value for this screen, created in onCreate; each change to ua, bsl or cho is
     * mirrored into it.
     */
    private BGlucoseEntity bGlucoseEntity;
    /**
     * Intent extra keys written by startAddBslActivity and read back in onCreate.
     */
    public static final String TYPE_TAG = "TYPE_TAG";
    public static final String TIME_TAG = "TIME_TAG";
    public static final String ROLE_TAG = "ROLE_TAG";
    public static final String HOME_TAG = "HOME_TAG";
    /**
     * When true, saving also opens the details screen for the new entity.
     */
    private boolean homeTag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for the remark field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentSubView(R.layout.activity_hand_bsl, "");
        setTitleLayoutVisibility(View.GONE);
        // Binding must follow setContentSubView so the bound views exist; every later line that
        // touches a view field depends on it.
        ButterKnife.bind(this);
        // Created before instanceView, which writes reset values into it.
        bGlucoseEntity = BpBsDataParser.create(this).onAddBsData();
        roleInfo = getIntent().getParcelableExtra(ROLE_TAG);
        homeTag = getIntent().getBooleanExtra(HOME_TAG, false);
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        TitleRoleLayoutUtils.setRoleInfo(this, nickLayout);
        // Default time is now; it is replaced below when a positive type tag is passed.
        time = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
        int typeTag = getIntent().getIntExtra(TYPE_TAG, 0);
        String time = getIntent().getStringExtra(TIME_TAG);
        // A missing type extra yields 0 and keeps the current time. The local time read just above
        // holds the intent's day string, not the field.
        if (typeTag > 0) {
            accordingTypeGetTime(typeTag, time);
        }
        instanceView();
        EditTextUtils utils = new EditTextUtils(remarkEdit, remarkNumberText, 100);
    }

    /**
     * 根据传入的血糖的类型时间 设置默认的记录时间
     */
    private void accordingTypeGetTime(int typeTag, String timeTag) {
        // Each tag matched against a slot of HealthUtils.bsType appends a fixed clock time to the
        // given day. For example, a tag equal to bsType[1] on day D gives "D 07:46:00", bsType[6]
        // gives midnight and bsType[7] gives 21:46. A tag matching no slot leaves the time set in
        // onCreate.
        if (typeTag == HealthUtils.bsType[6]) {
            time = timeTag + " 00:00:00";
        } else if (typeTag == HealthUtils.bsType[0]) {
            time = timeTag + " 04:45:00";
        } else if (typeTag == HealthUtils.bsType[1]) {
            time = timeTag + " 07:46:00";
        } else if (typeTag == HealthUtils.bsType[2]) {
            time = timeTag + " 10:16:00";
        } else if (typeTag == HealthUtils.bsType[3]) {
            time = timeTag + " 12:46:00";
        } else if (typeTag == HealthUtils.bsType[4]) {
            time = timeTag + " 15:46:00";
        } else if (typeTag == HealthUtils.bsType[5]) {
            time = timeTag + " 18:46:00";
        } else if (typeTag == HealthUtils.bsType[7]) {
            time = timeTag + " 21:46:00";
        }
    }

    /**
     * Clears the values in both the local fields and the entity, then redraws the time label and
     * all four tiles. It runs from onCreate and after every time change, so picking a new time
     * discards values already entered.
     */
    private void instanceView() {
        bsl = "";
        bGlucoseEntity.setBsl(0);
        bGlucoseEntity.setDescription(0);
        cho = "";
        bGlucoseEntity.setCho(0);
        ua = 0;
        bGlucoseEntity.setUa(0);
        bGlucoseEntity.setKetone(0);
        refrshTimeText();
        // The second argument is the type that the click handlers compare with the BGlucoseEntity
        // BSL constants, and the fourth is the tile's label.
        refrshItemView(findViewById(R.id.bslLayout), R.string.blood_glucose, R.mipmap.hand_bsl_icon, R.string.blood_glucose);
        refrshItemView(findViewById(R.id.choLayout), R.string.bsl_cho, R.mipmap.hand_cho_icon, R.string.bsl_cho);
        refrshItemView(findViewById(R.id.uaLayout), R.string.bsl_ua, R.mipmap.hand_ua_icon, R.string.bsl_ua);
        refrshKetonView();
    }

    /**
     * A ketone of 0 means none: the plain icon background is shown and the value and delete views
     * are hidden. Otherwise the stored level k is 1-based and indexes the KetonEnum arrays at k-1;
     * for example level 3 uses index 2. Levels 1 and 2 override the enum colors with the detail
     * colors.
     */
    private void refrshKetonView() {
        if (bGlucoseEntity.getKetone() == 0) {
            ketonLayout.setBackgroundResource(R.mipmap.hand_keton_icon);
            ketonValueLayout.setVisibility(View.INVISIBLE);
            ketonDeleteImage.setVisibility(View.INVISIBLE);
        } else {
            ketonDeleteImage.setVisibility(View.VISIBLE);
            ketonLayout.setBackgroundResource(R.drawable.keton_add_round_trans);
            ketonValueLayout.setVisibility(View.VISIBLE);
            ketonLevelText.setText(KetonEnum.KETON.getSymbolRes()[bGlucoseEntity.getKetone() - 1]);
            ketonNameText.setText(KetonEnum.KETON.getNameRes()[bGlucoseEntity.getKetone() - 1]);
            int colorTrans = KetonEnum.KETON.getColosTrans()[bGlucoseEntity.getKetone() - 1];
            int color = KetonEnum.KETON.getColos()[bGlucoseEntity.getKetone() - 1];
            if (bGlucoseEntity.getKetone() - 1 == 0) {
                colorTrans = R.color.keton_level1_color_detalis_trans;
                color = R.color.keton_level1_color_detalis;
            }
            if (bGlucoseEntity.getKetone() - 1 == 1) {
                colorTrans = R.color.keton_level2_color_detalis_trans;
                color = R.color.keton_level2_color_detalis;
            }
            ((GradientDrawable) ketonLayout.getBackground()).setColor(getResources().getColor(colorTrans));
            ((GradientDrawable) ketonValueLayout.getBackground()).setColor(getResources().getColor(color));
        }
    }


    /**
     * 刷新item的显示情况
     */
    public void refrshItemView(View view, final int type, int bgRes, int name) {
        // Children are looked up inside the given tile view, so one tile layout serves all three
        // types.
        final LinearLayout bgLayout = view.findViewById(R.id.bgLayout);
        final CustomTextView valueText = view.findViewById(R.id.valueText);
        final TextView levelText = view.findViewById(R.id.levelText);
        TextView typeNameText = view.findViewById(R.id.typeName);
        final ImageView deleteText = view.findViewById(R.id.deleteText);
        // Starts the tile empty: value and level are hidden and the empty-state background bgRes
        // is shown.
        valueText.setVisibility(View.GONE);
        levelText.setVisibility(View.GONE);
        typeNameText.setText(name);
        bgLayout.setBackgroundResource(bgRes);
        // Opens a BslAddDialog prefilled with the entered value or, if none, the role's default
        // for this type, plus the current time.
        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BslAddDialog addDialog = null;
                if (type == BGlucoseEntity.BSL_BSL) {//血糖
                    String value;
                    if (TextUtils.isEmpty(bsl)) {
                        value = bGlucoseEntity.getTypeDefaultValue(AddBslActivity.this, roleInfo, type) + "";
                    } else {
                        value = bsl;
                    }
                    String time = AddBslActivity.this.time;
                    // -1 while no glucose value has been entered, so the dialog gets no earlier
                    // description.
                    int description = TextUtils.isEmpty(bsl) ? -1 : bGlucoseEntity.getDescription();
                    addDialog = new BslAddDialog(AddBslActivity.this, value, time, description);
                } else if (type == BGlucoseEntity.BSL_CHO) {
                    String value;
                    if (TextUtils.isEmpty(cho)) {
                        value = bGlucoseEntity.getTypeDefaultValue(AddBslActivity.this, roleInfo, type) + "";
                    } else {
                        value = cho;
                    }
                    String time = AddBslActivity.this.time;
                    addDialog = new BslAddDialog(AddBslActivity.this, value, time);
                } else if (type == BGlucoseEntity.BSL_UA) {
                    int value;
                    if (ua == 0) {
                        // The default is cast to int, so any fractional part is dropped.
                        value = (int) bGlucoseEntity.getTypeDefaultValue(AddBslActivity.this, roleInfo, type);
                    } else {
                        value = ua;
                    }
                    String time = AddBslActivity.this.time;
                    addDialog = new BslAddDialog(AddBslActivity.this, value, time);

                }
                addDialog.show();
                // Final copy so the confirm listener below can read the dialog's value and
                // description.
                final BslAddDialog finalAddDialog = addDialog;
                addDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        valueText.setVisibility(View.VISIBLE);
                        levelText.setVisibility(View.VISIBLE);
                        deleteText.setVisibility(View.VISIBLE);
                        // The dialog text is parsed below, as a float for glucose and cholesterol
                        // and an int for uric acid, so a non-numeric string would throw
                        // NumberFormatException.
                        String valueStr = finalAddDialog.getValueStr();
                        valueText.setText(valueStr);
                        if (type == BGlucoseEntity.BSL_BSL) {
                            bsl = valueStr;
                            bGlucoseEntity.setDescription(finalAddDialog.getDescription());
                            bGlucoseEntity.setBsl(Float.parseFloat(bsl));
                            // One level value indexes both the background array and the standards
                            // text.
                            int level = HealthUtils.getBslLevel(bGlucoseEntity);
                            bgLayout.setBackgroundResource(HealthUtils.add_bsl_bg_level[level]);
                            levelText.setText(BooldSugerStandard.BLOOD_SUGAR.getStandards()[level]);
                        } else if (type == BGlucoseEntity.BSL_CHO) {
                            cho = valueStr;
                            bGlucoseEntity.setCho(Float.parseFloat(cho));
                            int level = HealthUtils.getChoLevel(bGlucoseEntity);
                            // Cholesterol is shifted by one in the background array but not in the
                            // text array; for example level 0 uses add_bsl_bg_level[1] and
                            // CHO_SUGAR standards[0].
                            bgLayout.setBackgroundResource(HealthUtils.add_bsl_bg_level[(level + 1)]);
                            levelText.setText(BooldSugerStandard.CHO_SUGAR.getStandards()[level]);
                        } else if (type == BGlucoseEntity.BSL_UA) {
                            ua = Integer.parseInt(valueStr);
                            bGlucoseEntity.setUa(ua);
                            // The uric acid level depends on the role's sex, so roleInfo from the
                            // intent must be non-null here.
                            int level = HealthUtils.getUaLevel(bGlucoseEntity, roleInfo.isMan(AddBslActivity.this));
                            bgLayout.setBackgroundResource(HealthUtils.add_bsl_bg_level[level]);
                            levelText.setText(BooldSugerStandard.UA_SUGAR.getStandards()[level]);
                        }
                    }
                });

            }
        });

        // Returns the tile to its empty background and clears the matching local field and entity
        // value; for glucose the description is reset too.
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueText.setVisibility(View.GONE);
                levelText.setVisibility(View.GONE);
                bgLayout.setBackgroundResource(bgRes);
                deleteText.setVisibility(View.INVISIBLE);
                if (type == BGlucoseEntity.BSL_BSL) {
                    bsl = "";
                    bGlucoseEntity.setBsl(0);
                    bGlucoseEntity.setDescription(0);
                } else if (type == BGlucoseEntity.BSL_CHO) {
                    cho = "";
                    bGlucoseEntity.setCho(0);
                } else if (type == BGlucoseEntity.BSL_UA) {
                    ua = 0;
                    bGlucoseEntity.setUa(0);

                }
            }
        });

    }

    /**
     * Entry point that writes all four extras onCreate reads; a typeTag of 0 keeps the current
     * time as the default.
     */
    public static void startAddBslActivity(Context context, RoleInfo roleInfo, boolean homeTag, int typeTag, String time) {
        Intent intent = new Intent(context, AddBslActivity.class);
        intent.putExtra(HOME_TAG, homeTag);
        intent.putExtra(ROLE_TAG, roleInfo);
        intent.putExtra(TYPE_TAG, typeTag);
        intent.putExtra(TIME_TAG, time);
        context.startActivity(intent);
    }


    /**
     * 刷新时间的显示
     */
    public void refrshTimeText() {
        // Shows the stored time without seconds and with two spaces between date and time, inside
        // the string resource.
        timeText.setText(getString(R.string.bsl_hand_time_tip, TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd  HH:mm")));
    }

    /**
     * One handler for the four bound clickable views, told apart by identity.
     */
    @OnClick({R2.id.timeText, R2.id.ketonLayout, R2.id.ketonDeleteImage, R2.id.sureText})
    public void onViewClicked(View view) {
        if (view == timeText) {
            // The picker gets TimeUtil.getOneYearDateString for its day list, and this activity is
            // its listener, so the result arrives in timeResult.
            SelectBloodTimeDialog selectBloodTimeDialog = new SelectBloodTimeDialog(this, TimeUtil.getOneYearDateString(), this);
            selectBloodTimeDialog.showAtLocation(timeText, Gravity.BOTTOM, 0, 0);
        } else if (view == ketonLayout) {
            // The dialog opens on the current level, and confirm stores check index + 1 so that 0
            // stays reserved for no ketone; for example index 0 stores 1.
            final KetonAddDialog ketonAddDialog = new KetonAddDialog(this, bGlucoseEntity.getKetone(), time);
            ketonAddDialog.show();
            ketonAddDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bGlucoseEntity.setKetone(ketonAddDialog.getCheckIndex() + 1);
                    refrshKetonView();
                }
            });
        } else if (view == ketonDeleteImage) {
            bGlucoseEntity.setKetone(0);
            refrshKetonView();
        } else if (view == sureText) {
            // Saves only when the entity reports a value; otherwise a toast is shown and the
            // screen stays open.
            if (bGlucoseEntity.isHaveValue()) {
                // Time and remark reach the entity only here, right before the database insert and
                // the upload.
                bGlucoseEntity.setMeasure_time(time);
                bGlucoseEntity.setRemark(remarkEdit.getText().toString());
                BGlucoseDB.getInstance(this).create(bGlucoseEntity);
                DataProcessor.AddedWeightData.upLoadData(this, bGlucoseEntity);
                // The handler type is set after the insert and upload and before the event is
                // posted.
                bGlucoseEntity.setHandlerType(2);
                EventBus.getDefault().post(bGlucoseEntity);
                if (homeTag) {
                    BslDetailsActivity.startBsDetailsActivity(this, bGlucoseEntity, false, bGlucoseEntity.getFirstSelect());
                }
                finish();
            } else {
                showToast(R.string.commentContentTip);
            }
        }
    }

    /**
     * 选择时间的回调
     */
    @Override
    public void timeResult(String day, int hour, int minute) {
        // A fixed label from the picker is replaced by the current date in the picker's
        // year-month-day pattern, so both cases share the parsing below.
        if (day.equals("\u4eca\u5929")) {
            day = TimeUtil.getCurDate("yyyy\u5e74MM\u6708dd");
        }
        // Joins the day, a fixed suffix, a space and unpadded hour:minute (8 and 5 give "8:5"),
        // then converts from the picker pattern to the stored pattern.
        time = day + "\u65e5 " + hour + ":" + minute;
        time = TimeUtil.dateFormatChange(time, "yyyy\u5e74MM\u6708dd\u65e5 HH:mm", "yyyy-MM-dd HH:mm:ss");
        // Resets all entered values and redraws, including the new time.
        instanceView();
    }
}
