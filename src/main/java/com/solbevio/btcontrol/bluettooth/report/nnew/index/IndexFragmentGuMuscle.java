/*
 * Fills the muscle report page. onCreateView binds the shared index layout, reads the weight unit
 * and calls initValue. initValue takes the muscle percentage from mWeightEntity, falling back to
 * the host ReportIndexActivity's entity, and compares it with the inner thresholds of a sex-based
 * range to get a level. That level picks the color for the label, the report bar and the tip box,
 * and it picks the tip text. The label also shows the muscle weight derived from the body weight.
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

public class IndexFragmentGuMuscle extends BaseIndexFragment {
    static final String TAG = "IndexFragmentGuMuscle";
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
        View view = inflater.inflate(R.layout.fragment_index_normal, container, false);
        unbinder = ButterKnife.bind(this, view);
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_gu_muscle);
        mExplanation.setText(R.string.ReportIndexExplanation_muscle);
        mBgPicture.setImageResource(R.mipmap.index_bg_muscle);
        mBgText.setText(R.string.ReportIndexExplanation_muscle_title);
        mDetail.setText(R.string.ReportIndexExplanation_muscle_detail);

        int mscaleFactor = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
        // The cast requires the host to be a ReportIndexActivity whenever no entity was set, and
        // the lines below read mWeightEntity without a null check, so this fallback must supply
        // one.
        if (mWeightEntity == null) {
            mWeightEntity = ((ReportIndexActivity)getActivity()).getWeightEntity();
        }
        float muscle = mWeightEntity.getMuscle() ;// 肌肉（%）

        String calSex = WeighDataParser.getCalSex(Account.getInstance(getContext()).getRoleInfo(),mWeightEntity);

        float[] muscleStandardRange = WeighDataParser.getGuMuscleStandardRange(calSex);
        // Drops the range's first and last entries, which serve only as the bar's ends below; a
        // four-entry range leaves two thresholds.
        float[] muscleMiddle = new float[muscleStandardRange.length - 2];
        int index = 0;
        for (int i = 1; i < muscleStandardRange.length - 1; i++) {
            muscleMiddle[index] = muscleStandardRange[i];
            index++;
        }
        int level = 0;
        // Level is the count of thresholds at or below the muscle value, from 0 to
        // muscleMiddle.length, so the GUMUSCLE color and tip arrays need one more entry than there
        // are thresholds.
        for (int i = 0; i < muscleMiddle.length; i++) {
            if (muscle < muscleMiddle[i]) {
                break;
            }
            level++;
        }
        int color = WeighDataParser.StandardSet.GUMUSCLE.getColor()[level];
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(mscaleFactor, getResources().getColor(color));

        // 身体肌肉重量指标
        float bodyMuscleWeight = (mWeightEntity.getWeight() * muscle) / 100;//根据体重和肌肉率计算肌肉重量
        // With weight 60 and muscle 40 the product above is 24, which is formatted here before the
        // unit suffix is added.
        String bodyMuscleWeightString = StandardUtil.getWeightExchangeValueforVer2(getContext(), bodyMuscleWeight, "", (byte) 1);//单位转换
        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(gradientDrawable);
        mLevelText.setText(getString(R.string.ReportIndexName_muscle) + "：" + muscle + "%，" + getString(R.string.detailGuMuscleWeight) + "：" + bodyMuscleWeightString + currentWeightUnit);
        // A zero weight or zero percentage gives a non-positive product and replaces both numbers
        // with placeholders; the color, bar and tip still come from the level computed above.
        if(bodyMuscleWeight <= 0 ){
            //肌肉重量不大于0的时候，数据显示为 --
            mLevelText.setText(getString(R.string.ReportIndexName_muscle) + "：" + "- -%，" + getString(R.string.detailGuMuscleWeight) + "：" + "- -" + currentWeightUnit);
        }
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.GUMUSCLE.getColor().length; i++) {
            colors.add(WeighDataParser.StandardSet.GUMUSCLE.getColor()[i]);
        }
        String[] values = new String[muscleMiddle.length];
        for (int i = 0; i < muscleMiddle.length; i++) {
            // Thresholds and bar ends are truncated to whole numbers for display, so 33.7 shows as
            // 33, while setContent still receives the exact floats.
            values[i] = (int)muscleMiddle[i] + "";
        }
        int[] standard = WeighDataParser.StandardSet.GUMUSCLE.getStandards();
        String[] space = new String[]{(int)muscleStandardRange[0] + "", (int)muscleStandardRange[muscleStandardRange.length - 1] + ""};
        reportView.setColors(colors);
        reportView.setContent("", space, values, standard, muscleMiddle, muscle, mColorBiaoQingMap.get(color), mColorTriangleMap.get(color));

        mLevelTip.setBackgroundColor(getResources().getColor(color));
        mLevelTip.setText(getString(WeighDataParser.StandardSet.GUMUSCLE.getTips()[level]));
        setViewWidthAsScreen(mBgPicture, 20);
    }

    /**
     * Pairs with the bind in onCreateView; the binding throws if it is unbound twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
