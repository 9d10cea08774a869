/*
 * Fills the axunge index screen from the current weight record. onCreateView inflates the shared
 * index layout, binds the views and reads the weight unit, then initValue sets the fixed texts and
 * images. It takes a sex- and age-dependent range from WeighDataParser and counts how many inner
 * bounds the axunge value reaches to get a level. That level picks the color, the tip and the
 * marker images passed to the report bar. The binding is released in onDestroyView.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomReportView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * axunge
 */
public class IndexFragmentAxunge extends BaseIndexFragment {
    static final String TAG = "IndexFragmentAxunge";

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

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_index_normal, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Read before initValue, because initValue appends this unit to the converted fat weight
        // in the level text.
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return v;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_axunge);
        mExplanation.setText(R.string.ReportIndexExplanation_axunge);

        mBgPicture.setImageResource(R.mipmap.index_bg_fat);
        mBgText.setText(R.string.ReportIndexExplanation_axunge_title);
        mDetail.setText(R.string.ReportIndexExplanation_axunge_detail);

        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        // Without a weight record both values fall back to 0, which puts the value in the lowest
        // level whenever the first inner bound is above 0.
        float axunge = mWeightEntity == null ? 0 : mWeightEntity.getAxunge();
        float weight = mWeightEntity == null ? 0 : mWeightEntity.getWeight();

        RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
        float[] standard = WeighDataParser.getAxungeStandardRange(WeighDataParser.getCalSex(roleInfo, mWeightEntity), WeighDataParser.getCalAge(roleInfo, mWeightEntity));
        // Drops the first and last range entries, which are used only as the bar's end labels, and
        // keeps the inner bounds. The range must have at least two entries, or this array size is
        // negative.
        float[] topStandard = new float[standard.length - 2];
        int up = 0;
        for (int i = 1; i < standard.length - 1; i++) {
            topStandard[up] = standard[i];
            up++;
        }
        // The level counts the inner bounds that are not above axunge, so it runs from 0 to
        // topStandard.length. For example, bounds {10, 20, 30} and a value of 22 give level 2. The
        // AXUNGE color and tips arrays must have at least topStandard.length + 1 entries.
        int axungeLevel = 0;
        for (int i = 0; i < topStandard.length; i++) {
            if (axunge < topStandard[i]) {
                break;
            }
            axungeLevel++;
        }
        Log.i("MESSAGE", "++axungeLevel+++" + axungeLevel);
        int color = WeighDataParser.StandardSet.AXUNGE.getColor()[axungeLevel];
        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(strokeWidth, getResources().getColor(color));
        // The fat weight is weight times the percentage over 100; for example, 70 and 22 give 15.4
        // before conversion to the display unit.
        String axungeWeight = StandardUtil.getWeightExchangeValueforVer2(getContext(), weight * axunge / 100, "", (byte) 1);
        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(gd);
        mLevelText.setText(getString(R.string.ReportIndexName_axunge) + "：" + (axunge) + "%" + "，" + getString(R.string.ReportIndexName_axungeweight) + ":" + axungeWeight + currentWeightUnit);

        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.AXUNGE.getColor().length; i++) {
            colors.add(WeighDataParser.StandardSet.AXUNGE.getColor()[i]);
        }

        String[] topStr = new String[topStandard.length];

        NumberFormat df = NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(1);
        // The inner bounds become the labels above the bar, each with at most one decimal.
        for (int i=0;i<topStr.length;i++){
            topStr[i] = "" + df.format(topStandard[i]);
        }
        String[] bottomStr = new String[2];

        // The two outer range entries become the end labels below the bar.
        bottomStr[0] = "" + df.format(standard[0]);
        bottomStr[1] = "" + df.format(standard[standard.length - 1]);

        Log.i("MESSAGE", "+++ topStr.lenght++" + topStr.length);

        int[] bottom = WeighDataParser.StandardSet.AXUNGE.getStandards();
        reportView.setColors(colors);
        // The value is placed against the inner bounds, and both marker images come from the
        // inherited maps keyed by the chosen level color.
        reportView.setContent("", bottomStr, topStr, bottom, topStandard, axunge, mColorBiaoQingMap.get(color), mColorTriangleMap.get(color));

        mLevelTip.setBackgroundColor(getResources().getColor(color));
        mLevelTip.setText(getString(WeighDataParser.StandardSet.AXUNGE.getTips()[axungeLevel]));
        // Passes a 20 dp side margin to the inherited sizing helper for the background picture.
        setViewWidthAsScreen(mBgPicture, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field so the fragment holds no views after its view is gone.
        unbinder.unbind();
    }
}
