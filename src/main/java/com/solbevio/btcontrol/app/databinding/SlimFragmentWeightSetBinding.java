/*
 * Binds the slim_fragment_weight_set layout, a LinearLayout root with a label, a value display and
 * a ruler wheel, each of which must be present. Both inflate overloads build the views and pass
 * the root to bind. bind can also be used on a view tree inflated elsewhere. It resolves the
 * children in a fixed order and aborts on the first one that is missing.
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
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public final class SlimFragmentWeightSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currText;

  @NonNull
  public final CustomTextView currValue;

  @NonNull
  public final RulerWheel rulerWheel;

  private SlimFragmentWeightSetBinding(@NonNull LinearLayout rootView, @NonNull TextView currText,
      @NonNull CustomTextView currValue, @NonNull RulerWheel rulerWheel) {
    this.rootView = rootView;
    this.currText = currText;
    this.currValue = currValue;
    this.rulerWheel = rulerWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlimFragmentWeightSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlimFragmentWeightSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root rather than the parent,
    // which is what bind needs; the optional attach happens after.
    View root = inflater.inflate(R.layout.slim_fragment_weight_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlimFragmentWeightSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view's ID, e.g. a layout lacking currValue reports that ID even though
    // currText was found.
    missingId: {
      id = R.id.currText;
      TextView currText = rootView.findViewById(id);
      if (currText == null) {
        break missingId;
      }

      id = R.id.currValue;
      CustomTextView currValue = rootView.findViewById(id);
      if (currValue == null) {
        break missingId;
      }

      id = R.id.rulerWheel;
      RulerWheel rulerWheel = rootView.findViewById(id);
      if (rulerWheel == null) {
        break missingId;
      }

      // rootView is cast rather than looked up because the binding's root is the view passed in.
      return new SlimFragmentWeightSetBinding((LinearLayout) rootView, currText, currValue,
          rulerWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
