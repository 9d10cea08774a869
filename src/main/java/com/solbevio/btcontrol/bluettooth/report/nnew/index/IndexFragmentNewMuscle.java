/*
 * Shows muscle mass on the shared index layout, computed as weight times the record's muscle
 * percentage over 100. initValue falls back to the host activity's record and sets fixed icon and
 * text resources. It gets a four-point standard range from sex and height, and takes a 1-based
 * level from WeighDataParser.getNewMuscleLevel to pick the color, tip and report drawables. Mass
 * and thresholds are converted to the user's weight unit through StandardUtil before display.
 * onCreateView binds the views before initValue, and onDestroyView releases them.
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
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

public class IndexFragmentNewMuscle extends BaseIndexFragment {
    static final String TAG = "IndexFragmentNewMuscle";
    @BindView(R2.id.mTopIcon)
    ImageView mTopIcon;
    @BindView(R2.id.mExplanation)
    TextView mExplanation;
    @BindView(R2.id.mLevelText)
    TextView mLevelText;
    @BindView(R2.id.reportView)
    CustomReportView reportView;
    @BindView(R2.id.mLevelTip)
    TextView mLevelTip;
    @BindView(R2.id.mBgPicture)
    ImageView mBgPicture;
    @BindView(R2.id.mBgText)
    TextView mBgText;
    @BindView(R2.id.mBgLayout)
    FrameLayout mBgLayout;
    @BindView(R2.id.mDetail)
    TextView mDetail;
    Unbinder unbinder;

    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_normal,container,false);
        unbinder = ButterKnife.bind(this, view);
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {
        // Without a record from the base class, the host activity's record is used; the cast
        // requires the host to be ReportIndexActivity.
        if (mWeightEntity == null)
            mWeightEntity = ((ReportIndexActivity) getActivity()).getWeightEntity();

        mTopIcon.setImageResource(R.mipmap.index_new_muscle);
        mExplanation.setText(R.string.ReportIndexExplanation_new_muscle);


        mBgPicture.setImageResource(R.mipmap.index_bg_muscle);
        mBgText.setText(R.string.ReportIndexExplanation_muscle_title);
        mDetail.setText(R.string.ReportIndexExplanation_muscle_detail);
        //此处需要把 1dp 转换成 px值，保证边框尺寸不因不同手机的屏幕密度而变化
        int mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1f,getResources().getDisplayMetrics());
        float weight = mWeightEntity == null ? 0f : mWeightEntity.getWeight();
        float dbMuscle = mWeightEntity == null ? 0f : mWeightEntity.getDbMuscle();
        // Mass is in the unit of getWeight: weight 60 with muscle 40 gives 60 * 40 / 100 = 24, and
        // with no record both inputs are 0, so the mass is 0.
        float mReportData = weight * dbMuscle / 100;
        RoleInfo currentRole = Account.getInstance(getContext()).getRoleInfo();

        String sex = WeighDataParser.getCalSex(currentRole, mWeightEntity);
        int mHeight = WeighDataParser.getCalHeight(currentRole, mWeightEntity);
        float[] mStandard = WeighDataParser.getNewMuscleStandardRange(sex, mHeight);
        float beginning[] = {0, 0};
        // Only indexes 1 and 2 are copied, so this layout expects exactly four range values: the
        // ends at 0 and 3 and the thresholds at 1 and 2.
        float items[] = new float[mStandard.length - 2];
        beginning[0] = mStandard[0];
        beginning[1] = mStandard[mStandard.length - 1];
        items[0] = mStandard[1];
        items[1] = mStandard[2];

        int level = WeighDataParser.getNewMuscleLevel(currentRole, mWeightEntity);
        // The level is 1-based, hence level-1 here and for the tip below; it is computed by
        // WeighDataParser separately from the thresholds drawn on the scale.
        int viewBioColor = WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getColor()[level-1];

        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(mStrokeWidth, getResources().getColor(viewBioColor));
        float percent = mWeightEntity == null ? 0f : mWeightEntity.getDbMuscle();
        // Mass is turned into a string in the user's chosen unit, matching the unit label appended
        // from currentWeightUnit.
        String muscleWight = StandardUtil.getWeightExchangeValueforVer2(getContext(), mReportData, "", (byte) 1);
        mLevelText.setTextColor(getResources().getColor(viewBioColor));
        mLevelText.setBackground(drawable);
        mLevelText.setText(getString(R.string.detailNewMuscleWeight) + "："+ muscleWight + currentWeightUnit +","+
        getString(R.string.detailNewMuscle) + "："+ percent +"%");


        ArrayList<Integer> listColor = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getColor().length; i++) {
            listColor.add(WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getColor()[i]);
        }
        String[] items_str = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            // Thresholds use the same conversion as the mass, so the marks line up with the
            // displayed value.
            items_str[i] = StandardUtil.getWeightExchangeValueforVer2(getActivity(), items[i], "", (byte) 1);
        }
        int[] cTypes = WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getStandards();
        // End labels are truncated to whole numbers and are not unit-converted like the
        // thresholds.
        String[] beginning_str = {(int)beginning[0] + "", (int)beginning[beginning.length - 1] + ""};
        reportView.setColors(listColor);
        reportView.setContent("",beginning_str,items_str,cTypes,items,mReportData
                ,mColorBiaoQingMap.get(viewBioColor),mColorTriangleMap.get(viewBioColor));
        mLevelTip.setBackgroundColor(getResources().getColor(viewBioColor));
        mLevelTip.setText(getString(WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getTips()[level-1]));
        setViewWidthAsScreen(mBgPicture,20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields after the base teardown.
        unbinder.unbind();
    }

}
