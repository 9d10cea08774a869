/*
 * Binds the plan_creat_diog_layout layout, a LinearLayout holding a FrameLayout container and an
 * ImageView, to two typed fields. inflate produces the tree and bind resolves load_content_fl,
 * then load_image_iv. If either is missing, bind throws a NullPointerException naming it rather
 * than returning a partial binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PlanCreatDiogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadContentFl;

  @NonNull
  public final ImageView loadImageIv;

  private PlanCreatDiogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadContentFl, @NonNull ImageView loadImageIv) {
    this.rootView = rootView;
    this.loadContentFl = loadContentFl;
    this.loadImageIv = loadImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanCreatDiogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanCreatDiogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns this layout's root, not the container. That root
    // is attached manually when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_creat_diog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanCreatDiogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing load_content_fl is reported even if load_image_iv is also
    // absent, because the block exits at the first failure.
    missingId: {
      id = R.id.load_content_fl;
      FrameLayout loadContentFl = ViewBindings.findChildViewById(rootView, id);
      if (loadContentFl == null) {
        break missingId;
      }

      id = R.id.load_image_iv;
      ImageView loadImageIv = ViewBindings.findChildViewById(rootView, id);
      if (loadImageIv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PlanCreatDiogLayoutBinding((LinearLayout) rootView, loadContentFl, loadImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
