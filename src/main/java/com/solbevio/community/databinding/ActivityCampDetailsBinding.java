/*
 * Holds typed references to the camp-details layout's views: a RelativeLayout root, a LinearLayout
 * and an ObservableScrollView. Both inflate overloads end in bind, which looks each child up by id
 * once and either builds the holder or throws an error naming the first id it could not find.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public final class ActivityCampDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final ObservableScrollView scrollview;

  private ActivityCampDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentLayout, @NonNull ObservableScrollView scrollview) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's own root instead of
    // the parent, which is what bind needs, while the parent still supplies layout params.
    // Attaching happens afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fragmentLayout;
      LinearLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type fails with a
      // ClassCastException rather than the missing-view error.
      return new ActivityCampDetailsBinding((RelativeLayout) rootView, fragmentLayout, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
