/*
 * Hosts three pages in a view pager: WeightListFragment, WeightTrendFragment and
 * WeightCalendarFragment. A top radio group with week, month and year buttons switches between
 * them. Each switch updates the page, the index field and the right title icon of the parent
 * RecordActivity. toCompare and toDelete forward to the list page at position 0, and
 * toSetBtNoClick locks or unlocks the three buttons while such a mode is on. setTypeInit returns
 * to the list page.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeightRecordFragment extends LazyFragment implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "WeightRecordFragment";
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private RadioGroup mTopRg;
    private RadioButton mWeekRb;
    private RadioButton mMonthRb;
    private RadioButton mYearRb;
    private NoScrollViewPager mViewPager;
    private LinearLayout mAddBodyDataLl;
    private List<Fragment> fragments;
    private TrendViewPagerAdapter adapter;
    Unbinder unbinder;
    /**
     * Page shown: 0 list, 1 trend, 2 calendar; the parent reads it through getIndex.
     */
    private int index;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, because initView sets the adapter on the bound
        // viewPager.
        mParentView = inflater.inflate(R.layout.fragment_record, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initView();
        return mParentView;
    }


    /**
     * 对比
     *
     * @param isCanel
     */
    public void toCompare(boolean isCanel) {
        // fragments is null until onCreateView, and then nothing happens; position 0 is always the
        // WeightListFragment added in initView, so the cast holds.
        if (fragments != null && fragments.size() > 1) {
            WeightListFragment weightListFragment = (WeightListFragment) fragments.get(0);
            weightListFragment.toCompare(isCanel);
        }
    }

    /**
     * 删除
     */
    public void toDelete(boolean isCancle) {
        if (fragments != null && fragments.size() > 1) {
            WeightListFragment weightListFragment = (WeightListFragment) fragments.get(0);
            weightListFragment.toDelete(isCancle);
        }
    }

    /**
     * 恢复到列表页
     */
    public void setTypeInit() {
        // viewPager is null before binding and after unbind, so the page switch is skipped then.
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
            index = 0;
            RecordActivity recordActivity = (RecordActivity) getActivity();
            if (recordActivity != null) {
                recordActivity.setTitleRightIcon(RecordActivity.Type.LIST);
            }
        }
        if (mWeekRb != null) {
            // If the week button was not already checked, checking it also fires onCheckedChanged,
            // which repeats the switch to page 0 and the LIST icon.
            mWeekRb.setChecked(true);
        }
        if (mMonthRb != null) {
            mMonthRb.setChecked(false);
        }
        if (mYearRb != null) {
            mYearRb.setChecked(false);
        }
    }

    /**
     * 对比或删除是按钮不能
     */
    public void toSetBtNoClick(boolean isClick) {
        // true locks the buttons: all three get the no-list-check background, week text turns
        // 0xff3975c6, month and year turn a faint white, and none is clickable. false restores the
        // state-list colours and clickability. The buttons are dereferenced without checks, so
        // call this only after onCreateView.
        if (isClick) {
            mWeekRb.setBackgroundResource(R.drawable.weight_record_top_no_list_check_bg);
            mWeekRb.setTextColor(0xff3975c6);
            mMonthRb.setBackgroundResource(R.drawable.weight_record_top_no_list_check_bg);
            mMonthRb.setTextColor(0x20ffffff);
            mYearRb.setBackgroundResource(R.drawable.weight_record_top_no_list_check_bg);
            mYearRb.setTextColor(0x20ffffff);
            mWeekRb.setClickable(false);
            mMonthRb.setClickable(false);
            mYearRb.setClickable(false);
        } else {
            mWeekRb.setBackgroundResource(R.drawable.weight_record_top_check_bg);
            mWeekRb.setTextColor(ViewUtil.getStateList(getActivity(), R.color.weight_record_top_check_text_bg));
            mMonthRb.setBackgroundResource(R.drawable.weight_record_top_check_bg);
            mMonthRb.setTextColor(ViewUtil.getStateList(getActivity(), R.color.weight_record_top_check_text_bg));
            mYearRb.setBackgroundResource(R.drawable.weight_record_top_check_bg);
            mYearRb.setTextColor(ViewUtil.getStateList(getActivity(), R.color.weight_record_top_check_text_bg));
            mWeekRb.setClickable(true);
            mMonthRb.setClickable(true);
            mYearRb.setClickable(true);
        }
    }

    private void initView() {
        mTopRg = mParentView.findViewById(R.id.top_rg);
        mWeekRb = mParentView.findViewById(R.id.week_rb);
        mMonthRb = mParentView.findViewById(R.id.month_rb);
        mYearRb = mParentView.findViewById(R.id.year_rb);
        mViewPager = mParentView.findViewById(R.id.viewPager);
        mAddBodyDataLl = mParentView.findViewById(R.id.add_body_data_ll);
        fragments = new ArrayList<>();
        fragments.add(new WeightListFragment());
        fragments.add(new WeightTrendFragment());
        fragments.add(new WeightCalendarFragment());
        adapter = new TrendViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 3 covers all three pages, so once created they stay alive while switching.
        viewPager.setOffscreenPageLimit(3);
        mTopRg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears viewPager, and the null checks in setTypeInit and onCheckedChanged rely
        // on that.
        unbinder.unbind();
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // May be null when detached, so each use below is guarded; the cast requires the host to
        // be RecordActivity.
        RecordActivity recordActivity = (RecordActivity) getActivity();
        if (viewPager == null) {
            return;
        }
        if (checkedId == R.id.week_rb) {
            MobClicKUtils.calEvent(getActivity(), "BROWSE_HISTORY_EVENT");
            viewPager.setCurrentItem(0, false);
            index = 0;
            if (recordActivity != null) {
                recordActivity.setTitleRightIcon(RecordActivity.Type.LIST);
            }
        } else if (checkedId == R.id.month_rb) {
            MobClicKUtils.calEvent(getActivity(), "WTREND_CLICK_EVENT");
            viewPager.setCurrentItem(1, false);
            index = 1;
            if (recordActivity != null) {
                recordActivity.setTitleRightIcon(RecordActivity.Type.THREAD);
            }
        } else {
            MobClicKUtils.calEvent(getActivity(), "BROWSE_CALENDAR_EVENT");
            viewPager.setCurrentItem(2, false);
            index = 2;
            if (recordActivity != null) {
                recordActivity.setTitleRightIcon(RecordActivity.Type.CANLER);
            }
        }
    }

}
