/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, and exposes that
 * TextView as a field. Callers either inflate the layout, which then runs bind on the new root, or
 * call bind on a view they already have. bind looks the child up by ID and throws if it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RecipesDaysItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayItemTv;

  private RecipesDaysItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayItemTv) {
    this.rootView = rootView;
    this.dayItemTv = dayItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done by hand below, so bind
    // always gets the layout's own root; attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.recipes_days_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesDaysItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID that was not
    // found, so the error message names the exact missing view.
    missingId: {
      id = R.id.day_item_tv;
      TextView dayItemTv = ViewBindings.findChildViewById(rootView, id);
      if (dayItemTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new RecipesDaysItemLayoutBinding((LinearLayout) rootView, dayItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
