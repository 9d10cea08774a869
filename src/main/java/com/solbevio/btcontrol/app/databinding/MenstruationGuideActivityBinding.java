/*
 * Holds the views of the guide screen: a FrameLayout root with a back ImageView, a bottom
 * TextView, a FrameLayout stepContainer and a title TextView. inflate produces the detached tree,
 * adds it to parent if asked, and passes it to bind. bind looks up the four children one by one
 * and returns a holder only when all of them exist.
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

public final class MenstruationGuideActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bottomBt;

  @NonNull
  public final FrameLayout stepContainer;

  @NonNull
  public final TextView titleTv;

  private MenstruationGuideActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView bottomBt,
      @NonNull FrameLayout stepContainer, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomBt = bottomBt;
    this.stepContainer = stepContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout parameters from parent
    // without being added twice. The addView below does the attaching.
    View root = inflater.inflate(R.layout.menstruation_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationGuideActivityBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup first stores its id, and a null result breaks out of this block to the throw
    // below. The constructor call is reached only when all four lookups succeed.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_bt;
      TextView bottomBt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBt == null) {
        break missingId;
      }

      id = R.id.step_container;
      FrameLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be one or a
      // ClassCastException follows.
      return new MenstruationGuideActivityBinding((FrameLayout) rootView, backImg, bottomBt,
          stepContainer, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
