/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Both inflate
 * overloads build the view and pass its root to bind, which only checks for null and casts, so
 * there is no child lookup and no missing-view error path.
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

public final class BottomDialogRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final TextView itemTv;

  private BottomDialogRecyclerviewItemBinding(@NonNull TextView rootView,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemTv = (TextView) rootView;

    return new BottomDialogRecyclerviewItemBinding((TextView) rootView, itemTv);
  }
}
