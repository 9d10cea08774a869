/*
 * View binding for main_motion_msg_adapter_layout, whose root must be a RelativeLayout holding
 * seven required child views. The inflate factories build the view tree, and bind then looks up
 * each child by id. If any child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding. Once built, every field is final and points
 * straight at its view, so later access needs no lookups.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class MainMotionMsgAdapterLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; mainMotionRl refers to this same view object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView haikeyiTv;

  /**
   * Not found by id: bind assigns the root itself to this field.
   */
  @NonNull
  public final RelativeLayout mainMotionRl;

  @NonNull
  public final ImageView rindingIv;

  @NonNull
  public final ImageView runnigIv;

  @NonNull
  public final ImageView sportIconIv;

  @NonNull
  public final TextView tipsTv;

  /**
   * value_tv must be a CustomTextView in the layout, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomTextView valueTv;

  @NonNull
  public final ImageView walkingIv;

  private MainMotionMsgAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView haikeyiTv, @NonNull RelativeLayout mainMotionRl,
      @NonNull ImageView rindingIv, @NonNull ImageView runnigIv, @NonNull ImageView sportIconIv,
      @NonNull TextView tipsTv, @NonNull CustomTextView valueTv, @NonNull ImageView walkingIv) {
    this.rootView = rootView;
    this.haikeyiTv = haikeyiTv;
    this.mainMotionRl = mainMotionRl;
    this.rindingIv = rindingIv;
    this.runnigIv = runnigIv;
    this.sportIconIv = sportIconIv;
    this.tipsTv = tipsTv;
    this.valueTv = valueTv;
    this.walkingIv = walkingIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMotionMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMotionMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve layout params and attaches by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_motion_msg_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attachment, so a missing child is reported after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static MainMotionMsgAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.haikeyi_tv;
      TextView haikeyiTv = ViewBindings.findChildViewById(rootView, id);
      if (haikeyiTv == null) {
        break missingId;
      }

      // A cast rather than a lookup. If rootView is not a RelativeLayout this throws
      // ClassCastException, and the remaining ids are never checked.
      RelativeLayout mainMotionRl = (RelativeLayout) rootView;

      id = R.id.rinding_iv;
      ImageView rindingIv = ViewBindings.findChildViewById(rootView, id);
      if (rindingIv == null) {
        break missingId;
      }

      id = R.id.runnig_iv;
      ImageView runnigIv = ViewBindings.findChildViewById(rootView, id);
      if (runnigIv == null) {
        break missingId;
      }

      id = R.id.sport_icon_iv;
      ImageView sportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIconIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      CustomTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.walking_iv;
      ImageView walkingIv = ViewBindings.findChildViewById(rootView, id);
      if (walkingIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new MainMotionMsgAdapterLayoutBinding((RelativeLayout) rootView, haikeyiTv,
          mainMotionRl, rindingIv, runnigIv, sportIconIv, tipsTv, valueTv, walkingIv);
    }
    // id still holds the last id tried. For example, if only runnig_iv is absent, the message ends
    // with its resource name, id/runnig_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
