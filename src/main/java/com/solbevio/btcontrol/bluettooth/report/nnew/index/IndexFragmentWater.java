/*
 * Fills the shared index-report layout with the body-water reading. It sets the water icon and
 * texts, derives a standard range from sex and age, and finds which band of that range the
 * measured water percentage falls in. That band colours the level text, the tip and the report
 * view. onCreateView binds the views and reads the weight unit before initValue runs, because
 * initValue needs both. onDestroyView releases the bindings. The measurement (mWeightEntity) and
 * the colour maps are inherited from BaseIndexFragment.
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

/**
 * 身体指数--总水分
 */

public class IndexFragmentWater extends BaseIndexFragment {

    static final String TAG = IndexFragmentWater.class.getSimpleName();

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
     * Unit label read once per view creation and appended to the water-mass text, so it matches
     * the unit StandardUtil converts to.
     */
    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_normal, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be set before initValue, which builds the level text with this unit.
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_water);
        mExplanation.setText(R.string.ReportIndexExplanation_water);
        mBgPicture.setImageResource(R.mipmap.index_bg_water);
        mBgText.setText(R.string.ReportIndexExplanation_water_title);
        mDetail.setText(R.string.ReportIndexExplanation_water_detail);
        // A 1dp border converted to pixels for the current screen density; it is used for the
        // outline around the level text.
        int strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());

        // A missing entity counts as 0%, which later sends the display down the no-data branch.
        float mWaterLevel = mWeightEntity == null ? 0 : mWeightEntity.getWater();

        RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
        // 跟app设置判断性别和年龄
        String mSex = WeighDataParser.getCalSex(roleInfo, mWeightEntity);
        int mAge = WeighDataParser.getCalAge(roleInfo, mWeightEntity);
        //新的范围计算
        float[] waterStandard = WeighDataParser.getWaterStandardRange(mSex, mAge);
        for (int i = 0; i < waterStandard.length; i++) {
            Log.i("MESSAGE", "++waterStandard+++" + waterStandard[i]);
        }
        // Keeps only the inner boundaries by dropping the first and last entries, which are the
        // scale ends. The standard range must hold at least two values, or this array size is
        // negative. Example: [40, 50, 60, 70] gives [50, 60].
        float[] waterRange = new float[waterStandard.length - 2];
        int count = 0;
        for (int i = 1; i < waterStandard.length - 1; i++) {
            waterRange[count] = waterStandard[i];
            count++;
        }

        // The band index is the number of inner boundaries the reading reaches, from 0 to
        // waterRange.length. With inner boundaries [50, 60]: 45 gives 0; 55 passes 50, stops at 60
        // and gives 1; 75 passes both and gives 2. The WATER colour array therefore needs one more
        // entry than waterRange.
        int mStandardLevel = 0;
        for (int i = 0; i < waterRange.length; i++) {
            if (mWaterLevel < waterRange[i]) {
                mStandardLevel = i;
                break;
            } else {
                mStandardLevel++;
            }
        }

        int level = mStandardLevel;

        // The band index picks the colour resource that is shared by the border, the text, the tip
        // background and the triangle-map lookup.
        int colorId = WeighDataParser.StandardSet.WATER.getColor()[mStandardLevel];
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, getResources().getColor(colorId));

        // Water mass is the percentage applied to body weight. Example: 55% of 70 gives 38.5,
        // which is then converted for display.
        float waterWeight = (mWeightEntity == null ? 0 : mWaterLevel * mWeightEntity.getWeight()) / 100F;
        String s = StandardUtil.getWeightExchangeValueforVer2(getContext(), waterWeight, "", (byte) 1);

        mLevelText.setTextColor(getResources().getColor(colorId));
        mLevelText.setBackground(drawable);

        // The report view gets every band colour in order, so its segments line up with the band
        // indexes used above.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.WATER.getColor().length; i++) {
            colors.add(WeighDataParser.StandardSet.WATER.getColor()[i]);
        }

        String[] standardValues = new String[waterRange.length];//标准水分率文字
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        for (int i = 0; i < standardValues.length; i++) {
            standardValues[i] = "" + nf.format(waterRange[i]);
        }
        int[] standards = WeighDataParser.StandardSet.WATER.getStandards();
        // The two outer ends of the scale, formatted like the inner labels with at most one
        // fraction digit in the default locale.
        String[] f = new String[]{"" + nf.format(waterStandard[0]), "" + nf.format(waterStandard[waterStandard.length - 1])};

        reportView.setColors(colors);
        mLevelTip.setBackgroundColor(getResources().getColor(colorId));
        // A reading of zero or below shows dashes and no-data text, but keeps the band colour. A
        // reading from a minor (R1 above 0 and age under 17) is blanked by setEmptyData. Otherwise
        // the percentage, the converted mass and the band tip are shown.
        if (mWaterLevel <= 0) {
            mLevelText.setText(getString(R.string.detailWater) + ": - - " + getString(R.string.detailWaterPercent) + ": - -");
            reportView.setContent("water", f, standardValues, standards, waterRange, mWaterLevel, -1, mColorTriangleMap.get(colorId));
            mLevelTip.setText(getString(R.string.reportNoData));
        } else if (mWeightEntity == null) {

            setEmptyData(strokeWidth, f, standardValues, standards, waterRange);
        }  else if (mWeightEntity.getR1() > 0 && mWeightEntity.getAge() < 17) {
            ///未成年人的数据
            setEmptyData(strokeWidth, f, standardValues, standards, waterRange);
        } else {
            // The tip comes from the same index as the colour, so the WATER tips array must be as
            // long as its colour array.
            mLevelText.setText(getString(R.string.detailWater) + "：" + mWaterLevel + "%，" + getString(R.string.detailWaterPercent) + "：" + s + currentWeightUnit);
            reportView.setContent("", f, standardValues, standards, waterRange, mWaterLevel, mColorBiaoQingMap.get(colorId), mColorTriangleMap.get(colorId));
            mLevelTip.setText(getString(WeighDataParser.StandardSet.WATER.getTips()[level]));
        }
        // Called last, after all content has been set.
        setViewWidthAsScreen(mBgPicture, 20);
    }

    /**
     * Shows the no-data state in the first WATER colour, whatever the reading. It passes 0 as the
     * value and -1 where a normal reading passes its band's face-map entry.
     */
    private void setEmptyData(int strokeWidth, String[] f, String[] standardValues, int[] standards, float[] bodyfatRange) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, getResources().getColor(WeighDataParser.StandardSet.WATER.getColor()[0]));
        mLevelText.setTextColor(getResources().getColor(WeighDataParser.StandardSet.WATER.getColor()[0]));
        mLevelText.setBackground(drawable);
        mLevelText.setText(getString(R.string.detailWater) + ": - - " + getString(R.string.detailWaterPercent) + ": - -");
        reportView.setContent("water", f, standardValues, standards, bodyfatRange, 0, -1, mColorTriangleMap.get(WeighDataParser.StandardSet.WATER.getColor()[0]));
        mLevelTip.setText(getString(R.string.reportNoData));
        mLevelTip.setBackgroundColor(getResources().getColor(WeighDataParser.StandardSet.WATER.getColor()[0]));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView. A second call throws, because the binding
        // refuses to unbind twice.
        unbinder.unbind();
    }
}
