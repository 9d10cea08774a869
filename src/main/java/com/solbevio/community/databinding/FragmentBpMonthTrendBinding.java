/*
 * Binds fragment_bp_month_trend, a ScrollView root that holds two included sub-layouts. bind finds
 * the root view of each include by id and wraps it with that sub-layout's own bind, first
 * blood_height_ll and then blood_low_ll. After both succeed, it builds the binding with the root
 * also stored as scrollView.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class FragmentBpMonthTrendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding, not a view; callers reach that sub-layout's children through its
   * fields.
   */
  @NonNull
  public final BloodHeightTrendItemBinding bloodHeightLl;

  @NonNull
  public final BloodLowTrendItemBinding bloodLowLl;

  /**
   * scrollView is the root itself cast to ScrollView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentBpMonthTrendBinding(@NonNull ScrollView rootView,
      @NonNull BloodHeightTrendItemBinding bloodHeightLl,
      @NonNull BloodLowTrendItemBinding bloodLowLl, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bloodHeightLl = bloodHeightLl;
    this.bloodLowLl = bloodLowLl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpMonthTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpMonthTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, which bind needs; the optional
    // add follows and fails with a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.fragment_bp_month_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpMonthTrendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    // If blood_height_ll is absent, the break comes before blood_low_ll is searched, so the error
    // names only the first.
    missingId: {
      id = R.id.blood_height_ll;
      View bloodHeightLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodHeightLl == null) {
        break missingId;
      }
      BloodHeightTrendItemBinding binding_bloodHeightLl = BloodHeightTrendItemBinding.bind(bloodHeightLl);

      id = R.id.blood_low_ll;
      View bloodLowLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodLowLl == null) {
        break missingId;
      }
      // This nested bind runs only after its view was found, so it never receives null from this
      // method.
      BloodLowTrendItemBinding binding_bloodLowLl = BloodLowTrendItemBinding.bind(bloodLowLl);

      // The cast comes after both nested binds, so a root that is not a ScrollView throws a
      // ClassCastException here rather than the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentBpMonthTrendBinding((ScrollView) rootView, binding_bloodHeightLl,
          binding_bloodLowLl, scrollView);
    }
    // id still holds whichever of the two include ids failed, and its full resource name becomes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
