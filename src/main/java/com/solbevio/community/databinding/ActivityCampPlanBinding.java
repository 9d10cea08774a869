/*
 * Binds activity_camp_plan, a LinearLayout root with one required ViewPager child, exposed as
 * viewpage. With a single view to check, bind tests it directly instead of using a labeled block,
 * and throws with the id's resource name when it is absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.community.R;

public final class ActivityCampPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpage;

  private ActivityCampPlanBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_camp_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampPlanBinding bind(@NonNull View rootView) {
    int id = R.id.viewpage;
    // Cast to ViewPager on assignment, so a view of another class under this id throws
    // ClassCastException instead of the missing-view exception.
    ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
    if (viewpage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException after viewpage has
    // been found.
    return new ActivityCampPlanBinding((LinearLayout) rootView, viewpage);
  }
}
