/*
 * Fills the bone-mass report page. onCreateView inflates the shared index layout, binds its views,
 * reads the weight unit and then calls initValue, which draws every value from the inherited
 * mWeightEntity. initValue gets a sex- and age-based range from WeighDataParser, drops the range's
 * two outer ends to get the thresholds, and counts how many thresholds the bone mass reaches to
 * get a level. That level picks one color and one tip for the label, the report bar and the tip
 * box. onDestroyView releases the bindings made in onCreateView.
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
import com.solbevio.code.view.CustomReportView;

import java.util.ArrayList;

public class IndexFragmentBone extends BaseIndexFragment {
    static final String TAG = "IndexFragmentBone";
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
    /**
     * Unit suffix appended to every weight shown; it is read in onCreateView before initValue
     * needs it.
     */
    private String currentWeightUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_normal, container, false);
        // Binding must come before initValue, which writes to every bound view.
        unbinder = ButterKnife.bind(this, view);
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_bone);
        mExplanation.setText(R.string.ReportIndexExplanation_bone);
        mBgPicture.setImageResource(R.mipmap.index_bg_bone);
        mBgText.setText(R.string.ReportIndexExplanation_bone_title);
        mDetail.setText(R.string.ReportIndexExplanation_bone_detail);

        // One dp in pixels, truncated to int, used as the label's border width; at density 2.0
        // this is 2.
        int mscaleFactor = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
        // A missing entity reads as 0, which later selects the no-data text.
        float boneMass = (mWeightEntity == null ? 0.0f : mWeightEntity.getBone());
        String calSex = WeighDataParser.getCalSex(Account.getInstance(getContext()).getRoleInfo(), mWeightEntity);
        int calAge = WeighDataParser.getCalAge(Account.getInstance(getContext()).getRoleInfo(), mWeightEntity);
        float[] boneStandardRange = WeighDataParser.getBoneStandardRange(calSex, calAge);
        // Keeps only the inner thresholds: a range {1.0, 2.5, 3.2, 4.0} gives {2.5, 3.2}, and the
        // two ends go to space below.
        float[] boneMiddle = new float[boneStandardRange.length - 2];
        int index = 0;
        for (int i = 1; i < boneStandardRange.length - 1; i++) {
            boneMiddle[index] = boneStandardRange[i];
            index++;
        }
        int level = 0;
        // Level counts the thresholds the mass reaches; with {2.5, 3.2}, 2.4 gives 0, 2.5 gives 1
        // and 3.5 gives 2, so level runs from 0 to boneMiddle.length.
        for (int i = 0; i < boneMiddle.length; i++) {
            if (boneMass < boneMiddle[i]) {
                break;
            }
            level++;
        }
        // The BONE color and tip arrays therefore need one more entry than there are thresholds;
        // the same color id also keys the face and triangle maps passed to setContent.
        int color = WeighDataParser.StandardSet.BONE.getColor()[level];
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(mscaleFactor, getResources().getColor(color));
        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(gradientDrawable);
        Log.i("MESSAGE", "+++boneMass+++" + boneMass);
        mLevelText.setText(getString(R.string.ReportIndexName_bone) + "：" + StandardUtil.getWeightExchangeValueforVer2(getContext(), boneMass, "", (byte) 1) + currentWeightUnit);

        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.BONE.getColor().length; i++) {
            colors.add(WeighDataParser.StandardSet.BONE.getColor()[i]);
        }
        String[] values = new String[boneMiddle.length];
        for (int i = 0; i < boneMiddle.length; i++) {
            values[i] = StandardUtil.getWeightExchangeValueforVer2(getContext(), boneMiddle[i], "", (byte) 1);
        }
        int[] standard = WeighDataParser.StandardSet.BONE.getStandards();
        // The outermost range ends become the bar's end labels, while values labels the inner
        // thresholds.
        String[] space = new String[]{boneStandardRange[0] + "", boneStandardRange[boneStandardRange.length - 1] + ""};
        reportView.setColors(colors);
        reportView.setContent("Bone", space, values, standard, boneMiddle, boneMass, mColorBiaoQingMap.get(color), mColorTriangleMap.get(color));

        mLevelTip.setBackgroundColor(getResources().getColor(color));
        // A zero mass keeps the color chosen for its level but replaces the tip and the label text
        // set above with placeholders.
        if (boneMass == 0) {
            mLevelTip.setText(getString(R.string.reportNoData));
            mLevelText.setText(getString(R.string.ReportIndexName_bone) + ": - - ");
        } else {
            mLevelTip.setText(getString(WeighDataParser.StandardSet.BONE.getTips()[level]));
        }
        setViewWidthAsScreen(mBgPicture, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
