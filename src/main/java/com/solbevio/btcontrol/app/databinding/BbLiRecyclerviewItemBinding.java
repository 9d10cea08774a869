/*
 * Binds the bb_li_recyclerview_item layout: a LinearLayout root with seven required children,
 * namely four TextViews, a CustomRoundAngleImageView, an ImageView and a plain View. inflate
 * builds the tree and always finishes in bind. bind looks up each child in a fixed order and
 * builds the holder only when all seven exist. If any is missing, construction stops and the
 * exception names that one id.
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
import com.solbevio.code.view.CustomRoundAngleImageView;

public final class BbLiRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final CustomRoundAngleImageView imageView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as View, so whatever widget carries this id is accepted without a narrower cast.
   */
  @NonNull
  public final View topLine;

  /**
   * Holds the root plus seven children in final fields; the private access means only bind can
   * create an instance.
   */
  private BbLiRecyclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull TextView imageCountText, @NonNull CustomRoundAngleImageView imageView,
      @NonNull ImageView leftIcon, @NonNull View topLine) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.imageCountText = imageCountText;
    this.imageView = imageView;
    this.leftIcon = leftIcon;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbLiRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the item view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbLiRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so it stays the returned view for bind. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.bb_li_recyclerview_item, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbLiRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, stopping at the first null. If imageCountText and topLine
    // are both absent, the search stops at the fourth step and reports imageCountText.
    missingId: {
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

      id = R.id.imageCountText;
      TextView imageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The view found under this id must be a CustomRoundAngleImageView, matching the field type.
      CustomRoundAngleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Once every child is present, the root is cast to LinearLayout, which throws if the
      // layout's top view has another type.
      return new BbLiRecyclerviewItemBinding((LinearLayout) rootView, ageText, contentText,
          dateText, imageCountText, imageView, leftIcon, topLine);
    }
    // Turns the failed id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
