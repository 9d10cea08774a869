/*
 * Shows a waist-to-hip ratio report card. onCreateView inflates fragment_index_normal and binds
 * the view fields. initValue then divides csAlgoBuilder.getWL() by getHL() and gets sex-specific
 * boundaries and a level from WeighDataParser. That level indexes the WAISTHIP color and tip
 * arrays. For sex value 1 the scale has two segments and the level color folds to corState3 or
 * corState6, while other values use every color. onDestroyView releases the bindings.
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
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

public class IndexFragmentWaistHip extends BaseIndexFragment {
    static final String TAG = "IndexFragmentWaistHip";

    /**
     * Set by ButterKnife in onCreateView and nulled by unbind, so the bound views are valid only
     * between onCreateView and onDestroyView.
     */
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
     * Assigned only in onCreateView; calling unbind a second time on the same handle throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_index_normal, container, false);
        // Must run before initValue, which writes to every bound view; those fields would
        // otherwise still be null.
        unbinder = ButterKnife.bind(this, view);
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_waist_hip);
        mExplanation.setText(R.string.ReportIndexExplanation_waistHip);
        mBgPicture.setImageResource(R.mipmap.index_bg_waisthip);
        mBgText.setText(R.string.ReportIndexExplanation_waistHip_title);

        mDetail.setText(R.string.ReportIndexExplanation_waistHip_detail);

        // One dp in pixels, truncated to an int: at density 2.75 it gives 2.75 and then 2 px. It
        // is used as the badge outline width.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        // This one ratio drives the level, the badge text and the marker on the report view.
        float waist_hip = csAlgoBuilder.getWL() / csAlgoBuilder.getHL();

        Account.getInstance(getContext()).getRoleInfo();

        // normalRang drops the first and last boundary, so items needs at least two entries or the
        // new array size is negative and throws.
        float[] items = WeighDataParser.getWaistHipStandardRange(mWeightEntity.getSex());
        //腰臀比的标准范围
        float[] normalRang = new float[items.length - 2];
        // With five items, items[1] to items[3] go to normalRang[0] to normalRang[2].
        for (int i = 1; i < items.length - 1; i++) {
            normalRang[i - 1] = items[i];
        }

        // lev indexes both the color array here and the tip array further down, so it must be a
        // valid position in both.
        int lev = WeighDataParser.getWaistHipLevel(items, waist_hip);

        int color = WeighDataParser.StandardSet.WAISTHIP.getColor()[lev];

        GradientDrawable gradientDrawable1 = new GradientDrawable();
        // Sex value 1 uses only two badge colors: a corState4 level is shown as corState6,
        // corState3 stays as it is, and any other level also becomes corState6.
        if (mWeightEntity.getSex() == 1) {
            //男。女。中
            if (color == R.color.corState4) {
                gradientDrawable1.setStroke(strokeWidth, getResources().getColor(R.color.corState6));// 一个参数是描边宽度，第二个参数是颜色值
                mLevelText.setTextColor(getResources().getColor(R.color.corState6));
                mLevelText.setBackground(gradientDrawable1);
                mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(waist_hip));
            } else if (color == R.color.corState3) {
                gradientDrawable1.setStroke(strokeWidth, getResources().getColor(R.color.corState3));// 一个参数是描边宽度，第二个参数是颜色值
                mLevelText.setTextColor(getResources().getColor(R.color.corState3));
                mLevelText.setBackground(gradientDrawable1);
                mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(waist_hip));
            } else {
                gradientDrawable1.setStroke(strokeWidth, getResources().getColor(R.color.corState6));// 一个参数是描边宽度，第二个参数是颜色值
                mLevelText.setTextColor(getResources().getColor(R.color.corState6));
                mLevelText.setBackground(gradientDrawable1);
                mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(waist_hip));
            }
        } else {
            gradientDrawable1.setStroke(strokeWidth, getResources().getColor(color));// 一个参数是描边宽度，第二个参数是颜色值
            mLevelText.setTextColor(getResources().getColor(color));
            mLevelText.setBackground(gradientDrawable1);
            mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(waist_hip));
        }


        // Sex value 1 gets color entries 0 and 2 only; any other value gets the whole WAISTHIP
        // color array in order.
        ArrayList<Integer> colors = new ArrayList<>();
        if (mWeightEntity.getSex() == 1) {
            //男，女只有两段
            colors.add(WeighDataParser.StandardSet.WAISTHIP.getColor()[0]);
            colors.add(WeighDataParser.StandardSet.WAISTHIP.getColor()[2]);
        } else {
            for (int i = 0; i < WeighDataParser.StandardSet.WAISTHIP.getColor().length; i++) {
                colors.add(WeighDataParser.StandardSet.WAISTHIP.getColor()[i]);
            }
        }
        //实际刻度
        String[] standardLongs = new String[normalRang.length];
        // Float-to-string by concatenation, for example 0.8f becomes "0.8".
        for (int i = 0; i < standardLongs.length; i++) {
            standardLongs[i] = "" + normalRang[i];
        }

        //显示的刻度
        int[] standards;
        // For sex value 1 the array is one shorter than getStandards() and only slots 0 and 1 are
        // set. Otherwise slots 0 to 2 take entries 0, 2 and 1.
        if (mWeightEntity.getSex() == 1) {
            standards = new int[WeighDataParser.StandardSet.WAISTHIP.getStandards().length - 1];
            standards[0] = WeighDataParser.StandardSet.WAISTHIP.getStandards()[0];
            standards[1] = WeighDataParser.StandardSet.WAISTHIP.getStandards()[1];
        } else {
            standards = new int[WeighDataParser.StandardSet.WAISTHIP.getStandards().length];
            standards[0] = WeighDataParser.StandardSet.WAISTHIP.getStandards()[0];
            standards[1] = WeighDataParser.StandardSet.WAISTHIP.getStandards()[2];
            standards[2] = WeighDataParser.StandardSet.WAISTHIP.getStandards()[1];
        }
        //显示的刻度文字
        String[] bfrs = new String[]{
                "0.75",
                "0.9",
        };

        reportView.setColors(colors);

        // The face and triangle drawables use the same folded color as the badge, so the marker,
        // the badge and the tip background match.
        if (mWeightEntity.getSex() == 1) {
            if (color == R.color.corState4) {
                reportView.setContent("", bfrs, standardLongs, standards, normalRang, waist_hip, mColorBiaoQingMap.get(R.color.corState6), mColorTriangleMap.get(R.color.corState6));
                mLevelTip.setBackgroundColor(getResources().getColor(R.color.corState6));
            } else if (color == R.color.corState3) {
                reportView.setContent("", bfrs, standardLongs, standards, normalRang, waist_hip, mColorBiaoQingMap.get(R.color.corState3), mColorTriangleMap.get(R.color.corState3));
                mLevelTip.setBackgroundColor(getResources().getColor(R.color.corState3));
            } else {
                reportView.setContent("", bfrs, standardLongs, standards, normalRang, waist_hip, mColorBiaoQingMap.get(R.color.corState6), mColorTriangleMap.get(R.color.corState6));
                mLevelTip.setBackgroundColor(getResources().getColor(R.color.corState6));
            }
        } else {
            reportView.setContent("", bfrs, standardLongs, standards, normalRang, waist_hip, mColorBiaoQingMap.get(color), mColorTriangleMap.get(color));
            mLevelTip.setBackgroundColor(getResources().getColor(color));
        }

        // The tip follows the raw level, not the folded color.
        mLevelTip.setText(getString(WeighDataParser.StandardSet.WAISTHIP.getTips()[lev]));

        setViewWidthAsScreen(mBgPicture, 20);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields after the parent's teardown so the destroyed views are no longer
        // held.
        super.onDestroyView();
        unbinder.unbind();
    }
}
