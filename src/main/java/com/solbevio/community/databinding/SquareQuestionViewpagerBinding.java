/*
 * Binds the square_question_viewpager layout: a root LinearLayout with three tag text views, a
 * tagLayout container and an AutoScrollViewPager. inflate creates the view detached, adds it to
 * the parent if requested, and hands it to bind. bind looks up tag1, tag2, tag3, tagLayout and
 * viewpager in that order. It throws NullPointerException naming the first id not found, so no
 * binding is built from a partial layout.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;
import com.solbevio.community.R;

public final class SquareQuestionViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Here the pager is a child found by the viewpager id. In the square_banner_viewpager binding
   * the pager is the root itself.
   */
  @NonNull
  public final AutoScrollViewPager viewpager;

  private SquareQuestionViewpagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull LinearLayout tagLayout,
      @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tagLayout = tagLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareQuestionViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareQuestionViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps parent layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.square_question_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareQuestionViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left at the failing lookup. For example, if tag1 and
    // tag2 are found but tag3 is not, the message names tag3 even when viewpager is also absent.
    missingId: {
      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic lookup casts to AutoScrollViewPager, so a different view type under this id
      // throws ClassCastException.
      AutoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails for any other root type.
      return new SquareQuestionViewpagerBinding((LinearLayout) rootView, tag1, tag2, tag3,
          tagLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
