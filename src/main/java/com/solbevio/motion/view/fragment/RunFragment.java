package com.solbevio.motion.view.fragment;

import com.solbevio.motion.R;
import com.solbevio.motion.view.activity.SportTrendActivity;
import com.solbevio.motion.view.activity.SportTrendViewModel;

public class RunFragment extends MotionSportBaseFragment {
    private static final String TAG = "RunFragment";
    public static final String TYPE = "Run";

    @Override
    protected void onInitViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.label1.setText(R.string.motion_sport_total_today_running);
        mBinding.label2.setText(R.string.motion_sport_total_distance);
        mBinding.startBt.setText(R.string.start_run);

        mBinding.title1.setOnClickListener(v -> {
            SportTrendActivity.startActivity(getActivity(), SportTrendViewModel.RUN_TYPE);
        });
        updateSummaryInfo(mViewModel.getRunningSummary());
    }

    @Override
    protected String getSportType() {
        return TYPE;
    }

    @Override
    protected void onObserveModels() {
        super.onObserveModels();
        mViewModel.observeRunningSummary(this, motionSportSummaryInfo -> {
            updateSummaryInfo(motionSportSummaryInfo);
        });
    }

    @Override
    protected String getBannerType() {
        return "running";
    }

    private void updateSummaryInfo(LocationTrackingSportMainViewModel.MotionSportSummaryInfo info) {
        mBinding.value1.setText(info != null ? info.todayDistance : "0");
        mBinding.value2.setText(info != null ? info.totalDistance : "0");
    }

    @Override
    protected int getSportTypeInt() {
        return 3;
    }
}
