/*
 * Shows a blood pressure trend screen for one role: a header with a single date or a seven-day
 * span, left and right buttons that move it, a toggle between the two modes, and a pager holding
 * one child fragment per mode. The fields startTime and isDay are the shared state. Each click
 * changes them, then refreshTimeText redraws the header and refrshFragemnt pushes the date and
 * role to the child for the current mode. The seven-day child calls back into setRangeText and
 * setFanweiVisi to fill the range row above the pager.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压趋势
 */
public class BpTrendFragment extends LazyFragment implements View.OnClickListener {

    public static final String CURR_ROLE = "CURR_ROLE";
    private RoleInfo roleInfo;
    private CustomTextView heightRangeCtv, lowRangeCtv, maxCharCtv;
    private LinearLayout heightFanwei;
    private NoScrollViewPager viewPagerBp;
    private TrendViewPagerAdapter adapter;

    ImageView leftTimeBto;
    TextView timeText;
    ImageView rightTimeBto;

    TextView dayText;

    private String startTime;

    private BpTrendDayFragment dayFragment;
    private BpTrendMonthFragment monthFragment;

    /**
     * True shows the single-day page (pager index 0); false shows the seven-day page (index 1).
     */
    private boolean isDay = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_bp_trend, container, false);

        // Throws if the fragment was not built with arguments, so create it through newInstance.
        roleInfo = getArguments().getParcelable(CURR_ROLE);

        initView();
        return mParentView;
    }

    private void initView() {

        heightRangeCtv = mParentView.findViewById(R.id.height_range_ctv);
        lowRangeCtv = mParentView.findViewById(R.id.low_range_ctv);
        maxCharCtv = mParentView.findViewById(R.id.max_char_ctv);
        heightFanwei = mParentView.findViewById(R.id.height_fanwei_ll);
        viewPagerBp = mParentView.findViewById(R.id.viewPage);

        leftTimeBto = mParentView.findViewById(R.id.leftTimeBto);
        timeText = mParentView.findViewById(R.id.timeText);

        rightTimeBto = mParentView.findViewById(R.id.rightTimeBto);

        dayText = mParentView.findViewById(R.id.dayText);

        initListener();

        // Must run before initViewPage, because both children are created with the startTime
        // computed here.
        instanceStartTime();

        refreshTimeText();

        initViewPage();
    }

    private void initListener(){
        leftTimeBto.setOnClickListener(this);
        rightTimeBto.setOnClickListener(this);
        dayText.setOnClickListener(this);
    }

    public void roleChange(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        refrshFragemnt();
    }

    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        dayFragment = BpTrendDayFragment.newInstance(startTime, roleInfo);
        monthFragment = BpTrendMonthFragment.newInstance(startTime, roleInfo);
        fragments.add(dayFragment);
        fragments.add(monthFragment);
        adapter = new TrendViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPagerBp.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both children alive, so dayFragment and
        // monthFragment stay usable by refrshFragemnt.
        viewPagerBp.setOffscreenPageLimit(2);
    }

    public void instanceStartTime() {
        dayText.setText(isDay ? R.string.sun : R.string.week);
        // In seven-day mode the span ends today: if today is the 10th, startTime is the 4th and
        // the span runs from the 4th to the 10th.
        startTime = isDay ? TimeUtil.getCurDate() : TimeUtil.addDay(TimeUtil.getCurDate(), -6);
        viewPagerBp.setCurrentItem(isDay ? 0 : 1, false);
    }

    public boolean isDay() {
        return isDay;
    }

    public void refreshTimeText() {
        if (isDay) {
            String time = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "MM月dd日, EEEE");
            timeText.setText(time);
            // The forward button is enabled only while the shown day is not today, so the header
            // cannot step past today.
            rightTimeBto.setEnabled(!startTime.equals(TimeUtil.getCurDate()));
        } else {
            String startTimes = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "yyyy/MM/dd");
            String endTimes = TimeUtil.dateFormatChange(TimeUtil.addDay(startTime, 6), "yyyy-MM-dd", "yyyy/MM/dd");

            timeText.setText(startTimes + "~" + endTimes);
            // Enabled only while the span's last day (startTime plus 6) is not today.
            rightTimeBto.setEnabled(!TimeUtil.addDay(startTime, 6).equals(TimeUtil.getCurDate()));
        }


    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the three registered buttons.
        if (v == leftTimeBto) {
            startTime = isDay ? TimeUtil.addDay(startTime, -1) : TimeUtil.addDay(startTime, -7);
        } else if (v == rightTimeBto) {
            startTime = isDay ? TimeUtil.addDay(startTime, 1) : TimeUtil.addDay(startTime, 7);
        } else if (v == dayText) {
            // Toggling resets startTime to the default for the new mode, so any stepping done in
            // the old mode is dropped.
            isDay = !isDay;
            instanceStartTime();
        }
        refreshTimeText();
        // Only the child for the current mode is reloaded; the other keeps its last date until the
        // mode switches to it.
        refrshFragemnt();
    }

    public void refrshFragemnt() {
        if (isDay) {
            dayFragment.dataChange(startTime, roleInfo);
        } else {
            monthFragment.dataChange(startTime, roleInfo);
        }
    }

    /**
     * Sets the three labels in argument order. The seven-day child passes the systolic range, the
     * diastolic range and an empty string.
     */
    public void setRangeText(String width, String height, String log) {
        heightRangeCtv.setText(width);
        lowRangeCtv.setText(height);
        maxCharCtv.setText(log);
    }

    public void setFanweiVisi(int visi) {
        heightFanwei.setVisibility(visi);
    }

    public static BpTrendFragment newInstance(RoleInfo roleInfo) {
        BpTrendFragment fragment = new BpTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CURR_ROLE, roleInfo);
        fragment.setArguments(bundle);
        return fragment;
    }
}
