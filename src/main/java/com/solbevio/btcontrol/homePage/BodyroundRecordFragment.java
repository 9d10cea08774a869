/*
 * Hosts a two-page ViewPager for body measurements: page 0 is the record list and page 1 the trend
 * charts. A top radio group switches pages, with the week button meaning list and the other button
 * meaning trend. Each switch also sets the host RecordActivity's title icon to LIST or THREAD to
 * match. The host drives delete mode through toDelete, which forwards to the list page, and
 * toSetBtNoClick, which locks the tabs; setTypeInit returns to the list page. The add button opens
 * HandAddActivity for today's date and is visible only while this fragment is resumed.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BodyroundRecordFragment extends LazyFragment implements android.widget.RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private final static String TAG = "BodyroundRecordFragment";
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    private NoScrollViewPager mViewPager;
    private LinearLayout mAddBodyDataLl;
    private RadioGroup mTopRg;
    private RadioButton mWeekRb;
    private RadioButton mMonthRb;
    private RadioButton mYearRb;

    /**
     * Fixed order: index 0 is the list fragment and index 1 the trend fragment. toDelete and the
     * setCurrentItem calls rely on it.
     */
    private List<Fragment> fragments;
    private TrendViewPagerAdapter adapter;
    Unbinder unbinder;
    @BindView(R2.id.addBodyDataLl)
    LinearLayout addBodyDataLl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_record,container,false);
        unbinder = ButterKnife.bind(this, mParentView);
        initView();
       return mParentView;
    }

    /**
     * Null checks let this run before the views exist. Switching to page 0 without animation also
     * resets the title icon to LIST.
     */
    public void setTypeInit(){
        if(viewPager!=null) {
            viewPager.setCurrentItem(0, false);
            RecordActivity activity = (RecordActivity) getActivity();
            if (activity != null)
                activity.setTitleRightIcon(RecordActivity.Type.LIST);
        }
        if(mWeekRb!=null){
            mWeekRb.setChecked(true);
        }
        if(mMonthRb!=null){
            mMonthRb.setChecked(false);
        }
    }

    /**
     * Does nothing until initView has filled the page list; the cast depends on the list fragment
     * staying at index 0.
     */
    public void  toDelete(boolean delete){
      if(fragments!=null && fragments.size()>0){
        BodyroundListFragment  listFragment = (BodyroundListFragment)fragments.get(0);
          listFragment.toDelete(delete);
      }
    }

    /**
     * Passing true makes both tabs unclickable; the week text stays blue and the month text greys
     * out, as in WeightRecordFragment. Passing false restores the state-list text colours and
     * clickability. 0x20FFFFFF is white at about 12% alpha.
     */
    public void toSetBtNoClick(boolean noBtClick){
        // Dereferences the radio buttons without checks, so it must only be called after
        // onCreateView.
        if(noBtClick){
            mWeekRb.setBackgroundResource(R.drawable.weight_record_top_no_list_check_bg);
            mWeekRb.setTextColor(0xFF3975C6);
            mMonthRb.setBackgroundResource(R.drawable.weight_record_top_no_list_check_bg);
            mMonthRb.setTextColor(0x20FFFFFF);
            mWeekRb.setClickable(false);
            mMonthRb.setClickable(false);
        }else {
            mWeekRb.setBackgroundResource(R.drawable.weight_record_top_check_bg);
            mWeekRb.setTextColor(ViewUtil.getStateList(getActivity(),R.color.weight_record_top_check_text_bg));
            mMonthRb.setBackgroundResource(R.drawable.weight_record_top_check_bg);
            mMonthRb.setTextColor(ViewUtil.getStateList(getActivity(),R.color.weight_record_top_check_text_bg));
            mWeekRb.setClickable(true);
            mMonthRb.setClickable(true);
        }
    }

    private void initView(){
        mTopRg = mParentView.findViewById(R.id.top_rg);
        mWeekRb = mParentView.findViewById(R.id.week_rb);
        mMonthRb = mParentView.findViewById(R.id.month_rb);
        mYearRb = mParentView.findViewById(R.id.year_rb);
        mViewPager = mParentView.findViewById(R.id.viewPager);
        mAddBodyDataLl = mParentView.findViewById(R.id.add_body_data_ll);

        fragments = new ArrayList<>();
        fragments.add(new BodyroundListFragment());
        fragments.add(new BodyroundTrendFragment());

        // Pages are added through the child fragment manager, so they live inside this fragment
        // rather than in the activity.
        adapter = new TrendViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both attached, so switching tabs does not rebuild
        // either page.
        viewPager.setOffscreenPageLimit(2);
       mTopRg.setOnCheckedChangeListener(this);
        addBodyDataLl.setOnClickListener(this);
        // With the year button hidden only two choices remain, which is why onCheckedChanged
        // treats every non-week id as trend.
        mYearRb.setVisibility(View.GONE);
        if(mWeekRb!=null){
            mWeekRb.setChecked(true);
        }
        if(mMonthRb!=null){
            mMonthRb.setChecked(false);
        }
        // The cast assumes the host is RecordActivity; a null activity skips the icon update.
        RecordActivity activity = (RecordActivity)getActivity();
        if(activity!=null)
        activity.setTitleRightIcon(RecordActivity.Type.LIST);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public LinearLayout getAddBodyDataLl() {
        return addBodyDataLl;
    }

    /**
     * The add button shows only while this fragment is resumed and is hidden again in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        addBodyDataLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        addBodyDataLl.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Identity check against the bound add button, the only view this listener is set on.
        if(v == addBodyDataLl){
            Intent intent = new Intent(getActivity(), HandAddActivity.class);
            intent.putExtra("showType", 1);
            // Passes today's date, whereas a list item click passes the date of that record.
            intent.putExtra("date", TimeUtil.getCurDate());
            startActivity(intent);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RecordActivity activity = (RecordActivity)getActivity();
        int id = checkedId;
        if(id==R.id.week_rb){
            // list page
            MobClicKUtils.calEvent(getActivity(), "BODYROUND_CHART_EVENT");
            viewPager.setCurrentItem(0, false);
            if(activity!=null)
                activity.setTitleRightIcon(RecordActivity.Type.LIST);
        } else{
            // trend page
            MobClicKUtils.calEvent(getActivity(), "BODYROUND_LIST_EVENT");
            viewPager.setCurrentItem(1, false);
            if(activity!=null)
                activity.setTitleRightIcon(RecordActivity.Type.THREAD);
        }
    }
}
