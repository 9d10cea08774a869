/*
 * Shows a waist-to-hip ratio report card on top of BaseIndexWaitFragment. onCreateView inflates
 * fragment_index_normal and binds the views. initValue then takes the inherited rha value as the
 * ratio and gets sex-specific boundaries and a level from WeighDataParser. That level indexes the
 * WAISTHIP color and tip arrays. For sex value 1 the scale has two segments and the level color
 * folds to corState3 or corState6, while other values use every color. onDestroyView releases the
 * bindings.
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

/**
 * initValue reads the inherited rha, mWeightEntity, mColorBiaoQingMap and mColorTriangleMap
 * synchronously from onCreateView, so they must be ready before the view is created.
 */
public class IndexFragmentWaistHip1 extends BaseIndexWaitFragment {
    static final String TAG = "IndexFragmentWaistHip1";

    /**
     * Filled by IndexFragmentWaistHip1_ViewBinding during onCreateView and nulled by its unbind.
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
     * Assigned only in onCreateView; calling unbind a second time on this handle throws
     * IllegalStateException.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_index_normal, container, false);
        // Must run before initValue, which writes to every bound view.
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

        // One dp in pixels, truncated to an int, for example 2 px at density 2.75; it is the badge
        // outline width.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());


        // The result of this call is not kept.
        Account.getInstance(getContext()).getRoleInfo();

        // normalRang keeps all but the first and last boundary, so items needs at least two
        // entries or the array size goes negative and throws.
        float[] items = WeighDataParser.getWaistHipStandardRange(mWeightEntity.getSex());
        //腰臀比的标准范围
        float[] normalRang = new float[items.length - 2];
        // With four items, items[1] and items[2] land in normalRang[0] and normalRang[1].
        for (int i = 1; i < items.length - 1; i++) {
            normalRang[i - 1] = items[i];
        }

        // rha is not recomputed here; it sets the level, the badge text and the marker position
        // alike.
        int lev = WeighDataParser.getWaistHipLevel(items, rha);

        int color = WeighDataParser.StandardSet.WAISTHIP.getColor()[lev];

        GradientDrawable gradientDrawable1 = new GradientDrawable();
        // Sex value 1 uses two badge colors: corState4 is shown as corState6, corState3 stays, and
        // any other level also becomes corState6.
        if (mWeightEntity.getSex() == 1) {
            //男。女。中
            if (color == R.color.corState4) {
                gradientDrawable1.setStroke(strokeWidth, getResources().getColor(R.color.corState6));// 一个参数是描边宽度，第二个参数是颜色值
                mLevelText.setTextColor(getResources().getColor(R.color.corState6));
                mLevelText.setBackground(gradientDrawable1);
                mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(rha));
            } else if (color == R.color.corState3) {
                gradientDrawable1.setStroke(strokeWidth, getResources().getColor(R.color.corState3));// 一个参数是描边宽度，第二个参数是颜色值
                mLevelText.setTextColor(getResources().getColor(R.color.corState3));
                mLevelText.setBackground(gradientDrawable1);
                mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(rha));
            } else {
                gradientDrawable1.setStroke(strokeWidth, getResources().getColor(R.color.corState6));// 一个参数是描边宽度，第二个参数是颜色值
                mLevelText.setTextColor(getResources().getColor(R.color.corState6));
                mLevelText.setBackground(gradientDrawable1);
                mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(rha));
            }
        } else {
            gradientDrawable1.setStroke(strokeWidth, getResources().getColor(color));// 一个参数是描边宽度，第二个参数是颜色值
            mLevelText.setTextColor(getResources().getColor(color));
            mLevelText.setBackground(gradientDrawable1);
            mLevelText.setText(getString(R.string.ReportIndexName_waist_hip) + "：" + DecimalFormatUtils.getTwo(rha));
        }


        ArrayList<Integer> colors = new ArrayList<>();
        // Sex value 1 gets color entries 0 and 2; other values get every WAISTHIP color in order.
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
        // Each interior boundary as text, for example 0.9f becomes "0.9".
        for (int i = 0; i < standardLongs.length; i++) {
            standardLongs[i] = "" + normalRang[i];
        }

        //显示的刻度
        int[] standards;
        // Sex value 1 gets an array one shorter than getStandards() with slots 0 and 1 set.
        // Otherwise slots 0 to 2 take entries 0, 2 and 1.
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

        // The marker drawables are looked up with the same folded color as the badge, so all three
        // agree.
        if (mWeightEntity.getSex() == 1) {
            if (color == R.color.corState4) {
                reportView.setContent("", bfrs, standardLongs, standards, normalRang, rha, mColorBiaoQingMap.get(R.color.corState6), mColorTriangleMap.get(R.color.corState6));
                mLevelTip.setBackgroundColor(getResources().getColor(R.color.corState6));
            } else if (color == R.color.corState3) {
                reportView.setContent("", bfrs, standardLongs, standards, normalRang, rha, mColorBiaoQingMap.get(R.color.corState3), mColorTriangleMap.get(R.color.corState3));
                mLevelTip.setBackgroundColor(getResources().getColor(R.color.corState3));
            } else {
                reportView.setContent("", bfrs, standardLongs, standards, normalRang, rha, mColorBiaoQingMap.get(R.color.corState6), mColorTriangleMap.get(R.color.corState6));
                mLevelTip.setBackgroundColor(getResources().getColor(R.color.corState6));
            }
        } else {
            reportView.setContent("", bfrs, standardLongs, standards, normalRang, rha, mColorBiaoQingMap.get(color), mColorTriangleMap.get(color));
            mLevelTip.setBackgroundColor(getResources().getColor(color));
        }

        // Picked by the raw level, so it can differ from the folded badge color.
        mLevelTip.setText(getString(WeighDataParser.StandardSet.WAISTHIP.getTips()[lev]));

        setViewWidthAsScreen(mBgPicture, 20);
    }


    @Override
    public void onDestroyView() {
        // Parent teardown first, then the bound fields are cleared.
        super.onDestroyView();
        unbinder.unbind();
    }
}
