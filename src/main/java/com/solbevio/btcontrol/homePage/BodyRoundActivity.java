/*
 * An activity that clears the account's home-tip flag, binds its views, titles the screen with the
 * current role's nickname and hosts one list fragment in the content layout. Tapping the trend
 * view opens BodyRoundTrendActivity. Layout must be set before binding, and binding must happen
 * before initViews, which uses the bound fields.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonNoBarActivity;

import java.util.ArrayList;
import java.util.List;

public class BodyRoundActivity extends CommonNoBarActivity {

    @BindView(R.id.trend_tv)
    View mTrendTv;
    @BindView(R.id.title_tv)
    TextView mTrendTitleTv;
    private Fragment curFragment;
    private List<Fragment> mFragments;

    /**
     * Starts this activity from the given activity without extras.
     */
    public static void toBodyRoundActivity(Activity mContext) {
        Intent intent = new Intent(mContext, BodyRoundActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_round);
        Account.getInstance(this).setShowHomeTipTag(false);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initViews();
        initFragemnt();
    }

    private void initViews() {
        mTrendTv.setOnClickListener(view -> showBodyRoundTrend());
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        // With no role info, the title keeps whatever text the layout gives it.
        if (roleInfo != null) {
            mTrendTitleTv.setText(getString(R.string.my_body_round_title, roleInfo.getNickname()));
        }
    }

    private void showBodyRoundTrend() {
        Intent intent = new Intent(this, BodyRoundTrendActivity.class);
        startActivity(intent);
    }

    private void initFragemnt() {
        mFragments = new ArrayList<>();
        mFragments.add(new BodyroundListFragment());
        setFragment();
    }

    /**
     * Hides any fragment shown before and shows index 0 of mFragments. It adds that fragment only
     * if it is not yet attached, so calling this again does not add it twice.
     */
    private void setFragment() {
        androidx.fragment.app.FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (curFragment != null) {
            beginTransaction.hide(curFragment);
        }
        curFragment = mFragments.get(0);
        if (!curFragment.isAdded()) {
            beginTransaction.add(R.id.contentLayout, curFragment);
        }
        beginTransaction.show(curFragment);
        // Unlike commit, this does not throw if the activity state was already saved, but the
        // transaction may then be lost when the activity is restored.
        beginTransaction.commitAllowingStateLoss();
    }
}
