/*
 * Binds the single_list_selection_dialog_item_layout, whose root is itself a TextView, so the
 * binding has no child fields and only returns that root. The inflate overloads create the view
 * and pass it to bind, which checks it and casts it.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;

public final class SingleListSelectionDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SingleListSelectionDialogItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleListSelectionDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller gives the view its layout params by adding
    // it, for example as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListSelectionDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.single_list_selection_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListSelectionDialogItemLayoutBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is rejected here with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new SingleListSelectionDialogItemLayoutBinding((TextView) rootView);
  }
}
