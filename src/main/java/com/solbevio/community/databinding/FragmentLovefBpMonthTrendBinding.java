/*
 * Gives typed access to fragment_lovef_bp_month_trend, a ScrollView holding three included
 * layouts. Both inflate overloads end in bind, which looks up each included root by id, wraps it
 * in its binding class and builds the holder. A missing id throws a NullPointerException that
 * names it. Only the bottom, height and low sections are present, with no heart or
 * differential-pressure sections.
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

public final class FragmentLovefBpMonthTrendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Child binding for the included bottom layout; its inner views are reached through it.
   */
  @NonNull
  public final BloodHistroyBottomLayoutBinding bloodBottomLl;

  @NonNull
  public final BloodHeightTrendItemBinding bloodHeightLl;

  @NonNull
  public final BloodLowTrendItemBinding bloodLowLl;

  /**
   * Same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentLovefBpMonthTrendBinding(@NonNull ScrollView rootView,
      @NonNull BloodHistroyBottomLayoutBinding bloodBottomLl,
      @NonNull BloodHeightTrendItemBinding bloodHeightLl,
      @NonNull BloodLowTrendItemBinding bloodLowLl, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bloodBottomLl = bloodBottomLl;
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
  public static FragmentLovefBpMonthTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLovefBpMonthTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lovef_bp_month_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLovefBpMonthTrendBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Checks run in the order blood_bottom_ll, blood_height_ll, blood_low_ll, and each binding is
    // built right after its view is found, before the next lookup.
    missingId: {
      id = R.id.blood_bottom_ll;
      View bloodBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodBottomLl == null) {
        break missingId;
      }
      BloodHistroyBottomLayoutBinding binding_bloodBottomLl = BloodHistroyBottomLayoutBinding.bind(bloodBottomLl);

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
      BloodLowTrendItemBinding binding_bloodLowLl = BloodLowTrendItemBinding.bind(bloodLowLl);

      // No lookup is needed because the root is the ScrollView; a root of any other type makes
      // this cast fail.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentLovefBpMonthTrendBinding((ScrollView) rootView, binding_bloodBottomLl,
          binding_bloodHeightLl, binding_bloodLowLl, scrollView);
    }
    // id still holds the id that failed. Its resource name, for example
    // "com.solbevio.community:id/blood_low_ll", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
