/*
 * Binds the activity_weimob layout, rooted at a LinearLayout, to a holder for a bar with back and
 * share images and a title, plus the content container. inflate creates the root, and bind
 * resolves the children by id in order. bind stops at the first missing child with an exception
 * that names it.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityWeimobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView barTitleText;

  /**
   * This is the same object that getRoot returns, because bind takes it from rootView instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView shareImg;

  private ActivityWeimobBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout barLayout, @NonNull TextView barTitleText,
      @NonNull LinearLayout contentLl, @NonNull ImageView shareImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.barTitleText = barTitleText;
    this.contentLl = contentLl;
    this.shareImg = shareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeimobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeimobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params apply while addView
    // does the attaching. That step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_weimob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeimobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.barTitleText;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      // No lookup or id update happens here because contentLl is the root view itself. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once as the root and once as contentLl.
      return new ActivityWeimobBinding((LinearLayout) rootView, backImg, barLayout, barTitleText,
          contentLl, shareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
