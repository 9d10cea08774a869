/*
 * Holds the LinearLayout root and two TextViews of question_plan_result_layout. Either inflate
 * overload builds the tree and calls bind, which resolves result1_tv and then result2_tv by id.
 * bind returns a holder only when both exist.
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

public final class QuestionPlanResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView result1Tv;

  @NonNull
  public final TextView result2Tv;

  private QuestionPlanResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView result1Tv, @NonNull TextView result2Tv) {
    this.rootView = rootView;
    this.result1Tv = result1Tv;
    this.result2Tv = result2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPlanResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPlanResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_plan_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPlanResultLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // If result1_tv is found but result2_tv is missing, the break leaves id at R.id.result2_tv and
    // the exception reports that name. A missing result1_tv stops before result2_tv is looked up.
    missingId: {
      id = R.id.result1_tv;
      TextView result1Tv = ViewBindings.findChildViewById(rootView, id);
      if (result1Tv == null) {
        break missingId;
      }

      id = R.id.result2_tv;
      TextView result2Tv = ViewBindings.findChildViewById(rootView, id);
      if (result2Tv == null) {
        break missingId;
      }

      return new QuestionPlanResultLayoutBinding((LinearLayout) rootView, result1Tv, result2Tv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
