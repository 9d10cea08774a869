/*
 * Wraps the action_location_item layout, whose root is itself a TextView, so the binding's one
 * named view and its root are the same object. inflate builds the view and passes it to bind,
 * which checks for null, casts the root to TextView and stores it twice.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActionLocationItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView locationNameTv;

  private ActionLocationItemBinding(@NonNull TextView rootView,
      @NonNull TextView locationNameTv) {
    this.rootView = rootView;
    this.locationNameTv = locationNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLocationItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast. A root that
    // is not a TextView would instead fail the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView locationNameTv = (TextView) rootView;

    return new ActionLocationItemBinding((TextView) rootView, locationNameTv);
  }
}
