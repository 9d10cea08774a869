/*
 * Holds typed references to the children of the activity_weight_trend layout, whose root is a
 * LinearLayout holding a back icon, a calendar TextView, a content LinearLayout and a tips icon.
 * inflate inflates the layout detached, optionally adds it to a parent, and passes the result to
 * bind. bind resolves each id in order and returns a holder only when all four views exist.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityWeightTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView tipsIcon;

  private ActivityWeightTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView calendar, @NonNull LinearLayout contentLayout,
      @NonNull ImageView tipsIcon) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.calendar = calendar;
    this.contentLayout = contentLayout;
    this.tipsIcon = tipsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the view is attached below only when asked.
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_weight_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightTrendBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with the local id still set to the id that was
    // missing. For example, if calendar is absent, backImg was found but tipsIcon is never looked
    // up.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tips_icon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // class throws ClassCastException here.
      return new ActivityWeightTrendBinding((LinearLayout) rootView, backImg, calendar,
          contentLayout, tipsIcon);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
