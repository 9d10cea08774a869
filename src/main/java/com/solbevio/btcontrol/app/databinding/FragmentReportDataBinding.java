/*
 * Binds the fragment_report_data layout to typed fields so callers can reach its views without
 * looking ids up again. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required id in a fixed order and stops at the first one that is absent. Twenty-five of those ids
 * point at included item views, and each is wrapped at once in its own ReportDataItemV2Binding, so
 * those fields expose nested bindings instead of raw views. Only bind calls the private
 * constructor, so every instance holds non-null references to all of its views, and no field
 * changes after construction.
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
import com.solbevio.code.view.flowLayout.FlowLayout;

/**
 * Every public field is final and is set once by the constructor, so a binding never points at a
 * different view later; to bind another view tree, call bind or inflate again and get a new
 * instance.
 */
public final class FragmentReportDataBinding implements ViewBinding {
  /**
   * The layout root that bind received, held as a LinearLayout because bind casts it to that type;
   * getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The body-state views: an edit image, a message text and the container that holds them. Each is
   * found by its own id under the root, not inside any item binding.
   */
  @NonNull
  public final ImageView bodyStateEditBt;

  @NonNull
  public final TextView bodyStateMsgTv;

  @NonNull
  public final LinearLayout bodyStatesView;

  /**
   * First of the twenty-five nested bindings. bind finds each included item as a plain View and
   * wraps it in a ReportDataItemV2Binding, so the item's inner views are reached through these
   * objects and not through this class.
   */
  @NonNull
  public final ReportDataItemV2Binding itemBfm;

  @NonNull
  public final ReportDataItemV2Binding itemBfp;

  @NonNull
  public final ReportDataItemV2Binding itemBmi;

  @NonNull
  public final ReportDataItemV2Binding itemBodyAge;

  @NonNull
  public final ReportDataItemV2Binding itemBodyCellMass;

  @NonNull
  public final ReportDataItemV2Binding itemBone;

  @NonNull
  public final ReportDataItemV2Binding itemCorpulent;

  @NonNull
  public final ReportDataItemV2Binding itemEcw;

  @NonNull
  public final ReportDataItemV2Binding itemHeart;

  @NonNull
  public final ReportDataItemV2Binding itemHeight;

  @NonNull
  public final ReportDataItemV2Binding itemIcw;

  @NonNull
  public final ReportDataItemV2Binding itemInnerFat;

  @NonNull
  public final ReportDataItemV2Binding itemMetabolism;

  @NonNull
  public final ReportDataItemV2Binding itemMusclem;

  @NonNull
  public final ReportDataItemV2Binding itemMusclep;

  @NonNull
  public final ReportDataItemV2Binding itemNatureAge;

  @NonNull
  public final ReportDataItemV2Binding itemPp;

  @NonNull
  public final ReportDataItemV2Binding itemSfm;

  @NonNull
  public final ReportDataItemV2Binding itemSfp;

  @NonNull
  public final ReportDataItemV2Binding itemSlmm;

  @NonNull
  public final ReportDataItemV2Binding itemSlmp;

  @NonNull
  public final ReportDataItemV2Binding itemThinWeight;

  @NonNull
  public final ReportDataItemV2Binding itemWaterm;

  @NonNull
  public final ReportDataItemV2Binding itemWaterp;

  @NonNull
  public final ReportDataItemV2Binding itemWhr;

  /**
   * Thirteen row containers. The fields are declared in lexical order of their ids (1, 10, 11, 12,
   * 13, 2, ...), and bind looks them up in that same order, which decides which id a missing-view
   * error names.
   */
  @NonNull
  public final LinearLayout items1;

  @NonNull
  public final LinearLayout items10;

  @NonNull
  public final LinearLayout items11;

  @NonNull
  public final LinearLayout items12;

  @NonNull
  public final LinearLayout items13;

  @NonNull
  public final LinearLayout items2;

  @NonNull
  public final LinearLayout items3;

  @NonNull
  public final LinearLayout items4;

  @NonNull
  public final LinearLayout items5;

  @NonNull
  public final LinearLayout items6;

  @NonNull
  public final LinearLayout items7;

  @NonNull
  public final LinearLayout items8;

  @NonNull
  public final LinearLayout items9;

  /**
   * Typed only as View, so nothing narrower than View is available on it without a cast.
   */
  @NonNull
  public final View items9Divider;

  /**
   * Text and container of the menstruation-period suggestion. Each one is fetched by a separate
   * id, so one can be hidden or shown without touching the other.
   */
  @NonNull
  public final TextView menstruationPeriodSuggestionTv;

  @NonNull
  public final RelativeLayout menstruationPeriodSuggestionView;

