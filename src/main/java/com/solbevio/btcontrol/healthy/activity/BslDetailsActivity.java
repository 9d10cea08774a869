/*
 * Shows one glucose-meter record as a detail screen with four tabs: blood sugar, uric acid,
 * cholesterol and ketone. onCreate reads the record, the latest-record flag and the start tab from
 * the launching Intent and binds the views. changeBslEntity then shows only the tabs whose value
 * is above zero, and refrshTypeView draws the chosen tab. Each tab's refresh method fills the
 * value, level text, header color, scale view and tip from one level index. The activity stays
 * registered on EventBus from onCreate to onDestroy, so records posted elsewhere, or by its own
 * remark dialog, redraw the screen through handlerBglucoseEntity.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.ViewRefreshBackListener;
import com.solbevio.btcontrol.healthy.widget.CustomReportView;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.KetonEnum;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScorllcViewScrollUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Clicks on the tab labels, the history icon, the level text and both remark controls all go to
 * onOtherClick. The field type remembers which tab is on screen, and bGlucoseEntity holds the
 * record being drawn.
 */
public class BslDetailsActivity extends CommonWhiteActivity implements View.OnClickListener {

    /**
     * This Intent extra key is private, so callers set the start tab only through
     * startBsDetailsActivity.
     */
    private static final String CURR_TYPE = "CURR_TYPE";
    private BGlucoseEntity bGlucoseEntity;
    /**
     * True when the record shown is the latest one; in that case the history icon is hidden.
     */
    private boolean booleanTag;
    public static final String BS_TAG = "BS_TAG";
    public static final String BOOLEAN_TAG = "BOOLEAN_TAG";
    private ObservableScrollView parentScrollview;
    private ImageView backImg;
    private ImageView historyImg;
    private TextView titleText, timeText, unitText, leveText, bslText, uaText, choText, ketonText;
    private FrameLayout ketonLayout;
    private CustomTextView valueText, lcValue, sbValue;
    private CustomTextView brBfValue, brAfValue, luBfvalue, luAfValue, evBfValue, evAfValue;
    private LinearLayout titleLayout, uaLayout, choLayout, remarkLayout, addRemarkLayout;
    ImageView remarkEdit;
    TextView beiText;
    private ImageView ketonFace;
    private LinearLayout bslBottomLayout;
    private CustomReportView reportView;
    private TextView messageTv;
    private RoleInfo roleInfo;
    /**
     * -1 means no tab has been drawn yet, which tells refrshTypeView there is no previous label to
     * animate closed.
     */
    private int type = -1;
    private ScorllcViewScrollUtils scorllcViewScrollUtils;
    private RelativeLayout topLl;
    private ImageView showIndexIv;
    private TextView brBfValueUnit, brAfValueUnit, luBfvalueUnit, luAfValueUnit, evBfValueUnit, evAfValueUnit, lcValueUnit, sbValueUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bs_report_layout);
        // Registered before the record is read. From now until onDestroy, posted BGlucoseEntity
        // events reach handlerBglucoseEntity.
        EventBus.getDefault().register(this);
        // The current role supplies the title nickname, the sex used for uric acid levels, and the
        // scope of every database query in this screen.
        roleInfo = Account.getInstance(this).getRoleInfo();
        // The record must be present, because changeBslEntity reads it straight away at the end of
        // onCreate.
        bGlucoseEntity = (BGlucoseEntity) getIntent().getParcelableExtra(BS_TAG);
        booleanTag = getIntent().getBooleanExtra(BOOLEAN_TAG, false);
        initViews();
        titleText.setText(roleInfo.getNickname());
        // INVISIBLE rather than GONE keeps the icon's space, so the title bar layout does not
        // shift.
        historyImg.setVisibility(booleanTag ? View.INVISIBLE : View.VISIBLE);
        // With no CURR_TYPE extra, the start tab is 0.
        changeBslEntity(getIntent().getIntExtra(CURR_TYPE, 0));
    }


    /**
     * A tab label is shown only when its measurement is above zero; a value of 0 hides it with
     * GONE. The tab passed in is drawn either way.
     */
    private void changeBslEntity(int type) {
        bslText.setVisibility(bGlucoseEntity.getBsl() > 0 ? View.VISIBLE : View.GONE);
        uaText.setVisibility(bGlucoseEntity.getUa() > 0 ? View.VISIBLE : View.GONE);
        choText.setVisibility(bGlucoseEntity.getCho() > 0 ? View.VISIBLE : View.GONE);
        ketonText.setVisibility(bGlucoseEntity.getKetone() > 0 ? View.VISIBLE : View.GONE);
        refrshTypeView(type);
    }

    private void initViews() {
        parentScrollview = findViewById(R.id.parentScrollview);
        backImg = findViewById(R.id.backImg);
        titleLayout = findViewById(R.id.titleLayout);
        titleText = findViewById(R.id.titleText);
        historyImg = findViewById(R.id.historyImg);
        timeText = findViewById(R.id.timeText);
        valueText = findViewById(R.id.valueText);
        unitText = findViewById(R.id.unitText);
        leveText = findViewById(R.id.leveText);
        bslText = findViewById(R.id.bslText);
        uaText = findViewById(R.id.uaText);
        choText = findViewById(R.id.choText);
        ketonText = findViewById(R.id.ketonText);
        ketonFace = findViewById(R.id.ketonFace);
        uaLayout = findViewById(R.id.uaLayout);
        choLayout = findViewById(R.id.choLayout);
        ketonLayout = findViewById(R.id.ketonLayout);
        bslBottomLayout = findViewById(R.id.bslBottomLayout);
        reportView = findViewById(R.id.reportView);
        messageTv = findViewById(R.id.message_tv);
        remarkLayout = findViewById(R.id.remarkLayout);
        remarkEdit = findViewById(R.id.remarkEdit);
        beiText = findViewById(R.id.beiText);
        addRemarkLayout = findViewById(R.id.addRemarkLayout);
        brBfValue = findViewById(R.id.br_bf_value_ctv);
        brAfValue = findViewById(R.id.br_af_value_ctv);
        luBfvalue = findViewById(R.id.br_lu_value_ctv);
        luAfValue = findViewById(R.id.af_lu_value_ctv);
        evBfValue = findViewById(R.id.ev_bf_value_ctv);
        evAfValue = findViewById(R.id.ev_af_value_ctv);
        lcValue = findViewById(R.id.lc_value_ctv);
        sbValue = findViewById(R.id.sb_value_ctv);
        topLl = findViewById(R.id.topLayout);

        brBfValueUnit = findViewById(R.id.br_bf_value_unit);
        brAfValueUnit = findViewById(R.id.br_af_value_unit);
        luBfvalueUnit = findViewById(R.id.br_lu_value_unit);
        luAfValueUnit = findViewById(R.id.af_lu_value_unit);
        evBfValueUnit = findViewById(R.id.ev_bf_value_unit);
        evAfValueUnit = findViewById(R.id.ev_af_value_unit);
        lcValueUnit = findViewById(R.id.lc_value_unit);
        sbValueUnit = findViewById(R.id.sb_value_unit);

        showIndexIv = findViewById(R.id.index_iv);

        // The scroll helper takes the scroll view and the title bar views. Each tab refresh method
        // later hands it the level color through setColors.
        scorllcViewScrollUtils = new ScorllcViewScrollUtils(this, parentScrollview, titleLayout, backImg, titleText, historyImg);
        // Top padding equal to the status bar height keeps the title below the status bar; the
        // bottom padding is a fixed 6 pixels.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        bslText.setOnClickListener(this);
        uaText.setOnClickListener(this);
        choText.setOnClickListener(this);
        ketonText.setOnClickListener(this);
        historyImg.setOnClickListener(this);
        leveText.setOnClickListener(this);

        remarkEdit.setOnClickListener(this);
        addRemarkLayout.setOnClickListener(this);

        // Each time the report view redraws, it hands back a bitmap and an x offset. The index
        // image shows that bitmap and is animated to the offset, so the marker follows the value
        // along the scale.
        reportView.setViewRefreshBackListener(new ViewRefreshBackListener() {
            @Override
            public void onRefreshBack(Bitmap bitmap, float transLationX) {
                showIndexIv.setImageBitmap(bitmap);
                AnimUtils.translationXAnim(showIndexIv, (int) transLationX);

            }
        });
    }


    /**
     * Packs the record, the latest flag and the start tab into the extras that onCreate reads
     * back. The record is put as a Parcelable, so the screen works on the unparcelled record, not
     * the caller's object.
     */
    public static void startBsDetailsActivity(Context context, BGlucoseEntity bGlucoseEntity, boolean isLastest, int type) {
        Intent intent = new Intent(context, BslDetailsActivity.class);
        intent.putExtra(BS_TAG, bGlucoseEntity);
        intent.putExtra(BOOLEAN_TAG, isLastest);
        intent.putExtra(CURR_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread because it touches views. Handler types 1 and 2 both reload the
     * newest record for the current role from the database and redraw it at its first-selected
     * tab, replacing whatever record was on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerBglucoseEntity(BGlucoseEntity bGlucoseEntity) {
        if (bGlucoseEntity.getHandlerType() == 1) {
            this.bGlucoseEntity = BGlucoseDB.getInstance(BslDetailsActivity.this).findBGlucoseLastest(roleInfo);
            changeBslEntity(this.bGlucoseEntity.getFirstSelect());
        } else if (bGlucoseEntity.getHandlerType() == 2) {
            this.bGlucoseEntity = BGlucoseDB.getInstance(BslDetailsActivity.this).findBGlucoseLastest(roleInfo);
            changeBslEntity(this.bGlucoseEntity.getFirstSelect());
        } else if (bGlucoseEntity.getHandlerType() == 3) {
            // Type 3 acts only when the posted record equals the one on screen; it then adopts the
            // posted object and redraws at that record's first-selected tab. Any other handler
            // type is ignored.
            if (this.bGlucoseEntity.equals(bGlucoseEntity)) {
                this.bGlucoseEntity = bGlucoseEntity;
                changeBslEntity(this.bGlucoseEntity.getFirstSelect());
            }
        }
    }

    /**
     * Closes the old label before updating type and opening the new one, because getTypeView reads
     * the field. The blood sugar branch leaves the remark panels to refreshBslView, which calls
     * refrshRemarkView, while the other branches hide both remark panels. Only the ketone branch
     * hides the numeric value and unit and shows the face image instead.
     */
    public void refrshTypeView(int type) {
        if (this.type != -1)
            closeViewAnim(getTypeView());
        this.type = type;
        openViewAnim(getTypeView());
        if (type == BGlucoseEntity.BSL_BSL) {
            bslBottomLayout.setVisibility(View.VISIBLE);
            uaLayout.setVisibility(View.GONE);
            choLayout.setVisibility(View.GONE);
            ketonLayout.setVisibility(View.GONE);
            valueText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
            ketonFace.setVisibility(View.GONE);
            refreshBslView();
        } else if (type == BGlucoseEntity.BSL_UA) {
            bslBottomLayout.setVisibility(View.GONE);
            uaLayout.setVisibility(View.VISIBLE);
            choLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            ketonLayout.setVisibility(View.GONE);
            addRemarkLayout.setVisibility(View.GONE);
            valueText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
            ketonFace.setVisibility(View.GONE);
            refrshUaView();
        } else if (type == BGlucoseEntity.BSL_CHO) {
            bslBottomLayout.setVisibility(View.GONE);
            uaLayout.setVisibility(View.GONE);
            choLayout.setVisibility(View.VISIBLE);
            remarkLayout.setVisibility(View.GONE);
            ketonLayout.setVisibility(View.GONE);
            addRemarkLayout.setVisibility(View.GONE);
            valueText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
            ketonFace.setVisibility(View.GONE);
            refrshChoView();
        } else if (type == BGlucoseEntity.BSL_KETON) {
            bslBottomLayout.setVisibility(View.GONE);
            uaLayout.setVisibility(View.GONE);
            choLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            ketonLayout.setVisibility(View.VISIBLE);
            addRemarkLayout.setVisibility(View.GONE);
            valueText.setVisibility(View.GONE);
            unitText.setVisibility(View.GONE);
            ketonFace.setVisibility(View.VISIBLE);
            refrshKetonView();
        }

    }

    private void refrshKetonView() {
        // Measure time is stored as year-month-day hour:minute:second and shown here as month-day
        // hour:minute.
        timeText.setText(TimeUtil.dateFormatChange(bGlucoseEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        ketonFace.setImageResource(getKetonFace());

        // The ketone level is counted from 1, while the KetonEnum arrays are indexed from 0, so
        // level 3 gives index 2.
        int i = bGlucoseEntity.getKetone() - 1;
        int[] symbolRes = KetonEnum.KETON.getSymbolRes();

        // This color comes from the level and is the key for the two color maps passed to
        // setContent below, before the override that follows.
        int color = KetonEnum.KETON.getColos()[i];
        ArrayList<Integer> colorList = new ArrayList<>();
        // The scale view gets the full color list, one entry per level, in array order.
        for (int j = 0; j < KetonEnum.KETON.getColos().length; j++) {
            colorList.add(KetonEnum.KETON.getColos()[j]);
        }

        String[] scaleArray = new String[]{"0.0", "60"};
        reportView.setColors(colorList);
        // The ketone tab hides the top row and switches the view to its NiaoTong mode; the other
        // three tabs set the opposite values.
        reportView.setShowTop(false);
        // Every tab sets setIsNiaoTong and setShowTop, because the report view keeps these
        // settings from whichever tab was drawn before.
        reportView.setIsNiaoTong(true);
        // The marker value is level*10-5, which puts each level in the middle of its 10-unit band
        // on the 0 to 60 scale. For example, level 3 gives 25, between 20 and 30.
        reportView.setContent(scaleArray, symbolRes, KetonEnum.KETON.getStandards(), bGlucoseEntity.getKetone() * 10 - 5, mColorBsIndexMap.get(color), mColorBsUpMap.get(color));
        //set level
        if (i == 0) {
            color = R.color.keton_level1_color_detalis;
        }
        if (i == 1) {
            color = R.color.keton_level2_color_detalis;
        }
        // The level text is the level symbol followed by the level name, separated by a space.
        leveText.setText(getString(KetonEnum.KETON.getSymbolRes()[i]) + " " + getString(KetonEnum.KETON.getNameRes()[i]));
        //set level text color
        leveText.setTextColor(getResources().getColor(color));
        topLl.setBackgroundColor(getResources().getColor(color));
        //str:{0,color}
        int[] strColor = {0, getResources().getColor(color)};


        // The first entry, 0, is a fully transparent color int; the second is the level color.
        scorllcViewScrollUtils.setColors(strColor);
        messageTv.setText(getString(KetonEnum.KETON.getTips()[i]));
    }


    /**
     * Level 1 maps to the good face, levels 2 to 4 to the common face, and any other value,
     * including 0, to the sorry face.
     */
    public int getKetonFace() {
        if (bGlucoseEntity.getKetone() == 1) {
            return R.mipmap.keton_fance_good;
        } else if (bGlucoseEntity.getKetone() == 2 || bGlucoseEntity.getKetone() == 3 || bGlucoseEntity.getKetone() == 4) {
            return R.mipmap.keton_fance_common;
        } else {
            return R.mipmap.keton_fance_sorry;
        }

    }

    private void refrshChoView() {
        timeText.setText(TimeUtil.dateFormatChange(bGlucoseEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        // Cholesterol shares its unit string with blood sugar, while uric acid uses a second unit
        // string.
        unitText.setText(R.string.healthy_blood_unit_tips1);
        valueText.setText("" + bGlucoseEntity.getCho());
        // One level index selects the color, the level text, the tip and the scale band. The
        // CHO_SUGAR colors, standards and tips arrays must therefore stay the same length and
        // order.
        int thenLvle = HealthUtils.getChoLevel(bGlucoseEntity);
        int[] valueArray = BooldSugerStandard.CHO_SUGAR.getStandards();

        int colorId = BooldSugerStandard.CHO_SUGAR.getColors()[thenLvle];

        //strlearn:{0,color}
        int[] strColor = {0, getResources().getColor(BooldSugerStandard.CHO_SUGAR.getColors()[thenLvle])};

        leveText.setText(getString(valueArray[thenLvle]));
        //set level text color
        leveText.setTextColor(getResources().getColor(colorId));
        topLl.setBackgroundColor(getResources().getColor(colorId));

        scorllcViewScrollUtils.setColors(strColor);

        ArrayList<Integer> chollist = new ArrayList<>();
        for (int i = 0; i < BooldSugerStandard.CHO_SUGAR.getColors().length; i++) {
            chollist.add(BooldSugerStandard.CHO_SUGAR.getColors()[i]);
        }
        // Scale labels for this tab run from 0.0 to 20.
        String[] scaleArray = new String[]{"0.0", "20"};
        reportView.setColors(chollist);
        reportView.setShowTop(true);
        reportView.setIsNiaoTong(false);
        reportView.setContent(scaleArray, valueArray, HealthUtils.getChoStand(), bGlucoseEntity.getCho(), mColorBsIndexMap.get(colorId), mColorBsUpMap.get(colorId));

        messageTv.setText(getString(BooldSugerStandard.CHO_SUGAR.getTips()[thenLvle]));

    }

    private void refrshUaView() {
        timeText.setText(TimeUtil.dateFormatChange(bGlucoseEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        unitText.setText(R.string.healthy_blood_unit_tips2);
        valueText.setText("" + bGlucoseEntity.getUa());
        // Both the uric acid level and its standards depend on whether the role is a man, so both
        // calls pass isMan.
        int thenLvle = HealthUtils.getUaLevel(bGlucoseEntity, roleInfo.isMan(this));

        int[] valueArray = BooldSugerStandard.UA_SUGAR.getStandards();
        int colorId = BooldSugerStandard.UA_SUGAR.getColors()[thenLvle];

        //strlearn:{0,color}
        int[] strColor = {0, getResources().getColor(BooldSugerStandard.UA_SUGAR.getColors()[thenLvle])};

        leveText.setText(getString(valueArray[thenLvle]));
        //set level text color
        leveText.setTextColor(getResources().getColor(colorId));
        topLl.setBackgroundColor(getResources().getColor(colorId));

        scorllcViewScrollUtils.setColors(strColor);

        ArrayList<Integer> chollist = new ArrayList<>();
        for (int i = 0; i < BooldSugerStandard.UA_SUGAR.getColors().length; i++) {
            chollist.add(BooldSugerStandard.UA_SUGAR.getColors()[i]);
        }
        // The uric acid scale runs from 0.0 to 1200.
        String[] scaleArray = new String[]{"0.0", "1200"};
        reportView.setColors(chollist);
        reportView.setShowTop(true);
        reportView.setIsNiaoTong(false);
        reportView.setContent(scaleArray, valueArray, HealthUtils.getUaStand(roleInfo.isMan(this)), bGlucoseEntity.getUa(), mColorBsIndexMap.get(colorId), mColorBsUpMap.get(colorId));

        messageTv.setText(getString(BooldSugerStandard.UA_SUGAR.getTips()[thenLvle]));
    }

    /**
     * Besides the main value, this tab lists that day's readings for each measuring slot in the
     * bottom panel. It also refreshes the remark panels first, since refrshTypeView leaves them to
     * this method.
     */
    public void refreshBslView() {
        refrshRemarkView();
        unitText.setText(R.string.healthy_blood_unit_tips1);
        float bslValue = bGlucoseEntity.getBsl();
        // The time line adds the record's slot description after the month, day, hour and minute
        // of the measure time.
        timeText.setText(TimeUtil.dateFormatChange(bGlucoseEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm") + " " + getString(bGlucoseEntity.getDescriptionStr()));
        valueText.setText("" + bslValue);
        int[] valueArray = BooldSugerStandard.BLOOD_SUGAR.getStandards();
        // The same level index drives the level text, both colors, the scale band and the tip
        // below.
        int thenLvle = HealthUtils.getBslLevel(bGlucoseEntity);

        //strlearn:{0,color}
        int[] strColor = {0, getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[thenLvle])};

        int colorId = BooldSugerStandard.BLOOD_SUGAR.getColors()[thenLvle];
        leveText.setText(getString(valueArray[thenLvle]));
        //set level text color
        leveText.setTextColor(getResources().getColor(colorId));
        topLl.setBackgroundColor(getResources().getColor(colorId));

        scorllcViewScrollUtils.setColors(strColor);

        ArrayList<Integer> chollist = new ArrayList<>();
        for (int i = 0; i < BooldSugerStandard.BLOOD_SUGAR.getColors().length; i++) {
            chollist.add(BooldSugerStandard.BLOOD_SUGAR.getColors()[i]);
        }
        // The blood sugar scale starts at 1.0, not 0, and runs to 33.3.
        String[] scaleArray = new String[]{"1.0", "33.3"};
        reportView.setColors(chollist);
        reportView.setShowTop(true);
        reportView.setIsNiaoTong(false);
        reportView.setContent(scaleArray, valueArray, HealthUtils.getBslStand(bGlucoseEntity), bslValue, mColorBsIndexMap.get(colorId), mColorBsUpMap.get(colorId));

        messageTv.setText(getString(BooldSugerStandard.BLOOD_SUGAR.getTips()[thenLvle]));
        List<BGlucoseEntity> breakFastList;
        // Collects at most one record per bsType slot, in bsType order.
        List<BGlucoseEntity> bslEntityList = new ArrayList<>();
        // For each slot in bsType, the records of the same calendar day are fetched and only the
        // first of each list is kept. All slot widgets are cleared first, so a slot with no
        // record shows nothing from an earlier record.
        clearSlotViews(brBfValue, brAfValue, luBfvalue, luAfValue, evBfValue, evAfValue, lcValue, sbValue,
                brBfValueUnit, brAfValueUnit, luBfvalueUnit, luAfValueUnit, evBfValueUnit, evAfValueUnit, lcValueUnit, sbValueUnit);
        for (int i = 0; i < HealthUtils.bsType.length; i++) {
            // The record's timestamp is cut to its date, so each query covers the whole calendar
            // day for the slot bsType[i].
            breakFastList = BGlucoseDB.getInstance(BslDetailsActivity.this).findBPressByDayOfBrBf(roleInfo, TimeUtil.dateFormatChange(bGlucoseEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), HealthUtils.bsType[i]);
            // Only the first record of each list is kept; an empty list adds nothing, and that
            // slot stays blank.
            if (breakFastList.size() > 0)
                bslEntityList.add(breakFastList.get(0));
        }

        // Each kept record goes to the widgets matching its description. bsType index 0 fills
        // brBfValue, 1 brAfValue, 2 luBfvalue, 3 luAfValue, 4 evBfValue, 5 evAfValue, 6 lcValue
        // and 7 sbValue, each with its unit view. The value and its unit both take the color of
        // that reading's own level, not the main record's level.
        for (int i = 0; i < bslEntityList.size(); i++) {
            if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[6]) {
                lcValue.setText("" + bslEntityList.get(i).getBsl());
                lcValue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                lcValueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                lcValueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            } else if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[0]) {
                brBfValue.setText("" + bslEntityList.get(i).getBsl());
                brBfValue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                brBfValueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                brBfValueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            } else if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[1]) {
                brAfValue.setText("" + bslEntityList.get(i).getBsl());
                brAfValue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                brAfValueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                brAfValueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            } else if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[2]) {
                luBfvalue.setText("" + bslEntityList.get(i).getBsl());
                luBfvalue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                luBfvalueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                luBfvalueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            } else if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[3]) {
                luAfValue.setText("" + bslEntityList.get(i).getBsl());
                luAfValue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                luAfValueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                luAfValueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            } else if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[4]) {
                evBfValue.setText("" + bslEntityList.get(i).getBsl());
                evBfValue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                evBfValueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                evBfValueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            } else if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[5]) {
                evAfValue.setText("" + bslEntityList.get(i).getBsl());
                evAfValue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                evAfValueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                evAfValueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            } else if (bslEntityList.get(i).getDescription() == HealthUtils.bsType[7]) {
                sbValue.setText("" + bslEntityList.get(i).getBsl());
                sbValue.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                sbValueUnit.setTextColor(getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[HealthUtils.getBslLevel(bslEntityList.get(i))]));
                sbValueUnit.setText(getString(R.string.healthy_blood_unit_tips1));
            }

        }
    }

    /**
     * Clears only the text. A color set by an earlier record stays on the view, but empty text
     * shows nothing.
     */
    private void clearSlotViews(TextView... views) {
        for (TextView view : views) {
            view.setText("");
        }
    }

    /**
     * Any type other than blood sugar, uric acid or cholesterol maps to the ketone label,
     * including the unset -1.
     */
    public TextView getTypeView() {
        if (type == BGlucoseEntity.BSL_BSL) {
            return bslText;
        } else if (type == BGlucoseEntity.BSL_UA) {
            return uaText;
        } else if (type == BGlucoseEntity.BSL_CHO) {
            return choText;
        } else {
            return ketonText;
        }

    }

    /**
     * Reverts a label to the normal background with no arrow and slides it from -20dp back to 0
     * over 500 ms, the reverse of openViewAnim.
     */
    public void closeViewAnim(TextView view) {
        view.setBackgroundResource(R.drawable.bs_type_normal_bg);

        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", ViewUtil.dip2px(this, -20), 0f);
        translationX.setDuration(500);
        translationX.start();
    }

    /**
     * Marks the selected label with the white left-rounded background and an arrow icon on its
     * left, then slides it 20dp to the left over 500 ms.
     */
    public void openViewAnim(TextView view) {
        view.setBackgroundResource(R.drawable.white_strok_left_corner_20);
        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bs_type_arrow, 0, 0, 0);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0f, ViewUtil.dip2px(this, -20));
        translationX.setDuration(500);
        translationX.start();
    }

    /**
     * With a remark, the text is shown through the remark_content_tip format and the add button is
     * hidden; without one, only the add button shows.
     */
    public void refrshRemarkView() {
        if (bGlucoseEntity.isHaveRemark()) {
            remarkLayout.setVisibility(View.VISIBLE);
            addRemarkLayout.setVisibility(View.GONE);
            beiText.setText(this.getString(R.string.remark_content_tip, bGlucoseEntity.getRemark()));
        } else {
            remarkLayout.setVisibility(View.GONE);
            addRemarkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab clicks redraw only when the tab changes, so clicking the current tab does not close and
     * reopen the same label. The level text opens the about screen only on the blood sugar tab.
     */
    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == historyImg) {
            MobClicKUtils.calEvent(this, "HEALTH_BSL_HISTORY");
            // Opens the history for the tab currently on screen.
            BslHistoryActivity.startBslHistoryActivity(BslDetailsActivity.this, type);
        } else if (v == bslText) {
            if (type != BGlucoseEntity.BSL_BSL)
                refrshTypeView(BGlucoseEntity.BSL_BSL);
        } else if (v == uaText) {
            if (type != BGlucoseEntity.BSL_UA)
                refrshTypeView(BGlucoseEntity.BSL_UA);
        } else if (v == choText) {
            if (type != BGlucoseEntity.BSL_CHO)
                refrshTypeView(BGlucoseEntity.BSL_CHO);
        } else if (v == ketonText) {
            if (type != BGlucoseEntity.BSL_KETON)
                refrshTypeView(BGlucoseEntity.BSL_KETON);
        } else if (v == leveText) {
            if (type == BGlucoseEntity.BSL_BSL)
                startActivity(new Intent(this, AboatBsActivity.class));
        } else if (v == remarkEdit) {
            showRemarkDialog();
        } else if (v == addRemarkLayout) {
            showRemarkDialog();
        }
    }

    /**
     * The dialog is prefilled with the current remark, or empty text when there is none, and input
     * is limited by EditFilter(100).
     */
    private void showRemarkDialog() {
        new SingleLineTextEditDialog.Builder(this)
                .setTitle(R.string.remark_add_text)
                .setText(bGlucoseEntity.isHaveRemark() ? bGlucoseEntity.getRemark() : "")
                .setInputFilters(new InputFilter[]{new EditFilter(100)})
                .setCallback(new SingleLineTextEditDialog.Callback() {
                    @Override
                    public void onOk(String text) {
                        // Saving marks the record with handler type 3 and update flag 1, writes it
                        // to the database and uploads it, then refreshes the remark panel.
                        bGlucoseEntity.setRemark(text);
                        bGlucoseEntity.setHandlerType(3);
                        bGlucoseEntity.setUpdate(1);
                        BGlucoseDB.getInstance(BslDetailsActivity.this).modify(bGlucoseEntity);
                        DataProcessor.AddedWeightData.upLoadData(BslDetailsActivity.this, bGlucoseEntity);
                        refrshRemarkView();
                        // Because this activity is registered, the post also reaches
                        // handlerBglucoseEntity. Its type-3 branch matches this same record object
                        // and redraws it at its first-selected tab.
                        EventBus.getDefault().post(bGlucoseEntity);
                    }

                    @Override
                    public boolean onTextFilter(String text) {
                        // Empty text is refused with a toast, so this dialog cannot set a blank
                        // remark.
                        if (TextUtils.isEmpty(text)) {
                            showToast(com.solbevio.code.R.string.commentContentTip);
                            return false;
                        }
                        return true;
                    }
                }).create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so a destroyed activity receives
        // no further events.
        EventBus.getDefault().unregister(this);
    }



}
