/*
 * Inflates or attaches the single-image blog item layout: a CardView root holding a food tag text,
 * a ConstraintAspectRatioImageView and a video tag icon. Both inflate overloads create the view
 * and pass it to bind. bind finds each child by id in order and throws a NullPointerException
 * naming the first missing one, so every field of a returned binding is set.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.ConstraintAspectRatioImageView;
import com.solbevio.community.R;

public final class CommunityBlogOneImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView foodTag;

  /**
   * The view with id img must be a ConstraintAspectRatioImageView in this layout; another class
   * fails with a ClassCastException during bind.
   */
  @NonNull
  public final ConstraintAspectRatioImageView img;

  @NonNull
  public final ImageView videoTag;

  private CommunityBlogOneImgItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView foodTag, @NonNull ConstraintAspectRatioImageView img,
      @NonNull ImageView videoTag) {
    this.rootView = rootView;
    this.foodTag = foodTag;
    this.img = img;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBlogOneImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card detached, with no parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBlogOneImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card and not the parent; parent only
    // contributes layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.community_blog_one_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBlogOneImgItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order food_tag, img, video_tag; the first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.food_tag;
      TextView foodTag = ViewBindings.findChildViewById(rootView, id);
      if (foodTag == null) {
        break missingId;
      }

      id = R.id.img;
      ConstraintAspectRatioImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.video_tag;
      ImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws after the children were found.
      return new CommunityBlogOneImgItemLayoutBinding((CardView) rootView, foodTag, img, videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
