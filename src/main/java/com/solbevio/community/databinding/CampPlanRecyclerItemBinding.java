/*
 * Binds the camp_plan_recycler_item layout: a LinearLayout root holding a date text, a week text
 * and a plain tag view. inflate hands the inflated tree to bind. bind finds the three children by
 * id in order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class CampPlanRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as plain View; bind requires it to be present but expects no particular subclass.
   */
  @NonNull
  public final View tagView;

  @NonNull
  public final TextView weekText;

  private CampPlanRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull View tagView, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.tagView = tagView;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampPlanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampPlanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.camp_plan_recycler_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampPlanRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Only a null lookup breaks out of this labeled block; otherwise the return inside it ends the
    // method.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tagView;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.weekText;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CampPlanRecyclerItemBinding((LinearLayout) rootView, dateText, tagView, weekText);
    }
    // id is the one that failed; with tagView absent, for example, dateText was found, weekText is
    // never looked up, and the message names tagView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
