/*
 * Binds the food_img_upload_activity tree, a LinearLayout root, to typed fields for its ten
 * required children. These are a FrameLayout, a CardView, four LinearLayouts, two ImageViews and
 * two TextViews. inflate builds the tree and calls bind, and bind resolves every child once in a
 * fixed order. The first absent ID aborts binding, so a caller either gets a binding with all ten
 * fields set or an exception.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FoodImgUploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout collectBt;

  @NonNull
  public final LinearLayout emptyTips;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final LinearLayout foodSample1;

  /**
   * This is the only child of the CardView class, so the view under img_card must be a CardView or
   * a subclass of it.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final TextView modifyTag;

  @NonNull
  public final LinearLayout packageFoodSample;

  /**
   * The FrameLayout is typed as it is so that bind's generic lookup casts the found view to that
   * class.
   */
  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView uploadBt;

  private FoodImgUploadActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout collectBt, @NonNull LinearLayout emptyTips, @NonNull ImageView foodImg,
      @NonNull LinearLayout foodSample1, @NonNull CardView imgCard, @NonNull TextView modifyTag,
      @NonNull LinearLayout packageFoodSample, @NonNull FrameLayout topLl,
      @NonNull TextView uploadBt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.collectBt = collectBt;
    this.emptyTips = emptyTips;
    this.foodImg = foodImg;
    this.foodSample1 = foodSample1;
    this.imgCard = imgCard;
    this.modifyTag = modifyTag;
    this.packageFoodSample = packageFoodSample;
    this.topLl = topLl;
    this.uploadBt = uploadBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodImgUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodImgUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller passing attachToParent true must also pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.food_img_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodImgUploadActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // IDs are checked in the order the fields are declared. If backImg and collect_bt exist but
    // empty_tips does not, id holds empty_tips at the break, and the remaining seven are never
    // searched.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The findChildViewById result is assigned to a typed local, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
      id = R.id.collect_bt;
      LinearLayout collectBt = ViewBindings.findChildViewById(rootView, id);
      if (collectBt == null) {
        break missingId;
      }

      id = R.id.empty_tips;
      LinearLayout emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }

      id = R.id.food_img;
      ImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_sample_1;
      LinearLayout foodSample1 = ViewBindings.findChildViewById(rootView, id);
      if (foodSample1 == null) {
        break missingId;
      }

      id = R.id.img_card;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.modify_tag;
      TextView modifyTag = ViewBindings.findChildViewById(rootView, id);
      if (modifyTag == null) {
        break missingId;
      }

      id = R.id.package_food_sample;
      LinearLayout packageFoodSample = ViewBindings.findChildViewById(rootView, id);
      if (packageFoodSample == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.upload_bt;
      TextView uploadBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadBt == null) {
        break missingId;
      }

      // The root cast runs last, so a tree with all ten children but a non-LinearLayout root still
      // fails, with ClassCastException.
      return new FoodImgUploadActivityBinding((LinearLayout) rootView, backImg, collectBt, emptyTips,
          foodImg, foodSample1, imgCard, modifyTag, packageFoodSample, topLl, uploadBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
