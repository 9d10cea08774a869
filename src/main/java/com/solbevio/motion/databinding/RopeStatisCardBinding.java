/*
 * Binds the rope_statis_card layout: two label views, two value views, two title containers and
 * one arrow image are resolved by ID into typed fields beneath a LinearLayout root. inflate hands
 * the inflated view to bind, which checks each ID in order and only then builds the instance. The
 * first missing ID ends binding with a NullPointerException that names it.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class RopeStatisCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ImageView labelArrow2;

  @NonNull
  public final RelativeLayout title1;

  @NonNull
  public final RelativeLayout title2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * Private, and fed only by bind with views it has already found; the constructor stores them
   * without further checks.
   */
  private RopeStatisCardBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull ImageView labelArrow2, @NonNull RelativeLayout title1,
      @NonNull RelativeLayout title2, @NonNull TextView value1, @NonNull TextView value2) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.labelArrow2 = labelArrow2;
    this.title1 = title1;
    this.title2 = title2;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RopeStatisCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static RopeStatisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the card's own root, which bind needs. A non-null
    // parent still gives that root the parent's layout params.
    View root = inflater.inflate(R.layout.rope_statis_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RopeStatisCardBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the ID that failed. For example, if title_1 is absent, label_1,
    // label_2 and label_arrow_2 are found first and the message then names title_1.
    missingId: {
      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_arrow_2;
      ImageView labelArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (labelArrow2 == null) {
        break missingId;
      }

      id = R.id.title_1;
      RelativeLayout title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      RelativeLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // The cast requires the card layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new RopeStatisCardBinding((LinearLayout) rootView, label1, label2, labelArrow2, title1,
          title2, value1, value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failing lookup here, so only the first missing view in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
