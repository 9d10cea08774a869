/*
 * Renders one home-screen card that summarises the current role's most recent health readings:
 * blood pressure with heart rate, blood sugar, cholesterol, uric acid and urinary ketone. Each
 * bind reloads the account's role, queries the database singletons for the newest records, writes
 * the values into the holder's views and tints each status view by a level computed in the health
 * helpers. The fetched records and the bound holder are kept in fields. The shared click handler
 * uses them to open the matching details screen, to show a toast when nothing is recorded, or to
 * launch the import screen from the add buttons.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.activity.BpDetailsActivity;
import com.solbevio.btcontrol.healthy.activity.BslDetailsActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.BgImportActivity;
import com.solbevio.btcontrol.homePage.NewHomeFragmentV2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.KetonEnum;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.HealthUtils;

import java.util.List;

/**
 * One adapter serves both as the vlayout section and as the click listener for every tappable view
 * in its card. onClick therefore tells views apart only by identity against the holder bound last.
 */
public class MainHealthMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> implements View.OnClickListener {

    /**
     * The view type returned for the card's only item; every position reports this same value.
     */
    public static final int LINEAR_MORE_TYPE = 6;

    /**
     * Supplied by the caller and handed back unchanged from onCreateLayoutHelper, so the caller
     * decides how vlayout arranges this section.
     */
    private LayoutHelper mLayoutHelper;
    private Context mContext;

    /**
     * The holder from the latest bind. onClick compares the clicked view against this holder's
     * views. Listeners are attached in the same bind that sets this field, so it is already set
     * when a click arrives.
     */
    private MainHealthMsgHolder mainHealthMsgHolder;
    /**
     * Used only to reach its hosting activity when launching the import screen from the add
     * buttons.
     */
    private NewHomeFragmentV2 fragment;
    private RoleInfo roleInfo;
    /**
     * Readings cached by the latest bind. Each is null when the role has no such record, and
     * onClick relies on that null to choose between the details screen and a toast. The
     * blood-pressure click does not read lastBPressEntity but queries again.
     */
    private BPressEntity lastBPressEntity;
    private BGlucoseEntity lastBGlucose;
    private BGlucoseEntity lastUa;
    private BGlucoseEntity lastCho;
    private BGlucoseEntity lastKeton;

