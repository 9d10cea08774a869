/*
 * Wraps the activity_report_index layout, exposing a back ImageView, a ViewPager, a RecyclerView
 * and the root LinearLayout. Inflation goes through inflate and then bind. Three children are
 * looked up by id. The fourth reference is the root itself, so only those three lookups can fail.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

public final class ActivityReportIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RecyclerView nameRecyclerView;

  @NonNull
  public final LinearLayout topView;

  /**
   * Receives the root twice, once as rootView and once as topView, because bind passes the same
   * object for both.
   */
  private ActivityReportIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImager, @NonNull ViewPager mViewPager,
      @NonNull RecyclerView nameRecyclerView, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.backImager = backImager;
    this.mViewPager = mViewPager;
    this.nameRecyclerView = nameRecyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so the inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.activity_report_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Only backImager, mViewPager and nameRecyclerView are searched. If the first two exist but
    // nameRecyclerView does not, the exception names nameRecyclerView.
    missingId: {
      id = R.id.backImager;
      ImageView backImager = ViewBindings.findChildViewById(rootView, id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.nameRecyclerView;
      RecyclerView nameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nameRecyclerView == null) {
        break missingId;
      }

      // topView is the root view itself, not a searched child, so it cannot be missing. It is the
      // same object getRoot returns.
      LinearLayout topView = (LinearLayout) rootView;

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ActivityReportIndexBinding((LinearLayout) rootView, backImager, mViewPager,
          nameRecyclerView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
