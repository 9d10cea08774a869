/*
 * Binds R.layout.question_building_layout, whose LinearLayout root holds an ImageView build_iv and
 * a TextView build_tv. inflate turns the layout into views and calls bind, which finds both
 * children by ID and wraps them with the root. If either child is missing, bind throws.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class QuestionBuildingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buildIv;

  @NonNull
  public final TextView buildTv;

  private QuestionBuildingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView buildIv,
      @NonNull TextView buildTv) {
    this.rootView = rootView;
    this.buildIv = buildIv;
    this.buildTv = buildTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBuildingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBuildingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root. The parent is still used for layout
    // params, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.question_building_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBuildingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The checks below turn that null into an exception.
      id = R.id.build_iv;
      ImageView buildIv = ViewBindings.findChildViewById(rootView, id);
      if (buildIv == null) {
        break missingId;
      }

      id = R.id.build_tv;
      TextView buildTv = ViewBindings.findChildViewById(rootView, id);
      if (buildTv == null) {
        break missingId;
      }

      return new QuestionBuildingLayoutBinding((LinearLayout) rootView, buildIv, buildTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
