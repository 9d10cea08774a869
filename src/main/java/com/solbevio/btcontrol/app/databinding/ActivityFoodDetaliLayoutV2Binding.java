/*
 * Binds the views of the activity_food_detali_layout_v2 layout to typed, final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by ID in a fixed order,
 * wraps four of them in HotTransferTypeBinding, and passes everything to the private constructor.
 * A caller may also call bind directly on a tree inflated elsewhere. Once built, the instance only
 * hands back references and never refreshes them, so views added or replaced later are not seen.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.view.FoodPreCarViewV2;
import com.solbevio.code.view.TabAutoSizeLayout;

/**
 * Holds one reference per required view. Every field is final and set once by the private
 * constructor, so an instance exists only through bind, after each direct lookup has returned a
 * non-null view.
 */
public final class ActivityFoodDetaliLayoutV2Binding implements ViewBinding {
  /**
   * The tree's root, exposed only via getRoot. It is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutBloodSugar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbonPer;

  @NonNull
  public final LinearLayout collectBt;

  @NonNull
  public final LinearLayout compBt;

  /**
   * Unlike the plain view fields, this field and runningHot, swimingHot and walkHot hold a nested
   * binding built from the child view found under that ID. Callers reach that section's views
   * through the nested binding.
   */
  @NonNull
  public final HotTransferTypeBinding cycleHot;

  @NonNull
  public final LinearLayout editBt;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ImageView faceIcon;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final TextView foodCalBt;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final CardView foodThumbCard;

  @NonNull
  public final ImageView foodThumbIcon;

  @NonNull
  public final LinearLayout foodTitleView;

  @NonNull
  public final TabAutoSizeLayout foodUnitTabs;

  @NonNull
  public final LinearLayout giGlView;

  @NonNull
  public final TextView giLevel;

  @NonNull
  public final TextView giValue;

  @NonNull
  public final TextView glLevel;

  @NonNull
  public final TextView glValue;

  @NonNull
  public final TextView hotTransferTitle;

  @NonNull
  public final FoodPreCarViewV2 nurAnlIpc;

  @NonNull
  public final LinearLayout nurItemsList;

  @NonNull
  public final LinearLayout nurMoreView;

  @NonNull
  public final TextView nurSummaryTv;

  @NonNull
  public final TextView proteinPer;

  @NonNull
  public final HotTransferTypeBinding runningHot;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final HotTransferTypeBinding swimingHot;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final LinearLayout transferBt;

  @NonNull
  public final LinearLayout transferTypeContainer;

  @NonNull
  public final TextView uploadIconBt;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final HotTransferTypeBinding walkHot;

