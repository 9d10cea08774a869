/*
 * Holds three weight pages in a view pager inflated with data binding: the list, the trend and the
 * calendar. setCurType lets a caller pick one by position. initViews runs inside onCreateView
 * right after inflation, so binding is set before the adapter is attached. setCurType reads
 * binding, so it can only be called after the view has been created.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FragmentRecordNewBinding;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新称记录页面
 */
public class NewWeightRecordFragment extends LazyFragment {

    /**
     * Set in onCreateView; it is null before that.
     */
    private FragmentRecordNewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_new, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * type is the pager position in the order initViews adds the pages: 0 list, 1 trend, 2
     * calendar.
     */
    public void setCurType(int type) {
        binding.noScollVp.setCurrentItem(type);
    }

    private void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        WeightListFragment weightListFragment = new WeightListFragment();
        fragments.add(weightListFragment);
        WeightTrendFragment weightTrendFragment = new WeightTrendFragment();
        fragments.add(weightTrendFragment);
        WeightCalendarFragment weightCalendarFragment = new WeightCalendarFragment();
        fragments.add(weightCalendarFragment);

        // The child fragment manager makes the three pages belong to this fragment rather than to
        // the activity.
        TrendViewPagerAdapter adapter = new TrendViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.noScollVp.setAdapter(adapter);
        // A limit of 3 covers both other pages, so all three stay created while any one is shown.
        binding.noScollVp.setOffscreenPageLimit(3);

    }

}
