/*
 * Wraps the permistion_com_layout layout, whose root is a single TextView. bind does no id lookup:
 * it casts the root and stores it both as the root and as bluetoothStateJump, so the two fields
 * refer to the same view.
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

public final class PermistionComLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bluetoothStateJump;

  private PermistionComLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView bluetoothStateJump) {
    this.rootView = rootView;
    this.bluetoothStateJump = bluetoothStateJump;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermistionComLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermistionComLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permistion_com_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermistionComLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView; a non-null
    // root that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new PermistionComLayoutBinding((TextView) rootView, textView);
  }
}
