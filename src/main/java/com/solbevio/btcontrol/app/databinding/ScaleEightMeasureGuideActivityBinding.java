/*
 * Binds the scale_eight_measure_guide_activity layout: back image, bar layout, OK button and title
 * text, found by id under the root LinearLayout, which is also exposed as contentLl. inflate
 * builds the tree and hands its root to bind. bind checks the children in field order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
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

public final class ScaleEightMeasureGuideActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A LinearLayout found by id among the root's children, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout barLayout;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final TextView titleTv;

  private ScaleEightMeasureGuideActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout barLayout, @NonNull LinearLayout contentLl,
      @NonNull TextView okBt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.contentLl = contentLl;
    this.okBt = okBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleEightMeasureGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleEightMeasureGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scale_eight_measure_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleEightMeasureGuideActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out with id still set to the missing resource; for example, a missing
    // ok_bt leaves id at R.id.ok_bt.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // contentLl is the root cast directly, so it is never looked up and never reported missing;
      // a non-LinearLayout root fails with ClassCastException.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, with contentLl and rootView referring to the
      // same view.
      return new ScaleEightMeasureGuideActivityBinding((LinearLayout) rootView, backImg, barLayout,
          contentLl, okBt, titleTv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
