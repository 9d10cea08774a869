/*
 * Binds the bb_fp_item_eight layout to final fields: a LinearLayout root with four text views, a
 * RelativeLayout image area and six CustomRoundAngleImageView images. inflate builds the tree and
 * hands it to bind, which looks up the eleven children one by one and throws a
 * NullPointerException naming the first id it cannot find. The root is cast only when the
 * constructor is called, after every lookup has passed. Callers then read the views from the
 * public final fields.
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

public final class BbFpItemEightBinding implements ViewBinding {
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
  public final CustomRoundAngleImageView fourImage;

  /**
   * Container for the image views; findChildViewById searches the whole subtree below the root, so
   * images nested inside this layout are still found.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CustomRoundAngleImageView oneImage;

  @NonNull
  public final CustomRoundAngleImageView sevenImage;

  @NonNull
  public final CustomRoundAngleImageView sixImage;

  @NonNull
  public final CustomRoundAngleImageView threeImage;

  @NonNull
  public final CustomRoundAngleImageView twoImage;

  private BbFpItemEightBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView firstText,
      @NonNull CustomRoundAngleImageView fourImage, @NonNull RelativeLayout imageLayout,
      @NonNull CustomRoundAngleImageView oneImage, @NonNull CustomRoundAngleImageView sevenImage,
      @NonNull CustomRoundAngleImageView sixImage, @NonNull CustomRoundAngleImageView threeImage,
      @NonNull CustomRoundAngleImageView twoImage) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.firstText = firstText;
    this.fourImage = fourImage;
    this.imageLayout = imageLayout;
    this.oneImage = oneImage;
    this.sevenImage = sevenImage;
    this.sixImage = sixImage;
    this.threeImage = threeImage;
    this.twoImage = twoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflates without a parent and leaves attaching to the caller.
   */
  @NonNull
  public static BbFpItemEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFpItemEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is the next step, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.bb_fp_item_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFpItemEightBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Text views are checked first, in the order ageText, contentText, dateText, firstText, then
      // the images and imageLayout.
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

      // Image lookups go four, imageLayout, one, seven, six, three, two, not numeric order; e.g.
      // with oneImage and twoImage both absent, the message names oneImage.
      id = R.id.fourImage;
      // Each generic lookup is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of the missing-id error.
      CustomRoundAngleImageView fourImage = ViewBindings.findChildViewById(rootView, id);
      if (fourImage == null) {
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

      id = R.id.sevenImage;
      CustomRoundAngleImageView sevenImage = ViewBindings.findChildViewById(rootView, id);
      if (sevenImage == null) {
        break missingId;
      }

      id = R.id.sixImage;
      CustomRoundAngleImageView sixImage = ViewBindings.findChildViewById(rootView, id);
      if (sixImage == null) {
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

      // Reached only once all eleven lookups succeed; the LinearLayout cast of the root happens
      // here, so a wrong root type surfaces after the id checks.
      return new BbFpItemEightBinding((LinearLayout) rootView, ageText, contentText, dateText,
          firstText, fourImage, imageLayout, oneImage, sevenImage, sixImage, threeImage, twoImage);
    }
    // id still holds the failing lookup, because each step assigns it just before searching;
    // getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
