/*
 * Shows two calorie fragments on one screen and switches between them with a top radio group.
 * initViews builds a two-entry fragment list, then shows index 0. For each entry it reuses a
 * fragment the fragment manager already holds under the tag "0" or "1", and creates a new one
 * otherwise. setFragment hides the visible fragment, then shows the chosen one or adds it with its
 * list index as tag, so a later lookup in initViews finds it again. toNewHeatTrendActivity starts
 * the screen from any Context.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.fragment.CalThreadFragment;
import com.solbevio.btcontrol.sportandfoot.fragment.HotChartFragment;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新卡路里活动
 */
public class NewHeatTrendActivity extends CommonWhiteActivity {

    public final static String INTENT_KEY_WEIGHT = "NewHeatTrendActivity";
    private RadioGroup topRg;

    /**
     * The fragment now visible. It is null until the first setFragment call, so that call has
     * nothing to hide.
     */
    private Fragment curFragment;
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heat_trend_new);
        initViews();
    }

    private void initViews() {
        topRg = findViewById(R.id.top_rg);

        // Any checked id other than kace_Text selects index 1, so the group is handled as exactly
        // two choices.
        topRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.kace_Text) {
                    setFragment(0);
                } else {
                    setFragment(1);
                }
            }
        });

        mFragments = new ArrayList<>();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag is String.valueOf(index), the same tag setFragment adds with. After the activity
        // is recreated, a restored instance is reused here instead of adding a second copy on top.
        CalThreadFragment calThreadFragment = (CalThreadFragment) fragmentManager.findFragmentByTag(String.valueOf(0));
        if (calThreadFragment == null) {
            calThreadFragment = new CalThreadFragment();
        }
        mFragments.add(calThreadFragment);
        HotChartFragment hotChartFragment = (HotChartFragment) fragmentManager.findFragmentByTag(String.valueOf(1));
        if (hotChartFragment == null) {
            hotChartFragment = new HotChartFragment();
        }
        mFragments.add(hotChartFragment);
        // This runs only after both fragments are in mFragments, because setFragment reads the
        // list by index.
        setFragment(0);
    }

    private void setFragment(int index) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (curFragment != null) {
                transaction.hide(curFragment);
            }
            curFragment = mFragments.get(index);
            // An already added fragment is only shown. The first time, it is added into connect_ll
            // under its index tag. For example, choosing index 1 first hides index 0 and adds the
            // second fragment under the tag "1".
            if (curFragment.isAdded()) {
                transaction.show(curFragment);
            } else {
                transaction.add(R.id.connect_ll, curFragment, String.valueOf(index));
                transaction.show(curFragment);
            }
            // Lets the commit run even after the state has been saved; such a change can be lost
            // if the activity is later restored. Any exception, such as an index other than 0 or
            // 1, is only printed.
            transaction.commitAllowingStateLoss();//状态丢失
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void toNewHeatTrendActivity(Context activity) {
        Intent intent = new Intent(activity, NewHeatTrendActivity.class);
        activity.startActivity(intent);
    }
}
