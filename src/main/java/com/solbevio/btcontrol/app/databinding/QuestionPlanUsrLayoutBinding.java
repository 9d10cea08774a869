/*
 * Wraps question_plan_usr_layout, whose root is a RelativeLayout, in a holder for a
 * CircleImageView and a TextView. inflate builds the tree and calls bind, which finds usr_iv and
 * then usr_tv by id and throws on the first one missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class QuestionPlanUsrLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView usrIv;

  @NonNull
  public final TextView usrTv;

  private QuestionPlanUsrLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView usrIv, @NonNull TextView usrTv) {
    this.rootView = rootView;
    this.usrIv = usrIv;
    this.usrTv = usrTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type, narrowing the View that ViewBinding declares, so callers
    // can use it without a cast.
    return rootView;
  }

  @NonNull
  public static QuestionPlanUsrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPlanUsrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_plan_usr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPlanUsrLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // With usr_iv absent, the block breaks before usr_tv is searched, and the exception names
    // usr_iv even if usr_tv is also missing.
    missingId: {
      id = R.id.usr_iv;
      CircleImageView usrIv = ViewBindings.findChildViewById(rootView, id);
      if (usrIv == null) {
        break missingId;
      }

      id = R.id.usr_tv;
      TextView usrTv = ViewBindings.findChildViewById(rootView, id);
      if (usrTv == null) {
        break missingId;
      }

      // The cast must match the RelativeLayout root of this layout; binding a view of another type
      // throws ClassCastException here.
      return new QuestionPlanUsrLayoutBinding((RelativeLayout) rootView, usrIv, usrTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
