/*
 * Binds the activity_image_decorate layout's views, which hang under a RelativeLayout root, to
 * typed fields. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * checks eight child ids one after another and constructs the binding only if none is missing. A
 * missing view ends the search at once with a NullPointerException that names its resource id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.code.view.tagview.PictureTagLayout;
import com.solbevio.community.R;

public final class ActivityImageDecorateBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and bind casts the root to that type, so the layout's root element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView pasterBto;

  @NonNull
  public final PictureTagLayout pictureLayout;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final MyHorizontalScrollView scrollView;

  @NonNull
  public final TextView tagBto;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ActivityImageDecorateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nextText, @NonNull TextView pasterBto,
      @NonNull PictureTagLayout pictureLayout, @NonNull LinearLayout scrollLayout,
      @NonNull MyHorizontalScrollView scrollView, @NonNull TextView tagBto,
      @NonNull LinearLayout tagLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.nextText = nextText;
    this.pasterBto = pasterBto;
    this.pictureLayout = pictureLayout;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.tagBto = tagBto;
    this.tagLayout = tagLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can
    // use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityImageDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent. The root then gets no layout params
    // from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Inflating with attach set to false keeps the
    // return value as the new root, which bind needs; when attaching is asked for, it is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_image_decorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDecorateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order nextText, pasterBto, pictureLayout, scrollLayout, scrollView,
    // tagBto, tagLayout, topLayout. The first null stops the rest, so if both tagBto and topLayout
    // are absent, only tagBto is reported.
    missingId: {
      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.pasterBto;
      TextView pasterBto = ViewBindings.findChildViewById(rootView, id);
      if (pasterBto == null) {
        break missingId;
      }

      id = R.id.pictureLayout;
      PictureTagLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagBto;
      TextView tagBto = ViewBindings.findChildViewById(rootView, id);
      if (tagBto == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All eight children were found. The cast of rootView to RelativeLayout throws a
      // ClassCastException if the root is some other type, and it runs only after every lookup.
      return new ActivityImageDecorateBinding((RelativeLayout) rootView, nextText, pasterBto,
          pictureLayout, scrollLayout, scrollView, tagBto, tagLayout, topLayout);
    }
    // The message carries the full resource name, e.g. "com.solbevio.community:id/topLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
