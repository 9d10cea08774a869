/*
 * Gives typed access to the food-add dialog layout, whose root is a ScrollView, without any data
 * binding or rebind cycle. inflate loads dialog_food_add and always ends in bind. bind looks up
 * nineteen child views by id in a fixed order, including two PickerScrollViewV2 pickers and a
 * FoodPreCarViewV2. If a lookup fails, it throws a NullPointerException that names the id of the
 * first view it could not find. parentSlv is not looked up; it is the root ScrollView itself, so
 * it and getRoot return the same view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.PickerScrollViewV2;
import com.solbevio.btcontrol.sportandfoot.view.FoodPreCarViewV2;

public final class DialogFoodAddBinding implements ViewBinding {
  /**
   * Same object as parentSlv; both come from the one root view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PickerScrollViewV2 addDateWv;

  @NonNull
  public final PickerScrollViewV2 addTypeWv;

  @NonNull
  public final TextView allHotTv;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbonPer;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout comboDateLl;

  @NonNull
  public final LinearLayout comboDetailLl;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final LinearLayout foodListLl;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FoodPreCarViewV2 nurAnlIpc;

  /**
   * Not found by id: bind assigns the root ScrollView here, so this is the outermost view, not a
   * nested scroll container.
   */
  @NonNull
  public final ScrollView parentSlv;

  @NonNull
  public final LinearLayout percentLl;

  @NonNull
  public final TextView proteinPer;

  @NonNull
  public final TextView sureBto;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topViewV;

  private DialogFoodAddBinding(@NonNull ScrollView rootView, @NonNull PickerScrollViewV2 addDateWv,
      @NonNull PickerScrollViewV2 addTypeWv, @NonNull TextView allHotTv,
      @NonNull TextView caloriesTv, @NonNull TextView carbonPer, @NonNull ImageView closeIv,
      @NonNull LinearLayout comboDateLl, @NonNull LinearLayout comboDetailLl,
      @NonNull TextView fatPer, @NonNull LinearLayout foodListLl, @NonNull ImageView moreIcon,
      @NonNull TextView nameTv, @NonNull FoodPreCarViewV2 nurAnlIpc, @NonNull ScrollView parentSlv,
      @NonNull LinearLayout percentLl, @NonNull TextView proteinPer, @NonNull TextView sureBto,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv, @NonNull View topViewV) {
    this.rootView = rootView;
    this.addDateWv = addDateWv;
    this.addTypeWv = addTypeWv;
    this.allHotTv = allHotTv;
    this.caloriesTv = caloriesTv;
    this.carbonPer = carbonPer;
    this.closeIv = closeIv;
    this.comboDateLl = comboDateLl;
    this.comboDetailLl = comboDetailLl;
    this.fatPer = fatPer;
    this.foodListLl = foodListLl;
    this.moreIcon = moreIcon;
    this.nameTv = nameTv;
    this.nurAnlIpc = nurAnlIpc;
    this.parentSlv = parentSlv;
    this.percentLl = percentLl;
    this.proteinPer = proteinPer;
    this.sureBto = sureBto;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.topViewV = topViewV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the inflater build layout params
    // from parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.dialog_food_add, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break leaves this block before the constructor, so control falls through to the throw
    // with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.add_date_wv;
      // findChildViewById searches the children of rootView, so a view missing from
      // dialog_food_add returns null here rather than throwing.
      PickerScrollViewV2 addDateWv = ViewBindings.findChildViewById(rootView, id);
      if (addDateWv == null) {
        break missingId;
      }

      id = R.id.add_type_wv;
      PickerScrollViewV2 addTypeWv = ViewBindings.findChildViewById(rootView, id);
      if (addTypeWv == null) {
        break missingId;
      }

      id = R.id.all_hot_tv;
      TextView allHotTv = ViewBindings.findChildViewById(rootView, id);
      if (allHotTv == null) {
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

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.combo_date_ll;
      LinearLayout comboDateLl = ViewBindings.findChildViewById(rootView, id);
      if (comboDateLl == null) {
        break missingId;
      }

      id = R.id.combo_detail_ll;
      LinearLayout comboDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (comboDetailLl == null) {
        break missingId;
      }

      id = R.id.fat_per;
      TextView fatPer = ViewBindings.findChildViewById(rootView, id);
      if (fatPer == null) {
        break missingId;
      }

      id = R.id.food_list_ll;
      LinearLayout foodListLl = ViewBindings.findChildViewById(rootView, id);
      if (foodListLl == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nur_anl_ipc;
      FoodPreCarViewV2 nurAnlIpc = ViewBindings.findChildViewById(rootView, id);
      if (nurAnlIpc == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a ScrollView throws ClassCastException here,
      // before the remaining ids are checked.
      ScrollView parentSlv = (ScrollView) rootView;

      id = R.id.percent_ll;
      LinearLayout percentLl = ViewBindings.findChildViewById(rootView, id);
      if (percentLl == null) {
        break missingId;
      }

      id = R.id.protein_per;
      TextView proteinPer = ViewBindings.findChildViewById(rootView, id);
      if (proteinPer == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_view_v;
      View topViewV = ViewBindings.findChildViewById(rootView, id);
      if (topViewV == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new DialogFoodAddBinding((ScrollView) rootView, addDateWv, addTypeWv, allHotTv,
          caloriesTv, carbonPer, closeIv, comboDateLl, comboDetailLl, fatPer, foodListLl, moreIcon,
          nameTv, nurAnlIpc, parentSlv, percentLl, proteinPer, sureBto, titleLl, titleTv,
          topViewV);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // top_view_v yields a message ending in id/top_view_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
