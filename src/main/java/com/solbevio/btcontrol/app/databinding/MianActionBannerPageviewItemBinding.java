/*
 * Wraps the mian_action_banner_pageview_item layout, whose root is itself an ImageView, so binding
 * needs no child lookups. inflate creates the view and passes it to bind, which checks it for null
 * and casts it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class MianActionBannerPageviewItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImg;

  private MianActionBannerPageviewItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MianActionBannerPageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MianActionBannerPageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mian_action_banner_pageview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MianActionBannerPageviewItemBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call follows to dereference rootView. Casting null succeeds
    // in Java, so without this check a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerImg and rootView are the same object. The cast throws ClassCastException if the root
    // is not an ImageView, and there is no missing-id path.
    ImageView bannerImg = (ImageView) rootView;

    return new MianActionBannerPageviewItemBinding((ImageView) rootView, bannerImg);
  }
}
