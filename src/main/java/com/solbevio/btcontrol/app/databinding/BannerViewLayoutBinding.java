/*
 * Maps the banner_view_layout tree onto final fields for its card root, a close image, a dot row
 * and an AutoScrollViewPager. inflate creates the tree from the layout resource and calls bind,
 * which casts the root and looks up the three children in order. The first lookup that returns
 * null ends binding with a NullPointerException naming that id, so a returned binding has every
 * field set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;

public final class BannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bannerViewRoot;

  @NonNull
  public final ImageView closeModelIv;

  @NonNull
  public final LinearLayout dotHorizontal;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private BannerViewLayoutBinding(@NonNull CardView rootView, @NonNull CardView bannerViewRoot,
      @NonNull ImageView closeModelIv, @NonNull LinearLayout dotHorizontal,
      @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bannerViewRoot = bannerViewRoot;
    this.closeModelIv = closeModelIv;
    this.dotHorizontal = dotHorizontal;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; the addView below needs
    // it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Cast happens first: a root of another type throws ClassCastException before any child
      // lookup runs.
      CardView bannerViewRoot = (CardView) rootView;

      // Order is close image, dot row, pager; with the dot row and pager both absent, only
      // dot_horizontal is reported.
      id = R.id.close_model_iv;
      ImageView closeModelIv = ViewBindings.findChildViewById(rootView, id);
      if (closeModelIv == null) {
        break missingId;
      }

      id = R.id.dot_horizontal;
      LinearLayout dotHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dotHorizontal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new BannerViewLayoutBinding((CardView) rootView, bannerViewRoot, closeModelIv,
          dotHorizontal, viewpager);
    }
    // Reached only via break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
