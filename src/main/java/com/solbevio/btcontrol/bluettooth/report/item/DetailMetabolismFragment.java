/*
 * Shows the metabolism reading of the host's weight entity. The header is filled first, then a
 * progress bar with the progress2 background and a single threshold label. The tip comes from the
 * METABOLISM set, chosen by a role-dependent level that is computed only when the reading is
 * positive. The label is formatted with a fixed '.' separator, so it looks the same in every
 * locale.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * 基础代谢
 */

public class DetailMetabolismFragment extends DetailFragment {
    /**
     * Set in onActivityCreated before bindMetabolismView reads them.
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
            dataItemInfo.setImageId(R.mipmap.detail_metabolism);
            dataItemInfo.setBgId(R.mipmap.detail_metabolism_bg);
            dataItemInfo.setValue(entity.getMetabolism());
            dataItemInfo.setUnit(getString(R.string.detailMetabolismUnit));
            showInfo(dataItemInfo);
            bindMetabolismView();
            // The bar is already bound at this point. A zero or negative reading only swaps the
            // tip for the empty text and hides the marker.
            if (entity.getMetabolism() <= 0){
                showEmpty();
            }else {
                // 1-based, so level 1 reads tips[0].
                int tipType = WeighDataParser.getMetabolismLevel(role, entity);
                showTip(getContext().getString(WeighDataParser.StandardSet.METABOLISM.getTips()[tipType - 1]));
            }
        }
    }

    private void bindMetabolismView() {
        WeightParamProgressView progressView = getProgressView();
        progressView.setProgressBackgound(R.mipmap.progress2);
        progressView.setValueText(entity.getMetabolism() + "");
        progressView.setStandardName(WeighDataParser.StandardSet.METABOLISM.getStandards());
        float[] results = WeighDataParser.getMetabolismStandards(role);
        progressView.setProgress(entity.getMetabolism(), results);
        // The default symbols follow the device locale, which may use ',' as the decimal
        // separator. Forcing '.' keeps the label as "1350.0" rather than "1350,0".
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        // The pattern "##0.0" always gives one fraction digit and at least one integer digit, so
        // 1350f gives "1350.0" and 0f gives "0.0".
        DecimalFormat df = new DecimalFormat("##0.0", symbols);
        // Only results[1] is shown, so the array needs at least two entries.
        progressView.setPercent(df.format(results[1]));
    }

}
