package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.communityV2.QACardAnimManager;
import com.solbevio.community.databinding.ActivityQaBinding;
import com.solbevio.community.recipe.adapter.QaPagerAdapter;

/**
 * Q&A home: one QAChildFragmentV2 tab per QaPagerAdapter.tabRes entry, a search entry and the
 * "ask a question" card. The optional "type" extra names the tab (its label text) opened first.
 */
public class QaActivity extends SimpleActivity {

    public static final String TYPE = "type";

    private ActivityQaBinding mBinding;
    private QACardAnimManager mCardAnimManager;

    public static void toQaActivity(Context context, String type) {
        Intent intent = new Intent(context, QaActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityQaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        mCardAnimManager = new QACardAnimManager(mBinding.publishLayout.punchBto);
        initPager();
        mBinding.searchIcon.setOnClickListener(v -> SearchQaActivity.startSearchQaActivity(this));
        mBinding.publishLayout.punchBto.setOnClickListener(v -> toCreateQa());
    }

    private void initPager() {
        QaPagerAdapter adapter = new QaPagerAdapter(getSupportFragmentManager(), this, scrolling -> {
            // The ask card slides away while a list scrolls and comes back when it stops.
            if (scrolling) {
                mCardAnimManager.onScrolling();
            } else {
                mCardAnimManager.onScrollStop();
            }
        });
        mBinding.viewPager.setOffscreenPageLimit(QaPagerAdapter.tabRes.length);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(indexOfType(getIntent().getStringExtra(TYPE)), false);
    }

    /** Tab position whose label equals type; the "all" tab (0) when type is empty or unknown. */
    private int indexOfType(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        for (int i = 0; i < QaPagerAdapter.tabRes.length; i++) {
            if (type.equals(getString(QaPagerAdapter.tabRes[i]))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Opens the question editor on the current tab's type (CreateQaActivity.tabRes has no "all"
     * entry, so pager position n is editor type n - 1); afterwards the pager shows that type's tab.
     */
    private void toCreateQa() {
        if (!NetworkHintUtil.judgeNetWork(this)) {
            return;
        }
        int typeIndex = Math.max(0, mBinding.viewPager.getCurrentItem() - 1);
        CreateQaActivity.startCrateQaActivity(this, typeIndex, index -> {
            if (mBinding != null && index + 1 < QaPagerAdapter.tabRes.length) {
                mBinding.viewPager.setCurrentItem(index + 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }
}
