/*
 * Binds sq_homepage_top, a LinearLayout root with thirteen required children: eight TextViews,
 * three LinearLayouts, a CircleImageView and an ImageView. A caller gets the binding either by
 * inflating the layout, optionally adding it to a parent, or by binding an existing tree; both
 * routes run the same thirteen lookups in bind. The fields are final and set once in the private
 * constructor, so the binding stays tied to the view tree it was built from. Any child missing
 * from the layout stops binding at the first gap, and no partial binding is ever returned.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class SqHomepageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fensiCountTv;

  @NonNull
  public final LinearLayout fensiLayout;

  @NonNull
  public final TextView fensiText;

  @NonNull
  public final TextView followCountTv;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView niknameTv;

  @NonNull
  public final TextView userDiscrbTv;

  @NonNull
  public final CircleImageView userLogoIv;

  @NonNull
  public final LinearLayout vInfoLayout;

  @NonNull
  public final TextView vJianjieText;

  @NonNull
  public final TextView vRenzhengText;

  @NonNull
  public final ImageView vTag;

  private SqHomepageTopBinding(@NonNull LinearLayout rootView, @NonNull TextView fensiCountTv,
      @NonNull LinearLayout fensiLayout, @NonNull TextView fensiText,
      @NonNull TextView followCountTv, @NonNull LinearLayout followLayout,
      @NonNull TextView followText, @NonNull TextView niknameTv, @NonNull TextView userDiscrbTv,
      @NonNull CircleImageView userLogoIv, @NonNull LinearLayout vInfoLayout,
      @NonNull TextView vJianjieText, @NonNull TextView vRenzhengText, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.fensiCountTv = fensiCountTv;
    this.fensiLayout = fensiLayout;
    this.fensiText = fensiText;
    this.followCountTv = followCountTv;
    this.followLayout = followLayout;
    this.followText = followText;
    this.niknameTv = niknameTv;
    this.userDiscrbTv = userDiscrbTv;
    this.userLogoIv = userLogoIv;
    this.vInfoLayout = vInfoLayout;
    this.vJianjieText = vJianjieText;
    this.vRenzhengText = vRenzhengText;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqHomepageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqHomepageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so that bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.sq_homepage_top, parent, false);
    if (attachToParent) {
      // With attachToParent true this needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqHomepageTopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The thirteen lookups run in declaration order and each failure jumps to the error path
      // with id naming that child, so later children are not looked up. For example, a layout
      // lacking both followLayout and vTag reports followLayout, the fifth lookup.
      id = R.id.fensi_count_tv;
      TextView fensiCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fensiCountTv == null) {
        break missingId;
      }

      id = R.id.fensiLayout;
      LinearLayout fensiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fensiLayout == null) {
        break missingId;
      }

      id = R.id.fensiText;
      TextView fensiText = ViewBindings.findChildViewById(rootView, id);
      if (fensiText == null) {
        break missingId;
      }

      id = R.id.follow_count_tv;
      TextView followCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followCountTv == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.nikname_tv;
      TextView niknameTv = ViewBindings.findChildViewById(rootView, id);
      if (niknameTv == null) {
        break missingId;
      }

      id = R.id.user_discrb_tv;
      TextView userDiscrbTv = ViewBindings.findChildViewById(rootView, id);
      if (userDiscrbTv == null) {
        break missingId;
      }

      id = R.id.user_logo_iv;
      // findChildViewById returns a generic view type that is cast to the variable's type on
      // assignment, so a view with this id that is not a CircleImageView throws ClassCastException
      // rather than breaking out.
      CircleImageView userLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (userLogoIv == null) {
        break missingId;
      }

      id = R.id.vInfoLayout;
      LinearLayout vInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInfoLayout == null) {
        break missingId;
      }

      id = R.id.vJianjieText;
      TextView vJianjieText = ViewBindings.findChildViewById(rootView, id);
      if (vJianjieText == null) {
        break missingId;
      }

      id = R.id.vRenzhengText;
      TextView vRenzhengText = ViewBindings.findChildViewById(rootView, id);
      if (vRenzhengText == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the root must still be a LinearLayout or this cast
      // throws.
      return new SqHomepageTopBinding((LinearLayout) rootView, fensiCountTv, fensiLayout, fensiText,
          followCountTv, followLayout, followText, niknameTv, userDiscrbTv, userLogoIv, vInfoLayout,
          vJianjieText, vRenzhengText, vTag);
    }
    // id holds the lookup that failed, converted to its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
