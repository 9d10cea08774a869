/*
 * Shows the viscera reading of the host's weight entity. Both the level and the thresholds come
 * from the entity or fixed values, never from a role. The header is filled without a background
 * id, then a progress bar with the progress3_1 background and two labels is bound. Last, either
 * the empty state or a VISCERA tip is shown.
 */
package com.solbevio.btcontrol.bluettooth.report.item;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.ReportDetailActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.model.DetailDataItemInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.WeightParamProgressView;

/**
 * 内脏
 */

public class DetailVisceraFragment extends DetailFragment {
    /**
     * Read by bindVisceraView after onActivityCreated assigns it.
     */
    private WeightEntity entity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReportDetailActivity activity = (ReportDetailActivity) getActivity();
        entity = activity.getWeightEntity();
        if (entity != null) {
            DetailDataItemInfo dataItemInfo = new DetailDataItemInfo();
            dataItemInfo.setImageId(R.mipmap.detail_viscera);
            dataItemInfo.setValue(entity.getViscera());
            dataItemInfo.setUnit(getString(R.string.detailVisceraUnit));
            showInfo(dataItemInfo);
            bindVisceraView();
            // The bar is already drawn, so a zero reading shows the bar without its marker and
            // with the empty text.
            if (entity.getViscera() <= 0){
                showEmpty();
            }else {
                // Depends only on the entity. It is 1-based into the VISCERA tips.
                int tipType = WeighDataParser.getVisceraLevel(entity);
                showTip(getContext().getString(WeighDataParser.StandardSet.VISCERA.getTips()[tipType - 1]));
            }
        }
    }

    private void bindVisceraView() {
        WeightParamProgressView progressView = getProgressView();
        progressView.setProgressBackgound(R.mipmap.progress3_1);
        progressView.setValueText(entity.getViscera() + "");
        // Role-independent thresholds. Indices 1 and 2 become labels, so at least three entries
        // are needed.
        float[] results = WeighDataParser.getVisceraStandards();
        progressView.setProgress(entity.getViscera(), results);
        progressView.setPercent(results[1] + "", results[2] + "");
        progressView.setStandardName(WeighDataParser.StandardSet.VISCERA.getStandards());
    }

}
