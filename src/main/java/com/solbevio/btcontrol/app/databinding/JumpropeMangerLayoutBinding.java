/*
 * Binds the jumprope_manger_layout layout, which has a FrameLayout root, to typed fields for its
 * TextView, ImageView and LinearLayout children. Three children, free_ll, num_ll and time_ll, are
 * themselves roots of the set-state item layout. They are exposed as nested
 * JumpMangerSetStateItemFullLayoutBinding objects built by that class's bind. bind fills all
 * fifteen fields in a fixed order and stops at the first missing view. An instance is created only
 * after every direct lookup and every nested bind has succeeded.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class JumpropeMangerLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView bluetoothStateJump;

  /**
   * Holds a nested binding rather than a view; its getRoot() gives the included LinearLayout.
   */
  public final JumpMangerSetStateItemFullLayoutBinding freeLl;

  public final ImageView jumpFatIconTv;

  public final LinearLayout jumpFatLl;

  public final TextView jumpFatNameTv;

  public final ImageView jumpOffenIconTv;

  public final LinearLayout jumpOffenLl;

  public final TextView jumpOffenNameTv;

  public final LinearLayout jumpTipsLl;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by ID.
   */
  public final FrameLayout mainJumpRootFl;

  public final JumpMangerSetStateItemFullLayoutBinding numLl;

  public final LinearLayout parentLl;

  public final JumpMangerSetStateItemFullLayoutBinding timeLl;

  public final ImageView tipsJumpIconTv;

  public final TextView tipsJumpMainTv;

  private JumpropeMangerLayoutBinding(FrameLayout rootView, TextView bluetoothStateJump,
      JumpMangerSetStateItemFullLayoutBinding freeLl, ImageView jumpFatIconTv,
      LinearLayout jumpFatLl, TextView jumpFatNameTv, ImageView jumpOffenIconTv,
      LinearLayout jumpOffenLl, TextView jumpOffenNameTv, LinearLayout jumpTipsLl,
      FrameLayout mainJumpRootFl, JumpMangerSetStateItemFullLayoutBinding numLl,
      LinearLayout parentLl, JumpMangerSetStateItemFullLayoutBinding timeLl,
      ImageView tipsJumpIconTv, TextView tipsJumpMainTv) {
    this.rootView = rootView;
    this.bluetoothStateJump = bluetoothStateJump;
    this.freeLl = freeLl;
    this.jumpFatIconTv = jumpFatIconTv;
    this.jumpFatLl = jumpFatLl;
    this.jumpFatNameTv = jumpFatNameTv;
    this.jumpOffenIconTv = jumpOffenIconTv;
    this.jumpOffenLl = jumpOffenLl;
    this.jumpOffenNameTv = jumpOffenNameTv;
    this.jumpTipsLl = jumpTipsLl;
    this.mainJumpRootFl = mainJumpRootFl;
    this.numLl = numLl;
    this.parentLl = parentLl;
    this.timeLl = timeLl;
    this.tipsJumpIconTv = tipsJumpIconTv;
    this.tipsJumpMainTv = tipsJumpMainTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static JumpropeMangerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent only supplies layout params. If attachToParent is true,
   * parent must be non-null for the addView call.
   */
  public static JumpropeMangerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jumprope_manger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JumpropeMangerLayoutBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bluetoothState_jump;
      TextView bluetoothStateJump = rootView.findViewById(id);
      if (bluetoothStateJump == null) {
        break missingId;
      }

      id = R.id.free_ll;
      // Found as a plain View because only the nested bind below needs its type. That bind
      // requires it to be a LinearLayout containing the three set-state children.
      View freeLl = rootView.findViewById(id);
      if (freeLl == null) {
        break missingId;
      }
      // A failure inside this nested bind throws directly from there, naming the nested ID such as
      // jump_state. It never passes through this method's missing-ID block.
      JumpMangerSetStateItemFullLayoutBinding binding_freeLl = JumpMangerSetStateItemFullLayoutBinding.bind(freeLl);

      id = R.id.jump_fat_icon_tv;
      ImageView jumpFatIconTv = rootView.findViewById(id);
      if (jumpFatIconTv == null) {
        break missingId;
      }

      id = R.id.jump_fat_ll;
      LinearLayout jumpFatLl = rootView.findViewById(id);
      if (jumpFatLl == null) {
        break missingId;
      }

      id = R.id.jump_fat_name_tv;
      TextView jumpFatNameTv = rootView.findViewById(id);
      if (jumpFatNameTv == null) {
        break missingId;
      }

      id = R.id.jump_offen_icon_tv;
      ImageView jumpOffenIconTv = rootView.findViewById(id);
      if (jumpOffenIconTv == null) {
        break missingId;
      }

      id = R.id.jump_offen_ll;
      LinearLayout jumpOffenLl = rootView.findViewById(id);
      if (jumpOffenLl == null) {
        break missingId;
      }

      id = R.id.jump_offen_name_tv;
      TextView jumpOffenNameTv = rootView.findViewById(id);
      if (jumpOffenNameTv == null) {
        break missingId;
      }

      id = R.id.jump_tips_ll;
      LinearLayout jumpTipsLl = rootView.findViewById(id);
      if (jumpTipsLl == null) {
        break missingId;
      }

      // No lookup or null check: the root view itself is used for this field. The cast throws a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout mainJumpRootFl = (FrameLayout) rootView;

      // Same pattern as free_ll: find the child as a View, then bind the nested layout on it.
      id = R.id.num_ll;
      View numLl = rootView.findViewById(id);
      if (numLl == null) {
        break missingId;
      }
      JumpMangerSetStateItemFullLayoutBinding binding_numLl = JumpMangerSetStateItemFullLayoutBinding.bind(numLl);

      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      // time_ll is the last of the three nested layouts to be bound. For example, if num_ll and
      // time_ll were both absent, num_ll is the one reported.
      id = R.id.time_ll;
      View timeLl = rootView.findViewById(id);
      if (timeLl == null) {
        break missingId;
      }
      JumpMangerSetStateItemFullLayoutBinding binding_timeLl = JumpMangerSetStateItemFullLayoutBinding.bind(timeLl);

      id = R.id.tips_jump_icon_tv;
      ImageView tipsJumpIconTv = rootView.findViewById(id);
      if (tipsJumpIconTv == null) {
        break missingId;
      }

      id = R.id.tips_jump_main_tv;
      TextView tipsJumpMainTv = rootView.findViewById(id);
      if (tipsJumpMainTv == null) {
        break missingId;
      }

      // mainJumpRootFl and the first argument are the same object, so getRoot() and mainJumpRootFl
      // return one view.
      return new JumpropeMangerLayoutBinding((FrameLayout) rootView, bluetoothStateJump,
          binding_freeLl, jumpFatIconTv, jumpFatLl, jumpFatNameTv, jumpOffenIconTv, jumpOffenLl,
          jumpOffenNameTv, jumpTipsLl, mainJumpRootFl, binding_numLl, parentLl, binding_timeLl,
          tipsJumpIconTv, tipsJumpMainTv);
    }
    // Only direct lookups in this method reach here, and id holds the one that returned null.
    // Nested failures have already thrown inside the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