  /**
   * Icon and level text of the body section, followed by the two RelativeLayout containers for
   * body shape and weight data.
   */
  @NonNull
  public final ImageView reportBodyIcon;

  @NonNull
  public final TextView reportBodyLevel;

  @NonNull
  public final RelativeLayout reportDataBodyShape;

  @NonNull
  public final RelativeLayout reportDataWeightData;

  /**
   * The weight summary container and the two tab labels, reportTabBody and reportTabData, which
   * are plain TextViews and not tab widgets.
   */
  @NonNull
  public final LinearLayout reportDataWeightSummaryView;

  @NonNull
  public final TextView reportTabBody;

  @NonNull
  public final TextView reportTabData;

  /**
   * A custom view type from com.solbevio.code.view; bind assigns it from a generic lookup, so the
   * layout must place a view of this class, or a subclass, under the reportView id.
   */
  @NonNull
  public final CustomReportViewv2 reportView;

  /**
   * Also a custom type; the same rule holds: the view under states_flow must be a FlowLayout or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlowLayout statesFlow;

  /**
   * The tips arrow image and its LinearLayout container.
   */
  @NonNull
  public final ImageView tipsArrow;

  @NonNull
  public final LinearLayout tipsView;

  /**
   * Label, value and unit texts for the fat comparison. The weight comparison below uses the same
   * three-part split, plus one shared heading, weightCompareLabel.
   */
  @NonNull
  public final TextView weightCompareFatLabel;

  @NonNull
  public final TextView weightCompareFatValueTv;

  @NonNull
  public final TextView weightCompareFatValueUnit;

  @NonNull
  public final TextView weightCompareLabel;

  @NonNull
  public final TextView weightCompareWeightLabel;

  @NonNull
  public final TextView weightCompareWeightValueTv;

  @NonNull
  public final TextView weightCompareWeightValueUnit;

  /**
   * Weight label, suggestion and value texts, separate from the comparison fields above.
   */
  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightSuggestionTv;

  @NonNull
  public final TextView weightValueTv;

  /**
   * An image and a tip text, kept under the ids yourImage and yourTipText exactly as the layout
   * names them.
   */
  @NonNull
  public final ImageView yourImage;

