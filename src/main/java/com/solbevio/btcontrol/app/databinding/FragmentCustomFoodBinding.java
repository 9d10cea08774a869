/*
 * Binds R.layout.fragment_custom_food, a FrameLayout root, to four typed children:
 * addAutoFoodDataLl, nullImage, nullTv and recyclerView. inflate produces the tree, and bind
 * resolves those ids in that order. It constructs the binding only when all four exist and
 * otherwise throws with the resource name of the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class FragmentCustomFoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addAutoFoodDataLl;

  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final TextView nullTv;

  /**
   * Typed as LRecyclerView, so the element under R.id.recyclerView must be that class or a
   * subclass; a plain RecyclerView there would fail the assignment in bind.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  private FragmentCustomFoodBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addAutoFoodDataLl, @NonNull ImageView nullImage,
      @NonNull TextView nullTv, @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addAutoFoodDataLl = addAutoFoodDataLl;
    this.nullImage = nullImage;
    this.nullTv = nullTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView below attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFoodBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The order add_auto_food_data_ll, nullImage, null_tv, recyclerView decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.add_auto_food_data_ll;
      LinearLayout addAutoFoodDataLl = ViewBindings.findChildViewById(rootView, id);
      if (addAutoFoodDataLl == null) {
        break missingId;
      }

      id = R.id.nullImage;
      ImageView nullImage = ViewBindings.findChildViewById(rootView, id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which fails with a ClassCastException for any other root
      // type.
      return new FragmentCustomFoodBinding((FrameLayout) rootView, addAutoFoodDataLl, nullImage,
          nullTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
