/*
 * Binds question_plan_progress_layout to a holder exposing its LinearLayout root, two TextViews
 * and a ProgressView. Both inflate overloads route the root through bind, which finds each child
 * by id in a fixed order. The first lookup that returns null stops the sequence and becomes an
 * exception naming that id.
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
import com.solbevio.btcontrol.vip.view.ProgressView;

public final class QuestionPlanProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView planTv;

  @NonNull
  public final ProgressView trendView;

  private QuestionPlanProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endDateTv, @NonNull TextView planTv, @NonNull ProgressView trendView) {
    this.rootView = rootView;
    this.endDateTv = endDateTv;
    this.planTv = planTv;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPlanProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPlanProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_plan_progress_layout, parent, false);
    // Attaching here instead of through inflate keeps one inflate call for both cases; parent must
    // be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPlanProgressLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.plan_tv;
      TextView planTv = ViewBindings.findChildViewById(rootView, id);
      if (planTv == null) {
        break missingId;
      }

      id = R.id.trendView;
      // findChildViewById is generic, so the ProgressView type is taken from this assignment; a
      // view with this id of another class would fail the cast rather than return null.
      ProgressView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; the lookups above search
      // only below it.
      return new QuestionPlanProgressLayoutBinding((LinearLayout) rootView, endDateTv, planTv,
          trendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
