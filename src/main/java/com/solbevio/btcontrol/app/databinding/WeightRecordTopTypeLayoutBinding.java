/*
 * Binds the weight_record_top_type_layout layout, a LinearLayout root with a required text view
 * and a required plain View. inflate creates the tree and defers to bind, and bind resolves both
 * children before constructing the binding. If a child is absent, bind throws a
 * NullPointerException carrying that child's resource name instead of returning a partly filled
 * binding.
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

public final class WeightRecordTopTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View viewView;

  private WeightRecordTopTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull View viewView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRecordTopTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRecordTopTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root; a non-null parent
    // still provides layout params, and attachment follows only when requested.
    View root = inflater.inflate(R.layout.weight_record_top_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRecordTopTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that breaking out of this block leaves it pointing at
    // the view that was not found; nameText is checked first, so it is reported if both are
    // absent.
    missingId: {
      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // viewView is declared as a plain View, so any view class with this ID satisfies the lookup.
      id = R.id.view_View;
      View viewView = rootView.findViewById(id);
      if (viewView == null) {
        break missingId;
      }

      return new WeightRecordTopTypeLayoutBinding((LinearLayout) rootView, nameText, viewView);
    }
    // getResourceName converts the failing numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
