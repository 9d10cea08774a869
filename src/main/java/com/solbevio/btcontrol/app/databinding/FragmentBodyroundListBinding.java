/*
 * Binds the fragment_bodyround_list layout to its add-data LinearLayout and its RecyclerView under
 * a FrameLayout root. The inflate methods create the layout, and bind resolves both views,
 * throwing NullPointerException that names the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FragmentBodyroundListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addBodyDataLl;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBodyroundListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addBodyDataLl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBodyDataLl = addBodyDataLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyroundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyroundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bodyround_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyroundListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.add_body_data_ll;
      LinearLayout addBodyDataLl = rootView.findViewById(id);
      if (addBodyDataLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even when both
      // views were found.
      return new FragmentBodyroundListBinding((FrameLayout) rootView, addBodyDataLl, recyclerView);
    }
    // id still holds the lookup that returned null; if add_body_data_ll is missing, the
    // RecyclerView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
