/*
 * Gives typed access to the views of the bodymeasure_report_body_content_layout resource, so
 * callers can fill in the body report sections without calling findViewById themselves. An
 * instance comes from one of the inflate overloads, which inflate the layout and pass its root to
 * bind, or from a direct bind call on a root that is already inflated. bind looks up every view by
 * resource id and then runs one chain of null checks. If all views are found, it builds the
 * binding through the private constructor. Otherwise it throws a NullPointerException that names a
 * missing id, and no binding is created.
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
import com.solbevio.btcontrol.view.ReportBodyImageView;
import com.solbevio.btcontrol.view.ReportBodyItemLevelView;
import com.solbevio.btcontrol.view.ReportBodyPartLevelView;
import com.solbevio.btcontrol.view.ReportWeightControlView;

/**
 * @Description bodymeasure_report_body_content_layout 布局 ViewBinding
 */
public final class BodymeasureReportBodyContentLayoutBinding implements ViewBinding {

    /**
     * Top of the inflated hierarchy. It is the view handed to bind, cast to LinearLayout. If the
     * layout's root is any other class, bind throws ClassCastException before the constructor
     * runs.
     */
    private final LinearLayout rootView;

    // --- body analysis ---
    public final TextView bodyAnalysisTitleTv;
    /**
     * Each public field is assigned once, from the constructor, and is never reassigned. bind
     * calls the constructor only after confirming that every looked-up view is non-null, so code
     * holding a binding can use any field without a null check.
     */
    public final TextView bodyAnalysisValueTv;
    /**
     * Declared as the custom ReportBodyImageView rather than ImageView. The view under
     * R.id.body_analysis_icon must be that class or a subclass, or the typed assignment in bind
     * throws ClassCastException.
     */
    public final ReportBodyImageView bodyAnalysisIcon;
    public final TextView bodyAnalysisHintTv;
    /**
     * The four ReportBodyItemLevelView fields for water, protin, fat and bone each use their own
     * id. bind checks them in bone, fat, protin, water order, the reverse of this declaration
     * order. So if both the water and bone views are absent, the error names
     * body_analysis_item_bone_level.
     */
    public final ReportBodyItemLevelView bodyAnalysisItemWaterLevel;
    public final ReportBodyItemLevelView bodyAnalysisItemProtinLevel;
    public final ReportBodyItemLevelView bodyAnalysisItemFatLevel;
    public final ReportBodyItemLevelView bodyAnalysisItemBoneLevel;

    // --- weight control ---
    public final TextView bodyWeightControlTitleTv;
    /**
     * bind checks ideal_weight_suggestion_tv before ideal_weight_tv. If both are missing, the
     * error names the suggestion view even though this field is declared first.
     */
    public final TextView idealWeightTv;
    public final TextView idealWeightSuggestionTv;
    /**
     * First of three ReportWeightControlView bars: weight, fat and muscle. Each bar is paired with
     * its own label, unit and value TextViews, and the three groups share no view.
     */
    public final ReportWeightControlView weightControlBar;
    public final TextView weightControlLabel;
    /**
     * The unit and value TextViews are separate fields. Setting the value view's text leaves the
     * unit view unchanged.
     */
    public final TextView weightControlUnit;
    public final TextView weightControlValue;

    // --- fat control ---
    public final ReportWeightControlView fatControlBar;
    /**
     * Mirrors the weight group's label, unit and value layout. bind checks the fat group's four
     * views together in bar, label, unit, value order, just before fat_item_label.
     */
    public final TextView fatControlLabel;
    public final TextView fatControlUnit;
    public final TextView fatControlValue;

    // --- muscle control ---
    public final ReportWeightControlView muscleControlBar;
    /**
     * bind checks the muscle group after item_level_standard_label and before part_fat_body_icon,
     * following the alphabetical order of the id names.
     */
    public final TextView muscleControlLabel;
    public final TextView muscleControlUnit;
    public final TextView muscleControlValue;

    // --- item level standard labels ---
    public final TextView itemLevelStandardLabel;
    /**
     * The four item labels are LinearLayouts, while itemLevelStandardLabel above is a TextView.
     * The ids water_item_label, protin_item_label, fat_item_label and bone_item_label must each
     * resolve to a LinearLayout or a subclass.
     */
    public final LinearLayout waterItemLabel;
    public final LinearLayout protinItemLabel;
    public final LinearLayout fatItemLabel;
    public final LinearLayout boneItemLabel;

    // --- body shape ---
    public final TextView bodyShapeTitleTv;
    /**
     * Looked up by R.id.tipText, the one camel-case id in this binding; every other id uses
     * underscores. A search of the layout XML for tip_text will not find it.
     */
    public final TextView tipText;
    /**
     * bind checks the four pan level-string TextViews in bone, fat, protin, water order, the
     * reverse of this declaration order.
     */
    public final TextView reportBodyPanWaterLevelStr;
    public final TextView reportBodyPanProtinLevelStr;
    public final TextView reportBodyPanFatLevelStr;
    public final TextView reportBodyPanBoneLevelStr;
    /**
     * Custom BodyShapeIndicator view. The view under report_body_shape_indicator must be that
     * class or a subclass for the typed assignment in bind to succeed.
     */
    public final BodyShapeIndicator reportBodyShapeIndicator;
    public final TextView reportBodyShapeValueTv;
    public final TextView reportBodyShapeSuggestionTv;

    // --- body part body ---
    public final TextView bodyPartFatTitleTv;
    public final TextView bodyPartMuscleTitleTv;
    /**
     * Plain ImageView fields. Any ImageView subclass under part_fat_body_icon or
     * part_muscle_body_icon satisfies the lookup.
     */
    public final ImageView partFatBodyIcon;
    public final ImageView partMuscleBodyIcon;

    // --- body part cards ---
    public final LinearLayout reportBodyPartFatCard;
    /**
     * Both cards are LinearLayouts. bind checks report_body_part_fat_card before
     * report_body_part_muscle_card, right after the four pan level strings.
     */
    public final LinearLayout reportBodyPartMuscleCard;

