/*
 * Binds R.layout.fragment_fav_lreclerview, whose top is a FrameLayout, to addComboLl and
 * recyclerView, and also exposes the root itself as the public field rootView. bind looks up
 * add_combo_ll and then recyclerView, throwing with the first missing id's name, and passes the
 * root twice to the constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class FragmentFavLreclerviewBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same FrameLayout object as the public rootView field, so the two
   * names reach one view.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout addComboLl;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Not found by id: findChildViewById searches only the root's descendants, so bind fills this
   * from the view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentFavLreclerviewBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout addComboLl, @NonNull LRecyclerView recyclerView,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.addComboLl = addComboLl;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFavLreclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavLreclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fav_lreclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavLreclerviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_combo_ll;
      LinearLayout addComboLl = ViewBindings.findChildViewById(rootView, id);
      if (addComboLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same object as the first constructor argument, cast again; both fields end up
      // referring to one view.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new FragmentFavLreclerviewBinding((FrameLayout) rootView, addComboLl, recyclerView,
          rootView1);
    }
    // Reached only through a break, so id is add_combo_ll or recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
