/*
 * Wraps the square_more_layout layout, whose root is a single TextView, so getRoot and moreText
 * refer to the same view. inflate creates it detached, adds it to the parent if requested, and
 * passes it to bind, which checks for null and casts.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class SquareMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView moreText;

  private SquareMoreLayoutBinding(@NonNull TextView rootView, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareMoreLayoutBinding bind(@NonNull View rootView) {
    // The check reports a null root by name, even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a TextView throws ClassCastException.
    TextView moreText = (TextView) rootView;

    return new SquareMoreLayoutBinding((TextView) rootView, moreText);
  }
}
