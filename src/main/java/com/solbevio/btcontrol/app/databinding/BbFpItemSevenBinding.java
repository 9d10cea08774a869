/*
 * Binds the bb_fp_item_seven layout to typed references: a LinearLayout root, four TextViews, a
 * RelativeLayout and five CustomRoundAngleImageView children named oneImage, twoImage, threeImage,
 * fiveImage and sixImage, with no fourImage. Callers inflate through one of the two inflate
 * methods, both of which end in bind, or call bind on an existing tree. bind creates an instance
 * only after all ten children are found, so every public field is non-null.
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

public final class BbFpItemSevenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the view to place on screen.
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
  public final RelativeLayout imageLayout;

  @NonNull
  public final CustomRoundAngleImageView oneImage;

  @NonNull
  public final CustomRoundAngleImageView sixImage;

  @NonNull
  public final CustomRoundAngleImageView threeImage;

  @NonNull
  public final CustomRoundAngleImageView twoImage;

  /**
   * Only bind calls this, after each child has passed its null check.
   */
  private BbFpItemSevenBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView firstText,
      @NonNull CustomRoundAngleImageView fiveImage, @NonNull RelativeLayout imageLayout,
      @NonNull CustomRoundAngleImageView oneImage, @NonNull CustomRoundAngleImageView sixImage,
      @NonNull CustomRoundAngleImageView threeImage, @NonNull CustomRoundAngleImageView twoImage) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.firstText = firstText;
    this.fiveImage = fiveImage;
    this.imageLayout = imageLayout;
    this.oneImage = oneImage;
    this.sixImage = sixImage;
    this.threeImage = threeImage;
    this.twoImage = twoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFpItemSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFpItemSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root is returned rather than parent; parent still
    // supplies the root's LayoutParams when given.
    View root = inflater.inflate(R.layout.bb_fp_item_seven, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFpItemSevenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name, placing fiveImage before imageLayout and
      // sixImage before threeImage; with fiveImage and sixImage both absent, fiveImage is
      // reported.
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

      id = R.id.fiveImage;
      // The lookup result is assigned as CustomRoundAngleImageView, so a different view class
      // under this id throws ClassCastException rather than yielding null.
      CustomRoundAngleImageView fiveImage = ViewBindings.findChildViewById(rootView, id);
      if (fiveImage == null) {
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

      // Casts the root, which must be a LinearLayout, after every child was found.
      return new BbFpItemSevenBinding((LinearLayout) rootView, ageText, contentText, dateText,
          firstText, fiveImage, imageLayout, oneImage, sixImage, threeImage, twoImage);
    }
    // id holds the last id tried, so the message names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
