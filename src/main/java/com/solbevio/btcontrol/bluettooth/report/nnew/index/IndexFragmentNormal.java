/*
 * Shows the report card for one body measurement item: its value and unit, a level suggestion, the
 * change since the last reading, a coloured standards bar and an explanation. The item arrives
 * through the constructor. onCreate loads a bold font, onCreateView inflates and binds the layout,
 * and initView fills every view from the item in one pass. initView writes the weighing time and
 * level suggestion back onto the item before reading them. The explain icon opens a dialog built
 * once from the same item, and setStandardToEmpty puts placeholder content in the bar and hides it
 * when there is no item or no usable standards.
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
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomReportViewv2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexFragmentNormal extends BaseIndexFragment {

    static final String TAG = "IndexFragmentNormal";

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
    Unbinder unbinder;

    /**
     * Item whose values fill the card. It is null with the no-argument constructor, in which case
     * initView only resets the bar.
     */
    private ReportBodyItem mItem;

    private Typeface mDDBoldTypeFace;

    public IndexFragmentNormal() {

    }

    public IndexFragmentNormal(ReportBodyItem reportBodyItem) {
        this.mItem = reportBodyItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_normal_v2,container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (mDDBoldTypeFace != null){
            mLevelText.setTypeface(mDDBoldTypeFace);
            mLevelText2.setTypeface(mDDBoldTypeFace);
        }

        final WeightEntity weightEntity;
        if (mItem != null){
            weightEntity = mItem.getWeightEntity();
            if (weightEntity != null) {
                // The item's time stamp is replaced by the record's weighing time before it is
                // shown below. Without a record, the stamp keeps its existing value.
                mItem.setTimeStamp(weightEntity.getWeight_time());
            }

            int[] itemSugestionContents = mItem.getStandardSet().getTips();
            // The tips array is indexed by level, so a suggestion is picked only when the level
            // falls inside it. With three tips, level 2 takes tips[2], while level 3 leaves the
            // item's suggestion unchanged.
            if (itemSugestionContents != null && itemSugestionContents.length > mItem.getLevel()) {
                mItem.setLevelSuggestion(itemSugestionContents[mItem.getLevel()]);
            }

            mItemIcon.setImageResource(mItem.getIcon());
            mItemNameTv.setText(mItem.getName());
            mTimeStampTv.setText(mItem.getTimeStamp());
            mItemExplain.setOnClickListener(v -> {
                showExplainDialog();
            });

            // An item with invalid data, or one flagged as not supported, shows a grey "--" with
            // no unit, no comparison and no second value. The bar is made visible without a face
            // here, but the bar step after this branch may still hide it.
            if (!mItem.isDataValid() || mItem.isNotSupport()) {
                mSuggestionTv.setTextColor(ColorUtils.getColor(this.getContext(), R.color.black25));
                mSuggestionTv.setText(R.string.body_item_suggestion_none);

                int colorNoValid = ColorUtils.getColor(this.getContext(), R.color.black25);
                mLevelText.setTextColor(colorNoValid);
                mLevelText.setText("--");
                mLevelTextUnit.setText("");
                mLevelTextUnit.setTextColor(colorNoValid);
                mCompareTv.setText("");
                mCompareValueTv.setText("");

                reportView.setVisibility(View.VISIBLE);
                reportView.setShowFace(false);

                mLevelText2.setVisibility(View.GONE);
                mLevelTextUnit2.setVisibility(View.GONE);
            } else {
                // suggestion for the current level
                mSuggestionTv.setTextColor(ColorUtils.getColor(this.getContext(), R.color.black85));
                mSuggestionTv.setText(mItem.getLevelSuggestion());

                // value text
                int colorItemValue = ColorUtils.getColor(this.getContext(), mItem.getLevelColor());
                mLevelText.setTextColor(colorItemValue);
                // Weight items are converted by StandardUtil using the record's scale weight,
                // scale property and product id, so this path reads weightEntity. Every other
                // standard set is formatted by BodyReportStandardUtils from the item alone.
                String text = mItem.getStandardSet() == WeighDataParser.StandardSet.WEIGHT ?
                        StandardUtil.getWeightExchangeValue(getContext(), mItem.getLevelValue(),
                                weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid())
                        : BodyReportStandardUtils.getItemValue(getContext(),mItem);
                mLevelText.setText(text);
                mLevelTextUnit.setText(BodyReportStandardUtils.getItemUnit(getContext(),mItem));
                mLevelTextUnit.setTextColor(colorItemValue);
                // value detail
                DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                float diff = mItem.getDiffValue();
                String symbol = "";
                // Differences under 0.05 in size get no sign. For example, -1.26 shows as "-1.3",
                // and -0.004 shows as "0.0". The absolute value is formatted so the sign is never
                // doubled.
                if (Math.abs(diff) >= 0.05) {
                    symbol = diff > 0 ? "+" : "-";
                }
                // The label and signed difference appear only when the previous reading is valid.
                // Otherwise both texts are cleared so no stale comparison remains.
                if (mItem.isLastValueValid()) {
                    mCompareTv.setText(getString(R.string.item_detail_compare_last, ""));
                    mCompareValueTv.setText(symbol + decimalFormat.format(Math.abs(diff)));
                } else {
                    mCompareTv.setText("");
                    mCompareValueTv.setText("");
                }
                // progress
                reportView.setVisibility(View.VISIBLE);
                reportView.setShowFace(true);

                // A related item adds a second value and unit, coloured by the related item's own
                // level. Without one, the second pair is hidden.
                ReportBodyItem relateItem = mItem.getRelatedItem();
                if(relateItem == null){
                    mLevelText2.setVisibility(View.GONE);
                    mLevelTextUnit2.setVisibility(View.GONE);
                }else{
                    mLevelText2.setVisibility(View.VISIBLE);
                    mLevelTextUnit2.setVisibility(View.VISIBLE);

                    int colorItemValue2 = ColorUtils.getColor(this.getContext(), relateItem.getLevelColor());
                    mLevelText2.setTextColor(colorItemValue2);
                    String text2 = BodyReportStandardUtils.getItemValue(getContext(),relateItem);
                    mLevelText2.setText(text2);
                    mLevelTextUnit2.setText(BodyReportStandardUtils.getItemUnit(getContext(),relateItem));
                    mLevelTextUnit2.setTextColor(colorItemValue2);
                }
            }

            // The bar colours come from the standard set in both branches. They are copied into a
            // list because setColors takes a List.
            List<Integer> colors = new ArrayList<>();
            int[] reportContentColors = mItem.getStandardSet().getColor();
            for (int i = 0; i < reportContentColors.length; i++) {
                colors.add(reportContentColors[i]);
            }
            float[] itemStandard = mItem.getStandards();
            // The standards array needs at least three values: the first and last are the bar
            // ends, and the ones between are level boundaries. For {10, 18.5, 24, 40}, the ends
            // are "10.0" and "40.0", the labels come from 18.5 and 24, and the marker sits at the
            // item's level value with that level's face icon. With two or fewer values, or when
            // the item has no standard, the bar is emptied and hidden.
            if(mItem.isHasStandard() && itemStandard != null && itemStandard.length > 2){
                DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                // Appending to a string gives the plain float text, so 10f becomes "10.0" instead
                // of a value formatted for the item.
                String[] startAndEnd = {itemStandard[0] + "", itemStandard[itemStandard.length - 1] + ""};

                String[] standards = new String[itemStandard.length - 2];
                float[] standardsLevelValues = new float[itemStandard.length - 2];
                for(int i = 0; i < standards.length; i++){
                    standards[i] = BodyReportStandardUtils.getItemStandardValue(getContext(),mItem,itemStandard[i + 1]);
                    standardsLevelValues[i] = itemStandard[i + 1];
                }
                reportView.setColors(colors);
                reportView.setContent("Weight",startAndEnd,standards,mItem.getStandardSet().getStandards(), standardsLevelValues, mItem.getLevelValue(), BodyReportStandardUtils.getLevelFaceIcon(mItem.getStandardSet(), mItem.getLevel()),-1);
            }else{
                setStandardToEmpty();
            }

            mBgPicture.setImageResource(mItem.getDescImage());
            mDetailTitleTv.setText(mItem.getDescTitle());
            mDetail.setText(mItem.getDescText());
        }else{
            // Without an item, the header, texts and pictures keep their layout defaults; only the
            // bar is reset and hidden.
            setStandardToEmpty();
        }
    }

    private BodyItemExplainDialog mExplainDialog;

    private void showExplainDialog() {
        if (mItem == null) return;
        // The dialog is built on the first tap and reused afterwards, so its icon, name and
        // message are those the item had at that moment.
        if (mExplainDialog == null) {
            mExplainDialog = new BodyItemExplainDialog(getContext(), mItem.getIcon(), mItem.getName(), mItem.getExplainMsg());
        }
        mExplainDialog.showDialog();
    }

    /**
     * Puts neutral placeholder content in the bar: two state colours, a 0 to 100 range with one
     * blank boundary at 50, the marker at 50 and a fixed face icon. It then hides the bar. Because
     * initView calls this after the branches that make the bar visible, this call overrides that
     * visibility.
     */
    private void setStandardToEmpty(){
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.corState5);
        colors.add(R.color.corState6);
        reportView.setColors(colors);

        String[] startAndEnd = {"0", "100"};
        String[] standards = {""};
        int[] faces = {R.string.empty,R.string.empty};
        float[] standardsLevelValues = {50f};

        reportView.setContent("Weight",startAndEnd,standards,faces, standardsLevelValues, 50f,R.mipmap.face_icon_1,-1);
        reportView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
