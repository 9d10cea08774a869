/*
 * Shows the protein percentage on the shared index layout. initValue takes the value from
 * WeighDataParser.getProtein and places it among fixed thresholds from StandardSet.PROTEIN by
 * counting the thresholds it reaches. It uses that band for the color, tip and report drawables.
 * Three cases are drawn: a value of zero or less shows a no-data text; a record with positive R1
 * and age under 17 also shows no data, in the first palette color with the pointer at 0; and any
 * other value is shown with its band.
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
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

/**
 * 新指标 蛋白质
 */

public class IndexFragmentProtein extends BaseIndexFragment {

    static final String TAG = "IndexFragmentProtein";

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
        mTopIcon.setImageResource(R.mipmap.index_protein);
        mExplanation.setText(R.string.ReportIndexExplanation_protein);

        mBgPicture.setImageResource(R.mipmap.index_bg_protein);
        mBgText.setText(R.string.ReportIndexExplanation_protein_title);
        mDetail.setText(R.string.ReportIndexExplanation_protein_detail);
        //此处需要把 1dp 转换成 px值，保证边框尺寸不因不同手机的屏幕密度而变化
        int mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1f,getResources().getDisplayMetrics());
        RoleInfo currentRole =  Account.getInstance(getContext()).getRoleInfo();

        // Computed from the record and the role together, while the thresholds it is compared with
        // do not depend on the person.
        float mReportData = WeighDataParser.getProtein(mWeightEntity,currentRole);

        float[] items = WeighDataParser.StandardSet.PROTEIN.getLevelNums();

        // Logs every threshold; it has no effect on what is shown.
        for(int i = 0; i < items.length; i++) {
            Log.i("MESSAGE", "+++ProteinItem++"+ items[i]);
        }

        // Band index: counts the thresholds the value is not below, so with example thresholds 10
        // and 20 a value of 15 gives 1 and exactly 20 gives 2; the color and tip arrays are
        // indexed by it.
        int data = 0;
        for (int i = 0; i < items.length; i++) {
            if (mReportData < items[i]) break;
            data++;
        }

        int viewBioColor = WeighDataParser.StandardSet.PROTEIN.getColor()[data];
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(mStrokeWidth, getResources().getColor(viewBioColor));
        mLevelText.setTextColor(getResources().getColor(viewBioColor));
        mLevelText.setBackground(drawable);

        ArrayList<Integer> listColor = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.PROTEIN.getColor().length; i++) {
            listColor.add(WeighDataParser.StandardSet.PROTEIN.getColor()[i]);
        }
        String[] items_str = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            // Threshold labels are cast to int, dropping any fraction.
            items_str[i] = (int) items[i]+"";
        }
        int[] cTypes = WeighDataParser.StandardSet.PROTEIN.getStandards();
        // End labels are fixed strings, not taken from the thresholds.
        String[] beginning_str = {"12", "24"};
        reportView.setColors(listColor);
        // Set before the branches so the no-data case keeps the band color; the under-17 case
        // overrides it.
        mLevelTip.setBackgroundColor(getResources().getColor(viewBioColor));
        // Zero or negative means no reading: -1 replaces the face drawable and the tip says no
        // data.
        if(mReportData <= 0){
            mLevelText.setText(getString(R.string.detailProtein) + ": " + "- -");
            reportView.setContent("Protein",beginning_str,items_str,cTypes,items,mReportData
                    ,-1,mColorTriangleMap.get(viewBioColor));
            mLevelTip.setText(getString(R.string.reportNoData));
        }else{
            // Reads the record directly, so this branch requires a non-null record. Positive R1
            // with an age from the record under 17 is shown as no data in the first palette color.
            if(mWeightEntity.getR1() > 0 && mWeightEntity.getAge() < 17){
                GradientDrawable drawable1= new GradientDrawable();
                drawable1.setStroke(mStrokeWidth, getResources().getColor(WeighDataParser.StandardSet.PROTEIN.getColor()[0]));
                mLevelText.setTextColor(getResources().getColor(WeighDataParser.StandardSet.PROTEIN.getColor()[0]));
                mLevelText.setBackground(drawable1);

                mLevelText.setText(getString(R.string.detailProtein) + ": " + "- -");
                reportView.setContent("Protein",beginning_str,items_str,cTypes,items,0
                        ,-1,mColorTriangleMap.get(WeighDataParser.StandardSet.PROTEIN.getColor()[0]));
                mLevelTip.setText(getString(R.string.reportNoData));
                mLevelTip.setBackgroundColor(getResources().getColor(WeighDataParser.StandardSet.PROTEIN.getColor()[0]));
            }else{
                mLevelText.setText(getString(R.string.detailProtein) + ":" + mReportData+"%");
                reportView.setContent("Protein",beginning_str,items_str,cTypes,items,mReportData
                        ,mColorBiaoQingMap.get(viewBioColor),mColorTriangleMap.get(viewBioColor));
                // The tip is chosen by the same band index as the color.
                mLevelTip.setText(getString(WeighDataParser.StandardSet.PROTEIN.getTips()[data]));
            }

        }

        setViewWidthAsScreen(mBgPicture,20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
