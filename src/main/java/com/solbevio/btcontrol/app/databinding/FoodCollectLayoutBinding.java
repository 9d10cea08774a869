/*
 * Binds the food_collect_layout view tree, whose root is a FrameLayout, to typed fields for five
 * children: four text views and one image view. A caller either inflates, which builds the tree
 * and then hands it to bind, or calls bind on a tree it already holds. bind resolves each child by
 * ID once, so afterwards the fields point straight at the views and the binding keeps no other
 * state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FoodCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectValue;

  @NonNull
  public final TextView collectValueUnit;

  @NonNull
  public final ImageView dietTypeIv;

  @NonNull
  public final TextView taochanSet;

  @NonNull
  public final TextView typeName;

  private FoodCollectLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView collectValue,
      @NonNull TextView collectValueUnit, @NonNull ImageView dietTypeIv,
      @NonNull TextView taochanSet, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.collectValue = collectValue;
    this.collectValueUnit = collectValueUnit;
    this.dietTypeIv = dietTypeIv;
    this.taochanSet = taochanSet;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so that layout params come from it without
    // adding the view. The add happens below only when asked, so attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.food_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCollectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view. If diet_type_iv is missing, for example, the first two lookups pass and the exception
    // names diet_type_iv. A view found with the wrong class fails its assignment with
    // ClassCastException instead.
    missingId: {
      id = R.id.collectValue;
      TextView collectValue = ViewBindings.findChildViewById(rootView, id);
      if (collectValue == null) {
        break missingId;
      }

      id = R.id.collectValue_Unit;
      TextView collectValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (collectValueUnit == null) {
        break missingId;
      }

      id = R.id.diet_type_iv;
      ImageView dietTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (dietTypeIv == null) {
        break missingId;
      }

      id = R.id.taochan_set;
      TextView taochanSet = ViewBindings.findChildViewById(rootView, id);
      if (taochanSet == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when all
      // five children were found.
      return new FoodCollectLayoutBinding((FrameLayout) rootView, collectValue, collectValueUnit,
          dietTypeIv, taochanSet, typeName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
