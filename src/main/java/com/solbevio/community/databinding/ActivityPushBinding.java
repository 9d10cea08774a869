/*
 * Binds the activity_push layout to typed fields for its four required children. inflate builds
 * the view tree without attaching it, adds it to the parent itself if asked, then passes the root
 * to bind. bind looks up each child by id and either builds the binding or throws a
 * NullPointerException that names the first missing id. The root must be a TwoRatioLayout, since
 * bind casts it without checking.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;

public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RecyclerView nameRecyclerView;

  @NonNull
  public final TextView titleName;

  private ActivityPushBinding(@NonNull TwoRatioLayout rootView, @NonNull LinearLayout layout,
      @NonNull ViewPager mViewPager, @NonNull RecyclerView nameRecyclerView,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.layout = layout;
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
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params from any parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the method
    // decides whether to attach; if attachToParent is true while parent is null, the next line
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order: layout, mViewPager, nameRecyclerView, then titleName. If
      // several are missing, only the first in this order is reported.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root view is not a TwoRatioLayout.
      return new ActivityPushBinding((TwoRatioLayout) rootView, layout, mViewPager,
          nameRecyclerView, titleName);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing titleName is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
