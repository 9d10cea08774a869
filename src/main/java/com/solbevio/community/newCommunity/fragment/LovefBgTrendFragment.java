/*
 * Shows blood glucose readings for either one day or a seven-day window in two trend charts, with
 * arrows that page the window and a label that switches between day and week mode. Each change
 * moves `startTime` and calls `loadData`, which passes the request to the host
 * `LoveFDetalisActivity`. `tidyData` receives a list of readings, splits it into two lists by
 * description code, colours each reading by its level and redraws both charts. Tapping a chart
 * point shows a popup above that point.
 */
package com.solbevio.community.newCommunity.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;
import com.solbevio.community.newCommunity.activity.LoveFDetalisActivity;
import com.solbevio.community.view.BslTrendView;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.List;

public class LovefBgTrendFragment extends LazyFragment implements View.OnClickListener {

    private static final String TAG = "LovefBpTrendFragment";
    ImageView leftTimeBto;
    TextView timeText;
    ImageView rightTimeBto;

    TextView dayText;
    private String startTime;
    private List<BGlucoseEntity> entitys;
    private List<BGlucoseEntity> beferEntitys;
    private List<BGlucoseEntity> afterEntitys;

    BslTrendView trendView1;
    BslTrendView trendView2;
    View popView1;
    View popView2;
    float popWidth;
    float popHeight;
    LoveFDetalisActivity activity;

