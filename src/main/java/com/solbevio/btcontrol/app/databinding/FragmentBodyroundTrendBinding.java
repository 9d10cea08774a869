/*
 * Binds the views of the fragment_bodyround_trend layout. Its root is a ScrollView holding six
 * included item layouts, and each include is wrapped in its own BodyroundTrendItemBinding. The
 * inflate overloads build the view tree and pass it to bind, which finds each include by id, wraps
 * it and returns one holder whose public fields expose the wrappers. A missing include stops
 * binding with a NullPointerException naming its id, so a caller gets either a fully populated
 * object or none.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class FragmentBodyroundTrendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BodyroundTrendItemBinding armLayout;

  @NonNull
  public final BodyroundTrendItemBinding chestLayout;

  @NonNull
  public final BodyroundTrendItemBinding hiplineLayout;

  /**
   * Holds the same ScrollView object as the private rootView, because bind takes it from the root
   * itself rather than looking it up by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BodyroundTrendItemBinding shankLayout;

  @NonNull
  public final BodyroundTrendItemBinding thighLayout;

  @NonNull
  public final BodyroundTrendItemBinding waistlineLayout;

  private FragmentBodyroundTrendBinding(@NonNull ScrollView rootView,
      @NonNull BodyroundTrendItemBinding armLayout, @NonNull BodyroundTrendItemBinding chestLayout,
      @NonNull BodyroundTrendItemBinding hiplineLayout, @NonNull ScrollView scrollView,
      @NonNull BodyroundTrendItemBinding shankLayout, @NonNull BodyroundTrendItemBinding thighLayout,
      @NonNull BodyroundTrendItemBinding waistlineLayout) {
    this.rootView = rootView;
    this.armLayout = armLayout;
    this.chestLayout = chestLayout;
    this.hiplineLayout = hiplineLayout;
    this.scrollView = scrollView;
    this.shankLayout = shankLayout;
    this.thighLayout = thighLayout;
    this.waistlineLayout = waistlineLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyroundTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyroundTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, and passing parent only lets the inflater build layout
    // params for the root. When attachToParent is true the root is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bodyround_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyroundTrendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.armLayout;
      View armLayout = rootView.findViewById(id);
      if (armLayout == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, so an exception from the item binding
      // surfaces before any later id is checked.
      BodyroundTrendItemBinding binding_armLayout = BodyroundTrendItemBinding.bind(armLayout);

      id = R.id.chestLayout;
      View chestLayout = rootView.findViewById(id);
      if (chestLayout == null) {
        break missingId;
      }
      BodyroundTrendItemBinding binding_chestLayout = BodyroundTrendItemBinding.bind(chestLayout);

      id = R.id.hiplineLayout;
      View hiplineLayout = rootView.findViewById(id);
      if (hiplineLayout == null) {
        break missingId;
      }
      BodyroundTrendItemBinding binding_hiplineLayout = BodyroundTrendItemBinding.bind(hiplineLayout);

      // This cast throws ClassCastException if the layout's root is not a ScrollView. It runs only
      // after the arm, chest and hipline lookups, so a missing one of those is reported first.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.shankLayout;
      View shankLayout = rootView.findViewById(id);
      if (shankLayout == null) {
        break missingId;
      }
      BodyroundTrendItemBinding binding_shankLayout = BodyroundTrendItemBinding.bind(shankLayout);

      id = R.id.thighLayout;
      View thighLayout = rootView.findViewById(id);
      if (thighLayout == null) {
        break missingId;
      }
      BodyroundTrendItemBinding binding_thighLayout = BodyroundTrendItemBinding.bind(thighLayout);

      id = R.id.waistlineLayout;
      View waistlineLayout = rootView.findViewById(id);
      if (waistlineLayout == null) {
        break missingId;
      }
      BodyroundTrendItemBinding binding_waistlineLayout = BodyroundTrendItemBinding.bind(waistlineLayout);

      return new FragmentBodyroundTrendBinding((ScrollView) rootView, binding_armLayout,
          binding_chestLayout, binding_hiplineLayout, scrollView, binding_shankLayout,
          binding_thighLayout, binding_waistlineLayout);
    }
    // Example: if arm, chest and hipline are found but shank is missing, id still holds
    // R.id.shankLayout, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