    // --- body part fat ---
    public final TextView bodyFmFatLevelStr;
    /**
     * Each fat part group, for the suffixes Fm, Ra, La, Ll and Rl, holds a level-string TextView,
     * a value TextView, a LinearLayout description and a RelativeLayout view. The groups are
     * declared in that order, with four fields per group.
     */
    public final TextView bodyFmFatValueTv;
    public final LinearLayout bodyPartFatFmDesc;
    public final RelativeLayout bodyPartFatFmView;
    public final TextView bodyRaFatLevelStr;
    public final TextView bodyRaFatValueTv;
    public final LinearLayout bodyPartFatRaDesc;
    public final RelativeLayout bodyPartFatRaView;
    public final TextView bodyLaFatLevelStr;
    public final TextView bodyLaFatValueTv;
    /**
     * Breaks the bodyPartFat…Desc naming pattern used by the other four groups. Its id is
     * body_part_la_desc_tv, so a search for bodyPartFatLaDesc or body_part_fat_la_desc finds
     * nothing.
     */
    public final LinearLayout bodyPartLaDescTv;
    public final RelativeLayout bodyPartFatLaView;
    public final TextView bodyLlFatLevelStr;
    public final TextView bodyLlFatValueTv;
    public final LinearLayout bodyPartFatLlDesc;
    public final RelativeLayout bodyPartFatLlView;
    public final TextView bodyRlFatLevelStr;
    public final TextView bodyRlFatValueTv;
    public final LinearLayout bodyPartFatRlDesc;
    public final RelativeLayout bodyPartFatRlView;

    // --- body part muscle ---
    public final TextView bodyFmMuscleValueTv;
    /**
     * The muscle part groups mirror the fat groups but have no level-string TextView. Each holds
     * only a value TextView, a LinearLayout description and a RelativeLayout view.
     */
    public final LinearLayout bodyPartMuscleFmDesc;
    public final RelativeLayout bodyPartMuscleFmView;
    public final TextView bodyRaMuscleValueTv;
    public final LinearLayout bodyPartMuscleRaDesc;
    public final RelativeLayout bodyPartMuscleRaView;
    public final TextView bodyLaMuscleValueTv;
    /**
     * Like its fat counterpart, the La muscle description breaks the naming pattern. It is a
     * LinearLayout bound from body_part_la_muscle_desc_tv rather than body_part_muscle_la_desc.
     */
    public final LinearLayout bodyPartLaMuscleDescTv;
    public final RelativeLayout bodyPartMuscleLaView;
    public final TextView bodyLlMuscleValueTv;
    public final LinearLayout bodyPartMuscleLlDesc;
    public final RelativeLayout bodyPartMuscleLlView;
    public final TextView bodyRlMuscleValueTv;
    public final LinearLayout bodyPartMuscleRlDesc;
    public final RelativeLayout bodyPartMuscleRlView;

    // --- body part analysis levels ---
    public final ReportBodyPartLevelView bodyPartFmFatLevel;
    /**
     * Ten ReportBodyPartLevelView fields, one fat level and one muscle level for each part suffix.
     * They are declared in fat/muscle pairs for Fm, Ra, La, Ll and Rl.
     */
    public final ReportBodyPartLevelView bodyPartFmMuscleLevel;
    public final ReportBodyPartLevelView bodyPartRaFatLevel;
    public final ReportBodyPartLevelView bodyPartRaMuscleLevel;
    public final ReportBodyPartLevelView bodyPartLaFatLevel;
    public final ReportBodyPartLevelView bodyPartLaMuscleLevel;
    public final ReportBodyPartLevelView bodyPartLlFatLevel;
    public final ReportBodyPartLevelView bodyPartLlMuscleLevel;
    public final ReportBodyPartLevelView bodyPartRlFatLevel;
    public final ReportBodyPartLevelView bodyPartRlMuscleLevel;
    /**
     * Bottom-space fields exist only for the Ll and Rl parts, one fat and one muscle each. No Fm,
     * Ra or La space is bound. Because these are typed as plain View, a view of any class under
     * these ids passes the lookup.
     */
    public final View bodyPartLlBottomSpace;
    public final View bodyPartLlMuscleBottomSpace;
    public final View bodyPartRlBottomSpace;
    public final View bodyPartRlMuscleBottomSpace;

