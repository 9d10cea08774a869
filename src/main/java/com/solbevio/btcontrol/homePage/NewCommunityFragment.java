package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.databinding.FragmentCommunityNewBinding;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.newCommunity.activity.FindSearchActivity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Three community pages share a ViewPager in a fixed order: suggestion is 0, attention is 1 and
 * latest is 2. Tab clicks and tab highlighting hard-code these indices.
 */
public class NewCommunityFragment extends LazyFragment implements View.OnClickListener {
    public View rootView;
    public LinearLayout topLayout;
    private TextView notify;
    private RelativeLayout notifyLayout;

    private static final String TAG = "NewCommunityFragment";
    private FragmentCommunityNewBinding mBinding;

    private NoScrollViewPager viewPager;
    private TrendViewPagerAdapter    adapter;
    private List<Fragment> fragments;

    private NewMainActivity activity;
    private View search;

    private int initSuggestionTabIndex = 0;// 默认跳转到推荐栏目
    /**
     * Holds a page requested through changeIndexFragment before the pages exist. initView applies
     * it and then resets it.
     */
    private int initSubTabIndex = 0; // 默认跳转到推荐子页面
    private CommunitySuggestionFragment suggestionFragment; // 推荐
    private CommunityMyAttentionFragment myAttentionFragment; //我的关注
    private CommunityRecentFragment recentFragment; //最新动态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_community_new, container, false);
        mBinding = FragmentCommunityNewBinding.bind(rootView);
        // The host must be a NewMainActivity, or this cast throws.
        activity = (NewMainActivity) getActivity();
        initView();
        return rootView;
    }

    /**
     * 设置推荐tab序号
     */
    public void setInitSuggestionTabIndex(int initSuggestionTabIndex) {
        this.initSuggestionTabIndex = initSuggestionTabIndex;
    }

    private void initView() {
        topLayout = rootView.findViewById(R.id.top_commtui_Layout);
        notifyLayout = rootView.findViewById(R.id.notifyLayout);
        notify = rootView.findViewById(R.id.notifyTag);
        search = rootView.findViewById(R.id.searchIcon);
        //绑定事件
        mBinding.tabSuggestion.setOnClickListener(this);
        mBinding.tabAttention.setOnClickListener(this);
        mBinding.tabLatest.setOnClickListener(this);
        notifyLayout.setOnClickListener(this);

        // Top padding equals the status bar height, so the header sits below the status bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);


        viewPager = rootView.findViewById(R.id.viewpage);
        fragments = new ArrayList<Fragment>();

        // 尝试从FragmentManager找到已存在的实例
        FragmentManager fragmentManager = getChildFragmentManager();
        // Child fragments restored after recreation are reused, so the adapter does not get
        // duplicate instances alongside the restored ones.
        List<Fragment> existingFragments = fragmentManager.getFragments();

        if (existingFragments != null && !existingFragments.isEmpty()) {
            for (Fragment fragment : existingFragments) {
                if (fragment instanceof CommunitySuggestionFragment) {
                    suggestionFragment = (CommunitySuggestionFragment) fragment;
                } else if (fragment instanceof CommunityMyAttentionFragment) {
                    myAttentionFragment = (CommunityMyAttentionFragment) fragment;
                } else if (fragment instanceof CommunityRecentFragment) {
                    recentFragment = (CommunityRecentFragment) fragment;
                }
            }
        }

        // 如果Fragment为null，则创建新的实例
        if (suggestionFragment == null) {
            suggestionFragment = new CommunitySuggestionFragment();
        }
        // 更新Fragment参数
        suggestionFragment.setInitTabIndex(initSuggestionTabIndex);

        if (myAttentionFragment == null) {
            myAttentionFragment = new CommunityMyAttentionFragment();
        }
        if (recentFragment == null) {
            recentFragment = new CommunityRecentFragment();
        }

        // The add order defines the page indices that onClick and updatePageTabState rely on.
        fragments.add(suggestionFragment);
        fragments.add(myAttentionFragment);
        fragments.add(recentFragment);

        // 使用getChildFragmentManager()而不是getFragmentManager()
        adapter = new TrendViewPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
        // 设置预加载数量
        viewPager.setOffscreenPageLimit(2);
        setNotifyTag();

        search.setOnClickListener(v -> {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_SEARCH");
            FindSearchActivity.toFindSearchActivity(getActivity(), viewPager.getCurrentItem());
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The requested page is applied once. The reset stops a later view rebuild from jumping
        // back to an old request.
        changeIndexFragment(initSubTabIndex);
        // 使用后重置为默认值
        initSubTabIndex = 0;
        // setCurrentItem does not fire onPageSelected when the item does not change, for example
        // staying on 0, so the tab state is set directly.
        updatePageTabState();
    }

    private void onTabPageSelected(int position) {
        LogUtil.i(TAG, "onTabPageSelected : " + position);
        // 选择到子tab后，通知页面刷新
        if(fragments != null && position >= 0 && position < fragments.size()) {
            Fragment currentFragment = fragments.get(position);
            if(currentFragment instanceof CommunityMyAttentionFragment) {
                CommunityMyAttentionFragment fragment = (CommunityMyAttentionFragment)currentFragment;
                fragment.refreshIfEmpty();
            }else if(currentFragment instanceof CommunityRecentFragment) {
                CommunityRecentFragment fragment = (CommunityRecentFragment)currentFragment;
                fragment.refreshIfEmpty();
            }else if(currentFragment instanceof CommunitySuggestionFragment) {//推荐
                CommunitySuggestionFragment fragment = (CommunitySuggestionFragment)currentFragment;
                fragment.refreshIfEmpty();
            }
        }
        updatePageTabState();
    }

    private void updatePageTabState() {
        // This can run before the view exists or after the fragment is detached.
        if (viewPager == null) return;
        Context context = getContext();
        if (context == null) return;

        int index = viewPager.getCurrentItem();
        boolean suggestionSelected = index == 0;
        // The selected tab uses 17 sp text, a visible marker and the title color. The others use
        // 15 sp and the secondary text color.
        mBinding.suggestionTv.setTextSize(suggestionSelected ? 17f : 15f);
        mBinding.suggestionSelTag.setVisibility(suggestionSelected ? View.VISIBLE : View.GONE);
        mBinding.suggestionTv.setTextColor(context.getColor(suggestionSelected ? com.solbevio.code.R.color.global_theme_title : com.solbevio.code.R.color.global_theme_text_3));


        boolean attentionSelected = index == 1;
        mBinding.attentionTv.setTextSize(attentionSelected ? 17f : 15f);
        mBinding.attentionSelTag.setVisibility(attentionSelected ? View.VISIBLE : View.GONE);
        mBinding.attentionTv.setTextColor(context.getColor(attentionSelected ? com.solbevio.code.R.color.global_theme_title : com.solbevio.code.R.color.global_theme_text_3));

        boolean latestSelected = index == 2;
        mBinding.latestTv.setTextSize(latestSelected ? 17f : 15f);
        mBinding.latestSelTag.setVisibility(latestSelected ? View.VISIBLE : View.GONE);
        mBinding.latestTv.setTextColor(context.getColor(latestSelected ? com.solbevio.code.R.color.global_theme_title : com.solbevio.code.R.color.global_theme_text_3));
    }


    public void changeIndexFragment(int page) {
        // 页面尚未初始化
        if (fragments == null || fragments.isEmpty()) {
            // 存储页面索引，等待初始化完成后使用
            initSubTabIndex = page;
            return;
        }

        // Out-of-range pages are ignored.
        if (page >= 0 && page < fragments.size()) {
            viewPager.setCurrentItem(page, false);
            updatePageTabState();
        }
    }

    /**
     * 设置推荐栏目的子栏目
     */
    public void setSuggestionTab(int tabIndex) {
        // Does nothing until initView has created or restored the suggestion fragment.
        if(suggestionFragment != null) {
            suggestionFragment.setTabIndex(tabIndex);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_suggestion) {
            MobClicKUtils.calEvent(getActivity(), "SQUARE_EVENT");
            // Tab highlighting is updated by onPageSelected when the page changes.
            viewPager.setCurrentItem(0, false);

        } else if (id == R.id.tab_attention) {
            MobClicKUtils.calEvent(getActivity(), "COMMUNITY_DYNAMIC"); //社区_动态
            viewPager.setCurrentItem(1, false);

        } else if (id == R.id.tab_latest) {
            viewPager.setCurrentItem(2, false);

        } else if (id == R.id.notifyLayout) {
            MobClicKUtils.calEvent(getActivity(), "NOTIFICATION_EVENT"); //自定义事件
            MobClicKUtils.calEvent(getContext(), "DISCOVER_MESSAGE");
            LogUtil.i("===Event", "社区_消息");

            Intent intent = new Intent(getActivity(), MessageActivity.class);
            intent.putParcelableArrayListExtra("NO_SEE_MESSAGE", activity.getMessageEntity());
            startActivity(intent);
        }

    }


    public void setNotifyTag() {
        // Returns quietly until the host has message data and the badge view exists.
        if (activity == null || activity.getMessageEntity() == null) {
            return;
        }
        if (notify == null) {
            return;
        }

        // INVISIBLE keeps the badge's layout space when there are no messages. Counts above 99
        // show as "99+", for example 150.
        notify.setVisibility(activity.getMessageCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        notify.setText(activity.getMessageCount() > 99 ? "99+" : "" + activity.getMessageCount());
    }

}
