/*
 * Shows the body weight from the host's weight entity, converted and formatted through
 * WeightFormatter. The entity's scaleweight and scaleproperty are passed into every formatWeight
 * call. The tip is taken from the BMI tips at the entity's BMI level, and it is shown without any
 * empty check, so a zero weight still gets a tip. The progress bar compares raw weight against
 * role-dependent thresholds and labels three of them in the same format.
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
 * 体重
 */

public class DetailWeightFragment extends DetailFragment {
    private WeightEntity entity;
    private RoleInfo role;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReportDetailActivity activity = (ReportDetailActivity) getActivity();
        entity = activity.getWeightEntity();
        role = activity.getRoleInfo();
        if (entity != null) {
            // Weight has no level of its own here; the BMI level picks the tip. It is 1-based, so
            // level 1 reads BMI tips[0].
            int tipType = WeighDataParser.getBmiLevel(entity);
            DetailDataItemInfo dataItemInfo = new DetailDataItemInfo();
            dataItemInfo.setImageId(R.mipmap.detail_weight);
            dataItemInfo.setBgId(R.mipmap.detail_weigh_bg);
            // The converted number is only used by showInfo's zero test. The string set next is
            // what it prints.
            dataItemInfo.setValue(WeightFormatter.toDisplayValue(activity, entity.getWeight()));
            // scaleweight fills formatWeight's unit argument and scaleproperty fills its
            // decimal-count argument.
            dataItemInfo.setDisplayValue(WeightFormatter.formatWeight(activity, entity.getWeight(),
                    entity.getScaleweight(), entity.getScaleproperty()));
            dataItemInfo.setUnit(String.format(getString(R.string.detailWeightUnit),
                    WeightFormatter.getUnit(activity)));
            showInfo(dataItemInfo);
            showTip(getContext().getString(WeighDataParser.StandardSet.BMI.getTips()[tipType - 1]));
            WeightParamProgressView progressView = getProgressView();
            progressView.setProgressBackgound(R.mipmap.progress4);
            progressView.setValueText(WeightFormatter.formatWeight(activity, entity.getWeight(),
                    entity.getScaleweight(), entity.getScaleproperty()));
            float[] results = WeighDataParser.getWeightStandards(role);
            // Raw weight against raw thresholds, so the marker position does not depend on the
            // display unit.
            progressView.setProgress(entity.getWeight(), results);
            // Each label uses an empty unit but the same scaleproperty as the value, so the
            // thresholds match its precision. Indices 1 to 3 are read, so at least four entries
            // are needed.
            progressView.setPercent(WeightFormatter.formatWeight(activity, results[1], "", entity.getScaleproperty()),
                    WeightFormatter.formatWeight(activity, results[2], "", entity.getScaleproperty()),
                    WeightFormatter.formatWeight(activity, results[3], "", entity.getScaleproperty()));
        }
    }
}
