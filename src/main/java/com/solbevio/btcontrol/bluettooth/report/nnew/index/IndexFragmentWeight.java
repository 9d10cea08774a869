/*
 * Fills the shared index-report layout with the body-weight reading. It sets the weight icon and
 * texts, asks WeighDataParser for a weight range based on the account role and the measurement,
 * and uses the BMI level to choose one colour and one tip. The level text, tip background and
 * report-view marker all use that colour. As in the other index fragments, onCreateView binds the
 * views and reads the unit before initValue, and onDestroyView releases the bindings.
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
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

/**
 * 身体指数--体重
 */

public class IndexFragmentWeight extends BaseIndexFragment {

    static final String TAG = IndexFragmentWeight.class.getSimpleName();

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
    /**
     * Weight unit label, read before initValue so the level text and the converted values use the
     * same unit.
     */
    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_normal, container, false);
        unbinder = ButterKnife.bind(this, view);
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_weight);
        mExplanation.setText(R.string.ReportIndexExplanation_weight);
        mBgPicture.setImageResource(R.mipmap.index_bg_weight_bmi);
        mBgText.setText(R.string.ReportIndexExplanation_weight_title);
        mDetail.setText(R.string.ReportIndexExplanation_weight_detail);
        int strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        int[] colorId;
        float weight;
        String levelString;
        int level;
        // With no measurement the marker sits at 0, the first colour and tip are used, and the
        // level text shows only the label and unit.
        if (mWeightEntity == null) {
            weight = 0;
            level = 0;
            levelString = "";
        } else {
            weight = mWeightEntity.getWeight();
            // getBmiLevel is treated as 1-based: subtracting one turns it into the 0-based index
            // for the WEIGHT colour and tip arrays.
            level = WeighDataParser.getBmiLevel(mWeightEntity) - 1;
            levelString = mWeightEntity.getDisplayWeight(getContext(), currentWeightUnit);
        }

        //新的身高体重范围计算
        float[] weightRanges = WeighDataParser.getWeightStandardRange(Account.getInstance(getActivity()).getRoleInfo(), mWeightEntity);
        // Drops the two outer ends and keeps the inner boundaries in order. Example: [40, 55, 70,
        // 90] gives [55, 70]. The range must have at least two entries.
        float[] weightRange = new float[weightRanges.length - 2];
        for (int i = 0; i < weightRange.length; i++) {
            weightRange[i] = weightRanges[(i + 1)];
        }
        colorId = WeighDataParser.StandardSet.WEIGHT.getColor();
        // This single level colour drives the border, text colour, tip background and both map
        // lookups passed to the report view.
        int colorIds = colorId[level];
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, getResources().getColor(colorIds));
        mLevelText.setTextColor(getResources().getColor(colorIds));
        mLevelText.setBackground(drawable);
        mLevelText.setText(getString(R.string.detailWeight) + "：" + levelString + currentWeightUnit);

        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < colorId.length; i++) {
            colors.add(colorId[i]);
        }

        float[] weightRange1 = weightRange;
        String[] weightRatios = new String[weightRange1.length];
        for (int i = 0; i < weightRatios.length; i++) {
            // Inner boundary labels are converted to the user's unit by StandardUtil.
            weightRatios[i] = StandardUtil.getWeightExchangeValueforVer2(getContext(), weightRange1[i], "", (byte) 5);
        }

        int[] standards = WeighDataParser.StandardSet.WEIGHT.getStandards();
        // The scale ends use plain float-to-string text, for example "40.0", without the unit
        // conversion applied to the inner labels.
        String[] f = new String[]{weightRanges[0] + "", weightRanges[weightRanges.length - 1] + ""};

        reportView.setColors(colors);
        // The raw weight is passed as the marker value against the unconverted boundaries, so
        // value and range stay in the same unit.
        reportView.setContent("Weight", f, weightRatios, standards, weightRange1, weight, mColorBiaoQingMap.get(colorIds), mColorTriangleMap.get(colorIds));
        mLevelTip.setBackgroundColor(getResources().getColor(colorIds));
        // The tip index matches the colour index, so the WEIGHT tips and colours arrays must be
        // the same length.
        mLevelTip.setText(getString(WeighDataParser.StandardSet.WEIGHT.getTips()[level]));
        setViewWidthAsScreen(mBgPicture, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The binding throws if this runs twice for the same view.
        unbinder.unbind();
    }
}
