/*
 * Wraps the library add layout, whose root is a single TextView, so callers get typed access to
 * it. Both inflate overloads end in bind, which casts the root and exposes it both through getRoot
 * and as addBto.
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

public final class McLibraryAddLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView addBto;

  private McLibraryAddLayoutBinding(@NonNull TextView rootView, @NonNull TextView addBto) {
    this.rootView = rootView;
    this.addBto = addBto;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McLibraryAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLibraryAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs to cast. The parent only supplies layout params, and the addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.mc_library_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLibraryAddLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // addBto is the root itself, so both fields point at the same view. A root that is not a
    // TextView fails here with ClassCastException.
    TextView addBto = (TextView) rootView;

    return new McLibraryAddLayoutBinding((TextView) rootView, addBto);
  }
}
