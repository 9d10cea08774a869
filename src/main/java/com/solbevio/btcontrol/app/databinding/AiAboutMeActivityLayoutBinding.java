/*
 * Exposes the views of ai_about_me_activity_layout: a FrameLayout root with three ImageViews and
 * three TextViews found by id. inflate produces the root, and bind resolves each child in turn,
 * constructing the binding only when every one is present. A missing child stops the search and
 * produces a NullPointerException naming that id. A root that is not a FrameLayout fails the cast
 * instead.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiAboutMeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView welcomeMsgTv;

  @NonNull
  public final TextView welcomeTitleTv;

  private AiAboutMeActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView icon, @NonNull TextView titleTv,
      @NonNull ImageView topBg, @NonNull TextView welcomeMsgTv, @NonNull TextView welcomeTitleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.icon = icon;
    this.titleTv = titleTv;
    this.topBg = topBg;
    this.welcomeMsgTv = welcomeMsgTv;
    this.welcomeTitleTv = welcomeTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAboutMeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root element in XML are not applied by the
    // inflater; pass a parent through the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAboutMeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_about_me_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAboutMeActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run backImg, icon, titleTv, topBg, welcomeMsgTv, welcomeTitleTv in that order;
    // reaching the constructor proves all six were found, which is what backs the @NonNull marks
    // on the public fields.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.welcome_msg_tv;
      TextView welcomeMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMsgTv == null) {
        break missingId;
      }

      id = R.id.welcome_title_tv;
      TextView welcomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitleTv == null) {
        break missingId;
      }

      return new AiAboutMeActivityLayoutBinding((FrameLayout) rootView, backImg, icon, titleTv,
          topBg, welcomeMsgTv, welcomeTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; an id unknown to the resources would make this call throw itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
