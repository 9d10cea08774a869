/*
 * Inflates or wraps a view tree with a LinearLayout root and resolves its two required children
 * into final fields. Both inflate overloads end in bind, which looks the children up in a fixed
 * order and throws on the first one absent, so any binding it returns has every field set.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class BottomDialogTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerCloseIcon;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomDialogTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerCloseIcon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerCloseIcon = headerCloseIcon;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching stays
    // false so the call returns the layout root instead of the parent; attaching afterwards with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header_close_icon;
      RelativeLayout headerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BottomDialogTypeSelectLayoutBinding((LinearLayout) rootView, headerCloseIcon,
          recyclerView);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
