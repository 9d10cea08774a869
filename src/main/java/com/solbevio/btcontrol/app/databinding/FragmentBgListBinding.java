/*
 * Binds the fragment_bg_list layout, a FrameLayout root with one LRecyclerView child,
 * histoy_data_list. inflate leads to bind, which either returns the binding or throws, naming the
 * missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

/**
 * ViewBinding class for {@link R.layout#fragment_bg_list}.
 */
@SuppressWarnings("unused")
public final class FragmentBgListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts its argument to that type; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LRecyclerView histoyDataList;

  private FragmentBgListBinding(@NonNull FrameLayout rootView,
      @NonNull LRecyclerView histoyDataList) {
    this.rootView = rootView;
    this.histoyDataList = histoyDataList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root even when a parent is given.
    // addView below then attaches it if asked.
    View root = inflater.inflate(R.layout.fragment_bg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.histoy_data_list;
      // With only one lookup, a null here is the only way to reach the error path, so the message
      // always names histoy_data_list.
      LRecyclerView histoyDataList = ViewBindings.findChildViewById(rootView, id);
      if (histoyDataList == null) {
        break missingId;
      }

      return new FragmentBgListBinding((FrameLayout) rootView, histoyDataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
