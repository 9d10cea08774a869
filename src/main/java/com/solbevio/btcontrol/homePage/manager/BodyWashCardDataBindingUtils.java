/*
 * Fills a home-page card with the latest body-circumference trend. bindData wires the card's taps,
 * subscribes to a bus channel and triggers an initial load. loadAndUpdateCardData reads up to the
 * last seven daily averages on a worker thread and condenses them into a CardTrendData. It then
 * posts to the main thread to show either the values and the chart or an empty state. A static
 * weak main-thread handler is shared by both paths and is recreated whenever it has been
 * collected.
 */
package com.solbevio.btcontrol.homePage.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainBodyWashCardLayoutBinding;
import com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceMainActivity;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.btcontrol.view.BodyWashHomeParamSelectDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：体洗线卡片设置
 */
public class BodyWashCardDataBindingUtils {

    /**
     * Nothing else holds this handler strongly, so it may be cleared at any garbage collection;
     * every reader checks for null and recreates it. The field is volatile so the worker thread
     * sees the latest reference.
     */
    private static volatile WeakReference<Handler> sMainHandler;

    public static void bindData(Activity context, MainBodyWashCardLayoutBinding binding, LifecycleOwner owner) {
        // A null context or binding returns before anything is wired; owner is not checked.
        if(null == context || null == binding ) {
            return;
        }

        if(null == sMainHandler || sMainHandler.get() == null) {
            sMainHandler = new WeakReference<>(new Handler(Looper.getMainLooper()));
        }

        Handler handler = sMainHandler.get();

        binding.changeCurThredTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BodyWashHomeParamSelectDialog(context).show();
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BodyCircumferenceMainActivity.toActivity(context, Account.getInstance(context).getRoleInfo(), 0);
            }
        });
        // Each event on this channel reloads the card. The subscription follows owner's lifecycle,
        // so it delivers only while owner is active.
        LiveDataBus.get().with("MAIN_PAGER_BODY_CIRCUMFERENCE_THREAD_ACTION").observe(owner, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                loadAndUpdateCardData(context, binding);
            }
        });

        loadAndUpdateCardData(context, binding);
    }

    public static void loadAndUpdateCardData(Activity context, MainBodyWashCardLayoutBinding binding) {
        // The zero-delay post runs from the view's message queue; the data reads then run on
        // ThreadUtil's worker, off the main thread.
        binding.getRoot().postDelayed(() -> ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                CardTrendData trendData = new CardTrendData();

                RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
                BodyCircumferenceDataEngine bcEngine = BodyCircumferenceDataEngine.getInstance(context);
                int bodyCircumType = bcEngine.getHomeCardBodyCircumType(roleInfo);
                BodyCircumferenceParamType[] paramTypes = BodyCircumferenceParamType.values();
                // The stored value is an index into the enum; anything outside it, such as -1,
                // falls back to Waist.
                if(bodyCircumType >= 0 && bodyCircumType < paramTypes.length) {
                    trendData.type = paramTypes[bodyCircumType];
                }else {
                    trendData.type = BodyCircumferenceParamType.Waist;
                }
                if(null != roleInfo) {
                    /**拿数据*/
                    List<BodyRoundEntity> weekTrendEntities = bcEngine.getDayAvgEntitiesByTime(roleInfo,
                            TimeUtil.formatDateTime(new Date(0), "yyyy-MM-dd HH:mm:ss"),
                            TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(new Date()), "yyyy-MM-dd HH:mm:ss"));
                    if(null != weekTrendEntities && !weekTrendEntities.isEmpty()) {
                        List<Unit> trendPoints = new LinkedList<>();
                        // Only the last seven entries are read: with 10 entries i runs from 3 to
                        // 9, and with 4 from 0. Points that are null or not above zero are
                        // dropped, so fewer than seven may remain.
                        for(int i = Math.max(weekTrendEntities.size() - 7, 0); i < weekTrendEntities.size(); i ++) {
                            BodyRoundEntity entity = weekTrendEntities.get(i);
                            Unit unit = BodyCircumferenceDataEngine.genTypeValuePoint(context, entity, trendData.type);
                            if(unit != null && unit.getValue() > 0) {
                                trendPoints.add(unit);
                            }
                        }
                        // This is set even when empty; the main-thread step then shows the no-data
                        // layout.
                        trendData.trendPoints = trendPoints;
                        if(!trendPoints.isEmpty()) {
                            Unit lastPoint = trendPoints.get(trendPoints.size() - 1);
                            Unit lastPoint2 = lastPoint;
                            // With one point both references are the same point, so the change is
                            // 0 and the start and end dates match. With 70.5 followed by 69.0 the
                            // change is -1.5.
                            if(trendPoints.size() >= 2) {
                                lastPoint2 = trendPoints.get(trendPoints.size() - 2);
                            }
                            trendData.changeValue = lastPoint.getValue() - lastPoint2.getValue();

                            /**开始时间*/
                            Date startDate = new Date(TimeUtil.getTimestamp(lastPoint2.getExtX(), "yyyy-MM-dd"));
                            // extX is parsed as yyyy-MM-dd; a date in the current year shows as
                            // MM/dd, and any other as yyyy/MM/dd.
                            trendData.startTime = TimeUtil.isSameYear(startDate, new Date())? TimeUtil.formatDateTime(startDate, "MM/dd") : TimeUtil.formatDateTime(startDate, "yyyy/MM/dd");
                            /**结束时间*/
                            Date endDate = new Date(TimeUtil.getTimestamp(lastPoint.getExtX(), "yyyy-MM-dd"));
                            trendData.endTime = TimeUtil.isSameYear(endDate, new Date())? TimeUtil.formatDateTime(endDate, "MM/dd") : TimeUtil.formatDateTime(endDate, "yyyy/MM/dd");
                            trendData.value = lastPoint.getValueStr();
                            trendData.unit = Account.getInstance(context).getHeightUnitStr();
                            // The timestamp label repeats the end date.
                            trendData.timeStamp = trendData.endTime;
                        }
                    }
                }


                Handler handler = null == sMainHandler ? null : sMainHandler.get();
                if(null == handler) {
                    handler = new Handler(Looper.getMainLooper());
                    sMainHandler = new WeakReference<>(handler);
                }
                // Every view update happens on the main thread; the posted runnable reads
                // trendData only after the worker has finished writing it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The parameter name is set even with no data, because type always holds a
                        // value.
                        binding.curTipsTv.setText(BodyCircumferenceParamType.getName(context, trendData.type));
                        if(null == trendData.trendPoints || trendData.trendPoints.isEmpty()) {
                            binding.haveDataLl.setVisibility(View.GONE);
                            binding.noDataLl.setVisibility(View.VISIBLE);
                        }else {
                            binding.haveDataLl.setVisibility(View.VISIBLE);
                            binding.noDataLl.setVisibility(View.GONE);
                            /**Trend*/
                            float changeValue = trendData.changeValue;
                            // The arrow follows the sign of the change: up when positive, down
                            // when negative, and cleared when zero.
                            if(changeValue > 0) {
                                binding.changeTrendArrowIcon.setImageResource(R.mipmap.change_up_icon2);
                            }else if(changeValue < 0) {
                                binding.changeTrendArrowIcon.setImageResource(R.mipmap.change_down_icon2);
                            }else {
                                binding.changeTrendArrowIcon.setImageDrawable(null);
                            }
                            binding.curValueTv.setText(trendData.value);
                            binding.curUnitTv.setText(trendData.unit);
                            binding.measureTimeStampTv.setText(trendData.timeStamp);

                            binding.startTimeTv.setText(trendData.startTime);
                            binding.endTimeTv.setText(trendData.endTime);

                            // ARGB colours: the second has the same hue as the first but an alpha
                            // of 0x0D, so it is nearly transparent.
                            binding.weightTrendLines.setDefaultOneLineColor(0xFFFF84A4, 0x0DFF84A4);
                            binding.weightTrendLines.feedWithAnim(trendData.trendPoints, "height");
                            // The date section spans from the first point to the last, index 0
                            // through size - 1.
                            binding.weightTrendLines.setDateSection(0, trendData.trendPoints.size() - 1);
                        }

                    }
                });
            }
        }), 0);
    }

    /**
     * A holder that the worker fills and the main thread reads. When there is no data, every field
     * except type stays at its default.
     */
    public static class CardTrendData {
        public BodyCircumferenceParamType type;
        public List<Unit> trendPoints;
        public float changeValue;
        public String startTime;
        public String endTime;
        public String value;
        public String unit;
        private String timeStamp;

        public CardTrendData() {
            type = BodyCircumferenceParamType.Waist;
        }
    }
}
