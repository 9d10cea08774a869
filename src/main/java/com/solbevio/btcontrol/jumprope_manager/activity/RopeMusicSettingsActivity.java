/*
 * Hosts the jump-rope music settings screen: a back button and a vertical list of setting rows.
 * onCreate sets the content view, prepares the status bar stub and obtains the view model. It then
 * builds the list with an adapter that shares that view model. Callers open the screen through
 * toActivity.
 */
package com.solbevio.btcontrol.jumprope_manager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.RopeMusicSettingsActivityBinding;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

public class RopeMusicSettingsActivity extends SimpleActivity {

    private RopeMusicSettingsActivityBinding mBinding;

    private RopeMusicSettingViewModel mViewModel;

    public static void toActivity(Activity activity){

        // A null caller is ignored rather than starting the screen.
        if (activity == null)return;

        Intent intent = new Intent(activity, RopeMusicSettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = RopeMusicSettingsActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());


        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // Scoped to this activity's ViewModelStore, so the same instance survives configuration
        // changes. The Android factory supplies the Application constructor argument.
        mViewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(RopeMusicSettingViewModel.class);

        // Must run after mViewModel is set, because initViews hands it to the adapter.
        initViews();
        observeModels();
    }

    private void observeModels(){

    }

    private void initViews(){

        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.settingItemList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        // The adapter gets this activity as context, which satisfies the Activity casts its
        // holders make when opening dialogs.
        mBinding.settingItemList.setAdapter(new RopeMusicSettingAdapter(this, mViewModel));
    }
}
