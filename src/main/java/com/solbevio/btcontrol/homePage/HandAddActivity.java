/*
 * Shows a manual entry screen for weight or body measurements, chosen by the showType extra. A
 * value of 0 shows weight entry, 1 shows body measurements, and any other value, including the
 * default 2, builds both with weight shown first. The weight fragment depends on the configured
 * unit: stone gets its own fragment, and every other unit shares one. The confirm button hands off
 * to whichever fragment is shown. A weight entry gets derived body fat values filled in and is
 * opened in ReportActivity, while a measurement entry closes the screen if the fragment reports
 * success.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TitleRoleLayoutUtils;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.CommonNoBarActivity;

import java.util.ArrayList;
import java.util.List;

public class HandAddActivity extends CommonNoBarActivity {

    @BindView(R.id.sure_text)
    TextView sureText;
    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.nick_layout)
    LinearLayout nickLayout;
    private List<Fragment> mFragments;
    private Fragment curFragment;
    private String currDate;
    public int showType;

    public static final String SHOW_TYPE = "showType";
    public static final String DATE = "date";
    private boolean isWeight = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_add);
        ButterKnife.bind(this);
        // A missing extra defaults to 2, the branch that builds both fragments.
        showType = getIntent().getIntExtra(SHOW_TYPE, 2);
        currDate = getIntent().getStringExtra(DATE);
        TitleRoleLayoutUtils.setRoleInfo(this, nickLayout);
        initFragemnt();
    }

    private void initFragemnt() {
        if (showType == 0) {
            isWeight = true;
            setFragment(Config.getInstance(this).getIntWeightUnit() == StandardUtil.UNIT_ST ? new AddSTWeightFragment() : new AddCommonWeightFragment());
        } else if (showType == 1) {
            isWeight = false;
            setFragment(AddBodyroundFragment.newInstance(currDate));
        } else {
            // mFragments exists only in this branch, and only its first entry, the weight
            // fragment, is shown here.
            mFragments = new ArrayList<>();
            mFragments.add(Config.getInstance(this).getIntWeightUnit() == StandardUtil.UNIT_ST ? new AddSTWeightFragment() : new AddCommonWeightFragment());
            mFragments.add(AddBodyroundFragment.newInstance(currDate));
            isWeight = true;
            setFragment(mFragments.get(0));
        }
    }

    /**
     * The previous fragment is hidden, and the new one is added on first use and then shown.
     * commitAllowingStateLoss keeps the commit from throwing if the activity state has already
     * been saved.
     */
    private void setFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm
                .beginTransaction();
        if (curFragment != null)
            transaction.hide(curFragment);
        curFragment = fragment;
        if (fragment.isAdded()) {
            transaction.show(curFragment);
        } else {
            transaction.add(R.id.realtabcontent, curFragment);
            transaction.show(curFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    @OnClick({R.id.sure_text, R.id.close_img})
    public void onClick(View view) {
        if (view == sureText) {
            // The cast depends on isWeight matching the type of curFragment. Any weight fragment
            // that is not the common one is treated as the stone fragment.
            if (!isWeight) {
                if (((AddBodyroundFragment) curFragment).sureClick()) {
                    finish();
                }
            } else {
                if (curFragment instanceof AddCommonWeightFragment) {
                    WeightEntity entity = ((AddCommonWeightFragment) curFragment).sureClick();
                    if (entity != null) {
                        addNewRoleData(entity);
                    }
                } else {
                    WeightEntity entity = ((AddSTWeightFragment) curFragment).sureClick();
                    if (entity != null) {
                        addNewRoleData(entity);
                    }
                }
            }
        } else if (view == closeImg) {
            onFinish(view);
        }
    }

    private void addNewRoleData(WeightEntity entity) {
        // The entity is filled in using the current role before it is handed on. REORDER_TO_FRONT
        // brings an existing ReportActivity to the front instead of stacking a new one, and finish
        // removes this screen.
        WeighDataParser.create(this).fillFatWithSmoothImpedance(entity, Account.getInstance(this).getRoleInfo());
        Intent intent = new Intent(HandAddActivity.this, ReportActivity.class);
        intent.putExtra("weight", entity);
        intent.putExtra("IS_HANDADD", true);
        intent.putExtra("check_badge", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
