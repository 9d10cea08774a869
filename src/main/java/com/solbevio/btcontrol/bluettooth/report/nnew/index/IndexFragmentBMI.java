/*
 * Fills the BMI index screen from the current weight record. It follows the same inflate, bind and
 * initValue path as the axunge screen, but the level comes from WeighDataParser.getBmiLevel
 * instead of being counted here. That level picks the color, the tip and the marker images for the
 * report bar, and the binding is released in onDestroyView.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CustomReportView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * BMI
 */
public class IndexFragmentBMI extends BaseIndexFragment {
    static final String TAG = "IndexFragmentBMI";

    @BindView(R.id.mTopIcon)
    ImageView mTopIcon;
    @BindView(R.id.mExplanation)
    TextView mExplanation;
    @BindView(R.id.mLevelText)
    TextView mLevelText;
    @BindView(R.id.reportView)
    CustomReportView reportView;
    @BindView(R.id.mLevelTip)
    TextView mLevelTip;
    @BindView(R.id.mBgPicture)
    ImageView mBgPicture;
    @BindView(R.id.mBgText)
    TextView mBgText;
    @BindView(R.id.mBgLayout)
    FrameLayout mBgLayout;
    @BindView(R.id.mDetail)
    TextView mDetail;

    Unbinder unbinder;
    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_index_normal, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Read here, but the BMI texts below never use it.
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return v;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_bmi);
        mExplanation.setText(R.string.ReportIndexExplanation_bmi);

        mBgPicture.setImageResource(R.mipmap.index_bg_weight_bmi);
        mBgText.setText(R.string.ReportIndexExplanation_bmi_title);
        mDetail.setText(R.string.ReportIndexExplanation_bmi_detail);

        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        // Falls back to the host as a ReportIndexActivity only when no record was set. The record
        // must be non-null after this step, or getBmi throws.
        if (mWeightEntity == null) {
            mWeightEntity = ((ReportIndexActivity) getActivity()).getWeightEntity();
        }
        float bmi = mWeightEntity.getBmi();

        float[] standard = WeighDataParser.getBMIStandardRange(mWeightEntity);
        // Keeps only the inner bounds and drops the two end entries. The range needs at least two
        // entries, or this array size is negative.
        float[] topStandard = new float[standard.length - 2];
        for (int i = 0; i < topStandard.length; i++) {
            topStandard[i] = standard[i + 1];
        }

        // level is 1-based, convert to an array index
        int bmiLevel = WeighDataParser.getBmiLevel(mWeightEntity);
        // getBmiLevel must return a value from 1 up to the length of the BMI color and tips
        // arrays, or the lookups below throw.
        bmiLevel -= 1;

        int color = WeighDataParser.StandardSet.BMI.getColor()[bmiLevel];

        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(strokeWidth, getResources().getColor(color));
        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(gd);
        // Shows the raw float without the one-decimal format.
        mLevelText.setText("BMI:" + bmi);

        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.BMI.getColor().length; i++) {
            colors.add(WeighDataParser.StandardSet.BMI.getColor()[i]);
        }

        String[] topStr = new String[topStandard.length];

        NumberFormat df = NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(1);
        // The inner bounds become the labels above the bar, each with at most one decimal.
        for (int i=0;i<topStr.length;i++){
            topStr[i] = "" + df.format(topStandard[i]);
        }

        int[] bottom = WeighDataParser.StandardSet.BMI.getStandards();
        // The end labels are the plain float strings of the first and last range entries, not
        // passed through the one-decimal format.
        String[] bottomStr = {standard[0] + "", standard[standard.length - 1] + ""};
        reportView.setColors(colors);
        // Passes "BMI" as the bar title, places the value against the inner bounds, and takes both
        // images from the inherited maps keyed by the level color.
        reportView.setContent("BMI", bottomStr, topStr, bottom, topStandard, bmi, mColorBiaoQingMap.get(color), mColorTriangleMap.get(color));

        mLevelTip.setBackgroundColor(getResources().getColor(color));
        mLevelTip.setText(getString(WeighDataParser.StandardSet.BMI.getTips()[bmiLevel]));
        setViewWidthAsScreen(mBgPicture, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field so the fragment holds no views after its view is gone.
        unbinder.unbind();
    }
}
