package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for the banner_item_preview_view_v2.xml layout file.
 */
public final class BannerItemPreviewViewV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final RelativeLayout commonLayout;

  @NonNull
  public final ImageView videoIv;

  private BannerItemPreviewViewV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImg, @NonNull RelativeLayout commonLayout,
      @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.commonLayout = commonLayout;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view and binds all the views to fields.
   */
  @NonNull
  public static BannerItemPreviewViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and binds all the views to fields.
   *
   * @param root The parent of the new view. If {@code attachToRoot} is {@code true}, the new
   *             view is attached to {@code root}; otherwise the caller must attach the
   *             view eventually.
   * @return A binding containing the root and views of the inflated layout.
   */
  @NonNull
  public static BannerItemPreviewViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params during inflation. The view is attached afterwards, and only
    // when attachToRoot is true. A null root with attachToRoot true throws on addView.
    View view = inflater.inflate(R.layout.banner_item_preview_view_v2, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the root and views of {@code rootView} to fields according to their IDs.
   *
   * @return A binding containing the root and views within the provided view.
   */
  @NonNull
  public static BannerItemPreviewViewV2Binding bind(@NonNull View rootView) {
    int id;
    // The checks go in order bannerImg, commonLayout, videoIv. The first missing view breaks out,
    // and id still holds its id for the message.
    missingId: {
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

      id = R.id.videoIv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BannerItemPreviewViewV2Binding((RelativeLayout) rootView, bannerImg, commonLayout,
          videoIv);
    }
    // The exception names only the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
