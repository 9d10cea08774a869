/*
 * Hosts TempHorFragment full screen and hands it a list of chart Unit items. The static starter
 * puts the list in the intent under "DATAS". onCreate binds the views with ButterKnife, copies the
 * list into the fragment's arguments under the same key and adds the fragment to content_fl.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.fragment.TempHorFragment;
import com.github.mikephil.charting.data.Unit;

import java.util.ArrayList;
import java.util.List;

public class TempHorizontalActivity extends FragmentActivity {

    @BindView(R.id.content_fl)
    FrameLayout contentFl;

    public static void startTempHorizontalActivity(Activity activity, List<Unit> datas) {
        Intent intent = new Intent(activity, TempHorizontalActivity.class);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("DATAS", (ArrayList<? extends Parcelable>) datas);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_hor_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        TempHorFragment weightHorFagment = new TempHorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("DATAS", getIntent().getParcelableArrayListExtra("DATAS"));
        weightHorFagment.setArguments(bundle);
        // The fragment was created just above, so isAdded() is false and the add branch is the one
        // that runs.
        if (weightHorFagment.isAdded()) {
            transaction.show(weightHorFagment);
        } else {
            transaction.add(R.id.content_fl, weightHorFagment);
            transaction.show(weightHorFagment);
        }
        // commitAllowingStateLoss lets the transaction commit even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }
}
