/*
 * Shows the visceral fat reading of the weight entity on a colored badge and a scale chart.
 * onCreateView binds the views and calls initValue, which takes the entity from the fragment or
 * else from the hosting ReportIndexActivity, counts how many VISCERA level thresholds the value
 * reaches, and uses that count to pick one color for the badge border, its text and the chart
 * markers. A reading of zero is shown as "- -" with no face marker.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

public class IndexFragmentViscera extends BaseIndexFragment {

    @BindView(R.id.mExplanation)
    TextView mExplanation;
    @BindView(R.id.mLevelText)
    TextView mLevelText;
    @BindView(R.id.mDetail)
    TextView mDetail;
    @BindView(R.id.mTopIcon)
    ImageView mTopIcon;
    @BindView(R.id.rep_custom_report2)
    CustomReportView reportView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_viscera, container, false);
        unbinder = ButterKnife.bind(this, view);
        initValue();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_viscera);
        mExplanation.setText(R.string.ReportIndexExplanation_viscera);
        mDetail.setText(R.string.ReportIndexExplanation_viscera_detail);
        int borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        // Falls back to the activity's entity when none was set on the fragment; the cast requires
        // the host to be a ReportIndexActivity.
        if (mWeightEntity == null) {
            mWeightEntity = ((ReportIndexActivity) getActivity()).getWeightEntity();
        }
        float vi = mWeightEntity.getViscera();

        float[] levels = WeighDataParser.StandardSet.VISCERA.getLevelNums();
        // Count how many level thresholds the value reaches to pick its color
        int errorcount = 0;
        // With thresholds in ascending order the loop stops at the first one above the value; for
        // thresholds 10 and 15, a value of 12 passes 10, stops at 15 and gives index 1, while 15
        // or more gives 2.
        for (int i = 0; i < levels.length; i++) {
            if (vi < levels[i]) {
                break;
            }
            errorcount++;
        }

        int index = errorcount;
        int borderColor = WeighDataParser.StandardSet.VISCERA.getColor()[index];
        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(borderWidth, getResources().getColor(borderColor));
        String unit = getString(R.string.detailVisUnit);
        mLevelText.setTextColor(getResources().getColor(borderColor));
        mLevelText.setBackground(gd);
        // Zero is treated as no reading.
        if (vi == 0) {
            mLevelText.setText(getString(R.string.detailViscera) + ": - -");
        } else {
            mLevelText.setText(getString(R.string.detailViscera) + ":" + vi + unit);
        }

        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.VISCERA.getColor().length; i++) {
            list.add(WeighDataParser.StandardSet.VISCERA.getColor()[i]);
        }
        // Threshold labels are cut to whole numbers by the int cast, so 9.5 would be labelled "9".
        String[] liushei = new String[levels.length];
        for (int i = 0; i < levels.length; i++) {
            liushei[i] = "" + (int) levels[i];
        }

        int[] stande = WeighDataParser.StandardSet.VISCERA.getStandards();
        String str[];
        String lowerBound = "0";
        // The scale end labels are fixed and do not follow the thresholds.
        String upperBound = "30";
        str = new String[]{lowerBound, upperBound};
        reportView.setColors(list);
        // With no reading, -1 is passed in place of the face marker, while the triangle marker is
        // still looked up by the border color.
        if (vi == 0) {
            reportView.setContent("Viscera", str, liushei, stande, levels, vi, -1, mColorTriangleMap.get(borderColor));
        } else {
            reportView.setContent("Viscera", str, liushei, stande, levels, vi, mColorBiaoQingMap.get(borderColor), mColorTriangleMap.get(borderColor));
        }
    }


}
