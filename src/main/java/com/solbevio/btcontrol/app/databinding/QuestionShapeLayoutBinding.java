/*
 * Binds question_shape_layout to a holder for its LinearLayout root and four numbered pairs, each
 * a LinearLayout with a TextView. inflate creates the tree and sends the root to bind. bind looks
 * up the eight children pair by pair, container before text, and throws naming the first id that
 * is absent. A holder therefore never has a partial set of pairs.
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

public final class QuestionShapeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shape1Ll;

  @NonNull
  public final TextView shape1Tv;

  @NonNull
  public final LinearLayout shape2Ll;

  @NonNull
  public final TextView shape2Tv;

  @NonNull
  public final LinearLayout shape3Ll;

  @NonNull
  public final TextView shape3Tv;

  @NonNull
  public final LinearLayout shape4Ll;

  @NonNull
  public final TextView shape4Tv;

  /**
   * Parameters alternate LinearLayout and TextView for each pair, so bind must pass them in the
   * same order; swapping two pairs would compile and put shape2 views in shape1 fields.
   */
  private QuestionShapeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shape1Ll, @NonNull TextView shape1Tv,
      @NonNull LinearLayout shape2Ll, @NonNull TextView shape2Tv,
      @NonNull LinearLayout shape3Ll, @NonNull TextView shape3Tv,
      @NonNull LinearLayout shape4Ll, @NonNull TextView shape4Tv) {
    this.rootView = rootView;
    this.shape1Ll = shape1Ll;
    this.shape1Tv = shape1Tv;
    this.shape2Ll = shape2Ll;
    this.shape2Tv = shape2Tv;
    this.shape3Ll = shape3Ll;
    this.shape3Tv = shape3Tv;
    this.shape4Ll = shape4Ll;
    this.shape4Tv = shape4Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionShapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionShapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_shape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionShapeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Order decides the reported id. If shape1_ll, shape1_tv and shape2_ll are found but shape2_tv
    // is not, id holds R.id.shape2_tv and the four later ids are never searched.
    missingId: {
      id = R.id.shape1_ll;
      LinearLayout shape1Ll = ViewBindings.findChildViewById(rootView, id);
      if (shape1Ll == null) {
        break missingId;
      }

      id = R.id.shape1_tv;
      TextView shape1Tv = ViewBindings.findChildViewById(rootView, id);
      if (shape1Tv == null) {
        break missingId;
      }

      id = R.id.shape2_ll;
      LinearLayout shape2Ll = ViewBindings.findChildViewById(rootView, id);
      if (shape2Ll == null) {
        break missingId;
      }

      id = R.id.shape2_tv;
      TextView shape2Tv = ViewBindings.findChildViewById(rootView, id);
      if (shape2Tv == null) {
        break missingId;
      }

      id = R.id.shape3_ll;
      LinearLayout shape3Ll = ViewBindings.findChildViewById(rootView, id);
      if (shape3Ll == null) {
        break missingId;
      }

      id = R.id.shape3_tv;
      TextView shape3Tv = ViewBindings.findChildViewById(rootView, id);
      if (shape3Tv == null) {
        break missingId;
      }

      id = R.id.shape4_ll;
      LinearLayout shape4Ll = ViewBindings.findChildViewById(rootView, id);
      if (shape4Ll == null) {
        break missingId;
      }

      id = R.id.shape4_tv;
      TextView shape4Tv = ViewBindings.findChildViewById(rootView, id);
      if (shape4Tv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast still throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new QuestionShapeLayoutBinding((LinearLayout) rootView, shape1Ll, shape1Tv, shape2Ll,
          shape2Tv, shape3Ll, shape3Tv, shape4Ll, shape4Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
