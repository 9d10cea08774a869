/*
 * Binds the fragment_lrecyclerview_layout layout: a LinearLayout root holding a LinearLayout with
 * ID emptyLayout, a TextView with ID emptyTipText, and an LRecyclerView. inflate creates the tree
 * and passes it to bind, which looks up the three children in that order and builds the binding
 * only if all of them are present.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;

public final class FragmentLrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this ID must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Private; bind supplies the arguments only after checking that none is null.
   */
  private FragmentLrecyclerviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTipText,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentLrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately through addView means bind always
    // receives the inflated root, not the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_lrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If emptyTipText is missing, emptyLayout has already been found, the break leaves id at
    // R.id.emptyTipText, and that is the name reported.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTipText;
      TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLrecyclerviewLayoutBinding((LinearLayout) rootView, emptyLayout,
          emptyTipText, recyclerView);
    }
    // Only reached through a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
