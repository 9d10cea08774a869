/*
 * Fills the home-page health tips card with the most recent measurement of the current role.
 * bindData queues work on the card's root view, reads the newest blood pressure, blood glucose,
 * uric acid, cholesterol and ketone records on a worker thread, and picks the one with the latest
 * measure time. The result is posted back to the main thread, where one branch sets the name,
 * value, colour, time and bar image, or the empty view is shown. Each branch then posts a second
 * task that reads the bar width and calls setHealthIndicatorTag to slide the pointer to the
 * value's place on the bar. All calls share one main-looper Handler cached in a static weak
 * reference.
 */
package com.solbevio.btcontrol.homePage.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainHealthHelpCardLayoutBinding;
import com.solbevio.btcontrol.healthy.activity.HealthMainMsgActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.btlib.util.TimeUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.KetonEnum;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class HealthHelpCardDataBindingUtils {

    /**
     * Shared main-looper handler, held weakly and rebuilt in bindData whenever the reference is
     * null or has been cleared; volatile so a write from one call is seen by later calls.
     */
    private volatile static WeakReference<Handler> sMainHandler = null;

    /**
     * 绑定医护小贴士数据
     */
    public static void bindData(final Context context, final MainHealthHelpCardLayoutBinding binding) {
        // With no context or binding there is nothing to bind, so the card is left untouched.
        if (context == null || binding == null) {
            return;
        }
        // Queued on the card's root view with zero delay, so the binding runs on the main thread
        // after work already queued there rather than inside the caller's frame.
        binding.getRoot().postDelayed(() -> {
            // Reuses the cached handler if it is still reachable, otherwise creates a new
            // main-looper handler and caches it for later calls.
            Handler current = sMainHandler == null ? null : sMainHandler.get();
            if (current == null) {
                current = new Handler(Looper.getMainLooper());
                sMainHandler = new WeakReference<>(current);
            }
            final Handler handler = current;
            // Tapping anywhere on the card opens the health messages screen with the context
            // passed to bindData.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HealthMainMsgActivity.startHealthMainMsgActivity(context);
                }
            });
            // One-element arrays act as mutable holders, so the worker runnable can store the
            // records and the later main-thread runnable can read them, since captured locals must
            // be effectively final.
            final BPressEntity[] bpEntity = new BPressEntity[1];
            final BGlucoseEntity[] bglEntity = new BGlucoseEntity[1];
            final BGlucoseEntity[] uaEntity = new BGlucoseEntity[1];
            final BGlucoseEntity[] choEntity = new BGlucoseEntity[1];
            final BGlucoseEntity[] ketonEntity = new BGlucoseEntity[1];
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    // The role is read on the worker thread. If it is null, every record stays
                    // null, the type stays 0, and the main-thread task falls through to the empty
                    // view.
                    RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
                    if (roleInfo != null) {
                        bpEntity[0] = BPressDB.getInstance(context).findBPressLastest(roleInfo);
                        bglEntity[0] = BGlucoseDB.getInstance(context).findLastestBsl(roleInfo);
                        uaEntity[0] = BGlucoseDB.getInstance(context).findLastestUa(roleInfo);
                        choEntity[0] = BGlucoseDB.getInstance(context).findLastestCho(roleInfo);
                        ketonEntity[0] = BGlucoseDB.getInstance(context).findLastestKeton(roleInfo);
                    }

                    // 0 = blood pressure, 1..4 = the newest glucose-type record
                    int cardDataType = 0;
                    // Picks the record with the largest timestamp. Blood pressure is the baseline,
                    // and the strict greater-than keeps the earlier candidate on a tie. Example:
                    // pressure at 10:00, glucose at 09:00, uric acid at 11:00, cholesterol at
                    // 11:00 gives type 2.
                    try {
                        // With no pressure record the baseline stays 0, so any glucose-type record
                        // with a positive timestamp replaces it.
                        long lastMeasureTime = (long) 0;
                        if (bpEntity[0] != null) {
                            lastMeasureTime = TimeUtil.getTimestamp(bpEntity[0].getMeasure_time(), "yyyy-MM-dd HH:mm:ss");
                        }
                        // Array order fixes the type code: index i maps to type i+1, so glucose is
                        // 1, uric acid 2, cholesterol 3 and ketone 4.
                        BGlucoseEntity[] glucoseEntities = new BGlucoseEntity[]{bglEntity[0], uaEntity[0], choEntity[0], ketonEntity[0]};
                        for (int i = 0; i < glucoseEntities.length; i++) {
                            if (glucoseEntities[i] != null) {
                                long glucoseTime = TimeUtil.getTimestamp(glucoseEntities[i].getMeasure_time(), "yyyy-MM-dd HH:mm:ss");
                                if (glucoseTime > lastMeasureTime) {
                                    cardDataType = i + 1;
                                    lastMeasureTime = glucoseTime;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A timestamp parse failure stops the scan and keeps whatever type was
                        // chosen before the failing record.
                        e.printStackTrace();
                    }
                    // Effectively final copy, so the type can be captured by the main-thread
                    // runnable.
                    int finalCardDataType = cardDataType;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each branch also checks that the chosen record exists. With no
                            // records at all the type is 0 and the pressure record is null, so
                            // control reaches the final else and shows the empty view.
                            if (roleInfo != null && finalCardDataType == 0 && bpEntity[0] != null) {
                                binding.healthDataEmptyView.setVisibility(View.GONE);
                                binding.healthDataView.setVisibility(View.VISIBLE);
                                binding.healthIndexNameTv.setText(R.string.blood_pressure);
                                BPressEntity entity = bpEntity[0];
                                // One level index selects both the colour and the level name from
                                // the blood pressure standard arrays, so the two stay in step.
                                int bpLevel = HealthUtils.getBpLevel(entity.getSys(), entity.getDia());
                                int bpTextColor = context.getResources().getColor(BooldSugerStandard.BLOOD_PRESSURE.getColors()[bpLevel]);
                                int bpLevelNameResId = BooldSugerStandard.BLOOD_PRESSURE.getStandards()[bpLevel];
                                binding.healthIndexValueTv.setText(bpLevelNameResId);
                                binding.healthIndexValueTv.setTextColor(bpTextColor);
                                binding.healthIndexSummaryTv.setText(formatMeasureTime(entity.getMeasure_time()));
                                // Pressure shows a level name instead of a number, so the unit
                                // from an earlier binding is cleared.
                                binding.healthIndexUnitTv.setText("");
                                binding.barImg.setImageResource(R.mipmap.bp_stand_bg);

                                // Systolic and diastolic get separate level indices because each
                                // has its own pointer, top and bottom, on the same bar.
                                int sysViewIndex = HealthUtils.getHieghtLevel(entity.getSys());
                                int diaViewIndex = HealthUtils.getLowLevel(entity.getDia());
                                // Posted again so the bar width is read in a later main-loop pass,
                                // after the card made visible and the new bar image set above have
                                // had a chance to be measured.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The travel range is the measured width minus 24. Six
                                        // equal segments give one band per level. Example: width
                                        // 624 leaves 600, so each band is 100 wide.
                                        int barWitdth = binding.barImg.getMeasuredWidth() - 24;
                                        int diffWitdth = barWitdth / 6;
                                        // 30 is the start of the first band and 300 the end of the
                                        // last band, the bounds used when the index is 0 or equals
                                        // the number of standards.
                                        setHealthIndicatorTag(binding.healthLevelTopIndicator, entity.getSys(), sysViewIndex,
                                            context.getResources().getColor(BooldSugerStandard.BLOOD_PRESSURE.getColors()[sysViewIndex]), diffWitdth,
                                            HealthUtils.weightStandardOne
                                            , 30
                                            , 300,
                                            barWitdth);
                                        setHealthIndicatorTag(binding.healthLevelBottomIndicator, entity.getDia(), diaViewIndex,
                                            context.getResources().getColor(BooldSugerStandard.BLOOD_PRESSURE.getColors()[diaViewIndex]), diffWitdth,
                                            HealthUtils.weightStandardTwo,
                                            30,
                                            300,
                                            barWitdth);
                                    }
                                });
                            } else if (roleInfo != null && finalCardDataType == 1 && bglEntity[0] != null) {
                                binding.healthDataEmptyView.setVisibility(View.GONE);
                                binding.healthDataView.setVisibility(View.VISIBLE);
                                BGlucoseEntity entity = bglEntity[0];
                                binding.healthIndexNameTv.setText(R.string.blood_glucose);
                                // A non-positive glucose value shows "- -" instead of a number.
                                binding.healthIndexValueTv.setText(entity.getBsl() > 0 ? (entity.getBsl() + "") : "- -");
                                // Numeric values use a fixed ARGB text colour, unlike the
                                // level-coloured text of pressure and ketone.
                                binding.healthIndexValueTv.setTextColor(0xd81d1d1f);
                                // The summary joins the short measure time and the entity's
                                // description string resource with a space.
                                binding.healthIndexSummaryTv.setText(formatMeasureTime(entity.getMeasure_time()) + " " + context.getString(entity.getDescriptionStr()));
                                binding.healthIndexUnitTv.setText(R.string.healthy_blood_unit_tips1);
                                binding.barImg.setImageResource(R.mipmap.bsl_stand_bg);

                                int bslViewIndex = HealthUtils.getBslLevel(entity);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int barWitdth = binding.barImg.getMeasuredWidth() - 24;
                                        int diffWitdth = barWitdth / 3;
                                        // Only blood pressure uses two pointers, so the bottom
                                        // pointer is hidden, since the same binding may earlier
                                        // have shown it for pressure.
                                        binding.healthLevelBottomIndicator.setVisibility(View.GONE);
                                        // The band limits come from the entity itself through
                                        // getBslStand, and the three segments match the three
                                        // glucose levels.
                                        setHealthIndicatorTag(binding.healthLevelTopIndicator, entity.getBsl(), bslViewIndex,
                                            context.getResources().getColor(BooldSugerStandard.BLOOD_SUGAR.getColors()[bslViewIndex]), diffWitdth,
                                            HealthUtils.getBslStand(entity)
                                            , 1
                                            , 33.3f,
                                            barWitdth);
                                    }
                                });
                            } else if (roleInfo != null && finalCardDataType == 2 && uaEntity[0] != null) {
                                binding.healthDataEmptyView.setVisibility(View.GONE);
                                binding.healthDataView.setVisibility(View.VISIBLE);
                                BGlucoseEntity entity = uaEntity[0];
                                binding.healthIndexNameTv.setText(R.string.bsl_ua);
                                binding.healthIndexValueTv.setText(entity.getUa() + "");
                                binding.healthIndexValueTv.setTextColor(0xd81d1d1f);
                                binding.healthIndexSummaryTv.setText(formatMeasureTime(entity.getMeasure_time()));
                                binding.healthIndexUnitTv.setText(R.string.healthy_blood_unit_tips2);
                                binding.barImg.setImageResource(R.mipmap.bsl_stand_bg);

                                // The uric acid level and the limits passed below both depend on
                                // the role's sex, so the same value can fall in different bands.
                                int uaViewIndex = HealthUtils.getUaLevel(entity, roleInfo.isMan(context));
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int barWitdth = binding.barImg.getMeasuredWidth() - 24;
                                        int diffWitdth = barWitdth / 3;
                                        binding.healthLevelBottomIndicator.setVisibility(View.GONE);
                                        setHealthIndicatorTag(binding.healthLevelTopIndicator, entity.getUa(), uaViewIndex,
                                            context.getResources().getColor(BooldSugerStandard.UA_SUGAR.getColors()[uaViewIndex]), diffWitdth,
                                            HealthUtils.getUaStand(roleInfo.isMan(context))
                                            , 1
                                            , 1200,
                                            barWitdth);
                                    }
                                });
                            } else if (roleInfo != null && finalCardDataType == 3 && choEntity[0] != null) {
                                binding.healthDataEmptyView.setVisibility(View.GONE);
                                binding.healthDataView.setVisibility(View.VISIBLE);
                                BGlucoseEntity entity = choEntity[0];
                                binding.healthIndexNameTv.setText(R.string.bsl_cho);
                                binding.healthIndexValueTv.setText(entity.getCho() + "");
                                binding.healthIndexValueTv.setTextColor(0xd81d1d1f);
                                binding.healthIndexSummaryTv.setText(formatMeasureTime(entity.getMeasure_time()));
                                binding.healthIndexUnitTv.setText(R.string.healthy_blood_unit_tips1);
                                binding.barImg.setImageResource(R.mipmap.bsl_cho_bg);

                                int choViewIndex = HealthUtils.getChoLevel(entity);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int barWitdth = binding.barImg.getMeasuredWidth() - 24;
                                        // Cholesterol uses two segments, so each band is half of
                                        // the usable width.
                                        int diffWitdth = barWitdth / 2;
                                        binding.healthLevelBottomIndicator.setVisibility(View.GONE);
                                        setHealthIndicatorTag(binding.healthLevelTopIndicator, entity.getCho(), choViewIndex,
                                            context.getResources().getColor(BooldSugerStandard.CHO_SUGAR.getColors()[choViewIndex]), diffWitdth,
                                            HealthUtils.getChoStand()
                                            , 0
                                            , 20,
                                            barWitdth);
                                    }
                                });
                            } else if (roleInfo != null && finalCardDataType == 4 && ketonEntity[0] != null) {
                                binding.healthDataEmptyView.setVisibility(View.GONE);
                                binding.healthDataView.setVisibility(View.VISIBLE);
                                BGlucoseEntity entity = ketonEntity[0];
                                binding.healthIndexNameTv.setText(R.string.keton);
                                // The ketone level is used as a 1-based index: level n reads
                                // element n-1 of each KetonEnum array for colour, symbol and name.
                                int ketonLevel = entity.getKetone();
                                int ketonTextColor = context.getResources().getColor(KetonEnum.KETON.getColos()[ketonLevel - 1]);
                                String levelShow = context.getString(KetonEnum.KETON.getSymbolRes()[ketonLevel - 1]) + " " + context.getString(KetonEnum.KETON.getNameRes()[ketonLevel - 1]);
                                binding.healthIndexValueTv.setText(levelShow);
                                binding.healthIndexValueTv.setTextColor(ketonTextColor);
                                binding.healthIndexSummaryTv.setText(formatMeasureTime(entity.getMeasure_time()));
                                binding.healthIndexUnitTv.setText("");
                                binding.barImg.setImageResource(R.mipmap.keton_stand_bg);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int barWitdth = binding.barImg.getMeasuredWidth() - 24;
                                        int diffWitdth = barWitdth / 6;
                                        binding.healthLevelBottomIndicator.setVisibility(View.GONE);
                                        // The pointer value is level*10-5, for example level 3
                                        // gives 25, with limits 0 and 60 and the 0-based level as
                                        // the band index.
                                        setHealthIndicatorTag(binding.healthLevelTopIndicator, entity.getKetone() * 10 - 5, ketonLevel - 1, ketonTextColor, diffWitdth,
                                            KetonEnum.KETON.getStandards()
                                            , 0
                                            , 60,
                                            barWitdth);
                                    }
                                });
                            } else {
                                // Empty view for a missing role, no records, or a chosen type
                                // whose record is null.
                                binding.healthDataEmptyView.setVisibility(View.VISIBLE);
                                binding.healthDataView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });

        }, 0);


    }

    /**
     * Shortens a stored measure time for display: a time in the current year shows as MM/dd HH:mm,
     * otherwise as yyyy/MM/dd HH:mm. Empty input, or input that fails to parse, is returned
     * unchanged.
     */
    private static String formatMeasureTime(String measureTime) {
        if (!TextUtils.isEmpty(measureTime)) {
            try {
                Date date = new Date(TimeUtils.getTimestamp(measureTime, "yyyy-MM-dd HH:mm:ss"));
                if (TimeUtils.isSameYear(date, new Date())) {
                    return TimeUtil.formatTime(date, "MM/dd HH:mm");
                } else {
                    return TimeUtil.formatTime(date, "yyyy/MM/dd HH:mm");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return measureTime;
    }

    /**
     * 设置血压血糖指针刻度位置
     */
    public static void setHealthIndicatorTag(ImageView view, float healthDataValue, int viewIndex, int normalColorValue, int indexWitdth, float[] stands, float heighStandValue, float lowStandValue, int barWitdth) {
        // A non-positive value hides the pointer and returns before any colour or position is
        // applied.
        if (healthDataValue > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            return;
        }
        view.setColorFilter(normalColorValue);
        float valueOffset = 0;
        // Band bounds: the first band starts at heighStandValue, the band after the last standard
        // ends at lowStandValue, and band i otherwise spans stands[i-1] to stands[i].
        float startValue = viewIndex == 0 ? heighStandValue : stands[viewIndex - 1];
        float endValue = viewIndex == stands.length ? lowStandValue : stands[viewIndex];
        // Linear position within the band, added to the width of the full bands before it.
        // Example: stands {120,140}, value 130, index 1, band width 100 gives start 120, end 140,
        // offset 50, total 150.
        valueOffset = (healthDataValue - startValue) / (endValue - startValue) * indexWitdth;
        int offsetWidth = (int) (viewIndex * indexWitdth + valueOffset);
        // Capped at the bar width only on the upper side, so a value past the last limit stops the
        // pointer at the bar's end.
        if (offsetWidth > barWitdth) {
            offsetWidth = barWitdth;
        }
        // The pointer moves to the computed x offset through an animated translation instead of
        // jumping there.
        AnimUtils.translationXAnim(view, offsetWidth);
    }

}
