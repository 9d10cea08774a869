/*
 * Wraps the qa_match_recyclerview_top layout, whose root is a lone TextView reachable only through
 * getRoot; both inflate overloads end in bind.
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

public final class QaMatchRecyclerviewTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private QaMatchRecyclerviewTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QaMatchRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaMatchRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the addView below runs only when attachToParent is
    // true, and then it needs parent to be non-null.
    View root = inflater.inflate(R.layout.qa_match_recyclerview_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaMatchRecyclerviewTopBinding bind(@NonNull View rootView) {
    // bind rejects a null root with a NullPointerException naming rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView fails this cast with ClassCastException.
    return new QaMatchRecyclerviewTopBinding((TextView) rootView);
  }
}
