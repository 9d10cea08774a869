/*
 * Shows the bone reading of the host's weight entity, converted to the weight unit chosen in the
 * app through WeightFormatter. The header gets both a converted number and a formatted string. The
 * progress bar uses a three-band background and two labels. The level is computed only when the
 * raw value is positive.
 */
package com.solbevio.btcontrol.bluettooth.report.item;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.ReportDetailActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.util.WeightFormatter;
import com.solbevio.code.model.DetailDataItemInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.WeightParamProgressView;

/**
 * 骨量
 */

public class DetailBoneFragment extends DetailFragment {
    /**
     * Read by bindBoneView, so these fields must be set before it is called.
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
            dataItemInfo.setImageId(R.mipmap.detail_bone);
            dataItemInfo.setBgId(R.mipmap.detail_bone_bg);
            // The converted number is what showInfo tests for zero. The display string set next is
            // what it actually prints when the value is non-zero.
            dataItemInfo.setValue(WeightFormatter.toDisplayValue(activity, entity.getBone()));
            dataItemInfo.setDisplayValue(WeightFormatter.formatWeight(activity, entity.getBone(), "", (byte) 5));
            // detailBoneUnit is a format string whose placeholder receives the unit name from
            // WeightFormatter.
            dataItemInfo.setUnit(String.format(getString(R.string.detailBoneUnit),
                    WeightFormatter.getUnit(activity)));
            showInfo(dataItemInfo);
            bindBoneView();
            if (entity.getBone() <= 0){
                showEmpty();
            }else {
                // Computed only in this branch, so a zero or negative reading never needs a level.
                // It is 1-based into the BONE tips.
                int tipType = WeighDataParser.getBoneLevel(role, entity);
                showTip(getContext().getString(WeighDataParser.StandardSet.BONE.getTips()[tipType - 1]));
            }
        }
    }

    private void bindBoneView() {
        WeightParamProgressView progressView = getProgressView();
        progressView.setProgressBackgound(R.mipmap.progress3);
        // formatValue goes through WeightFormatter with the same arguments as the header, so the
        // bar text matches the header's unit and format.
        progressView.setValueText(formatValue(entity.getBone(), "", (byte) 5));
        float[] results = WeighDataParser.getBoneStandards(role);
        // The raw value and the raw thresholds are passed together, so the marker's position does
        // not depend on the display unit.
        progressView.setProgress(entity.getBone(), results);
        // Only results[1] and results[2] are labelled, so the array needs at least three entries.
        progressView.setPercent(formatValue(results[1], "", (byte) 5), formatValue(results[2], "", (byte) 5));
        progressView.setStandardName(WeighDataParser.StandardSet.BONE.getStandards());
    }

}
