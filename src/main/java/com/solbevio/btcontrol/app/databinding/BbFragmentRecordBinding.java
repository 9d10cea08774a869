/*
 * Binds the bb_fragment_record layout: a RelativeLayout root with a TextView and an LRecyclerView.
 * inflate creates the tree and always returns through bind. bind fetches both children by id and
 * builds the holder only when both are present.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class BbFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBto;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Both child references are final and set once, so a binding never points at a different view
   * later.
   */
  private BbFragmentRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBto,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBto = addBto;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's top view and can be handed to bind.
    View root = inflater.inflate(R.layout.bb_fragment_record, parent, false);
    if (attachToParent) {
      // Manual attach; requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // addBto is checked first; if it is absent, the block exits before recyclerView is looked up.
    missingId: {
      id = R.id.addBto;
      TextView addBto = ViewBindings.findChildViewById(rootView, id);
      if (addBto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the top view to be a RelativeLayout, or the cast throws.
      return new BbFragmentRecordBinding((RelativeLayout) rootView, addBto, recyclerView);
    }
    // Converts the failed int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