    public MainHealthMsgAdapter(Context context, LayoutHelper layoutHelper, NewHomeFragmentV2 fragment) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.fragment = fragment;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the recycler view attaches the item itself.
        return new MainHealthMsgHolder(LayoutInflater.from(mContext).inflate(R.layout.main_health_msg_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The holder is stored first because both handlers write into it. The role is loaded
        // before the handlers because every query is made for that role. Listeners are reattached
        // on each bind, and all of them point at this adapter's onClick.
        if (holder instanceof MainHealthMsgHolder) {
            mainHealthMsgHolder = (MainHealthMsgHolder) holder;
            roleInfo = Account.getInstance(mContext).getRoleInfo();
            handlerBPress();
            handlerBGlucose();
            mainHealthMsgHolder.addBloodPressureIv.setOnClickListener(this);
            mainHealthMsgHolder.addBloodSugarIv.setOnClickListener(this);
            mainHealthMsgHolder.bloodPressureLl.setOnClickListener(this);
            mainHealthMsgHolder.bloodsugarLl.setOnClickListener(this);
            mainHealthMsgHolder.cholesterolLl.setOnClickListener(this);
            mainHealthMsgHolder.uricacidLl.setOnClickListener(this);
            mainHealthMsgHolder.urinaryKetoneLl.setOnClickListener(this);
        }
    }

    /**
     * Loads the newest blood sugar, uric acid, cholesterol and ketone records for the role, each
     * through its own query, and paints four tiles. A missing record greys the value and unit,
     * shows "0" and hides the status view. A present record shows the value in the dark text
     * colour and tints the status view by its level.
     */
    private void handlerBGlucose() {
        lastBGlucose = BGlucoseDB.getInstance(mContext).findLastestBsl(roleInfo);
        lastUa = BGlucoseDB.getInstance(mContext).findLastestUa(roleInfo);
        lastCho = BGlucoseDB.getInstance(mContext).findLastestCho(roleInfo);
        lastKeton = BGlucoseDB.getInstance(mContext).findLastestKeton(roleInfo);

        if (lastBGlucose == null) {
            mainHealthMsgHolder.bloodSugarStateV.setVisibility(View.GONE);
            mainHealthMsgHolder.bloodSugarTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.bloodSugarUnitTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.bloodSugarTv.setText("0");
        } else {
            mainHealthMsgHolder.bloodSugarStateV.setVisibility(View.VISIBLE);
            mainHealthMsgHolder.bloodSugarTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.bloodSugarUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            // Only a positive blood sugar is printed as stored; zero or a negative value shows
            // "0". The cholesterol and uric acid tiles below print their values without this
            // check.
            mainHealthMsgHolder.bloodSugarTv.setText(lastBGlucose.getBsl() > 0 ? "" + lastBGlucose.getBsl() : "0");
            int bslLevel = HealthUtils.getBslLevel(lastBGlucose);
            // The cast requires the status view's background to be a GradientDrawable, whose fill
            // setColor then changes in place. Color.parseColor throws IllegalArgumentException if
            // the returned colour string cannot be parsed.
            GradientDrawable bloodSugarBg = (GradientDrawable) mainHealthMsgHolder.bloodSugarStateV.getBackground();
            bloodSugarBg.setColor(Color.parseColor(WeighDataParser.getLeveColor(4, bslLevel)));
        }

        if (lastCho == null) {
            mainHealthMsgHolder.cholesterolStateV.setVisibility(View.GONE);
            mainHealthMsgHolder.cholesterolTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.cholesterolUnitTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.cholesterolTv.setText("0");
        } else {
            mainHealthMsgHolder.cholesterolStateV.setVisibility(View.VISIBLE);
            mainHealthMsgHolder.cholesterolTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.cholesterolUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.cholesterolTv.setText("" + lastCho.getCho());
            int choLevel = HealthUtils.getChoLevel(lastCho);
            GradientDrawable cholesterolSugarBg = (GradientDrawable) mainHealthMsgHolder.cholesterolStateV.getBackground();
            cholesterolSugarBg.setColor(Color.parseColor(WeighDataParser.getLeveColor(5, choLevel)));
        }

        if (lastUa == null) {
            mainHealthMsgHolder.uricAcidStateV.setVisibility(View.GONE);
            mainHealthMsgHolder.uricAcidTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.uricAcidUnitTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.uricAcidTv.setText("0");
        } else {
            mainHealthMsgHolder.uricAcidStateV.setVisibility(View.VISIBLE);
            mainHealthMsgHolder.uricAcidTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.uricAcidUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.uricAcidTv.setText("" + lastUa.getUa());
            // Unlike the other levels, the uric acid level also takes whether the role is male,
            // read from roleInfo.
            int uaLevel = HealthUtils.getUaLevel(lastUa, roleInfo.isMan(mContext));
            GradientDrawable uricAcidBg = (GradientDrawable) mainHealthMsgHolder.uricAcidStateV.getBackground();
            uricAcidBg.setColor(Color.parseColor(WeighDataParser.getLeveColor(6, uaLevel)));
        }

        // The ketone tile has no unit view. A missing record therefore hides the value text itself
        // instead of showing a greyed "0".
        if (lastKeton == null) {
            mainHealthMsgHolder.urinaryKetoneStateV.setVisibility(View.GONE);
            mainHealthMsgHolder.urinaryKetoneTv.setVisibility(View.GONE);
        } else {
            mainHealthMsgHolder.urinaryKetoneStateV.setVisibility(View.VISIBLE);
            mainHealthMsgHolder.urinaryKetoneTv.setVisibility(View.VISIBLE);
            mainHealthMsgHolder.urinaryKetoneTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            // The stored ketone value is treated as 1-based. A stored 1 gives index 0 into the
            // symbol resources, and a stored 3 gives index 2. The same index is reused as the
            // level for the colour lookup, so a stored 3 picks symbol resource 2 and level 2.
            int i = lastKeton.getKetone() - 1;
            String kb_text = mContext.getString(KetonEnum.KETON.getSymbolRes()[i]);
            mainHealthMsgHolder.urinaryKetoneTv.setText(kb_text);
            int k_state = i;
            GradientDrawable uricAcidBg = (GradientDrawable) mainHealthMsgHolder.urinaryKetoneStateV.getBackground();
            uricAcidBg.setColor(Color.parseColor(WeighDataParser.getLeveColor(7, k_state)));
        }
    }

    /**
     * Uses the first record that today's query returns for the role, and falls back to the newest
     * record overall when today has none. If there is still no record, every value shows a greyed
     * "0" and both status views are hidden.
     */
    private void handlerBPress() {
        List<BPressEntity> list = BPressDB.getInstance(mContext).findBPressByDay(roleInfo, TimeUtil.getCurDate(), true);

        if (list.size() == 0) {
            lastBPressEntity = BPressDB.getInstance(mContext).findBPressLastest(roleInfo);
        } else {
            lastBPressEntity = list.get(0);
        }
        if (lastBPressEntity == null) {
            mainHealthMsgHolder.highPressureStateV.setVisibility(View.GONE);
            mainHealthMsgHolder.lowPressureStateV.setVisibility(View.GONE);

            mainHealthMsgHolder.highPressureTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.highPressureUnitTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.highPressureTv.setText("0");

            mainHealthMsgHolder.pressureDifferenceTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.pressureDifferenceUnitTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.pressureDifferenceTv.setText("0");

            mainHealthMsgHolder.lowPressureTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.lowPressureUnitTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.lowPressureTv.setText("0");

            mainHealthMsgHolder.heartRateTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.heartRateUnitTv.setTextColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
            mainHealthMsgHolder.heartRateTv.setText("0");
        } else {
            mainHealthMsgHolder.highPressureStateV.setVisibility(View.VISIBLE);
            mainHealthMsgHolder.lowPressureStateV.setVisibility(View.VISIBLE);

            mainHealthMsgHolder.highPressureTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.highPressureUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.highPressureTv.setText("" + lastBPressEntity.getSys());

            mainHealthMsgHolder.pressureDifferenceTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.pressureDifferenceUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            // The difference tile is derived rather than stored: getSys() minus getDia(). A record
            // of 120 and 80 shows 40.
            mainHealthMsgHolder.pressureDifferenceTv.setText("" + (lastBPressEntity.getSys() - lastBPressEntity.getDia()));

            mainHealthMsgHolder.lowPressureTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.lowPressureUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.lowPressureTv.setText("" + lastBPressEntity.getDia());

            mainHealthMsgHolder.heartRateTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.heartRateUnitTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black2));
            mainHealthMsgHolder.heartRateTv.setText("" + lastBPressEntity.getHb());
            // The high and low values get separate levels, both coloured with the same first
            // argument to getLeveColor. The two status views can therefore show different colours
            // for one reading.
            int heightLevel = HealthUtils.getHieghtLevel(lastBPressEntity.getSys());
            int lowLevel = HealthUtils.getLowLevel(lastBPressEntity.getDia());

            GradientDrawable hightPressBg = (GradientDrawable) mainHealthMsgHolder.highPressureStateV.getBackground();
            hightPressBg.setColor(Color.parseColor(WeighDataParser.getLeveColor(3, heightLevel)));

            GradientDrawable lowPressBg = (GradientDrawable) mainHealthMsgHolder.lowPressureStateV.getBackground();
            lowPressBg.setColor(Color.parseColor(WeighDataParser.getLeveColor(3, lowLevel)));
        }
    }

    /**
     * Dispatches by comparing the clicked view with the fields of the holder bound last. The tiles
     * open a details screen when data exists and otherwise show a toast naming the missing
     * measurement. The two add buttons open the import screen, passing the button's vertical
     * position on screen.
     */
    @Override
    public void onClick(View view) {
        if (view == mainHealthMsgHolder.bloodPressureLl) {
            MobClicKUtils.calEvent(mContext, "HEALTH_HOMEPAGE_BP_VALUE");
            // Blood pressure checks the role's total record count rather than the cached entry. It
            // then opens details on the newest record overall, which can differ from today's first
            // record shown in the tile.
            if (BPressDB.getInstance(mContext).findRoleDataAllCounts(roleInfo) > 0) {
                BpDetailsActivity.startBpDetailsActivity(mContext, BPressDB.getInstance(mContext).findBPressLastest(roleInfo), false);
            } else {
                CustomToast.showToast(mContext, R.string.healthy_bp_null_tip, Toast.LENGTH_SHORT);
            }
        } else if (view == mainHealthMsgHolder.bloodsugarLl) {
            MobClicKUtils.calEvent(mContext, "HEALTH_HOMEPAGE_BSL_VALUE");
            if (lastBGlucose != null) {
                // The remaining tiles reuse the entity cached by the last bind and pass a
                // BGlucoseEntity type constant, so one details screen serves blood sugar,
                // cholesterol, uric acid and ketone.
                BslDetailsActivity.startBsDetailsActivity(mContext, lastBGlucose, false, BGlucoseEntity.BSL_BSL);
            } else {
                CustomToast.showToast(mContext, mContext.getString(R.string.healthy_bsl_null_tip, mContext.getString(R.string.blood_glucose)), Toast.LENGTH_SHORT);
            }
        } else if (view == mainHealthMsgHolder.cholesterolLl) {
            if (lastCho != null) {
                BslDetailsActivity.startBsDetailsActivity(mContext, lastCho, false, BGlucoseEntity.BSL_CHO);
            } else {
                CustomToast.showToast(mContext, mContext.getString(R.string.healthy_bsl_null_tip, mContext.getString(R.string.bsl_cho)), Toast.LENGTH_SHORT);
            }
        } else if (view == mainHealthMsgHolder.uricacidLl) {
            if (lastUa != null) {
                BslDetailsActivity.startBsDetailsActivity(mContext, lastUa, false, BGlucoseEntity.BSL_UA);
            } else {
                CustomToast.showToast(mContext, mContext.getString(R.string.healthy_bsl_null_tip, mContext.getString(R.string.bsl_ua)), Toast.LENGTH_SHORT);
            }
        } else if (view == mainHealthMsgHolder.urinaryKetoneLl) {
            if (lastKeton != null) {
                BslDetailsActivity.startBsDetailsActivity(mContext, lastKeton, false, BGlucoseEntity.BSL_KETON);
            } else {
                CustomToast.showToast(mContext, mContext.getString(R.string.healthy_bsl_null_tip, mContext.getString(R.string.keton)), Toast.LENGTH_SHORT);
            }
        } else if (view == mainHealthMsgHolder.addBloodPressureIv) {
            MobClicKUtils.calEvent(mContext, "HEALTH_HOMEPAGE_BP_VALUE");
            LogUtil.i("===Event", "首页_健康_血压添加");
            // getLocationOnScreen fills x at index 0 and y at index 1. Only y is forwarded, with a
            // second argument of 0 here and 1 for the blood sugar button.
            int location[] = new int[2];
            mainHealthMsgHolder.addBloodPressureIv.getLocationOnScreen(location);
            // Started from the fragment's activity rather than from mContext.
            BgImportActivity.startBgImportActivity(fragment.getActivity(), 0, location[1]);
        } else if (view == mainHealthMsgHolder.addBloodSugarIv) {
            MobClicKUtils.calEvent(mContext, "HEALTH_HOMEPAGE_BS_VALUE");
            LogUtil.i("===Event", "首页_健康_血糖添加");
            int location[] = new int[2];
            mainHealthMsgHolder.addBloodSugarIv.getLocationOnScreen(location);
            BgImportActivity.startBgImportActivity(fragment.getActivity(), 1, location[1]);
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one item, so the whole summary is a single card and onBindViewHolder runs for
        // position 0 only.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }

    /**
     * Holds view references looked up once per inflated layout, so each bind and click only reads
     * fields.
     */
    class MainHealthMsgHolder extends BaseHolder {

        ImageView addBloodPressureIv, addBloodSugarIv;

        CustomTextView highPressureTv, pressureDifferenceTv, lowPressureTv, heartRateTv;
        CustomTextView bloodSugarTv, cholesterolTv, uricAcidTv, urinaryKetoneTv;
        //状态的view
        View highPressureStateV, lowPressureStateV, bloodSugarStateV, cholesterolStateV, uricAcidStateV, urinaryKetoneStateV;

        /**
         * Unit labels are only recoloured, never given new text, and the ketone tile has no unit
         * label.
         */
        TextView highPressureUnitTv, pressureDifferenceUnitTv, lowPressureUnitTv, heartRateUnitTv;
        TextView bloodSugarUnitTv, cholesterolUnitTv, uricAcidUnitTv;

        LinearLayout bloodPressureLl, bloodsugarLl, cholesterolLl, uricacidLl;

        /**
         * The ketone tile's container is a RelativeLayout, unlike the LinearLayout containers of
         * the other tiles.
         */
        RelativeLayout urinaryKetoneLl;

        public MainHealthMsgHolder(View itemView) {
            // Each id is resolved once against the inflated layout. A missing id leaves its field
            // null, and a view of another type fails the assignment with a ClassCastException.
            super(itemView);
            addBloodPressureIv = itemView.findViewById(R.id.add_blood_pressure_iv);
            addBloodSugarIv = itemView.findViewById(R.id.add_blood_sugar_tv);

            highPressureTv = itemView.findViewById(R.id.high_pressure_tv);
            pressureDifferenceTv = itemView.findViewById(R.id.pressure_difference_tv);
            lowPressureTv = itemView.findViewById(R.id.low_pressure_tv);
            heartRateTv = itemView.findViewById(R.id.heart_rate_tv);

            bloodSugarTv = itemView.findViewById(R.id.blood_sugar_tv);
            cholesterolTv = itemView.findViewById(R.id.cholesterol_tv);
            uricAcidTv = itemView.findViewById(R.id.uric_acid_tv);
            urinaryKetoneTv = itemView.findViewById(R.id.urinary_ketone_tv);

            //状态的View
            highPressureStateV = itemView.findViewById(R.id.high_pressure_state_tv);
            // Status views whose backgrounds are recoloured at bind, so each needs a
            // GradientDrawable background in the layout.
            lowPressureStateV = itemView.findViewById(R.id.low_pressure_state_tv);
            bloodSugarStateV = itemView.findViewById(R.id.blood_sugar_state_tv);
            cholesterolStateV = itemView.findViewById(R.id.cholesterol_state_tv);
            uricAcidStateV = itemView.findViewById(R.id.uric_acid_state_tv);
            urinaryKetoneStateV = itemView.findViewById(R.id.urinary_ketone_state_tv);


            highPressureUnitTv = itemView.findViewById(R.id.high_pressure_unit_tv);
            pressureDifferenceUnitTv = itemView.findViewById(R.id.pressure_difference_unit_tv);
            lowPressureUnitTv = itemView.findViewById(R.id.low_pressure_unit_tv);
            heartRateUnitTv = itemView.findViewById(R.id.heart_rate_unit_tv);

            bloodSugarUnitTv = itemView.findViewById(R.id.blood_sugar_unit_tv);
            cholesterolUnitTv = itemView.findViewById(R.id.cholesterol_unit_tv);
            uricAcidUnitTv = itemView.findViewById(R.id.uric_acid_unit_tv);

            // The tile containers that onClick matches by identity to pick the details screen.
            bloodPressureLl = itemView.findViewById(R.id.blood_pressure_ll);
            bloodsugarLl = itemView.findViewById(R.id.bloodsugar_ll);
            cholesterolLl = itemView.findViewById(R.id.cholesterol_ll);
            uricacidLl = itemView.findViewById(R.id.uricacid_ll);

            urinaryKetoneLl = itemView.findViewById(R.id.urinary_ketone_ll);

        }
    }
}
