/*
 * Gives typed access to the views of the banner_view_layout_3 layout. Both inflate overloads build
 * the view tree and pass it to bind, which casts the root to CardView, finds the three required
 * children by id and stores all four references in final fields. A missing child stops binding
 * with an exception that names its id.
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

public final class BannerViewLayout3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, taken by a cast rather than by an id lookup.
   */
  @NonNull
  public final CardView bannerViewRoot;

  @NonNull
  public final ImageView closeModelIv;

  @NonNull
  public final LinearLayout dotHorizontal;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private BannerViewLayout3Binding(@NonNull CardView rootView, @NonNull CardView bannerViewRoot,
      @NonNull ImageView closeModelIv, @NonNull LinearLayout dotHorizontal,
      @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bannerViewRoot = bannerViewRoot;
    this.closeModelIv = closeModelIv;
    this.dotHorizontal = dotHorizontal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching is
    // done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_view_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewLayout3Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even if children are also missing.
      CardView bannerViewRoot = (CardView) rootView;

      // Lookups go in this fixed order, so if both close_model_iv and viewpager are absent the
      // message names close_model_iv.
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

      return new BannerViewLayout3Binding((CardView) rootView, bannerViewRoot, closeModelIv,
          dotHorizontal, viewpager);
    }
    // getResourceName yields the package:id/name form, e.g. an absent viewpager gives a message
    // ending in :id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
