/*
 * Binds the add_water_tips_dilog layout: a LinearLayout root with canleLl, sureLl and waterValue
 * found among its descendants. inflate reads the layout and passes its root to bind. bind performs
 * the lookups in declaration order and builds the object only once all three are present.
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

public final class AddWaterTipsDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout canleLl;

  @NonNull
  public final LinearLayout sureLl;

  @NonNull
  public final EditText waterValue;

  private AddWaterTipsDilogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout canleLl,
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
  public static AddWaterTipsDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWaterTipsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_water_tips_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWaterTipsDilogBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children and their subtrees; a null
    // result breaks out of the labeled block and skips construction.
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

      return new AddWaterTipsDilogBinding((LinearLayout) rootView, canleLl, sureLl, waterValue);
    }
    // Reached only after a failed lookup; the resource name of the id left in id goes into the
    // NullPointerException message, so a missing water_value is reported by its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
