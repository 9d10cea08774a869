/*
 * Binds the activity_bsl_bound layout, whose root is a ScrollView, to four typed child fields. The
 * inflate overloads build the tree and pass its root to bind. bind checks each child ID in turn
 * and throws on the first one missing; otherwise it calls the private constructor, so every field
 * of a returned instance is non-null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBslBoundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout baijieLayout;

  @NonNull
  public final TextView bayBto;

  @NonNull
  public final TextView boundBto;

  @NonNull
  public final LinearLayout commonLayout;

  private ActivityBslBoundBinding(@NonNull ScrollView rootView, @NonNull LinearLayout baijieLayout,
      @NonNull TextView bayBto, @NonNull TextView boundBto, @NonNull LinearLayout commonLayout) {
    this.rootView = rootView;
    this.baijieLayout = baijieLayout;
    this.bayBto = bayBto;
    this.boundBto = boundBto;
    this.commonLayout = commonLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBslBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so it returns the layout root, and attaching is done by
   * hand afterwards. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityBslBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bsl_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBslBoundBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, so when several IDs are absent only the first, starting at
    // baijieLayout, is reported.
    missingId: {
      id = R.id.baijieLayout;
      LinearLayout baijieLayout = ViewBindings.findChildViewById(rootView, id);
      if (baijieLayout == null) {
        break missingId;
      }

      id = R.id.bayBto;
      TextView bayBto = ViewBindings.findChildViewById(rootView, id);
      if (bayBto == null) {
        break missingId;
      }

      id = R.id.boundBto;
      TextView boundBto = ViewBindings.findChildViewById(rootView, id);
      if (boundBto == null) {
        break missingId;
      }

      id = R.id.commonLayout;
      LinearLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if bind is given a root of another type,
      // even when all four IDs are found.
      return new ActivityBslBoundBinding((ScrollView) rootView, baijieLayout, bayBto, boundBto,
          commonLayout);
    }
    // The full resource name of the ID that failed goes into the exception message instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
