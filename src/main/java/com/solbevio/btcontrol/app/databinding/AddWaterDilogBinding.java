/*
 * Holds typed references to a LinearLayout root and three children found by id: two LinearLayouts
 * and an EditText. Callers either inflate the layout, which attaches it on request and then binds,
 * or call bind on an existing view. Both paths end with all four fields set or with an exception.
 * Fields are final and never reassigned, so a binding stays tied to one view tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AddWaterDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout canleLl;

  @NonNull
  public final LinearLayout sureLl;

  @NonNull
  public final EditText waterValue;

  private AddWaterDilogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout canleLl,
      @NonNull LinearLayout sureLl, @NonNull EditText waterValue) {
    this.rootView = rootView;
    this.canleLl = canleLl;
    this.sureLl = sureLl;
    this.waterValue = waterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWaterDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWaterDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_water_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWaterDilogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id still names the first child
    // that was not found. For example, if canle_ll and sure_ll exist but water_value does not, id
    // is R.id.water_value when the block exits.
    missingId: {
      id = R.id.canle_ll;
      LinearLayout canleLl = ViewBindings.findChildViewById(rootView, id);
      if (canleLl == null) {
        break missingId;
      }

      id = R.id.sure_ll;
      LinearLayout sureLl = ViewBindings.findChildViewById(rootView, id);
      if (sureLl == null) {
        break missingId;
      }

      id = R.id.water_value;
      EditText waterValue = ViewBindings.findChildViewById(rootView, id);
      if (waterValue == null) {
        break missingId;
      }

      return new AddWaterDilogBinding((LinearLayout) rootView, canleLl, sureLl, waterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
