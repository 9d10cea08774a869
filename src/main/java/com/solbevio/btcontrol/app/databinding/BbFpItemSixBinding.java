/*
 * Binds the bb_fp_item_six layout to typed references: a LinearLayout root, four TextViews, a
 * RelativeLayout and four CustomRoundAngleImageView children named oneImage, twoImage, fourImage
 * and fiveImage, with no threeImage. The inflate methods build the tree and pass it to bind, which
 * creates an instance only after all nine children are found by id. A missing child stops binding
 * with an exception naming it.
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

public final class BbFpItemSixBinding implements ViewBinding {
  /**
   * Exposed through getRoot only.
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
  public final CustomRoundAngleImageView fiveImage;

  @NonNull
  public final CustomRoundAngleImageView fourImage;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CustomRoundAngleImageView oneImage;

  @NonNull
  public final CustomRoundAngleImageView twoImage;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private BbFpItemSixBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView firstText,
      @NonNull CustomRoundAngleImageView fiveImage, @NonNull CustomRoundAngleImageView fourImage,
      @NonNull RelativeLayout imageLayout, @NonNull CustomRoundAngleImageView oneImage,
      @NonNull CustomRoundAngleImageView twoImage) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.firstText = firstText;
    this.fiveImage = fiveImage;
    this.fourImage = fourImage;
    this.imageLayout = imageLayout;
    this.oneImage = oneImage;
    this.twoImage = twoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFpItemSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFpItemSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the root, not parent, is what reaches bind
    // in both cases.
    View root = inflater.inflate(R.layout.bb_fp_item_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFpItemSixBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so fiveImage comes before fourImage; with both
      // absent, fiveImage is reported.
      id = R.id.ageText;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id.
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

      id = R.id.fiveImage;
      CustomRoundAngleImageView fiveImage = ViewBindings.findChildViewById(rootView, id);
      if (fiveImage == null) {
        break missingId;
      }

      id = R.id.fourImage;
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

      id = R.id.twoImage;
      CustomRoundAngleImageView twoImage = ViewBindings.findChildViewById(rootView, id);
      if (twoImage == null) {
        break missingId;
      }

      return new BbFpItemSixBinding((LinearLayout) rootView, ageText, contentText, dateText,
          firstText, fiveImage, fourImage, imageLayout, oneImage, twoImage);
    }
    // Turns the int id left by the break into a name of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
