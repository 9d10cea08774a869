/*
 * Binds the all_nur_recyclerview_item layout: a FrameLayout root containing a LinearLayout
 * leftLayout and three TextViews, leftNull, leftText and nameText. Both inflate overloads end in
 * bind. bind looks up the four IDs in declaration order and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it builds a holder of final references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class AllNurRecyclerviewItemBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, and bind casts the received view to this type, so the layout's root
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftNull;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView nameText;

  private AllNurRecyclerviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftNull, @NonNull TextView leftText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.leftNull = leftNull;
    this.leftText = leftText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllNurRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a non-null parent, the parent is used only to resolve the root's
   * layout params, and the root is not added to it.
   */
  @NonNull
  public static AllNurRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_nur_recyclerview_item, parent, false);
    // When this is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllNurRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftLayout;
      // findViewById searches the root and all of its descendants, so leftLayout may sit at any
      // depth.
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.leftNull;
      TextView leftNull = rootView.findViewById(id);
      if (leftNull == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed, so a root of the wrong type
      // fails here with ClassCastException.
      return new AllNurRecyclerviewItemBinding((FrameLayout) rootView, leftLayout, leftNull,
          leftText, nameText);
    }
    // Example: if leftLayout and leftNull are found but leftText is not, id holds R.id.leftText,
    // the message ends in id/leftText, and nameText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
