/*
 * Binds the activity_cuf_add layout, a LinearLayout root, to a RecyclerView and a TextView found
 * by id. Both inflate forms pass through bind, which returns the binding only when both children
 * exist and otherwise throws NullPointerException naming the missing one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link R.layout.activity_cuf_add} XML file.
 */
public final class ActivityCufAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveBto;

  private ActivityCufAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView saveBto) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.saveBto = saveBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCufAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCufAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the view is attached below only on request; parent still
    // provides layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cuf_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCufAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the first view not found;
    // recyclerView is checked before saveBto.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveBto;
      TextView saveBto = ViewBindings.findChildViewById(rootView, id);
      if (saveBto == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, so a root of another type
      // throws ClassCastException.
      return new ActivityCufAddBinding((LinearLayout) rootView, recyclerView, saveBto);
    }
    // Resolves the id to its resource name for the error, e.g. a missing saveBto is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
