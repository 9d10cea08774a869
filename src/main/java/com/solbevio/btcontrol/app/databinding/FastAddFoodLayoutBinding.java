/*
 * Binds the fast_add_food_layout views into five typed fields. inflate produces the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id and
 * either returns the holder or throws, naming the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class FastAddFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noPackageLl;

  /**
   * Typed as LRecyclerView, so the view at package_rlv must be that class or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LRecyclerView packageRlv;

  @NonNull
  public final TextView sureAddFoodTv;

  @NonNull
  public final TextView toFastAddFoodTv;

  /**
   * Held as a plain View, so any view type at top_view is accepted.
   */
  @NonNull
  public final View topView;

  private FastAddFoodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noPackageLl, @NonNull LRecyclerView packageRlv,
      @NonNull TextView sureAddFoodTv, @NonNull TextView toFastAddFoodTv, @NonNull View topView) {
    this.rootView = rootView;
    this.noPackageLl = noPackageLl;
    this.packageRlv = packageRlv;
    this.sureAddFoodTv = sureAddFoodTv;
    this.toFastAddFoodTv = toFastAddFoodTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastAddFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastAddFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters fit it. Attaching is left to the branch below
    // so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fast_add_food_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastAddFoodLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in declaration order. If both no_package_ll and top_view were absent, only
    // no_package_ll would appear in the message.
    missingId: {
      id = R.id.no_package_ll;
      LinearLayout noPackageLl = rootView.findViewById(id);
      if (noPackageLl == null) {
        break missingId;
      }

      id = R.id.package_rlv;
      LRecyclerView packageRlv = rootView.findViewById(id);
      if (packageRlv == null) {
        break missingId;
      }

      id = R.id.sure_add_food_tv;
      TextView sureAddFoodTv = rootView.findViewById(id);
      if (sureAddFoodTv == null) {
        break missingId;
      }

      id = R.id.to_fast_add_food_tv;
      TextView toFastAddFoodTv = rootView.findViewById(id);
      if (toFastAddFoodTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root cast requires fast_add_food_layout's top-level view to be a LinearLayout.
      return new FastAddFoodLayoutBinding((LinearLayout) rootView, noPackageLl, packageRlv,
          sureAddFoodTv, toFastAddFoodTv, topView);
    }
    // getResourceName gives the full package:id/name string of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
