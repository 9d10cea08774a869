/*
 * Binds the activity_food_record_image_observe layout, a RelativeLayout root holding barLayout,
 * delText, numberText and a PreviewViewPager. Both inflate overloads end in bind, which looks the
 * four views up by ID in that order and stops at the first one not found. Otherwise it builds the
 * binding with all four as final fields, and getRoot returns the same root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;

public final class ActivityFoodRecordImageObserveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView delText;

  @NonNull
  public final TextView numberText;

  /**
   * Typed as PreviewViewPager, so bind's lookup throws ClassCastException if the view under this
   * ID is another class.
   */
  @NonNull
  public final PreviewViewPager viewPager;

  private ActivityFoodRecordImageObserveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull TextView delText, @NonNull TextView numberText,
      @NonNull PreviewViewPager viewPager) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.delText = delText;
    this.numberText = numberText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodRecordImageObserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodRecordImageObserveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching happens
    // below, so bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_food_record_image_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodRecordImageObserveBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's ID, which skips the
    // return.
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.delText;
      TextView delText = ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFoodRecordImageObserveBinding((RelativeLayout) rootView, barLayout,
          delText, numberText, viewPager);
    }
    // For a tree lacking both delText and numberText, id holds R.id.delText here because delText
    // is looked up first, so only that view is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
