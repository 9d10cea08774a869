/*
 * Shows past sport tracks as a swipeable pager of SportTrackFragment pages, one per sport type,
 * with a row of radio buttons acting as tabs. initView builds the ordered list of type names. Its
 * length and order depend on isHaveJumpProp and on whether the device reports itself as HUAWEI.
 * After a short delay it creates one fragment per name and opens the page given in the INDEX
 * extra. Swipes and button taps both run initDefaultColor and then highlight one button, so at
 * most one button shows 16sp text in the main sport color, and selecting a page tells that page's
 * fragment to load data for its type name.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.fragment.SportTrackFragment;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**历史运动轨迹界面
 */
public class HistoryTrajectoryActivity extends CommonWhiteActivity {

    private static final String TAG = "c";
    /**
     * Intent extra key for the zero-based page to open first; page numbers follow the order of
     * typeNames as built in initView.
     */
    public static final String INDEX = "INDEX";
    public Account account;
    public RoleInfo roleInfo;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * One SportTrackFragment per entry of typeNames, in the same order; it stays null until the
     * delayed block in initView has run.
     */
    private List<Fragment> fragments;
    /**
     * Ordered page titles. Their count (5, 6 or 7) is what checkRb and onOtherClick test to decide
     * which button belongs to which page index.
     */
    private List<String> typeNames;
    /**
     * Decides whether a jump-prop page sits at index 1; it starts true and nothing in this class
     * assigns it again, so the branches under true are the ones taken.
     */
    private boolean isHaveJumpProp = true;
    private RadioGroup mAllRg;
    private RadioButton mAllRb;
    private RadioButton mJumpPropRb;
    private RadioButton mStepRb;
    private RadioButton mWalkRb;
    private RadioButton mRunRb;
    private RadioButton mRidRb;
    private RadioButton mOtherRb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_history_trajectory, getString(R.string.healthy_motion_tips));
        initView();
    }

    /**
     * Opens this screen on page index; any exception from creating or starting the intent is
     * printed and logged rather than thrown to the caller. For example, index 3 with the jump page
     * present opens the fourth page and highlights mRunRb.
     */
    public static void toHistoryTrajectoryActivity(Context context, int index){
        try {
            Intent intent = new Intent(context,HistoryTrajectoryActivity.class);
            intent.putExtra(INDEX,index);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.i(TAG,"++++"+e.getMessage());
        }
    }

    /**
     * Binds the buttons, fills typeNames right away and defers the pager setup by 100 ms, so tap
     * handling can already test the size of typeNames while fragments is still null.
     */
    private void initView() {
        mAllRg = findViewById(R.id.all_rg);
        mAllRb = findViewById(R.id.all_rb);
        mJumpPropRb = findViewById(R.id.jump_prop_rb);
        mStepRb = findViewById(R.id.step_rb);
        mWalkRb = findViewById(R.id.walk_rb);
        mRunRb = findViewById(R.id.run_rb);
        mRidRb = findViewById(R.id.rid_rb);
        mOtherRb = findViewById(R.id.other_rb);
        // Every type button uses the activity as its click listener; the mapping from a tapped id
        // to a page is done in onOtherClick.
        mAllRb.setOnClickListener(this);
        mJumpPropRb.setOnClickListener(this);
        mStepRb.setOnClickListener(this);
        mWalkRb.setOnClickListener(this);
        mRunRb.setOnClickListener(this);
        mRidRb.setOnClickListener(this);
        mOtherRb.setOnClickListener(this);


        viewPager = findViewById(R.id.history_list_tab_vp);
        typeNames = new ArrayList<>();
        typeNames.add(getString(R.string.sport_tips3));
        // Index 1 holds the jump page only while isHaveJumpProp is set; otherwise its button is
        // hidden and every later page moves down by one.
        if (isHaveJumpProp) {
            typeNames.add(getString(R.string.jump_str17));
            mJumpPropRb.setVisibility(View.VISIBLE);
        }else {
            mJumpPropRb.setVisibility(View.GONE);
        }
        typeNames.add(getString(R.string.sport_tips5));
        typeNames.add(getString(R.string.sport_tips6));
        typeNames.add(getString(R.string.sport_tips7));
        // The step page is added only on an exact, case-sensitive "HUAWEI" match; a null or empty
        // type skips it and hides mStepRb. It comes after the sport_tips5 to sport_tips7 pages, so
        // with the jump page it lands at index 5 and pushes the last page to index 6.
        String mobileType = SystemUtil.getMobileType();
        if (!TextUtils.isEmpty(mobileType) && mobileType.equals("HUAWEI")) {//华为
            typeNames.add(getString(R.string.sport_tips4));
            mStepRb.setVisibility(View.VISIBLE);
        }else {
            mStepRb.setVisibility(View.GONE);
        }
        typeNames.add( getString(R.string.sport_tips8));
        // Runs about 100 ms later through the pager's message queue; until then the pager has no
        // adapter.
        viewPager.postDelayed(() -> {
            fragments = new ArrayList<>();
            for (int i = 0; i < typeNames.size(); i++) {
                String name = typeNames.get(i);
                // The type name becomes the fragment's argument here and is later passed to
                // toLoadDataByType in onPageSelected.
                fragments.add(SportTrackFragment.newInstance(name));
            }
            FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every page's fragment alive, so switching back
            // to a page does not rebuild it.
            viewPager.setOffscreenPageLimit(typeNames.size());
            if (getIntent() != null) {
                // A missing extra falls back to page 0. The reset must come before checkRb,
                // because checkRb only adds a highlight. The page listener is attached after this
                // setCurrentItem, so the initial selection does not reach onPageSelected.
                int index = getIntent().getIntExtra(INDEX,0);
                viewPager.setCurrentItem(index);
                initDefaultColor();
                checkRb(index);
            }else {
                initDefaultColor();
                checkRb(0);
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtil.i(TAG, "onPageScrolled:" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    //重置字体大小
                    initDefaultColor();
                    // Uses the same reset-then-highlight pair as the initial setup, so the buttons
                    // follow swipes and the setCurrentItem calls made by onOtherClick.
                    checkRb(position);
                    // Next, the newly selected fragment loads data for its type name. The cast
                    // holds because fragments is filled only by SportTrackFragment.newInstance.
                    LogUtil.i(TAG, "onPageSelected:" + position);
                    ((SportTrackFragment) fragments.get(position)).toLoadDataByType(typeNames.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtil.i(TAG, "onPageScrollStateChanged:" + state);
                }
            });
        }, 100);

    }

    /**
     * 设置对应的RadioButton选中
     * @param index
     */
    private void checkRb(int index) {
        // Checks the button for page index and gives it the main sport color at 16sp. Other
        // buttons are not reset, so callers run initDefaultColor first, and an index with no
        // matching case leaves every button plain. With the jump page and 7 pages, index 5 is the
        // step page and index 6 the other page; for example, index 5 highlights mStepRb.
        if (isHaveJumpProp){
            if (typeNames.size() == 7) {
                switch (index){
                    case 0:
                        mAllRb.setChecked(true);
                        mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                        mAllRb.setTextSize(16f);
                        break;
                    case 1:
                        mJumpPropRb.setChecked(true);
                        mJumpPropRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                        mJumpPropRb.setTextSize(16f);

                        break;
                    case 2:
                        mWalkRb.setChecked(true);
                        mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                        mWalkRb.setTextSize(16f);
                        break;
                    case 3:
                        mRunRb.setChecked(true);
                        mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                        mRunRb.setTextSize(16f);
                        break;
                    case 4:
                        mRidRb.setChecked(true);
                        mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                        mRidRb.setTextSize(16f);
                        break;
                    case 5:
                        mStepRb.setChecked(true);
                        mStepRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                        mStepRb.setTextSize(16f);
                        break;
                    case 6:
                        mOtherRb.setChecked(true);
                        mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                        mOtherRb.setTextSize(16f);
                        break;
                }
            } else{
                // Jump page present but no step page (6 pages), so mOtherRb moves from index 6 to
                // index 5.
                if (index == 0) {
                    mAllRb.setChecked(true);
                    mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mAllRb.setTextSize(16f);
                } else if (index == 1) {
                    mJumpPropRb.setChecked(true);
                    mJumpPropRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mJumpPropRb.setTextSize(16f);

                } else if (index == 2) {
                    mWalkRb.setChecked(true);
                    mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mWalkRb.setTextSize(16f);
                } else if (index == 3) {
                    mRunRb.setChecked(true);
                    mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRunRb.setTextSize(16f);
                } else if (index == 4) {
                    mRidRb.setChecked(true);
                    mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRidRb.setTextSize(16f);
                } else if (index == 5){
                    mOtherRb.setChecked(true);
                    mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mOtherRb.setTextSize(16f);
                }
            }
        }else {
            // No jump page; a size of 6 here means the step page was added, and this branch ties
            // index 1 to mStepRb.
            if (typeNames.size() == 6) {
                if (index == 0) {
                    mAllRb.setChecked(true);
                    mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mAllRb.setTextSize(16f);
                } else if (index == 1) {
                    mStepRb.setChecked(true);
                    mStepRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mStepRb.setTextSize(16f);
                } else if (index == 2) {
                    mWalkRb.setChecked(true);
                    mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mWalkRb.setTextSize(16f);
                } else if (index == 3) {
                    mRunRb.setChecked(true);
                    mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRunRb.setTextSize(16f);
                } else if (index == 4) {
                    mRidRb.setChecked(true);
                    mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRidRb.setTextSize(16f);
                } else if (index == 5){
                    mOtherRb.setChecked(true);
                    mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mOtherRb.setTextSize(16f);
                }
            }else {
                // Five pages, with neither jump nor step page, so walk, run, mRidRb and other take
                // indices 1 to 4.
                if (index == 0) {
                    mAllRb.setChecked(true);
                    mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mAllRb.setTextSize(16f);
                } else if (index == 1) {
                    mWalkRb.setChecked(true);
                    mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mWalkRb.setTextSize(16f);
                } else if (index == 2) {
                    mRunRb.setChecked(true);
                    mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRunRb.setTextSize(16f);
                } else if (index == 3) {
                    mRidRb.setChecked(true);
                    mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRidRb.setTextSize(16f);
                } else if (index == 4) {
                    mOtherRb.setChecked(true);
                    mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mOtherRb.setTextSize(16f);
                }
            }
        }
    }

    /**
     * 初始化默认颜色
     */
    private void initDefaultColor() {
        // Sets every button, hidden ones included, back to the normal color and 14sp. Only text
        // color and size change; the checked state is left as it is.
        mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.main_report_num_color));
        mJumpPropRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.main_report_num_color));
        mStepRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.main_report_num_color));
        mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.main_report_num_color));
        mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.main_report_num_color));
        mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.main_report_num_color));
        mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.main_report_num_color));

        mAllRb.setTextSize(14f);
        mJumpPropRb.setTextSize(14f);
        mStepRb.setTextSize(14f);
        mWalkRb.setTextSize(14f);
        mRunRb.setTextSize(14f);
        mRidRb.setTextSize(14f);
        mOtherRb.setTextSize(14f);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        initDefaultColor();
        if (isHaveJumpProp){
            // Seven pages, so step maps to 5 and other to 6, matching the order initView uses when
            // both optional pages are present.
            if (typeNames.size() == 7) {
                int id = v.getId();
                if (id == R.id.all_rb) {
                    viewPager.setCurrentItem(0);
                    mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mAllRb.setTextSize(16f);
                } else if (id == R.id.jump_prop_rb) {
                    viewPager.setCurrentItem(1);
                    mJumpPropRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mJumpPropRb.setTextSize(16f);
                } else if (id == R.id.step_rb) {
                    viewPager.setCurrentItem(5);
                    mStepRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mStepRb.setTextSize(16f);
                } else if (id == R.id.walk_rb) {
                    viewPager.setCurrentItem(2);
                    mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mWalkRb.setTextSize(16f);
                } else if (id == R.id.run_rb) {
                    viewPager.setCurrentItem(3);
                    mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRunRb.setTextSize(16f);
                } else if (id == R.id.rid_rb) {
                    viewPager.setCurrentItem(4);
                    mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRidRb.setTextSize(16f);
                } else if (id == R.id.other_rb) {
                    viewPager.setCurrentItem(6);
                    mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mOtherRb.setTextSize(16f);
                }
            } else {
                // Six pages with the jump page and no step page, so other maps to 5 and a step tap
                // matches no branch.
                int id = v.getId();
                if (id == R.id.all_rb) {
                    viewPager.setCurrentItem(0);
                    mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mAllRb.setTextSize(16f);
                } else if (id == R.id.jump_prop_rb) {
                    viewPager.setCurrentItem(1);
                    mJumpPropRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mJumpPropRb.setTextSize(16f);
                } else if (id == R.id.walk_rb) {
                    viewPager.setCurrentItem(2);
                    mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mWalkRb.setTextSize(16f);
                } else if (id == R.id.run_rb) {
                    viewPager.setCurrentItem(3);
                    mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRunRb.setTextSize(16f);
                } else if (id == R.id.rid_rb) {
                    viewPager.setCurrentItem(4);
                    mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRidRb.setTextSize(16f);
                } else if (id == R.id.other_rb) {
                    viewPager.setCurrentItem(5);
                    mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mOtherRb.setTextSize(16f);
                }
            }
        }else {
            if (typeNames.size() == 6) {
                // No jump page, but the step page is present, so the step button maps to page 1.
                int id = v.getId();
                if (id == R.id.all_rb) {
                    viewPager.setCurrentItem(0);
                    mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mAllRb.setTextSize(16f);
                } else if (id == R.id.step_rb) {
                    viewPager.setCurrentItem(1);
                    mStepRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mStepRb.setTextSize(16f);
                } else if (id == R.id.walk_rb) {
                    viewPager.setCurrentItem(2);
                    mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mWalkRb.setTextSize(16f);
                } else if (id == R.id.run_rb) {
                    viewPager.setCurrentItem(3);
                    mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRunRb.setTextSize(16f);
                } else if (id == R.id.rid_rb) {
                    viewPager.setCurrentItem(4);
                    mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRidRb.setTextSize(16f);
                }  else if (id == R.id.other_rb) {
                    viewPager.setCurrentItem(5);
                    mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mOtherRb.setTextSize(16f);
                }
            }else {
                // Five pages, so every button after mAllRb maps one index lower than in the layout
                // with the jump page.
                int id = v.getId();
                if (id == R.id.all_rb) {
                    viewPager.setCurrentItem(0);
                    mAllRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mAllRb.setTextSize(16f);
                } else if (id == R.id.walk_rb) {
                    viewPager.setCurrentItem(1);
                    mWalkRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mWalkRb.setTextSize(16f);
                } else if (id == R.id.run_rb) {
                    viewPager.setCurrentItem(2);
                    mRunRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRunRb.setTextSize(16f);
                } else if (id == R.id.rid_rb) {
                    viewPager.setCurrentItem(3);
                    mRidRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mRidRb.setTextSize(16f);
                }  else if (id == R.id.other_rb) {
                    viewPager.setCurrentItem(4);
                    mOtherRb.setTextColor(getResources().getColor(com.solbevio.motion.R.color.sport_main_color));
                    mOtherRb.setTextSize(16f);
                }
            }
        }
    }

    /**
     * Inflates a tab view from sport_history_type_gridview_item that shows the name at position.
     * It is inflated without a parent, so the item's root layout params are not applied. Position
     * must be a valid index into typeNames, and the first tab starts at 16sp like a selected
     * button.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.sport_history_type_gridview_item, null);
        TextView tv = v.findViewById(R.id.nameText);
        tv.setText(typeNames.get(position));
        if (position == 0) tv.setTextSize(16f);
        return v;
    }
}
