/*
 * Binds the food-type layout: a LinearLayout root with two LinearLayout containers, an ImageView
 * and two TextViews, all required. inflate builds the view without attaching it, adds it to the
 * parent if asked, and passes it to bind. bind finds each child by ID in the order declared and
 * throws a NullPointerException naming the first one missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RecipesFoodTypeLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the containers foodTypeLl and typeContentLl are
   * children inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout foodTypeLl;

  @NonNull
  public final TextView typeAllCar;

  @NonNull
  public final LinearLayout typeContentLl;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeName;

  private RecipesFoodTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout foodTypeLl, @NonNull TextView typeAllCar,
      @NonNull LinearLayout typeContentLl, @NonNull ImageView typeImg,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.foodTypeLl = foodTypeLl;
    this.typeAllCar = typeAllCar;
    this.typeContentLl = typeContentLl;
    this.typeImg = typeImg;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesFoodTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesFoodTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recipes_food_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesFoodTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so the failure message reports the exact child that
    // returned null, for example type_img if only that one is absent.
    missingId: {
      id = R.id.food_type_ll;
      LinearLayout foodTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeLl == null) {
        break missingId;
      }

      id = R.id.type_all_car;
      TextView typeAllCar = ViewBindings.findChildViewById(rootView, id);
      if (typeAllCar == null) {
        break missingId;
      }

      id = R.id.type_content_ll;
      LinearLayout typeContentLl = ViewBindings.findChildViewById(rootView, id);
      if (typeContentLl == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new RecipesFoodTypeLayoutBinding((LinearLayout) rootView, foodTypeLl, typeAllCar,
          typeContentLl, typeImg, typeName);
    }
    // The numeric ID is turned into its resource name so the exception shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
