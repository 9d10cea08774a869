/*
 * Binds the cycle-setting step of the guide: a LinearLayout root holding a View named centerTag
 * and a NumberPickerView for days. Both inflate overloads end in bind, which looks up the two
 * children in order. bind throws a NullPointerException naming the first child it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;

public final class MenstruationGuideCycleSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerTag;

  @NonNull
  public final NumberPickerView daysPicker;

  private MenstruationGuideCycleSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull View centerTag, @NonNull NumberPickerView daysPicker) {
    this.rootView = rootView;
    this.centerTag = centerTag;
    this.daysPicker = daysPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationGuideCycleSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationGuideCycleSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true, the following addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menstruation_guide_cycle_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationGuideCycleSetViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // centerTag only has to be a View, so any view type with this id passes. daysPicker must be
      // a NumberPickerView, or the typed lookup fails at the assignment with a ClassCastException.
      id = R.id.center_tag;
      View centerTag = ViewBindings.findChildViewById(rootView, id);
      if (centerTag == null) {
        break missingId;
      }

      id = R.id.days_picker;
      NumberPickerView daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MenstruationGuideCycleSetViewBinding((LinearLayout) rootView, centerTag,
          daysPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