    private boolean isDay = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_lovef_bsl_trend, container, false);
        initView();
        if (getUserVisibleHint()) {
            loadData();
        }
        return mParentView;
    }

    private void initView() {
        activity = (LoveFDetalisActivity) getActivity();
        leftTimeBto = mParentView.findViewById(R.id.leftTimeBto);
        timeText = mParentView.findViewById(R.id.timeText);
        rightTimeBto = mParentView.findViewById(R.id.rightTimeBto);
        dayText = mParentView.findViewById(R.id.dayText);
        trendView1 = mParentView.findViewById(R.id.trendView1);
        trendView2 = mParentView.findViewById(R.id.trendView2);
        popView1 = mParentView.findViewById(R.id.popLayout1);
        popView2 = mParentView.findViewById(R.id.popLayout2);
        leftTimeBto.setOnClickListener(this);
        rightTimeBto.setOnClickListener(this);
        dayText.setOnClickListener(this);
        instanceStartTime();
        refreshTimeText();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Data is requested only when the fragment becomes visible to the user; if that happens
        // before the view exists, onCreateView requests it.
        if (isVisibleToUser && activity != null) {
            loadData();
        }
    }


    /**
     * 初始化开始时间
     */
    public void instanceStartTime() {
        dayText.setText(isDay ? R.string.sun : R.string.week);
        // In week mode the window starts six days back, so it ends today; if today is day D, the
        // window runs D-6 to D.
        startTime = isDay ? TimeUtil.getCurDate() : TimeUtil.addDay(TimeUtil.getCurDate(), -6);
    }

    /**
     * 刷新时间显示
     */
    public void refreshTimeText() {
        if (isDay) {
            String day = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "MM月dd日, EEEE");
            timeText.setText(day);
            // In day mode the right arrow is enabled only when the shown day is not today.
            rightTimeBto.setEnabled(!startTime.equals(TimeUtil.getCurDate()));
        } else {
            String before = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "MM/dd");
            String end = TimeUtil.dateFormatChange(TimeUtil.addDay(startTime, 6), "yyyy-MM-dd", "MM/dd");
            timeText.setText(before + "~" + end);
            // The right arrow is disabled once the window's last day has reached today or later.
            // This stops the user paging into the future.
            rightTimeBto.setEnabled(TimeUtil.addDay(startTime, 6).compareTo(TimeUtil.getCurDate()) < 0);
        }
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while the activity reports a load in progress, so the window cannot
        // move away from a request that has not yet returned.
        if (activity.isLoading())
            return;
        if (view == leftTimeBto) {
            // Paging moves the window by one day in day mode and by seven days in week mode, so
            // week windows never overlap.
            this.startTime = isDay ? TimeUtil.addDay(startTime, -1) : TimeUtil.addDay(startTime, -7);
        } else if (view == rightTimeBto) {
            this.startTime = isDay ? TimeUtil.addDay(startTime, 1) : TimeUtil.addDay(startTime, 7);
        } else if (view == dayText) {
            // Switching mode resets the window to today or to the last seven days rather than
            // keeping the old start.
            isDay = !isDay;
            instanceStartTime();
        }
        refreshTimeText();
        loadData();
    }

    public void loadData() {
        if(isDay){
            activity.loadBslDayData(startTime);
        }else{
            activity.loadBslWeekData(startTime);
        }
    }

    public void tidyData(List<BGlucoseEntity> entitys) {
        this.entitys = entitys;
        beferEntitys = new ArrayList<>();
        afterEntitys = new ArrayList<>();
        for (int i = 0; i < this.entitys.size(); i++) {
            BGlucoseEntity bloodSugarEntity = this.entitys.get(i);
            // Readings with a value of zero or below are skipped. Descriptions outside 1 to 6 fall
            // through the switch and appear in neither chart.
            if (bloodSugarEntity.getBsl() <= 0)
                continue;
            switch (bloodSugarEntity.getDescription()) {
                case 1:
                case 3:
                case 5:
                    beferEntitys.add(bloodSugarEntity);
                    break;
                case 2:
                case 4:
                case 6:
                    afterEntitys.add(bloodSugarEntity);
                    break;
            }
        }
        //过滤后前后的数据
        beferEntitys = BGlucoseDB.getInstance(getActivity()).filterEntitys(beferEntitys,isDay);
        afterEntitys = BGlucoseDB.getInstance(getActivity()).filterEntitys(afterEntitys,isDay);
        for (int i = 0; i < beferEntitys.size(); i++) {
            BGlucoseEntity bloodSugarEntity = beferEntitys.get(i);
                // The level from `HealthUtils.getBslLevel` indexes the standard colour array, so
                // it must stay within that array's bounds.
                int leave = HealthUtils.getBslLevel(bloodSugarEntity);
            bloodSugarEntity.setTrendEntity(new BGlucoseEntity.TrendEntity(bloodSugarEntity.getBsl(), BooldSugerStandard.BLOOD_SUGAR.getColors()[leave]));
        }
        for (int i = 0; i < afterEntitys.size(); i++) {
            BGlucoseEntity bloodSugarEntity = afterEntitys.get(i);
            int leave = HealthUtils.getBslLevel(bloodSugarEntity);
            bloodSugarEntity.setTrendEntity(new BGlucoseEntity.TrendEntity(bloodSugarEntity.getBsl(), BooldSugerStandard.BLOOD_SUGAR.getColors()[leave]));
        }
        refrshView();
    }

    public void refrshView() {
        // Both popups are hidden on every redraw because they point at positions from the previous
        // data.
        popView1.setVisibility(View.INVISIBLE);
        popView2.setVisibility(View.INVISIBLE);
        trendView1.setWeek(HealthUtils.bslStandardOne,!isDay);
        trendView1.setStandard(beferEntitys, startTime);
        trendView2.setWeek(HealthUtils.bslStandardTwo,!isDay);
        trendView2.setStandard(afterEntitys, startTime);
        // Each chart opens its own popup: a tap in the first chart fills `popView1` and a tap in
        // the second fills `popView2`.
        trendView1.setCallback(new BslTrendView.ClickPointCallback() {
            @Override
            public void ClickPoint(BGlucoseEntity bGlucoseEntity) {
                refrshPopView(popView1, bGlucoseEntity);
            }
        });
        trendView2.setCallback(new BslTrendView.ClickPointCallback() {
            @Override
            public void ClickPoint(BGlucoseEntity bGlucoseEntity) {
                refrshPopView(popView2, bGlucoseEntity);
            }
        });
    }

    public void refrshPopView(View view, BGlucoseEntity entity) {
        // A null entity hides the popup, which lets a chart clear it.
        if (entity == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            LinearLayout bgLayout = view.findViewById(R.id.bgLayout);
            CustomTextView valueText = view.findViewById(R.id.valueText);
            TextView decText = view.findViewById(R.id.decText);
            ImageView arrowTag = view.findViewById(R.id.arrowTag);
            ((GradientDrawable) bgLayout.getBackground()).setColor(getActivity().getResources().getColor(entity.getTrendEntity().getColor()));
            valueText.setText(entity.getTrendEntity().getValue() + "");
            decText.setText(TimeUtil.dateFormatChange(entity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "MM/dd") + " " + getString(entity.getDescriptionStr()));
            arrowTag.setColorFilter(getResources().getColor(entity.getTrendEntity().getColor()));
            popWidth = view.getMeasuredWidth();
            popHeight = view.getMeasuredHeight();
            ViewGroup.LayoutParams layout = view.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) layout).setMargins((int) (entity.getTrendEntity().getXy().x - (popWidth / 2f)), (int) (entity.getTrendEntity().getXy().y - popHeight - Utili.dip2px(8f)), 0, 0);
            view.setLayoutParams(layout);
        }
    }

    /**
     * The bundle is empty because the fragment takes all its state from the host activity.
     */
    public static LovefBgTrendFragment newInstance( ) {
        LovefBgTrendFragment newFragment = new LovefBgTrendFragment();
        Bundle bundle = new Bundle();
        newFragment.setArguments(bundle);
        return newFragment;
    }
}
