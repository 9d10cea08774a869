/*
 * Inflates or attaches the blog image item layout: a CardView root holding a food tag text, a
 * square image and a video tag icon. inflate always passes the new view to bind. bind finds the
 * three children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding has every field set.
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

import com.solbevio.code.view.SquareImageViewV2;
import com.solbevio.community.R;

public final class CommunityBlogImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView foodTag;

  /**
   * findChildViewById casts to the declared type, so a view with id img that is not a
   * SquareImageViewV2 fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SquareImageViewV2 img;

  @NonNull
  public final ImageView videoTag;

  private CommunityBlogImgItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView foodTag,
      @NonNull SquareImageViewV2 img, @NonNull ImageView videoTag) {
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
  public static CommunityBlogImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBlogImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps the returned view the card
    // itself; when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.community_blog_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBlogImgItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // food_tag is checked first, then img, then video_tag; a break leaves the block with id still
    // holding the failing one.
    missingId: {
      id = R.id.food_tag;
      TextView foodTag = ViewBindings.findChildViewById(rootView, id);
      if (foodTag == null) {
        break missingId;
      }

      id = R.id.img;
      SquareImageViewV2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.video_tag;
      ImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The root must be a CardView; any other root throws a ClassCastException here, after all
      // three children were found.
      return new CommunityBlogImgItemLayoutBinding((CardView) rootView, foodTag, img, videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
