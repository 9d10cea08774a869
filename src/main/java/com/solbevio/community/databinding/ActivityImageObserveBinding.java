/*
 * Binds the activity_image_observe layout's six child views, under a RelativeLayout root, to typed
 * fields. The inflate overloads produce the tree and hand it to bind. bind looks up each child id
 * in turn and creates the binding only when every view exists. On the first missing view it stops
 * and throws a NullPointerException whose message names that id.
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

import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;
import com.solbevio.community.R;

public final class ActivityImageObserveBinding implements ViewBinding {
  /**
   * The root returned by getRoot. Because bind casts the root to RelativeLayout, the layout's root
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final PreviewViewPager viewPager;

  /**
   * Private, so the only caller is bind, which reaches the constructor only after all six children
   * are found.
   */
  private ActivityImageObserveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView editText, @NonNull TextView numberText, @NonNull TextView sureText,
      @NonNull PreviewViewPager viewPager) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.bottomLayout = bottomLayout;
    this.editText = editText;
    this.numberText = numberText;
    this.sureText = sureText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageObserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which equals calling the other overload with null
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_image_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageObserveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in the order barLayout, bottomLayout, editText, numberText, sureText,
    // viewPager. The id variable always holds the one being tried, so a break reports it. For
    // example, a missing numberText means sureText and viewPager are never searched.
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups; a root of another type throws a
      // ClassCastException.
      return new ActivityImageObserveBinding((RelativeLayout) rootView, barLayout, bottomLayout,
          editText, numberText, sureText, viewPager);
    }
    // Names the missing id in "package:id/name" form, e.g. "com.solbevio.community:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
