package com.solbevio.code.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.code.code.business.SharedViewModel;
import com.solbevio.code.code.manager.net.NetworkStateManager;
import com.solbevio.code.view.CustomToast;

/**
 * Base of the app's plain screens: holds the screen's SharedViewModel, whose netChangeStatus the
 * NetworkStateManager registered here keeps current while the screen is resumed, and gives the
 * back (onFinish) and toast helpers that subclasses and their layouts call.
 */
public class SimpleActivity extends FragmentActivity {

    protected SharedViewModel mSharedViewModel;
    private final boolean watchNetwork;

    public SimpleActivity() {
        this(true);
    }

    /**
     * @param watchNetwork false for screens that must not follow connectivity (such as the
     *                     licence pages shown before the user has agreed to anything).
     */
    public SimpleActivity(boolean watchNetwork) {
        super();
        this.watchNetwork = watchNetwork;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // The observer registers a connectivity receiver on each resume and drops it on pause.
        if (watchNetwork) {
            getLifecycle().addObserver(new NetworkStateManager(this));
        }
    }

    public SharedViewModel getmSharedViewModel() {
        return mSharedViewModel;
    }

    /**
     * Back action of the screen's back icon (also usable as android:onClick="onFinish"). The view
     * may be null. Subclasses override it to step back inside the screen before closing.
     */
    public void onFinish(View view) {
        finish();
    }

    public void showToast(String msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int msgId) {
        CustomToast.showToast(this, msgId, Toast.LENGTH_SHORT);
    }
}
