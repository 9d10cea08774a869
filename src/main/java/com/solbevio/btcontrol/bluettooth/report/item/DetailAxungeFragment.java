/*
 * Shows the axunge reading of the weight entity held by ReportDetailActivity on the shared layout
 * from DetailFragment. In onActivityCreated it reads the entity and role from the host, fills a
 * DetailDataItemInfo for the header, then binds the progress bar to thresholds that depend on the
 * role. Last, it shows either the empty state or a tip chosen by level from the FAT tips. The host
 * must be a ReportDetailActivity, and the base view must already exist.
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
 * 脂肪率
 */

public class DetailAxungeFragment extends DetailFragment {
    /**
     * Set only in onActivityCreated and read again by bindFatView, so that method must not run
     * before it.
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
            // The level is computed even when the value is zero. It is 1-based: level 1 selects
            // tips[0], hence the "tipType - 1" below.
            int tipType = WeighDataParser.getAxungeLevel(role, entity);
            DetailDataItemInfo dataItemInfo = new DetailDataItemInfo();
            dataItemInfo.setImageId(R.mipmap.detail_axunge);
            dataItemInfo.setBgId(R.mipmap.detail_axunge_bg);
            dataItemInfo.setValue(entity.getAxunge());
            dataItemInfo.setUnit(getString(R.string.detailAxungeUnit));
            showInfo(dataItemInfo);
            bindFatView();
            // The progress bar is bound before this check, so an empty reading still draws the
            // bar. showEmpty then replaces the tip and hides the marker.
            if (entity.getAxunge()<=0){
                showEmpty();
            }else {
                showTip(getContext().getString(WeighDataParser.StandardSet.FAT.getTips()[tipType - 1]));
            }
        }
    }

    private void bindFatView() {
        WeightParamProgressView progressView = getProgressView();
        progressView.setProgressBackgound(R.mipmap.progress4);
        progressView.setValueText(entity.getAxunge() + "");
        progressView.setStandardName(WeighDataParser.StandardSet.FAT.getStandards());
        // Needs at least four entries, because indices 1 to 3 become the three boundary labels.
        float[] results = WeighDataParser.getAxungeStandards(role);
        progressView.setProgress(entity.getAxunge(), results);
        // Each threshold is turned into text by float concatenation, so 18f prints as "18.0".
        progressView.setPercent(results[1] + "", results[2] + "", results[3] + "");
    }

}
