/*
 * Binds a layout with a single required child, intakeValue, a CustomTextView under a LinearLayout
 * root. inflate builds the tree, and bind resolves the child or throws with its resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class SlimFragmentEatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView intakeValue;

  private SlimFragmentEatBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView intakeValue) {
    this.rootView = rootView;
    this.intakeValue = intakeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlimFragmentEatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlimFragmentEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so bind receives the inflated root rather than
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.slim_fragment_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the error path always names intakeValue. The root must be a LinearLayout
   * and the found view a CustomTextView; otherwise a ClassCastException is thrown instead.
   */
  @NonNull
  public static SlimFragmentEatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.intakeValue;
      CustomTextView intakeValue = (CustomTextView) rootView.findViewById(id);
      if (intakeValue == null) {
        break missingId;
      }

      return new SlimFragmentEatBinding((LinearLayout) rootView, intakeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
