/*
 * Shows one body-age report item in a fragment. onCreate loads a bold font, and onCreateView
 * inflates the layout, binds the views through ButterKnife and runs initView once to copy the
 * values held by the ReportBodyItem into those views. initView shows either the measured value or
 * placeholder dashes, depending on isDataValid and isNotSupport. It then fills the standards bar,
 * or falls back to setStandardToEmpty when no usable standards exist. The explain dialog is built
 * on the first tap and reused after that, and onDestroyView releases the bindings.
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

public class IndexFragmentBodyAgeV2 extends BaseIndexFragment {
    /**
     * Assigned in onCreateView and released in onDestroyView, so it is null until the view has
     * been created.
     */
    Unbinder unbinder;
    static final String TAG = "IndexFragmentBodyAgeV2";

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


    @BindView(R.id.reportView)
    CustomReportViewv2 reportView;

    @BindView(R.id.compare_last_label)
    TextView mCompareTv;
    @BindView(R.id.compare_last_value)
    TextView mCompareValueTv;
    @BindView(R.id.detail_title_tv)
    TextView mDetailTitleTv;

    @BindView(R.id.mBgPicture)
    ImageView mBgPicture;
    @BindView(R.id.mDetail)
    TextView mDetail;

    /**
     * Set only by the one-argument constructor; when the fragment is created through the
     * no-argument constructor this stays null and initView shows only the empty state.
     */
    private ReportBodyItem mItem;
    private Typeface mDDBoldTypeFace;
    private BodyItemExplainDialog mExplainDialog;

    /**
     * Public no-argument constructor used when the fragment is recreated without an item.
     */
    public IndexFragmentBodyAgeV2() {
    }

    public IndexFragmentBodyAgeV2(ReportBodyItem item) {
        mItem = item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here, before onCreateView runs, so that initView can apply the font to both level
        // texts.
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_index_body_age_v2, container, false);
        unbinder = ButterKnife.bind(this, v);
        initView();

        return v;
    }


    /**
     * Must run after ButterKnife.bind, because every bound view field is still null before that
     * call.
     */
    private void initView() {

        if (null != mDDBoldTypeFace) {
            mLevelText.setTypeface(mDDBoldTypeFace);
            mLevelText2.setTypeface(mDDBoldTypeFace);
        }

        if (mItem != null) {

            WeightEntity last = mItem.getWeightEntity();
            if (last != null) {
                // The shown timestamp comes from the weight record when one exists; otherwise the
                // item keeps whatever timestamp it already had.
                mItem.setTimeStamp(last.getWeight_time());
            }

            int[] tips =  mItem.getStandardSet().getTips();

            // The level is used as an index into tips, so the suggestion is replaced only when
            // that index lies below tips.length; otherwise the existing suggestion stays.
            if (tips != null && tips.length > mItem.getLevel()) {

                mItem.setLevelSuggestion(tips[mItem.getLevel()]);
            }

            mItemIcon.setImageResource(mItem.getIcon());
            mItemNameTv.setText(mItem.getName());
            mTimeStampTv.setText(mItem.getTimeStamp());
            mItemExplain.setOnClickListener((v) -> showExplainDialog());


            if(mItem.isDataValid() && !mItem.isNotSupport()){

                DecimalFormat mDecimalFormat = new DecimalFormat("#0.0");

                mSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black85));
                mSuggestionTv.setText(mItem.getLevelSuggestion());

                int levelColor = ColorUtils.getColor(getContext(), mItem.getLevelColor());
                int levelColor2 = 0;

                // Both colours are set to this fixed ARGB value, so the primary value and unit are
                // drawn in it regardless of the item's level colour; levelColor2 is reassigned
                // again below when a related item exists.
                levelColor = levelColor2 = 0xFF4B8CDC;

                mLevelText.setTextColor(levelColor);
                mLevelText.setText(BodyReportStandardUtils.getItemValue(getContext(), mItem));

                mLevelTextUnit.setText(BodyReportStandardUtils.getItemUnit(getContext(), mItem));
                mLevelTextUnit.setTextColor(levelColor);

                float diffValue = mItem.getDiffValue();

                // A sign appears only when the difference is at least 0.01 in size: -0.3 gives "-"
                // and "0.3", so "-0.3" is shown, while 0.004 gives no sign and "0.0".
                String prefix = Math.abs(diffValue) >= 0.01 ? diffValue > 0 ? "+" : "-" : "";

                if (mItem.isLastValueValid()) {

                    mCompareTv.setText(getString(R.string.item_detail_compare_last, ""));
                    mCompareValueTv.setText(prefix + mDecimalFormat.format(Math.abs(diffValue)));

                } else {

                    mCompareTv.setText("");
                    mCompareValueTv.setText("");
                }

                reportView.setVisibility(View.VISIBLE);
                reportView.setShowFace(true);

                ReportBodyItem relatedItem = mItem.getRelatedItem();
                // A related item adds a second value and unit, coloured by that item's own level
                // colour; without one, both views are removed from the layout.
                if (relatedItem == null) {

                    mLevelText2.setVisibility(View.GONE);
                    mLevelTextUnit2.setVisibility(View.GONE);

                } else {

                    mLevelText2.setVisibility(View.VISIBLE);
                    mLevelTextUnit2.setVisibility(View.VISIBLE);

                    levelColor2 = ColorUtils.getColor(getContext(), relatedItem.getLevelColor());

                    mLevelText2.setTextColor(levelColor2);
                    mLevelText2.setText(BodyReportStandardUtils.getItemValue(getContext(), relatedItem));

                    mLevelTextUnit2.setText(BodyReportStandardUtils.getItemUnit(getContext(), relatedItem));
                    mLevelTextUnit2.setTextColor(levelColor2);

                }

            }else{

                mSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
                mSuggestionTv.setText(R.string.body_item_suggestion_none);

                int levelColor = ColorUtils.getColor(getContext(), R.color.black25);

                mLevelText.setTextColor(levelColor);
                mLevelText.setText("--");
                mLevelTextUnit.setText("");
                mLevelTextUnit.setTextColor(levelColor);


                mCompareTv.setText("");
                mCompareValueTv.setText("");

                reportView.setVisibility(View.VISIBLE);
                // The report view stays visible but without the face icon, because the standards
                // code below may still fill it or hide it.
                reportView.setShowFace(false);

                mLevelText2.setVisibility(View.GONE);
                mLevelTextUnit2.setVisibility(View.GONE);

            }


            List<Integer> colors = new ArrayList<>();

            int[] intColor = mItem.getStandardSet().getColor();

            for (int i = 0; i < intColor.length; i++) {
                colors.add(intColor[i]);
            }

            // In the standards array the first and last entries are the ends of the bar and the
            // entries between them are the level boundaries, so at least three entries are needed.
            float[] levelArr = mItem.getStandards();
            if (mItem.isHasStandard()) {

                if (levelArr != null && levelArr.length > 2) {
                    DecimalFormat mDecimalFormat = new DecimalFormat("#0.0");

                    // For {10, 20, 30, 40} this gives end labels "10.0" and "40.0", while the
                    // boundaries 20 and 30 become formatted labels and positions.
                    String[] contLevels = new String[]{levelArr[0] + "", levelArr[levelArr.length - 1] + ""};
                    String[] levels = new String[levelArr.length - 2];


                    float[] pos = new float[levelArr.length - 2];

                    for (int i = 0; i < pos.length; i++) {

                        levels[i] = BodyReportStandardUtils.getItemStandardValue(getContext(), mItem, levelArr[i + 1]);
                        pos[i] = levelArr[i + 1];
                    }

                    reportView.setColors(colors);
                    reportView.setContent("Weight", contLevels, levels,
                            mItem.getStandardSet().getStandards(),
                            pos, mItem.getLevelValue(),
                            BodyReportStandardUtils.getLevelFaceIcon(mItem.getStandardSet(), mItem.getLevel()), -1);
                } else {

                    setStandardToEmpty();
                }
            } else {

                setStandardToEmpty();
            }


            // The description section is filled whether or not the measured data is valid.
            mBgPicture.setImageResource(mItem.getDescImage());
            mDetailTitleTv.setText(mItem.getDescTitle());
            mDetail.setText(mItem.getDescText());

        } else {

            // Without an item, only the report view is reset and hidden; the other views keep
            // their layout defaults.
            setStandardToEmpty();
        }

    }

    /**
     * The dialog captures the icon, name and message on the first call, so later changes to mItem
     * do not show up in it.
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
     * Loads placeholder content with two colour entries, a 0 to 100 range and one marker at 50
     * into the report view, and then hides the view.
     */
    private void setStandardToEmpty() {

        List<Integer> colors = new ArrayList<>();

        int defaultColor1 = R.color.corState5;
        int defaultColor2 = R.color.corState6;
        colors.add(defaultColor1);
        colors.add(defaultColor2);

        reportView.setColors(colors);
        reportView.setContent("Weight", new String[]{"0", "100"},
                new String[]{""},
                new int[]{R.string.empty, R.string.empty},
                new float[]{50}, 50,
                R.mipmap.face_icon_1, -1);

        reportView.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }
}
