/*
 * Binds the ji_recyclerview_item layout, a LinearLayout root with a month TextView and a nested
 * RecyclerView, to typed final fields. Both inflate overloads lead to bind, which looks up the two
 * children in order and builds the object only when both exist; the first missing one ends the
 * block and its resource name goes into a NullPointerException.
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
 * A view Binding object class for the layout file R.layout.ji_recyclerview_item.
 *
 * Provides direct and type-safe access to the views in that layout.
 */
@SuppressWarnings("unused")
public final class JiRecyclerviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind creates instances, after both lookups have returned non-null views.
   */
  private JiRecyclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView monthText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.monthText = monthText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is built without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ji_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens above only when requested, which then needs a non-null parent.
    return bind(root);
  }

  @NonNull
  public static JiRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path reports the view that failed.
    int id;
    missingId: {
      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new JiRecyclerviewItemBinding((LinearLayout) rootView, monthText, recyclerView);
    }
    // If monthText is absent the loop stops at the first lookup, and the message ends in
    // "id/monthText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
