/*
 * Binds the bb_fp_item_four layout to typed references: a LinearLayout root, four TextViews, a
 * RelativeLayout and three CustomRoundAngleImageView children named oneImage, twoImage and
 * threeImage. Inflation goes through inflate, which hands the new tree to bind, and bind alone
 * creates instances once all eight children are found by id. A missing child stops binding with an
 * exception that names its id.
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
import com.solbevio.code.view.CustomRoundAngleImageView;

public final class BbFpItemFourBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the view a caller places in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CustomRoundAngleImageView oneImage;

  @NonNull
  public final CustomRoundAngleImageView threeImage;

  @NonNull
  public final CustomRoundAngleImageView twoImage;

  /**
   * Private, so every instance comes from bind, with views that were already checked for null.
   */
  private BbFpItemFourBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView firstText,
      @NonNull RelativeLayout imageLayout, @NonNull CustomRoundAngleImageView oneImage,
      @NonNull CustomRoundAngleImageView threeImage, @NonNull CustomRoundAngleImageView twoImage) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.firstText = firstText;
    this.imageLayout = imageLayout;
    this.oneImage = oneImage;
    this.threeImage = threeImage;
    this.twoImage = twoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFpItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, so
    // they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFpItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the root itself; parent, when given, only supplies the root's
    // LayoutParams here.
    View root = inflater.inflate(R.layout.bb_fp_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFpItemFourBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // The checks follow alphabetical order of id name; if imageLayout and twoImage are both
      // absent, imageLayout is the one reported.
      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.oneImage;
      CustomRoundAngleImageView oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.threeImage;
      CustomRoundAngleImageView threeImage = ViewBindings.findChildViewById(rootView, id);
      if (threeImage == null) {
        break missingId;
      }

      id = R.id.twoImage;
      CustomRoundAngleImageView twoImage = ViewBindings.findChildViewById(rootView, id);
      if (twoImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BbFpItemFourBinding((LinearLayout) rootView, ageText, contentText, dateText,
          firstText, imageLayout, oneImage, threeImage, twoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
