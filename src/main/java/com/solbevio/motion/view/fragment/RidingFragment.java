/*
 * The riding tab. It relabels the shared layout, shows riding distances from the shared view model
 * and supplies the sport string "Riding", the banner type "cycling" and code 4, which the base
 * uses for the target screen and history. Tapping title1 opens the cycling trend screen.
 */
package com.solbevio.motion.view.fragment;

import com.solbevio.motion.R;
import com.solbevio.motion.view.activity.SportTrendActivity;
import com.solbevio.motion.view.activity.SportTrendViewModel;

public class RidingFragment extends MotionSportBaseFragment {
    private static final String TAG = "RidingFragment";
    public static final String TYPE = "Riding";


    @Override
    protected void onInitViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.label1.setText(R.string.motion_sport_total_today_cycling);
        mBinding.label2.setText(R.string.motion_sport_total_distance);
        mBinding.startBt.setText(R.string.start_riding);
        mBinding.title1.setOnClickListener(v->{
            SportTrendActivity.startActivity(getActivity(),SportTrendViewModel.CYCLING_TYPE);
        });
        // Shows whatever value is already loaded, or zeros if none has arrived; the observer
        // updates it later.
        updateSummaryInfo(mViewModel.getRidingSummary());
    }

    @Override
    protected String getSportType() {
        return TYPE;
    }

    @Override
    protected void onObserveModels() {
        super.onObserveModels();
        // Registered in onCreate with the fragment as owner. Updates arrive only once the fragment
        // is started, which is after onCreateView has set mBinding.
        mViewModel.observeRidingSummary(this, detailEntity -> updateSummaryInfo(detailEntity));
    }

    @Override
    protected String getBannerType() {
        return "cycling";
    }

    private void updateSummaryInfo(LocationTrackingSportMainViewModel.MotionSportSummaryInfo detailEntity) {
        // A null summary shows "0" in both fields instead of the formatted distances.
        mBinding.value1.setText(detailEntity == null ? "0": detailEntity.todayDistance);
        mBinding.value2.setText(detailEntity == null ? "0": detailEntity.totalDistance);
    }

    @Override
    protected int getSportTypeInt() {
        // This code goes to the target-setting screen and is sent as the history screen's "INDEX"
        // extra.
        return 4;
    }
}
