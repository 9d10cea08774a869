/*
 * Gives typed access to the four child views of the activity_nut_up_scale layout, one of them a
 * CustomTextView from another package. inflate builds the tree and hands its root to bind. bind
 * looks up each id under that root and either returns an instance or throws naming the first id
 * not found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityNutUpScaleBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's outermost element has to be that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView unitText;

  /**
   * Declared as CustomTextView, so a plain TextView under the valueText id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomTextView valueText;

  private ActivityNutUpScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView stateText, @NonNull TextView unitText,
      @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.stateText = stateText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutUpScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutUpScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nut_up_scale, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutUpScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go progressbar, stateText, unitText, valueText. If progressbar and stateText exist
    // but unitText does not, id is left at R.id.unitText and that name is thrown.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new ActivityNutUpScaleBinding((RelativeLayout) rootView, progressbar, stateText,
          unitText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
