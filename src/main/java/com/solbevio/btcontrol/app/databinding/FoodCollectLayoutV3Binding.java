/*
 * Binds food_collect_layout_v3, a FrameLayout whose two children are themselves laid out like the
 * two earlier collect layouts. Each child is found by ID and then wrapped by
 * FoodCollectLayoutBinding or FoodCollectLayoutV2Binding, so callers reach the inner views through
 * titleLayout1 and titleLayout2. A failure inside either nested bind propagates as that binding's
 * own exception naming the inner ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FoodCollectLayoutV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding whose root is the title_layout_1 child, not a view of this class's
   * own.
   */
  @NonNull
  public final FoodCollectLayoutBinding titleLayout1;

  @NonNull
  public final FoodCollectLayoutV2Binding titleLayout2;

  private FoodCollectLayoutV3Binding(@NonNull FrameLayout rootView,
      @NonNull FoodCollectLayoutBinding titleLayout1,
      @NonNull FoodCollectLayoutV2Binding titleLayout2) {
    this.rootView = rootView;
    this.titleLayout1 = titleLayout1;
    this.titleLayout2 = titleLayout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCollectLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCollectLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_collect_layout_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCollectLayoutV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.title_layout_1;
      // The child is kept as a plain View because the nested bind does its own casting and
      // lookups.
      View titleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout1 == null) {
        break missingId;
      }
      // The first child is bound at once, so a missing inner view such as typeName throws from
      // here before title_layout_2 is looked up at all.
      FoodCollectLayoutBinding binding_titleLayout1 = FoodCollectLayoutBinding.bind(titleLayout1);

      id = R.id.title_layout_2;
      View titleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout2 == null) {
        break missingId;
      }
      FoodCollectLayoutV2Binding binding_titleLayout2 = FoodCollectLayoutV2Binding.bind(titleLayout2);

      // Both nested bindings already exist at this point, and only the outer root cast can still
      // fail.
      return new FoodCollectLayoutV3Binding((FrameLayout) rootView, binding_titleLayout1,
          binding_titleLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
