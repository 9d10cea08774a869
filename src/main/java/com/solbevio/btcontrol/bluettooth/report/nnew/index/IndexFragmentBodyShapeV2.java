/*
 * Renders one body-shape report item into a fragment: a headline value with unit, a suggestion
 * sentence, a change against the previous measurement, a coloured standards bar, a description
 * block and a row of seven body-shape pictures. The item arrives through the constructor and is
 * read only in initView, which onCreateView calls right after ButterKnife binds the views, so
 * every bound field is set before it is used. onCreate loads the bold typeface before that, and
 * onDestroyView releases the bindings. When there is no item, or the item has no usable standards,
 * setStandardToEmpty loads placeholder content into the report view and hides it.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.BodyItemExplainDialog;
import com.solbevio.btcontrol.helper.ReportControlUtils;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomReportViewv2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndexFragmentBodyShapeV2 extends BaseIndexFragment {

    static final String TAG = "IndexFragmentBodyShapeV2";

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

    @BindView(R.id.body_shape_str)
    TextView mBodyShapeTv;
    @BindView(R.id.body_shape_level_0)
    ImageView mBodyShapeLevel0;
    @BindView(R.id.body_shape_level_1)
    ImageView mBodyShapeLevel1;
    @BindView(R.id.body_shape_level_2)
    ImageView mBodyShapeLevel2;
    @BindView(R.id.body_shape_level_3)
    ImageView mBodyShapeLevel3;
    @BindView(R.id.body_shape_level_4)
    ImageView mBodyShapeLevel4;
    @BindView(R.id.body_shape_level_5)
    ImageView mBodyShapeLevel5;
    @BindView(R.id.body_shape_level_6)
    ImageView mBodyShapeLevel6;

    /**
     * Item shown by this fragment. It stays null when the no-argument constructor is used, and
     * then initView only hides the report view.
     */
    private ReportBodyItem mItem;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Loaded in onCreate, which runs before onCreateView, so initView can apply it to both value
     * texts.
     */
    private Typeface mDDBoldTypeFace;

    /**
     * Created on the first tap of the explain view and reused afterwards, so its content reflects
     * mItem at that first tap.
     */
    private BodyItemExplainDialog mExplainDialog;

    /**
     * Leaves mItem null, so initView skips all item content.
     */
    public IndexFragmentBodyShapeV2() {

    }

    public IndexFragmentBodyShapeV2(ReportBodyItem item) {
        this.mItem = item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_fat_shape_v2, container, false);
        // Binding must come before initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (mDDBoldTypeFace != null) {
            mLevelText.setTypeface(mDDBoldTypeFace);
            mLevelText2.setTypeface(mDDBoldTypeFace);
        }

        if (mItem != null) {
            WeightEntity entity = mItem.getWeightEntity();
            if (entity != null) {
                // Copies the measurement time onto the item so the timestamp text below can show
                // it.
                mItem.setTimeStamp(entity.getWeight_time());
            }

            int[] tips = mItem.getStandardSet().getTips();
            // The length check keeps the level index inside the tips array. Otherwise the item
            // keeps whatever suggestion it already had.
            if (tips != null && tips.length > mItem.getLevel()) {
                mItem.setLevelSuggestion(tips[mItem.getLevel()]);
            }

            mItemIcon.setImageResource(mItem.getIcon());
            mItemNameTv.setText(mItem.getName());
            mTimeStampTv.setText(mItem.getTimeStamp());
            mItemExplain.setOnClickListener(view -> {
                showExplainDialog();
            });

            // Missing or unsupported data shows a grey placeholder: a dash for the value, an empty
            // unit and comparison, the report view without its face icon, and no second value.
            if (!mItem.isDataValid() || mItem.isNotSupport()) {
                mSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
                mSuggestionTv.setText(R.string.body_item_suggestion_none);

                int colorEmpty = ColorUtils.getColor(getContext(), R.color.black25);
                mLevelText.setTextColor(colorEmpty);
                mLevelText.setText("--");
                mLevelTextUnit.setText("");
                mLevelTextUnit.setTextColor(colorEmpty);
                mCompareTv.setText("");
                mCompareValueTv.setText("");

                reportView.setVisibility(View.VISIBLE);
                reportView.setShowFace(false);
                mLevelText2.setVisibility(View.GONE);
                mLevelTextUnit2.setVisibility(View.GONE);
            } else {
                //文字描述
                String weightStr = "--";
                DecimalFormat df = new DecimalFormat("#0.0");
                // The body weight for the suggestion text is only available when the host is
                // ReportIndexActivity. Otherwise the text receives the dash placeholder.
                FragmentActivity activity = getActivity();
                if (activity instanceof ReportIndexActivity) {
                    RoleInfo roleInfo = ((ReportIndexActivity) activity).getCurRoleInfo();
                    ReportControlUtils reportControlUtils = new ReportControlUtils(getActivity(), roleInfo, entity);
                    float bw = reportControlUtils.getBw();
                    // Converts the weight into the configured weight unit, then appends that
                    // unit's label.
                    String weightExchangeValue = StandardUtil.getWeightExchangeValue(getContext(), bw, "", (byte) 1);
                    weightExchangeValue += StandardUtil.getWeightExchangeUnit(getContext());
                    weightStr = weightExchangeValue;
                }

                mSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black85));
                // reportCorStatTip3v2 is set as a plain resource, while every other suggestion is
                // formatted with the weight string as its argument.
                if (mItem.getLevelSuggestion() != R.string.reportCorStatTip3v2) {
                    mSuggestionTv.setText(getString(mItem.getLevelSuggestion(), weightStr));
                } else {
                    mSuggestionTv.setText(mItem.getLevelSuggestion());
                }

                int color = ColorUtils.getColor(getContext(), mItem.getLevelColor());
                mLevelText.setTextColor(color);
                mLevelText.setText(BodyReportStandardUtils.getItemValue(getContext(), mItem));
                mLevelTextUnit.setText(BodyReportStandardUtils.getItemUnit(getContext(), mItem));
                mLevelTextUnit.setTextColor(color);

                float diffValue = mItem.getDiffValue();
                String prefix = "";
                // Changes smaller than 0.01 in size get no sign, and the magnitude is always shown
                // with one decimal. For example, -0.34 becomes "-0.3" and 0.004 becomes "0.0".
                if (Math.abs(diffValue) >= 0.01) {
                    prefix = diffValue > 0 ? "+" : "-";
                }
                // Without a valid previous value, both comparison texts are cleared.
                if (mItem.isLastValueValid()) {
                    mCompareTv.setText(getString(R.string.item_detail_compare_last, ""));
                    mCompareValueTv.setText(prefix + df.format(Math.abs(diffValue)));
                } else {
                    mCompareTv.setText("");
                    mCompareValueTv.setText("");
                }

                reportView.setVisibility(View.VISIBLE);
                reportView.setShowFace(true);
                // A related item, when present, is shown as a second value coloured by its own
                // level.
                ReportBodyItem otherItem = mItem.getRelatedItem();
                if (otherItem == null) {
                    mLevelText2.setVisibility(View.GONE);
                    mLevelTextUnit2.setVisibility(View.GONE);
                } else {
                    mLevelText2.setVisibility(View.VISIBLE);
                    mLevelTextUnit2.setVisibility(View.VISIBLE);

                    int colorOther = ColorUtils.getColor(getContext(), otherItem.getLevelColor());
                    mLevelText2.setTextColor(colorOther);
                    mLevelText2.setText(BodyReportStandardUtils.getItemValue(getContext(), otherItem));
                    mLevelTextUnit2.setText(BodyReportStandardUtils.getItemUnit(getContext(), otherItem));
                    mLevelTextUnit2.setTextColor(colorOther);
                }
            }

            //颜色区域
            List<Integer> colorList = new ArrayList<>();
            // Segment colours come from the standard set and are passed to the report view only
            // when standards exist.
            int[] colors = mItem.getStandardSet().getColor();
            for (int i = 0; i < colors.length; i++) {
                colorList.add(colors[i]);
            }

            float[] standard = mItem.getStandards();
            // At least three thresholds are needed: the first and last become the range labels and
            // the inner ones become the separators. For example, {10, 18.5, 24, 40} gives the
            // labels "10.0" and "40.0" and the separators "18.5" and "24.0".
            if (mItem.isHasStandard() && standard != null && standard.length > 2) {
                DecimalFormat df = new DecimalFormat("#0.0");
                String[] arrays = {standard[0] + "", standard[standard.length - 1] + ""};
                String[] secondStandardMsg = new String[standard.length - 2];
                float[] secondStandards = new float[standard.length - 2];
                for (int i = 0; i < secondStandardMsg.length; i++) {
                    secondStandardMsg[i] = df.format(standard[i + 1]);
                    secondStandards[i] = standard[i + 1];
                }
                reportView.setColors(colorList);
                // The face icon is chosen from the standard set by the item's level, and the
                // marker is placed at the item's level value.
                reportView.setContent("Weight", arrays, secondStandardMsg, mItem.getStandardSet().getStandards(), secondStandards, mItem.getLevelValue()
                        , BodyReportStandardUtils.getLevelFaceIcon(mItem.getStandardSet(), mItem.getLevel()), -1);
            } else {
                // This hides the report view even though the branches above made it visible.
                setStandardToEmpty();
            }

            mBgPicture.setImageResource(mItem.getDescImage());
            mDetailTitleTv.setText(mItem.getDescTitle());
            mDetail.setText(mItem.getDescText());

            updateBodyShapeLevel(mItem);
        } else {
            setStandardToEmpty();
        }
    }

    /**
     * Shows the picture whose index equals the item level at full opacity and dims the other six
     * to a quarter. A level outside 0 to 6 leaves all seven dimmed. The picture set follows the
     * entity's sex, with 1 selecting the m images, and the layout's images stay when there is no
     * entity. The weight entity and shape name are read from mItem rather than from the parameter.
     */
    private void updateBodyShapeLevel(ReportBodyItem item) {
        mBodyShapeLevel0.setAlpha(item.getLevel() == 0 ? 1.0f : 0.25f);
        mBodyShapeLevel1.setAlpha(item.getLevel() == 1 ? 1.0f : 0.25f);
        mBodyShapeLevel2.setAlpha(item.getLevel() == 2 ? 1.0f : 0.25f);
        mBodyShapeLevel3.setAlpha(item.getLevel() == 3 ? 1.0f : 0.25f);
        mBodyShapeLevel4.setAlpha(item.getLevel() == 4 ? 1.0f : 0.25f);
        mBodyShapeLevel5.setAlpha(item.getLevel() == 5 ? 1.0f : 0.25f);
        mBodyShapeLevel6.setAlpha(item.getLevel() == 6 ? 1.0f : 0.25f);

        WeightEntity entity = mItem.getWeightEntity();

        if (entity != null) {
            boolean sex = entity.getSex() == 1;
            mBodyShapeLevel0.setImageResource(sex ? R.mipmap.fat_m_1 : R.mipmap.fat_f_1);
            mBodyShapeLevel1.setImageResource(sex ? R.mipmap.fat_m_2 : R.mipmap.fat_f_2);
            mBodyShapeLevel2.setImageResource(sex ? R.mipmap.fat_m_3 : R.mipmap.fat_f_3);
            mBodyShapeLevel3.setImageResource(sex ? R.mipmap.fat_m_4 : R.mipmap.fat_f_4);
            mBodyShapeLevel4.setImageResource(sex ? R.mipmap.fat_m_5 : R.mipmap.fat_f_5);
            mBodyShapeLevel5.setImageResource(sex ? R.mipmap.fat_m_6 : R.mipmap.fat_f_6);
            mBodyShapeLevel6.setImageResource(sex ? R.mipmap.fat_m_7 : R.mipmap.fat_f_7);
        }

        mBodyShapeTv.setText(BodyReportStandardUtils.getFatShapeTypeName(mItem.getLevel()));
    }

    /**
     * Does nothing without an item. The dialog is built once from the item's icon, name and
     * explanation, then shown again on later taps.
     */
    private void showExplainDialog() {
        if (mItem != null) {
            if (mExplainDialog == null) {
                mExplainDialog = new BodyItemExplainDialog(getContext(),
                        mItem.getIcon(),
                        mItem.getName(),
                        mItem.getExplainMsg());
            }
            mExplainDialog.showDialog();
        }
    }

    /**
     * Loads a two-colour, 0 to 100 placeholder with one separator at 50 into the report view, then
     * hides the view.
     */
    private void setStandardToEmpty() {
        List<Integer> emptyColors = new ArrayList<>();
        emptyColors.add(R.color.corState5);
        emptyColors.add(R.color.corState6);
        reportView.setColors(emptyColors);
        reportView.setContent("Weight", new String[]{"0", "100"}, new String[]{""}, new int[]{R.string.empty, R.string.empty}, new float[]{50}, 50, R.mipmap.face_icon_1, -1);
        reportView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, and the binding's unbind throws if it is called a
        // second time.
        unbinder.unbind();
    }
}
