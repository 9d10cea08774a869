/*
 * Binds the views of the square_banner_pageview_item layout to typed fields: a root RelativeLayout
 * with an ad label text, a banner image, a common layout and a native ad container. Both inflate
 * overloads create the view without attaching it, add it to the parent if asked, and pass the root
 * to bind. bind looks up each child by id in a fixed order and throws on the first one that is
 * absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class SquareBannerPageviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final RelativeLayout commonLayout;

  /**
   * Holds the view found under the native_ad_container id; the field name is the camel-case form
   * of that id.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  private SquareBannerPageviewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView adText,
      @NonNull ImageView bannerImg, @NonNull RelativeLayout commonLayout,
      @NonNull NativeAdContainer nativeAdContainer) {
    this.rootView = rootView;
    this.adText = adText;
    this.bannerImg = bannerImg;
    this.commonLayout = commonLayout;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBannerPageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBannerPageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added explicitly below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.square_banner_pageview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBannerPageviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path, and id still holds the id
    // that was not found. For example, with adText present and bannerImg absent, the message is
    // built from R.id.bannerImg.
    missingId: {
      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.bannerImg;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.commonLayout;
      RelativeLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new SquareBannerPageviewItemBinding((RelativeLayout) rootView, adText, bannerImg,
          commonLayout, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
