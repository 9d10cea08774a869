/*
 * Binds the banner_view_layout_4 tree, a CardView holding a dot row and an AutoScrollViewPager, to
 * final fields. inflate builds the tree and delegates to bind, which casts the root, resolves both
 * children by id and throws with the first unresolved id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;

public final class BannerViewLayout4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bannerViewRoot;

  @NonNull
  public final LinearLayout dotHorizontal;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private BannerViewLayout4Binding(@NonNull CardView rootView, @NonNull CardView bannerViewRoot,
      @NonNull LinearLayout dotHorizontal, @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bannerViewRoot = bannerViewRoot;
    this.dotHorizontal = dotHorizontal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root gets no layout params from a container, and the caller must
   * add it to one later.
   */
  @NonNull
  public static BannerViewLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added afterwards, so a null parent is accepted only
    // when attachToParent is false; null with true fails at addView.
    View root = inflater.inflate(R.layout.banner_view_layout_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewLayout4Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root is not searched for, because findChildViewById only looks below rootView; its
      // field comes from this cast instead.
      CardView bannerViewRoot = (CardView) rootView;

      // This layout has no close image, so the dot row is checked first and is the one named if
      // both children are absent.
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

      return new BannerViewLayout4Binding((CardView) rootView, bannerViewRoot, dotHorizontal,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
