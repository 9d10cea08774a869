/*
 * Hosts the waist-hip index screen. It reads a weight entity and an rha value from the launching
 * intent and exposes them through public getters. The content fragment is added only when the
 * activity is first created, and the back button finishes the activity.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;

public class ReportWaistIndexActivity extends SimpleActivity {

    @BindView(R.id.topView)
    View topView;
    private IndexFragmentWaistHip1 indexFragmentWaistHip1;
    private WeightEntity mWeightEntity;
    /**
     * Falls back to 0 when the intent carries no rha extra.
     */
    private float rha;
    public final static String INTENT_KEY_WEIGHT = "weight";
    public final static String INTENT_KEY_RHA = "rha";

    public float getRha() {
        return rha;
    }

    public WeightEntity getWeightEntity() {
        return mWeightEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_waist_index);
        ButterKnife.bind(this);
        initView();
        // The intent extras are read before the fragment is added, so the getters already return
        // them by the time the fragment is created.
        initValue();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a restore, the fragment manager brings back the earlier fragment itself. Adding
        // one here would give a second copy, and in that case the indexFragmentWaistHip1 field
        // stays null.
        if (savedInstanceState == null) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        indexFragmentWaistHip1 = new IndexFragmentWaistHip1();
        transaction.add(R.id.connect_ll, indexFragmentWaistHip1);
        transaction.show(indexFragmentWaistHip1);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
        }
    }

    private void initView() {
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        topView.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    private void initValue() {
        mWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_WEIGHT);
        rha = getIntent().getFloatExtra(INTENT_KEY_RHA, 0);
    }

    @OnClick(R.id.mBack)
    public void onClick() {
        finish();
    }
}
