/*
 * Detail page for one body-report item drawn on a scale chart: a header with icon, name and
 * timestamp, the value in its level color, the change since the last reading, an optional related
 * value, the level suggestion and a description. initView fills the header and values, then builds
 * the chart from the item's standards. setStandardToEmpty loads placeholder content into the chart
 * and hides it, and is used when there is no item or no usable standards. Font loading, binding
 * and the explain dialog follow the same order as in IndexFragmentThinV2.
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
import com.solbevio.btcontrol.dialog.BodyItemExplainDialog;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomReportViewv2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexFragmentVisceraV2 extends BaseIndexFragment {
    static final String TAG = "IndexFragmentVisceraV2";
    @BindView(R.id.item_icon)
    ImageView mItemIcon;
    @BindView(R.id.item_name)
    TextView mItemNameTv;
    @BindView(R.id.item_explain)
    View mItemExplain;
    @BindView(R.id.time_stamp_tv)
    TextView mTimeStampTv;
    @BindView(R.id.suggestion_tv)
    TextView mSuggestionTv;
    @BindView(R.id.mLevelText)
    TextView mLevelText;
    @BindView(R.id.mLevelTextUnit)
    TextView mLevelTextUnit;
    @BindView(R.id.mLevelText2)
    TextView mLevelText2;
    @BindView(R.id.mLevelTextUnit2)
    TextView mLevelTextUnit2;
    @BindView(R.id.compare_last_label)
    TextView mCompareTv;
    @BindView(R.id.compare_last_value)
    TextView mCompareValueTv;
    @BindView(R.id.detail_body_item_title_tv)
    TextView mDetailTitleTv;
    @BindView(R.id.mDetail)
    TextView mDetail;
    @BindView(R.id.rep_custom_report2)
    CustomReportViewv2 reportView;
    private Typeface mDDBoldTypeFace;
    private BodyItemExplainDialog mExplainDialog;
    /**
     * Null when the no-argument constructor is used; initView then only sets up the hidden
     * placeholder chart and leaves the header, values and description untouched.
     */
    private ReportBodyItem mItem;
    Unbinder unbinder;


    public IndexFragmentVisceraV2(ReportBodyItem item) {
        mItem = item;
    }

    public IndexFragmentVisceraV2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_viscera_v2, container, false);
        // Must come before initView, since the view fields stay null until bound; released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void initView() {
        if (mDDBoldTypeFace != null) {
            mLevelText.setTypeface(mDDBoldTypeFace);
            mLevelText2.setTypeface(mDDBoldTypeFace);
        }
        if (mItem == null) {
            setStandardToEmpty();
            return;
        }
        WeightEntity entity = mItem.getWeightEntity();
        if (entity != null) {
            mItem.setTimeStamp(entity.getWeight_time());
        }
        int[] tips = mItem.getStandardSet().getTips();
        // The length check keeps the level inside the tips array; otherwise the suggestion is left
        // unchanged.
        if (tips != null && tips.length > mItem.getLevel()) {
            mItem.setLevelSuggestion(tips[mItem.getLevel()]);
        }

        mItemIcon.setImageResource(mItem.getIcon());
        mItemNameTv.setText(mItem.getName());
        mTimeStampTv.setText(mItem.getTimeStamp());
        mItemExplain.setOnClickListener(view -> {
            showExplainDialog();
        });
        // Invalid or unsupported data shows a grey "--" and the fixed no-suggestion text, but the
        // chart and description further down are still filled from the item.
        if (!mItem.isDataValid() || mItem.isNotSupport()) {
            mSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
            mSuggestionTv.setText(R.string.body_item_suggestion_none);
            int color1 = ColorUtils.getColor(getContext(), R.color.black25);
            mLevelText.setTextColor(color1);
            mLevelText.setText("--");
            mLevelTextUnit.setText("");
            mLevelTextUnit.setTextColor(color1);
            mCompareTv.setText("");
            mCompareValueTv.setText("");
            // Made visible in both branches; setStandardToEmpty below hides it again when the
            // standards cannot be drawn, so that call has to come after these lines.
            reportView.setVisibility(View.VISIBLE);
            reportView.setShowFace(true);
            mLevelText2.setVisibility(View.GONE);
            mLevelTextUnit2.setVisibility(View.GONE);
        } else {
            mSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black85));
            mSuggestionTv.setText(mItem.getLevelSuggestion());
            DecimalFormat df = new DecimalFormat("#0.0");
            int color = ColorUtils.getColor(getContext(), mItem.getLevelColor());
            mLevelText.setTextColor(color);
            // The "#0.0" pattern keeps one decimal and at least one integer digit, so 12 shows as
            // "12.0" and 0.46 as "0.5".
            mLevelText.setText(df.format(mItem.getLevelValue()));
            mLevelTextUnit.setText(mItem.getUnit());
            mLevelTextUnit.setTextColor(color);
            float diffValue = mItem.getDiffValue();
            String operator = "";
            // Changes below 0.01 in size get no sign and only the magnitude is formatted: -0.34
            // gives "-0.3", 0.005 gives "0.0".
            if (Math.abs(diffValue) >= 0.01) {
                if (diffValue > 0) {
                    operator = "+";
                } else {
                    operator = "-";
                }
            }
            if (mItem.isLastValueValid()) {
                mCompareTv.setText(getString(R.string.item_detail_compare_last, ""));
                mCompareValueTv.setText(operator + df.format(Math.abs(diffValue)));
            } else {
                mCompareTv.setText("");
                mCompareValueTv.setText("");
            }
            reportView.setVisibility(View.VISIBLE);
            reportView.setShowFace(true);
            ReportBodyItem relatedItem = mItem.getRelatedItem();
            if (relatedItem == null) {
                mLevelText2.setVisibility(View.GONE);
                mLevelTextUnit2.setVisibility(View.GONE);
            } else {
                mLevelText2.setVisibility(View.VISIBLE);
                mLevelTextUnit2.setVisibility(View.VISIBLE);
                int color2 = ColorUtils.getColor(getContext(), relatedItem.getLevelColor());
                mLevelText2.setTextColor(color2);
                mLevelText2.setText(df.format(relatedItem.getLevelValue()));
                mLevelTextUnit2.setText(relatedItem.getUnit());
                mLevelTextUnit2.setTextColor(color2);
            }
        }

        List<Integer> list = new ArrayList<>();
        int[] color = mItem.getStandardSet().getColor();
        for (int i = 0; i < color.length; i++) {
            list.add(color[i]);
        }
        float[] standards = mItem.getStandards();
        // At least three standards are needed: the first and last become the scale ends and the
        // rest the inner thresholds, so two or fewer leave nothing to draw.
        if (!mItem.isHasStandard() || standards == null || standards.length <= 2) {
            setStandardToEmpty();
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            // Inner thresholds only; the first and last standards are the scale bounds
            String[] array = new String[standards.length - 2];
            float[] liushei = new float[standards.length - 2];
            // For standards {0, 10, 15, 30} this gives labels "10.0" and "15.0" with thresholds 10
            // and 15, and the ends are passed as "0.0" and "30.0" through float-to-string
            // concatenation.
            for (int i = 0; i < standards.length - 2; i++) {
                array[i] = df.format(standards[i + 1]);
                liushei[i] = standards[i + 1];
            }
            reportView.setColors(list);
            // The face icon is picked from the standard set by the item's level.
            reportView.setContent("Weight", new String[]{standards[0] + "", standards[standards.length - 1] + ""}, array
                    , mItem.getStandardSet().getStandards(), liushei, mItem.getLevelValue(),
                    BodyReportStandardUtils.getLevelFaceIcon(mItem.getStandardSet(), mItem.getLevel()), -1);
        }
        // Runs for valid and invalid data alike, but is never reached when mItem is null because
        // of the early return.
        mDetailTitleTv.setText(mItem.getDescTitle());
        mDetail.setText(mItem.getDescText());
    }

    /**
     * Built on the first tap and reused afterwards, so it keeps the icon, name and text read then;
     * with no item nothing is shown.
     */
    private void showExplainDialog() {
        if (mItem != null) {
            if (mExplainDialog == null) {
                mExplainDialog = new BodyItemExplainDialog(getContext(), mItem.getIcon(),
                        mItem.getName(), mItem.getExplainMsg());
            }
            mExplainDialog.showDialog();
        }
    }

    /**
     * Loads a two-color scale from 0 to 100 with one unlabeled threshold and the marker at 50,
     * then hides the chart; nothing later in initView shows it again.
     */
    private void setStandardToEmpty() {
        List<Integer> list = new ArrayList<>();
        list.add(R.color.corState5);
        list.add(R.color.corState6);
        reportView.setColors(list);
        reportView.setContent("Weight", new String[]{"0", "100"}, new String[]{""}
                , new int[]{R.string.empty, R.string.empty}, new float[]{50}, 50, R.mipmap.face_icon_1, -1);
        reportView.setVisibility(View.GONE);
    }

}
