/*
 * Binds the grawup_test_recyclerview_item layout, whose whole tree is a single TextView. bind does
 * no id lookup: it checks the root for null and casts it, so one view serves as both the root and
 * textView.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

import java.util.Objects;

public final class GrawupTestRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private GrawupTestRecyclerviewItemBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrawupTestRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrawupTestRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grawup_test_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrawupTestRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, not the missing-view
    // message that the id-based bindings above produce.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException here, and nothing in bind checks a
    // child id.
    TextView textView = (TextView) rootView;

    return new GrawupTestRecyclerviewItemBinding((TextView) rootView, textView);
  }
}
