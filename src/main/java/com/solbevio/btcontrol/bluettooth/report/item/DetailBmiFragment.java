/*
 * Shows the BMI of the weight entity held by ReportDetailActivity. Unlike most detail pages, both
 * the level and the thresholds come from the entity alone, with no role. The header, the progress
 * bar and then the tip or empty state are all bound inline in onActivityCreated, in that order.
 */
package com.solbevio.btcontrol.bluettooth.report.item;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.ReportDetailActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.model.DetailDataItemInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.WeightParamProgressView;

/**
 * 身体质量指数
 */

public class DetailBmiFragment extends DetailFragment {
    private WeightEntity entity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReportDetailActivity activity = (ReportDetailActivity) getActivity();
        entity = activity.getWeightEntity();
        if (entity != null) {
            // A 1-based level that depends only on the entity; level 1 maps to BMI tips[0].
            int tipType = WeighDataParser.getBmiLevel(entity);
            DetailDataItemInfo dataItemInfo = new DetailDataItemInfo();
            dataItemInfo.setImageId(R.mipmap.detail_bmi);
            dataItemInfo.setBgId(R.mipmap.detail_bmi_bg);
            dataItemInfo.setValue(entity.getBmi());
            dataItemInfo.setUnit(getString(R.string.detailBMIUnit));
            showInfo(dataItemInfo);
            WeightParamProgressView progressView = getProgressView();
            progressView.setProgressBackgound(R.mipmap.progress4);
            // Takes no role, so every user gets the same thresholds. Entries 1 to 3 become labels,
            // so the array needs at least four entries.
            float[] results = WeighDataParser.getBmiStandards();
            progressView.setProgress(entity.getBmi(), results);
            progressView.setValueText(entity.getBmi() + "");
            progressView.setPercent(results[1] + "", results[2] + "", results[3] + "");
            // Checked after the bar is drawn. A zero BMI therefore keeps the bar but shows the
            // empty text and hides the marker. No standard names are set on this bar.
            if (entity.getBmi() <= 0) {
                showEmpty();
            } else {
                showTip(getContext().getString(WeighDataParser.StandardSet.BMI.getTips()[tipType - 1]));
            }
        }
    }
}
