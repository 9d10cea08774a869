/*
 * Connects a ReportBodyFragment to the views of its layout: the constructor finds each view in the
 * given root by resource id, checks it against the expected widget type, and stores it in a field
 * of the fragment with the same role. unbind later sets those same fields back to null. The binder
 * keeps only the fragment reference as its own state. The constructor must run before the fragment
 * reads any of these fields, and unbind succeeds only once per binder. The fragment's fields are
 * assigned directly, so they must be visible from this package.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.BodyShapeIndicator;
import com.solbevio.btcontrol.view.DiseaseRiskView;
import com.solbevio.btcontrol.view.ReportBodyImageView;
import com.solbevio.btcontrol.view.ReportBodyItemLevelView;
import com.solbevio.btcontrol.view.ReportBodyPartLevelView;
import com.solbevio.btcontrol.view.ReportWeightControlView;
import com.solbevio.btcontrol.view.VerticalRankView;
import com.solbevio.btcontrol.view.WeightGoalPanView;
import com.solbevio.code.view.ReportTrendView;

/**
 * Implements Unbinder so that whoever creates the binding can later release the view references
 * with one unbind call, without knowing the field list.
 */
public class ReportBodyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. After that it is null, and unbind uses this
   * null value to detect a second call.
   */
  private ReportBodyFragment target;

  /**
   * source is the root of the inflated view tree, and each id is searched only inside it. If an id
   * is missing, or the view is of another class, Utils throws IllegalStateException and the
   * description string names the field. Construction then stops partway: fields bound earlier stay
   * set, and the caller receives no binder to unbind them.
   */
  public ReportBodyFragment_ViewBinding(ReportBodyFragment target, View source) {
    // Stored before any lookup so the reference exists even though later lookups may throw. Only a
    // fully built binder can reach unbind.
    this.target = target;

    // The description string is used only for the exception message. The class argument makes a
    // wrong view type fail here, with that message, instead of as a ClassCastException when the
    // field is first used.
    target.mReportBodyPanIcon = Utils.findRequiredViewAsType(source, R.id.body_analysis_icon, "field 'mReportBodyPanIcon'", ReportBodyImageView.class);
    // The value text and the four level rows below are looked up in the same root. Their order
    // carries no meaning, because each lookup is independent.
    target.mReportBodyWeightValueTv = Utils.findRequiredViewAsType(source, R.id.body_analysis_value_tv, "field 'mReportBodyWeightValueTv'", TextView.class);
    // Water, fat, protin and bone each bind a pair: a text view for the level string and a
    // ReportBodyItemLevelView for the level itself. Adding a measure means adding one pair here
    // and two null assignments in unbind.
    target.mReportBodyWaterLevelStrTv = Utils.findRequiredViewAsType(source, R.id.report_body_pan_water_level_str, "field 'mReportBodyWaterLevelStrTv'", TextView.class);
    target.mReportBodyWaterLevel = Utils.findRequiredViewAsType(source, R.id.body_analysis_item_water_level, "field 'mReportBodyWaterLevel'", ReportBodyItemLevelView.class);
    target.mReportBodyFatLevelStrTv = Utils.findRequiredViewAsType(source, R.id.report_body_pan_fat_level_str, "field 'mReportBodyFatLevelStrTv'", TextView.class);
    target.mReportBodyFatLevel = Utils.findRequiredViewAsType(source, R.id.body_analysis_item_fat_level, "field 'mReportBodyFatLevel'", ReportBodyItemLevelView.class);
    target.mReportBodyProtinLevelStrTv = Utils.findRequiredViewAsType(source, R.id.report_body_pan_protin_level_str, "field 'mReportBodyProtinLevelStrTv'", TextView.class);
    target.mReportBodyProtinLevel = Utils.findRequiredViewAsType(source, R.id.body_analysis_item_protin_level, "field 'mReportBodyProtinLevel'", ReportBodyItemLevelView.class);
    target.mReportBodyBoneLevelStrTv = Utils.findRequiredViewAsType(source, R.id.report_body_pan_bone_level_str, "field 'mReportBodyBoneLevelStrTv'", TextView.class);
    target.mReportBodyBoneLevel = Utils.findRequiredViewAsType(source, R.id.body_analysis_item_bone_level, "field 'mReportBodyBoneLevel'", ReportBodyItemLevelView.class);
    // The shape block binds an indicator view, the shape value text and a suggestion text.
    target.mReportBodyShapeIndicator = Utils.findRequiredViewAsType(source, R.id.report_body_shape_indicator, "field 'mReportBodyShapeIndicator'", BodyShapeIndicator.class);
    target.mReportBodyShapeTv = Utils.findRequiredViewAsType(source, R.id.report_body_shape_value_tv, "field 'mReportBodyShapeTv'", TextView.class);
    target.mReportBodyShapeSuggestionTv = Utils.findRequiredViewAsType(source, R.id.report_body_shape_suggestion_tv, "field 'mReportBodyShapeSuggestionTv'", TextView.class);
    // findRequiredView does no cast and returns a plain View, so this field only needs to accept a
    // View. The card is bound separately from the part rows inside it.
    target.mPartFatCard = Utils.findRequiredView(source, R.id.report_body_part_fat_card, "field 'mPartFatCard'");
    // Each body part binds a triple: a ReportBodyPartLevelView, a value text and a level string
    // text. The same triple repeats for La, fm, ll, Ra and Rl, and the field names differ in
    // letter case between parts. A new part needs a full triple here plus three matching null
    // lines in unbind.
    target.mPartLaFatLevel = Utils.findRequiredViewAsType(source, R.id.body_part_la_fat_level, "field 'mPartLaFatLevel'", ReportBodyPartLevelView.class);
    target.mPartLaFatTv = Utils.findRequiredViewAsType(source, R.id.body_la_fat_value_tv, "field 'mPartLaFatTv'", TextView.class);
    target.mPartLaFatLevelStrTv = Utils.findRequiredViewAsType(source, R.id.body_la_fat_level_str, "field 'mPartLaFatLevelStrTv'", TextView.class);
    target.mPartfmFatLevel = Utils.findRequiredViewAsType(source, R.id.body_part_fm_fat_level, "field 'mPartfmFatLevel'", ReportBodyPartLevelView.class);
    target.mPartfmFatTv = Utils.findRequiredViewAsType(source, R.id.body_fm_fat_value_tv, "field 'mPartfmFatTv'", TextView.class);
    target.mPartfmFatLevelStrTv = Utils.findRequiredViewAsType(source, R.id.body_fm_fat_level_str, "field 'mPartfmFatLevelStrTv'", TextView.class);
    target.mPartllFatLevel = Utils.findRequiredViewAsType(source, R.id.body_part_ll_fat_level, "field 'mPartllFatLevel'", ReportBodyPartLevelView.class);
    target.mPartllFatTv = Utils.findRequiredViewAsType(source, R.id.body_ll_fat_value_tv, "field 'mPartllFatTv'", TextView.class);
    target.mPartllFatLevelStrTv = Utils.findRequiredViewAsType(source, R.id.body_ll_fat_level_str, "field 'mPartllFatLevelStrTv'", TextView.class);
    target.mPartRaFatLevel = Utils.findRequiredViewAsType(source, R.id.body_part_ra_fat_level, "field 'mPartRaFatLevel'", ReportBodyPartLevelView.class);
    target.mPartRaFatTv = Utils.findRequiredViewAsType(source, R.id.body_ra_fat_value_tv, "field 'mPartRaFatTv'", TextView.class);
    target.mPartRaFatLevelStrTv = Utils.findRequiredViewAsType(source, R.id.body_ra_fat_level_str, "field 'mPartRaFatLevelStrTv'", TextView.class);
    target.mPartRlFatLevel = Utils.findRequiredViewAsType(source, R.id.body_part_rl_fat_level, "field 'mPartRlFatLevel'", ReportBodyPartLevelView.class);
    target.mPartRlFatTv = Utils.findRequiredViewAsType(source, R.id.body_rl_fat_value_tv, "field 'mPartRlFatTv'", TextView.class);
    target.mPartRlFatLevelStrTv = Utils.findRequiredViewAsType(source, R.id.body_rl_fat_level_str, "field 'mPartRlFatLevelStrTv'", TextView.class);
    // Unlike the fat card, the muscle card binds only a title and one value text per part, with no
    // level views.
    target.mPartMuscleCard = Utils.findRequiredView(source, R.id.report_body_part_muscle_card, "field 'mPartMuscleCard'");
    // These five value texts use the same part letters as the fat triples above, with muscle in
    // the resource id in place of fat.
    target.mPartMuscleTitleTv = Utils.findRequiredViewAsType(source, R.id.body_part_muscle_title_tv, "field 'mPartMuscleTitleTv'", TextView.class);
    target.mPartLaMuscleValueTv = Utils.findRequiredViewAsType(source, R.id.body_la_muscle_value_tv, "field 'mPartLaMuscleValueTv'", TextView.class);
    target.mPartFmMuscleValueTv = Utils.findRequiredViewAsType(source, R.id.body_fm_muscle_value_tv, "field 'mPartFmMuscleValueTv'", TextView.class);
    target.mPartLlMuscleValueTv = Utils.findRequiredViewAsType(source, R.id.body_ll_muscle_value_tv, "field 'mPartLlMuscleValueTv'", TextView.class);
    target.mPartRaMuscleValueTv = Utils.findRequiredViewAsType(source, R.id.body_ra_muscle_value_tv, "field 'mPartRaMuscleValueTv'", TextView.class);
    target.mPartRlMuscleValueTv = Utils.findRequiredViewAsType(source, R.id.body_rl_muscle_value_tv, "field 'mPartRlMuscleValueTv'", TextView.class);
    // Weight, muscle and fat control each bind a value text, a unit text and a
    // ReportWeightControlView bar. mIdealWeightTv sits between the weight and muscle rows but
    // belongs to neither triple.
    target.mWeightControlValueTv = Utils.findRequiredViewAsType(source, R.id.weight_control_value, "field 'mWeightControlValueTv'", TextView.class);
    target.mWeightControlUnitTv = Utils.findRequiredViewAsType(source, R.id.weight_control_unit, "field 'mWeightControlUnitTv'", TextView.class);
    target.mWeightControlBar = Utils.findRequiredViewAsType(source, R.id.weight_control_bar, "field 'mWeightControlBar'", ReportWeightControlView.class);
    target.mIdealWeightTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_tv, "field 'mIdealWeightTv'", TextView.class);
    target.mMuscleControlValueTv = Utils.findRequiredViewAsType(source, R.id.muscle_control_value, "field 'mMuscleControlValueTv'", TextView.class);
    target.mMuscleControlUnitTv = Utils.findRequiredViewAsType(source, R.id.muscle_control_unit, "field 'mMuscleControlUnitTv'", TextView.class);
    target.mMuscleControlBar = Utils.findRequiredViewAsType(source, R.id.muscle_control_bar, "field 'mMuscleControlBar'", ReportWeightControlView.class);
    target.mFatControlValueTv = Utils.findRequiredViewAsType(source, R.id.fat_control_value, "field 'mFatControlValueTv'", TextView.class);
    target.mFatControlUnitTv = Utils.findRequiredViewAsType(source, R.id.fat_control_unit, "field 'mFatControlUnitTv'", TextView.class);
    target.mFatControlBar = Utils.findRequiredViewAsType(source, R.id.fat_control_bar, "field 'mFatControlBar'", ReportWeightControlView.class);
    // The id says ideal_weight_suggestion while the field says WeightControlSuggestion. Search by
    // the id when editing the layout.
    target.mWeightControlSuggestionTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_suggestion_tv, "field 'mWeightControlSuggestionTv'", TextView.class);
    // Recent weight change binds a title, then two entries of icon, time and value. Only the
    // second entry also binds a label. The entry number in each field matches the digit in its id.
    target.mRecentWeightChangeTitleTv = Utils.findRequiredViewAsType(source, R.id.report_body_recent_weight_title_tv, "field 'mRecentWeightChangeTitleTv'", TextView.class);
    target.mRecentWeightChangeIcon1 = Utils.findRequiredViewAsType(source, R.id.weight_change_icon1, "field 'mRecentWeightChangeIcon1'", ImageView.class);
    target.mRecentWeightChangeTime1 = Utils.findRequiredViewAsType(source, R.id.weight_change_time1, "field 'mRecentWeightChangeTime1'", TextView.class);
    target.mRecentWeightChangeValue1 = Utils.findRequiredViewAsType(source, R.id.weight_change_value1, "field 'mRecentWeightChangeValue1'", TextView.class);
    target.mRecentWeightChangeIcon2 = Utils.findRequiredViewAsType(source, R.id.weight_change_icon2, "field 'mRecentWeightChangeIcon2'", ImageView.class);
    target.mRecentWeightChangeTime2 = Utils.findRequiredViewAsType(source, R.id.weight_change_time2, "field 'mRecentWeightChangeTime2'", TextView.class);
    target.mRecentWeightChangeValue2 = Utils.findRequiredViewAsType(source, R.id.weight_change_value2, "field 'mRecentWeightChangeValue2'", TextView.class);
    target.mRecentWeightChangeLabel2 = Utils.findRequiredViewAsType(source, R.id.weight_change2, "field 'mRecentWeightChangeLabel2'", TextView.class);
    // Both the trend view and its empty view are bound, so both must exist in the layout even if
    // only one is shown at a time.
    target.mRecentWeightTrendView = Utils.findRequiredViewAsType(source, R.id.weight_trendView, "field 'mRecentWeightTrendView'", ReportTrendView.class);
    target.mRecentWeightTrendEmptyView = Utils.findRequiredView(source, R.id.report_weight_change_empty, "field 'mRecentWeightTrendEmptyView'");
    // The container views for entries 1 and 2 are bound after their children. Lookup order does
    // not matter, because every search starts from source.
    target.mRecentWeightChangeView1 = Utils.findRequiredView(source, R.id.weight_change_view_1, "field 'mRecentWeightChangeView1'");
    target.mRecentWeightChangeView2 = Utils.findRequiredView(source, R.id.weight_change_view_2, "field 'mRecentWeightChangeView2'");
    // The bfp block follows the same structure as the weight block: two entry containers, a title,
    // two icon, time and value entries, a label for the second entry only, a trend view and an
    // empty view, all with bfp ids.
    target.mRecentBfpChangeView1 = Utils.findRequiredView(source, R.id.bfp_change_view_1, "field 'mRecentBfpChangeView1'");
    target.mRecentBfpChangeView2 = Utils.findRequiredView(source, R.id.bfp_change_view_2, "field 'mRecentBfpChangeView2'");
    target.mRecentBfpChangeTitleTv = Utils.findRequiredViewAsType(source, R.id.report_body_recent_bfp_title_tv, "field 'mRecentBfpChangeTitleTv'", TextView.class);
    target.mRecentBfpChangeIcon1 = Utils.findRequiredViewAsType(source, R.id.bfp_change_icon1, "field 'mRecentBfpChangeIcon1'", ImageView.class);
    target.mRecentBfpChangeTime1 = Utils.findRequiredViewAsType(source, R.id.bfp_change_time1, "field 'mRecentBfpChangeTime1'", TextView.class);
    target.mRecentBfpChangeValue1 = Utils.findRequiredViewAsType(source, R.id.bfp_change_value1, "field 'mRecentBfpChangeValue1'", TextView.class);
    target.mRecentBfpChangeIcon2 = Utils.findRequiredViewAsType(source, R.id.bfp_change_icon2, "field 'mRecentBfpChangeIcon2'", ImageView.class);
    target.mRecentBfpChangeTime2 = Utils.findRequiredViewAsType(source, R.id.bfp_change_time2, "field 'mRecentBfpChangeTime2'", TextView.class);
    target.mRecentBfpChangeValue2 = Utils.findRequiredViewAsType(source, R.id.bfp_change_value2, "field 'mRecentBfpChangeValue2'", TextView.class);
    target.mRecentBfpChangeLabel2 = Utils.findRequiredViewAsType(source, R.id.bfp_change2, "field 'mRecentBfpChangeLabel2'", TextView.class);
    target.mRecentBfpTrendView = Utils.findRequiredViewAsType(source, R.id.bfp_trendView, "field 'mRecentBfpTrendView'", ReportTrendView.class);
    target.mRecentBfpTrendEmptyView = Utils.findRequiredView(source, R.id.report_bfp_change_empty, "field 'mRecentBfpTrendEmptyView'");
    // A single hint icon precedes four risk rows. Each row pairs a text view with a
    // DiseaseRiskView. The id of each DiseaseRiskView ends in View, while the text id has the same
    // stem without it.
    target.mDiseaseRiskTipsIcon = Utils.findRequiredViewAsType(source, R.id.report_body_disease_risk_hint_icon, "field 'mDiseaseRiskTipsIcon'", ImageView.class);
    target.mHighBloodLevelTv = Utils.findRequiredViewAsType(source, R.id.highBloodLevel, "field 'mHighBloodLevelTv'", TextView.class);
    target.mHighBloodRiskLevel = Utils.findRequiredViewAsType(source, R.id.highBloodLevelView, "field 'mHighBloodRiskLevel'", DiseaseRiskView.class);
    target.mDiabetesLevelTv = Utils.findRequiredViewAsType(source, R.id.diabetesLevel, "field 'mDiabetesLevelTv'", TextView.class);
    target.mDiabetesLevel = Utils.findRequiredViewAsType(source, R.id.diabetesLevelView, "field 'mDiabetesLevel'", DiseaseRiskView.class);
    target.mHyperlipidemiaLevelTv = Utils.findRequiredViewAsType(source, R.id.hyperlipidemiaLevel, "field 'mHyperlipidemiaLevelTv'", TextView.class);
    target.mHyperlipidemiaLevel = Utils.findRequiredViewAsType(source, R.id.hyperlipidemiaLevelView, "field 'mHyperlipidemiaLevel'", DiseaseRiskView.class);
    target.mFattyLiveLevelTv = Utils.findRequiredViewAsType(source, R.id.fattyLiveLevel, "field 'mFattyLiveLevelTv'", TextView.class);
    target.mFattyLiveLevel = Utils.findRequiredViewAsType(source, R.id.fattyLiveLevelView, "field 'mFattyLiveLevel'", DiseaseRiskView.class);
    // Three VerticalRankView instances, bound from the report_body_rank ids for bmi, bfp and inner
    // fat.
    target.mBmiRankView = Utils.findRequiredViewAsType(source, R.id.report_body_rank_bmi_level, "field 'mBmiRankView'", VerticalRankView.class);
    target.mBfpRankView = Utils.findRequiredViewAsType(source, R.id.report_body_rank_bfp_level, "field 'mBfpRankView'", VerticalRankView.class);
    target.mInnerFatRankView = Utils.findRequiredViewAsType(source, R.id.report_body_rank_inner_fat_level, "field 'mInnerFatRankView'", VerticalRankView.class);
    // The target progress container is bound as a plain View. The modify text, summary,
    // WeightGoalPanView and the goal, lost and to-lose value and label pairs follow it.
    target.mTargetProgressView = Utils.findRequiredView(source, R.id.report_body_target_progress_view, "field 'mTargetProgressView'");
    target.mTargetModifyTv = Utils.findRequiredViewAsType(source, R.id.report_body_weight_goal_modify_tv, "field 'mTargetModifyTv'", TextView.class);
    target.mTargetProgressSummaryTv = Utils.findRequiredViewAsType(source, R.id.report_body_weight_goal_msg_tv, "field 'mTargetProgressSummaryTv'", TextView.class);
    target.mTargetProgressPercentView = Utils.findRequiredViewAsType(source, R.id.weight_goal_progress_view, "field 'mTargetProgressPercentView'", WeightGoalPanView.class);
    target.mTargetValueTv = Utils.findRequiredViewAsType(source, R.id.weight_goal_tv, "field 'mTargetValueTv'", TextView.class);
    target.mTargetLabelTv = Utils.findRequiredViewAsType(source, R.id.weight_goal_label, "field 'mTargetLabelTv'", TextView.class);
    // The field name says Losed while the id says loseed. A search by either spelling alone will
    // not find both.
    target.mTargetLosedTv = Utils.findRequiredViewAsType(source, R.id.weight_loseed_tv, "field 'mTargetLosedTv'", TextView.class);
    target.mTargetLosedLabel = Utils.findRequiredViewAsType(source, R.id.weight_losed_label, "field 'mTargetLosedLabel'", TextView.class);
    target.mTargetToLoseTv = Utils.findRequiredViewAsType(source, R.id.weight_to_lose_tv, "field 'mTargetToLoseTv'", TextView.class);
    target.mTargetToLoseLabel = Utils.findRequiredViewAsType(source, R.id.weight_to_lose_label, "field 'mTargetToLoseLabel'", TextView.class);
    // A second target container, the finish view, is bound as a plain View along with its own
    // icon, title, summary and set text. Its ids use the gloabl spelling as written.
    target.mTargetFinishView = Utils.findRequiredView(source, R.id.report_body_target_finish_view, "field 'mTargetFinishView'");
    target.mTargetFinishIcon = Utils.findRequiredViewAsType(source, R.id.weight_gloabl_icon, "field 'mTargetFinishIcon'", ImageView.class);
    target.mTargetFinishTitle = Utils.findRequiredViewAsType(source, R.id.gloabl_finish_title, "field 'mTargetFinishTitle'", TextView.class);
    target.mTargetFinishSummary = Utils.findRequiredViewAsType(source, R.id.gloabl_finish_summary, "field 'mTargetFinishSummary'", TextView.class);
    target.mTargetSetTv = Utils.findRequiredViewAsType(source, R.id.to_set_gloabl_tv, "field 'mTargetSetTv'", TextView.class);
    // This is the last binding. The field name mentions a unit but the id is
    // body_analysis_hint_tv, so search by the id to find its layout entry.
    target.mBodyWeightUnittv = Utils.findRequiredViewAsType(source, R.id.body_analysis_hint_tv, "field 'mBodyWeightUnittv'", TextView.class);
  }

  /**
   * Releases every view reference taken by the constructor. A second call throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fragment is still reachable for the nulling below after the
    // binder's own reference is cleared.
    ReportBodyFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder drops its fragment reference even while
    // the fields are being reset.
    this.target = null;

    // Every field set in the constructor must be nulled here. A field left out would keep a view
    // from the old tree reachable through the fragment. After this, the fragment's view fields are
    // null, so code that reads them after unbind gets null.
    target.mReportBodyPanIcon = null;
    target.mReportBodyWeightValueTv = null;
    target.mReportBodyWaterLevelStrTv = null;
    target.mReportBodyWaterLevel = null;
    target.mReportBodyFatLevelStrTv = null;
    target.mReportBodyFatLevel = null;
    target.mReportBodyProtinLevelStrTv = null;
    target.mReportBodyProtinLevel = null;
    target.mReportBodyBoneLevelStrTv = null;
    target.mReportBodyBoneLevel = null;
    target.mReportBodyShapeIndicator = null;
    target.mReportBodyShapeTv = null;
    target.mReportBodyShapeSuggestionTv = null;
    // The card containers are nulled in the same position as they were bound, interleaved with
    // their children. Keeping the two lists in the same order makes a missing field easy to spot.
    target.mPartFatCard = null;
    target.mPartLaFatLevel = null;
    target.mPartLaFatTv = null;
    target.mPartLaFatLevelStrTv = null;
    target.mPartfmFatLevel = null;
    target.mPartfmFatTv = null;
    target.mPartfmFatLevelStrTv = null;
    target.mPartllFatLevel = null;
    target.mPartllFatTv = null;
    target.mPartllFatLevelStrTv = null;
    target.mPartRaFatLevel = null;
    target.mPartRaFatTv = null;
    target.mPartRaFatLevelStrTv = null;
    target.mPartRlFatLevel = null;
    target.mPartRlFatTv = null;
    target.mPartRlFatLevelStrTv = null;
    target.mPartMuscleCard = null;
    target.mPartMuscleTitleTv = null;
    target.mPartLaMuscleValueTv = null;
    target.mPartFmMuscleValueTv = null;
    target.mPartLlMuscleValueTv = null;
    target.mPartRaMuscleValueTv = null;
    target.mPartRlMuscleValueTv = null;
    target.mWeightControlValueTv = null;
    target.mWeightControlUnitTv = null;
    target.mWeightControlBar = null;
    target.mIdealWeightTv = null;
    target.mMuscleControlValueTv = null;
    target.mMuscleControlUnitTv = null;
    target.mMuscleControlBar = null;
    target.mFatControlValueTv = null;
    target.mFatControlUnitTv = null;
    target.mFatControlBar = null;
    target.mWeightControlSuggestionTv = null;
    target.mRecentWeightChangeTitleTv = null;
    target.mRecentWeightChangeIcon1 = null;
    target.mRecentWeightChangeTime1 = null;
    target.mRecentWeightChangeValue1 = null;
    target.mRecentWeightChangeIcon2 = null;
    target.mRecentWeightChangeTime2 = null;
    target.mRecentWeightChangeValue2 = null;
    target.mRecentWeightChangeLabel2 = null;
    target.mRecentWeightTrendView = null;
    // The empty views and entry containers are cleared like the typed views. Both findRequiredView
    // and findRequiredViewAsType results hold a view reference.
    target.mRecentWeightTrendEmptyView = null;
    target.mRecentWeightChangeView1 = null;
    target.mRecentWeightChangeView2 = null;
    target.mRecentBfpChangeView1 = null;
    target.mRecentBfpChangeView2 = null;
    target.mRecentBfpChangeTitleTv = null;
    target.mRecentBfpChangeIcon1 = null;
    target.mRecentBfpChangeTime1 = null;
    target.mRecentBfpChangeValue1 = null;
    target.mRecentBfpChangeIcon2 = null;
    target.mRecentBfpChangeTime2 = null;
    target.mRecentBfpChangeValue2 = null;
    target.mRecentBfpChangeLabel2 = null;
    target.mRecentBfpTrendView = null;
    target.mRecentBfpTrendEmptyView = null;
    target.mDiseaseRiskTipsIcon = null;
    target.mHighBloodLevelTv = null;
    target.mHighBloodRiskLevel = null;
    target.mDiabetesLevelTv = null;
    target.mDiabetesLevel = null;
    target.mHyperlipidemiaLevelTv = null;
    target.mHyperlipidemiaLevel = null;
    target.mFattyLiveLevelTv = null;
    target.mFattyLiveLevel = null;
    target.mBmiRankView = null;
    target.mBfpRankView = null;
    target.mInnerFatRankView = null;
    // The target progress and finish blocks are cleared in constructor order, ending with the
    // field bound from body_analysis_hint_tv.
    target.mTargetProgressView = null;
    target.mTargetModifyTv = null;
    target.mTargetProgressSummaryTv = null;
    target.mTargetProgressPercentView = null;
    target.mTargetValueTv = null;
    target.mTargetLabelTv = null;
    target.mTargetLosedTv = null;
    target.mTargetLosedLabel = null;
    target.mTargetToLoseTv = null;
    target.mTargetToLoseLabel = null;
    target.mTargetFinishView = null;
    target.mTargetFinishIcon = null;
    target.mTargetFinishTitle = null;
    target.mTargetFinishSummary = null;
    target.mTargetSetTv = null;
    target.mBodyWeightUnittv = null;
  }
}
