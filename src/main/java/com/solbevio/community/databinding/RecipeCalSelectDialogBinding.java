/*
 * Gives typed access to the recipe_cal_select_dialog layout: two ImageViews and six TextViews
 * under a LinearLayout root. inflate creates the tree and defers to bind, which searches for the
 * eight children one by one. bind returns a holder only when all of them are present, and
 * otherwise throws with the resource name of the first absent id.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class RecipeCalSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colseBto;

  @NonNull
  public final ImageView sureBto;

  /**
   * text1 through text6 are separate fields, not an array; code that treats them as a sequence
   * must list each one itself.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Only bind calls this, after every argument has been found, so the non-null annotations hold
   * for every instance.
   */
  private RecipeCalSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView colseBto, @NonNull ImageView sureBto, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.colseBto = colseBto;
    this.sureBto = sureBto;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeCalSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building the dialog content with no parent. The root's layout_ attributes are
    // then ignored, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeCalSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. That keeps bind's input the same whether or not the caller asked to attach.
    View root = inflater.inflate(R.layout.recipe_cal_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeCalSelectDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // colseBto is looked up first. If the layout lacks both it and sureBto, the exception names
      // colseBto.
      id = R.id.colseBto;
      ImageView colseBto = ViewBindings.findChildViewById(rootView, id);
      if (colseBto == null) {
        break missingId;
      }

      id = R.id.sureBto;
      ImageView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Last lookup. If only text6 is missing, the seven earlier views are found and then
      // discarded when the exception is thrown.
      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // Besides the eight children, the layout root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RecipeCalSelectDialogBinding((LinearLayout) rootView, colseBto, sureBto, text1,
          text2, text3, text4, text5, text6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
