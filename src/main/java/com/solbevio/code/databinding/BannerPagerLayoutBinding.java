/*
 * Binds the banner layout, a CardView root holding an AutoScrollViewPager and a horizontal
 * LinearLayout named dot_horizontal. inflate loads R.layout.banner_pager_layout and hands the root
 * to bind. bind confirms that both children exist before the private constructor stores them.
 * Callers work with the pager and the dot row through these fields.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;

public final class BannerPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dotHorizontal;

  @NonNull
  public final AutoScrollViewPager viewpager;

  /**
   * Private, so the pager and the dot row are always both present in any instance.
   */
  private BannerPagerLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dotHorizontal, @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.dotHorizontal = dotHorizontal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so the root is added at most once, by the check
    // below.
    View root = inflater.inflate(R.layout.banner_pager_layout, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPagerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // dot_horizontal is checked before viewpager. If both are missing, the message names
    // dot_horizontal.
    missingId: {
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

      // The root must be a CardView for this cast to succeed.
      return new BannerPagerLayoutBinding((CardView) rootView, dotHorizontal, viewpager);
    }
    // Turns the id left over from the break into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
