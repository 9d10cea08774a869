/*
 * Runs a four-step setup wizard for menstruation tracking. It observes the current step held in an
 * activity-scoped view model and shows one fragment per step inside step_container. Each step's
 * fragment is created once and tagged with the step name, and after that it is only hidden or
 * shown, so it keeps its state when the user moves back and forth. The bottom button first asks
 * the visible fragment to write its values into the view model's set info. It then moves to the
 * next step, or on the last step saves everything and closes. Back presses move one step back
 * until the first step, and then close the screen.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationGuideActivityBinding;
import com.solbevio.btcontrol.menstruation.fragment.MenstruationGuideAction;
import com.solbevio.btcontrol.menstruation.fragment.MenstruationGuideCycleSetFragment;
import com.solbevio.btcontrol.menstruation.fragment.MenstruationGuideDateSetFragment;
import com.solbevio.btcontrol.menstruation.fragment.MenstruationGuideDurationSetFragment;
import com.solbevio.btcontrol.menstruation.fragment.MenstruationGuideRemindSetFragment;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

public class MenstruationGuideActivity extends SimpleActivity {
    private static final String TAG = "MenstruationGuideActivity";
    private MenstruationGuideActivityBinding mBinding;
    private MenstruationGuideViewModel mViewModel;
    /**
     * The last shown fragment that implements MenstruationGuideAction, which the bottom button
     * asks to confirm. If a newly shown fragment does not implement it, the field keeps its old
     * value.
     */
    private MenstruationGuideAction mCurFragment;

    public static void toActivity(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, MenstruationGuideActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MenstruationGuideActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The provider is scoped to this activity, so the step and the entered values survive
        // configuration changes. The initial MenstruationDateSet step reaches updateStage once the
        // activity is started.
        mViewModel = new ViewModelProvider(this).get(MenstruationGuideViewModel.class);
        initViews();
        observeModels();
    }

    private void observeModels() {
        mViewModel.observeStep(this, this::updateStage);
    }

    private void updateStage(MenstruationGuideViewModel.GuideStep step) {
        if (step == null) return;
        showStepFragment(step);
    }

    private void showStepFragment(MenstruationGuideViewModel.GuideStep step) {
        if (step == null) return;
        try {
            String tag = step.name();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> addedFragments = getSupportFragmentManager().getFragments();
            Fragment fragmentToSet = null;
            if (addedFragments != null) {
                for (Fragment fragment : addedFragments) {
                    // Every added fragment is hidden in the same transaction, including the one
                    // about to be shown. The later show call in that transaction wins, so only the
                    // current step is visible after commit.
                    transaction.hide(fragment);
                    // Fragments are matched by tag equal to the step's enum name, for example
                    // "CycleSet", which is the same tag used when adding.
                    if (TextUtils.equals(tag, fragment.getTag())) {
                        fragmentToSet = fragment;
                    }
                }
            }
            LogUtil.i(TAG, "fragmentToSet : " + fragmentToSet);
            // If no fragment with this tag exists, a new one is built. genFragment returns null
            // only for a step without a case, and then nothing is committed and the button and
            // background stay unchanged.
            if (fragmentToSet == null) {
                fragmentToSet = genFragment(step);
            }
            if (fragmentToSet != null) {
                if (!fragmentToSet.isAdded()) {
                    transaction.add(R.id.step_container, fragmentToSet, tag);
                }
                transaction.show(fragmentToSet);
                if (fragmentToSet instanceof MenstruationGuideAction) {
                    mCurFragment = (MenstruationGuideAction) fragmentToSet;
                }
                // commitAllowingStateLoss commits even after the activity state has been saved.
                // The cost is that this step change can be lost if the activity is recreated.
                transaction.commitAllowingStateLoss();
                updateBottomAction(step);
                updateBgColor(step);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    /**
     * Only RemindSet gets the light grey background; the three earlier steps use white.
     */
    private void updateBgColor(MenstruationGuideViewModel.GuideStep step) {
        if (step == null) return;
        switch (step) {
            case CycleSet:
            case DurationSet:
            case MenstruationDateSet:
                mBinding.getRoot().setBackgroundColor(Color.WHITE);
                break;
            case RemindSet:
                mBinding.getRoot().setBackgroundColor(0xfff8f8f9);
                break;
        }
    }

    /**
     * MenstruationDateSet and DurationSet show R.string.down, while CycleSet and RemindSet show
     * R.string.sure, even though only RemindSet is the final stage.
     */
    private void updateBottomAction(MenstruationGuideViewModel.GuideStep step) {
        if (step == null) return;
        switch (step) {
            case MenstruationDateSet:
            case DurationSet:
                mBinding.bottomBt.setText(R.string.down);
                break;

            case CycleSet:
            case RemindSet:
                mBinding.bottomBt.setText(R.string.sure);
                break;

        }
    }

    private Fragment genFragment(MenstruationGuideViewModel.GuideStep step) {
        if (step == null) return null;
        switch (step) {
            case MenstruationDateSet:
                return new MenstruationGuideDateSetFragment();

            case CycleSet:
                return new MenstruationGuideCycleSetFragment();

            case DurationSet:
                return new MenstruationGuideDurationSetFragment();

            case RemindSet:
                return new MenstruationGuideRemindSetFragment();
        }
        return null;
    }


    private void initViews() {
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.bottomBt.setOnClickListener(v -> onBottomAction(true));
    }

    /**
     * 底部的按钮
     *
     * @param callConfirm 是否先让当前页面把设置写入 SetInfo
     */
    private void onBottomAction(boolean callConfirm) {
        // When callConfirm is false, the fragment's confirmSet is skipped and only the step
        // changes. toNext uses this path.
        if (mCurFragment != null && callConfirm) {
            mCurFragment.confirmSet(mViewModel.getSetInfo());
        }
        // isFinalStage reads the current LiveData value. Because steps change through postValue, a
        // tap that comes before a posted step is delivered still sees the old step.
        if (mViewModel.isFinalStage()) {
            // saveSettings only queues the work on another thread, so finish runs without waiting
            // for the data to be written.
            mViewModel.saveSettings();
            finish();
        } else {
            mViewModel.toNextStep();
        }
    }


    @Override
    public void onBackPressed() {
        // toPreStep returns false only on the first step or when no step is set. Only then does
        // the default back handling close the activity.
        if (!mViewModel.toPreStep()) {
            super.onBackPressed();
        }
    }

    public void clearMenstruationDate() {
        // Clears only the menstruation date in the shared set info; the current step does not
        // change.
        mViewModel.clearMenstruationDate();
    }

    public void toNext() {
        // Behaves like the bottom button without calling confirmSet. On RemindSet this still saves
        // the settings and finishes.
        onBottomAction(false);
    }
}
