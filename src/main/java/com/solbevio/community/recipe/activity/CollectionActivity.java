/*
 * Shows one of four tabs, each backed by a fragment that initView builds once and stores in
 * mFragments by index. selectIndex is the shared state: onOtherClick sets it from the tapped tab
 * layout, then changeState marks that layout selected and shows its tag image. setFragment then
 * hides the previous fragment and shows the chosen one in the realContent container, adding it
 * first if needed. onResume reloads the index-1 fragment when it is the one showing.
 */
package com.solbevio.community.recipe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.fragment.CollectedPunchFragment;
import com.solbevio.community.recipe.fragment.CollectionFragment;
import com.solbevio.community.recipe.fragment.QaTitleListFragment;
import com.solbevio.community.recipe.fragment.RecipeChildFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends CommonWhiteActivity {

    /**
     * Fragment now on screen; null until the first setFragment call, so nothing is hidden that
     * time.
     */
    private Fragment curFragment;
    /**
     * Order must match the selectIndex values 0 to 3 used in changeState and onResume, which casts
     * index 1 to RecipeChildFragment.
     */
    private List<Fragment> mFragments;

    LinearLayout ganhuoLayout;
    ImageView ganhuoTag;
    LinearLayout recipeLayout;
    ImageView recipeTag;
    LinearLayout qaLayout;
    ImageView qaTag;
    LinearLayout mblogLayout;
    ImageView mblogTag;

    /**
     * Starts at 0, so the first tab is shown on creation; it must stay within 0 to 3 to index
     * mFragments.
     */
    private int selectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView looks up views in this layout, so the content view must be set before it runs.
        setContentSubView(R.layout.activity_collection,getString(R.string.my_shoucang));
        initView();
    }
    private void initView(){
        int colorPress = getResources().getColor(R.color.recipe_category_defult_bg);
        twoRatioLayout.setBackgroundColor(colorPress);
        titleLayout.setBackgroundColor(colorPress);

        ganhuoLayout = findViewById(R.id.ganhuoLayout);
        ganhuoTag = findViewById(R.id.ganhuoTag);
        recipeLayout = findViewById(R.id.recipeLayout);
        recipeTag = findViewById(R.id.recipeTag);
        qaLayout = findViewById(R.id.qaLayout);
        qaTag = findViewById(R.id.qaTag);
        ganhuoLayout.setOnClickListener(this);
        recipeLayout.setOnClickListener(this);
        qaLayout.setOnClickListener(this);
        mblogLayout = findViewById(R.id.mblogLayout);
        mblogTag = findViewById(R.id.mblogTag);
        mblogLayout.setOnClickListener(this);
        mFragments = new ArrayList<>();
        mFragments.add(new CollectionFragment());
        mFragments.add(RecipeChildFragment.newInstance("FAV"));
        // The account id is read once here and passed to the fragment at creation.
        mFragments.add(QaTitleListFragment.newInstance(Account.getInstance(this).getAccountInfo().getId(),"TYPE_FAV"));
        mFragments.add(new CollectedPunchFragment());
        // Runs with selectIndex 0, so the first tab and its fragment are shown straight away.
        changeState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the index-1 tab is refreshed on resume. On the first resume after onCreate,
        // selectIndex is still 0, so nothing reloads then.
        if(selectIndex == 1){
            RecipeChildFragment recipeChildFragment = (RecipeChildFragment)mFragments.get(selectIndex);
            recipeChildFragment.refrshData();
        }
    }

    /**
     * Each branch selects exactly one layout and makes one tag VISIBLE. The other tags are
     * INVISIBLE rather than GONE, so they keep their space.
     */
    private void changeState(){
        if(selectIndex == 0){
            ganhuoLayout.setSelected(true);
            recipeLayout.setSelected(false);
            qaLayout.setSelected(false);
            ganhuoTag.setVisibility(View.VISIBLE);
            recipeTag.setVisibility(View.INVISIBLE);
            qaTag.setVisibility(View.INVISIBLE);
            mblogLayout.setSelected(false);
            mblogTag.setVisibility(View.INVISIBLE);
        }else if(selectIndex == 1){
            ganhuoLayout.setSelected(false);
            recipeLayout.setSelected(true);
            qaLayout.setSelected(false);
            ganhuoTag.setVisibility(View.INVISIBLE);
            recipeTag.setVisibility(View.VISIBLE);
            qaTag.setVisibility(View.INVISIBLE);
            mblogLayout.setSelected(false);
            mblogTag.setVisibility(View.INVISIBLE);
        }else if(selectIndex == 2){
            ganhuoLayout.setSelected(false);
            recipeLayout.setSelected(false);
            qaLayout.setSelected(true);
            ganhuoTag.setVisibility(View.INVISIBLE);
            recipeTag.setVisibility(View.INVISIBLE);
            qaTag.setVisibility(View.VISIBLE);
            mblogLayout.setSelected(false);
            mblogTag.setVisibility(View.INVISIBLE);
        }else if(selectIndex == 3){
            ganhuoLayout.setSelected(false);
            recipeLayout.setSelected(false);
            qaLayout.setSelected(false);
            ganhuoTag.setVisibility(View.INVISIBLE);
            recipeTag.setVisibility(View.INVISIBLE);
            qaTag.setVisibility(View.INVISIBLE);
            mblogLayout.setSelected(true);
            mblogTag.setVisibility(View.VISIBLE);
        }
        // A selectIndex outside 0 to 3 would throw IndexOutOfBoundsException here.
        setFragment(mFragments.get(selectIndex));
    }

    private void setFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (null != curFragment) {
            transaction.hide(curFragment);
        }
        curFragment = fragment;
        // Each fragment is added only once and afterwards just hidden or shown, so it keeps its
        // state across tab switches. For example, going from tab 2 back to tab 0 hides tab 2 and
        // shows the already-added tab 0.
        if (fragment.isAdded()) {
            transaction.show(curFragment);
        } else {
            transaction.add(R.id.realContent, curFragment);
            transaction.show(curFragment);
        }
        // Commits even after the activity state has been saved, accepting that this change may be
        // lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Tabs are matched by view identity against the fields set in initView.
        if(v == ganhuoLayout){
            MobClicKUtils.calEvent(this,"COLLECTION_ARTICLE");
            // Tapping the tab already shown logs the event but does not rebuild or reload
            // anything.
            if(selectIndex != 0){
                selectIndex = 0;
                changeState();
            }
        } else  if(v == recipeLayout){
            MobClicKUtils.calEvent(this,"COLLECTION_COOKBOOK");
            if(selectIndex != 1){
                selectIndex = 1;
                changeState();
            }
        }else if(v == qaLayout){
            MobClicKUtils.calEvent(this,"COLLECTION_QUESTION");
            if(selectIndex != 2){
                selectIndex = 2;
                changeState();
            }
        }else if(v == mblogLayout){
            // This tab logs no analytics event, unlike the other three.
            if(selectIndex != 3){
                selectIndex = 3;
                changeState();
            }
        }
    }
}
