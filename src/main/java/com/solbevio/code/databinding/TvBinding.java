/*
 * Binds a layout whose root is itself a single TextView, so the binding's root and its nameTv
 * field are the same view. inflate builds the view and passes it to bind, which rejects null and
 * casts.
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

public final class TvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTv;

  private TvBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would accept null and yield a binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed: the root is the named text view, and any non-TextView root makes
    // this cast throw.
    TextView nameTv = (TextView) rootView;

    return new TvBinding((TextView) rootView, nameTv);
  }
}
