/*
 * Binds the rich_edittext layout, whose root is itself a DeletableEditText, so there are no child
 * views to find and the binding holds only the root. The inflate overloads create that view and
 * hand it to bind, which checks it and casts it.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;
import com.solbevio.code.view.richtext.DeletableEditText;

public final class RichEdittextBinding implements ViewBinding {
  @NonNull
  private final DeletableEditText rootView;

  private RichEdittextBinding(@NonNull DeletableEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeletableEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is needed for addView when attachToParent is true, otherwise a NullPointerException
    // follows.
    View root = inflater.inflate(R.layout.rich_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEdittextBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what makes a null root fail, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than DeletableEditText throws ClassCastException here.
    return new RichEdittextBinding((DeletableEditText) rootView);
  }
}
