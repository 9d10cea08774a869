/*
 * Shows the muscle reading of the host's weight entity on the shared detail layout. The header is
 * filled first, then the progress bar is bound to role-dependent thresholds with a three-band
 * background. Last, either the empty state or a MUSCLE tip chosen by level is shown. The level is
 * computed only for positive readings.
 */
package com.solbevio.btcontrol.bluettooth.report.item;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.ReportDetailActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.model.DetailDataItemInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.WeightParamProgressView;

/**
 * 肌肉
 */

public class DetailMuscleFragment extends DetailFragment {
    /**
     * Read by bindMuscleView, so both must be set before that call.
     */
    private WeightEntity entity;
    private RoleInfo role;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReportDetailActivity activity = (ReportDetailActivity) getActivity();
        entity = activity.getWeightEntity();
        role = activity.getRoleInfo();
        if (entity != null) {
            DetailDataItemInfo dataItemInfo = new DetailDataItemInfo();
            dataItemInfo.setImageId(R.mipmap.detail_muscle);
            dataItemInfo.setBgId(R.mipmap.detail_muscle_bg);
            dataItemInfo.setValue(entity.getMuscle());
            dataItemInfo.setUnit(getString(R.string.detailMuscleUnit));
            showInfo(dataItemInfo);
            bindMuscleView();
            // Runs after the bar is bound. An empty reading keeps the bar but hides its marker and
            // replaces the tip.
            if (entity.getMuscle() <= 0){
                showEmpty();
            }else {
                // A 1-based level; tipType 1 reads MUSCLE tips[0].
                int tipType = WeighDataParser.getMuscleLevel(role, entity);
                showTip(getContext().getString(WeighDataParser.StandardSet.MUSCLE.getTips()[tipType - 1]));
            }
        }
    }

    private void bindMuscleView() {
        WeightParamProgressView progressView = getProgressView();
        progressView.setProgressBackgound(R.mipmap.progress3);
        progressView.setValueText(entity.getMuscle() + "");
        // Thresholds depend on the role, and only indices 1 and 2 are labelled, so the array needs
        // at least three entries.
        float[] results = WeighDataParser.getMuscleStandards(role);
        progressView.setProgress(entity.getMuscle(), results);
        // Float concatenation prints whole numbers with one decimal, so 40f shows "40.0".
        progressView.setPercent(results[1] + "", results[2] + "");
        progressView.setStandardName(WeighDataParser.StandardSet.MUSCLE.getStandards());
    }

}
