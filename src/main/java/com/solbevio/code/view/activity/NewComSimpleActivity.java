package com.solbevio.code.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.code.code.business.SharedViewModel;
import com.solbevio.code.code.manager.net.NewNetworkStateManager;

/**
 * AppCompat counterpart of SimpleActivity: holds the screen's SharedViewModel, whose
 * netChangeStatus the NewNetworkStateManager registered here keeps current while resumed.
 */
public class NewComSimpleActivity extends AppCompatActivity {

    protected SharedViewModel mSharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        getLifecycle().addObserver(new NewNetworkStateManager(this));
    }

    public SharedViewModel getmSharedViewModel() {
        return mSharedViewModel;
    }
}
