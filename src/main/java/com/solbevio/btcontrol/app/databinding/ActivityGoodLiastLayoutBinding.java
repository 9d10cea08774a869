/*
 * View binding for activity_good_liast_layout, whose root is a TwoRatioLayout holding a ViewPager,
 * a RecyclerView and a title text view. inflate inflates the layout unattached, adds it to the
 * parent if asked, and passes it to bind. bind resolves the three views by id and returns the
 * holder, or throws naming the first id it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;

public final class ActivityGoodLiastLayoutBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RecyclerView nameRecyclerView;

  @NonNull
  public final TextView titleName;

  private ActivityGoodLiastLayoutBinding(@NonNull TwoRatioLayout rootView,
      @NonNull ViewPager mViewPager, @NonNull RecyclerView nameRecyclerView,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.nameRecyclerView = nameRecyclerView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodLiastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodLiastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value as the layout root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_good_liast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodLiastLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order mViewPager, nameRecyclerView, titleName, and id keeps the most
      // recent one, so the first missing view in that order is the one reported.
      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.nameRecyclerView;
      RecyclerView nameRecyclerView = rootView.findViewById(id);
      if (nameRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ActivityGoodLiastLayoutBinding((TwoRatioLayout) rootView, mViewPager,
          nameRecyclerView, titleName);
    }
    // The id's resource name goes into the exception message so the absent view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
