/*
 * Records a baby's height, weight or head circumference for one date. onCreate reads the role and
 * date from the intent, and changeDate loads any stored record for that role and date into
 * babyEntity and the three value labels. Each value row opens an input dialog whose range, unit
 * and title depend on the type field set just before it, and the dialog writes its result into
 * babyEntity. The date label lets the user switch dates, which reloads the record. The next button
 * saves, uploads and broadcasts the record, then closes the screen.
 */
package com.solbevio.btcontrol.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.utis.BabyUtils;
import com.solbevio.btcontrol.dialog.BabyAddValueDialog;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.CommonDateSelectDialog;
import com.solbevio.code.view.text.CustomTextView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class BabyAddValueActivity extends CommonWhiteActivity {

    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.headImage)
    CircleImageView headImage;
    @BindView(R.id.heightText)
    CustomTextView heightText;
    @BindView(R.id.heightLayout)
    LinearLayout heightLayout;
    @BindView(R.id.weightText)
    CustomTextView weightText;
    @BindView(R.id.weightLayout)
    LinearLayout weightLayout;
    @BindView(R.id.headSizeText)
    CustomTextView headSizeText;
    @BindView(R.id.headsizeLayout)
    LinearLayout headsizeLayout;
    @BindView(R.id.nextBto)
    TextView nextBto;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;

    RoleInfo roleInfo;
    private String date;
    /**
     * Bounds passed to the input dialog; initTypeValueMaxMin sets them from type.
     */
    int MAX_VALUE;
    int MIN_VALUE;
    /**
     * Which value is being edited: 1 for height, 2 for weight, and anything else for head
     * circumference. It must be set before showAddDialog reads it.
     */
    int type;
    BabyEntity babyEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_bb_add_value, "");

        ActivityUtil.getInstance().addActivity(this);
        ButterKnife.bind(this);
        roleInfo = getIntent().getParcelableExtra("currRole");
        date = getIntent().getStringExtra("currDate");
        setTitleLayoutVisibility(View.GONE);
        ImageLoad.setIcon(BabyAddValueActivity.this, headImage, roleInfo.getIcon_image_path(), BabyUtils.getBabyDefaultRes(BabyAddValueActivity.this, roleInfo));
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        changeDate();
    }

    public void changeDate() {
        dateText.setText(date);
        // The record is looked up with a time part, so the yyyy-MM-dd date is reformatted to
        // yyyy-MM-dd HH:mm:ss first.
        babyEntity = BabyDataDB.getInstance(this).findRoleDataByRoleIdAndTime(roleInfo.getId(), TimeUtil.dateFormatChange(date, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        // A nonzero id marks a stored record, which gets its update flag set to 1 before any
        // edits.
        if (babyEntity.getId() != 0) {
            babyEntity.setUpdate(1);
        }
        heightText.setText(babyEntity.getHeightStr());
        weightText.setText(babyEntity.getWeightStr());
        headSizeText.setText(babyEntity.getHeadStr());
    }


    public static void startBabyAddValueActivity(Activity activity, RoleInfo roleInfo, String date) {

        Intent intent = new Intent(activity, BabyAddValueActivity.class);
        intent.putExtra("currRole", roleInfo);
        intent.putExtra("currDate", date);
        activity.startActivity(intent);
    }

    @OnClick({R.id.dateText, R.id.heightLayout, R.id.weightLayout, R.id.headsizeLayout, R.id.nextBto})
    public void onViewClicked(View v) {
        if (v == dateText) {
            // The dates offered run from the baby's birthday up to the date currently shown.
            Date minDate = new Date(TimeUtil.getTimestamp(roleInfo.getBirthday(), "yyyy-MM-dd"));
            Date maxDate = new Date(TimeUtil.getTimestamp(date, "yyyy-MM-dd"));
            Date currDate = new Date();
            CommonDateSelectDialog dialog = new CommonDateSelectDialog(BabyAddValueActivity.this, ColorUtils.getColor(this, R.color.baby_color), maxDate, minDate, currDate, getString(R.string.healthy_add_3), new CommonDateSelectDialog.Callback() {
                @Override
                public void onOk(Date date) {
                    if (date != null) {
                        String dateStr = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
                        // Reloads only when a different day is picked, so unsaved edits survive
                        // choosing the same date again.
                        if (!TextUtils.equals(dateStr, BabyAddValueActivity.this.date)) {
                            BabyAddValueActivity.this.date = dateStr;
                            changeDate();
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        } else if (v == heightLayout) {
            type = 1;
            showAddDialog(heightText);
        } else if (v == weightLayout) {
            type = 2;
            showAddDialog(weightText);
        } else if (v == headsizeLayout) {
            type = 3;
            showAddDialog(headSizeText);
        } else if (v == nextBto) {
            // Nothing is saved until at least one value has been entered. The button is disabled
            // after submitting so that a second tap cannot resend before the activity closes.
            if (babyEntity.isEmpty()) {
                showToast(R.string.baby_value_null_tip);
            } else {
                upBabyData();
                nextBto.setEnabled(false);
            }

        }
    }

    /**
     * perfectEntity must run first to stamp the role and date onto the entity. Only then is it
     * written locally, uploaded and posted on EventBus with handler type 2.
     */
    private void upBabyData() {
        babyEntity.perfectEntity(roleInfo, date);
        BabyDataDB.getInstance(this).create(babyEntity);
        DataProcessor.AddedWeightData.upLoadData(BabyAddValueActivity.this, babyEntity);
        babyEntity.setHandlerType(2);
        EventBus.getDefault().post(babyEntity);
        onFinish(null);
    }


    public void showAddDialog(final CustomTextView textView) {
        initTypeValueMaxMin();
        // The dialog opens at the entity's default value for the current type.
        String value = babyEntity.getTypeDefaultValue(BabyAddValueActivity.this, roleInfo, type) + "";
        final BabyAddValueDialog imperialDialog = new BabyAddValueDialog(BabyAddValueActivity.this, getTitleStr(), getTypeUnit(), value, MAX_VALUE, MIN_VALUE);
        imperialDialog.show();
        imperialDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // On confirm, the label shows the number with its unit, for example 3.5kg, and the
                // parsed float is stored for the current type.
                textView.setText(imperialDialog.getValueStr() + getTypeUnit());
                babyEntity.setTypeValue(type, Float.parseFloat(imperialDialog.getValueStr()));
            }
        });
    }

    /**
     * For example, type 2 gives 1 to 100 kg and type 1 gives 40 to 230 cm, while type 3 or 0 falls
     * through to the head range of 30 to 80 cm.
     */
    public void initTypeValueMaxMin() {
        if (type == 1) {
            MIN_VALUE = 40;
            MAX_VALUE = 230;
        } else if (type == 2) {
            MIN_VALUE = 1;
            MAX_VALUE = 100;
        } else {
            MIN_VALUE = 30;
            MAX_VALUE = 80;
        }
    }

    /**
     * Only weight is in kilograms; height and head circumference use centimetres.
     */
    public String getTypeUnit() {
        if (type == 2) {
            return "kg";
        }
        return "cm";
    }

    public String getTitleStr() {
        if (type == 1) {
            return getString(R.string.baby_edit_height);
        } else if (type == 2) {
            return getString(R.string.baby_edit_weight);
        }
        return getString(R.string.baby_edit_head);
    }
}
