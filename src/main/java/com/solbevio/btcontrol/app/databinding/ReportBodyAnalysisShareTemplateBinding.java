/*
 * Holds typed references to the views of the report_body_analysis_share_template layout, so
 * callers can fill the report without repeated lookups. An instance comes from one of two places:
 * inflate, which inflates the layout and hands its root to bind, or bind called directly on an
 * existing view tree that contains the layout's ids. bind looks up every required child id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, so every public field of a
 * returned instance is non-null. The root must be a LinearLayout, because bind casts it to one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.BodyShapeIndicator;
import com.solbevio.btcontrol.view.ReportBodyImageView;
import com.solbevio.btcontrol.view.ReportBodyItemLevelView;
import com.solbevio.btcontrol.view.ReportWeightControlView;

public final class ReportBodyAnalysisShareTemplateBinding implements ViewBinding {
  /**
   * The root is not found by id like the children; bind casts it to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyAnalysisHintTv;

  @NonNull
  public final ReportBodyImageView bodyAnalysisIcon;

  /**
   * Bone, fat, Protin and water each get a ReportBodyItemLevelView here, plus a matching
   * reportBodyPan...LevelStr text view and an ...ItemLabel LinearLayout further down.
   */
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

  @NonNull
  public final TextView bodyShapeTitleTv;

  @NonNull
  public final TextView bodyWeightControlTitleTv;

  /**
   * The ...ItemLabel fields are LinearLayouts, not TextViews, so text cannot be set on them
   * directly.
   */
  @NonNull
  public final LinearLayout boneItemLabel;

  /**
   * Fat, muscle and weight each get the same set of four views: a ReportWeightControlView bar plus
   * label, unit and value text views.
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
  public final TextView idealWeightSuggestionTv;

  @NonNull
  public final TextView idealWeightTv;

  /**
   * Despite the shared label suffix, this one is a TextView, unlike the LinearLayout ...ItemLabel
   * fields.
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

  @NonNull
  public final LinearLayout protinItemLabel;

  @NonNull
  public final TextView reportBodyPanBoneLevelStr;

  @NonNull
  public final TextView reportBodyPanFatLevelStr;

  @NonNull
  public final TextView reportBodyPanProtinLevelStr;

  @NonNull
  public final TextView reportBodyPanWaterLevelStr;

  /**
   * The body shape section is a BodyShapeIndicator with a value text view and a suggestion text
   * view.
   */
  @NonNull
  public final BodyShapeIndicator reportBodyShapeIndicator;

  @NonNull
  public final TextView reportBodyShapeSuggestionTv;

  @NonNull
  public final TextView reportBodyShapeValueTv;

  @NonNull
  public final LinearLayout waterItemLabel;

  @NonNull
  public final ReportWeightControlView weightControlBar;

  @NonNull
  public final TextView weightControlLabel;

  @NonNull
  public final TextView weightControlUnit;

  @NonNull
  public final TextView weightControlValue;

  /**
   * The constructor is private, so bind is the only way to build an instance. It receives views
   * that bind has already checked for null and stores them with no further checks.
   */
  private ReportBodyAnalysisShareTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyAnalysisHintTv, @NonNull ReportBodyImageView bodyAnalysisIcon,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemBoneLevel,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemFatLevel,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemProtinLevel,
      @NonNull ReportBodyItemLevelView bodyAnalysisItemWaterLevel,
      @NonNull TextView bodyAnalysisTitleTv, @NonNull TextView bodyAnalysisValueTv,
      @NonNull TextView bodyShapeTitleTv, @NonNull TextView bodyWeightControlTitleTv,
      @NonNull LinearLayout boneItemLabel, @NonNull ReportWeightControlView fatControlBar,
      @NonNull TextView fatControlLabel, @NonNull TextView fatControlUnit,
      @NonNull TextView fatControlValue, @NonNull LinearLayout fatItemLabel,
      @NonNull TextView idealWeightSuggestionTv, @NonNull TextView idealWeightTv,
      @NonNull TextView itemLevelStandardLabel, @NonNull ReportWeightControlView muscleControlBar,
      @NonNull TextView muscleControlLabel, @NonNull TextView muscleControlUnit,
      @NonNull TextView muscleControlValue, @NonNull LinearLayout protinItemLabel,
      @NonNull TextView reportBodyPanBoneLevelStr, @NonNull TextView reportBodyPanFatLevelStr,
      @NonNull TextView reportBodyPanProtinLevelStr, @NonNull TextView reportBodyPanWaterLevelStr,
      @NonNull BodyShapeIndicator reportBodyShapeIndicator,
      @NonNull TextView reportBodyShapeSuggestionTv, @NonNull TextView reportBodyShapeValueTv,
      @NonNull LinearLayout waterItemLabel, @NonNull ReportWeightControlView weightControlBar,
      @NonNull TextView weightControlLabel, @NonNull TextView weightControlUnit,
      @NonNull TextView weightControlValue) {
    // Assignments follow the parameter order, and that order must match the argument order in
    // bind's return. Adding a view means changing the field, parameter, assignment, lookup and
    // constructor call together.
    this.rootView = rootView;
    this.bodyAnalysisHintTv = bodyAnalysisHintTv;
    this.bodyAnalysisIcon = bodyAnalysisIcon;
    this.bodyAnalysisItemBoneLevel = bodyAnalysisItemBoneLevel;
    this.bodyAnalysisItemFatLevel = bodyAnalysisItemFatLevel;
    this.bodyAnalysisItemProtinLevel = bodyAnalysisItemProtinLevel;
    this.bodyAnalysisItemWaterLevel = bodyAnalysisItemWaterLevel;
    this.bodyAnalysisTitleTv = bodyAnalysisTitleTv;
    this.bodyAnalysisValueTv = bodyAnalysisValueTv;
    this.bodyShapeTitleTv = bodyShapeTitleTv;
    this.bodyWeightControlTitleTv = bodyWeightControlTitleTv;
    this.boneItemLabel = boneItemLabel;
    this.fatControlBar = fatControlBar;
    this.fatControlLabel = fatControlLabel;
    this.fatControlUnit = fatControlUnit;
    this.fatControlValue = fatControlValue;
    this.fatItemLabel = fatItemLabel;
    this.idealWeightSuggestionTv = idealWeightSuggestionTv;
    this.idealWeightTv = idealWeightTv;
    this.itemLevelStandardLabel = itemLevelStandardLabel;
    this.muscleControlBar = muscleControlBar;
    this.muscleControlLabel = muscleControlLabel;
    this.muscleControlUnit = muscleControlUnit;
    this.muscleControlValue = muscleControlValue;
    this.protinItemLabel = protinItemLabel;
    this.reportBodyPanBoneLevelStr = reportBodyPanBoneLevelStr;
    this.reportBodyPanFatLevelStr = reportBodyPanFatLevelStr;
    this.reportBodyPanProtinLevelStr = reportBodyPanProtinLevelStr;
    this.reportBodyPanWaterLevelStr = reportBodyPanWaterLevelStr;
    this.reportBodyShapeIndicator = reportBodyShapeIndicator;
    this.reportBodyShapeSuggestionTv = reportBodyShapeSuggestionTv;
    this.reportBodyShapeValueTv = reportBodyShapeValueTv;
    this.waterItemLabel = waterItemLabel;
    this.weightControlBar = weightControlBar;
    this.weightControlLabel = weightControlLabel;
    this.weightControlUnit = weightControlUnit;
    this.weightControlValue = weightControlValue;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ReportBodyAnalysisShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBodyAnalysisShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, and that root is what bind needs. A non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.report_body_analysis_share_template, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found through ViewBindings.findChildViewById, which searches below rootView, so
   * rootView itself is never matched. If rootView is not a ViewGroup, the first lookup already
   * fails.
   */
  @NonNull
  public static ReportBodyAnalysisShareTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and reaches the
    // throw after the block.
    missingId: {
      // Because lookups run in this fixed order, only the first absent id is reported. For
      // example, if both body_analysis_icon and weight_control_value are absent, the message names
      // body_analysis_icon.
      id = R.id.body_analysis_hint_tv;
      TextView bodyAnalysisHintTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisHintTv == null) {
        break missingId;
      }

      id = R.id.body_analysis_icon;
      // findChildViewById has a generic return type, so the cast happens at this assignment. If a
      // view has this id but a different class, it throws ClassCastException here instead of the
      // missing-view exception.
      ReportBodyImageView bodyAnalysisIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyAnalysisIcon == null) {
        break missingId;
      }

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

      // This lookup expects a LinearLayout, so the layout must declare bone_item_label as one. The
      // same holds for the fat, Protin and water item labels.
      id = R.id.bone_item_label;
      LinearLayout boneItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (boneItemLabel == null) {
        break missingId;
      }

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

      id = R.id.protin_item_label;
      LinearLayout protinItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (protinItemLabel == null) {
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

      // Custom view classes such as BodyShapeIndicator must be declared under exactly these ids. A
      // plain view with the right id still fails the implicit cast.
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

      id = R.id.water_item_label;
      LinearLayout waterItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (waterItemLabel == null) {
        break missingId;
      }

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

      // This is reached only after all lookups succeed. The LinearLayout cast throws
      // ClassCastException if the root is another ViewGroup. Many arguments share a type, so a
      // swapped pair would compile and silently bind the wrong views.
      return new ReportBodyAnalysisShareTemplateBinding((LinearLayout) rootView, bodyAnalysisHintTv,
          bodyAnalysisIcon, bodyAnalysisItemBoneLevel, bodyAnalysisItemFatLevel,
          bodyAnalysisItemProtinLevel, bodyAnalysisItemWaterLevel, bodyAnalysisTitleTv,
          bodyAnalysisValueTv, bodyShapeTitleTv, bodyWeightControlTitleTv, boneItemLabel,
          fatControlBar, fatControlLabel, fatControlUnit, fatControlValue, fatItemLabel,
          idealWeightSuggestionTv, idealWeightTv, itemLevelStandardLabel, muscleControlBar,
          muscleControlLabel, muscleControlUnit, muscleControlValue, protinItemLabel,
          reportBodyPanBoneLevelStr, reportBodyPanFatLevelStr, reportBodyPanProtinLevelStr,
          reportBodyPanWaterLevelStr, reportBodyShapeIndicator, reportBodyShapeSuggestionTv,
          reportBodyShapeValueTv, waterItemLabel, weightControlBar, weightControlLabel,
          weightControlUnit, weightControlValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and callers meet
    // it only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
