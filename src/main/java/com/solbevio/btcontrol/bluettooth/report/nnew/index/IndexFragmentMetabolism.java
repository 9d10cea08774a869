/*
 * Fills the shared index layout with a basal metabolism reading. Once the views are bound,
 * initValue sets fixed icon and text resources and asks WeighDataParser for a standard range built
 * from the sex, age, height and weight of the current role and weigh record. It then finds which
 * band the value falls in. That band index picks the border and text color, the tip string and the
 * two drawables handed to CustomReportView along with the scale labels. onCreateView binds the
 * views before initValue uses them, and onDestroyView releases the binding.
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
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

/**
 * 新指标 基础代谢
 */

public class IndexFragmentMetabolism extends BaseIndexFragment {

    static final String TAG = "IndexFragmentMetabolism";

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
    /**
     * Binding returned by ButterKnife in onCreateView; onDestroyView calls unbind on it, so it
     * must be set before the view is torn down.
     */
    Unbinder unbinder;

    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_normal,container,false);
        // Binding must happen before initValue, which writes to every bound view; reversing the
        // two calls would hit null fields.
        unbinder = ButterKnife.bind(this, view);
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {

        mTopIcon.setImageResource(R.mipmap.index_metabolism);
        mExplanation.setText(R.string.ReportIndexExplanation_metabolism);

        mBgPicture.setImageResource(R.mipmap.index_bg_metabolism);
        mBgText.setText(R.string.ReportIndexExplanation_metabolism_title);
        mDetail.setText(R.string.ReportIndexExplanation_metabolism_detail);

        //此处需要把 1dp 转换成 px值，保证边框尺寸不因不同手机的屏幕密度而变化
        int mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1f,getResources().getDisplayMetrics());
        //基础代谢值
        float mReportData = mWeightEntity == null ? 0f : mWeightEntity.getMetabolism();
        // Sex, age and height are resolved by WeighDataParser from both the account role and the
        // record, and they feed the standard range below.
        RoleInfo currentRole = Account.getInstance(getContext()).getRoleInfo();
        String sex = WeighDataParser.getCalSex(currentRole, mWeightEntity);
        int age = WeighDataParser.getCalAge(currentRole, mWeightEntity);
        int height = WeighDataParser.getCalHeight(currentRole, mWeightEntity);
        float weight = mWeightEntity == null ? 0f : mWeightEntity.getWeight();

        // The first and last values are the ends of the scale and the ones between are band
        // thresholds, so the array needs at least two entries; for {a, b, c, d} the ends are a and
        // d and the thresholds are b and c.
        float[] mStandard = WeighDataParser.getNewMetabolismStandardRange(sex, age, height, weight);
        float beginning[] = {mStandard[0], mStandard[mStandard.length - 1]};//只有开始结束刻度，中间的不显示
        float[] items = new float[mStandard.length - 2];//横坐标的刻度
        for (int i = 1, j = 0; i < mStandard.length - 1; i++, j++) {
            items[j] = mStandard[i];
        }

        // Counts how many thresholds the value has reached; the loop stops only on a strict
        // less-than, so a value equal to a threshold falls in the upper band. With thresholds 1200
        // and 1500, 1300 gives 1 and 1500 gives 2, so the index runs from 0 to items.length and
        // the color and tip arrays need items.length + 1 entries.
        int data = 0;
        for (int i = 0; i < items.length; i++) {
            if (mReportData < items[i]) break;
            data++;
        }
        int viewBioColor = WeighDataParser.StandardSet.METABOLISM.getColor()[data];
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(mStrokeWidth, getResources().getColor(viewBioColor));
        mLevelText.setTextColor(getResources().getColor(viewBioColor));
        mLevelText.setBackground(drawable);
        mLevelText.setText(getString(R.string.ReportIndexName_metabolism) + "："+ mReportData + "千卡/日");

        ArrayList<Integer> listColor = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.METABOLISM.getColor().length; i++) {
            listColor.add(WeighDataParser.StandardSet.METABOLISM.getColor()[i]);
        }
        String[] items_str = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            items_str[i] = DecimalFormatUtils.getOne(items[i]);
        }
        int[] cTypes = WeighDataParser.StandardSet.METABOLISM.getStandards();
        // End labels are plain float-to-string conversions, unlike the thresholds, which are
        // formatted by DecimalFormatUtils.getOne above.
        String[] beginning_str = {beginning[0] + "", beginning[beginning.length - 1] + ""};
        Log.i("MESSAGE", "+++ beginningEnd[0]+++" + beginning_str[0] + "+beginningEnd[1]++"+ beginning_str[1]);
        reportView.setColors(listColor);
        reportView.setContent("Metabolism",beginning_str,items_str,cTypes,items,mReportData
                ,mColorBiaoQingMap.get(viewBioColor),mColorTriangleMap.get(viewBioColor));
        mLevelTip.setBackgroundColor(getResources().getColor(viewBioColor));
        mLevelTip.setText(getString(WeighDataParser.StandardSet.METABOLISM.getTips()[data]));
        setViewWidthAsScreen(mBgPicture,20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields after the base teardown; a second call would throw, because the
        // binding refuses to unbind twice.
        unbinder.unbind();
    }
}
