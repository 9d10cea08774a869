/*
 * Shows one body-report item as a card: icon, name, timestamp, main value with unit, change since
 * the last reading, and an optional second value from a related item. onCreate loads the bold
 * digit font, onCreateView inflates and binds the layout and then fills it through initView, and
 * onDestroyView releases the bindings. A missing item, or one whose data is invalid or
 * unsupported, gets the grey placeholder from setEmptyView instead of values.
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

import java.text.DecimalFormat;

public class IndexFragmentThinV2 extends BaseIndexFragment {
    /**
     * Stays null when the no-argument constructor is used; initView then shows only the
     * placeholder and leaves the icon, name and timestamp views unset.
     */
    private ReportBodyItem mItem;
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
    private Typeface mDDBoldTypeFace;
    private BodyItemExplainDialog mExplainDialog;
    static final String TAG = "IndexFragmentThinV2";
    Unbinder unbinder;


    public IndexFragmentThinV2(ReportBodyItem item) {
        mItem = item;
    }

    public IndexFragmentThinV2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded in onCreate so it exists before onCreateView runs initView, which skips it if it
        // is null.
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_thin_v2, container, false);
        // Must come before initView, because the view fields stay null until they are bound; the
        // returned Unbinder is released in onDestroyView.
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
            setEmptyView();
            return;
        }
        WeightEntity entity = mItem.getWeightEntity();
        if (entity != null) {
            mItem.setTimeStamp(entity.getWeight_time());
        }
        int[] tips = mItem.getStandardSet().getTips();
        // The length check keeps the level inside the tips array; with no tips, or a level past
        // the end, the item's suggestion is left unchanged.
        if (tips != null && tips.length > mItem.getLevel()) {
            mItem.setLevelSuggestion(tips[mItem.getLevel()]);
        }

        mItemIcon.setImageResource(mItem.getIcon());
        mItemNameTv.setText(mItem.getName());
        mTimeStampTv.setText(mItem.getTimeStamp());
        // Set before the validity check, so the explain dialog also works on a placeholder card.
        mItemExplain.setOnClickListener(view -> {
            showExplainDialog();
        });
        if (!mItem.isDataValid() || mItem.isNotSupport()) {
            setEmptyView();
            return;
        }
        mSuggestionTv.setText(mItem.getExplainMsg());
        DecimalFormat df = new DecimalFormat("#0.0");
        ColorUtils.getColor(getContext(), mItem.getLevelColor());
        // The main value is always shown in a fixed color, not the level color
        int color = 0xFF4B8CDC;
        mLevelText.setTextColor(color);
        mLevelText.setText(BodyReportStandardUtils.getItemValue(getContext(), mItem));
        mLevelTextUnit.setText(BodyReportStandardUtils.getItemUnit(getContext(), mItem));
        mLevelTextUnit.setTextColor(color);
        float diffValue = mItem.getDiffValue();
        String operator = "";
        // Changes below 0.01 in size get no sign, and only the magnitude is formatted, so the sign
        // comes from operator alone: -0.34 gives "-0.3", while 0.005 gives plain "0.0".
        if (Math.abs(diffValue) >= 0.01) {
            if (diffValue > 0) {
                operator = "+";
            } else {
                operator = "-";
            }
        }
        // Without a valid previous reading both compare texts are blanked instead of showing a
        // difference.
        if (mItem.isLastValueValid()) {
            mCompareTv.setText(getString(R.string.item_detail_compare_last, ""));
            mCompareValueTv.setText(operator + df.format(Math.abs(diffValue)));
        } else {
            mCompareTv.setText("");
            mCompareValueTv.setText("");
        }
        ReportBodyItem relatedItem = mItem.getRelatedItem();
        // The second value pair only appears when there is a related item, and it takes that
        // item's own level color.
        if (relatedItem == null) {
            mLevelText2.setVisibility(View.GONE);
            mLevelTextUnit2.setVisibility(View.GONE);
        } else {
            mLevelText2.setVisibility(View.VISIBLE);
            mLevelTextUnit2.setVisibility(View.VISIBLE);
            int color2 = ColorUtils.getColor(getContext(), relatedItem.getLevelColor());
            mLevelText2.setTextColor(color2);
            mLevelText2.setText(BodyReportStandardUtils.getItemValue(getContext(), relatedItem));
            mLevelTextUnit2.setText(BodyReportStandardUtils.getItemUnit(getContext(), relatedItem));
            mLevelTextUnit2.setTextColor(color2);
        }
    }

    /**
     * Placeholder for a missing or unusable item: the suggestion shows the item's explanation when
     * there is an item, the value shows "--" in black25, and the compare and second-value views
     * are cleared or hidden.
     */
    private void setEmptyView() {
        if (mItem != null) {
            mSuggestionTv.setText(mItem.getExplainMsg());
        } else {
            mSuggestionTv.setText("");
        }
        int color = ColorUtils.getColor(getContext(), R.color.black25);
        mLevelText.setTextColor(color);
        mLevelText.setText("--");
        mLevelTextUnit.setText("");
        mLevelTextUnit.setTextColor(color);
        mCompareTv.setText("");
        mCompareValueTv.setText("");
        mLevelText2.setVisibility(View.GONE);
        mLevelTextUnit2.setVisibility(View.GONE);
    }

    /**
     * Built on the first tap and reused afterwards, so it keeps the icon, name and text read at
     * that tap; with no item nothing is shown.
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
}
