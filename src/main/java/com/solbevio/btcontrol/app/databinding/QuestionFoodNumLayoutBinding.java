/*
 * Gives typed access to twelve TextView children of the layout resource question_food_num_layout,
 * in three groups of four: bnum, dnum and lnum. The inflate methods create the tree and delegate
 * to bind. bind resolves all twelve ids in a fixed order and builds the binding only if none is
 * missing, so every public field is non-null afterwards. Callers read the fields directly, and
 * getRoot returns the root for adding to a screen.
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

public final class QuestionFoodNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bnum1Tv;

  @NonNull
  public final TextView bnum2Tv;

  @NonNull
  public final TextView bnum3Tv;

  @NonNull
  public final TextView bnum4Tv;

  @NonNull
  public final TextView dnum1Tv;

  @NonNull
  public final TextView dnum2Tv;

  @NonNull
  public final TextView dnum3Tv;

  @NonNull
  public final TextView dnum4Tv;

  @NonNull
  public final TextView lnum1Tv;

  @NonNull
  public final TextView lnum2Tv;

  @NonNull
  public final TextView lnum3Tv;

  @NonNull
  public final TextView lnum4Tv;

  /**
   * Private, so the only way to get an instance is through bind, after all twelve lookups have
   * returned views.
   */
  private QuestionFoodNumLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bnum1Tv,
      @NonNull TextView bnum2Tv, @NonNull TextView bnum3Tv, @NonNull TextView bnum4Tv,
      @NonNull TextView dnum1Tv, @NonNull TextView dnum2Tv, @NonNull TextView dnum3Tv,
      @NonNull TextView dnum4Tv, @NonNull TextView lnum1Tv, @NonNull TextView lnum2Tv,
      @NonNull TextView lnum3Tv, @NonNull TextView lnum4Tv) {
    this.rootView = rootView;
    this.bnum1Tv = bnum1Tv;
    this.bnum2Tv = bnum2Tv;
    this.bnum3Tv = bnum3Tv;
    this.bnum4Tv = bnum4Tv;
    this.dnum1Tv = dnum1Tv;
    this.dnum2Tv = dnum2Tv;
    this.dnum3Tv = dnum3Tv;
    this.dnum4Tv = dnum4Tv;
    this.lnum1Tv = lnum1Tv;
    this.lnum2Tv = lnum2Tv;
    this.lnum3Tv = lnum3Tv;
    this.lnum4Tv = lnum4Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout; the object is the same view that
    // bind received.
    return rootView;
  }

  @NonNull
  public static QuestionFoodNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no container-specific LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFoodNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is always the layout's own root, because attachment is never
    // requested from the inflater; attaching is done separately just below.
    View root = inflater.inflate(R.layout.question_food_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFoodNumLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // Lookups run bnum1 to bnum4, then dnum1 to dnum4, then lnum1 to lnum4, and stop at the first
    // failure. If both dnum2_tv and lnum3_tv are absent, only dnum2_tv is reported.
    missingId: {
      id = R.id.bnum1_tv;
      TextView bnum1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bnum1Tv == null) {
        break missingId;
      }

      id = R.id.bnum2_tv;
      TextView bnum2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bnum2Tv == null) {
        break missingId;
      }

      id = R.id.bnum3_tv;
      TextView bnum3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bnum3Tv == null) {
        break missingId;
      }

      id = R.id.bnum4_tv;
      TextView bnum4Tv = ViewBindings.findChildViewById(rootView, id);
      if (bnum4Tv == null) {
        break missingId;
      }

      id = R.id.dnum1_tv;
      TextView dnum1Tv = ViewBindings.findChildViewById(rootView, id);
      if (dnum1Tv == null) {
        break missingId;
      }

      id = R.id.dnum2_tv;
      TextView dnum2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dnum2Tv == null) {
        break missingId;
      }

      id = R.id.dnum3_tv;
      TextView dnum3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dnum3Tv == null) {
        break missingId;
      }

      id = R.id.dnum4_tv;
      TextView dnum4Tv = ViewBindings.findChildViewById(rootView, id);
      if (dnum4Tv == null) {
        break missingId;
      }

      id = R.id.lnum1_tv;
      TextView lnum1Tv = ViewBindings.findChildViewById(rootView, id);
      if (lnum1Tv == null) {
        break missingId;
      }

      id = R.id.lnum2_tv;
      TextView lnum2Tv = ViewBindings.findChildViewById(rootView, id);
      if (lnum2Tv == null) {
        break missingId;
      }

      id = R.id.lnum3_tv;
      TextView lnum3Tv = ViewBindings.findChildViewById(rootView, id);
      if (lnum3Tv == null) {
        break missingId;
      }

      id = R.id.lnum4_tv;
      TextView lnum4Tv = ViewBindings.findChildViewById(rootView, id);
      if (lnum4Tv == null) {
        break missingId;
      }

      // The cast runs only after all twelve children are found, so a root that is not a
      // LinearLayout raises ClassCastException here rather than the missing-view error.
      return new QuestionFoodNumLayoutBinding((LinearLayout) rootView, bnum1Tv, bnum2Tv, bnum3Tv,
          bnum4Tv, dnum1Tv, dnum2Tv, dnum3Tv, dnum4Tv, lnum1Tv, lnum2Tv, lnum3Tv, lnum4Tv);
    }
    // getResourceName turns the failed int id back into its resource name, so the error names the
    // view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
