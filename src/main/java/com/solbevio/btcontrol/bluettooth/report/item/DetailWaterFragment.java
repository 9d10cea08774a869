/*
 * Shows the water reading of the host's weight entity on the shared detail layout. The header is
 * filled, the progress bar is bound to role-dependent thresholds with a three-band background, and
 * then a WATER tip or the empty state is shown. The level is looked up only when the reading is
 * positive.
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
 * 水分
 */

public class DetailWaterFragment extends DetailFragment {
    /**
     * Assigned in onActivityCreated and read by bindWaterView, so the order of those calls
     * matters.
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
            dataItemInfo.setImageId(R.mipmap.detail_water);
            dataItemInfo.setBgId(R.mipmap.detail_water_bg);
            dataItemInfo.setValue(entity.getWater());
            dataItemInfo.setUnit(getString(R.string.detailWaterUnit));
            showInfo(dataItemInfo);
            bindWaterView();
            // A zero or negative reading keeps the bound bar but hides its marker and shows the
            // empty text.
            if (entity.getWater() <= 0){
                showEmpty();
            }else {
                // A 1-based level, so tipType 1 reads WATER tips[0].
                int tipType = WeighDataParser.getWaterLevel(role, entity);
                showTip(getContext().getString(WeighDataParser.StandardSet.WATER.getTips()[tipType - 1]));
            }
        }
    }

    private void bindWaterView() {
        WeightParamProgressView progressView = getProgressView();
        progressView.setProgressBackgound(R.mipmap.progress3);
        progressView.setValueText(entity.getWater() + "");
        // Thresholds vary by role. Only indices 1 and 2 are labelled, so the array needs at least
        // three entries.
        float[] results = WeighDataParser.getWaterStandards(role);
        progressView.setProgress(entity.getWater(), results);
        // Float concatenation prints, for example, 55f as "55.0".
        progressView.setPercent(results[1] + "", results[2] + "");
        progressView.setStandardName(WeighDataParser.StandardSet.WATER.getStandards());
    }

}
