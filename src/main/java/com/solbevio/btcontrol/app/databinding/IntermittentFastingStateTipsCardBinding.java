/*
 * Binds the intermittent_fasting_state_tips_card layout, whose root is a RelativeLayout, to one
 * image and two text views. inflate builds the tree and passes it to bind. bind finds the three
 * children in turn and either builds the binding or throws, naming the first one that is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class IntermittentFastingStateTipsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final MTextView tipsMsgTv;

  @NonNull
  public final MTextView tipsTitleTv;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private IntermittentFastingStateTipsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tipsImg, @NonNull MTextView tipsMsgTv, @NonNull MTextView tipsTitleTv) {
    this.rootView = rootView;
    this.tipsImg = tipsImg;
    this.tipsMsgTv = tipsMsgTv;
    this.tipsTitleTv = tipsTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermittentFastingStateTipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingStateTipsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root its layout params; the adding happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.intermittent_fasting_state_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingStateTipsCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id naming that view; for example, if tips_msg_tv is
    // absent, tips_img is found first and the message names tips_msg_tv.
    missingId: {
      id = R.id.tips_img;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.tips_msg_tv;
      MTextView tipsMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsMsgTv == null) {
        break missingId;
      }

      id = R.id.tips_title_tv;
      MTextView tipsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new IntermittentFastingStateTipsCardBinding((RelativeLayout) rootView, tipsImg,
          tipsMsgTv, tipsTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
