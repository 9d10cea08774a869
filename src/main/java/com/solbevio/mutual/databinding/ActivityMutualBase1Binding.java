/*
 * Binds the activity_mutual_base1 layout, whose root is a TwoRatioLayout, to five children: two
 * ImageViews, two TextViews and a LinearLayout. bind looks them up in field order and stops at the
 * first absent id, turning it into a resource name inside a NullPointerException. Every instance
 * comes through bind, so no field is ever null.
 */
package com.solbevio.mutual.databinding;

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

import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.mutual.R;

public final class ActivityMutualBase1Binding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private ActivityMutualBase1Binding(@NonNull TwoRatioLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout contentLayout, @NonNull ImageView rightIcon, @NonNull TextView rightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentLayout = contentLayout;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMutualBase1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container for layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMutualBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Attaching happens below by hand, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_mutual_base1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMutualBase1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a TwoRatioLayout.
      return new ActivityMutualBase1Binding((TwoRatioLayout) rootView, backImg, contentLayout,
          rightIcon, rightText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if backImg and contentLayout are found but rightIcon is not, id holds
    // R.id.rightIcon, and rightText and titleText are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