  /**
   * Private, so the only way to get an instance is through bind. Many parameters share a type,
   * such as the TextViews, so swapping two arguments in bind's call would still compile but bind
   * views to the wrong fields.
   */
  private ActivityFoodDetaliLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutBloodSugar, @NonNull ImageView backImg,
      @NonNull TextView bottomLabel, @NonNull TextView caloriesTv, @NonNull TextView carbonPer,
      @NonNull LinearLayout collectBt, @NonNull LinearLayout compBt,
      @NonNull HotTransferTypeBinding cycleHot, @NonNull LinearLayout editBt,
      @NonNull TextView editTv, @NonNull ImageView faceIcon, @NonNull TextView fatPer,
      @NonNull ImageView favIcon, @NonNull TextView favTv, @NonNull TextView foodCalBt,
      @NonNull TextView foodName, @NonNull CardView foodThumbCard, @NonNull ImageView foodThumbIcon,
      @NonNull LinearLayout foodTitleView, @NonNull TabAutoSizeLayout foodUnitTabs,
      @NonNull LinearLayout giGlView, @NonNull TextView giLevel, @NonNull TextView giValue,
      @NonNull TextView glLevel, @NonNull TextView glValue, @NonNull TextView hotTransferTitle,
      @NonNull FoodPreCarViewV2 nurAnlIpc, @NonNull LinearLayout nurItemsList,
      @NonNull LinearLayout nurMoreView, @NonNull TextView nurSummaryTv,
      @NonNull TextView proteinPer, @NonNull HotTransferTypeBinding runningHot,
      @NonNull TextView summaryTv, @NonNull HotTransferTypeBinding swimingHot,
      @NonNull HorizontalScrollView tabScroll, @NonNull FrameLayout topLl,
      @NonNull LinearLayout transferBt, @NonNull LinearLayout transferTypeContainer,
      @NonNull TextView uploadIconBt, @NonNull TextView userNameTv,
      @NonNull HotTransferTypeBinding walkHot) {
    this.rootView = rootView;
    this.aboutBloodSugar = aboutBloodSugar;
    this.backImg = backImg;
    this.bottomLabel = bottomLabel;
    this.caloriesTv = caloriesTv;
    this.carbonPer = carbonPer;
    this.collectBt = collectBt;
    this.compBt = compBt;
    this.cycleHot = cycleHot;
    this.editBt = editBt;
    this.editTv = editTv;
    this.faceIcon = faceIcon;
    this.fatPer = fatPer;
    this.favIcon = favIcon;
    this.favTv = favTv;
    this.foodCalBt = foodCalBt;
    this.foodName = foodName;
    this.foodThumbCard = foodThumbCard;
    this.foodThumbIcon = foodThumbIcon;
    this.foodTitleView = foodTitleView;
    this.foodUnitTabs = foodUnitTabs;
    this.giGlView = giGlView;
    this.giLevel = giLevel;
    this.giValue = giValue;
    this.glLevel = glLevel;
    this.glValue = glValue;
    this.hotTransferTitle = hotTransferTitle;
    this.nurAnlIpc = nurAnlIpc;
    this.nurItemsList = nurItemsList;
    this.nurMoreView = nurMoreView;
    this.nurSummaryTv = nurSummaryTv;
    this.proteinPer = proteinPer;
    this.runningHot = runningHot;
    this.summaryTv = summaryTv;
    this.swimingHot = swimingHot;
    this.tabScroll = tabScroll;
    this.topLl = topLl;
    this.transferBt = transferBt;
    this.transferTypeContainer = transferTypeContainer;
    this.uploadIconBt = uploadIconBt;
    this.userNameTv = userNameTv;
    this.walkHot = walkHot;
  }

  /**
   * Returns the root given to bind; after the one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root gets no
   * layout params generated from one.
   */
  @NonNull
  public static ActivityFoodDetaliLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetaliLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the root's layout params are generated from it, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_food_detali_layout_v2, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps root as the inflated
    // view itself, so bind receives this layout's root and not the parent. attachToParent true
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and stops at the first one not found. rootView must
   * be this layout's root: it is cast to LinearLayout at the end, so another root type throws
   * ClassCastException only after every lookup has passed.
   */
  @NonNull
  public static ActivityFoodDetaliLayoutV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break; the
    // error below uses it to name the absent view.
    int id;
    // Each check leaves this block via break on a null result, which skips the return. Falling out
    // of the block therefore always means one required view was not found.
    missingId: {
      // Lookups run alphabetically by ID name, so when several views are absent only the first in
      // this order is reported. id is set before each find so the failure path reads the right
      // one.
      id = R.id.about_blood_sugar;
      // The generic result type is inferred from the variable. If the view under this ID is some
      // other class, the assignment throws ClassCastException instead of yielding null.
      LinearLayout aboutBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (aboutBloodSugar == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.carbon_per;
      TextView carbonPer = ViewBindings.findChildViewById(rootView, id);
      if (carbonPer == null) {
        break missingId;
      }

      id = R.id.collect_bt;
      LinearLayout collectBt = ViewBindings.findChildViewById(rootView, id);
      if (collectBt == null) {
        break missingId;
      }

      id = R.id.comp_bt;
      LinearLayout compBt = ViewBindings.findChildViewById(rootView, id);
      if (compBt == null) {
        break missingId;
      }

      id = R.id.cycle_hot;
      // Kept as a plain View because it is only passed to HotTransferTypeBinding.bind next; the
      // raw view itself is not stored.
      View cycleHot = ViewBindings.findChildViewById(rootView, id);
      if (cycleHot == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested binding is created even if a later
      // required view is absent and bind then throws.
      HotTransferTypeBinding binding_cycleHot = HotTransferTypeBinding.bind(cycleHot);

      id = R.id.edit_bt;
      LinearLayout editBt = ViewBindings.findChildViewById(rootView, id);
      if (editBt == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.face_icon;
      ImageView faceIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.fat_per;
      TextView fatPer = ViewBindings.findChildViewById(rootView, id);
      if (fatPer == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fav_tv;
      TextView favTv = ViewBindings.findChildViewById(rootView, id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.food_cal_bt;
      TextView foodCalBt = ViewBindings.findChildViewById(rootView, id);
      if (foodCalBt == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_thumb_card;
      CardView foodThumbCard = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbCard == null) {
        break missingId;
      }

      id = R.id.food_thumb_icon;
      ImageView foodThumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbIcon == null) {
        break missingId;
      }

      id = R.id.food_title_view;
      LinearLayout foodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleView == null) {
        break missingId;
      }

      id = R.id.food_unit_tabs;
      TabAutoSizeLayout foodUnitTabs = ViewBindings.findChildViewById(rootView, id);
      if (foodUnitTabs == null) {
        break missingId;
      }

      id = R.id.gi_gl_view;
      LinearLayout giGlView = ViewBindings.findChildViewById(rootView, id);
      if (giGlView == null) {
        break missingId;
      }

      id = R.id.gi_level;
      TextView giLevel = ViewBindings.findChildViewById(rootView, id);
      if (giLevel == null) {
        break missingId;
      }

      id = R.id.gi_value;
      TextView giValue = ViewBindings.findChildViewById(rootView, id);
      if (giValue == null) {
        break missingId;
      }

      id = R.id.gl_level;
      TextView glLevel = ViewBindings.findChildViewById(rootView, id);
      if (glLevel == null) {
        break missingId;
      }

      id = R.id.gl_value;
      TextView glValue = ViewBindings.findChildViewById(rootView, id);
      if (glValue == null) {
        break missingId;
      }

      id = R.id.hot_transfer_title;
      TextView hotTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTransferTitle == null) {
        break missingId;
      }

      id = R.id.nur_anl_ipc;
      FoodPreCarViewV2 nurAnlIpc = ViewBindings.findChildViewById(rootView, id);
      if (nurAnlIpc == null) {
        break missingId;
      }

      id = R.id.nur_items_list;
      LinearLayout nurItemsList = ViewBindings.findChildViewById(rootView, id);
      if (nurItemsList == null) {
        break missingId;
      }

      id = R.id.nur_more_view;
      LinearLayout nurMoreView = ViewBindings.findChildViewById(rootView, id);
      if (nurMoreView == null) {
        break missingId;
      }

      id = R.id.nur_summary_tv;
      TextView nurSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (nurSummaryTv == null) {
        break missingId;
      }

      id = R.id.protein_per;
      TextView proteinPer = ViewBindings.findChildViewById(rootView, id);
      if (proteinPer == null) {
        break missingId;
      }

      id = R.id.running_hot;
      View runningHot = ViewBindings.findChildViewById(rootView, id);
      if (runningHot == null) {
        break missingId;
      }
      // Same wrapping as cycle_hot. The four nested bindings are the only constructor arguments
      // that are not the looked-up views themselves.
      HotTransferTypeBinding binding_runningHot = HotTransferTypeBinding.bind(runningHot);

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.swiming_hot;
      View swimingHot = ViewBindings.findChildViewById(rootView, id);
      if (swimingHot == null) {
        break missingId;
      }
      HotTransferTypeBinding binding_swimingHot = HotTransferTypeBinding.bind(swimingHot);

      id = R.id.tab_scroll;
      HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.transfer_bt;
      LinearLayout transferBt = ViewBindings.findChildViewById(rootView, id);
      if (transferBt == null) {
        break missingId;
      }

      id = R.id.transfer_type_container;
      LinearLayout transferTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeContainer == null) {
        break missingId;
      }

      id = R.id.upload_icon_bt;
      TextView uploadIconBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadIconBt == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.walk_hot;
      View walkHot = ViewBindings.findChildViewById(rootView, id);
      if (walkHot == null) {
        break missingId;
      }
      HotTransferTypeBinding binding_walkHot = HotTransferTypeBinding.bind(walkHot);

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order exactly.
      return new ActivityFoodDetaliLayoutV2Binding((LinearLayout) rootView, aboutBloodSugar,
          backImg, bottomLabel, caloriesTv, carbonPer, collectBt, compBt, binding_cycleHot, editBt,
          editTv, faceIcon, fatPer, favIcon, favTv, foodCalBt, foodName, foodThumbCard, foodThumbIcon,
          foodTitleView, foodUnitTabs, giGlView, giLevel, giValue, glLevel, glValue, hotTransferTitle,
          nurAnlIpc, nurItemsList, nurMoreView, nurSummaryTv, proteinPer, binding_runningHot,
          summaryTv, binding_swimingHot, tabScroll, topLl, transferBt, transferTypeContainer,
          uploadIconBt, userNameTv, binding_walkHot);
    }
    // Turns the ID left in id into its resource name, in the package:type/entry form
    // getResourceName returns. For example, a tree without edit_tv breaks with id equal to
    // R.id.edit_tv, and the message ends in id/edit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails at bind time
    // rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
