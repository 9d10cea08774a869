/*
 * Builds the community feed screen: a shortcut table at the top that opens the recipe, mutual,
 * events and Q&A screens, and a three-page ViewPager of feed fragments below it. The three radio
 * buttons and the pager stay in step in both directions: a tap moves the pager through onClick,
 * and a page change rechecks the buttons through updatePageTab. The publish button opens
 * PunchActivity. The to-top button calls scollToFirst on whichever child matches the current page.
 * Child feeds read the publish button and the to-top view through getPunchBt and getToTop, so this
 * fragment's binding must exist before their views are built.
 */
package com.solbevio.community.newCommunity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.databinding.FragmentConditionBinding;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.newCommunity.adater.SquareTableDelegateAdapter;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;
import com.solbevio.community.recipe.activity.QaActivity;
import com.solbevio.community.recipe.activity.RecipeActivity;
import com.solbevio.mutual.activity.MuStartActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ConditionFragment extends LazyFragment implements View.OnClickListener {
    private static final String TAG = "ConditionFragment";
    private SiftConditionFragment siftConditionFragment;
    private DynPunchFragmentV2 dynPunchFragment;
    private AttenPunchFragmentV2 attenFragment;
    private int scrollDistance = 0;
    /**
     * Margin in dp, converted to pixels by ViewUtil.dip2px before use.
     */
    private static int defaultMargin = 12;
    private FragmentConditionBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView, getPunchBt and getToTop all read this binding, so it has to be set before any
        // of them runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_condition, container, false);
        initView();
        MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_PV");
        return binding.getRoot();
    }

    private void initView() {

        binding.publishLayout.punchBto.setOnClickListener(v -> {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_POST");
            PunchActivity.startPunchActivity(getActivity(), null, null, 0);
        });
        binding.attentionConditionRb.setOnClickListener(this);
        binding.exquisiteConditionRb.setOnClickListener(this);
        binding.allConditionRb.setOnClickListener(this);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // The DelegateAdapter spreads the VirtualLayoutManager's layout across its sub-adapters,
        // each placed by its own layout helper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        binding.recyclerView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // This list holds only one sub-adapter, the shortcut table.
        adapters.add(getTableAdapter());
        delegateAdapter.setAdapters(adapters);
        List<Fragment> fragmentList = new ArrayList<>();
        siftConditionFragment = new SiftConditionFragment();
        dynPunchFragment = new DynPunchFragmentV2();
        attenFragment = new AttenPunchFragmentV2();
        // The order of this list sets the page indices: 0 is siftConditionFragment, 1 is
        // dynPunchFragment and 2 is attenFragment. updatePageTab, onClick and the to-top handler
        // all rely on this order.
        fragmentList.add(siftConditionFragment);
        fragmentList.add(dynPunchFragment);
        fragmentList.add(attenFragment);
        TrendViewPagerAdapter adapter2 = new TrendViewPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpage.setAdapter(adapter2);
        // With three pages, a limit of 3 keeps every page attached, so a child's view stays alive
        // while another tab is shown.
        binding.viewpage.setOffscreenPageLimit(3);
        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons in step when the user swipes instead of tapping a tab.
                updatePageTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.publishLayoutToTop.mainToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.publishLayoutToTop.mainToTop) {
                    int i = binding.viewpage.getCurrentItem();
                    // Page 0 is the sift feed and page 1 the dynamic feed. Any other index, in
                    // practice 2, goes to the attention feed.
                    if (i == 0) {
                        siftConditionFragment.scollToFirst();
                    } else if (i == 1) {
                        dynPunchFragment.scollToFirst();
                    } else {
                        attenFragment.scollToFirst();

                    }
                }
            }
        });
    }

    private void updatePageTab(int position) {

        // Exactly one button is checked for positions 0 to 2. For example, position 1 checks
        // allConditionRb and clears the other two.
        binding.exquisiteConditionRb.setChecked(position == 0);
        binding.allConditionRb.setChecked(position == 1);
        binding.attentionConditionRb.setChecked(position == 2);
    }

    public SquareTableDelegateAdapter getTableAdapter() {


        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Sets 12 dp left and right margins with no top or bottom margin, so the table lines up
        // with the screen edges less that inset.
        helper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin), ViewUtil.dip2px(getActivity(), 0), ViewUtil.dip2px(getActivity(), defaultMargin), 0);
        SquareTableDelegateAdapter adapter = new SquareTableDelegateAdapter(getActivity(), helper);
        adapter.setListener(new SquareTableDelegateAdapter.OnClickItemListner() {
            @Override
            public void onItem(int position, String one) {
                // Items are matched by their label text against localized string resources. A
                // label that matches none of the four does nothing.
                if (one.equals(getString(R.string.sq_recipe))) {

                    MobClicKUtils.calEvent(getActivity(), "COMMUNITY_QUESTION_ALL");
                    MobClicKUtils.calEvent(getActivity(), "DISCOVER_MOMENTS_DIET");
                    Intent intent = new Intent(getActivity(), RecipeActivity.class);
                    getActivity().startActivity(intent);
                } else if (one.equals(getString(R.string.sq_mu))) {
                    MobClicKUtils.calEvent(getActivity(), "COMMUNITY_LOSEWEIGHT_EVENT");
                    MobClicKUtils.calEvent(getActivity(), "DISCOVER_MOMENTS_MUTUAL");
                    MuStartActivity.startMuStartActivity(getActivity());

                } else if (one.equals(getString(R.string.action_str71))) {
                    MobClicKUtils.calEvent(getActivity(), "DISCOVER_MOMENTS_EVENTS");
                    // The events screen's class is looked up by name through WholeClasss instead
                    // of being referenced as a class literal.
                    Intent intent = new Intent(getActivity(), WholeClasss.get("ActionAllActivity"));
                    getActivity().startActivity(intent);
                } else if (one.equals(getString(R.string.sq_questions))) {
                    MobClicKUtils.calEvent(getActivity(), "DISCOVER_MOMENTS_Q&A");
                    MobClicKUtils.calEvent(getActivity(), "COMMUNITY_TOPIC_QUESTION_EVENT");
                    Intent intent = new Intent(getActivity(), QaActivity.class);
                    startActivity(intent);
                }
            }
        });
        return adapter;
    }

    public void scollToFirst() {
        // Scrolls the outer shortcut list, not any pager page.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exquisite_condition_Rb) {
            MobClicKUtils.calEvent(getActivity(), "SQUARE_EVENT");
            // The false argument switches pages without animation. onPageSelected then rechecks
            // the buttons.
            binding.viewpage.setCurrentItem(0, false);
        } else if (id == R.id.all_condition_Rb) {
            MobClicKUtils.calEvent(getActivity(), "COMMUNITY_DYNAMIC");
            binding.viewpage.setCurrentItem(1, false);
            // When NoDoubleClickUtils reports a repeated tap on the same tab, that tab's list is
            // also sent back to the top. The first tab has no such branch.
            if (NoDoubleClickUtils.isDoubleClick()) {
                dynPunchFragment.scollToFirst();
            }
        } else if (id == R.id.attention_condition_Rb) {
            MobClicKUtils.calEvent(getActivity(), "COMMUNITY_DYNAMIC");
            binding.viewpage.setCurrentItem(2, false);
            if (NoDoubleClickUtils.isDoubleClick()) {
                attenFragment.scollToFirst();
            }
        }
    }

    /**
     * Child feeds call this from their own view setup. PunchCardAnimManagerV2 is then bound to
     * this button.
     */
    public View getPunchBt() {
        return binding.publishLayout.punchBto;
    }

    public View getToTop() {
        return binding.publishLayoutToTop.mainToTop;
    }


}
