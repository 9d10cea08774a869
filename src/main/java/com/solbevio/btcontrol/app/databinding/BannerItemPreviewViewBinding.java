package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for the banner_item_preview_view.xml layout file.
 */
public final class BannerItemPreviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final RelativeLayout commonLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  private BannerItemPreviewViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView adText,
      @NonNull ImageView bannerImg, @NonNull RelativeLayout commonLayout,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.adText = adText;
    this.bannerImg = bannerImg;
    this.commonLayout = commonLayout;
    this.rlContainer = rlContainer;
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
  public static BannerItemPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static BannerItemPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params during inflation. The view is added only when attachToRoot
    // is true. A null root with attachToRoot true throws on addView.
    View view = inflater.inflate(R.layout.banner_item_preview_view, root, false);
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
  public static BannerItemPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves at the first view that is missing. id still holds that view's id
    // for the exception message.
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

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BannerItemPreviewViewBinding((RelativeLayout) rootView, adText, bannerImg,
          commonLayout, rlContainer);
    }
    // Only the first missing view is named, in the order the ids are checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
