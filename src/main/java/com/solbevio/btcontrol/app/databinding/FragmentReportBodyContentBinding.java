/*
 * Binds the views of one inflated report layout to typed final fields, so callers reach them
 * without repeated id lookups. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the new root to bind. bind looks up 155 child views in a fixed order. It throws
 * a NullPointerException naming the first id that finds nothing; otherwise it passes every view,
 * with the root, to the private constructor, which only stores them. An instance does not change
 * once built. Call inflate, or call bind alone on a root already inflated from that layout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
 * Instances come only from bind, because the constructor is private. There is no setter and no
 * rebinding, so each newly inflated copy of the layout needs its own object from inflate or bind.
 */
public final class FragmentReportBodyContentBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is held as LinearLayout because bind casts
   * its argument to that type. A root of any other class fails at that cast with a
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bfpChange group comes from ids starting with bfp_change. It holds two values, two times,
   * two ImageView icons, two LinearLayout rows, the little tip and bfpChange2. There is a
   * bfpChange2 field but no bfpChange1 field.
   */
  @NonNull
  public final TextView bfpChange2;

  @NonNull
  public final ImageView bfpChangeIcon1;

  @NonNull
  public final ImageView bfpChangeIcon2;

  /**
   * Bound from bfp_change_littleTip, whose camelCase tail differs from the snake_case of its
   * neighbours; the id has to match that spelling exactly.
   */
  @NonNull
  public final TextView bfpChangeLittleTip;

  @NonNull
  public final TextView bfpChangeTime1;

  @NonNull
  public final TextView bfpChangeTime2;

  @NonNull
  public final TextView bfpChangeValue1;

  @NonNull
  public final TextView bfpChangeValue2;

  @NonNull
  public final LinearLayout bfpChangeView1;

  @NonNull
  public final LinearLayout bfpChangeView2;

  /**
   * One of two ReportTrendView fields. With weightTrendView, it is the only type bound here from
   * the com.solbevio.code.view package; the other custom view types come from
   * com.solbevio.btcontrol.view.
   */
  @NonNull
  public final ReportTrendView bfpTrendView;

  /**
   * The bodyAnalysis group holds hint, title and value texts, a ReportBodyImageView icon, and four
   * ReportBodyItemLevelView items for Bone, Fat, Protin and Water. The matching label rows and
   * level strings are separate fields, such as boneItemLabel and reportBodyPanBoneLevelStr, with
   * their Fat, Protin and Water siblings.
   */
  @NonNull
  public final TextView bodyAnalysisHintTv;

  @NonNull
  public final ReportBodyImageView bodyAnalysisIcon;

  @NonNull
  public final ReportBodyItemLevelView bodyAnalysisItemBoneLevel;

  @NonNull
  public final ReportBodyItemLevelView bodyAnalysisItemFatLevel;

  @NonNull
  public final ReportBodyItemLevelView bodyAnalysisItemProtinLevel;

  @NonNull
  public final ReportBodyItemLevelView bodyAnalysisItemWaterLevel;

  @NonNull
  public final TextView bodyAnalysisTitleTv;

  @NonNull
  public final TextView bodyAnalysisValueTv;

  /**
   * Fifteen TextViews follow the pattern body<code>FatLevelStr, body<code>FatValueTv and
   * body<code>MuscleValueTv, for each of the codes Fm, La, Ll, Ra and Rl. Each code has a fat
   * level string but no muscle level string field.
   */
  @NonNull
  public final TextView bodyFmFatLevelStr;

  @NonNull
  public final TextView bodyFmFatValueTv;

  @NonNull
  public final TextView bodyFmMuscleValueTv;

  @NonNull
  public final TextView bodyLaFatLevelStr;

  @NonNull
  public final TextView bodyLaFatValueTv;

  @NonNull
  public final TextView bodyLaMuscleValueTv;

  @NonNull
  public final TextView bodyLlFatLevelStr;

  @NonNull
  public final TextView bodyLlFatValueTv;

  @NonNull
  public final TextView bodyLlMuscleValueTv;

  /**
   * In the fat containers, bodyPartFat<code>View is a RelativeLayout for all five codes, and four
   * codes also have a bodyPartFat<code>Desc LinearLayout. The La description container is the
   * field bodyPartLaDescTv instead, so code that walks the five codes in turn has to treat La
   * separately.
   */
  @NonNull
  public final LinearLayout bodyPartFatFmDesc;

  @NonNull
  public final RelativeLayout bodyPartFatFmView;

  @NonNull
  public final RelativeLayout bodyPartFatLaView;

  @NonNull
  public final LinearLayout bodyPartFatLlDesc;

  @NonNull
  public final RelativeLayout bodyPartFatLlView;

  @NonNull
  public final LinearLayout bodyPartFatRaDesc;

  @NonNull
  public final RelativeLayout bodyPartFatRaView;

  @NonNull
  public final LinearLayout bodyPartFatRlDesc;

  @NonNull
  public final RelativeLayout bodyPartFatRlView;

  /**
   * The fat and muscle section titles are plain TextViews, held apart from the card containers
   * reportBodyPartFatCard and reportBodyPartMuscleCard.
   */
  @NonNull
  public final TextView bodyPartFatTitleTv;

  /**
   * There are ten ReportBodyPartLevelView fields, one fat and one muscle per code, named
   * bodyPart<code>FatLevel and bodyPart<code>MuscleLevel.
   */
  @NonNull
  public final ReportBodyPartLevelView bodyPartFmFatLevel;

  @NonNull
  public final ReportBodyPartLevelView bodyPartFmMuscleLevel;

  /**
   * Typed as LinearLayout despite the Tv suffix, so TextView methods such as setText are not
   * available on it. It fills the La slot that the other codes fill with a bodyPartFat<code>Desc
   * field.
   */
  @NonNull
  public final LinearLayout bodyPartLaDescTv;

  @NonNull
  public final ReportBodyPartLevelView bodyPartLaFatLevel;

  /**
   * The muscle side follows the same pattern: its La description container is this LinearLayout,
   * and there is no bodyPartMuscleLaDesc field.
   */
  @NonNull
  public final LinearLayout bodyPartLaMuscleDescTv;

  @NonNull
  public final ReportBodyPartLevelView bodyPartLaMuscleLevel;

  /**
   * Declared as plain View, so any view class under this id binds, and only View members are
   * reachable without a cast. Bottom spaces exist only for Ll and Rl, once for fat and once for
   * muscle.
   */
  @NonNull
  public final View bodyPartLlBottomSpace;

  @NonNull
  public final ReportBodyPartLevelView bodyPartLlFatLevel;

  @NonNull
  public final View bodyPartLlMuscleBottomSpace;

  @NonNull
  public final ReportBodyPartLevelView bodyPartLlMuscleLevel;

  /**
   * The muscle containers mirror the fat ones: five RelativeLayout bodyPartMuscle<code>View fields
   * and four LinearLayout bodyPartMuscle<code>Desc fields, with La covered by
   * bodyPartLaMuscleDescTv.
   */
  @NonNull
  public final LinearLayout bodyPartMuscleFmDesc;

  @NonNull
  public final RelativeLayout bodyPartMuscleFmView;

  @NonNull
  public final RelativeLayout bodyPartMuscleLaView;

  @NonNull
  public final LinearLayout bodyPartMuscleLlDesc;

  @NonNull
  public final RelativeLayout bodyPartMuscleLlView;

  @NonNull
  public final LinearLayout bodyPartMuscleRaDesc;

  @NonNull
  public final RelativeLayout bodyPartMuscleRaView;

  @NonNull
  public final LinearLayout bodyPartMuscleRlDesc;

  @NonNull
  public final RelativeLayout bodyPartMuscleRlView;

  @NonNull
  public final TextView bodyPartMuscleTitleTv;

  @NonNull
  public final ReportBodyPartLevelView bodyPartRaFatLevel;

  @NonNull
  public final ReportBodyPartLevelView bodyPartRaMuscleLevel;

  @NonNull
  public final View bodyPartRlBottomSpace;

  @NonNull
  public final ReportBodyPartLevelView bodyPartRlFatLevel;

  @NonNull
  public final View bodyPartRlMuscleBottomSpace;

  @NonNull
  public final ReportBodyPartLevelView bodyPartRlMuscleLevel;

  /**
   * The Ra and Rl text triples complete the fifteen per-code TextViews that begin with
   * bodyFmFatLevelStr.
   */
  @NonNull
  public final TextView bodyRaFatLevelStr;

  @NonNull
  public final TextView bodyRaFatValueTv;

  @NonNull
  public final TextView bodyRaMuscleValueTv;

  @NonNull
  public final TextView bodyRlFatLevelStr;

  @NonNull
  public final TextView bodyRlFatValueTv;

  @NonNull
  public final TextView bodyRlMuscleValueTv;

  /**
   * Title of the shape section; the indicator, value and suggestion for that section are the
   * reportBodyShape fields further down.
   */
  @NonNull
  public final TextView bodyShapeTitleTv;

  @NonNull
  public final TextView bodyWeightControlTitleTv;

  /**
   * Four LinearLayout item labels, one each for bone, fat, protin and water, line up with the four
   * bodyAnalysisItem level views.
   */
  @NonNull
  public final LinearLayout boneItemLabel;

  /**
   * Four disease entries (diabetes, fattyLive, highBlood and hyperlipidemia) each bind three
   * views: a Level TextView, a LevelView of type DiseaseRiskView and a Text TextView. Their ids
   * are camelCase and equal the field names, unlike the snake_case ids of most other fields.
   */
  @NonNull
  public final TextView diabetesLevel;

  @NonNull
  public final DiseaseRiskView diabetesLevelView;

  @NonNull
  public final TextView diabetesText;

  /**
   * Three control rows (fat, muscle and weight) each bind a ReportWeightControlView bar plus
   * label, unit and value TextViews. The section title is bodyWeightControlTitleTv.
   */
  @NonNull
  public final ReportWeightControlView fatControlBar;

  @NonNull
  public final TextView fatControlLabel;

  @NonNull
  public final TextView fatControlUnit;

  @NonNull
  public final TextView fatControlValue;

  @NonNull
  public final LinearLayout fatItemLabel;

  @NonNull
  public final TextView fattyLiveLevel;

  @NonNull
  public final DiseaseRiskView fattyLiveLevelView;

  @NonNull
  public final TextView fattyLiveText;

  /**
   * The gloabl fields (finish summary and title, the set view, toSetGloablTv and weightGloablIcon)
   * use the spelling gloabl in both field and id names, so search for that exact spelling to find
   * them.
   */
  @NonNull
  public final TextView gloablFinishSummary;

  @NonNull
  public final TextView gloablFinishTitle;

  @NonNull
  public final LinearLayout gloablSetView;

  @NonNull
  public final TextView highBloodLevel;

  @NonNull
  public final DiseaseRiskView highBloodLevelView;

  @NonNull
  public final TextView highBloodText;

  @NonNull
  public final TextView hyperlipidemiaLevel;

  @NonNull
  public final DiseaseRiskView hyperlipidemiaLevelView;

  @NonNull
  public final TextView hyperlipidemiaText;

  /**
   * Two TextViews, one for the ideal weight value and one for its suggestion text.
   */
  @NonNull
  public final TextView idealWeightSuggestionTv;

  @NonNull
  public final TextView idealWeightTv;

  /**
   * A lone TextView that belongs to none of the per-item groups.
   */
  @NonNull
  public final TextView itemLevelStandardLabel;

  @NonNull
  public final ReportWeightControlView muscleControlBar;

  @NonNull
  public final TextView muscleControlLabel;

  @NonNull
  public final TextView muscleControlUnit;

  @NonNull
  public final TextView muscleControlValue;

  /**
   * Two ImageViews, one for the fat card and one for the muscle card, bound separately from the
   * card containers.
   */
  @NonNull
  public final ImageView partFatBodyIcon;

  @NonNull
  public final ImageView partMuscleBodyIcon;

  @NonNull
  public final LinearLayout protinItemLabel;

  /**
   * Empty-state container for the bfp change section; its weight counterpart is
   * reportWeightChangeEmpty. Both are LinearLayouts, and they are found by id whatever their
   * visibility.
   */
  @NonNull
  public final LinearLayout reportBfpChangeEmpty;

  /**
   * Hint icon and title for the disease risk section, bound apart from the four disease triples.
   */
  @NonNull
  public final ImageView reportBodyDiseaseRiskHintIcon;

  @NonNull
  public final TextView reportBodyDiseaseRiskTitleTv;

  /**
   * Four level-string TextViews, named reportBodyPan<item>LevelStr, for Bone, Fat, Protin and
   * Water.
   */
  @NonNull
  public final TextView reportBodyPanBoneLevelStr;

  @NonNull
  public final TextView reportBodyPanFatLevelStr;

  @NonNull
  public final TextView reportBodyPanProtinLevelStr;

  @NonNull
  public final TextView reportBodyPanWaterLevelStr;

  /**
   * The two LinearLayout cards that hold the per-code fat and muscle views.
   */
  @NonNull
  public final LinearLayout reportBodyPartFatCard;

  @NonNull
  public final LinearLayout reportBodyPartMuscleCard;

  /**
   * Three VerticalRankView fields, for Bfp, Bmi and InnerFat. Only Bfp and InnerFat have a
   * matching label TextView; Bmi has none.
   */
  @NonNull
  public final VerticalRankView reportBodyRankBfpLevel;

  @NonNull
  public final TextView reportBodyRankBfpLevelLabel;

  @NonNull
  public final VerticalRankView reportBodyRankBmiLevel;

  @NonNull
  public final VerticalRankView reportBodyRankInnerFatLevel;

  @NonNull
  public final TextView reportBodyRankInnerFatLevelLabel;

  @NonNull
  public final TextView reportBodyRankTitleTv;

  @NonNull
  public final TextView reportBodyRecentBfpTitleTv;

  @NonNull
  public final TextView reportBodyRecentWeightTitleTv;

  /**
   * The shape indicator is a BodyShapeIndicator; its value and suggestion texts are the two
   * TextViews that follow.
   */
  @NonNull
  public final BodyShapeIndicator reportBodyShapeIndicator;

  @NonNull
  public final TextView reportBodyShapeSuggestionTv;

  @NonNull
  public final TextView reportBodyShapeValueTv;

  /**
   * Two LinearLayouts for the target section, one named finish and one named progress; the goal
   * progress view itself is weightGoalProgressView.
   */
  @NonNull
  public final LinearLayout reportBodyTargetFinishView;

  @NonNull
  public final LinearLayout reportBodyTargetProgressView;

  /**
   * Three TextViews for the weight goal modify, message and title texts.
   */
  @NonNull
  public final TextView reportBodyWeightGoalModifyTv;

  @NonNull
  public final TextView reportBodyWeightGoalMsgTv;

  @NonNull
  public final TextView reportBodyWeightGoalTitleTv;

  /**
   * Empty-state LinearLayout for the weight change section, paired with reportBfpChangeEmpty.
   */
  @NonNull
  public final LinearLayout reportWeightChangeEmpty;

  @NonNull
  public final TextView tipText;

  /**
   * This is a TextView, while gloablSetView, the container it sits beside in name, is a
   * LinearLayout.
   */
  @NonNull
  public final TextView toSetGloablTv;

  @NonNull
  public final LinearLayout waterItemLabel;

  /**
   * The weightChange group repeats the bfpChange group field for field: weightChange2, two icons,
   * the little tip, two times, two values and two LinearLayout rows, all with ids starting
   * weight_change.
   */
  @NonNull
  public final TextView weightChange2;

  @NonNull
  public final ImageView weightChangeIcon1;

  @NonNull
  public final ImageView weightChangeIcon2;

  @NonNull
  public final TextView weightChangeLittleTip;

  @NonNull
  public final TextView weightChangeTime1;

  @NonNull
  public final TextView weightChangeTime2;

  @NonNull
  public final TextView weightChangeValue1;

  @NonNull
  public final TextView weightChangeValue2;

  @NonNull
  public final LinearLayout weightChangeView1;

  @NonNull
  public final LinearLayout weightChangeView2;

  /**
   * The weight control row is the third ReportWeightControlView group, beside fat and muscle.
   */
  @NonNull
  public final ReportWeightControlView weightControlBar;

  @NonNull
  public final TextView weightControlLabel;

  @NonNull
  public final TextView weightControlUnit;

  @NonNull
  public final TextView weightControlValue;

  /**
   * The only ImageView in the gloabl group.
   */
  @NonNull
  public final ImageView weightGloablIcon;

  @NonNull
  public final TextView weightGoalLabel;

  /**
   * The only WeightGoalPanView bound here.
   */
  @NonNull
  public final WeightGoalPanView weightGoalProgressView;

  @NonNull
  public final TextView weightGoalTv;

  /**
   * The field names here are spelled weightLosedLabel and weightLoseedTv, from the ids
   * weight_losed_label and weight_loseed_tv. The two spellings differ, so a search for one misses
   * the other.
   */
  @NonNull
  public final TextView weightLosedLabel;

  @NonNull
  public final TextView weightLoseedTv;

  /**
   * weightToLoseLabel and weightToLoseTv pair a label with a value, like the losed pair above.
   */
  @NonNull
  public final TextView weightToLoseLabel;

  @NonNull
  public final TextView weightToLoseTv;

  /**
   * The last field. It is also the last lookup in bind and the last constructor argument, which
   * matters because arguments are matched by position.
   */
  @NonNull
  public final ReportTrendView weightTrendView;

  private FragmentReportBodyContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bfpChange2, @NonNull ImageView bfpChangeIcon1,
      @NonNull ImageView bfpChangeIcon2, @NonNull TextView bfpChangeLittleTip,
      @NonNull TextView bfpChangeTime1, @NonNull TextView bfpChangeTime2,
      @NonNull TextView bfpChangeValue1, @NonNull TextView bfpChangeValue2,
      @NonNull LinearLayout bfpChangeView1, @NonNull LinearLayout bfpChangeView2,
      @NonNull ReportTrendView bfpTrendView, @NonNull TextView bodyAnalysisHintTv,
      @NonNull ReportBodyImageView bodyAnalysisIcon,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemBoneLevel,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemFatLevel,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemProtinLevel,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemWaterLevel,
      @NonNull TextView bodyAnalysisTitleTv, @NonNull TextView bodyAnalysisValueTv,
      @NonNull TextView bodyFmFatLevelStr, @NonNull TextView bodyFmFatValueTv,
      @NonNull TextView bodyFmMuscleValueTv, @NonNull TextView bodyLaFatLevelStr,
      @NonNull TextView bodyLaFatValueTv, @NonNull TextView bodyLaMuscleValueTv,
      @NonNull TextView bodyLlFatLevelStr, @NonNull TextView bodyLlFatValueTv,
      @NonNull TextView bodyLlMuscleValueTv, @NonNull LinearLayout bodyPartFatFmDesc,
      @NonNull RelativeLayout bodyPartFatFmView, @NonNull RelativeLayout bodyPartFatLaView,
      @NonNull LinearLayout bodyPartFatLlDesc, @NonNull RelativeLayout bodyPartFatLlView,
      @NonNull LinearLayout bodyPartFatRaDesc, @NonNull RelativeLayout bodyPartFatRaView,
      @NonNull LinearLayout bodyPartFatRlDesc, @NonNull RelativeLayout bodyPartFatRlView,
      @NonNull TextView bodyPartFatTitleTv, @NonNull ReportBodyPartLevelView bodyPartFmFatLevel,
      @NonNull ReportBodyPartLevelView bodyPartFmMuscleLevel,
      @NonNull LinearLayout bodyPartLaDescTv,
      @NonNull ReportBodyPartLevelView bodyPartLaFatLevel,
      @NonNull LinearLayout bodyPartLaMuscleDescTv,
      @NonNull ReportBodyPartLevelView bodyPartLaMuscleLevel,
      @NonNull View bodyPartLlBottomSpace,
      @NonNull ReportBodyPartLevelView bodyPartLlFatLevel,
      @NonNull View bodyPartLlMuscleBottomSpace,
      @NonNull ReportBodyPartLevelView bodyPartLlMuscleLevel,
      @NonNull LinearLayout bodyPartMuscleFmDesc, @NonNull RelativeLayout bodyPartMuscleFmView,
      @NonNull RelativeLayout bodyPartMuscleLaView, @NonNull LinearLayout bodyPartMuscleLlDesc,
      @NonNull RelativeLayout bodyPartMuscleLlView, @NonNull LinearLayout bodyPartMuscleRaDesc,
      @NonNull RelativeLayout bodyPartMuscleRaView, @NonNull LinearLayout bodyPartMuscleRlDesc,
      @NonNull RelativeLayout bodyPartMuscleRlView, @NonNull TextView bodyPartMuscleTitleTv,
      @NonNull ReportBodyPartLevelView bodyPartRaFatLevel,
      @NonNull ReportBodyPartLevelView bodyPartRaMuscleLevel,
      @NonNull View bodyPartRlBottomSpace,
      @NonNull ReportBodyPartLevelView bodyPartRlFatLevel,
      @NonNull View bodyPartRlMuscleBottomSpace,
      @NonNull ReportBodyPartLevelView bodyPartRlMuscleLevel,
      @NonNull TextView bodyRaFatLevelStr, @NonNull TextView bodyRaFatValueTv,
      @NonNull TextView bodyRaMuscleValueTv, @NonNull TextView bodyRlFatLevelStr,
      @NonNull TextView bodyRlFatValueTv, @NonNull TextView bodyRlMuscleValueTv,
      @NonNull TextView bodyShapeTitleTv, @NonNull TextView bodyWeightControlTitleTv,
      @NonNull LinearLayout boneItemLabel, @NonNull TextView diabetesLevel,
      @NonNull DiseaseRiskView diabetesLevelView, @NonNull TextView diabetesText,
      @NonNull ReportWeightControlView fatControlBar, @NonNull TextView fatControlLabel,
      @NonNull TextView fatControlUnit, @NonNull TextView fatControlValue,
      @NonNull LinearLayout fatItemLabel, @NonNull TextView fattyLiveLevel,
      @NonNull DiseaseRiskView fattyLiveLevelView, @NonNull TextView fattyLiveText,
      @NonNull TextView gloablFinishSummary, @NonNull TextView gloablFinishTitle,
      @NonNull LinearLayout gloablSetView, @NonNull TextView highBloodLevel,
      @NonNull DiseaseRiskView highBloodLevelView, @NonNull TextView highBloodText,
      @NonNull TextView hyperlipidemiaLevel, @NonNull DiseaseRiskView hyperlipidemiaLevelView,
      @NonNull TextView hyperlipidemiaText, @NonNull TextView idealWeightSuggestionTv,
      @NonNull TextView idealWeightTv, @NonNull TextView itemLevelStandardLabel,
      @NonNull ReportWeightControlView muscleControlBar, @NonNull TextView muscleControlLabel,
      @NonNull TextView muscleControlUnit, @NonNull TextView muscleControlValue,
      @NonNull ImageView partFatBodyIcon, @NonNull ImageView partMuscleBodyIcon,
      @NonNull LinearLayout protinItemLabel, @NonNull LinearLayout reportBfpChangeEmpty,
      @NonNull ImageView reportBodyDiseaseRiskHintIcon,
      @NonNull TextView reportBodyDiseaseRiskTitleTv,
      @NonNull TextView reportBodyPanBoneLevelStr,
      @NonNull TextView reportBodyPanFatLevelStr,
      @NonNull TextView reportBodyPanProtinLevelStr,
      @NonNull TextView reportBodyPanWaterLevelStr,
      @NonNull LinearLayout reportBodyPartFatCard,
      @NonNull LinearLayout reportBodyPartMuscleCard,
      @NonNull VerticalRankView reportBodyRankBfpLevel,
      @NonNull TextView reportBodyRankBfpLevelLabel,
      @NonNull VerticalRankView reportBodyRankBmiLevel,
      @NonNull VerticalRankView reportBodyRankInnerFatLevel,
      @NonNull TextView reportBodyRankInnerFatLevelLabel,
      @NonNull TextView reportBodyRankTitleTv,
      @NonNull TextView reportBodyRecentBfpTitleTv,
      @NonNull TextView reportBodyRecentWeightTitleTv,
      @NonNull BodyShapeIndicator reportBodyShapeIndicator,
      @NonNull TextView reportBodyShapeSuggestionTv,
      @NonNull TextView reportBodyShapeValueTv,
      @NonNull LinearLayout reportBodyTargetFinishView,
      @NonNull LinearLayout reportBodyTargetProgressView,
      @NonNull TextView reportBodyWeightGoalModifyTv,
      @NonNull TextView reportBodyWeightGoalMsgTv,
      @NonNull TextView reportBodyWeightGoalTitleTv,
      @NonNull LinearLayout reportWeightChangeEmpty, @NonNull TextView tipText,
      @NonNull TextView toSetGloablTv, @NonNull LinearLayout waterItemLabel,
      @NonNull TextView weightChange2, @NonNull ImageView weightChangeIcon1,
      @NonNull ImageView weightChangeIcon2, @NonNull TextView weightChangeLittleTip,
      @NonNull TextView weightChangeTime1, @NonNull TextView weightChangeTime2,
      @NonNull TextView weightChangeValue1, @NonNull TextView weightChangeValue2,
      @NonNull LinearLayout weightChangeView1, @NonNull LinearLayout weightChangeView2,
      @NonNull ReportWeightControlView weightControlBar, @NonNull TextView weightControlLabel,
      @NonNull TextView weightControlUnit, @NonNull TextView weightControlValue,
      @NonNull ImageView weightGloablIcon, @NonNull TextView weightGoalLabel,
      @NonNull WeightGoalPanView weightGoalProgressView, @NonNull TextView weightGoalTv,
      @NonNull TextView weightLosedLabel, @NonNull TextView weightLoseedTv,
      @NonNull TextView weightToLoseLabel, @NonNull TextView weightToLoseTv,
      @NonNull ReportTrendView weightTrendView) {
    // The assignments run in parameter order. Nothing reads a field during construction, so this
    // order has no effect beyond readability.
    this.rootView = rootView;
    this.bfpChange2 = bfpChange2;
    this.bfpChangeIcon1 = bfpChangeIcon1;
    this.bfpChangeIcon2 = bfpChangeIcon2;
    this.bfpChangeLittleTip = bfpChangeLittleTip;
    this.bfpChangeTime1 = bfpChangeTime1;
    this.bfpChangeTime2 = bfpChangeTime2;
    this.bfpChangeValue1 = bfpChangeValue1;
    this.bfpChangeValue2 = bfpChangeValue2;
    this.bfpChangeView1 = bfpChangeView1;
    this.bfpChangeView2 = bfpChangeView2;
    this.bfpTrendView = bfpTrendView;
    this.bodyAnalysisHintTv = bodyAnalysisHintTv;
    // The only ReportBodyImageView reference stored here.
    this.bodyAnalysisIcon = bodyAnalysisIcon;
    this.bodyAnalysisItemBoneLevel = bodyAnalysisItemBoneLevel;
    this.bodyAnalysisItemFatLevel = bodyAnalysisItemFatLevel;
    this.bodyAnalysisItemProtinLevel = bodyAnalysisItemProtinLevel;
    this.bodyAnalysisItemWaterLevel = bodyAnalysisItemWaterLevel;
    this.bodyAnalysisTitleTv = bodyAnalysisTitleTv;
    this.bodyAnalysisValueTv = bodyAnalysisValueTv;
    this.bodyFmFatLevelStr = bodyFmFatLevelStr;
    this.bodyFmFatValueTv = bodyFmFatValueTv;
    this.bodyFmMuscleValueTv = bodyFmMuscleValueTv;
    this.bodyLaFatLevelStr = bodyLaFatLevelStr;
    this.bodyLaFatValueTv = bodyLaFatValueTv;
    this.bodyLaMuscleValueTv = bodyLaMuscleValueTv;
    this.bodyLlFatLevelStr = bodyLlFatLevelStr;
    this.bodyLlFatValueTv = bodyLlFatValueTv;
    this.bodyLlMuscleValueTv = bodyLlMuscleValueTv;
    this.bodyPartFatFmDesc = bodyPartFatFmDesc;
    this.bodyPartFatFmView = bodyPartFatFmView;
    this.bodyPartFatLaView = bodyPartFatLaView;
    this.bodyPartFatLlDesc = bodyPartFatLlDesc;
    this.bodyPartFatLlView = bodyPartFatLlView;
    this.bodyPartFatRaDesc = bodyPartFatRaDesc;
    this.bodyPartFatRaView = bodyPartFatRaView;
    this.bodyPartFatRlDesc = bodyPartFatRlDesc;
    this.bodyPartFatRlView = bodyPartFatRlView;
    this.bodyPartFatTitleTv = bodyPartFatTitleTv;
    this.bodyPartFmFatLevel = bodyPartFmFatLevel;
    this.bodyPartFmMuscleLevel = bodyPartFmMuscleLevel;
    this.bodyPartLaDescTv = bodyPartLaDescTv;
    this.bodyPartLaFatLevel = bodyPartLaFatLevel;
    this.bodyPartLaMuscleDescTv = bodyPartLaMuscleDescTv;
    this.bodyPartLaMuscleLevel = bodyPartLaMuscleLevel;
    this.bodyPartLlBottomSpace = bodyPartLlBottomSpace;
    this.bodyPartLlFatLevel = bodyPartLlFatLevel;
    this.bodyPartLlMuscleBottomSpace = bodyPartLlMuscleBottomSpace;
    this.bodyPartLlMuscleLevel = bodyPartLlMuscleLevel;
    this.bodyPartMuscleFmDesc = bodyPartMuscleFmDesc;
    this.bodyPartMuscleFmView = bodyPartMuscleFmView;
    this.bodyPartMuscleLaView = bodyPartMuscleLaView;
    this.bodyPartMuscleLlDesc = bodyPartMuscleLlDesc;
    this.bodyPartMuscleLlView = bodyPartMuscleLlView;
    this.bodyPartMuscleRaDesc = bodyPartMuscleRaDesc;
    this.bodyPartMuscleRaView = bodyPartMuscleRaView;
    this.bodyPartMuscleRlDesc = bodyPartMuscleRlDesc;
    this.bodyPartMuscleRlView = bodyPartMuscleRlView;
    this.bodyPartMuscleTitleTv = bodyPartMuscleTitleTv;
    this.bodyPartRaFatLevel = bodyPartRaFatLevel;
    this.bodyPartRaMuscleLevel = bodyPartRaMuscleLevel;
    this.bodyPartRlBottomSpace = bodyPartRlBottomSpace;
    this.bodyPartRlFatLevel = bodyPartRlFatLevel;
    this.bodyPartRlMuscleBottomSpace = bodyPartRlMuscleBottomSpace;
    this.bodyPartRlMuscleLevel = bodyPartRlMuscleLevel;
    this.bodyRaFatLevelStr = bodyRaFatLevelStr;
    this.bodyRaFatValueTv = bodyRaFatValueTv;
    this.bodyRaMuscleValueTv = bodyRaMuscleValueTv;
    this.bodyRlFatLevelStr = bodyRlFatLevelStr;
    this.bodyRlFatValueTv = bodyRlFatValueTv;
    this.bodyRlMuscleValueTv = bodyRlMuscleValueTv;
    this.bodyShapeTitleTv = bodyShapeTitleTv;
    this.bodyWeightControlTitleTv = bodyWeightControlTitleTv;
    this.boneItemLabel = boneItemLabel;
    this.diabetesLevel = diabetesLevel;
    this.diabetesLevelView = diabetesLevelView;
    this.diabetesText = diabetesText;
    this.fatControlBar = fatControlBar;
    this.fatControlLabel = fatControlLabel;
    this.fatControlUnit = fatControlUnit;
    this.fatControlValue = fatControlValue;
    this.fatItemLabel = fatItemLabel;
    this.fattyLiveLevel = fattyLiveLevel;
    this.fattyLiveLevelView = fattyLiveLevelView;
    this.fattyLiveText = fattyLiveText;
    this.gloablFinishSummary = gloablFinishSummary;
    this.gloablFinishTitle = gloablFinishTitle;
    this.gloablSetView = gloablSetView;
    this.highBloodLevel = highBloodLevel;
    this.highBloodLevelView = highBloodLevelView;
    this.highBloodText = highBloodText;
    this.hyperlipidemiaLevel = hyperlipidemiaLevel;
    this.hyperlipidemiaLevelView = hyperlipidemiaLevelView;
    this.hyperlipidemiaText = hyperlipidemiaText;
    this.idealWeightSuggestionTv = idealWeightSuggestionTv;
    this.idealWeightTv = idealWeightTv;
    this.itemLevelStandardLabel = itemLevelStandardLabel;
    this.muscleControlBar = muscleControlBar;
    this.muscleControlLabel = muscleControlLabel;
    this.muscleControlUnit = muscleControlUnit;
    this.muscleControlValue = muscleControlValue;
    this.partFatBodyIcon = partFatBodyIcon;
    this.partMuscleBodyIcon = partMuscleBodyIcon;
    this.protinItemLabel = protinItemLabel;
    this.reportBfpChangeEmpty = reportBfpChangeEmpty;
    this.reportBodyDiseaseRiskHintIcon = reportBodyDiseaseRiskHintIcon;
    this.reportBodyDiseaseRiskTitleTv = reportBodyDiseaseRiskTitleTv;
    this.reportBodyPanBoneLevelStr = reportBodyPanBoneLevelStr;
    this.reportBodyPanFatLevelStr = reportBodyPanFatLevelStr;
    this.reportBodyPanProtinLevelStr = reportBodyPanProtinLevelStr;
    this.reportBodyPanWaterLevelStr = reportBodyPanWaterLevelStr;
    this.reportBodyPartFatCard = reportBodyPartFatCard;
    this.reportBodyPartMuscleCard = reportBodyPartMuscleCard;
    this.reportBodyRankBfpLevel = reportBodyRankBfpLevel;
    this.reportBodyRankBfpLevelLabel = reportBodyRankBfpLevelLabel;
    this.reportBodyRankBmiLevel = reportBodyRankBmiLevel;
    this.reportBodyRankInnerFatLevel = reportBodyRankInnerFatLevel;
    this.reportBodyRankInnerFatLevelLabel = reportBodyRankInnerFatLevelLabel;
    this.reportBodyRankTitleTv = reportBodyRankTitleTv;
    this.reportBodyRecentBfpTitleTv = reportBodyRecentBfpTitleTv;
    this.reportBodyRecentWeightTitleTv = reportBodyRecentWeightTitleTv;
    this.reportBodyShapeIndicator = reportBodyShapeIndicator;
    this.reportBodyShapeSuggestionTv = reportBodyShapeSuggestionTv;
    this.reportBodyShapeValueTv = reportBodyShapeValueTv;
    this.reportBodyTargetFinishView = reportBodyTargetFinishView;
    this.reportBodyTargetProgressView = reportBodyTargetProgressView;
    this.reportBodyWeightGoalModifyTv = reportBodyWeightGoalModifyTv;
    this.reportBodyWeightGoalMsgTv = reportBodyWeightGoalMsgTv;
    this.reportBodyWeightGoalTitleTv = reportBodyWeightGoalTitleTv;
    this.reportWeightChangeEmpty = reportWeightChangeEmpty;
    this.tipText = tipText;
    this.toSetGloablTv = toSetGloablTv;
    this.waterItemLabel = waterItemLabel;
    this.weightChange2 = weightChange2;
    this.weightChangeIcon1 = weightChangeIcon1;
    this.weightChangeIcon2 = weightChangeIcon2;
    this.weightChangeLittleTip = weightChangeLittleTip;
    this.weightChangeTime1 = weightChangeTime1;
    this.weightChangeTime2 = weightChangeTime2;
    this.weightChangeValue1 = weightChangeValue1;
    this.weightChangeValue2 = weightChangeValue2;
    this.weightChangeView1 = weightChangeView1;
    this.weightChangeView2 = weightChangeView2;
    this.weightControlBar = weightControlBar;
    this.weightControlLabel = weightControlLabel;
    this.weightControlUnit = weightControlUnit;
    this.weightControlValue = weightControlValue;
    this.weightGloablIcon = weightGloablIcon;
    this.weightGoalLabel = weightGoalLabel;
    this.weightGoalProgressView = weightGoalProgressView;
    this.weightGoalTv = weightGoalTv;
    this.weightLosedLabel = weightLosedLabel;
    this.weightLoseedTv = weightLoseedTv;
    this.weightToLoseLabel = weightToLoseLabel;
    this.weightToLoseTv = weightToLoseTv;
    // The last assignment. For an object built through bind, every field now refers to a view
    // found under rootView.
    this.weightTrendView = weightTrendView;
  }

  /**
   * Covariant override of ViewBinding.getRoot. It returns LinearLayout instead of View, so callers
   * of this class get the root without a cast, while callers using the ViewBinding interface still
   * see a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root every time: the view passed to bind, or the view created by inflate.
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The view is not attached anywhere, and with a
   * null parent the inflater does not apply the root element's layout_ attributes. They have no
   * effect until the view is added to a parent with parameters of its own.
   */
  @NonNull
  public static FragmentReportBodyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the report layout, optionally adds it to parent, then binds it. When parent is
   * non-null it goes to the inflater even if attachToParent is false, so the root's layout
   * attributes become parameters that fit that parent. attachToParent true requires a non-null
   * parent, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentReportBodyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater.inflate with true returns the parent
    // rather than the new view, and bind needs the new view itself as its root, so attaching is
    // done in the next step.
    View root = inflater.inflate(R.layout.fragment_report_body_content, parent, false);
    // Adding after inflation keeps the inflated view in root for bind, and addView reuses the
    // layout parameters that inflation built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing id throws here with the view already in parent, and
    // the caller receives no binding object.
    return bind(root);
  }

  /**
   * Binds the children of a view already inflated from the report layout, such as one a fragment
   * holds. The 155 ids are looked up in a fixed order. The first lookup that yields null ends the
   * search, and the method throws with that id's resource name. Only when every lookup succeeds is
   * rootView cast to LinearLayout and the object built. Nothing is inflated or attached, and
   * calling bind again on the same root builds another object that refers to the same views.
   */
  @NonNull
  public static FragmentReportBodyContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before every lookup, so after a break it
    // still names the id that failed, and the code after the block turns it into the error
    // message.
    int id;
    // Labeled block: every break missingId jumps past the return to the throw below. Reaching the
    // code after this block therefore always means some lookup returned null; a full pass returns
    // from inside the block.
    missingId: {
      id = R.id.bfp_change2;
      // ViewBindings.findChildViewById searches the root's children for the id and returns null
      // when nothing matches. The result type comes from the local variable, so the cast to
      // TextView happens at this assignment. A view of an incompatible class under this id throws
      // ClassCastException here instead of yielding null, and the same holds for every lookup
      // below.
      TextView bfpChange2 = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure this block checks. When several ids are absent, the
      // lookup order decides which one is reported, since only the first missing one is reached.
      if (bfpChange2 == null) {
        break missingId;
      }

      // Example: if both bfp_change_icon1 and weight_trendView are absent, this lookup fails
      // first. The break fires with id set to bfp_change_icon1, weight_trendView is never
      // searched, and the message names only bfp_change_icon1.
      id = R.id.bfp_change_icon1;
      ImageView bfpChangeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeIcon1 == null) {
        break missingId;
      }

      id = R.id.bfp_change_icon2;
      ImageView bfpChangeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeIcon2 == null) {
        break missingId;
      }

      id = R.id.bfp_change_littleTip;
      TextView bfpChangeLittleTip = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeLittleTip == null) {
        break missingId;
      }

      id = R.id.bfp_change_time1;
      TextView bfpChangeTime1 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeTime1 == null) {
        break missingId;
      }

      id = R.id.bfp_change_time2;
      TextView bfpChangeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeTime2 == null) {
        break missingId;
      }

      id = R.id.bfp_change_value1;
      TextView bfpChangeValue1 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeValue1 == null) {
        break missingId;
      }

      id = R.id.bfp_change_value2;
      TextView bfpChangeValue2 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeValue2 == null) {
        break missingId;
      }

      // These row ids end in _1 and _2, while the icon, time and value ids end in a bare digit;
      // each spelling has to match the layout exactly.
      id = R.id.bfp_change_view_1;
      LinearLayout bfpChangeView1 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeView1 == null) {
        break missingId;
      }

      id = R.id.bfp_change_view_2;
      LinearLayout bfpChangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (bfpChangeView2 == null) {
        break missingId;
      }

      // bfp_trendView mixes snake_case with a camelCase tail, and the layout id must be written
      // the same way for this lookup to succeed.
      id = R.id.bfp_trendView;
      ReportTrendView bfpTrendView = ViewBindings.findChildViewById(rootView, id);
      if (bfpTrendView == null) {
        break missingId;
      }

      id = R.id.body_analysis_hint_tv;
      TextView bodyAnalysisHintTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisHintTv == null) {
        break missingId;
      }

      // The view under body_analysis_icon must be a ReportBodyImageView or a subclass of it; a
      // plain ImageView there fails the assignment with ClassCastException.
      id = R.id.body_analysis_icon;
      ReportBodyImageView bodyAnalysisIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisIcon == null) {
        break missingId;
      }

      // The four item level lookups all expect ReportBodyItemLevelView. They run in bone, fat,
      // protin and water order, so a missing bone view is reported before a missing water view.
      id = R.id.body_analysis_item_bone_level;
      ReportBodyItemLevelView bodyAnalysisItemBoneLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisItemBoneLevel == null) {
        break missingId;
      }

      id = R.id.body_analysis_item_fat_level;
      ReportBodyItemLevelView bodyAnalysisItemFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisItemFatLevel == null) {
        break missingId;
      }

      id = R.id.body_analysis_item_protin_level;
      ReportBodyItemLevelView bodyAnalysisItemProtinLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisItemProtinLevel == null) {
        break missingId;
      }

      id = R.id.body_analysis_item_water_level;
      ReportBodyItemLevelView bodyAnalysisItemWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisItemWaterLevel == null) {
        break missingId;
      }

      id = R.id.body_analysis_title_tv;
      TextView bodyAnalysisTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisTitleTv == null) {
        break missingId;
      }

      id = R.id.body_analysis_value_tv;
      TextView bodyAnalysisValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisValueTv == null) {
        break missingId;
      }

      id = R.id.body_fm_fat_level_str;
      TextView bodyFmFatLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (bodyFmFatLevelStr == null) {
        break missingId;
      }

      id = R.id.body_fm_fat_value_tv;
      TextView bodyFmFatValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyFmFatValueTv == null) {
        break missingId;
      }

      id = R.id.body_fm_muscle_value_tv;
      TextView bodyFmMuscleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyFmMuscleValueTv == null) {
        break missingId;
      }

      id = R.id.body_la_fat_level_str;
      TextView bodyLaFatLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (bodyLaFatLevelStr == null) {
        break missingId;
      }

      id = R.id.body_la_fat_value_tv;
      TextView bodyLaFatValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyLaFatValueTv == null) {
        break missingId;
      }

      id = R.id.body_la_muscle_value_tv;
      TextView bodyLaMuscleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyLaMuscleValueTv == null) {
        break missingId;
      }

      id = R.id.body_ll_fat_level_str;
      TextView bodyLlFatLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (bodyLlFatLevelStr == null) {
        break missingId;
      }

      id = R.id.body_ll_fat_value_tv;
      TextView bodyLlFatValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyLlFatValueTv == null) {
        break missingId;
      }

      id = R.id.body_ll_muscle_value_tv;
      TextView bodyLlMuscleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyLlMuscleValueTv == null) {
        break missingId;
      }

      // The fat part lookups alternate between desc LinearLayouts and view RelativeLayouts. The la
      // slot has only a view at this point; its desc comes later, under body_part_la_desc_tv.
      id = R.id.body_part_fat_fm_desc;
      LinearLayout bodyPartFatFmDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatFmDesc == null) {
        break missingId;
      }

      id = R.id.body_part_fat_fm_view;
      RelativeLayout bodyPartFatFmView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatFmView == null) {
        break missingId;
      }

      id = R.id.body_part_fat_la_view;
      RelativeLayout bodyPartFatLaView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatLaView == null) {
        break missingId;
      }

      id = R.id.body_part_fat_ll_desc;
      LinearLayout bodyPartFatLlDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatLlDesc == null) {
        break missingId;
      }

      id = R.id.body_part_fat_ll_view;
      RelativeLayout bodyPartFatLlView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatLlView == null) {
        break missingId;
      }

      id = R.id.body_part_fat_ra_desc;
      LinearLayout bodyPartFatRaDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatRaDesc == null) {
        break missingId;
      }

      id = R.id.body_part_fat_ra_view;
      RelativeLayout bodyPartFatRaView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatRaView == null) {
        break missingId;
      }

      id = R.id.body_part_fat_rl_desc;
      LinearLayout bodyPartFatRlDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatRlDesc == null) {
        break missingId;
      }

      id = R.id.body_part_fat_rl_view;
      RelativeLayout bodyPartFatRlView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatRlView == null) {
        break missingId;
      }

      id = R.id.body_part_fat_title_tv;
      TextView bodyPartFatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFatTitleTv == null) {
        break missingId;
      }

      // Part level lookups go fm, la, ll, ra, rl, with a fat and a muscle level view for each
      // code.
      id = R.id.body_part_fm_fat_level;
      ReportBodyPartLevelView bodyPartFmFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFmFatLevel == null) {
        break missingId;
      }

      id = R.id.body_part_fm_muscle_level;
      ReportBodyPartLevelView bodyPartFmMuscleLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartFmMuscleLevel == null) {
        break missingId;
      }

      // The field ends in Tv, but this lookup expects a LinearLayout, so a TextView under
      // body_part_la_desc_tv would fail the cast.
      id = R.id.body_part_la_desc_tv;
      LinearLayout bodyPartLaDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLaDescTv == null) {
        break missingId;
      }

      id = R.id.body_part_la_fat_level;
      ReportBodyPartLevelView bodyPartLaFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLaFatLevel == null) {
        break missingId;
      }

      id = R.id.body_part_la_muscle_desc_tv;
      LinearLayout bodyPartLaMuscleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLaMuscleDescTv == null) {
        break missingId;
      }

      id = R.id.body_part_la_muscle_level;
      ReportBodyPartLevelView bodyPartLaMuscleLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLaMuscleLevel == null) {
        break missingId;
      }

      // Typed as View, so this lookup can fail only when the id is absent, never because of the
      // class of the view found.
      id = R.id.body_part_ll_bottom_space;
      View bodyPartLlBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLlBottomSpace == null) {
        break missingId;
      }

      id = R.id.body_part_ll_fat_level;
      ReportBodyPartLevelView bodyPartLlFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLlFatLevel == null) {
        break missingId;
      }

      id = R.id.body_part_ll_muscle_bottom_space;
      View bodyPartLlMuscleBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLlMuscleBottomSpace == null) {
        break missingId;
      }

      id = R.id.body_part_ll_muscle_level;
      ReportBodyPartLevelView bodyPartLlMuscleLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartLlMuscleLevel == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_fm_desc;
      LinearLayout bodyPartMuscleFmDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleFmDesc == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_fm_view;
      RelativeLayout bodyPartMuscleFmView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleFmView == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_la_view;
      RelativeLayout bodyPartMuscleLaView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleLaView == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_ll_desc;
      LinearLayout bodyPartMuscleLlDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleLlDesc == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_ll_view;
      RelativeLayout bodyPartMuscleLlView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleLlView == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_ra_desc;
      LinearLayout bodyPartMuscleRaDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleRaDesc == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_ra_view;
      RelativeLayout bodyPartMuscleRaView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleRaView == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_rl_desc;
      LinearLayout bodyPartMuscleRlDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleRlDesc == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_rl_view;
      RelativeLayout bodyPartMuscleRlView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleRlView == null) {
        break missingId;
      }

      id = R.id.body_part_muscle_title_tv;
      TextView bodyPartMuscleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartMuscleTitleTv == null) {
        break missingId;
      }

      id = R.id.body_part_ra_fat_level;
      ReportBodyPartLevelView bodyPartRaFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartRaFatLevel == null) {
        break missingId;
      }

      id = R.id.body_part_ra_muscle_level;
      ReportBodyPartLevelView bodyPartRaMuscleLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartRaMuscleLevel == null) {
        break missingId;
      }

      id = R.id.body_part_rl_bottom_space;
      View bodyPartRlBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartRlBottomSpace == null) {
        break missingId;
      }

      id = R.id.body_part_rl_fat_level;
      ReportBodyPartLevelView bodyPartRlFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartRlFatLevel == null) {
        break missingId;
      }

      id = R.id.body_part_rl_muscle_bottom_space;
      View bodyPartRlMuscleBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartRlMuscleBottomSpace == null) {
        break missingId;
      }

      id = R.id.body_part_rl_muscle_level;
      ReportBodyPartLevelView bodyPartRlMuscleLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartRlMuscleLevel == null) {
        break missingId;
      }

      id = R.id.body_ra_fat_level_str;
      TextView bodyRaFatLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (bodyRaFatLevelStr == null) {
        break missingId;
      }

      id = R.id.body_ra_fat_value_tv;
      TextView bodyRaFatValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRaFatValueTv == null) {
        break missingId;
      }

      id = R.id.body_ra_muscle_value_tv;
      TextView bodyRaMuscleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRaMuscleValueTv == null) {
        break missingId;
      }

      id = R.id.body_rl_fat_level_str;
      TextView bodyRlFatLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (bodyRlFatLevelStr == null) {
        break missingId;
      }

      id = R.id.body_rl_fat_value_tv;
      TextView bodyRlFatValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRlFatValueTv == null) {
        break missingId;
      }

      id = R.id.body_rl_muscle_value_tv;
      TextView bodyRlMuscleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRlMuscleValueTv == null) {
        break missingId;
      }

      id = R.id.body_shape_title_tv;
      TextView bodyShapeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyShapeTitleTv == null) {
        break missingId;
      }

      id = R.id.body_weight_control_title_tv;
      TextView bodyWeightControlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeightControlTitleTv == null) {
        break missingId;
      }

      id = R.id.bone_item_label;
      LinearLayout boneItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (boneItemLabel == null) {
        break missingId;
      }

      // The disease ids from here on are camelCase (diabetesLevel, diabetesLevelView and
      // diabetesText) and equal the field names exactly.
      id = R.id.diabetesLevel;
      TextView diabetesLevel = ViewBindings.findChildViewById(rootView, id);
      if (diabetesLevel == null) {
        break missingId;
      }

      id = R.id.diabetesLevelView;
      DiseaseRiskView diabetesLevelView = ViewBindings.findChildViewById(rootView, id);
      if (diabetesLevelView == null) {
        break missingId;
      }

      id = R.id.diabetesText;
      TextView diabetesText = ViewBindings.findChildViewById(rootView, id);
      if (diabetesText == null) {
        break missingId;
      }

      // First of the three ReportWeightControlView lookups. The fat, muscle and weight rows each
      // need their bar, label, unit and value ids present.
      id = R.id.fat_control_bar;
      ReportWeightControlView fatControlBar = ViewBindings.findChildViewById(rootView, id);
      if (fatControlBar == null) {
        break missingId;
      }

      id = R.id.fat_control_label;
      TextView fatControlLabel = ViewBindings.findChildViewById(rootView, id);
      if (fatControlLabel == null) {
        break missingId;
      }

      id = R.id.fat_control_unit;
      TextView fatControlUnit = ViewBindings.findChildViewById(rootView, id);
      if (fatControlUnit == null) {
        break missingId;
      }

      id = R.id.fat_control_value;
      TextView fatControlValue = ViewBindings.findChildViewById(rootView, id);
      if (fatControlValue == null) {
        break missingId;
      }

      id = R.id.fat_item_label;
      LinearLayout fatItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (fatItemLabel == null) {
        break missingId;
      }

      id = R.id.fattyLiveLevel;
      TextView fattyLiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (fattyLiveLevel == null) {
        break missingId;
      }

      id = R.id.fattyLiveLevelView;
      DiseaseRiskView fattyLiveLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fattyLiveLevelView == null) {
        break missingId;
      }

      id = R.id.fattyLiveText;
      TextView fattyLiveText = ViewBindings.findChildViewById(rootView, id);
      if (fattyLiveText == null) {
        break missingId;
      }

      // The gloabl ids are looked up with that exact spelling; a layout id spelled any other way
      // would not match, and binding would stop here.
      id = R.id.gloabl_finish_summary;
      TextView gloablFinishSummary = ViewBindings.findChildViewById(rootView, id);
      if (gloablFinishSummary == null) {
        break missingId;
      }

      id = R.id.gloabl_finish_title;
      TextView gloablFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (gloablFinishTitle == null) {
        break missingId;
      }

      id = R.id.gloabl_set_view;
      LinearLayout gloablSetView = ViewBindings.findChildViewById(rootView, id);
      if (gloablSetView == null) {
        break missingId;
      }

      id = R.id.highBloodLevel;
      TextView highBloodLevel = ViewBindings.findChildViewById(rootView, id);
      if (highBloodLevel == null) {
        break missingId;
      }

      id = R.id.highBloodLevelView;
      DiseaseRiskView highBloodLevelView = ViewBindings.findChildViewById(rootView, id);
      if (highBloodLevelView == null) {
        break missingId;
      }

      id = R.id.highBloodText;
      TextView highBloodText = ViewBindings.findChildViewById(rootView, id);
      if (highBloodText == null) {
        break missingId;
      }

      id = R.id.hyperlipidemiaLevel;
      TextView hyperlipidemiaLevel = ViewBindings.findChildViewById(rootView, id);
      if (hyperlipidemiaLevel == null) {
        break missingId;
      }

      id = R.id.hyperlipidemiaLevelView;
      DiseaseRiskView hyperlipidemiaLevelView = ViewBindings.findChildViewById(rootView, id);
      if (hyperlipidemiaLevelView == null) {
        break missingId;
      }

      id = R.id.hyperlipidemiaText;
      TextView hyperlipidemiaText = ViewBindings.findChildViewById(rootView, id);
      if (hyperlipidemiaText == null) {
        break missingId;
      }

      id = R.id.ideal_weight_suggestion_tv;
      TextView idealWeightSuggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (idealWeightSuggestionTv == null) {
        break missingId;
      }

      id = R.id.ideal_weight_tv;
      TextView idealWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (idealWeightTv == null) {
        break missingId;
      }

      id = R.id.item_level_standard_label;
      TextView itemLevelStandardLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelStandardLabel == null) {
        break missingId;
      }

      id = R.id.muscle_control_bar;
      ReportWeightControlView muscleControlBar = ViewBindings.findChildViewById(rootView, id);
      if (muscleControlBar == null) {
        break missingId;
      }

      id = R.id.muscle_control_label;
      TextView muscleControlLabel = ViewBindings.findChildViewById(rootView, id);
      if (muscleControlLabel == null) {
        break missingId;
      }

      id = R.id.muscle_control_unit;
      TextView muscleControlUnit = ViewBindings.findChildViewById(rootView, id);
      if (muscleControlUnit == null) {
        break missingId;
      }

      id = R.id.muscle_control_value;
      TextView muscleControlValue = ViewBindings.findChildViewById(rootView, id);
      if (muscleControlValue == null) {
        break missingId;
      }

      // Plain ImageView lookups, so any ImageView subclass under these ids satisfies the cast.
      id = R.id.part_fat_body_icon;
      ImageView partFatBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (partFatBodyIcon == null) {
        break missingId;
      }

      id = R.id.part_muscle_body_icon;
      ImageView partMuscleBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (partMuscleBodyIcon == null) {
        break missingId;
      }

      id = R.id.protin_item_label;
      LinearLayout protinItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (protinItemLabel == null) {
        break missingId;
      }

      // Empty-state containers are required like every other view. A layout that leaves one out
      // fails binding even if that section is never shown.
      id = R.id.report_bfp_change_empty;
      LinearLayout reportBfpChangeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (reportBfpChangeEmpty == null) {
        break missingId;
      }

      id = R.id.report_body_disease_risk_hint_icon;
      ImageView reportBodyDiseaseRiskHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyDiseaseRiskHintIcon == null) {
        break missingId;
      }

      id = R.id.report_body_disease_risk_title_tv;
      TextView reportBodyDiseaseRiskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyDiseaseRiskTitleTv == null) {
        break missingId;
      }

      id = R.id.report_body_pan_bone_level_str;
      TextView reportBodyPanBoneLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyPanBoneLevelStr == null) {
        break missingId;
      }

      id = R.id.report_body_pan_fat_level_str;
      TextView reportBodyPanFatLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyPanFatLevelStr == null) {
        break missingId;
      }

      id = R.id.report_body_pan_protin_level_str;
      TextView reportBodyPanProtinLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyPanProtinLevelStr == null) {
        break missingId;
      }

      id = R.id.report_body_pan_water_level_str;
      TextView reportBodyPanWaterLevelStr = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyPanWaterLevelStr == null) {
        break missingId;
      }

      // The cards are found through the root like all the other views, so how deeply they are
      // nested in the layout does not affect the lookup.
      id = R.id.report_body_part_fat_card;
      LinearLayout reportBodyPartFatCard = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyPartFatCard == null) {
        break missingId;
      }

      id = R.id.report_body_part_muscle_card;
      LinearLayout reportBodyPartMuscleCard = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyPartMuscleCard == null) {
        break missingId;
      }

      // Three VerticalRankView lookups, for the bfp, bmi and inner_fat levels, with labels looked
      // up only for bfp and inner_fat.
      id = R.id.report_body_rank_bfp_level;
      VerticalRankView reportBodyRankBfpLevel = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRankBfpLevel == null) {
        break missingId;
      }

      id = R.id.report_body_rank_bfp_level_label;
      TextView reportBodyRankBfpLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRankBfpLevelLabel == null) {
        break missingId;
      }

      id = R.id.report_body_rank_bmi_level;
      VerticalRankView reportBodyRankBmiLevel = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRankBmiLevel == null) {
        break missingId;
      }

      id = R.id.report_body_rank_inner_fat_level;
      VerticalRankView reportBodyRankInnerFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRankInnerFatLevel == null) {
        break missingId;
      }

      id = R.id.report_body_rank_inner_fat_level_label;
      TextView reportBodyRankInnerFatLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRankInnerFatLevelLabel == null) {
        break missingId;
      }

      id = R.id.report_body_rank_title_tv;
      TextView reportBodyRankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRankTitleTv == null) {
        break missingId;
      }

      id = R.id.report_body_recent_bfp_title_tv;
      TextView reportBodyRecentBfpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRecentBfpTitleTv == null) {
        break missingId;
      }

      id = R.id.report_body_recent_weight_title_tv;
      TextView reportBodyRecentWeightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyRecentWeightTitleTv == null) {
        break missingId;
      }

      // As with the other custom view lookups, a plain View under this id fails the cast instead
      // of returning null.
      id = R.id.report_body_shape_indicator;
      BodyShapeIndicator reportBodyShapeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyShapeIndicator == null) {
        break missingId;
      }

      id = R.id.report_body_shape_suggestion_tv;
      TextView reportBodyShapeSuggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyShapeSuggestionTv == null) {
        break missingId;
      }

      id = R.id.report_body_shape_value_tv;
      TextView reportBodyShapeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyShapeValueTv == null) {
        break missingId;
      }

      id = R.id.report_body_target_finish_view;
      LinearLayout reportBodyTargetFinishView = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyTargetFinishView == null) {
        break missingId;
      }

      id = R.id.report_body_target_progress_view;
      LinearLayout reportBodyTargetProgressView = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyTargetProgressView == null) {
        break missingId;
      }

      id = R.id.report_body_weight_goal_modify_tv;
      TextView reportBodyWeightGoalModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyWeightGoalModifyTv == null) {
        break missingId;
      }

      id = R.id.report_body_weight_goal_msg_tv;
      TextView reportBodyWeightGoalMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyWeightGoalMsgTv == null) {
        break missingId;
      }

      id = R.id.report_body_weight_goal_title_tv;
      TextView reportBodyWeightGoalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportBodyWeightGoalTitleTv == null) {
        break missingId;
      }

      id = R.id.report_weight_change_empty;
      LinearLayout reportWeightChangeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (reportWeightChangeEmpty == null) {
        break missingId;
      }

      // tipText is a camelCase id like the disease ids, unlike its snake_case neighbours.
      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.to_set_gloabl_tv;
      TextView toSetGloablTv = ViewBindings.findChildViewById(rootView, id);
      if (toSetGloablTv == null) {
        break missingId;
      }

      id = R.id.water_item_label;
      LinearLayout waterItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (waterItemLabel == null) {
        break missingId;
      }

      // The weight change lookups repeat the bfp change ones, in the same order and with the same
      // types.
      id = R.id.weight_change2;
      TextView weightChange2 = ViewBindings.findChildViewById(rootView, id);
      if (weightChange2 == null) {
        break missingId;
      }

      id = R.id.weight_change_icon1;
      ImageView weightChangeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeIcon1 == null) {
        break missingId;
      }

      id = R.id.weight_change_icon2;
      ImageView weightChangeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeIcon2 == null) {
        break missingId;
      }

      id = R.id.weight_change_littleTip;
      TextView weightChangeLittleTip = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeLittleTip == null) {
        break missingId;
      }

      id = R.id.weight_change_time1;
      TextView weightChangeTime1 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeTime1 == null) {
        break missingId;
      }

      id = R.id.weight_change_time2;
      TextView weightChangeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeTime2 == null) {
        break missingId;
      }

      id = R.id.weight_change_value1;
      TextView weightChangeValue1 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeValue1 == null) {
        break missingId;
      }

      id = R.id.weight_change_value2;
      TextView weightChangeValue2 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeValue2 == null) {
        break missingId;
      }

      id = R.id.weight_change_view_1;
      LinearLayout weightChangeView1 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeView1 == null) {
        break missingId;
      }

      id = R.id.weight_change_view_2;
      LinearLayout weightChangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeView2 == null) {
        break missingId;
      }

      // The weight control row lookups; this row is the third ReportWeightControlView group, after
      // fat and muscle.
      id = R.id.weight_control_bar;
      ReportWeightControlView weightControlBar = ViewBindings.findChildViewById(rootView, id);
      if (weightControlBar == null) {
        break missingId;
      }

      id = R.id.weight_control_label;
      TextView weightControlLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightControlLabel == null) {
        break missingId;
      }

      id = R.id.weight_control_unit;
      TextView weightControlUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightControlUnit == null) {
        break missingId;
      }

      id = R.id.weight_control_value;
      TextView weightControlValue = ViewBindings.findChildViewById(rootView, id);
      if (weightControlValue == null) {
        break missingId;
      }

      id = R.id.weight_gloabl_icon;
      ImageView weightGloablIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightGloablIcon == null) {
        break missingId;
      }

      id = R.id.weight_goal_label;
      TextView weightGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalLabel == null) {
        break missingId;
      }

      // WeightGoalPanView lookup for the goal progress id.
      id = R.id.weight_goal_progress_view;
      WeightGoalPanView weightGoalProgressView = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalProgressView == null) {
        break missingId;
      }

      id = R.id.weight_goal_tv;
      TextView weightGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTv == null) {
        break missingId;
      }

      id = R.id.weight_losed_label;
      TextView weightLosedLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLosedLabel == null) {
        break missingId;
      }

      // The id here is weight_loseed_tv, spelled differently from weight_losed_label above; each
      // must match the layout exactly.
      id = R.id.weight_loseed_tv;
      TextView weightLoseedTv = ViewBindings.findChildViewById(rootView, id);
      if (weightLoseedTv == null) {
        break missingId;
      }

      id = R.id.weight_to_lose_label;
      TextView weightToLoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightToLoseLabel == null) {
        break missingId;
      }

      id = R.id.weight_to_lose_tv;
      TextView weightToLoseTv = ViewBindings.findChildViewById(rootView, id);
      if (weightToLoseTv == null) {
        break missingId;
      }

      // Last of the 155 lookups. Passing it means every id was found and the object can be built.
      id = R.id.weight_trendView;
      ReportTrendView weightTrendView = ViewBindings.findChildViewById(rootView, id);
      if (weightTrendView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after all the lookups, so a root of another
      // class throws ClassCastException even though every child was found. Arguments are matched
      // by position and must follow the constructor's parameter order; swapping two views of the
      // same type compiles without error.
      return new FragmentReportBodyContentBinding((LinearLayout) rootView, bfpChange2,
          bfpChangeIcon1, bfpChangeIcon2, bfpChangeLittleTip, bfpChangeTime1, bfpChangeTime2,
          bfpChangeValue1, bfpChangeValue2, bfpChangeView1, bfpChangeView2, bfpTrendView,
          bodyAnalysisHintTv, bodyAnalysisIcon, bodyAnalysisItemBoneLevel, bodyAnalysisItemFatLevel,
          bodyAnalysisItemProtinLevel, bodyAnalysisItemWaterLevel, bodyAnalysisTitleTv,
          bodyAnalysisValueTv, bodyFmFatLevelStr, bodyFmFatValueTv, bodyFmMuscleValueTv,
          bodyLaFatLevelStr, bodyLaFatValueTv, bodyLaMuscleValueTv, bodyLlFatLevelStr,
          bodyLlFatValueTv, bodyLlMuscleValueTv, bodyPartFatFmDesc, bodyPartFatFmView,
          bodyPartFatLaView, bodyPartFatLlDesc, bodyPartFatLlView, bodyPartFatRaDesc,
          bodyPartFatRaView, bodyPartFatRlDesc, bodyPartFatRlView, bodyPartFatTitleTv,
          bodyPartFmFatLevel, bodyPartFmMuscleLevel, bodyPartLaDescTv, bodyPartLaFatLevel,
          bodyPartLaMuscleDescTv, bodyPartLaMuscleLevel, bodyPartLlBottomSpace, bodyPartLlFatLevel,
          bodyPartLlMuscleBottomSpace, bodyPartLlMuscleLevel, bodyPartMuscleFmDesc,
          bodyPartMuscleFmView, bodyPartMuscleLaView, bodyPartMuscleLlDesc, bodyPartMuscleLlView,
          bodyPartMuscleRaDesc, bodyPartMuscleRaView, bodyPartMuscleRlDesc, bodyPartMuscleRlView,
          bodyPartMuscleTitleTv, bodyPartRaFatLevel, bodyPartRaMuscleLevel, bodyPartRlBottomSpace,
          bodyPartRlFatLevel, bodyPartRlMuscleBottomSpace, bodyPartRlMuscleLevel, bodyRaFatLevelStr,
          bodyRaFatValueTv, bodyRaMuscleValueTv, bodyRlFatLevelStr, bodyRlFatValueTv,
          bodyRlMuscleValueTv, bodyShapeTitleTv, bodyWeightControlTitleTv, boneItemLabel,
          diabetesLevel, diabetesLevelView, diabetesText, fatControlBar, fatControlLabel,
          fatControlUnit, fatControlValue, fatItemLabel, fattyLiveLevel, fattyLiveLevelView,
          fattyLiveText, gloablFinishSummary, gloablFinishTitle, gloablSetView, highBloodLevel,
          highBloodLevelView, highBloodText, hyperlipidemiaLevel, hyperlipidemiaLevelView,
          hyperlipidemiaText, idealWeightSuggestionTv, idealWeightTv, itemLevelStandardLabel,
          muscleControlBar, muscleControlLabel, muscleControlUnit, muscleControlValue,
          partFatBodyIcon, partMuscleBodyIcon, protinItemLabel, reportBfpChangeEmpty,
          reportBodyDiseaseRiskHintIcon, reportBodyDiseaseRiskTitleTv, reportBodyPanBoneLevelStr,
          reportBodyPanFatLevelStr, reportBodyPanProtinLevelStr, reportBodyPanWaterLevelStr,
          reportBodyPartFatCard, reportBodyPartMuscleCard, reportBodyRankBfpLevel,
          reportBodyRankBfpLevelLabel, reportBodyRankBmiLevel, reportBodyRankInnerFatLevel,
          reportBodyRankInnerFatLevelLabel, reportBodyRankTitleTv, reportBodyRecentBfpTitleTv,
          reportBodyRecentWeightTitleTv, reportBodyShapeIndicator, reportBodyShapeSuggestionTv,
          reportBodyShapeValueTv, reportBodyTargetFinishView, reportBodyTargetProgressView,
          reportBodyWeightGoalModifyTv, reportBodyWeightGoalMsgTv, reportBodyWeightGoalTitleTv,
          reportWeightChangeEmpty, tipText, toSetGloablTv, waterItemLabel, weightChange2,
          weightChangeIcon1, weightChangeIcon2, weightChangeLittleTip, weightChangeTime1,
          weightChangeTime2, weightChangeValue1, weightChangeValue2, weightChangeView1,
          weightChangeView2, weightControlBar, weightControlLabel, weightControlUnit,
          weightControlValue, weightGloablIcon, weightGoalLabel, weightGoalProgressView,
          weightGoalTv, weightLosedLabel, weightLoseedTv, weightToLoseLabel, weightToLoseTv,
          weightTrendView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name. For example, a layout missing weight_trendView gives a name ending in
    // id/weight_trendView, and the message becomes "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. It carries the resource name so the missing view can be traced in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