    /**
     * Private, so bind is the only path that creates a binding, and its null checks always run
     * first. The parameters follow the field declaration order and the argument list in bind. Many
     * neighbouring parameters share a type such as TextView, so swapping two of them still
     * compiles and silently wires the wrong view to a field.
     */
    private BodymeasureReportBodyContentLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bodyAnalysisTitleTv,
            @NonNull TextView bodyAnalysisValueTv,
            @NonNull ReportBodyImageView bodyAnalysisIcon,
            @NonNull TextView bodyAnalysisHintTv,
            @NonNull ReportBodyItemLevelView bodyAnalysisItemWaterLevel,
            @NonNull ReportBodyItemLevelView bodyAnalysisItemProtinLevel,
            @NonNull ReportBodyItemLevelView bodyAnalysisItemFatLevel,
            @NonNull ReportBodyItemLevelView bodyAnalysisItemBoneLevel,
            @NonNull TextView bodyWeightControlTitleTv,
            @NonNull TextView idealWeightTv,
            @NonNull TextView idealWeightSuggestionTv,
            @NonNull ReportWeightControlView weightControlBar,
            @NonNull TextView weightControlLabel,
            @NonNull TextView weightControlUnit,
            @NonNull TextView weightControlValue,
            @NonNull ReportWeightControlView fatControlBar,
            @NonNull TextView fatControlLabel,
            @NonNull TextView fatControlUnit,
            @NonNull TextView fatControlValue,
            @NonNull ReportWeightControlView muscleControlBar,
            @NonNull TextView muscleControlLabel,
            @NonNull TextView muscleControlUnit,
            @NonNull TextView muscleControlValue,
            @NonNull TextView itemLevelStandardLabel,
            @NonNull LinearLayout waterItemLabel,
            @NonNull LinearLayout protinItemLabel,
            @NonNull LinearLayout fatItemLabel,
            @NonNull LinearLayout boneItemLabel,
            @NonNull TextView bodyShapeTitleTv,
            @NonNull TextView tipText,
            @NonNull TextView reportBodyPanWaterLevelStr,
            @NonNull TextView reportBodyPanProtinLevelStr,
            @NonNull TextView reportBodyPanFatLevelStr,
            @NonNull TextView reportBodyPanBoneLevelStr,
            @NonNull BodyShapeIndicator reportBodyShapeIndicator,
            @NonNull TextView reportBodyShapeValueTv,
            @NonNull TextView reportBodyShapeSuggestionTv,
            @NonNull TextView bodyPartFatTitleTv,
            @NonNull TextView bodyPartMuscleTitleTv,
            @NonNull ImageView partFatBodyIcon,
            @NonNull ImageView partMuscleBodyIcon,
            @NonNull LinearLayout reportBodyPartFatCard,
            @NonNull LinearLayout reportBodyPartMuscleCard,
            @NonNull TextView bodyFmFatLevelStr,
            @NonNull TextView bodyFmFatValueTv,
            @NonNull LinearLayout bodyPartFatFmDesc,
            @NonNull RelativeLayout bodyPartFatFmView,
            @NonNull TextView bodyRaFatLevelStr,
            @NonNull TextView bodyRaFatValueTv,
            @NonNull LinearLayout bodyPartFatRaDesc,
            @NonNull RelativeLayout bodyPartFatRaView,
            @NonNull TextView bodyLaFatLevelStr,
            @NonNull TextView bodyLaFatValueTv,
            @NonNull LinearLayout bodyPartLaDescTv,
            @NonNull RelativeLayout bodyPartFatLaView,
            @NonNull TextView bodyLlFatLevelStr,
            @NonNull TextView bodyLlFatValueTv,
            @NonNull LinearLayout bodyPartFatLlDesc,
            @NonNull RelativeLayout bodyPartFatLlView,
            @NonNull TextView bodyRlFatLevelStr,
            @NonNull TextView bodyRlFatValueTv,
            @NonNull LinearLayout bodyPartFatRlDesc,
            @NonNull RelativeLayout bodyPartFatRlView,
            @NonNull TextView bodyFmMuscleValueTv,
            @NonNull LinearLayout bodyPartMuscleFmDesc,
            @NonNull RelativeLayout bodyPartMuscleFmView,
            @NonNull TextView bodyRaMuscleValueTv,
            @NonNull LinearLayout bodyPartMuscleRaDesc,
            @NonNull RelativeLayout bodyPartMuscleRaView,
            @NonNull TextView bodyLaMuscleValueTv,
            @NonNull LinearLayout bodyPartLaMuscleDescTv,
            @NonNull RelativeLayout bodyPartMuscleLaView,
            @NonNull TextView bodyLlMuscleValueTv,
            @NonNull LinearLayout bodyPartMuscleLlDesc,
            @NonNull RelativeLayout bodyPartMuscleLlView,
            @NonNull TextView bodyRlMuscleValueTv,
            @NonNull LinearLayout bodyPartMuscleRlDesc,
            @NonNull RelativeLayout bodyPartMuscleRlView,
            @NonNull ReportBodyPartLevelView bodyPartFmFatLevel,
            @NonNull ReportBodyPartLevelView bodyPartFmMuscleLevel,
            @NonNull ReportBodyPartLevelView bodyPartRaFatLevel,
            @NonNull ReportBodyPartLevelView bodyPartRaMuscleLevel,
            @NonNull ReportBodyPartLevelView bodyPartLaFatLevel,
            @NonNull ReportBodyPartLevelView bodyPartLaMuscleLevel,
            @NonNull ReportBodyPartLevelView bodyPartLlFatLevel,
            @NonNull ReportBodyPartLevelView bodyPartLlMuscleLevel,
            @NonNull ReportBodyPartLevelView bodyPartRlFatLevel,
            @NonNull ReportBodyPartLevelView bodyPartRlMuscleLevel,
            @NonNull View bodyPartLlBottomSpace,
            @NonNull View bodyPartLlMuscleBottomSpace,
            @NonNull View bodyPartRlBottomSpace,
            @NonNull View bodyPartRlMuscleBottomSpace) {
        // These assignments only store references. No view is read or changed, so building the
        // binding has no effect on the view hierarchy.
        this.rootView = rootView;
        this.bodyAnalysisTitleTv = bodyAnalysisTitleTv;
        this.bodyAnalysisValueTv = bodyAnalysisValueTv;
        this.bodyAnalysisIcon = bodyAnalysisIcon;
        this.bodyAnalysisHintTv = bodyAnalysisHintTv;
        this.bodyAnalysisItemWaterLevel = bodyAnalysisItemWaterLevel;
        this.bodyAnalysisItemProtinLevel = bodyAnalysisItemProtinLevel;
        this.bodyAnalysisItemFatLevel = bodyAnalysisItemFatLevel;
        this.bodyAnalysisItemBoneLevel = bodyAnalysisItemBoneLevel;
        this.bodyWeightControlTitleTv = bodyWeightControlTitleTv;
        this.idealWeightTv = idealWeightTv;
        this.idealWeightSuggestionTv = idealWeightSuggestionTv;
        this.weightControlBar = weightControlBar;
        this.weightControlLabel = weightControlLabel;
        this.weightControlUnit = weightControlUnit;
        this.weightControlValue = weightControlValue;
        this.fatControlBar = fatControlBar;
        this.fatControlLabel = fatControlLabel;
        this.fatControlUnit = fatControlUnit;
        this.fatControlValue = fatControlValue;
        this.muscleControlBar = muscleControlBar;
        this.muscleControlLabel = muscleControlLabel;
        this.muscleControlUnit = muscleControlUnit;
        this.muscleControlValue = muscleControlValue;
        this.itemLevelStandardLabel = itemLevelStandardLabel;
        this.waterItemLabel = waterItemLabel;
        this.protinItemLabel = protinItemLabel;
        this.fatItemLabel = fatItemLabel;
        this.boneItemLabel = boneItemLabel;
        this.bodyShapeTitleTv = bodyShapeTitleTv;
        this.tipText = tipText;
        this.reportBodyPanWaterLevelStr = reportBodyPanWaterLevelStr;
        this.reportBodyPanProtinLevelStr = reportBodyPanProtinLevelStr;
        this.reportBodyPanFatLevelStr = reportBodyPanFatLevelStr;
        this.reportBodyPanBoneLevelStr = reportBodyPanBoneLevelStr;
        this.reportBodyShapeIndicator = reportBodyShapeIndicator;
        this.reportBodyShapeValueTv = reportBodyShapeValueTv;
        this.reportBodyShapeSuggestionTv = reportBodyShapeSuggestionTv;
        this.bodyPartFatTitleTv = bodyPartFatTitleTv;
        this.bodyPartMuscleTitleTv = bodyPartMuscleTitleTv;
        this.partFatBodyIcon = partFatBodyIcon;
        this.partMuscleBodyIcon = partMuscleBodyIcon;
        this.reportBodyPartFatCard = reportBodyPartFatCard;
        this.reportBodyPartMuscleCard = reportBodyPartMuscleCard;
        this.bodyFmFatLevelStr = bodyFmFatLevelStr;
        this.bodyFmFatValueTv = bodyFmFatValueTv;
        this.bodyPartFatFmDesc = bodyPartFatFmDesc;
        this.bodyPartFatFmView = bodyPartFatFmView;
        this.bodyRaFatLevelStr = bodyRaFatLevelStr;
        this.bodyRaFatValueTv = bodyRaFatValueTv;
        this.bodyPartFatRaDesc = bodyPartFatRaDesc;
        this.bodyPartFatRaView = bodyPartFatRaView;
        this.bodyLaFatLevelStr = bodyLaFatLevelStr;
        this.bodyLaFatValueTv = bodyLaFatValueTv;
        this.bodyPartLaDescTv = bodyPartLaDescTv;
        this.bodyPartFatLaView = bodyPartFatLaView;
        this.bodyLlFatLevelStr = bodyLlFatLevelStr;
        this.bodyLlFatValueTv = bodyLlFatValueTv;
        this.bodyPartFatLlDesc = bodyPartFatLlDesc;
        this.bodyPartFatLlView = bodyPartFatLlView;
        this.bodyRlFatLevelStr = bodyRlFatLevelStr;
        this.bodyRlFatValueTv = bodyRlFatValueTv;
        this.bodyPartFatRlDesc = bodyPartFatRlDesc;
        this.bodyPartFatRlView = bodyPartFatRlView;
        // The muscle assignments begin with a value TextView rather than a level string, because
        // the muscle groups carry no level-string field.
        this.bodyFmMuscleValueTv = bodyFmMuscleValueTv;
        this.bodyPartMuscleFmDesc = bodyPartMuscleFmDesc;
        this.bodyPartMuscleFmView = bodyPartMuscleFmView;
        this.bodyRaMuscleValueTv = bodyRaMuscleValueTv;
        this.bodyPartMuscleRaDesc = bodyPartMuscleRaDesc;
        this.bodyPartMuscleRaView = bodyPartMuscleRaView;
        this.bodyLaMuscleValueTv = bodyLaMuscleValueTv;
        this.bodyPartLaMuscleDescTv = bodyPartLaMuscleDescTv;
        this.bodyPartMuscleLaView = bodyPartMuscleLaView;
        this.bodyLlMuscleValueTv = bodyLlMuscleValueTv;
        this.bodyPartMuscleLlDesc = bodyPartMuscleLlDesc;
        this.bodyPartMuscleLlView = bodyPartMuscleLlView;
        this.bodyRlMuscleValueTv = bodyRlMuscleValueTv;
        this.bodyPartMuscleRlDesc = bodyPartMuscleRlDesc;
        this.bodyPartMuscleRlView = bodyPartMuscleRlView;
        // Each level view is stored against its own field. Keeping the fat/muscle pair order here
        // in step with the parameters and with the arguments in bind is what keeps fat levels off
        // muscle fields.
        this.bodyPartFmFatLevel = bodyPartFmFatLevel;
        this.bodyPartFmMuscleLevel = bodyPartFmMuscleLevel;
        this.bodyPartRaFatLevel = bodyPartRaFatLevel;
        this.bodyPartRaMuscleLevel = bodyPartRaMuscleLevel;
        this.bodyPartLaFatLevel = bodyPartLaFatLevel;
        this.bodyPartLaMuscleLevel = bodyPartLaMuscleLevel;
        this.bodyPartLlFatLevel = bodyPartLlFatLevel;
        this.bodyPartLlMuscleLevel = bodyPartLlMuscleLevel;
        this.bodyPartRlFatLevel = bodyPartRlFatLevel;
        this.bodyPartRlMuscleLevel = bodyPartRlMuscleLevel;
        // The four space views are last in the parameter list, matching the final four arguments
        // passed from bind.
        this.bodyPartLlBottomSpace = bodyPartLlBottomSpace;
        this.bodyPartLlMuscleBottomSpace = bodyPartLlMuscleBottomSpace;
        this.bodyPartRlBottomSpace = bodyPartRlBottomSpace;
        this.bodyPartRlMuscleBottomSpace = bodyPartRlMuscleBottomSpace;
    }

    /**
     * Returns the same LinearLayout that bind received, typed more narrowly than View. For a
     * binding made through inflate, this root is already in the parent only when attachToParent
     * was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
     * LayoutParams, and the root is left detached. The caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static BodymeasureReportBodyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root afterwards, so inflater.inflate
     * returns the layout's own root rather than the parent, which bind needs for its cast and
     * lookups. A non-null parent still lets the inflater build LayoutParams that suit the parent's
     * type. When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static BodymeasureReportBodyContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With true as the last argument, the inflater would return parent instead of the layout
        // root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.bodymeasure_report_body_content_layout, parent, false);
        // The root is added before bind runs. If bind then throws for a missing view, the root is
        // already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates all lookups and checks to bind, so both inflate paths and a direct bind call
        // fail the same way on a missing view.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. Every lookup runs first and the null
     * checks run afterwards, so all ids are searched even when the first one is absent. It throws
     * NullPointerException for a missing id, and ClassCastException if a found view or the root
     * has an unexpected class.
     */
    @NonNull
    public static BodymeasureReportBodyContentLayoutBinding bind(@NonNull View rootView) {
        // Left unassigned at declaration. Every branch of the null-check chain that finds a
        // missing view sets it, and the final branch returns. Java's definite-assignment rules
        // therefore accept its use in the error message after the chain.
        int id;

        // --- body analysis ---
        TextView bodyAnalysisTitleTv = ViewBindings.findChildViewById(rootView, R.id.body_analysis_title_tv);
        // findChildViewById returns null rather than throwing when no view with the id is found
        // under rootView. Its generic result is cast to the declared local type at this
        // assignment, so a view of another class under the id fails here with ClassCastException,
        // not in the null checks.
        TextView bodyAnalysisValueTv = ViewBindings.findChildViewById(rootView, R.id.body_analysis_value_tv);
        ReportBodyImageView bodyAnalysisIcon = ViewBindings.findChildViewById(rootView, R.id.body_analysis_icon);
        TextView bodyAnalysisHintTv = ViewBindings.findChildViewById(rootView, R.id.body_analysis_hint_tv);
        ReportBodyItemLevelView bodyAnalysisItemWaterLevel = ViewBindings.findChildViewById(rootView, R.id.body_analysis_item_water_level);
        ReportBodyItemLevelView bodyAnalysisItemProtinLevel = ViewBindings.findChildViewById(rootView, R.id.body_analysis_item_protin_level);
        ReportBodyItemLevelView bodyAnalysisItemFatLevel = ViewBindings.findChildViewById(rootView, R.id.body_analysis_item_fat_level);
        ReportBodyItemLevelView bodyAnalysisItemBoneLevel = ViewBindings.findChildViewById(rootView, R.id.body_analysis_item_bone_level);

        // --- weight control ---
        TextView bodyWeightControlTitleTv = ViewBindings.findChildViewById(rootView, R.id.body_weight_control_title_tv);
        // The weight-control lookups are independent of one another. A missing ideal_weight_tv
        // still lets every later lookup run, and is reported only if no earlier id in the check
        // order is also missing.
        TextView idealWeightTv = ViewBindings.findChildViewById(rootView, R.id.ideal_weight_tv);
        TextView idealWeightSuggestionTv = ViewBindings.findChildViewById(rootView, R.id.ideal_weight_suggestion_tv);
        ReportWeightControlView weightControlBar = ViewBindings.findChildViewById(rootView, R.id.weight_control_bar);
        TextView weightControlLabel = ViewBindings.findChildViewById(rootView, R.id.weight_control_label);
        TextView weightControlUnit = ViewBindings.findChildViewById(rootView, R.id.weight_control_unit);
        TextView weightControlValue = ViewBindings.findChildViewById(rootView, R.id.weight_control_value);

        // --- fat control ---
        ReportWeightControlView fatControlBar = ViewBindings.findChildViewById(rootView, R.id.fat_control_bar);
        // The fat-control lookups use the same four kinds of view as the weight group, each under
        // its own id, so renaming an id in the XML requires changing only its matching line here.
        TextView fatControlLabel = ViewBindings.findChildViewById(rootView, R.id.fat_control_label);
        TextView fatControlUnit = ViewBindings.findChildViewById(rootView, R.id.fat_control_unit);
        TextView fatControlValue = ViewBindings.findChildViewById(rootView, R.id.fat_control_value);

        // --- muscle control ---
        ReportWeightControlView muscleControlBar = ViewBindings.findChildViewById(rootView, R.id.muscle_control_bar);
        TextView muscleControlLabel = ViewBindings.findChildViewById(rootView, R.id.muscle_control_label);
        TextView muscleControlUnit = ViewBindings.findChildViewById(rootView, R.id.muscle_control_unit);
        TextView muscleControlValue = ViewBindings.findChildViewById(rootView, R.id.muscle_control_value);

        // --- item level standard labels ---
        TextView itemLevelStandardLabel = ViewBindings.findChildViewById(rootView, R.id.item_level_standard_label);
        // Typed as LinearLayout. A TextView placed under one of these ids in the XML fails at this
        // assignment, not in the null checks.
        LinearLayout waterItemLabel = ViewBindings.findChildViewById(rootView, R.id.water_item_label);
        LinearLayout protinItemLabel = ViewBindings.findChildViewById(rootView, R.id.protin_item_label);
        LinearLayout fatItemLabel = ViewBindings.findChildViewById(rootView, R.id.fat_item_label);
        LinearLayout boneItemLabel = ViewBindings.findChildViewById(rootView, R.id.bone_item_label);

        // --- body shape ---
        TextView bodyShapeTitleTv = ViewBindings.findChildViewById(rootView, R.id.body_shape_title_tv);
        TextView tipText = ViewBindings.findChildViewById(rootView, R.id.tipText);
        TextView reportBodyPanWaterLevelStr = ViewBindings.findChildViewById(rootView, R.id.report_body_pan_water_level_str);
        TextView reportBodyPanProtinLevelStr = ViewBindings.findChildViewById(rootView, R.id.report_body_pan_protin_level_str);
        TextView reportBodyPanFatLevelStr = ViewBindings.findChildViewById(rootView, R.id.report_body_pan_fat_level_str);
        TextView reportBodyPanBoneLevelStr = ViewBindings.findChildViewById(rootView, R.id.report_body_pan_bone_level_str);
        // The indicator is the only BodyShapeIndicator in the binding. Its lookup runs between the
        // pan level strings and the shape value and suggestion texts.
        BodyShapeIndicator reportBodyShapeIndicator = ViewBindings.findChildViewById(rootView, R.id.report_body_shape_indicator);
        TextView reportBodyShapeValueTv = ViewBindings.findChildViewById(rootView, R.id.report_body_shape_value_tv);
        TextView reportBodyShapeSuggestionTv = ViewBindings.findChildViewById(rootView, R.id.report_body_shape_suggestion_tv);

        // --- body part body ---
        TextView bodyPartFatTitleTv = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_title_tv);
        TextView bodyPartMuscleTitleTv = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_title_tv);
        // ImageView lookups accept any ImageView subclass under these ids.
        ImageView partFatBodyIcon = ViewBindings.findChildViewById(rootView, R.id.part_fat_body_icon);
        ImageView partMuscleBodyIcon = ViewBindings.findChildViewById(rootView, R.id.part_muscle_body_icon);

        // --- body part cards ---
        LinearLayout reportBodyPartFatCard = ViewBindings.findChildViewById(rootView, R.id.report_body_part_fat_card);
        // The cards are looked up by id like every other view. Whether the part views below are
        // nested inside them makes no difference, because the search covers all views under
        // rootView.
        LinearLayout reportBodyPartMuscleCard = ViewBindings.findChildViewById(rootView, R.id.report_body_part_muscle_card);

        // --- body part fat ---
        TextView bodyFmFatLevelStr = ViewBindings.findChildViewById(rootView, R.id.body_fm_fat_level_str);
        // Fat part lookups run group by group, four ids per suffix. The null checks later visit
        // them in alphabetical id order, interleaving the groups.
        TextView bodyFmFatValueTv = ViewBindings.findChildViewById(rootView, R.id.body_fm_fat_value_tv);
        LinearLayout bodyPartFatFmDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_fm_desc);
        RelativeLayout bodyPartFatFmView = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_fm_view);
        TextView bodyRaFatLevelStr = ViewBindings.findChildViewById(rootView, R.id.body_ra_fat_level_str);
        TextView bodyRaFatValueTv = ViewBindings.findChildViewById(rootView, R.id.body_ra_fat_value_tv);
        LinearLayout bodyPartFatRaDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_ra_desc);
        RelativeLayout bodyPartFatRaView = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_ra_view);
        TextView bodyLaFatLevelStr = ViewBindings.findChildViewById(rootView, R.id.body_la_fat_level_str);
        TextView bodyLaFatValueTv = ViewBindings.findChildViewById(rootView, R.id.body_la_fat_value_tv);
        LinearLayout bodyPartLaDescTv = ViewBindings.findChildViewById(rootView, R.id.body_part_la_desc_tv);
        RelativeLayout bodyPartFatLaView = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_la_view);
        TextView bodyLlFatLevelStr = ViewBindings.findChildViewById(rootView, R.id.body_ll_fat_level_str);
        TextView bodyLlFatValueTv = ViewBindings.findChildViewById(rootView, R.id.body_ll_fat_value_tv);
        LinearLayout bodyPartFatLlDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_ll_desc);
        RelativeLayout bodyPartFatLlView = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_ll_view);
        TextView bodyRlFatLevelStr = ViewBindings.findChildViewById(rootView, R.id.body_rl_fat_level_str);
        TextView bodyRlFatValueTv = ViewBindings.findChildViewById(rootView, R.id.body_rl_fat_value_tv);
        LinearLayout bodyPartFatRlDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_rl_desc);
        RelativeLayout bodyPartFatRlView = ViewBindings.findChildViewById(rootView, R.id.body_part_fat_rl_view);

        // --- body part muscle ---
        TextView bodyFmMuscleValueTv = ViewBindings.findChildViewById(rootView, R.id.body_fm_muscle_value_tv);
        // The muscle part lookups have no level-string id, so each suffix contributes three
        // lookups here instead of four.
        LinearLayout bodyPartMuscleFmDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_fm_desc);
        RelativeLayout bodyPartMuscleFmView = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_fm_view);
        TextView bodyRaMuscleValueTv = ViewBindings.findChildViewById(rootView, R.id.body_ra_muscle_value_tv);
        LinearLayout bodyPartMuscleRaDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_ra_desc);
        RelativeLayout bodyPartMuscleRaView = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_ra_view);
        TextView bodyLaMuscleValueTv = ViewBindings.findChildViewById(rootView, R.id.body_la_muscle_value_tv);
        // The La muscle description uses the id body_part_la_muscle_desc_tv, which keeps the la
        // segment before muscle, unlike body_part_muscle_ra_desc and its siblings.
        LinearLayout bodyPartLaMuscleDescTv = ViewBindings.findChildViewById(rootView, R.id.body_part_la_muscle_desc_tv);
        RelativeLayout bodyPartMuscleLaView = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_la_view);
        TextView bodyLlMuscleValueTv = ViewBindings.findChildViewById(rootView, R.id.body_ll_muscle_value_tv);
        LinearLayout bodyPartMuscleLlDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_ll_desc);
        RelativeLayout bodyPartMuscleLlView = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_ll_view);
        TextView bodyRlMuscleValueTv = ViewBindings.findChildViewById(rootView, R.id.body_rl_muscle_value_tv);
        LinearLayout bodyPartMuscleRlDesc = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_rl_desc);
        RelativeLayout bodyPartMuscleRlView = ViewBindings.findChildViewById(rootView, R.id.body_part_muscle_rl_view);

        // --- body part levels ---
        ReportBodyPartLevelView bodyPartFmFatLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_fm_fat_level);
        // The ten level lookups alternate fat and muscle for each suffix. Each must resolve to
        // ReportBodyPartLevelView or a subclass.
        ReportBodyPartLevelView bodyPartFmMuscleLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_fm_muscle_level);
        ReportBodyPartLevelView bodyPartRaFatLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_ra_fat_level);
        ReportBodyPartLevelView bodyPartRaMuscleLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_ra_muscle_level);
        ReportBodyPartLevelView bodyPartLaFatLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_la_fat_level);
        ReportBodyPartLevelView bodyPartLaMuscleLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_la_muscle_level);
        ReportBodyPartLevelView bodyPartLlFatLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_ll_fat_level);
        ReportBodyPartLevelView bodyPartLlMuscleLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_ll_muscle_level);
        ReportBodyPartLevelView bodyPartRlFatLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_rl_fat_level);
        ReportBodyPartLevelView bodyPartRlMuscleLevel = ViewBindings.findChildViewById(rootView, R.id.body_part_rl_muscle_level);

        // --- body part bottom spaces ---
        View bodyPartLlBottomSpace = ViewBindings.findChildViewById(rootView, R.id.body_part_ll_bottom_space);
        // Space lookups are typed as View, so their only failure mode is a missing id, never a
        // wrong class.
        View bodyPartLlMuscleBottomSpace = ViewBindings.findChildViewById(rootView, R.id.body_part_ll_muscle_bottom_space);
        View bodyPartRlBottomSpace = ViewBindings.findChildViewById(rootView, R.id.body_part_rl_bottom_space);
        // This is the last lookup. None of the results has been checked yet, and the chain below
        // orders its checks alphabetically by id name rather than in the grouped order used above.
        View bodyPartRlMuscleBottomSpace = ViewBindings.findChildViewById(rootView, R.id.body_part_rl_muscle_bottom_space);

        // the first missing view in id order is reported
        if (bodyAnalysisHintTv == null) { id = R.id.body_analysis_hint_tv; }
        else if (bodyAnalysisIcon == null) { id = R.id.body_analysis_icon; }
        else if (bodyAnalysisItemBoneLevel == null) { id = R.id.body_analysis_item_bone_level; }
        else if (bodyAnalysisItemFatLevel == null) { id = R.id.body_analysis_item_fat_level; }
        else if (bodyAnalysisItemProtinLevel == null) { id = R.id.body_analysis_item_protin_level; }
        else if (bodyAnalysisItemWaterLevel == null) { id = R.id.body_analysis_item_water_level; }
        else if (bodyAnalysisTitleTv == null) { id = R.id.body_analysis_title_tv; }
        else if (bodyAnalysisValueTv == null) { id = R.id.body_analysis_value_tv; }
        else if (bodyFmFatLevelStr == null) { id = R.id.body_fm_fat_level_str; }
        else if (bodyFmFatValueTv == null) { id = R.id.body_fm_fat_value_tv; }
        else if (bodyFmMuscleValueTv == null) { id = R.id.body_fm_muscle_value_tv; }
        else if (bodyLaFatLevelStr == null) { id = R.id.body_la_fat_level_str; }
        else if (bodyLaFatValueTv == null) { id = R.id.body_la_fat_value_tv; }
        else if (bodyLaMuscleValueTv == null) { id = R.id.body_la_muscle_value_tv; }
        else if (bodyLlFatLevelStr == null) { id = R.id.body_ll_fat_level_str; }
        else if (bodyLlFatValueTv == null) { id = R.id.body_ll_fat_value_tv; }
        else if (bodyLlMuscleValueTv == null) { id = R.id.body_ll_muscle_value_tv; }
        else if (bodyPartFatFmDesc == null) { id = R.id.body_part_fat_fm_desc; }
        else if (bodyPartFatFmView == null) { id = R.id.body_part_fat_fm_view; }
        else if (bodyPartFatLaView == null) { id = R.id.body_part_fat_la_view; }
        else if (bodyPartFatLlDesc == null) { id = R.id.body_part_fat_ll_desc; }
        else if (bodyPartFatLlView == null) { id = R.id.body_part_fat_ll_view; }
        else if (bodyPartFatRaDesc == null) { id = R.id.body_part_fat_ra_desc; }
        else if (bodyPartFatRaView == null) { id = R.id.body_part_fat_ra_view; }
        else if (bodyPartFatRlDesc == null) { id = R.id.body_part_fat_rl_desc; }
        else if (bodyPartFatRlView == null) { id = R.id.body_part_fat_rl_view; }
        else if (bodyPartFatTitleTv == null) { id = R.id.body_part_fat_title_tv; }
        else if (bodyPartFmFatLevel == null) { id = R.id.body_part_fm_fat_level; }
        else if (bodyPartFmMuscleLevel == null) { id = R.id.body_part_fm_muscle_level; }
        else if (bodyPartLaDescTv == null) { id = R.id.body_part_la_desc_tv; }
        else if (bodyPartLaFatLevel == null) { id = R.id.body_part_la_fat_level; }
        else if (bodyPartLaMuscleDescTv == null) { id = R.id.body_part_la_muscle_desc_tv; }
        else if (bodyPartLaMuscleLevel == null) { id = R.id.body_part_la_muscle_level; }
        else if (bodyPartLlBottomSpace == null) { id = R.id.body_part_ll_bottom_space; }
        else if (bodyPartLlFatLevel == null) { id = R.id.body_part_ll_fat_level; }
        else if (bodyPartLlMuscleBottomSpace == null) { id = R.id.body_part_ll_muscle_bottom_space; }
        else if (bodyPartLlMuscleLevel == null) { id = R.id.body_part_ll_muscle_level; }
        else if (bodyPartMuscleFmDesc == null) { id = R.id.body_part_muscle_fm_desc; }
        else if (bodyPartMuscleFmView == null) { id = R.id.body_part_muscle_fm_view; }
        else if (bodyPartMuscleLaView == null) { id = R.id.body_part_muscle_la_view; }
        else if (bodyPartMuscleLlDesc == null) { id = R.id.body_part_muscle_ll_desc; }
        else if (bodyPartMuscleLlView == null) { id = R.id.body_part_muscle_ll_view; }
        else if (bodyPartMuscleRaDesc == null) { id = R.id.body_part_muscle_ra_desc; }
        else if (bodyPartMuscleRaView == null) { id = R.id.body_part_muscle_ra_view; }
        else if (bodyPartMuscleRlDesc == null) { id = R.id.body_part_muscle_rl_desc; }
        else if (bodyPartMuscleRlView == null) { id = R.id.body_part_muscle_rl_view; }
        else if (bodyPartMuscleTitleTv == null) { id = R.id.body_part_muscle_title_tv; }
        else if (bodyPartRaFatLevel == null) { id = R.id.body_part_ra_fat_level; }
        else if (bodyPartRaMuscleLevel == null) { id = R.id.body_part_ra_muscle_level; }
        else if (bodyPartRlBottomSpace == null) { id = R.id.body_part_rl_bottom_space; }
        else if (bodyPartRlFatLevel == null) { id = R.id.body_part_rl_fat_level; }
        else if (bodyPartRlMuscleBottomSpace == null) { id = R.id.body_part_rl_muscle_bottom_space; }
        else if (bodyPartRlMuscleLevel == null) { id = R.id.body_part_rl_muscle_level; }
        else if (bodyRaFatLevelStr == null) { id = R.id.body_ra_fat_level_str; }
        else if (bodyRaFatValueTv == null) { id = R.id.body_ra_fat_value_tv; }
        else if (bodyRaMuscleValueTv == null) { id = R.id.body_ra_muscle_value_tv; }
        else if (bodyRlFatLevelStr == null) { id = R.id.body_rl_fat_level_str; }
        else if (bodyRlFatValueTv == null) { id = R.id.body_rl_fat_value_tv; }
        else if (bodyRlMuscleValueTv == null) { id = R.id.body_rl_muscle_value_tv; }
        else if (bodyShapeTitleTv == null) { id = R.id.body_shape_title_tv; }
        else if (bodyWeightControlTitleTv == null) { id = R.id.body_weight_control_title_tv; }
        else if (boneItemLabel == null) { id = R.id.bone_item_label; }
        else if (fatControlBar == null) { id = R.id.fat_control_bar; }
        else if (fatControlLabel == null) { id = R.id.fat_control_label; }
        else if (fatControlUnit == null) { id = R.id.fat_control_unit; }
        else if (fatControlValue == null) { id = R.id.fat_control_value; }
        else if (fatItemLabel == null) { id = R.id.fat_item_label; }
        else if (idealWeightSuggestionTv == null) { id = R.id.ideal_weight_suggestion_tv; }
        else if (idealWeightTv == null) { id = R.id.ideal_weight_tv; }
        else if (itemLevelStandardLabel == null) { id = R.id.item_level_standard_label; }
        else if (muscleControlBar == null) { id = R.id.muscle_control_bar; }
        else if (muscleControlLabel == null) { id = R.id.muscle_control_label; }
        else if (muscleControlUnit == null) { id = R.id.muscle_control_unit; }
        else if (muscleControlValue == null) { id = R.id.muscle_control_value; }
        else if (partFatBodyIcon == null) { id = R.id.part_fat_body_icon; }
        else if (partMuscleBodyIcon == null) { id = R.id.part_muscle_body_icon; }
        else if (protinItemLabel == null) { id = R.id.protin_item_label; }
        else if (reportBodyPanBoneLevelStr == null) { id = R.id.report_body_pan_bone_level_str; }
        else if (reportBodyPanFatLevelStr == null) { id = R.id.report_body_pan_fat_level_str; }
        else if (reportBodyPanProtinLevelStr == null) { id = R.id.report_body_pan_protin_level_str; }
        else if (reportBodyPanWaterLevelStr == null) { id = R.id.report_body_pan_water_level_str; }
        else if (reportBodyPartFatCard == null) { id = R.id.report_body_part_fat_card; }
        else if (reportBodyPartMuscleCard == null) { id = R.id.report_body_part_muscle_card; }
        else if (reportBodyShapeIndicator == null) { id = R.id.report_body_shape_indicator; }
        else if (reportBodyShapeSuggestionTv == null) { id = R.id.report_body_shape_suggestion_tv; }
        else if (reportBodyShapeValueTv == null) { id = R.id.report_body_shape_value_tv; }
        else if (tipText == null) { id = R.id.tipText; }
        else if (waterItemLabel == null) { id = R.id.water_item_label; }
        else if (weightControlBar == null) { id = R.id.weight_control_bar; }
        else if (weightControlLabel == null) { id = R.id.weight_control_label; }
        else if (weightControlUnit == null) { id = R.id.weight_control_unit; }
        else if (weightControlValue == null) { id = R.id.weight_control_value; }
        else {
            // Reached only when every check above found its view. The cast of rootView to
            // LinearLayout happens here, after the checks, so a root of another class fails with
            // ClassCastException only once all child views were found. The arguments must stay in
            // the constructor's parameter order.
            return new BodymeasureReportBodyContentLayoutBinding(
                    (LinearLayout) rootView,
                    bodyAnalysisTitleTv,
                    bodyAnalysisValueTv,
                    bodyAnalysisIcon,
                    bodyAnalysisHintTv,
                    bodyAnalysisItemWaterLevel,
                    bodyAnalysisItemProtinLevel,
                    bodyAnalysisItemFatLevel,
                    bodyAnalysisItemBoneLevel,
                    bodyWeightControlTitleTv,
                    idealWeightTv,
                    idealWeightSuggestionTv,
                    weightControlBar,
                    weightControlLabel,
                    weightControlUnit,
                    weightControlValue,
                    fatControlBar,
                    fatControlLabel,
                    fatControlUnit,
                    fatControlValue,
                    muscleControlBar,
                    muscleControlLabel,
                    muscleControlUnit,
                    muscleControlValue,
                    itemLevelStandardLabel,
                    waterItemLabel,
                    protinItemLabel,
                    fatItemLabel,
                    boneItemLabel,
                    bodyShapeTitleTv,
                    tipText,
                    reportBodyPanWaterLevelStr,
                    reportBodyPanProtinLevelStr,
                    reportBodyPanFatLevelStr,
                    reportBodyPanBoneLevelStr,
                    reportBodyShapeIndicator,
                    reportBodyShapeValueTv,
                    reportBodyShapeSuggestionTv,
                    bodyPartFatTitleTv,
                    bodyPartMuscleTitleTv,
                    partFatBodyIcon,
                    partMuscleBodyIcon,
                    reportBodyPartFatCard,
                    reportBodyPartMuscleCard,
                    bodyFmFatLevelStr,
                    bodyFmFatValueTv,
                    bodyPartFatFmDesc,
                    bodyPartFatFmView,
                    bodyRaFatLevelStr,
                    bodyRaFatValueTv,
                    bodyPartFatRaDesc,
                    bodyPartFatRaView,
                    bodyLaFatLevelStr,
                    bodyLaFatValueTv,
                    bodyPartLaDescTv,
                    bodyPartFatLaView,
                    bodyLlFatLevelStr,
                    bodyLlFatValueTv,
                    bodyPartFatLlDesc,
                    bodyPartFatLlView,
                    bodyRlFatLevelStr,
                    bodyRlFatValueTv,
                    bodyPartFatRlDesc,
                    bodyPartFatRlView,
                    bodyFmMuscleValueTv,
                    bodyPartMuscleFmDesc,
                    bodyPartMuscleFmView,
                    bodyRaMuscleValueTv,
                    bodyPartMuscleRaDesc,
                    bodyPartMuscleRaView,
                    bodyLaMuscleValueTv,
                    bodyPartLaMuscleDescTv,
                    bodyPartMuscleLaView,
                    bodyLlMuscleValueTv,
                    bodyPartMuscleLlDesc,
                    bodyPartMuscleLlView,
                    bodyRlMuscleValueTv,
                    bodyPartMuscleRlDesc,
                    bodyPartMuscleRlView,
                    bodyPartFmFatLevel,
                    bodyPartFmMuscleLevel,
                    bodyPartRaFatLevel,
                    bodyPartRaMuscleLevel,
                    bodyPartLaFatLevel,
                    bodyPartLaMuscleLevel,
                    bodyPartLlFatLevel,
                    bodyPartLlMuscleLevel,
                    bodyPartRlFatLevel,
                    bodyPartRlMuscleLevel,
                    bodyPartLlBottomSpace,
                    bodyPartLlMuscleBottomSpace,
                    bodyPartRlBottomSpace,
                    bodyPartRlMuscleBottomSpace);
        }
        // getResourceName turns the integer id back into its package:type/entry name. The message
        // therefore shows a readable name ending in something like id/tipText instead of a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a single id even when several are missing. For example, if both tipText and
        // body_analysis_icon are absent, body_analysis_icon is named because its check comes far
        // earlier in the chain. No binding is constructed on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
