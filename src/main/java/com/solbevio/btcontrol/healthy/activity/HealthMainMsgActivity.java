/*
 * Shows the current role's latest blood pressure, blood glucose, uric acid, cholesterol and ketone
 * readings, each with a coloured marker slid along a segmented level bar. onCreate binds the
 * views, registers click targets and caches the role once. onResume calls handlerBPress and
 * handlerBGlucose, which re-query the databases, so the last* fields and the cards are refreshed
 * whenever the screen returns. Both loaders hand a value and its level to handerHealthTag, which
 * converts them into a horizontal offset for the marker. The two add buttons open a popup through
 * showPopuWidows, and its two choices go to toAdd, which opens manual entry, device binding or a
 * measurement screen.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.BPressBoundListActivity;
import com.solbevio.btcontrol.bluettooth.BPressMeasureTipActivity;
import com.solbevio.btcontrol.bluettooth.BslBoundListActivity;
import com.solbevio.btcontrol.bluettooth.BslMeasureActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.KetonEnum;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;

import java.util.List;

public class HealthMainMsgActivity extends CommonActivity {

    @BindView(R.id.bpreeTime)
    TextView bpreeTime;
    @BindView(R.id.sysValue)
    TextView sysValue;
    @BindView(R.id.diaValue)
    TextView diaValue;
    @BindView(R.id.hbValue)
    TextView hbValue;
    @BindView(R.id.sysTag)
    ImageView sysTag;
    @BindView(R.id.diaTag)
    ImageView diaTag;
    @BindView(R.id.boold_ll)
    LinearLayout booldLl;
    @BindView(R.id.bslTime)
    TextView bslTime;
    @BindView(R.id.suger_ll)
    LinearLayout sugerLl;
    @BindView(R.id.bslDesText)
    TextView bslDesText;
    @BindView(R.id.bslValue)
    TextView bslValue;
    @BindView(R.id.bslTag)
    ImageView bslTag;
    @BindView(R.id.uaTime)
    TextView uaTime;
    @BindView(R.id.uaValue)
    TextView uaValue;
    @BindView(R.id.uaTag)
    ImageView uaTag;
    @BindView(R.id.uaLayout)
    LinearLayout uaLayout;
    @BindView(R.id.choTime)
    TextView choTime;
    @BindView(R.id.choValue)
    TextView choValue;
    @BindView(R.id.choTag)
    ImageView choTag;
    @BindView(R.id.choLayout)
    LinearLayout choLayout;
    @BindView(R.id.ketonTime)
    TextView ketonTime;
    @BindView(R.id.ketonTag)
    ImageView ketonTag;
    @BindView(R.id.ketonLayout)
    LinearLayout ketonLayout;
    @BindView(R.id.ketonValue)
    TextView ketonLevelText;

    @BindView(R.id.bpreeAdd)
    TextView bpreeAdd;
    @BindView(R.id.bslAdd)
    TextView bslAdd;

    /**
     * Kept so that a second tap can dismiss a popup that is still showing, and so that toAdd can
     * close it before navigating.
     */
    private PopupWindow mPopWindow1;
    /**
     * Set by handlerBPress; null means the role has no blood pressure record. The blood pressure
     * card click does not read it and queries the database again instead.
     */
    private BPressEntity lastBPressEntity;
    /**
     * These four are reloaded on every onResume by handlerBGlucose. The card click handlers use
     * them as they are, and null means no record.
     */
    private BGlucoseEntity lastBGlucose;
    private BGlucoseEntity lastUa;
    private BGlucoseEntity lastCho;
    private BGlucoseEntity lastKeton;
    /**
     * Read once in onCreate; every database query on this screen filters by this role.
     */
    private RoleInfo roleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_health_amin_msg_layout, 0xFFF8F8F9, getString(R.string.funtion_health_healp));
        // Must run before the listener calls below, because the bound fields stay null until it
        // does.
        ButterKnife.bind(this);
        // The activity itself is the listener for every view registered here; onOtherClick tells
        // them apart by identity.
        booldLl.setOnClickListener(this);
        sugerLl.setOnClickListener(this);
        uaLayout.setOnClickListener(this);
        choLayout.setOnClickListener(this);
        ketonLayout.setOnClickListener(this);
        bpreeAdd.setOnClickListener(this);
        bslAdd.setOnClickListener(this);
        roleInfo = Account.getInstance(this).getRoleInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate means that records added on the screens opened
        // from this one appear when the user comes back.
        handlerBPress();
        handlerBGlucose();
    }


    public static void startHealthMainMsgActivity(Context context) {
        Intent intent = new Intent(context, HealthMainMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        // The popup type 0 stands for blood pressure and 1 for glucose; toAdd branches on it.
        if (view == bpreeAdd) {
            MobClicKUtils.calEvent(this, "HEALTH_HANDER_BP");
            showPopuWidows(bpreeAdd, 0);
        } else if (view == bslAdd) {
            MobClicKUtils.calEvent(this, "HEALTH_HANDER_BSL");
            showPopuWidows(bslAdd, 1);
        } else if (view == booldLl) {
            MobClicKUtils.calEvent(this, "HEALTH_HOMEPAGE_BP_VALUE");
            // Checks the record count directly instead of lastBPressEntity, then opens the newest
            // record.
            if (BPressDB.getInstance(this).findRoleDataAllCounts(roleInfo) > 0)
                BpDetailsActivity.startBpDetailsActivity(this, BPressDB.getInstance(this).findBPressLastest(roleInfo), false);
            else
                showToast(R.string.healthy_bp_null_tip);
        } else if (view == sugerLl) {
            MobClicKUtils.calEvent(this, "HEALTH_HOMEPAGE_BSL_VALUE");
            // When no record exists, the missing-data toast fills the measurement's display name
            // into one shared string.
            if (lastBGlucose != null) {
                BslDetailsActivity.startBsDetailsActivity(this, lastBGlucose, false, BGlucoseEntity.BSL_BSL);
            } else
                showToast(getString(R.string.healthy_bsl_null_tip, getString(R.string.blood_glucose)));
        } else if (view == uaLayout) {
            if (lastUa != null) {
                BslDetailsActivity.startBsDetailsActivity(this, lastUa, false, BGlucoseEntity.BSL_UA);
            } else
                showToast(getString(R.string.healthy_bsl_null_tip, getString(R.string.bsl_ua)));
        } else if (view == choLayout) {
            if (lastCho != null) {
                BslDetailsActivity.startBsDetailsActivity(this, lastCho, false, BGlucoseEntity.BSL_CHO);
            } else
                showToast(getString(R.string.healthy_bsl_null_tip, getString(R.string.bsl_cho)));
        } else if (view == ketonLayout) {
            if (lastKeton != null) {
                BslDetailsActivity.startBsDetailsActivity(this, lastKeton, false, BGlucoseEntity.BSL_KETON);
            } else
                showToast(getString(R.string.healthy_bsl_null_tip, getString(R.string.keton)));
        }
    }


    public void handlerBPress() {
        // When today has records, the first element is the reading shown and the label shows
        // today's count. Otherwise the newest record overall is shown, labelled with the first 10
        // characters of its measure_time, or a no-data tip when none exists.
        List<BPressEntity> list = BPressDB.getInstance(HealthMainMsgActivity.this).findBPressByDay(roleInfo, TimeUtil.getCurDate(), true);
        if (list.size() == 0) {
            lastBPressEntity = BPressDB.getInstance(this).findBPressLastest(roleInfo);
            bpreeTime.setText(lastBPressEntity != null ? lastBPressEntity.getMeasure_time().substring(0, 10) : getString(R.string.healthy_today_null_tips));
        } else {
            lastBPressEntity = list.get(0);
            bpreeTime.setText(getString(R.string.healthy_num_tips, list.size()));
        }
        // With no reading at all, the card shows dashes and the markers are hidden. It returns
        // before any level lookup, which would need a record.
        if (lastBPressEntity == null) {
            sysValue.setText("- -");
            diaValue.setText("- -");
            hbValue.setText("- -");
            sysTag.setVisibility(View.GONE);
            diaTag.setVisibility(View.GONE);
            return;
        }


        sysTag.setVisibility(View.VISIBLE);
        diaTag.setVisibility(View.VISIBLE);
        sysValue.setText(lastBPressEntity.getSys() + "");
        diaValue.setText(lastBPressEntity.getDia() + "");
        hbValue.setText(lastBPressEntity.getHb() + "");


        // sysLevel indexes the colour array, so it must stay within its bounds.
        int sysLevel = HealthUtils.getHieghtLevel(lastBPressEntity.getSys());
        // The 100dp bar has six equal segments, one per level. For example, at density 3 a bar of
        // 300 px gives itemWidth 50.
        int itemWidth = ViewUtil.dip2px(this, 100) / 6;     //横切六份
        // Caps the marker so it stays within the bar: at density 3 the cap is 300 - 24 = 276 px.
        int maxSysOffsize = (int) (Resources.getSystem().getDisplayMetrics().density * 100 - 24);
        handerHealthTag(sysTag, lastBPressEntity.getSys(), sysLevel, BooldSugerStandard.BLOOD_PRESSURE.getColors()[sysLevel],
                itemWidth, HealthUtils.weightStandardOne,
                30.0f,
                300.0f, maxSysOffsize);

        // Diastolic uses its own level function and thresholds, but the same bar geometry and cap
        // as systolic.
        int dialevel = HealthUtils.getLowLevel(lastBPressEntity.getDia());
        handerHealthTag(diaTag, lastBPressEntity.getDia(), dialevel, BooldSugerStandard.BLOOD_PRESSURE.getColors()[dialevel],
                itemWidth, HealthUtils.weightStandardTwo,
                30.0f,
                300.0f, maxSysOffsize);

    }

    /**
     * Offset = level * itemWidth + the value's fraction inside its segment * itemWidth, capped at
     * maxOffersize. Level 0 starts at rangeMin and level standard.length ends at rangeMax;
     * otherwise the bounds are standard[level-1] and standard[level], so level must be between 0
     * and standard.length. Example: standard {90,140}, level 1, health 115, itemWidth 50 gives min
     * 90, max 140, fraction 0.5 and s = 50 + 25 = 75.
     */
    public void handerHealthTag(ImageView tag, float health, int level, int color,
                                int itemWidth, float[] standard, float rangeMin, float rangeMax, int maxOffersize) {
        // Written as a negation so that zero, negative values and NaN all hide the marker.
        if (!(health > 0)) {
            tag.setVisibility(View.GONE);
            return;
        }
        tag.setVisibility(View.VISIBLE);
        // color is a resource id and is resolved to a colour value here.
        tag.setColorFilter(getResources().getColor(color));
        float min;
        float max;
        if (level == 0) {
            min = rangeMin;
        } else {
            min = standard[level - 1];
        }
        if (level == standard.length) {
            max = rangeMax;
        } else {
            max = standard[level];
        }
        // The cast truncates toward zero; no lower clamp is applied.
        int s = (int) (level * itemWidth + ((health - min) / (max - min)) * itemWidth);
        AnimUtils.translationXAnim(tag, s <= maxOffersize ? s : maxOffersize);
    }


    public void handlerBGlucose() {

        // The four readings are independent, and each card below handles its own null case.
        lastBGlucose = BGlucoseDB.getInstance(HealthMainMsgActivity.this).findLastestBsl(roleInfo);
        lastUa = BGlucoseDB.getInstance(HealthMainMsgActivity.this).findLastestUa(roleInfo);
        lastCho = BGlucoseDB.getInstance(HealthMainMsgActivity.this).findLastestCho(roleInfo);
        lastKeton = BGlucoseDB.getInstance(HealthMainMsgActivity.this).findLastestKeton(roleInfo);

        if (lastBGlucose == null) {
            bslTag.setVisibility(View.GONE);
            bslValue.setText("- -");
            bslDesText.setText("- -");
            bslTime.setText(getString(R.string.healthy_today_null_tips));
        } else {
            bslTag.setVisibility(View.VISIBLE);
            // A record can exist with a glucose value of 0 or less. It then shows dashes, and
            // handerHealthTag hides the marker that was just made visible.
            bslValue.setText(lastBGlucose.getBsl() > 0 ? lastBGlucose.getBsl() + "" : "- -");
            bslTime.setText(lastBGlucose.getMeasure_time().substring(0, 10));
            bslDesText.setText(lastBGlucose.getDescriptionStr());
            // This bar is 130dp with two thresholds, so three segments. The thresholds come from
            // getBslStand and depend on the record itself.
            int bslLevel = HealthUtils.getBslLevel(lastBGlucose);
            //布局中使用dp，这里换算为px
            int itemWidth = ViewUtil.dip2px(this, 130) / 3;     //两级分隔切割为三份宽度
            int maxSysOffsize = (int) (Resources.getSystem().getDisplayMetrics().density * 130 - 24);//padding减去图标宽度

            handerHealthTag(bslTag, lastBGlucose.getBsl(), bslLevel, BooldSugerStandard.BLOOD_SUGAR.getColors()[bslLevel], itemWidth, HealthUtils.getBslStand(lastBGlucose),
                    1.0f, 33.3f, maxSysOffsize);
        }


        if (lastUa == null) {
            uaTag.setVisibility(View.GONE);
            uaValue.setText("- -");
            uaTime.setText(getString(R.string.healthy_today_null_tips));
        } else {
            uaTag.setVisibility(View.VISIBLE);
            uaValue.setText("" + lastUa.getUa());
            uaTime.setText(lastUa.getMeasure_time().substring(0, 10));
            // Both the uric acid level and its thresholds depend on the role's sex through isMan.
            int uaLevel = HealthUtils.getUaLevel(lastUa, roleInfo.isMan(this));
            //布局中使用dp，这里换算为px
            int itemWidth = ViewUtil.dip2px(this, 130) / 3;     //两级分隔切割为三份宽度
            int maxSysOffsize = (int) (Resources.getSystem().getDisplayMetrics().density * 130 - 24);//padding减去图标宽度
            handerHealthTag(uaTag, lastUa.getUa(), uaLevel, BooldSugerStandard.UA_SUGAR.getColors()[uaLevel],
                    itemWidth, HealthUtils.getUaStand(roleInfo.isMan(this)),
                    1.0f, 1200.0f, maxSysOffsize);
        }


        if (lastCho == null) {
            choTag.setVisibility(View.GONE);
            choValue.setText("- -");
            choTime.setText(getString(R.string.healthy_today_null_tips));

        } else {
            choTag.setVisibility(View.VISIBLE);
            choValue.setText("" + lastCho.getCho());
            choTime.setText(lastCho.getMeasure_time().substring(0, 10));
            // The cholesterol bar has two segments within the range 0 to 20.
            int choLevel = HealthUtils.getChoLevel(lastCho);
            //布局中使用dp，这里换算为px
            int itemWidth = ViewUtil.dip2px(this, 130) / 2;     //切割为两份宽度
            int maxSysOffsize = (int) (Resources.getSystem().getDisplayMetrics().density * 130 - 24);//padding减去图标宽度
            handerHealthTag(choTag, lastCho.getCho(), choLevel, BooldSugerStandard.CHO_SUGAR.getColors()[choLevel],
                    itemWidth, HealthUtils.getChoStand(),
                    0.0f, 20.0f, maxSysOffsize);
        }


        //酮体
        if (lastKeton == null) {
            ketonTag.setVisibility(View.GONE);
            ketonTime.setText(getString(R.string.healthy_today_null_tips));
            ketonLevelText.setText("");
        } else {

            ketonTag.setVisibility(View.VISIBLE);
            ketonTime.setText(lastKeton.getMeasure_time().substring(0, 10));

            // getKetone must return 1 to 6, or the colour, symbol and name array lookups below go
            // out of bounds.
            int ketonLevel = lastKeton.getKetone() - 1; //数值从1-6，所以level是从0-5
            int itemWidth = ViewUtil.dip2px(this, 130) / 6;     //横切六份
            int maxSysOffsize = (int) (Resources.getSystem().getDisplayMetrics().density * 130 - 24);
            int ketonColor = KetonEnum.KETON.getColos()[ketonLevel];
            // Each ketone step is turned into a value of 5, 15, ... or 55 in the range 0 to 60.
            // For example, ketone 3 gives 25 at level 2.
            handerHealthTag(ketonTag, lastKeton.getKetone() * 10 - 5, ketonLevel, ketonColor,
                    itemWidth, KetonEnum.KETON.getStandards(), 0.0f, 60.0f, maxSysOffsize);

            // The label pairs the level's symbol with its name and uses the marker's colour.
            ketonLevelText.setText(getString(KetonEnum.KETON.getSymbolRes()[ketonLevel]) + " " + getString(KetonEnum.KETON.getNameRes()[ketonLevel]));
            ketonLevelText.setTextColor(getResources().getColor(ketonColor));
        }
    }



    /**
     * The content is inflated again each time; type is passed through to toAdd from the two
     * choices.
     */
    private void showPopuWidows(final View view, final int type) {
        // Closes a popup still showing and restores the window alpha before a new one is created.
        if (mPopWindow1 != null && mPopWindow1.isShowing()) {
            mPopWindow1.dismiss();
            ViewUtil.setBackgroundAlpha(this, 1.0f);
        }
        @SuppressLint("InflateParams") View contentview = LayoutInflater.from(this).inflate(
                R.layout.activity_bp_bsl_add_layout, null);
        mPopWindow1 = new PopupWindow(contentview, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside touch lets taps outside the popup close it.
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setContentView(contentview);
        // Measuring with unspecified specs gives the popup's size before it is shown, which the
        // position below needs.
        contentview.measure(0, 0);
        int popupheight = contentview.getMeasuredHeight();
        int popupwidth = contentview.getMeasuredWidth();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Dims the window; the dismiss listener below puts alpha back to 1.0 however the popup
        // closes.
        ViewUtil.setBackgroundAlpha(this, 0.2f);
        // Centres the popup horizontally over the anchor, with its bottom 30 px above the anchor's
        // top. For example, an anchor at x 200 and 100 wide with a popup 160 wide gives x = 200 +
        // 50 - 80 = 170.
        mPopWindow1.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - popupwidth / 2, location[1] - popupheight - 30);
        mPopWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(HealthMainMsgActivity.this, 1.0f);
            }
        });
        TextView deviceText = contentview.findViewById(R.id.deviceText);
        TextView handText = contentview.findViewById(R.id.handText);
        deviceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string resource id is used as the action code that toAdd compares against.
                toAdd(type, R.string.bg_device_inmport);
            }
        });
        handText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAdd(type, R.string.healthy_input_tips);
            }
        });
    }

    /**
     * type 0 is blood pressure and any other value is glucose. healthy_input_tips opens manual
     * entry; any other action goes to device binding when no common device of that kind exists,
     * and to measurement otherwise.
     */
    private void toAdd(int type, int actionInt) {
        if (mPopWindow1 != null)
            mPopWindow1.dismiss();
        if (type == 0) {
            if (actionInt == R.string.healthy_input_tips)
                AddBPActivity.startAddBloodPressureActivity(this, true, Account.getInstance(this).getRoleInfo());
            else {
                if (DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE) == null) {
                    BPressBoundListActivity.startBPressBoundListActivity(this);
                } else
                    BPressMeasureTipActivity.startBPressMeasureTipActivity(this);
            }
        } else {
            if (actionInt == R.string.healthy_input_tips)
                AddBslActivity.startAddBslActivity(this, roleInfo, true, 0, "");
            else {
                if (DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE) == null) {
                    BslBoundListActivity.startBslBoundListActivity(this);
                } else
                    BslMeasureActivity.startBslMeasureActivity(this);

            }
        }
    }
}
