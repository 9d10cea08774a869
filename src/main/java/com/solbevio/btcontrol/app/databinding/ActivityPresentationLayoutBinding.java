/*
 * Maps the activity_presentation_layout tree to forty-one typed fields, so callers reach its
 * lists, pie charts, text and image views without repeated lookups. Either inflate overload builds
 * the tree and passes its root to bind, and bind can also take a tree built elsewhere. bind walks
 * the ids one after another, stops at the first that finds no view, and throws with that id's
 * resource name. When all are found, it passes them, with the root cast to FrameLayout, into the
 * private constructor. Nothing is reassigned after construction, so every field points into the
 * tree given to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakePieChart;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakePieChartLine;
import com.solbevio.code.view.CircleView;
import com.solbevio.code.view.scroll.ObservableScrollView;

public final class ActivityPresentationLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's outermost element has to be that
   * class. The cast is the last step, after every lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other fields, these three keep a capital first letter because their ids,
   * Carbon_list, Fat_list and Protein_list, start with one.
   */
  @NonNull
  public final ListView CarbonList;

  @NonNull
  public final ListView FatList;

  @NonNull
  public final ListView ProteinList;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final LinearLayout calorieAnalysisLl;

  /**
   * The carbon, fat and protein groups each bind seven views with the same suffixes and the same
   * classes, from the CircleView through the value TextView. Their fields therefore line up one to
   * one across the three groups.
   */
  @NonNull
  public final CircleView carbonLogoCv;

  @NonNull
  public final TextView carbonNameTv;

  @NonNull
  public final ImageView carbonStateIv;

  @NonNull
  public final LinearLayout carbonStateLl;

  @NonNull
  public final TextView carbonStateTv;

  @NonNull
  public final TextView carbonValuePercentageTv;

  @NonNull
  public final TextView carbonValueTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CircleView fatLogoCv;

  @NonNull
  public final TextView fatNameTv;

  @NonNull
  public final ImageView fatStateIv;

  @NonNull
  public final LinearLayout fatStateLl;

  @NonNull
  public final TextView fatStateTv;

  @NonNull
  public final TextView fatValuePercentageTv;

  @NonNull
  public final TextView fatValueTv;

  @NonNull
  public final ListView foodDetailList;

  /**
   * foodInIpc and sportInIpc are both IntakePieChart, while nutrientIpc is IntakePieChartLine.
   * Each lookup asks for its declared class, so giving one of these ids to a view of the other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final IntakePieChart foodInIpc;

  @NonNull
  public final TextView foodInTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout nutrientAnalysisLl;

  @NonNull
  public final IntakePieChartLine nutrientIpc;

  @NonNull
  public final TextView nutritionAnalysisTv;

  @NonNull
  public final CircleView proteinLogoCv;

  @NonNull
  public final TextView proteinNameTv;

  @NonNull
  public final ImageView proteinStateIv;

  @NonNull
  public final LinearLayout proteinStateLl;

  @NonNull
  public final TextView proteinStateTv;

  @NonNull
  public final TextView proteinValuePercentageTv;

  @NonNull
  public final TextView proteinValueTv;

  /**
   * Declared as ObservableScrollView, so the view under the scrollView id must be an instance of
   * that class; a plain ScrollView would fail the assignment in bind.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ListView sportDetailList;

  @NonNull
  public final IntakePieChart sportInIpc;

  @NonNull
  public final TextView sportInTv;

  @NonNull
  public final ImageView toCaIv;

  @NonNull
  public final ImageView toNuIv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so instances come only from bind. Parameters follow field order, and because many
   * neighbours share TextView or ImageView, swapping two of them would still compile.
   */
  private ActivityPresentationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ListView CarbonList, @NonNull ListView FatList, @NonNull ListView ProteinList,
      @NonNull ImageView backImager, @NonNull LinearLayout calorieAnalysisLl,
      @NonNull CircleView carbonLogoCv, @NonNull TextView carbonNameTv,
      @NonNull ImageView carbonStateIv, @NonNull LinearLayout carbonStateLl,
      @NonNull TextView carbonStateTv, @NonNull TextView carbonValuePercentageTv,
      @NonNull TextView carbonValueTv, @NonNull TextView dateTv, @NonNull CircleView fatLogoCv,
      @NonNull TextView fatNameTv, @NonNull ImageView fatStateIv, @NonNull LinearLayout fatStateLl,
      @NonNull TextView fatStateTv, @NonNull TextView fatValuePercentageTv,
      @NonNull TextView fatValueTv, @NonNull ListView foodDetailList,
      @NonNull IntakePieChart foodInIpc, @NonNull TextView foodInTv, @NonNull TextView nameTv,
      @NonNull LinearLayout nutrientAnalysisLl, @NonNull IntakePieChartLine nutrientIpc,
      @NonNull TextView nutritionAnalysisTv, @NonNull CircleView proteinLogoCv,
      @NonNull TextView proteinNameTv, @NonNull ImageView proteinStateIv,
      @NonNull LinearLayout proteinStateLl, @NonNull TextView proteinStateTv,
      @NonNull TextView proteinValuePercentageTv, @NonNull TextView proteinValueTv,
      @NonNull ObservableScrollView scrollView, @NonNull ListView sportDetailList,
      @NonNull IntakePieChart sportInIpc, @NonNull TextView sportInTv, @NonNull ImageView toCaIv,
      @NonNull ImageView toNuIv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.CarbonList = CarbonList;
    this.FatList = FatList;
    this.ProteinList = ProteinList;
    this.backImager = backImager;
    this.calorieAnalysisLl = calorieAnalysisLl;
    this.carbonLogoCv = carbonLogoCv;
    this.carbonNameTv = carbonNameTv;
    this.carbonStateIv = carbonStateIv;
    this.carbonStateLl = carbonStateLl;
    this.carbonStateTv = carbonStateTv;
    this.carbonValuePercentageTv = carbonValuePercentageTv;
    this.carbonValueTv = carbonValueTv;
    this.dateTv = dateTv;
    this.fatLogoCv = fatLogoCv;
    this.fatNameTv = fatNameTv;
    this.fatStateIv = fatStateIv;
    this.fatStateLl = fatStateLl;
    this.fatStateTv = fatStateTv;
    this.fatValuePercentageTv = fatValuePercentageTv;
    this.fatValueTv = fatValueTv;
    this.foodDetailList = foodDetailList;
    this.foodInIpc = foodInIpc;
    this.foodInTv = foodInTv;
    this.nameTv = nameTv;
    this.nutrientAnalysisLl = nutrientAnalysisLl;
    this.nutrientIpc = nutrientIpc;
    this.nutritionAnalysisTv = nutritionAnalysisTv;
    this.proteinLogoCv = proteinLogoCv;
    this.proteinNameTv = proteinNameTv;
    this.proteinStateIv = proteinStateIv;
    this.proteinStateLl = proteinStateLl;
    this.proteinStateTv = proteinStateTv;
    this.proteinValuePercentageTv = proteinValuePercentageTv;
    this.proteinValueTv = proteinValueTv;
    this.scrollView = scrollView;
    this.sportDetailList = sportDetailList;
    this.sportInIpc = sportInIpc;
    this.sportInTv = sportInTv;
    this.toCaIv = toCaIv;
    this.toNuIv = toNuIv;
    this.topLayout = topLayout;
  }

  /**
   * Returns the exact view passed to bind, which is the ancestor of every bound view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params for, and the root is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityPresentationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is kept false here and done by addView below.
    View root = inflater.inflate(R.layout.activity_presentation_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root either way, so attached and unattached trees are checked the same.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all forty-one ids and whose own class is FrameLayout.
   */
  @NonNull
  public static ActivityPresentationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a null result breaks out of this block with id naming
    // the missing view and skips the return. For example, if every view through carbon_state_iv is
    // found but carbon_state_ll is not, id is R.id.carbon_state_ll at the break and none of the
    // later lookups run.
    missingId: {
      // Lookups run in ASCII order of the id names. So the capitalised list ids come first, and
      // to_ca_iv precedes topLayout because '_' sorts before 'p'.
      id = R.id.Carbon_list;
      ListView CarbonList = rootView.findViewById(id);
      if (CarbonList == null) {
        break missingId;
      }

      id = R.id.Fat_list;
      ListView FatList = rootView.findViewById(id);
      if (FatList == null) {
        break missingId;
      }

      id = R.id.Protein_list;
      ListView ProteinList = rootView.findViewById(id);
      if (ProteinList == null) {
        break missingId;
      }

      id = R.id.backImager;
      ImageView backImager = rootView.findViewById(id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.calorie_analysis_ll;
      LinearLayout calorieAnalysisLl = rootView.findViewById(id);
      if (calorieAnalysisLl == null) {
        break missingId;
      }

      id = R.id.carbon_logo_cv;
      CircleView carbonLogoCv = rootView.findViewById(id);
      if (carbonLogoCv == null) {
        break missingId;
      }

      id = R.id.carbon_name_tv;
      TextView carbonNameTv = rootView.findViewById(id);
      if (carbonNameTv == null) {
        break missingId;
      }

      id = R.id.carbon_state_iv;
      ImageView carbonStateIv = rootView.findViewById(id);
      if (carbonStateIv == null) {
        break missingId;
      }

      id = R.id.carbon_state_ll;
      LinearLayout carbonStateLl = rootView.findViewById(id);
      if (carbonStateLl == null) {
        break missingId;
      }

      id = R.id.carbon_state_tv;
      TextView carbonStateTv = rootView.findViewById(id);
      if (carbonStateTv == null) {
        break missingId;
      }

      id = R.id.carbon_value_percentage_tv;
      TextView carbonValuePercentageTv = rootView.findViewById(id);
      if (carbonValuePercentageTv == null) {
        break missingId;
      }

      id = R.id.carbon_value_tv;
      TextView carbonValueTv = rootView.findViewById(id);
      if (carbonValueTv == null) {
        break missingId;
      }

      // Id names are snake case and fields are camel case, so date_tv is read into dateTv. On
      // failure the message quotes the id name, not the field name.
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.fat_logo_cv;
      CircleView fatLogoCv = rootView.findViewById(id);
      if (fatLogoCv == null) {
        break missingId;
      }

      id = R.id.fat_name_tv;
      TextView fatNameTv = rootView.findViewById(id);
      if (fatNameTv == null) {
        break missingId;
      }

      id = R.id.fat_state_iv;
      ImageView fatStateIv = rootView.findViewById(id);
      if (fatStateIv == null) {
        break missingId;
      }

      id = R.id.fat_state_ll;
      LinearLayout fatStateLl = rootView.findViewById(id);
      if (fatStateLl == null) {
        break missingId;
      }

      id = R.id.fat_state_tv;
      TextView fatStateTv = rootView.findViewById(id);
      if (fatStateTv == null) {
        break missingId;
      }

      id = R.id.fat_value_percentage_tv;
      TextView fatValuePercentageTv = rootView.findViewById(id);
      if (fatValuePercentageTv == null) {
        break missingId;
      }

      id = R.id.fat_value_tv;
      TextView fatValueTv = rootView.findViewById(id);
      if (fatValueTv == null) {
        break missingId;
      }

      // foodDetailList and sportDetailList are ListViews like the three capitalised lists. Any of
      // these five ids would pass the type check on another's view, and only the id keeps them
      // apart.
      id = R.id.food_detail_list;
      ListView foodDetailList = rootView.findViewById(id);
      if (foodDetailList == null) {
        break missingId;
      }

      id = R.id.food_in_ipc;
      IntakePieChart foodInIpc = rootView.findViewById(id);
      if (foodInIpc == null) {
        break missingId;
      }

      id = R.id.food_in_tv;
      TextView foodInTv = rootView.findViewById(id);
      if (foodInTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nutrient_analysis_ll;
      LinearLayout nutrientAnalysisLl = rootView.findViewById(id);
      if (nutrientAnalysisLl == null) {
        break missingId;
      }

      id = R.id.nutrient_ipc;
      IntakePieChartLine nutrientIpc = rootView.findViewById(id);
      if (nutrientIpc == null) {
        break missingId;
      }

      // The id keeps its inner capital, nutrition_Analysis_tv, while the field is
      // nutritionAnalysisTv. Renaming the field does not change which id is searched for.
      id = R.id.nutrition_Analysis_tv;
      TextView nutritionAnalysisTv = rootView.findViewById(id);
      if (nutritionAnalysisTv == null) {
        break missingId;
      }

      id = R.id.protein_logo_cv;
      CircleView proteinLogoCv = rootView.findViewById(id);
      if (proteinLogoCv == null) {
        break missingId;
      }

      id = R.id.protein_name_tv;
      TextView proteinNameTv = rootView.findViewById(id);
      if (proteinNameTv == null) {
        break missingId;
      }

      id = R.id.protein_state_iv;
      ImageView proteinStateIv = rootView.findViewById(id);
      if (proteinStateIv == null) {
        break missingId;
      }

      id = R.id.protein_state_ll;
      LinearLayout proteinStateLl = rootView.findViewById(id);
      if (proteinStateLl == null) {
        break missingId;
      }

      id = R.id.protein_state_tv;
      TextView proteinStateTv = rootView.findViewById(id);
      if (proteinStateTv == null) {
        break missingId;
      }

      id = R.id.protein_value_percentage_tv;
      TextView proteinValuePercentageTv = rootView.findViewById(id);
      if (proteinValuePercentageTv == null) {
        break missingId;
      }

      id = R.id.protein_value_tv;
      TextView proteinValueTv = rootView.findViewById(id);
      if (proteinValueTv == null) {
        break missingId;
      }

      // scrollView and topLayout use camel-case ids, so their field names match the ids exactly.
      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sport_detail_list;
      ListView sportDetailList = rootView.findViewById(id);
      if (sportDetailList == null) {
        break missingId;
      }

      id = R.id.sport_in_ipc;
      IntakePieChart sportInIpc = rootView.findViewById(id);
      if (sportInIpc == null) {
        break missingId;
      }

      id = R.id.sport_in_tv;
      TextView sportInTv = rootView.findViewById(id);
      if (sportInTv == null) {
        break missingId;
      }

      // to_ca_iv and to_nu_iv become toCaIv and toNuIv by the same underscore rule.
      id = R.id.to_ca_iv;
      ImageView toCaIv = rootView.findViewById(id);
      if (toCaIv == null) {
        break missingId;
      }

      id = R.id.to_nu_iv;
      ImageView toNuIv = rootView.findViewById(id);
      if (toNuIv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The arguments must stay in the
      // constructor's parameter order, which no type check enforces for neighbours of the same
      // class.
      return new ActivityPresentationLayoutBinding((FrameLayout) rootView, CarbonList, FatList,
          ProteinList, backImager, calorieAnalysisLl, carbonLogoCv, carbonNameTv, carbonStateIv,
          carbonStateLl, carbonStateTv, carbonValuePercentageTv, carbonValueTv, dateTv, fatLogoCv,
          fatNameTv, fatStateIv, fatStateLl, fatStateTv, fatValuePercentageTv, fatValueTv,
          foodDetailList, foodInIpc, foodInTv, nameTv, nutrientAnalysisLl, nutrientIpc,
          nutritionAnalysisTv, proteinLogoCv, proteinNameTv, proteinStateIv, proteinStateLl,
          proteinStateTv, proteinValuePercentageTv, proteinValueTv, scrollView, sportDetailList,
          sportInIpc, sportInTv, toCaIv, toNuIv, topLayout);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form, so
    // the message names the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and with several absent, each fix reveals the next in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
