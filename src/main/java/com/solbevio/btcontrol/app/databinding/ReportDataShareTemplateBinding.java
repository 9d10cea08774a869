/*
 * Exposes the views of the report_data_share_template layout as typed final fields, so callers
 * reach each widget without their own id lookups. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind directly on a view tree that
 * is already inflated. bind looks up every required id once, in a fixed order, and wraps each
 * included report row in its own ReportDataItemV2Binding. It builds an instance only when every id
 * is found; otherwise it throws an exception naming the first id that is missing. The private
 * constructor sets each field once, so an instance stays tied to the tree it was bound from.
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
import com.solbevio.code.view.CustomReportViewv2;

/**
 * Implements ViewBinding, so any code that takes a ViewBinding can reach the template's root
 * through getRoot without knowing this class.
 */
public final class ReportDataShareTemplateBinding implements ViewBinding {
    /**
     * Root of the bound tree, which is the same view passed to bind; it is cast to LinearLayout
     * there, so the layout's top element must be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The 25 ReportDataItemV2Binding fields each wrap one included row found under the root; code
     * reaches a row's own widgets through the nested binding, not through extra fields here.
     */
    public final ReportDataItemV2Binding itemBfm;

    public final ReportDataItemV2Binding itemBfp;

    public final ReportDataItemV2Binding itemBmi;

    public final ReportDataItemV2Binding itemBodyAge;

    public final ReportDataItemV2Binding itemBodyCellMass;

    public final ReportDataItemV2Binding itemBone;

    public final ReportDataItemV2Binding itemCorpulent;

    public final ReportDataItemV2Binding itemEcw;

    public final ReportDataItemV2Binding itemHeart;

    public final ReportDataItemV2Binding itemHeight;

    public final ReportDataItemV2Binding itemIcw;

    public final ReportDataItemV2Binding itemInnerFat;

    public final ReportDataItemV2Binding itemMetabolism;

    public final ReportDataItemV2Binding itemMusclem;

    public final ReportDataItemV2Binding itemMusclep;

    public final ReportDataItemV2Binding itemNatureAge;

    public final ReportDataItemV2Binding itemPp;

    public final ReportDataItemV2Binding itemSfm;

    public final ReportDataItemV2Binding itemSfp;

    public final ReportDataItemV2Binding itemSlmm;

    public final ReportDataItemV2Binding itemSlmp;

    public final ReportDataItemV2Binding itemThinWeight;

    public final ReportDataItemV2Binding itemWaterm;

    public final ReportDataItemV2Binding itemWaterp;

    public final ReportDataItemV2Binding itemWhr;

    /**
     * The 13 container fields map to ids items_1 through items_13. They are declared and looked up
     * in text order, so items10 to items13 come between items1 and items2; that order changes only
     * which id is reported first when several are missing.
     */
    public final LinearLayout items1;

    public final LinearLayout items10;

    public final LinearLayout items11;

    public final LinearLayout items12;

    public final LinearLayout items13;

    public final LinearLayout items2;

    public final LinearLayout items3;

    public final LinearLayout items4;

    public final LinearLayout items5;

    public final LinearLayout items6;

    public final LinearLayout items7;

    public final LinearLayout items8;

    public final LinearLayout items9;

    /**
     * Held as a plain View, so only View methods, such as changing visibility, can be used on it
     * without a cast.
     */
    public final View items9Divider;

    /**
     * The icon and the level text sit beside the body shape container declared just below; all
     * three are looked up separately and none is reached through another.
     */
    public final ImageView reportBodyIcon;

    public final TextView reportBodyLevel;

    public final RelativeLayout reportDataBodyShape;

    public final RelativeLayout reportDataWeightData;

    public final LinearLayout reportDataWeightSummaryView;

    /**
     * Found by the id reportView, the only camelCase id in this class. The view in the layout must
     * actually be a CustomReportViewv2 for binding to succeed.
     */
    public final CustomReportViewv2 reportView;

