/*
 * Binds the bb_fragment_vacc layout: a LinearLayout root holding a RecyclerView, an inner
 * LinearLayout and two TextViews. inflate creates the tree from the resource and calls bind. bind
 * resolves all four children by id and returns a filled holder, or throws naming the first one it
 * cannot find.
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

public final class BbFragmentVaccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView remindStateText;

  @NonNull
  public final TextView remindText;

  /**
   * Private and reached only from bind, so all four children are non-null when stored.
   */
  private BbFragmentVaccBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout remindLayout,
      @NonNull TextView remindStateText, @NonNull TextView remindText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.remindLayout = remindLayout;
    this.remindStateText = remindStateText;
    this.remindText = remindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFragmentVaccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFragmentVaccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the root is returned unattached so that bind receives
    // the layout's top view.
    View root = inflater.inflate(R.layout.bb_fragment_vacc, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFragmentVaccBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The search order is recyclerView, remindLayout, remindStateText, remindText. If remindLayout
    // is absent, both TextViews are skipped and the message names remindLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remindLayout;
      // remindLayout is a LinearLayout inside the root; its children are still looked up from
      // rootView, not from it.
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remindStateText;
      TextView remindStateText = ViewBindings.findChildViewById(rootView, id);
      if (remindStateText == null) {
        break missingId;
      }

      id = R.id.remindText;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      // Only the root is cast here; it must be a LinearLayout or this throws.
      return new BbFragmentVaccBinding((LinearLayout) rootView, recyclerView, remindLayout,
          remindStateText, remindText);
    }
    // id holds the failed lookup and becomes a package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
