/*
 * Binds a layout with a current entry and a goal entry, each made of a TextView (currText,
 * goalText) and a CustomTextView (currValue, goalValue), under a LinearLayout root. inflate
 * creates the views and passes them to bind. bind checks the four ids, the curr pair before the
 * goal pair, and throws naming the first absent one.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class SlimFragmentMyGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView, unlike currValue and goalValue, which are CustomTextView; bind casts each
   * view to exactly these types.
   */
  @NonNull
  public final TextView currText;

  @NonNull
  public final CustomTextView currValue;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final CustomTextView goalValue;

  private SlimFragmentMyGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView currText,
      @NonNull CustomTextView currValue, @NonNull TextView goalText,
      @NonNull CustomTextView goalValue) {
    this.rootView = rootView;
    this.currText = currText;
    this.currValue = currValue;
    this.goalText = goalText;
    this.goalValue = goalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so parent-derived layout params are not applied and nothing is
   * attached.
   */
  @NonNull
  public static SlimFragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlimFragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching, if requested,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.slim_fragment_my_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is currText, currValue, goalText, goalValue, so with both currValue and goalText
   * absent the error names currValue. A view under one of these ids with another class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static SlimFragmentMyGoalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.currText;
      TextView currText = (TextView) rootView.findViewById(id);
      if (currText == null) {
        break missingId;
      }

      id = R.id.currValue;
      CustomTextView currValue = (CustomTextView) rootView.findViewById(id);
      if (currValue == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = (TextView) rootView.findViewById(id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.goalValue;
      CustomTextView goalValue = (CustomTextView) rootView.findViewById(id);
      if (goalValue == null) {
        break missingId;
      }

      return new SlimFragmentMyGoalBinding((LinearLayout) rootView, currText, currValue, goalText,
          goalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the id's full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