    /**
     * The weight comparison rows come in pairs of a value field and a unit field, one pair for fat
     * and one for weight, plus separate label fields; each is an independent TextView with no link
     * between them in this class.
     */
    public final TextView weightCompareFatLabel;

    public final TextView weightCompareFatValueTv;

    public final TextView weightCompareFatValueUnit;

    public final TextView weightCompareLabel;

    public final TextView weightCompareWeightLabel;

    public final TextView weightCompareWeightValueTv;

    public final TextView weightCompareWeightValueUnit;

    /**
     * The last three fields hold the current weight label, its value and the suggestion text shown
     * with it.
     */
    public final TextView weightLabel;

    public final TextView weightSuggestionTv;

    public final TextView weightValueTv;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     * The parameter order must match the call at the end of bind: many parameters share a type, so
     * swapping two LinearLayout or TextView arguments would still compile but would put views into
     * the wrong fields.
     */
    private ReportDataShareTemplateBinding(LinearLayout rootView, ReportDataItemV2Binding item_bfm,
            ReportDataItemV2Binding item_bfp, ReportDataItemV2Binding item_bmi,
            ReportDataItemV2Binding item_body_age, ReportDataItemV2Binding item_body_cell_mass,
            ReportDataItemV2Binding item_bone, ReportDataItemV2Binding item_corpulent,
            ReportDataItemV2Binding item_ecw, ReportDataItemV2Binding item_heart,
            ReportDataItemV2Binding item_height, ReportDataItemV2Binding item_icw,
            ReportDataItemV2Binding item_inner_fat, ReportDataItemV2Binding item_metabolism,
            ReportDataItemV2Binding item_musclem, ReportDataItemV2Binding item_musclep,
            ReportDataItemV2Binding item_nature_age, ReportDataItemV2Binding item_pp,
            ReportDataItemV2Binding item_sfm, ReportDataItemV2Binding item_sfp,
            ReportDataItemV2Binding item_slmm, ReportDataItemV2Binding item_slmp,
            ReportDataItemV2Binding item_thin_weight, ReportDataItemV2Binding item_waterm,
            ReportDataItemV2Binding item_waterp, ReportDataItemV2Binding item_whr,
            LinearLayout items1, LinearLayout items10, LinearLayout items11, LinearLayout items12,
            LinearLayout items13, LinearLayout items2, LinearLayout items3, LinearLayout items4,
            LinearLayout items5, LinearLayout items6, LinearLayout items7, LinearLayout items8,
            LinearLayout items9, View items9Divider, ImageView reportBodyIcon,
            TextView reportBodyLevel, RelativeLayout reportDataBodyShape,
            RelativeLayout reportDataWeightData, LinearLayout reportDataWeightSummaryView,
            CustomReportViewv2 reportView, TextView weightCompareFatLabel,
            TextView weightCompareFatValueTv, TextView weightCompareFatValueUnit,
            TextView weightCompareLabel, TextView weightCompareWeightLabel,
            TextView weightCompareWeightValueTv, TextView weightCompareWeightValueUnit,
            TextView weightLabel, TextView weightSuggestionTv, TextView weightValueTv) {
        // Each parameter goes to the field of the same meaning; the snake_case item_ parameters
        // map to camelCase item fields, so itemBfm gets item_bfm.
        this.rootView = rootView;
        this.itemBfm = item_bfm;
        this.itemBfp = item_bfp;
        this.itemBmi = item_bmi;
        this.itemBodyAge = item_body_age;
        this.itemBodyCellMass = item_body_cell_mass;
        this.itemBone = item_bone;
        this.itemCorpulent = item_corpulent;
        this.itemEcw = item_ecw;
        this.itemHeart = item_heart;
        this.itemHeight = item_height;
        this.itemIcw = item_icw;
        this.itemInnerFat = item_inner_fat;
        this.itemMetabolism = item_metabolism;
        this.itemMusclem = item_musclem;
        this.itemMusclep = item_musclep;
        this.itemNatureAge = item_nature_age;
        this.itemPp = item_pp;
        this.itemSfm = item_sfm;
        this.itemSfp = item_sfp;
        this.itemSlmm = item_slmm;
        this.itemSlmp = item_slmp;
        this.itemThinWeight = item_thin_weight;
        this.itemWaterm = item_waterm;
        this.itemWaterp = item_waterp;
        this.itemWhr = item_whr;
        this.items1 = items1;
        this.items10 = items10;
        this.items11 = items11;
        this.items12 = items12;
        this.items13 = items13;
        this.items2 = items2;
        this.items3 = items3;
        this.items4 = items4;
        this.items5 = items5;
        this.items6 = items6;
        this.items7 = items7;
        this.items8 = items8;
        this.items9 = items9;
        this.items9Divider = items9Divider;
        this.reportBodyIcon = reportBodyIcon;
        this.reportBodyLevel = reportBodyLevel;
        this.reportDataBodyShape = reportDataBodyShape;
        this.reportDataWeightData = reportDataWeightData;
        this.reportDataWeightSummaryView = reportDataWeightSummaryView;
        this.reportView = reportView;
        this.weightCompareFatLabel = weightCompareFatLabel;
        this.weightCompareFatValueTv = weightCompareFatValueTv;
        this.weightCompareFatValueUnit = weightCompareFatValueUnit;
        this.weightCompareLabel = weightCompareLabel;
        this.weightCompareWeightLabel = weightCompareWeightLabel;
        this.weightCompareWeightValueTv = weightCompareWeightValueTv;
        this.weightCompareWeightValueUnit = weightCompareWeightValueUnit;
        this.weightLabel = weightLabel;
        this.weightSuggestionTv = weightSuggestionTv;
        this.weightValueTv = weightValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDataShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which keeps the three-argument
        // path from ever calling addView on a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportDataShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that LayoutInflater returns the inflated template root instead of
        // the parent; bind needs that root. The parent, when given, still supplies the layout
        // params the root is measured with.
        View root = inflater.inflate(R.layout.report_data_share_template, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it with
        // no check; the root joins the parent only after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the fresh root straight away, so a layout that lacks any required id fails here,
        // before the caller receives a half-usable binding.
        return bind(root);
    }

    @NonNull
    public static ReportDataShareTemplateBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets each failed lookup jump past the return to the throw below.
        // Because id is assigned before each search, it still holds the failing id after the jump.
        // For example, if item_bfm and item_bfp are found but item_bmi is not, the break happens
        // while id equals R.id.item_bmi, and that name goes into the message.
        missingId: {
            id = R.id.item_bfm;
            // ViewBindings.findChildViewById searches the children of rootView for the id and
            // returns null when none matches, which is the only case the checks below handle.
            View itemBfm = ViewBindings.findChildViewById(rootView, id);
            if (itemBfm == null) {
                break missingId;
            }
            // Each included row is wrapped as soon as it is found. If that nested bind throws, the
            // lookups after it never run, so only that row's error is reported.
            ReportDataItemV2Binding item_bfm = ReportDataItemV2Binding.bind(itemBfm);

            id = R.id.item_bfp;
            View itemBfp = ViewBindings.findChildViewById(rootView, id);
            if (itemBfp == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_bfp = ReportDataItemV2Binding.bind(itemBfp);

            id = R.id.item_bmi;
            View itemBmi = ViewBindings.findChildViewById(rootView, id);
            if (itemBmi == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_bmi = ReportDataItemV2Binding.bind(itemBmi);

            id = R.id.item_body_age;
            View itemBodyAge = ViewBindings.findChildViewById(rootView, id);
            if (itemBodyAge == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_body_age = ReportDataItemV2Binding.bind(itemBodyAge);

            id = R.id.item_body_cell_mass;
            View itemBodyCellMass = ViewBindings.findChildViewById(rootView, id);
            if (itemBodyCellMass == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_body_cell_mass = ReportDataItemV2Binding.bind(itemBodyCellMass);

            id = R.id.item_bone;
            View itemBone = ViewBindings.findChildViewById(rootView, id);
            if (itemBone == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_bone = ReportDataItemV2Binding.bind(itemBone);

            id = R.id.item_corpulent;
            View itemCorpulent = ViewBindings.findChildViewById(rootView, id);
            if (itemCorpulent == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_corpulent = ReportDataItemV2Binding.bind(itemCorpulent);

            id = R.id.item_ecw;
            View itemEcw = ViewBindings.findChildViewById(rootView, id);
            if (itemEcw == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_ecw = ReportDataItemV2Binding.bind(itemEcw);

            id = R.id.item_heart;
            View itemHeart = ViewBindings.findChildViewById(rootView, id);
            if (itemHeart == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_heart = ReportDataItemV2Binding.bind(itemHeart);

            id = R.id.item_height;
            View itemHeight = ViewBindings.findChildViewById(rootView, id);
            if (itemHeight == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_height = ReportDataItemV2Binding.bind(itemHeight);

            id = R.id.item_icw;
            View itemIcw = ViewBindings.findChildViewById(rootView, id);
            if (itemIcw == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_icw = ReportDataItemV2Binding.bind(itemIcw);

            id = R.id.item_inner_fat;
            View itemInnerFat = ViewBindings.findChildViewById(rootView, id);
            if (itemInnerFat == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_inner_fat = ReportDataItemV2Binding.bind(itemInnerFat);

            id = R.id.item_metabolism;
            View itemMetabolism = ViewBindings.findChildViewById(rootView, id);
            if (itemMetabolism == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_metabolism = ReportDataItemV2Binding.bind(itemMetabolism);

            id = R.id.item_musclem;
            View itemMusclem = ViewBindings.findChildViewById(rootView, id);
            if (itemMusclem == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_musclem = ReportDataItemV2Binding.bind(itemMusclem);

            id = R.id.item_musclep;
            View itemMusclep = ViewBindings.findChildViewById(rootView, id);
            if (itemMusclep == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_musclep = ReportDataItemV2Binding.bind(itemMusclep);

            id = R.id.item_nature_age;
            View itemNatureAge = ViewBindings.findChildViewById(rootView, id);
            if (itemNatureAge == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_nature_age = ReportDataItemV2Binding.bind(itemNatureAge);

            id = R.id.item_pp;
            View itemPp = ViewBindings.findChildViewById(rootView, id);
            if (itemPp == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_pp = ReportDataItemV2Binding.bind(itemPp);

            id = R.id.item_sfm;
            View itemSfm = ViewBindings.findChildViewById(rootView, id);
            if (itemSfm == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_sfm = ReportDataItemV2Binding.bind(itemSfm);

            id = R.id.item_sfp;
            View itemSfp = ViewBindings.findChildViewById(rootView, id);
            if (itemSfp == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_sfp = ReportDataItemV2Binding.bind(itemSfp);

            id = R.id.item_slmm;
            View itemSlmm = ViewBindings.findChildViewById(rootView, id);
            if (itemSlmm == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_slmm = ReportDataItemV2Binding.bind(itemSlmm);

            id = R.id.item_slmp;
            View itemSlmp = ViewBindings.findChildViewById(rootView, id);
            if (itemSlmp == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_slmp = ReportDataItemV2Binding.bind(itemSlmp);

            id = R.id.item_thin_weight;
            View itemThinWeight = ViewBindings.findChildViewById(rootView, id);
            if (itemThinWeight == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_thin_weight = ReportDataItemV2Binding.bind(itemThinWeight);

            id = R.id.item_waterm;
            View itemWaterm = ViewBindings.findChildViewById(rootView, id);
            if (itemWaterm == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_waterm = ReportDataItemV2Binding.bind(itemWaterm);

            id = R.id.item_waterp;
            View itemWaterp = ViewBindings.findChildViewById(rootView, id);
            if (itemWaterp == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_waterp = ReportDataItemV2Binding.bind(itemWaterp);

            id = R.id.item_whr;
            View itemWhr = ViewBindings.findChildViewById(rootView, id);
            if (itemWhr == null) {
                break missingId;
            }
            ReportDataItemV2Binding item_whr = ReportDataItemV2Binding.bind(itemWhr);

            // From here on the views are found by id alone, with no nested binding. Each result is
            // assigned straight to its declared type, so a view with the right id but another
            // class fails with a ClassCastException rather than the missing-view exception.
            id = R.id.items_1;
            LinearLayout items1 = ViewBindings.findChildViewById(rootView, id);
            if (items1 == null) {
                break missingId;
            }

            id = R.id.items_10;
            LinearLayout items10 = ViewBindings.findChildViewById(rootView, id);
            if (items10 == null) {
                break missingId;
            }

            id = R.id.items_11;
            LinearLayout items11 = ViewBindings.findChildViewById(rootView, id);
            if (items11 == null) {
                break missingId;
            }

            id = R.id.items_12;
            LinearLayout items12 = ViewBindings.findChildViewById(rootView, id);
            if (items12 == null) {
                break missingId;
            }

            id = R.id.items_13;
            LinearLayout items13 = ViewBindings.findChildViewById(rootView, id);
            if (items13 == null) {
                break missingId;
            }

            id = R.id.items_2;
            LinearLayout items2 = ViewBindings.findChildViewById(rootView, id);
            if (items2 == null) {
                break missingId;
            }

            id = R.id.items_3;
            LinearLayout items3 = ViewBindings.findChildViewById(rootView, id);
            if (items3 == null) {
                break missingId;
            }

            id = R.id.items_4;
            LinearLayout items4 = ViewBindings.findChildViewById(rootView, id);
            if (items4 == null) {
                break missingId;
            }

            id = R.id.items_5;
            LinearLayout items5 = ViewBindings.findChildViewById(rootView, id);
            if (items5 == null) {
                break missingId;
            }

            id = R.id.items_6;
            LinearLayout items6 = ViewBindings.findChildViewById(rootView, id);
            if (items6 == null) {
                break missingId;
            }

            id = R.id.items_7;
            LinearLayout items7 = ViewBindings.findChildViewById(rootView, id);
            if (items7 == null) {
                break missingId;
            }

            id = R.id.items_8;
            LinearLayout items8 = ViewBindings.findChildViewById(rootView, id);
            if (items8 == null) {
                break missingId;
            }

            id = R.id.items_9;
            LinearLayout items9 = ViewBindings.findChildViewById(rootView, id);
            if (items9 == null) {
                break missingId;
            }

            // The divider is required like every other view, so a layout without items_9_divider
            // fails binding even though the field is only a plain View.
            id = R.id.items_9_divider;
            View items9Divider = ViewBindings.findChildViewById(rootView, id);
            if (items9Divider == null) {
                break missingId;
            }

            // These lookups fill the body shape fields; if report_body_icon is missing, the later
            // body and weight ids are never checked.
            id = R.id.report_body_icon;
            ImageView reportBodyIcon = ViewBindings.findChildViewById(rootView, id);
            if (reportBodyIcon == null) {
                break missingId;
            }

            id = R.id.report_body_level;
            TextView reportBodyLevel = ViewBindings.findChildViewById(rootView, id);
            if (reportBodyLevel == null) {
                break missingId;
            }

            id = R.id.report_data_body_shape;
            RelativeLayout reportDataBodyShape = ViewBindings.findChildViewById(rootView, id);
            if (reportDataBodyShape == null) {
                break missingId;
            }

            id = R.id.report_data_weight_data;
            RelativeLayout reportDataWeightData = ViewBindings.findChildViewById(rootView, id);
            if (reportDataWeightData == null) {
                break missingId;
            }

            id = R.id.report_data_weight_summary_view;
            LinearLayout reportDataWeightSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (reportDataWeightSummaryView == null) {
                break missingId;
            }

            // The id here is the camelCase reportView; renaming it in the layout to a snake_case
            // form would make this lookup return null and binding would throw.
            id = R.id.reportView;
            CustomReportViewv2 reportView = ViewBindings.findChildViewById(rootView, id);
            if (reportView == null) {
                break missingId;
            }

            // The remaining lookups cover the weight comparison and weight summary text views,
            // checked in text order of their ids; weight_value_tv is the last id checked before
            // the instance is built.
            id = R.id.weight_compare_fat_label;
            TextView weightCompareFatLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightCompareFatLabel == null) {
                break missingId;
            }

            id = R.id.weight_compare_fat_value_tv;
            TextView weightCompareFatValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weightCompareFatValueTv == null) {
                break missingId;
            }

            id = R.id.weight_compare_fat_value_unit;
            TextView weightCompareFatValueUnit = ViewBindings.findChildViewById(rootView, id);
            if (weightCompareFatValueUnit == null) {
                break missingId;
            }

            id = R.id.weight_compare_label;
            TextView weightCompareLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightCompareLabel == null) {
                break missingId;
            }

            id = R.id.weight_compare_weight_label;
            TextView weightCompareWeightLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightCompareWeightLabel == null) {
                break missingId;
            }

            id = R.id.weight_compare_weight_value_tv;
            TextView weightCompareWeightValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weightCompareWeightValueTv == null) {
                break missingId;
            }

            id = R.id.weight_compare_weight_value_unit;
            TextView weightCompareWeightValueUnit = ViewBindings.findChildViewById(rootView, id);
            if (weightCompareWeightValueUnit == null) {
                break missingId;
            }

            id = R.id.weight_label;
            TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightLabel == null) {
                break missingId;
            }

            id = R.id.weight_suggestion_tv;
            TextView weightSuggestionTv = ViewBindings.findChildViewById(rootView, id);
            if (weightSuggestionTv == null) {
                break missingId;
            }

            id = R.id.weight_value_tv;
            TextView weightValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weightValueTv == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast of rootView to LinearLayout runs
            // last, so a root of another class fails with a ClassCastException only after every
            // child id has been found.
            return new ReportDataShareTemplateBinding((LinearLayout) rootView, item_bfm, item_bfp,
                    item_bmi, item_body_age, item_body_cell_mass, item_bone, item_corpulent,
                    item_ecw, item_heart, item_height, item_icw, item_inner_fat, item_metabolism,
                    item_musclem, item_musclep, item_nature_age, item_pp, item_sfm, item_sfp,
                    item_slmm, item_slmp, item_thin_weight, item_waterm, item_waterp, item_whr,
                    items1, items10, items11, items12, items13, items2, items3, items4, items5,
                    items6, items7, items8, items9, items9Divider, reportBodyIcon, reportBodyLevel,
                    reportDataBodyShape, reportDataWeightData, reportDataWeightSummaryView,
                    reportView, weightCompareFatLabel, weightCompareFatValueTv,
                    weightCompareFatValueUnit, weightCompareLabel, weightCompareWeightLabel,
                    weightCompareWeightValueTv, weightCompareWeightValueUnit, weightLabel,
                    weightSuggestionTv, weightValueTv);
        }
        // Reached only through a break, with id holding the first missing id. getResourceName
        // turns the int into a readable name of the form package:id/entry, for example one ending
        // in id/item_bmi, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the problem as a NullPointerException whose message starts with the fixed prefix
        // and ends with the resolved resource name; no binding instance is created on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
