/*
 * An activity that clears the account's home-tip flag and hosts a single trend fragment in the
 * content layout. It uses the same hide, add and show pattern as BodyRoundActivity but has no
 * bound view fields.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.activity.CommonNoBarActivity;

import java.util.ArrayList;
import java.util.List;

public class BodyRoundTrendActivity extends CommonNoBarActivity {

    private Fragment curFragment;
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_round_trend);
        Account.getInstance(this).setShowHomeTipTag(false);
        ButterKnife.bind(this);
        initViews();
        initFragemnt();
    }

    private void initViews() {

    }

    private void initFragemnt() {
        mFragments = new ArrayList<>();
        mFragments.add(new BodyroundTrendFragment());
        setFragment();
    }

    /**
     * Only initFragemnt calls this, once from onCreate, so curFragment is still null and the hide
     * step is skipped. Index 0 is added, shown and then committed.
     */
    private void setFragment() {
        androidx.fragment.app.FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        if (curFragment != null) {
            beginTransaction.hide(curFragment);

        }
        curFragment = mFragments.get(0);
        // The isAdded check keeps a repeated call from attaching the same fragment a second time.
        if (!curFragment.isAdded()) {
            beginTransaction.add(R.id.contentLayout, curFragment);
        }
        beginTransaction.show(curFragment);
        // Commits even after state save, at the risk of losing the transaction on restore.
        beginTransaction.commitAllowingStateLoss();
    }
}
