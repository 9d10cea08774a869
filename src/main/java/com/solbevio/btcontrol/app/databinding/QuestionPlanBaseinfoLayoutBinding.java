/*
 * Gives typed access to the layout resource question_plan_baseinfo_layout: seven TextViews and one
 * CustomReportViewv2 under a LinearLayout root. inflate creates the tree and passes it to bind,
 * which checks all eight ids and returns a binding only when every child exists. Callers then read
 * the public fields, and getRoot gives the root view for adding to a container.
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
import com.solbevio.code.view.CustomReportViewv2;

public final class QuestionPlanBaseinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView ageUnitTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightUnitTv;

  @NonNull
  public final CustomReportViewv2 reportView;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Only bind calls this, and by then all eight views are non-null, so every field keeps that
   * guarantee.
   */
  private QuestionPlanBaseinfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView ageUnitTv, @NonNull TextView heightTv, @NonNull TextView heightUnitTv,
      @NonNull CustomReportViewv2 reportView, @NonNull TextView stateTv,
      @NonNull TextView weightTv, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.ageUnitTv = ageUnitTv;
    this.heightTv = heightTv;
    this.heightUnitTv = heightUnitTv;
    this.reportView = reportView;
    this.stateTv = stateTv;
    this.weightTv = weightTv;
    this.weightUnitTv = weightUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type lets callers use the LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static QuestionPlanBaseinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPlanBaseinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the view passed to bind is always this layout's root
    // and never parent.
    View root = inflater.inflate(R.layout.question_plan_baseinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPlanBaseinfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // A break from this block carries the failed id past the return to the error code at its end.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.age_unit_tv;
      TextView ageUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (ageUnitTv == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.height_unit_tv;
      TextView heightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitTv == null) {
        break missingId;
      }

      id = R.id.reportView;
      // The resource id reportView is written in camelCase, unlike the underscore ids around it,
      // so renaming it in the layout changes the R.id constant used here.
      CustomReportViewv2 reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups have passed.
      return new QuestionPlanBaseinfoLayoutBinding((LinearLayout) rootView, ageTv, ageUnitTv,
          heightTv, heightUnitTv, reportView, stateTv, weightTv, weightUnitTv);
    }
    // For example, if every child up to state_tv resolves but weight_tv does not, the message
    // names weight_tv, and weight_unit_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
