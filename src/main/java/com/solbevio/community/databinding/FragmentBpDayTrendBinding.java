/*
 * Binds fragment_bp_day_trend, whose root is a ScrollView that holds four included sub-layouts.
 * bind finds each sub-layout's root view by id and wraps it at once in that sub-layout's own
 * binding type, so the fields expose nested bindings rather than raw views. Any missing include id
 * stops bind with a NullPointerException that names it. The scrollView field is the root itself.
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

public final class FragmentBpDayTrendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the four nested binding fields is produced by the matching type's bind, called on the
   * view found under its include id.
   */
  @NonNull
  public final BloodHeartTrendItemBinding bloodHeartLl;

  @NonNull
  public final BloodHeightTrendItemBinding bloodHeightLl;

  @NonNull
  public final BloodLowTrendItemBinding bloodLowLl;

  @NonNull
  public final BloodDifferentialPressureTrendItemBinding bloodYachaLl;

  /**
   * scrollView is the same object as rootView and is not looked up by id.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentBpDayTrendBinding(@NonNull ScrollView rootView,
      @NonNull BloodHeartTrendItemBinding bloodHeartLl,
      @NonNull BloodHeightTrendItemBinding bloodHeightLl,
      @NonNull BloodLowTrendItemBinding bloodLowLl,
      @NonNull BloodDifferentialPressureTrendItemBinding bloodYachaLl,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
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
  public static FragmentBpDayTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpDayTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root and not the parent; attaching, when
    // requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bp_day_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpDayTrendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    // The include ids are checked in the order blood_heart_ll, blood_height_ll, blood_low_ll,
    // blood_yacha_ll; the first one absent is the only one reported.
    missingId: {
      id = R.id.blood_heart_ll;
      View bloodHeartLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodHeartLl == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws surfaces before
      // the later ids are checked.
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

      // The root is cast only after all four nested bindings are built; if it is not a ScrollView,
      // a ClassCastException is thrown here.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentBpDayTrendBinding((ScrollView) rootView, binding_bloodHeartLl,
          binding_bloodHeightLl, binding_bloodLowLl, binding_bloodYachaLl, scrollView);
    }
    // This message covers only the four include ids checked in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
