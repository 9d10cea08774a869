/*
 * Draws a day or week trend chart of either the UA or the CHO value of BGlucoseEntity readings,
 * chosen by the isUa argument. Fetching is left to the host LoveFDetalisActivity: loadData asks it
 * for the day or week starting at startTime. tidyData takes the fetched list, filters it, tags
 * each entry with a value and a level colour, and hands it to refrshView. refrshView sets the
 * chart's range and data and registers a point-click callback that places a pop-up bubble above
 * the tapped point. The arrows move the date by one or seven days, and the day text toggles the
 * mode.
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

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.recipe.AccountRole;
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

public class LovefUaChoTrendFragment extends LazyFragment implements View.OnClickListener{
    private static final String TAG = "LovefBpTrendFragment";
    /**
     * Set in initView; setUserVisibleHint treats a non-null value as a sign that the views exist.
     */
    LoveFDetalisActivity activity;
    private static final String TYPE_TAG = "TYPE_TAG";
    private boolean isUa;
    private boolean isDay = true;
    private String startTime;
    private AccountRole accountRole;
    ImageView leftTimeBto, rightTimeBto;
    TextView timeText, canBeforText, dayText,uaTagHelpText;
    View popView1,uaTagHelp;
    BslTrendView trendView1;
    /**
     * Readings kept for the chart: only those with a positive value for the chosen type. Each
     * tidyData rebuilds the list.
     */
    List<BGlucoseEntity> entities1;
  /**
   * Last measured size of the pop-up, used to centre it over a point.
   */
  float popWidth,popHeight;
    public static LovefUaChoTrendFragment newInstance(AccountRole accountRole, boolean isUa) {
        LovefUaChoTrendFragment fragment = new LovefUaChoTrendFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG, accountRole);
        args.putBoolean(TYPE_TAG, isUa);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_lovef_ua_trend, container, false);
        accountRole = getArguments().getParcelable(TAG);
        isUa = getArguments().getBoolean(TYPE_TAG);
        initView();
        // The page may be marked visible before its view exists; setUserVisibleHint then skips
        // loading, and this call covers it.
        if (getUserVisibleHint()) {
            loadData();
        }
        return mParentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && activity != null) {
            loadData();
        }
    }

    private void initView() {
        // The cast requires the host to be LoveFDetalisActivity.
        activity = (LoveFDetalisActivity) getActivity();
        entities1 = new ArrayList<>();
        canBeforText = mParentView.findViewById(R.id.canBeforText);
        leftTimeBto = mParentView.findViewById(R.id.leftTimeBto);
        timeText = mParentView.findViewById(R.id.timeText);
        rightTimeBto = mParentView.findViewById(R.id.rightTimeBto);
        dayText = mParentView.findViewById(R.id.dayText);
        uaTagHelp=mParentView.findViewById(R.id.uaTagHelp);
        uaTagHelpText=mParentView.findViewById(R.id.uaTagHelpText);
        trendView1 = mParentView.findViewById(R.id.trendView1);
        popView1 = mParentView.findViewById(R.id.popLayout1);
        leftTimeBto.setOnClickListener(this);
        rightTimeBto.setOnClickListener(this);
        dayText.setOnClickListener(this);
        instanceStartTime();
        refreshTimeText();
    }
    public void instanceStartTime() {
        dayText.setText(isDay ? R.string.sun : R.string.week);
        // Week mode starts six days before today, so the week ends today; no pager page is
        // switched here.
        startTime = isDay ? TimeUtil.getCurDate() : TimeUtil.addDay(TimeUtil.getCurDate(), -6);
    }

    public void refreshTimeText() {
        if (isDay) {
            String time = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "MM月dd日, EEEE");
            timeText.setText(time);
            rightTimeBto.setEnabled(!startTime.equals(TimeUtil.getCurDate()));
        } else {
            String time1 = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "MM/dd");
            String time2 = TimeUtil.dateFormatChange(TimeUtil.addDay(startTime, 6), "yyyy-MM-dd", "MM/dd");
            timeText.setText(time1 + "~" + time2);
            // The right arrow turns off once the week's last day has reached today or later.
            rightTimeBto.setEnabled(TimeUtil.addDay(startTime, 6).compareTo(TimeUtil.getCurDate()) < 0);
        }

    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped silently while the host activity reports a load in progress.
        if (activity.isLoading()) {
            return;
        }
        if (v == leftTimeBto) {
            startTime = isDay ? TimeUtil.addDay(startTime, -1) : TimeUtil.addDay(startTime, -7);
        } else if (v == rightTimeBto) {
            startTime = isDay ? TimeUtil.addDay(startTime, 1) : TimeUtil.addDay(startTime, 7);
        } else if (v == dayText) {
            isDay = !isDay;
            instanceStartTime();
        }
        refreshTimeText();
        // Every accepted click, the mode toggle included, reloads through the host.
        loadData();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        if (isDay) {
            activity.loadBslDayData(startTime);
        } else {
            activity.loadBslWeekData(startTime);
        }
    }

    /**
     * The list must not be null. entities1 is cleared first, so the chart shows only this list,
     * and entries without a positive value for the chosen type are left out. Each kept entry is
     * changed in place: its TrendEntity gets the type's value and the colour at its level's index,
     * so the level must be a valid index into that type's colour array.
     */
    public void tidyData(List<BGlucoseEntity> bslEntitys) {
        entities1.clear();
        for (BGlucoseEntity bslEntity : bslEntitys) {
            if (isUa) {
                if (bslEntity.getUa()>0) {
                    // The UA level also depends on isMan for this account.
                    int level= HealthUtils.getUaLevel(bslEntity,accountRole.isMan(getActivity()));
                    bslEntity.setTrendEntity(new BGlucoseEntity.TrendEntity(bslEntity.getTypeValue(BGlucoseEntity.BSL_UA),BooldSugerStandard.UA_SUGAR.getColors()[level]));
                    entities1.add(bslEntity);
                }
            }else {
                if (bslEntity.getCho()>0) {
                    int level= HealthUtils.getChoLevel(bslEntity);
                    bslEntity.setTrendEntity(new BGlucoseEntity.TrendEntity(bslEntity.getTypeValue(BGlucoseEntity.BSL_CHO),BooldSugerStandard.CHO_SUGAR.getColors()[level]));
                    entities1.add(bslEntity);
                }
            }
        }
        refrshView();
    }
    public void refrshView() {
        // Any bubble left from earlier data is hidden before the chart is refilled.
        popView1.setVisibility(View.INVISIBLE);
        if (isUa){
            uaTagHelp.setVisibility(View.VISIBLE);
            uaTagHelpText.setVisibility(View.VISIBLE);
            canBeforText.setText(getString(R.string.cuf_unit)+":"+getString(R.string.healthy_blood_unit_tips2));
            // The second argument is true in week mode; the UA range comes from HealthUtils and
            // depends on isMan.
            trendView1.setWeek(HealthUtils.getUaStand(accountRole.isMan(getActivity())),!isDay);
        }else {
            uaTagHelp.setVisibility(View.INVISIBLE);
            uaTagHelpText.setVisibility(View.INVISIBLE);
            canBeforText.setText(getString(R.string.cuf_unit)+":"+getString(R.string.healthy_blood_unit_tips1));
            // CHO uses a fixed two-value range instead of one from HealthUtils.
            trendView1.setWeek(new float[]{0,5.2f},!isDay);
        }
        trendView1.setStandard(entities1, startTime);
        // The callback is replaced on every refresh; refrshPopView hides the bubble when it is
        // given null.
        trendView1.setCallback(new BslTrendView.ClickPointCallback() {
            @Override
            public void ClickPoint(BGlucoseEntity bGlucoseEntity) {
                refrshPopView(popView1, bGlucoseEntity);
            }
        });
        
    }
    public void refrshPopView(View popView2, BGlucoseEntity pointEntity) {
        if (pointEntity == null) {
            popView2.setVisibility(View.INVISIBLE);
            return;
        }
        popView2.setVisibility(View.VISIBLE);
        LinearLayout bgLayout=popView2.findViewById(R.id.bgLayout);
        CustomTextView valueText=popView2.findViewById(R.id.valueText);  
        TextView unitText=popView2.findViewById(R.id.unitText);  
        TextView decText=popView2.findViewById(R.id.decText); 
        ImageView arrowTag=popView2.findViewById(R.id.arrowTag);

        // The background must be a GradientDrawable. It is recoloured to the point's level colour,
        // and the arrow gets the same tint below.
        GradientDrawable drawable = (GradientDrawable) bgLayout.getBackground();
        drawable.setColor(getActivity().getResources().getColor(pointEntity.getTrendEntity().getColor()));
        // UA is shown truncated to a whole number, and CHO with its full float text.
        valueText.setText(isUa?((int) pointEntity.getTrendEntity().getValue())+"":pointEntity.getTrendEntity().getValue()+"");
        unitText.setText(isUa ?R.string.healthy_blood_unit_tips2:R.string.healthy_blood_unit_tips1);
        // measure_time is parsed as yyyy-MM-dd HH:mm:ss and shown as MM/dd, followed by the
        // point's description string.
        decText.setText(TimeUtil.dateFormatChange(pointEntity.getMeasure_time(),"yyyy-MM-dd HH:mm:ss","MM/dd")+" "+getString(pointEntity.getDescriptionStr()));
        arrowTag.setColorFilter(getResources().getColor(pointEntity.getTrendEntity().getColor()));
        // The sizes come from the last measure pass; an INVISIBLE view is still laid out, so they
        // hold real values once the first layout has run.
        popWidth=popView2.getMeasuredWidth();
        popHeight=popView2.getMeasuredHeight();
        // The margins place the bubble centred over the point and 8dp above it. A point at x 300
        // with a 120-pixel-wide bubble gives a left margin of 240, and the top margin is the
        // point's y minus the bubble height minus 8dp. The layout params must be
        // MarginLayoutParams.
        ViewGroup.LayoutParams lp = popView2.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) lp).setMargins((int)(pointEntity.getTrendEntity().getXy().x-popWidth/2),(int)(pointEntity.getTrendEntity().getXy().y-popHeight-Utili.dip2px(8)),0,0);
        popView2.setLayoutParams(lp);


    }

}
