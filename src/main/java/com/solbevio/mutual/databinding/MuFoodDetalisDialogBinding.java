/*
 * Binds the mu_food_detalis_dialog layout. inflate builds the tree, and bind finds an ImageView
 * cancleBto, a TextView nickText and a RecyclerView under the LinearLayout root and keeps them in
 * one immutable instance. The binding only holds references, so any adapters, layout managers and
 * listeners on these views are left for the caller to set.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class MuFoodDetalisDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancleBto;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final RecyclerView recyclerView;

  private MuFoodDetalisDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancleBto, @NonNull TextView nickText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancleBto = cancleBto;
    this.nickText = nickText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuFoodDetalisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuFoodDetalisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_food_detalis_dialog, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuFoodDetalisDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups go cancleBto, then nickText, then recyclerView; the first one not found stops the
    // block and is the one named.
    missingId: {
      id = R.id.cancleBto;
      ImageView cancleBto = ViewBindings.findChildViewById(rootView, id);
      if (cancleBto == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when all three lookups have succeeded; the unchecked cast still requires a
      // LinearLayout root.
      return new MuFoodDetalisDialogBinding((LinearLayout) rootView, cancleBto, nickText,
          recyclerView);
    }
    // For example, if nickText is absent, id was set to R.id.nickText just before the break, and
    // the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
