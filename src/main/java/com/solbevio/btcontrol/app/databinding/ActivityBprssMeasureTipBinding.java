/*
 * Binds the activity_bprss_measure_tip layout, a ScrollView root with three TextViews and one
 * EditText. Both inflate variants inflate the layout detached, optionally add it to a parent, and
 * pass it to bind. bind looks up each view by id in order and either builds the binding or throws
 * a NullPointerException naming the first absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBprssMeasureTipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bluState;

  @NonNull
  public final TextView measureBto;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkNumberText;

  /**
   * Private; bind is the sole caller and passes only views it has already confirmed are non-null.
   */
  private ActivityBprssMeasureTipBinding(@NonNull ScrollView rootView, @NonNull TextView bluState,
      @NonNull TextView measureBto, @NonNull EditText remarkEdit,
      @NonNull TextView remarkNumberText) {
    this.rootView = rootView;
    this.bluState = bluState;
    this.measureBto = measureBto;
    this.remarkEdit = remarkEdit;
    this.remarkNumberText = remarkNumberText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBprssMeasureTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBprssMeasureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value this layout's root, while the parent, when given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_bprss_measure_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBprssMeasureTipBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value identifies the failed lookup after a
    // break.
    int id;
    missingId: {
      id = R.id.bluState;
      TextView bluState = ViewBindings.findChildViewById(rootView, id);
      if (bluState == null) {
        break missingId;
      }

      id = R.id.measureBto;
      TextView measureBto = ViewBindings.findChildViewById(rootView, id);
      if (measureBto == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      // A view with this id that is not an EditText causes a ClassCastException at the assignment,
      // not a break to the error path.
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remarkNumberText;
      TextView remarkNumberText = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumberText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails unless the root passed in is a
      // ScrollView.
      return new ActivityBprssMeasureTipBinding((ScrollView) rootView, bluState, measureBto,
          remarkEdit, remarkNumberText);
    }
    // For example, with bluState and measureBto present but remarkEdit absent, the message names
    // the id ending in id/remarkEdit and remarkNumberText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
