/*
 * Binds the activity_recipes_change_food layout, a FrameLayout root holding a RecyclerView with
 * confirm and restart controls, to typed final fields. inflate inflates the layout and delegates
 * to bind, which resolves six children in order and throws a NullPointerException with the
 * resource name of the first one absent. The root also serves as containerLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityRecipesChangeFoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView restartBtn;

  @NonNull
  public final TextView sureBt;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final FrameLayout topLl;

  private ActivityRecipesChangeFoodBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout containerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView restartBtn, @NonNull TextView sureBt,
      @NonNull LinearLayout themeLl, @NonNull FrameLayout topLl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.restartBtn = restartBtn;
    this.sureBt = sureBt;
    this.themeLl = themeLl;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipesChangeFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipesChangeFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; it is done by addView below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recipes_change_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipesChangeFoodBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means one lookup failed, and id then holds that lookup's ID for
    // the message below.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so containerLayout and getRoot refer to one
      // FrameLayout; a root of another type throws ClassCastException here.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      // The result type is inferred from the target variable, so a view with this ID that is not a
      // RecyclerView causes a ClassCastException instead of a null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restart_btn;
      TextView restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.sure_bt;
      TextView sureBt = ViewBindings.findChildViewById(rootView, id);
      if (sureBt == null) {
        break missingId;
      }

      id = R.id.theme_ll;
      LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityRecipesChangeFoodBinding((FrameLayout) rootView, backImg, containerLayout,
          recyclerView, restartBtn, sureBt, themeLl, topLl);
    }
    // getResourceName gives the full name, for example package:id/sure_bt when that is the first
    // view not found, so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
