/*
 * Binds the fragment_body_circumference_input_item layout: a FrameLayout root holding the
 * addButton and clearButton images, a CustomEditText and the label_tv text view. inflate and bind
 * work as a pair. inflate builds the view tree without letting the inflater attach it, then bind
 * resolves the four children in the order addButton, clearButton, editText, label_tv. It then
 * builds the binding or throws.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.edit.CustomEditText;

/**
 * ViewBinding class for {@link R.layout#fragment_body_circumference_input_item}.
 */
@SuppressWarnings("unused")
public final class FragmentBodyCircumferenceInputItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout whose root is another type throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final TextView labelTv;

  private FragmentBodyCircumferenceInputItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView clearButton,
      @NonNull CustomEditText editText, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.clearButton = clearButton;
    this.editText = editText;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyCircumferenceInputItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root has no parent to resolve
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyCircumferenceInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_body_circumference_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyCircumferenceInputItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.editText;
      // The found view is assigned as a CustomEditText. A view with this id but an unrelated type
      // fails with ClassCastException here rather than with the missing-view error.
      CustomEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new FragmentBodyCircumferenceInputItemBinding((FrameLayout) rootView, addButton,
          clearButton, editText, labelTv);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
