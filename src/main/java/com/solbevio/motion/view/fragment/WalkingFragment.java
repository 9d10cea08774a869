package com.solbevio.motion.view.fragment;

import com.solbevio.motion.R;
import com.solbevio.motion.view.activity.SportTrendActivity;

public class WalkingFragment extends MotionSportBaseFragment {
    private static final String TAG = "WalkingFragment";
    public static final String TYPE = "Walking";

    @Override
    protected void onInitViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.label1.setText(R.string.motion_sport_total_today_walking);
        mBinding.label2.setText(R.string.motion_sport_total_distance);
        mBinding.startBt.setText(R.string.start_walking);

        mBinding.title1.setOnClickListener(v -> {
            SportTrendActivity.startActivity(getActivity(), 1);
        });
        updateSummaryInfo(mViewModel.getWalkingSummary());
    }

    @Override
    protected String getSportType() {
        return TYPE;
    }

    @Override
    protected void onObserveModels() {
        super.onObserveModels();
        mViewModel.observeWalkingSummary(this, motionSportSummaryInfo -> {
            updateSummaryInfo(motionSportSummaryInfo);
        });
    }

    @Override
    protected String getBannerType() {
        return "walking";
    }

    private void updateSummaryInfo(LocationTrackingSportMainViewModel.MotionSportSummaryInfo info) {
        mBinding.value1.setText(info != null ? info.todayDistance : "0");
        mBinding.value2.setText(info != null ? info.totalDistance : "0");
    }

    @Override
    protected int getSportTypeInt() {
        return 2;
    }
}
