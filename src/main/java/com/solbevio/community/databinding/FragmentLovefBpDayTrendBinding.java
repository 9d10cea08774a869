/*
 * Gives typed access to fragment_lovef_bp_day_trend, a ScrollView holding five included layouts.
 * Both inflate overloads end in bind, which finds each included root by id in a fixed order and
 * wraps it in the matching binding class. Callers reach the inner views through those bindings.
 * The first id that is not found ends the search and raises a NullPointerException naming it.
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

public final class FragmentLovefBpDayTrendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the five blood fields below is a child binding for an included layout, not a view.
   */
  @NonNull
  public final BloodHistroyBottomLayoutBinding bloodBottomLl;

  @NonNull
  public final BloodHeartTrendItemBinding bloodHeartLl;

  @NonNull
  public final BloodHeightTrendItemBinding bloodHeightLl;

  @NonNull
  public final BloodLowTrendItemBinding bloodLowLl;

  @NonNull
  public final BloodDifferentialPressureTrendItemBinding bloodYachaLl;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentLovefBpDayTrendBinding(@NonNull ScrollView rootView,
      @NonNull BloodHistroyBottomLayoutBinding bloodBottomLl,
      @NonNull BloodHeartTrendItemBinding bloodHeartLl,
      @NonNull BloodHeightTrendItemBinding bloodHeightLl,
      @NonNull BloodLowTrendItemBinding bloodLowLl,
      @NonNull BloodDifferentialPressureTrendItemBinding bloodYachaLl,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bloodBottomLl = bloodBottomLl;
    this.bloodHeartLl = bloodHeartLl;
    this.bloodHeightLl = bloodHeightLl;
    this.bloodLowLl = bloodLowLl;
    this.bloodYachaLl = bloodYachaLl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLovefBpDayTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLovefBpDayTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so only the parent's layout params apply. When attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_lovef_bp_day_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLovefBpDayTrendBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookups run in the order blood_bottom_ll, blood_heart_ll, blood_height_ll, blood_low_ll,
    // blood_yacha_ll, and each binding is made right after its own check. A failure at
    // blood_low_ll therefore leaves three child bindings built and then discarded.
    missingId: {
      id = R.id.blood_bottom_ll;
      View bloodBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodBottomLl == null) {
        break missingId;
      }
      BloodHistroyBottomLayoutBinding binding_bloodBottomLl = BloodHistroyBottomLayoutBinding.bind(bloodBottomLl);

      id = R.id.blood_heart_ll;
      View bloodHeartLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodHeartLl == null) {
        break missingId;
      }
      BloodHeartTrendItemBinding binding_bloodHeartLl = BloodHeartTrendItemBinding.bind(bloodHeartLl);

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

      id = R.id.blood_yacha_ll;
      View bloodYachaLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodYachaLl == null) {
        break missingId;
      }
      BloodDifferentialPressureTrendItemBinding binding_bloodYachaLl = BloodDifferentialPressureTrendItemBinding.bind(bloodYachaLl);

      // The root itself serves as scrollView, so no lookup is needed; a root that is not a
      // ScrollView makes this cast fail.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentLovefBpDayTrendBinding((ScrollView) rootView, binding_bloodBottomLl,
          binding_bloodHeartLl, binding_bloodHeightLl, binding_bloodLowLl, binding_bloodYachaLl,
          scrollView);
    }
    // Builds the message from the resource name of the id that stopped the block, for example
    // com.solbevio.community:id/blood_yacha_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
