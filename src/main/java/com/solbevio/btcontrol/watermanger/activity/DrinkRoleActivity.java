/*
 * Shows the drink roles from WaterEngin in a two-column grid and lets the user pick one or open
 * the VIP screen. onCreate builds the views before it loads data, and the adapter is first created
 * with a null list that setList fills in later. Picking a role through the adapter's OpCallBack
 * stores its id through the engine and then reloads the whole list. The VIP flag is read when the
 * views are built and again on every onResume, so coming back from the VIP screen hands the
 * adapter the current status.
 */
package com.solbevio.btcontrol.watermanger.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.watermanger.DrinkRoleInfo;
import com.solbevio.btcontrol.watermanger.WaterEngin;
import com.solbevio.btcontrol.watermanger.adapter.DrinkRoleAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

public class DrinkRoleActivity extends SimpleActivity implements DrinkRoleAdapter.OpCallBack {
    private View mBackIcon;
    private RecyclerView mRoleListView;

    private List<DrinkRoleInfo> mRoleInfos;
    private DrinkRoleAdapter mAdapter;
    private WaterEngin mWaterDrinkDataEngine;

    /**
     * Cached VIP flag, set in initViews and again in checkVipAndRefresh on each resume.
     */
    private boolean mVipValid = false;

    public static void toDrinkRoleActivity(Activity activity) {
        activity.startActivity(new Intent(activity, DrinkRoleActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkVipAndRefresh();
    }

    /**
     * Runs from onResume, which comes after onCreate, so mAdapter already exists here.
     */
    private void checkVipAndRefresh(){
        mVipValid = VipManager.getInstance(this).isVipValid();
        mAdapter.setUserIsVip(mVipValid);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drink_role_activity);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mWaterDrinkDataEngine = new WaterEngin();
        // initViews must come before loadData: updateViews calls setList on mAdapter, which only
        // initViews creates, so the reverse order would hit a null adapter.
        initViews();
        loadData();
    }

    private void loadData() {
        // Each call builds a new list from the engine, so a role selection stored by onSet shows
        // up on reload.
        mRoleInfos = mWaterDrinkDataEngine.getDrinkRoleList(this);
        updateViews();
    }

    private void updateViews() {
        mAdapter.setList(mRoleInfos);
    }

    private void initViews() {
        mBackIcon = findViewById(R.id.backImg);
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRoleListView = findViewById(R.id.role_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRoleListView.setLayoutManager(gridLayoutManager);
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        mVipValid = VipManager.getInstance(this).isVipValid();
        // mRoleInfos is still null at this point because loadData has not run yet; the real list
        // arrives through setList.
        mAdapter = new DrinkRoleAdapter(mRoleInfos, mVipValid, roleInfo, this);
        mRoleListView.setAdapter(mAdapter);
        VipManager.getInstance(this).refreshVipInfo(0);
    }

    @Override
    public void onSet(DrinkRoleInfo drinkRoleInfo) {
        if (drinkRoleInfo == null) {
            return;
        }
        mWaterDrinkDataEngine.setDrinkRoleId(this, drinkRoleInfo.getId());
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onVipClick(DrinkRoleInfo drinkRoleInfo) {
        VipManager.getInstance(this).toVipActivity(this);
    }
}
