/*
 * Binds the main days item layout: a LinearLayout root holding a plain View and a TextView, both
 * required. inflate creates the view without attaching it, adds it to the parent when asked, and
 * passes it to bind. bind finds both children by ID and throws a NullPointerException naming
 * whichever is missing first.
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

public final class RecipesMainDaysItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout element with this ID can be of any view class.
   */
  @NonNull
  public final View dayMainButtomView;

  @NonNull
  public final TextView dayMainItemTv;

  private RecipesMainDaysItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dayMainButtomView, @NonNull TextView dayMainItemTv) {
    this.rootView = rootView;
    this.dayMainButtomView = dayMainButtomView;
    this.dayMainItemTv = dayMainItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesMainDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesMainDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters, and attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recipes_main_days_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesMainDaysItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // day_main_buttom_view is looked up first, so if both children are missing the message names
    // that ID.
    missingId: {
      id = R.id.day_main_buttom_view;
      View dayMainButtomView = ViewBindings.findChildViewById(rootView, id);
      if (dayMainButtomView == null) {
        break missingId;
      }

      id = R.id.day_main_item_tv;
      TextView dayMainItemTv = ViewBindings.findChildViewById(rootView, id);
      if (dayMainItemTv == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new RecipesMainDaysItemLayoutBinding((LinearLayout) rootView, dayMainButtomView,
          dayMainItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
