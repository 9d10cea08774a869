/*
 * Fills the obesity-degree report page. onCreateView binds the shared index layout, reads the
 * weight unit and calls initValue. initValue makes sure the inherited csAlgoBuilder exists, reads
 * its OD value and compares it with the fixed CORPULENT thresholds to get a level. That level
 * selects one color for the label's border and text, the report bar's face and triangle, and the
 * tip box. It also selects the tip text, which is formatted with the builder's body weight in the
 * current unit.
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
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

public class IndexFragmentCorpulent extends BaseIndexFragment {
    static final String TAG = "IndexFragmentCorpulent";
    Unbinder unbinder;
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
    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_normal,container, false);
        unbinder = ButterKnife.bind(this, view);
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_corpulent);
        mExplanation.setText(R.string.ReportIndexExplanation_corpulent);
        mBgPicture.setImageResource(R.mipmap.index_bg_corpulent);
        mBgText.setText(R.string.ReportIndexExplanation_corpulent_title);
        mDetail.setText(R.string.ReportIndexExplanation_corpulent_detail);

        int mscaleFactor = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1.0f, getResources().getDisplayMetrics());
        // buildSuanfa is expected to set csAlgoBuilder; if it stays null, OD and the tip weight
        // both fall back to 0.
        if( null == csAlgoBuilder ){
            buildSuanfa();
        }
        float od = DecimalFormatUtils.getOneFloat(csAlgoBuilder == null ? 0.0f : csAlgoBuilder.getOD());
        float[] levels = WeighDataParser.StandardSet.CORPULENT.getLevelNums();
        int level = 0;
        // Unlike the range-based pages, all thresholds are used as they are; with thresholds {10,
        // 20}, OD 9.9 gives level 0, 10 gives 1 and 25 gives 2.
        for (int i = 0; i < levels.length; i++) {
            if (od < levels[i]) {
                break;
            }
            level++;
        }
        // Level can equal levels.length, so the CORPULENT color and tip arrays need one entry past
        // the last threshold.
        int color = WeighDataParser.StandardSet.CORPULENT.getColor()[level];
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(mscaleFactor, getResources().getColor(color));
        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(gradientDrawable);
        mLevelText.setText(getString(R.string.ReportIndexName_corpulent) + "：" + od + "%");

        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.CORPULENT.getColor().length; i++) {
            colors.add(WeighDataParser.StandardSet.CORPULENT.getColor()[i]);
        }
        String[] values = new String[levels.length];
        for (int i = 0; i < levels.length; i++) {
            // Thresholds are labelled by plain float-to-string conversion, so 10f shows as "10.0".
            values[i] = levels[i] + "";
        }
        int[] standard = WeighDataParser.StandardSet.CORPULENT.getStandards();
        // The bar's ends are fixed strings here rather than taken from a range.
        String[] space = new String[]{"-30.0" , "80.0" };
        reportView.setColors(colors);

        reportView.setContent("Corpulent", space, values, standard, levels, od, mColorBiaoQingMap.get(color), mColorTriangleMap.get(color));

        mLevelTip.setBackgroundColor(getResources().getColor(color));
        // The builder is built before the value and level above are taken, so this check
        // normally finds it already present for the weight argument of the tip below.
        if( null == csAlgoBuilder ){
            buildSuanfa();
        }
        // The tip resource is a format string whose argument is the body weight with its unit;
        // there is no separate no-data branch, so OD 0 still gets the tip for its level.
        mLevelTip.setText(getString(WeighDataParser.StandardSet.CORPULENT.getTips()[level], StandardUtil.getWeightExchangeValue(getContext(), csAlgoBuilder == null ? 0.0f: csAlgoBuilder.getBW(), "", (byte) 1) + currentWeightUnit));
        setViewWidthAsScreen(mBgPicture, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
