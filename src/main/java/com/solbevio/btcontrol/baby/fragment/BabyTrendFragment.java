/*
 * Shows three growth-trend child pages in a view pager and keeps that pager in step with a radio
 * group of chips, so each control follows the other. onCreateView binds the views, registers for
 * EventBus events, takes the role from the host activity and builds the pager, all before the chip
 * listener is attached. A RoleInfo event, or a BabyEntity event with handler type 2 or 3, stores
 * the role and asks every child page to refresh. The EventBus registration and the view bindings
 * both last until onDestroyView.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.baby.activity.BabyMainActivity;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the chip listener and the pager listener; the two never loop, because checking
 * the chip that is already checked, or selecting the page that is already current, does not fire
 * the listener again.
 */
public class BabyTrendFragment extends LazyFragment implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    Unbinder unbinder;
    @BindView(R2.id.rg)
    RadioGroup rg;
    @BindView(R2.id.viewPager)
    NoScrollViewPager viewPager;
    private RoleInfo roleInfo;

    /**
     * Held so refreshRole can reach each child directly; they are set only in initViewPage, so
     * refreshRole before onCreateView would hit null.
     */
    private BabyTrencChildFragment heightFragment, weightFragment, headFragemnt;
    private TrendViewPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.bb_fragment_trend, container, false);
        // The title bar above is padded by the status bar's height as well: the chips start below it.
        mParentView.setPadding(0, mParentView.getPaddingTop() + ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
        unbinder = ButterKnife.bind(this, mParentView);
        EventBus.getDefault().register(this);
        // The host must be a BabyMainActivity, or this cast throws.
        roleInfo = ((BabyMainActivity) getActivity()).getRoleInfo();
        initViewPage();
        rg.setOnCheckedChangeListener(this);
        return mParentView;
    }

    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        // Kinds 1, 2 and 3 sit at pages 0, 1 and 2, the positions onCheckedChanged and
        // onPageSelected map to the height, weight and head chips.
        heightFragment = BabyTrencChildFragment.newInstance(1);
        weightFragment = BabyTrencChildFragment.newInstance(2);
        headFragemnt = BabyTrencChildFragment.newInstance(3);
        fragments.add(heightFragment);
        fragments.add(weightFragment);
        fragments.add(headFragemnt);
        adapter = new TrendViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // With three pages, a limit of three keeps every page alive off screen, so refreshRole
        // never reaches a child whose view was torn down.
        viewPager.setOffscreenPageLimit(3);
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    public void refreshRole(RoleInfo roleInfo) {
        // Stored before the children refresh, so the new role is already in place while they
        // refresh.
        this.roleInfo = roleInfo;
        heightFragment.refreshView();
        weightFragment.refreshView();
        headFragemnt.refreshView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder nulls rg and viewPager, and unregistering stops events from reaching the
        // destroyed view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBabyEntity(BabyEntity entity) {
        // Only handler types 2 and 3 cause a refresh, and it reuses the current role; the entity
        // itself is not passed on.
        if (entity.getHandlerType() == 2 || entity.getHandlerType() == 3) {
            refreshRole(roleInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRoleInfo(RoleInfo roleInfo) {
        refreshRole(roleInfo);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, selects the head page.
        if (checkedId == R.id.heightRb) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.weightRb) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 checks the head chip.
        if (position == 0) {
            rg.check(R.id.heightRb);
        } else if (position == 1) {
            rg.check(R.id.weightRb);
        } else {
            rg.check(R.id.headSizeRb);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
