/*
 * Binds the fragment_bs_week_trend layout to typed fields for the min and max labels, the no-data
 * text and a BloodSugarTrendView. The root LinearLayout also serves as the bsDayLl field. inflate
 * creates the tree and passes it to bind, which throws with the name of the first missing id.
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

public final class FragmentBsWeekTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes both from the root view instead of from a child lookup.
   */
  @NonNull
  public final LinearLayout bsDayLl;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final BloodSugarTrendView trendView;

  private FragmentBsWeekTrendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bsDayLl,
      @NonNull TextView maxTv, @NonNull TextView minTv, @NonNull TextView noDataText,
      @NonNull BloodSugarTrendView trendView) {
    this.rootView = rootView;
    this.bsDayLl = bsDayLl;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.noDataText = noDataText;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsWeekTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsWeekTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bs_week_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsWeekTrendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this view, so no lookup or null check is needed; a root of another type
      // fails on this cast.
      LinearLayout bsDayLl = (LinearLayout) rootView;

      // These ids use underscores while the fields are camel case, and the exception after the
      // block reports the resource name, not the field name.
      id = R.id.max_tv;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.min_tv;
      TextView minTv = ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.trendView;
      BloodSugarTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      return new FragmentBsWeekTrendBinding((LinearLayout) rootView, bsDayLl, maxTv, minTv,
          noDataText, trendView);
    }
    // Reached only on a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
