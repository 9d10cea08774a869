/*
 * Binds the camp_plan_bottom_layout, a LinearLayout root with two text views, punchBto and
 * typeText. inflate builds the tree and passes it to bind. bind looks both children up by id in
 * order and constructs the binding only once both are found, otherwise throwing a
 * NullPointerException with the missing resource name.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CampPlanBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView punchBto;

  @NonNull
  public final TextView typeText;

  private CampPlanBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView punchBto,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.punchBto = punchBto;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampPlanBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampPlanBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment happens below if requested.
    View root = inflater.inflate(R.layout.camp_plan_bottom_layout, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampPlanBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // A successful pass returns from inside this labeled block; a break skips to the error report.
    missingId: {
      id = R.id.punchBto;
      TextView punchBto = ViewBindings.findChildViewById(rootView, id);
      if (punchBto == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CampPlanBottomLayoutBinding((LinearLayout) rootView, punchBto, typeText);
    }
    // If punchBto is present but typeText is not, id holds typeText's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