  @NonNull
  public final TextView yourTipText;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (dozens of
   * TextViews, thirteen LinearLayouts in a row, twenty-five item bindings), so swapping two
   * arguments of the same type in bind's call would still compile but wire each field to the wrong
   * view; the argument order in bind must match this list.
   */
  private FragmentReportDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bodyStateEditBt, @NonNull TextView bodyStateMsgTv,
      @NonNull LinearLayout bodyStatesView, @NonNull ReportDataItemV2Binding itemBfm,
      @NonNull ReportDataItemV2Binding itemBfp, @NonNull ReportDataItemV2Binding itemBmi,
      @NonNull ReportDataItemV2Binding itemBodyAge, @NonNull ReportDataItemV2Binding itemBodyCellMass,
      @NonNull ReportDataItemV2Binding itemBone, @NonNull ReportDataItemV2Binding itemCorpulent,
      @NonNull ReportDataItemV2Binding itemEcw, @NonNull ReportDataItemV2Binding itemHeart,
      @NonNull ReportDataItemV2Binding itemHeight, @NonNull ReportDataItemV2Binding itemIcw,
      @NonNull ReportDataItemV2Binding itemInnerFat, @NonNull ReportDataItemV2Binding itemMetabolism,
      @NonNull ReportDataItemV2Binding itemMusclem, @NonNull ReportDataItemV2Binding itemMusclep,
      @NonNull ReportDataItemV2Binding itemNatureAge, @NonNull ReportDataItemV2Binding itemPp,
      @NonNull ReportDataItemV2Binding itemSfm, @NonNull ReportDataItemV2Binding itemSfp,
      @NonNull ReportDataItemV2Binding itemSlmm, @NonNull ReportDataItemV2Binding itemSlmp,
      @NonNull ReportDataItemV2Binding itemThinWeight, @NonNull ReportDataItemV2Binding itemWaterm,
      @NonNull ReportDataItemV2Binding itemWaterp, @NonNull ReportDataItemV2Binding itemWhr,
      @NonNull LinearLayout items1, @NonNull LinearLayout items10, @NonNull LinearLayout items11,
      @NonNull LinearLayout items12, @NonNull LinearLayout items13, @NonNull LinearLayout items2,
      @NonNull LinearLayout items3, @NonNull LinearLayout items4, @NonNull LinearLayout items5,
      @NonNull LinearLayout items6, @NonNull LinearLayout items7, @NonNull LinearLayout items8,
      @NonNull LinearLayout items9, @NonNull View items9Divider,
      @NonNull TextView menstruationPeriodSuggestionTv,
      @NonNull RelativeLayout menstruationPeriodSuggestionView, @NonNull ImageView reportBodyIcon,
      @NonNull TextView reportBodyLevel, @NonNull RelativeLayout reportDataBodyShape,
      @NonNull RelativeLayout reportDataWeightData,
      @NonNull LinearLayout reportDataWeightSummaryView, @NonNull TextView reportTabBody,
      @NonNull TextView reportTabData, @NonNull CustomReportViewv2 reportView,
      @NonNull FlowLayout statesFlow, @NonNull ImageView tipsArrow, @NonNull LinearLayout tipsView,
      @NonNull TextView weightCompareFatLabel, @NonNull TextView weightCompareFatValueTv,
      @NonNull TextView weightCompareFatValueUnit, @NonNull TextView weightCompareLabel,
      @NonNull TextView weightCompareWeightLabel, @NonNull TextView weightCompareWeightValueTv,
      @NonNull TextView weightCompareWeightValueUnit, @NonNull TextView weightLabel,
      @NonNull TextView weightSuggestionTv, @NonNull TextView weightValueTv,
      @NonNull ImageView yourImage, @NonNull TextView yourTipText) {
    // No null checks here: bind has already broken out on every null lookup before it reaches this
    // constructor, and no other caller exists.
    this.rootView = rootView;
    this.bodyStateEditBt = bodyStateEditBt;
    this.bodyStateMsgTv = bodyStateMsgTv;
    this.bodyStatesView = bodyStatesView;
    this.itemBfm = itemBfm;
    this.itemBfp = itemBfp;
    this.itemBmi = itemBmi;
    this.itemBodyAge = itemBodyAge;
    this.itemBodyCellMass = itemBodyCellMass;
    this.itemBone = itemBone;
    this.itemCorpulent = itemCorpulent;
    this.itemEcw = itemEcw;
    this.itemHeart = itemHeart;
    this.itemHeight = itemHeight;
    this.itemIcw = itemIcw;
    this.itemInnerFat = itemInnerFat;
    this.itemMetabolism = itemMetabolism;
    this.itemMusclem = itemMusclem;
    this.itemMusclep = itemMusclep;
    this.itemNatureAge = itemNatureAge;
    this.itemPp = itemPp;
    this.itemSfm = itemSfm;
    this.itemSfp = itemSfp;
    this.itemSlmm = itemSlmm;
    this.itemSlmp = itemSlmp;
    this.itemThinWeight = itemThinWeight;
    this.itemWaterm = itemWaterm;
    this.itemWaterp = itemWaterp;
    this.itemWhr = itemWhr;
    // Assigned in the same lexical id order as the parameters, so items10 through items13 come
    // before items2.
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
    this.menstruationPeriodSuggestionTv = menstruationPeriodSuggestionTv;
    this.menstruationPeriodSuggestionView = menstruationPeriodSuggestionView;
    this.reportBodyIcon = reportBodyIcon;
    this.reportBodyLevel = reportBodyLevel;
    this.reportDataBodyShape = reportDataBodyShape;
    this.reportDataWeightData = reportDataWeightData;
    this.reportDataWeightSummaryView = reportDataWeightSummaryView;
    this.reportTabBody = reportTabBody;
    this.reportTabData = reportTabData;
    this.reportView = reportView;
    this.statesFlow = statesFlow;
    this.tipsArrow = tipsArrow;
    this.tipsView = tipsView;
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
    this.yourImage = yourImage;
    this.yourTipText = yourTipText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored reference on every call and does no lookup.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater has nothing to
   * build layout params from, so the layout_ attributes on the XML root are not applied until the
   * caller adds the root to a parent.
   */
  @NonNull
  public static FragmentReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch below is never taken on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it. false
    // keeps the inflater from attaching, so inflate returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_report_data, parent, false);
    // Attaching by hand after inflating gives the same visible result as letting the inflater
    // attach, while root still refers to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound right after inflation; if the layout lacks any required id, this throws,
    // and on the attach path the root is already in parent by then.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root, for example a view a fragment got from its own
   * inflation. rootView must be a LinearLayout, or the cast at the end throws a ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentReportDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labeled block used as a jump target: every failed lookup breaks out of it, while success
    // returns from inside it. So the code after the block runs only when some view is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the lookup that failed.
      id = R.id.body_state_edit_bt;
      // The generic lookup infers its return type from the variable, so a view of another class
      // under this id fails the assignment with a ClassCastException, not with the missing-view
      // error.
      ImageView bodyStateEditBt = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateEditBt == null) {
        break missingId;
      }

      id = R.id.body_state_msg_tv;
      TextView bodyStateMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateMsgTv == null) {
        break missingId;
      }

      id = R.id.body_states_view;
      LinearLayout bodyStatesView = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatesView == null) {
        break missingId;
      }

      id = R.id.item_bfm;
      // Fetched as a plain View because only the nested binding below uses it directly.
      View itemBfm = ViewBindings.findChildViewById(rootView, id);
      if (itemBfm == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before the remaining lookups. If
      // a later id is missing, the nested bindings built so far are simply dropped when the
      // exception is thrown.
      ReportDataItemV2Binding binditemBfm = ReportDataItemV2Binding.bind(itemBfm);

      id = R.id.item_bfp;
      View itemBfp = ViewBindings.findChildViewById(rootView, id);
      if (itemBfp == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemBfp = ReportDataItemV2Binding.bind(itemBfp);

      id = R.id.item_bmi;
      View itemBmi = ViewBindings.findChildViewById(rootView, id);
      if (itemBmi == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemBmi = ReportDataItemV2Binding.bind(itemBmi);

      id = R.id.item_body_age;
      View itemBodyAge = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyAge == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemBodyAge = ReportDataItemV2Binding.bind(itemBodyAge);

      id = R.id.item_body_cell_mass;
      View itemBodyCellMass = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyCellMass == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemBodyCellMass = ReportDataItemV2Binding.bind(itemBodyCellMass);

      id = R.id.item_bone;
      View itemBone = ViewBindings.findChildViewById(rootView, id);
      if (itemBone == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemBone = ReportDataItemV2Binding.bind(itemBone);

      id = R.id.item_corpulent;
      View itemCorpulent = ViewBindings.findChildViewById(rootView, id);
      if (itemCorpulent == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemCorpulent = ReportDataItemV2Binding.bind(itemCorpulent);

      id = R.id.item_ecw;
      View itemEcw = ViewBindings.findChildViewById(rootView, id);
      if (itemEcw == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemEcw = ReportDataItemV2Binding.bind(itemEcw);

      id = R.id.item_heart;
      View itemHeart = ViewBindings.findChildViewById(rootView, id);
      if (itemHeart == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemHeart = ReportDataItemV2Binding.bind(itemHeart);

      id = R.id.item_height;
      View itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemHeight = ReportDataItemV2Binding.bind(itemHeight);

      id = R.id.item_icw;
      View itemIcw = ViewBindings.findChildViewById(rootView, id);
      if (itemIcw == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemIcw = ReportDataItemV2Binding.bind(itemIcw);

      id = R.id.item_inner_fat;
      View itemInnerFat = ViewBindings.findChildViewById(rootView, id);
      if (itemInnerFat == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemInnerFat = ReportDataItemV2Binding.bind(itemInnerFat);

      id = R.id.item_metabolism;
      View itemMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (itemMetabolism == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemMetabolism = ReportDataItemV2Binding.bind(itemMetabolism);

      id = R.id.item_musclem;
      View itemMusclem = ViewBindings.findChildViewById(rootView, id);
      if (itemMusclem == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemMusclem = ReportDataItemV2Binding.bind(itemMusclem);

      id = R.id.item_musclep;
      View itemMusclep = ViewBindings.findChildViewById(rootView, id);
      if (itemMusclep == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemMusclep = ReportDataItemV2Binding.bind(itemMusclep);

      id = R.id.item_nature_age;
      View itemNatureAge = ViewBindings.findChildViewById(rootView, id);
      if (itemNatureAge == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemNatureAge = ReportDataItemV2Binding.bind(itemNatureAge);

      id = R.id.item_pp;
      View itemPp = ViewBindings.findChildViewById(rootView, id);
      if (itemPp == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemPp = ReportDataItemV2Binding.bind(itemPp);

      id = R.id.item_sfm;
      View itemSfm = ViewBindings.findChildViewById(rootView, id);
      if (itemSfm == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemSfm = ReportDataItemV2Binding.bind(itemSfm);

      id = R.id.item_sfp;
      View itemSfp = ViewBindings.findChildViewById(rootView, id);
      if (itemSfp == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemSfp = ReportDataItemV2Binding.bind(itemSfp);

      id = R.id.item_slmm;
      View itemSlmm = ViewBindings.findChildViewById(rootView, id);
      if (itemSlmm == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemSlmm = ReportDataItemV2Binding.bind(itemSlmm);

      id = R.id.item_slmp;
      View itemSlmp = ViewBindings.findChildViewById(rootView, id);
      if (itemSlmp == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemSlmp = ReportDataItemV2Binding.bind(itemSlmp);

      id = R.id.item_thin_weight;
      View itemThinWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemThinWeight == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemThinWeight = ReportDataItemV2Binding.bind(itemThinWeight);

      id = R.id.item_waterm;
      View itemWaterm = ViewBindings.findChildViewById(rootView, id);
      if (itemWaterm == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemWaterm = ReportDataItemV2Binding.bind(itemWaterm);

      id = R.id.item_waterp;
      View itemWaterp = ViewBindings.findChildViewById(rootView, id);
      if (itemWaterp == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemWaterp = ReportDataItemV2Binding.bind(itemWaterp);

      id = R.id.item_whr;
      View itemWhr = ViewBindings.findChildViewById(rootView, id);
      if (itemWhr == null) {
        break missingId;
      }
      ReportDataItemV2Binding binditemWhr = ReportDataItemV2Binding.bind(itemWhr);

      // Lookup order follows the ids lexically. For example, if items_2 and items_10 are both
      // missing, items_10 is checked first, so the error names items_10 and items_2 is never
      // reached.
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

      id = R.id.items_9_divider;
      // Fetched as View, the same type as its field, so any view class under this id is accepted.
      View items9Divider = ViewBindings.findChildViewById(rootView, id);
      if (items9Divider == null) {
        break missingId;
      }

      id = R.id.menstruation_period_suggestion_tv;
      TextView menstruationPeriodSuggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (menstruationPeriodSuggestionTv == null) {
        break missingId;
      }

      id = R.id.menstruation_period_suggestion_view;
      RelativeLayout menstruationPeriodSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (menstruationPeriodSuggestionView == null) {
        break missingId;
      }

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

      id = R.id.report_tab_body;
      TextView reportTabBody = ViewBindings.findChildViewById(rootView, id);
      if (reportTabBody == null) {
        break missingId;
      }

      id = R.id.report_tab_data;
      TextView reportTabData = ViewBindings.findChildViewById(rootView, id);
      if (reportTabData == null) {
        break missingId;
      }

      id = R.id.reportView;
      // The variable type is the custom class, so the lookup's inferred result is checked against
      // CustomReportViewv2 at this assignment.
      CustomReportViewv2 reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.states_flow;
      // Same inferred check as above, against FlowLayout.
      FlowLayout statesFlow = ViewBindings.findChildViewById(rootView, id);
      if (statesFlow == null) {
        break missingId;
      }

      id = R.id.tips_arrow;
      ImageView tipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipsArrow == null) {
        break missingId;
      }

      id = R.id.tips_view;
      LinearLayout tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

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

      id = R.id.yourImage;
      // The last two lookups; once both are found, every required id is known to be present.
      ImageView yourImage = ViewBindings.findChildViewById(rootView, id);
      if (yourImage == null) {
        break missingId;
      }

      id = R.id.yourTipText;
      TextView yourTipText = ViewBindings.findChildViewById(rootView, id);
      if (yourTipText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast here is the single place where
      // rootView's own type is checked.
      return new FragmentReportDataBinding((LinearLayout) rootView, bodyStateEditBt, bodyStateMsgTv,
          bodyStatesView, binditemBfm, binditemBfp, binditemBmi, binditemBodyAge, binditemBodyCellMass,
          binditemBone, binditemCorpulent, binditemEcw, binditemHeart, binditemHeight, binditemIcw,
          binditemInnerFat, binditemMetabolism, binditemMusclem, binditemMusclep, binditemNatureAge,
          binditemPp, binditemSfm, binditemSfp, binditemSlmm, binditemSlmp, binditemThinWeight,
          binditemWaterm, binditemWaterp, binditemWhr, items1, items10, items11, items12, items13,
          items2, items3, items4, items5, items6, items7, items8, items9, items9Divider,
          menstruationPeriodSuggestionTv, menstruationPeriodSuggestionView, reportBodyIcon,
          reportBodyLevel, reportDataBodyShape, reportDataWeightData, reportDataWeightSummaryView,
          reportTabBody, reportTabData, reportView, statesFlow, tipsArrow, tipsView,
          weightCompareFatLabel, weightCompareFatValueTv, weightCompareFatValueUnit,
          weightCompareLabel, weightCompareWeightLabel, weightCompareWeightValueTv,
          weightCompareWeightValueUnit, weightLabel, weightSuggestionTv, weightValueTv, yourImage,
          yourTipText);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName returns the full
    // package:type/entry name, such as one ending in ":id/tips_view", which says more than the raw
    // integer would.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so fixing it can expose the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
