/*
 * Wraps the hot_transfer_type layout: a LinearLayout root with an icon and two text views. inflate
 * creates the layout detached, attaches it on request, and passes the root to bind. bind searches
 * for the icon, name and step_count IDs in that order and returns a binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HotTransferTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this is public and final, callers get the same ImageView instance each time without
   * another findViewById.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stepCount;

  private HotTransferTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView stepCount) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.stepCount = stepCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent creates LayoutParams from the root's layout_ attributes.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hot_transfer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTransferTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being searched, so a break leaves the failing ID available for the
      // message after the block.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a LinearLayout; any other type
      // throws ClassCastException rather than the missing-ID error.
      return new HotTransferTypeBinding((LinearLayout) rootView, icon, name, stepCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
