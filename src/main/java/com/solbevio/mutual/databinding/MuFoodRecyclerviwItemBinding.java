/*
 * Binds the mu_food_recyclerviw_item layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up the contentText and typeText children by id and wraps them,
 * with the root, in one instance whose fields are all final.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class MuFoodRecyclerviwItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView typeText;

  private MuFoodRecyclerviwItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuFoodRecyclerviwItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuFoodRecyclerviwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but never lets the inflater
    // attach. Attaching is left to addView below, so attachToParent true with a null parent fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.mu_food_recyclerviw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuFoodRecyclerviwItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id always holds the one being tried. If typeText is absent,
    // the break leaves id equal to R.id.typeText and the message names that entry.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new MuFoodRecyclerviwItemBinding((LinearLayout) rootView, contentText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
