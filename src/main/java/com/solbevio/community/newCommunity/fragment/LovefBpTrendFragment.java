/*
 * Hosts the blood-pressure trend screen for one account and switches between a day page and a week
 * page, LovefBpDayFragment and LovefBpMonthFragment, shown in a pager. It owns the date both pages
 * display: startTime is today in day mode and six days before today in week mode, so the week ends
 * today. The arrows move the date by one or seven days. After each accepted click, the shown
 * child's loadData runs, and that child reads the date back through getStartTime. Sharing is
 * delegated to whichever child is shown.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LovefBpTrendFragment extends LazyFragment implements View.OnClickListener{
    private static final String TAG = "LovefBpTrendFragment";
    private ImageView leftTimeBto, rightTimeBto;
    private TextView timeText, changeText;
    private NoScrollViewPager viewPager;
    private TrendViewPagerAdapter adapter;
    private boolean isDay = true;
    private View rootView;
    private String startTime;
    private AccountRole accountRole;
    private LovefBpDayFragment dayFragment;
    private LovefBpMonthFragment monthFragment;


    public static LovefBpTrendFragment newInstance(AccountRole accountRole) {
        LovefBpTrendFragment fragment = new LovefBpTrendFragment();
        Bundle args = new Bundle();
        // The account is stored under TAG as the key, and onCreateView reads it back with the same
        // key.
        args.putParcelable(TAG, accountRole);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lovef_bp_trend, container, false);
        accountRole = getArguments().getParcelable(TAG);
        initView();
        return rootView;
    }

    private void initView() {
        leftTimeBto = rootView.findViewById(R.id.leftTimeBto);
        rightTimeBto = rootView.findViewById(R.id.rightTimeBto);
        timeText = rootView.findViewById(R.id.timeText);
        changeText = rootView.findViewById(R.id.dayText);
        viewPager =rootView.findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        dayFragment =LovefBpDayFragment.newInstance(accountRole);
        monthFragment =LovefBpMonthFragment.newInstance(accountRole);
        fragments.add(dayFragment);
        fragments.add(monthFragment);
        adapter=new TrendViewPagerAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // With two pages, this keeps both children and their views alive, so the week child's
        // cache survives a switch of modes.
        viewPager.setOffscreenPageLimit(2);

        leftTimeBto.setOnClickListener(this);
        rightTimeBto.setOnClickListener(this);
        changeText.setOnClickListener(this);
        // instanceStartTime must run before refreshTimeText, which formats startTime.
        instanceStartTime();
        refreshTimeText();
    }
    public void instanceStartTime() {
        changeText.setText(isDay ? R.string.sun : R.string.week);
        startTime=isDay? TimeUtil.getCurDate(): TimeUtil.addDay(TimeUtil.getCurDate(),-6);
        // Page 0 is the day child and page 1 the week child, in the order they were added in
        // initView; the switch is not animated.
        viewPager.setCurrentItem(isDay?0:1,false);
    }

    public String getStartTime() {
        return startTime;
    }

    public void refreshTimeText() {
        if (isDay) {
            String time = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "MM月dd日, EEEE");
            timeText.setText(time);
            // The right arrow turns off when the shown day equals today, or when the week's last
            // day has reached today or later.
            rightTimeBto.setEnabled(!startTime.equals(TimeUtil.getCurDate()));
        } else {
            String time1 = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "yyyy/MM/dd");
            String time2 = TimeUtil.dateFormatChange(TimeUtil.addDay(startTime, 6), "yyyy-MM-dd", "yyyy/MM/dd");
            timeText.setText(time1+"-"+time2);
            // Example: the first week ends today, so the arrow starts disabled; one left click
            // moves the end to seven days ago and enables it. The string compare works because
            // both sides are yyyy-MM-dd, whose text order matches date order.
            rightTimeBto.setEnabled(TimeUtil.addDay(startTime, 6).compareTo(TimeUtil.getCurDate()) < 0);
        }

    }

    @Override
    public void onClick(View v) {
        // While the shown child has a request running, every click, the mode toggle included, is
        // ignored with a toast.
        if (isDay) {
            if(dayFragment.isLoading()) {
                showToast("数据加载中,请稍后...");
                return;
            }
        } else {
            if(monthFragment.isLoading()) {
                showToast("数据加载中,请稍后...");
                return;
            }
        }
        if (v == leftTimeBto) {
            startTime = isDay?TimeUtil.addDay(startTime,-1):TimeUtil.addDay(startTime,-7);
        } else if (v == rightTimeBto) {
            startTime = isDay?TimeUtil.addDay(startTime,1):TimeUtil.addDay(startTime,7);
        }else if (v == changeText) {
            // Toggling resets the date to the default for the new mode rather than keeping the old
            // one.
            isDay=!isDay;
            instanceStartTime();
        }
        refreshTimeText();

        // Every accepted click ends with a load for the mode now shown; the week child redraws
        // cached weeks without a request.
        if (isDay) {
            dayFragment.loadData();
        } else {
            monthFragment.loadData();
        }
    }

    public void getSharePath(ScreenUtils.OnPathListner onPathListner) {
        if (isDay) {
            dayFragment.getSharePath(onPathListner);
        } else {
            monthFragment.getSharePath(onPathListner);
        }
    }


}
