/*
 * Binds the mc_date_item layout, whose LinearLayout root also serves as itemLl and contains the
 * dateLl layout and the dateText label. bind looks up date_ll and then dateText and fails with a
 * NullPointerException naming the first missing id. It takes itemLl directly from the root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dateText;

  /**
   * The same object as getRoot(), because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout itemLl;

  private McDateItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLl,
      @NonNull TextView dateText, @NonNull LinearLayout itemLl) {
    this.rootView = rootView;
    this.dateLl = dateLl;
    this.dateText = dateText;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.mc_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only beneath it. The layout
      // root is cast directly, so this view can never be reported missing.
      LinearLayout itemLl = (LinearLayout) rootView;

      return new McDateItemBinding((LinearLayout) rootView, dateLl, dateText, itemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
