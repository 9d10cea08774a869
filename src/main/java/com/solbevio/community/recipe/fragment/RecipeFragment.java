/*
 * Hosts the recipe screen: a tab strip over a non-swiping pager with one RecipeChildFragment per
 * tabRes entry, plus back, search, create and filter buttons in the header. onCreateView inflates
 * the layout, registers with EventBus, then runs initView before initTabLayout. A filter picked in
 * RecipeHotDialog, or any posted Cookbook event, is pushed to every child fragment through
 * refrshHotView. hotSelect keeps the current choice so the dialog reopens on it, and scrolling in
 * any child list drives the QACardAnimManager built around the add button.
 */
package com.solbevio.community.recipe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.Cookbook;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.QACardAnimManager;
import com.solbevio.community.recipe.activity.CreateRecipeActivity;
import com.solbevio.community.recipe.activity.RecipeActivity;
import com.solbevio.community.recipe.activity.SearchRecipeActivity;
import com.solbevio.community.recipe.adapter.RecipePagerAdapter;
import com.solbevio.community.view.RecipeHotDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecipeFragment extends LazyFragment implements View.OnClickListener {
    private Activity context;
    ImageView backImg;
    ImageView searchLayout;
    ImageView shaixBto;
    LinearLayout addBto;
    TabLayout tabLayout;
    NoScrollViewPager noScrollViewPager;
    /**
     * Tab titles in display order. Position 0 is the suggestion tab, and positions 1 to 4 match
     * the meal analytics events in onTabSelected. The array's length also sets how many child
     * fragments are built and kept off screen.
     */
    public static int[] tabRes = {R.string.community_tab_suggestion, R.string.sportBreakfast, R.string.sportLunch
            , R.string.sportSupper, R.string.sportAddCan};
    private List<RecipeChildFragment> fragments;
    /**
     * Filter index shown in RecipeHotDialog. The value 5 is handled as the unfiltered state: it
     * gives the plain filter icon, and resetCookbook restores it.
     */
    private int hotSelect = 5;

    private QACardAnimManager mCardAnimManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_recipe, container, false);
        context = getActivity();
        ScreenUtils.setupStatusBarStub(context,R.id.status_bar_stub);
        // EventBus rejects a second register of the same subscriber, so this depends on the
        // unregister in onDestroyView running before the view is created again.
        EventBus.getDefault().register(this);
        // initView must run first, because initTabLayout uses noScrollViewPager, tabLayout and
        // mCardAnimManager, which are only assigned there.
        initView();
        initTabLayout();

        return mParentView;
    }

    public void initTabLayout() {
        fragments = new ArrayList<>();
        // All pages (5 with the current tabRes) stay within the offscreen limit. Switching tabs
        // therefore keeps every child alive, and the filter loops reach each one.
        noScrollViewPager.setOffscreenPageLimit(tabRes.length);
        for (int i = 0; i < tabRes.length; i++) {
            // Each child's callback turns its scroll state into onScrolling or onScrollStop calls
            // on the card animation. The null check skips these calls while no manager is set.
            fragments.add(RecipeChildFragment.newInstanceV2(getString(tabRes[i]), new RecipePagerAdapter.Callback() {
                @Override
                public void onScollStateChanged(boolean scrolling) {
                    if (mCardAnimManager != null) {
                        if (scrolling) {
                            mCardAnimManager.onScrolling();
                        } else {
                            mCardAnimManager.onScrollStop();
                        }
                    }
                }
            }));
        }
        noScrollViewPager.setAdapter(new RecipePagerAdapter(getChildFragmentManager(), context, fragments));
        tabLayout.setupWithViewPager(noScrollViewPager);
        ViewUtil.reflex(tabLayout, 10);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 sends no event, and 1 to 4 each send one fixed key. For example,
                // selecting position 2 sends COOKBOOK_LIST_TYPE_LUNCH.
                if (tab.getPosition() == 0) {

                } else if (tab.getPosition() == 1) {
                    MobClicKUtils.calEvent(context, "COOKBOOK_LIST_TYPE_BREAKFAST");
                } else if (tab.getPosition() == 2) {
                    MobClicKUtils.calEvent(context, "COOKBOOK_LIST_TYPE_LUNCH");
                } else if (tab.getPosition() == 3) {
                    MobClicKUtils.calEvent(context, "COOKBOOK_LIST_TYPE_DINNER");
                } else if (tab.getPosition() == 4) {
                    MobClicKUtils.calEvent(context, "COOKBOOK_LIST_TYPE_SNACKS");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initView() {
        backImg = mParentView.findViewById(R.id.backImg);
        // The back button is only shown under RecipeActivity, since the click handler casts the
        // host activity to that class.
        backImg.setVisibility(getActivity() instanceof RecipeActivity ? View.VISIBLE : View.INVISIBLE);

        searchLayout = mParentView.findViewById(R.id.searchBto);
        shaixBto = mParentView.findViewById(R.id.filterBto);
        addBto = mParentView.findViewById(R.id.punchBto);
        tabLayout = mParentView.findViewById(R.id.tabLayout);
        noScrollViewPager = mParentView.findViewById(R.id.noScrollViewPager);
        mCardAnimManager = new QACardAnimManager(addBto);

        backImg.setOnClickListener(this);
        addBto.setOnClickListener(this);
        shaixBto.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == backImg) {
            ((RecipeActivity)getActivity()).onFinish(v);
        } else if (v == addBto) {
            LogUtil.i("===Event","食谱首页_右上角加号");
            // The create screen only opens when judgeNetWork returns true, while search below
            // opens without that check.
            if (judgeNetWork()) {
                Intent intent = new Intent(context, CreateRecipeActivity.class);
                startActivity(intent);
            }
        } else if (v == shaixBto) {
            showShaiDialog();
        } else if (v == searchLayout) {
            Intent intent = new Intent(context, SearchRecipeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 显示筛选dialog
     */
    private void showShaiDialog() {
        final RecipeHotDialog hotDialog = new RecipeHotDialog(context, hotSelect);
        hotDialog.show();
        hotDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, the index is saved and the icon switches to icon_shaix_hou for any
                // index other than 5. The dialog's two result values are then sent to every child;
                // for example, picking index 2 calls refrshHotView(getSelectResult()[0],
                // getSelectResult()[1]) on all five children.
                hotSelect = hotDialog.getSelectIndex();
                if (hotSelect != 5) {
                    shaixBto.setImageResource(R.mipmap.icon_shaix_hou);
                } else {
                    shaixBto.setImageResource(R.mipmap.recipe_shaix);
                }
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).refrshHotView(hotDialog.getSelectResult()[0], hotDialog.getSelectResult()[1]);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetCookbook(Cookbook cookbook) {
        hotSelect = 5;
        shaixBto.setImageResource(R.mipmap.recipe_shaix);
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).refrshHotView(0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops Cookbook events from reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

}
