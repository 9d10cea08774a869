/*
 * Shows the body circumference settings screen: a back button that closes it and a vertical list
 * filled by BodyCircumferenceSettingAdapter. onCreate inflates the view binding, sets it as
 * content, fits the status bar stub, obtains the BodyCircumferenceSettingViewModel and then wires
 * the views.
 */
package com.solbevio.btcontrol.bodyCircumference.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.BodyCircumferenceSettingsActivityBinding;
import com.solbevio.btcontrol.bodyCircumference.adapter.BodyCircumferenceSettingAdapter;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceSettingViewModel;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

public class BodyCircumferenceSettingsActivity extends SimpleActivity {

    private BodyCircumferenceSettingViewModel mViewModel;

    /**
     * Starts this screen from the given activity; a null caller is ignored, so no intent is built.
     */
    public static void toActivity(Activity from){
        if(from == null) return;
        Intent intent = new Intent(from, BodyCircumferenceSettingsActivity.class);

        from.startActivity(intent);
    }

    private BodyCircumferenceSettingsActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root only joins the window when
        // setContentView is called on the next line.
        mBinding = BodyCircumferenceSettingsActivityBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(mBinding.getRoot());
        // Runs after setContentView so that the view with this stub id is already part of the
        // activity's content.
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // Scoped to this activity's ViewModelStore, so the same view model instance is kept across
        // configuration changes; the Android factory lets it be built with the Application.
        mViewModel = new ViewModelProvider(getViewModelStore(),ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BodyCircumferenceSettingViewModel.class);
        initViews();

        observeModels();
    }

    private void initViews(){
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.settingItemList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter receives this activity as its context.
        mBinding.settingItemList.setAdapter(new BodyCircumferenceSettingAdapter(this));
    }

    private void observeModels(){

    }
}
