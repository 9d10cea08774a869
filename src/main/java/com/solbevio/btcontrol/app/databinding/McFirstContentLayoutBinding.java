/*
 * Binds the mc_first_content_layout layout, a LinearLayout root exposed both by getRoot and as
 * firstLayout, with one required TextView, addBto1. bind fails with a NullPointerException naming
 * addBto1 when that view is absent.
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

public final class McFirstContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBto1;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Private, so only bind creates instances, and only after addBto1 has been found.
   */
  private McFirstContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addBto1,
      @NonNull LinearLayout firstLayout) {
    this.rootView = rootView;
    this.addBto1 = addBto1;
    this.firstLayout = firstLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McFirstContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McFirstContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. The view is added to it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.mc_first_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McFirstContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBto1;
      TextView addBto1 = ViewBindings.findChildViewById(rootView, id);
      if (addBto1 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and is the same view as
      // rootView.
      LinearLayout firstLayout = (LinearLayout) rootView;

      return new McFirstContentLayoutBinding((LinearLayout) rootView, addBto1, firstLayout);
    }
    // There is only one lookup, so on this path id is always R.id.addBto1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
