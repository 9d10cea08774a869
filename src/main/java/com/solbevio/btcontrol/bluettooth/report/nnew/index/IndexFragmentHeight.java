/*
 * Shows a person's height from a weight record, in centimetres or as feet and inches depending on
 * the configured length unit, together with an age-dependent suggestion and description. The
 * record arrives through the constructor and is read only in initView, which runs after
 * ButterKnife binds the views in onCreateView. The bold typeface is loaded in onCreate before
 * that, and the bindings are released in onDestroyView.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.WeightEntity;

public class IndexFragmentHeight extends BaseIndexFragment {

    @BindView(R.id.time_stamp_tv)
    TextView mTimeStampTv;
    @BindView(R.id.suggestion_tv)
    TextView mSuggestionTv;
    @BindView(R.id.mLevelText)
    TextView mLevelText;
    @BindView(R.id.mLevelTextUnit)
    TextView mLevelTextUnit;
    @BindView(R.id.detail_title_tv)
    TextView mDetailTitleTv;
    @BindView(R.id.mBgPicture)
    ImageView mBgPicture;
    @BindView(R.id.mDetail)
    TextView mDetail;

    Unbinder unbinder;

    /**
     * Source of height, age and time. It is null when the no-argument constructor is used, and
     * then no text is set.
     */
    private WeightEntity weightEntity;

    private Typeface mDDBoldTypeFace;

    public IndexFragmentHeight() {

    }

    public IndexFragmentHeight(WeightEntity weightEntity) {
        this.weightEntity = weightEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_height, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (mDDBoldTypeFace != null) {
            mLevelText.setTypeface(mDDBoldTypeFace);
        }

        if (weightEntity != null) {
            int age = weightEntity.getAge();
            int heightVal = weightEntity.getHeight();

            int heightUnit = Config.getInstance(getContext()).getIntLengthUnit();

            // A non-positive height leaves the value text as the layout defines it, though the
            // unit label is still set.
            if (heightVal > 0) {
                // 1401: feet/inch length unit
                if (heightUnit == 1401) {
                    // The first two elements are shown as feet and inches, so {5, 9} is displayed
                    // as 5'9".
                    int[] sLen = StandardUtil.ExchangeUnitCmToFeetAndInch(heightVal);
                    mLevelText.setText(sLen[0] + "'" + sLen[1] + "\"");
                } else {
                    mLevelText.setText(heightVal + "");
                }
            }
            // The feet and inch text carries its own marks, so the unit label is empty in that
            // mode.
            mLevelTextUnit.setText(heightUnit == 1401 ? "" : "cm");

            // The age bands are 18 and over, 12 to 17, 7 to 11, and under 7. For example, age 12
            // selects reportHeightL18StatTip.
            if (age >= 18) {
                mSuggestionTv.setText(getString(R.string.Height_description));
            } else if (age >= 12) {
                mSuggestionTv.setText(getString(R.string.reportHeightL18StatTip));
            } else if (age >= 7) {
                mSuggestionTv.setText(getString(R.string.reportHeightL11StatTip));
            } else {
                mSuggestionTv.setText(getString(R.string.reportHeightL7StatTip));
            }

            // The description block has only two variants, adult and under-18.
            if (age >= 18) {
                mDetailTitleTv.setText(getString(R.string.ReportIndexExplanation_height_title));
                mBgPicture.setImageResource(R.mipmap.index_bg_height);
                mDetail.setText(getString(R.string.ReportIndexExplanation_height_detail));
            } else {
                mDetailTitleTv.setText(getString(R.string.ReportIndexExplanation_height_under_title));
                mBgPicture.setImageResource(R.mipmap.index_bg_height_under);
                mDetail.setText(getString(R.string.ReportIndexExplanation_height_under_detail));
            }

            mTimeStampTv.setText(weightEntity.getWeight_time());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
