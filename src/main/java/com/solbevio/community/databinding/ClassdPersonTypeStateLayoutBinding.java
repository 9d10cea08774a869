/*
 * Binds the classd_person_type_state_layout block: a LinearLayout root with a state label, a unit
 * label and a CustomTextView value. bind is used on its own after inflation and also on views
 * already inside other layouts, as CampShareLayoutBinding does for each of its four included state
 * blocks. Those included views must therefore match this layout's ids and root type. Lookups stop
 * at the first missing id and throw a NullPointerException naming it.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class ClassdPersonTypeStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView unitText;

  /**
   * Must be a CustomTextView in the layout, not just any TextView, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomTextView valueText;

  private ClassdPersonTypeStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stateText, @NonNull TextView unitText,
      @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.stateText = stateText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassdPersonTypeStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassdPersonTypeStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classd_person_type_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassdPersonTypeStateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // When this runs on an included view for a parent binding, a missing inner id such as unitText
    // is reported here under its own name, not as a missing id of the parent layout.
    missingId: {
      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; an included block whose top element is another type
      // fails here after all three lookups passed.
      return new ClassdPersonTypeStateLayoutBinding((LinearLayout) rootView, stateText, unitText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
