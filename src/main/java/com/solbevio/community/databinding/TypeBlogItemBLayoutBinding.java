/*
 * Binds a card-style blog-item layout, whose root is a CardView, to typed public fields. inflate
 * builds the view tree and passes the root to bind. bind finds each required child by id in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first absent id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageViewV3;
import com.solbevio.community.R;

public final class TypeBlogItemBLayoutBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot as a CardView, matching the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView foodTag;

  /**
   * Typed as SquareImageViewV3, so the layout must use that class under the imagerView id, or bind
   * fails on the cast.
   */
  @NonNull
  public final SquareImageViewV3 imagerView;

  @NonNull
  public final ImageView likeTag;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView punchHiddenTag;

  @NonNull
  public final ImageView urlLinkIcon;

  @NonNull
  public final TextView urlLinkTitleTv;

  @NonNull
  public final LinearLayout urlLinkView;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final ImageView videoTag;

  /**
   * Private; reached only from bind after every view has passed its null check, so no field here
   * is ever null.
   */
  private TypeBlogItemBLayoutBinding(@NonNull CardView rootView, @NonNull TextView contentText,
      @NonNull TextView foodTag, @NonNull SquareImageViewV3 imagerView, @NonNull ImageView likeTag,
      @NonNull TextView likeText, @NonNull TextView punchHiddenTag, @NonNull ImageView urlLinkIcon,
      @NonNull TextView urlLinkTitleTv, @NonNull LinearLayout urlLinkView,
      @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull LinearLayout userView, @NonNull ImageView vTag, @NonNull ImageView videoTag) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.foodTag = foodTag;
    this.imagerView = imagerView;
    this.likeTag = likeTag;
    this.likeText = likeText;
    this.punchHiddenTag = punchHiddenTag;
    this.urlLinkIcon = urlLinkIcon;
    this.urlLinkTitleTv = urlLinkTitleTv;
    this.urlLinkView = urlLinkView;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
    this.videoTag = videoTag;
  }

  /**
   * Returns the stored CardView on every call, with no new inflation.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeBlogItemBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeBlogItemBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes the root's layout params; it is attached in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.type_blog_item_b_layout, parent, false);
    // A null parent together with attachToParent true fails here, because addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeBlogItemBLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return, which sends control
    // to the throw below.
    missingId: {
      // id is set before each lookup so a break leaves it pointing at the absent view. For
      // example, if contentText and food_tag exist but imagerView does not, the message names
      // imagerView and the ids after it go unchecked.
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.food_tag;
      TextView foodTag = ViewBindings.findChildViewById(rootView, id);
      if (foodTag == null) {
        break missingId;
      }

      id = R.id.imagerView;
      // The cast to SquareImageViewV3 takes place at this assignment, so a wrongly typed view
      // throws ClassCastException here, not the missing-id exception.
      SquareImageViewV3 imagerView = ViewBindings.findChildViewById(rootView, id);
      if (imagerView == null) {
        break missingId;
      }

      id = R.id.like_tag;
      ImageView likeTag = ViewBindings.findChildViewById(rootView, id);
      if (likeTag == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.punch_hidden_tag;
      TextView punchHiddenTag = ViewBindings.findChildViewById(rootView, id);
      if (punchHiddenTag == null) {
        break missingId;
      }

      id = R.id.url_link_icon;
      ImageView urlLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkIcon == null) {
        break missingId;
      }

      id = R.id.url_link_title_tv;
      TextView urlLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkTitleTv == null) {
        break missingId;
      }

      id = R.id.url_link_view;
      LinearLayout urlLinkView = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkView == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_view;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.video_tag;
      ImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The layout's top-level element must be a CardView; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new TypeBlogItemBLayoutBinding((CardView) rootView, contentText, foodTag, imagerView,
          likeTag, likeText, punchHiddenTag, urlLinkIcon, urlLinkTitleTv, urlLinkView, userImg,
          userName, userView, vTag, videoTag);
    }
    // Turns the failing int id into a readable package:type/entry name, such as
    // com.solbevio.community:id/video_tag, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
