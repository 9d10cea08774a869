/*
 * Binds fragment_bs_day_trend, whose root is a LinearLayout that holds min and max text views, a
 * no-data text and a BloodSugarTrendView. bind casts the root first and then finds the four
 * children by id in field order. Each child must be found before the binding is built, and the
 * first one missing ends bind with a NullPointerException that names its id.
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

import com.solbevio.code.view.blood.BloodSugarTrendView;
import com.solbevio.community.R;

public final class FragmentBsDayTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bsDayLl is the root itself, the same object that getRoot returns, and not a child found by id.
   */
  @NonNull
  public final LinearLayout bsDayLl;

  @NonNull
  public final TextView maxValueTv;

  @NonNull
  public final TextView minValueTv;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final BloodSugarTrendView trendView;

  private FragmentBsDayTrendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bsDayLl, @NonNull TextView maxValueTv, @NonNull TextView minValueTv,
      @NonNull TextView noDataText, @NonNull BloodSugarTrendView trendView) {
    this.rootView = rootView;
    this.bsDayLl = bsDayLl;
    this.maxValueTv = maxValueTv;
    this.minValueTv = minValueTv;
    this.noDataText = noDataText;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsDayTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsDayTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; attachToParent true with a null parent
    // then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bs_day_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsDayTrendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when every child is present.
      LinearLayout bsDayLl = (LinearLayout) rootView;

      id = R.id.max_value_tv;
      TextView maxValueTv = ViewBindings.findChildViewById(rootView, id);
      if (maxValueTv == null) {
        break missingId;
      }

      id = R.id.min_value_tv;
      TextView minValueTv = ViewBindings.findChildViewById(rootView, id);
      if (minValueTv == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.trendView;
      // The lookup's generic result is assigned straight to BloodSugarTrendView; a view of another
      // class under this id would throw a ClassCastException here instead of breaking out.
      BloodSugarTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bsDayLl.
      return new FragmentBsDayTrendBinding((LinearLayout) rootView, bsDayLl, maxValueTv, minValueTv,
          noDataText, trendView);
    }
    // With trendView absent, for example, the three text views were already found and the message
    // names trendView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
