/*
 * Shows weight and body-round history in two ViewPager tabs, and passes the week, month or other
 * choice from a radio group to the fragment of the last selected tab. onCreate sets up the
 * toolbar, then initViews creates both fragments, wires the pager to the tab strip and registers
 * this activity for radio and tab events. onTabSelected only stores curPosition, which
 * onCheckedChanged then reads to pick the fragment and map the checked radio id to a type.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityNewRecordLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.FragmentViewPagerAdapter;
import com.solbevio.code.view.activity.NewSimpleActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewRecordActivity extends NewSimpleActivity implements RadioGroup.OnCheckedChangeListener, TabLayout.OnTabSelectedListener {

    private ActivityNewRecordLayoutBinding binding;

    /**
     * Values passed to the fragments' setCurType: week maps to LIST_TYPE, month to THRED_TYPE, and
     * any other radio id to CANLER_TYPE.
     */
    public static final int LIST_TYPE = 0;
    public static final int THRED_TYPE = 1;
    public static final int CANLER_TYPE = 2;

    public static void toNewRecordActivity(Context context) {
        context.startActivity(new Intent(context, NewRecordActivity.class));
    }

    private List<Fragment> mFragments;
    private NewWeightRecordFragment newWeightRecordFragment;
    private NewBodyroundRecordFragment newBodyroundRecordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before the content view exists, so this call comes
        // before super.onCreate and the binding.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityNewRecordLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initViews();
    }

    private void initViews() {

        // Titles and fragments are matched by index, with title i labelling fragment i, so the two
        // lists must grow together.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.weight));
        titleList.add(getString(R.string.bodyround));

        mFragments = new ArrayList<>();
        newWeightRecordFragment = new NewWeightRecordFragment();
        newBodyroundRecordFragment = new NewBodyroundRecordFragment();
        mFragments.add(newWeightRecordFragment);
        mFragments.add(newBodyroundRecordFragment);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.historyListTabVp.setAdapter(adapter);
        // A limit equal to the tab count keeps the other fragment alive when switching tabs, so
        // neither fragment is rebuilt.
        binding.historyListTabVp.setOffscreenPageLimit(titleList.size());
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set
        // afterwards; getTabAt(i) relies on the adapter having at least as many pages as there are
        // titles.
        binding.historyListTab.setupWithViewPager(binding.historyListTabVp);
        for (int i = 0; i < titleList.size(); i++) {
            binding.historyListTab.getTabAt(i).setCustomView(getTabView(titleList.get(i)));
        }
        binding.topRg.setOnCheckedChangeListener(this);
        binding.historyListTab.addOnTabSelectedListener(this);
    }

    private View getTabView(String name) {
        // Inflated without a parent, so the layout params at the root of that layout do not apply
        // until the tab hosts the view.
        View view = LayoutInflater.from(this).inflate(R.layout.weight_record_top_type_layout, null);
        TextView textView = view.findViewById(R.id.nameText);
        textView.setText(name);
        return view;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_compare) {
            return true;
        }


        if (item.getItemId() == R.id.action_delete) {


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Index of the last selected tab; it starts at 0, matching the weight tab shown first, until
     * onTabSelected reports a change.
     */
    private int curPosition;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int size = mFragments.size();
        // Ignores the change while fewer than two fragments exist or the position is out of range.
        if (size < 2 || curPosition < 0 || curPosition > 2) {
            return;
        }
        Fragment fragment = mFragments.get(curPosition);
        if (fragment == null) {
            return;
        }
        // Example: curPosition 1 with month_rb checked gives type THRED_TYPE (1), which goes to
        // NewBodyroundRecordFragment.setCurType.
        int type = CANLER_TYPE;
        if (checkedId == R.id.week_rb) {
            type = LIST_TYPE;
        } else if (checkedId == R.id.month_rb) {
            type = THRED_TYPE;
        }
        // Any fragment that is not the weight fragment is cast to the body-round fragment.
        if (fragment instanceof NewWeightRecordFragment) {
            ((NewWeightRecordFragment) fragment).setCurType(type);
        } else {
            ((NewBodyroundRecordFragment) fragment).setCurType(type);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab does not resend the radio choice; the newly shown fragment gets a type
        // only on the next radio change.
        curPosition = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
