/*
 * Gives typed access to the layout resource question_height_dialog, which has a LinearLayout root
 * holding a RelativeLayout, two TextViews and a WheelView from the project's wheel package.
 * inflate builds the tree and hands it to bind, which resolves the four ids in order and throws on
 * the first one that is missing. The resulting object exposes each child as a final field and
 * getRoot returns the root.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.wheel.WheelView;

public final class QuestionHeightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final TextView goalSetTitleTv;

  @NonNull
  public final WheelView heightSelectWheelViewHeight;

  @NonNull
  public final TextView okBt;

  private QuestionHeightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeIcon, @NonNull TextView goalSetTitleTv,
      @NonNull WheelView heightSelectWheelViewHeight, @NonNull TextView okBt) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.goalSetTitleTv = goalSetTitleTv;
    this.heightSelectWheelViewHeight = heightSelectWheelViewHeight;
    this.okBt = okBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which is the view
    // bind needs to search.
    View root = inflater.inflate(R.layout.question_height_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionHeightDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.close_icon;
      RelativeLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.goal_set_title_tv;
      TextView goalSetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goalSetTitleTv == null) {
        break missingId;
      }

      id = R.id.height_select_wheel_view_height;
      // findChildViewById is generic, so the target type comes from this assignment; if the id
      // matched a view that is not a WheelView, the implicit cast would throw ClassCastException
      // instead of the missing-view error.
      WheelView heightSelectWheelViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (heightSelectWheelViewHeight == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, so none of the constructor arguments is
      // null.
      return new QuestionHeightDialogBinding((LinearLayout) rootView, closeIcon, goalSetTitleTv,
          heightSelectWheelViewHeight, okBt);
    }
    // For example, if close_icon and goal_set_title_tv resolve but the wheel does not, the message
    // names height_select_wheel_view_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
