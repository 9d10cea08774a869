/*
 * Binds dialog_food_sync, a layout rooted at a ScrollView, to thirteen typed fields, one of which
 * is a nested binding for an included nutrient layout. bind resolves the children by ID in a fixed
 * order and stops with a NullPointerException naming the first absent ID. The included layout is
 * found as a plain View and handed to CommonThreeNutrientLayoutBinding.bind, and parentSlv is not
 * looked up at all but taken from the root. The inflate overloads only create the view tree,
 * attach it when asked, and then call bind.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.code.databinding.CommonThreeNutrientLayoutBinding;
import com.solbevio.community.R;
import com.solbevio.community.view.PickerScrollViewV2;

public final class DialogFoodSyncBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PickerScrollViewV2 addDateWv;

  @NonNull
  public final PickerScrollViewV2 addTypeWv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout foodDateLl;

  @NonNull
  public final LinearLayout foodDetailLl;

  /**
   * Holds a binding object, not a view. Its own fields reach the views inside the included layout,
   * whose root is the view found under nutri_layout.
   */
  @NonNull
  public final CommonThreeNutrientLayoutBinding nutriLayout;

  /**
   * Refers to the same ScrollView object that getRoot() returns.
   */
  @NonNull
  public final ScrollView parentSlv;

  @NonNull
  public final LinearLayout percentLl;

  @NonNull
  public final TextView saveComboBtn;

  @NonNull
  public final TextView syncBtn;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topViewV;

  private DialogFoodSyncBinding(@NonNull ScrollView rootView,
      @NonNull PickerScrollViewV2 addDateWv, @NonNull PickerScrollViewV2 addTypeWv,
      @NonNull ImageView closeIv, @NonNull LinearLayout foodDateLl,
      @NonNull LinearLayout foodDetailLl, @NonNull CommonThreeNutrientLayoutBinding nutriLayout,
      @NonNull ScrollView parentSlv, @NonNull LinearLayout percentLl,
      @NonNull TextView saveComboBtn, @NonNull TextView syncBtn, @NonNull LinearLayout titleLl,
      @NonNull TextView titleTv, @NonNull View topViewV) {
    this.rootView = rootView;
    this.addDateWv = addDateWv;
    this.addTypeWv = addTypeWv;
    this.closeIv = closeIv;
    this.foodDateLl = foodDateLl;
    this.foodDetailLl = foodDetailLl;
    this.nutriLayout = nutriLayout;
    this.parentSlv = parentSlv;
    this.percentLl = percentLl;
    this.saveComboBtn = saveComboBtn;
    this.syncBtn = syncBtn;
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
  public static DialogFoodSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the returned view is the ScrollView root itself, never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_food_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_date_wv;
      PickerScrollViewV2 addDateWv = ViewBindings.findChildViewById(rootView, id);
      if (addDateWv == null) {
        break missingId;
      }

      id = R.id.add_type_wv;
      PickerScrollViewV2 addTypeWv = ViewBindings.findChildViewById(rootView, id);
      if (addTypeWv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.food_date_ll;
      LinearLayout foodDateLl = ViewBindings.findChildViewById(rootView, id);
      if (foodDateLl == null) {
        break missingId;
      }

      id = R.id.food_detail_ll;
      LinearLayout foodDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailLl == null) {
        break missingId;
      }

      id = R.id.nutri_layout;
      // Looked up as a plain View because the included layout has its own binding class that
      // resolves its children.
      View nutriLayout = ViewBindings.findChildViewById(rootView, id);
      if (nutriLayout == null) {
        break missingId;
      }
      // The nested bind runs before percent_ll and the later IDs are checked, so any failure it
      // raises happens ahead of those lookups.
      CommonThreeNutrientLayoutBinding binding_nutriLayout = CommonThreeNutrientLayoutBinding.bind(nutriLayout);

      // The root itself serves as parentSlv, so no lookup or null check is needed. A root that is
      // not a ScrollView throws ClassCastException here, before the remaining lookups.
      ScrollView parentSlv = (ScrollView) rootView;

      id = R.id.percent_ll;
      LinearLayout percentLl = ViewBindings.findChildViewById(rootView, id);
      if (percentLl == null) {
        break missingId;
      }

      id = R.id.save_combo_btn;
      TextView saveComboBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveComboBtn == null) {
        break missingId;
      }

      id = R.id.sync_btn;
      TextView syncBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncBtn == null) {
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
      // top_view_v is the last ID checked. If only it is absent, all twelve references gathered so
      // far are dropped, and the throw names top_view_v.
      View topViewV = ViewBindings.findChildViewById(rootView, id);
      if (topViewV == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed as both the root and parentSlv.
      return new DialogFoodSyncBinding((ScrollView) rootView, addDateWv, addTypeWv, closeIv,
          foodDateLl, foodDetailLl, binding_nutriLayout, parentSlv, percentLl, saveComboBtn,
          syncBtn, titleLl, titleTv, topViewV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
