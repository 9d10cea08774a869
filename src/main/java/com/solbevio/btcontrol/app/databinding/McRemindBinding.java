/*
 * Binds the remind screen layout, a FrameLayout root holding the addBto2 text, the nullLayout
 * LinearLayout and a RecyclerView, to typed fields. inflate loads the layout and passes the root
 * to bind. bind resolves the three children in order and builds the binding when all are found;
 * otherwise it throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addBto2;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private McRemindBinding(@NonNull FrameLayout rootView, @NonNull TextView addBto2,
      @NonNull LinearLayout nullLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBto2 = addBto2;
    this.nullLayout = nullLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout root rather than the parent.
    // Attaching is left to addView below.
    View root = inflater.inflate(R.layout.mc_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRemindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run addBto2, nullLayout, recyclerView. A layout with only recyclerView missing
    // passes the first two checks and reports recyclerView.
    missingId: {
      id = R.id.addBto2;
      TextView addBto2 = ViewBindings.findChildViewById(rootView, id);
      if (addBto2 == null) {
        break missingId;
      }

      id = R.id.nullLayout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root class fails this cast with
      // ClassCastException.
      return new McRemindBinding((FrameLayout) rootView, addBto2, nullLayout, recyclerView);
    }
    // The name comes from the id of the failed lookup, as resolved by the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
