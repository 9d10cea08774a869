/*
 * Gives typed access to the views of the growup_convert_dialog layout: a FrameLayout root plus
 * five TextViews and two ImageViews, each held in a final field. Both inflate methods build the
 * view tree and then pass it to bind; a view tree that already exists can go to bind directly.
 * bind resolves every child by id before it calls the private constructor. If any lookup fails it
 * throws instead, so an instance that exists never holds a null view.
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

public final class GrowupConvertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView convertBto;

  @NonNull
  public final TextView smallContentTv;

  @NonNull
  public final TextView tipsOneTv;

  @NonNull
  public final TextView tipsThreeTv;

  @NonNull
  public final ImageView toDuihuanIvOne;

  @NonNull
  public final ImageView toDuihuanIvTwo;

  @NonNull
  public final TextView xiaoValueText;

  private GrowupConvertDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView convertBto,
      @NonNull TextView smallContentTv, @NonNull TextView tipsOneTv,
      @NonNull TextView tipsThreeTv, @NonNull ImageView toDuihuanIvOne,
      @NonNull ImageView toDuihuanIvTwo, @NonNull TextView xiaoValueText) {
    this.rootView = rootView;
    this.convertBto = convertBto;
    this.smallContentTv = smallContentTv;
    this.tipsOneTv = tipsOneTv;
    this.tipsThreeTv = tipsThreeTv;
    this.toDuihuanIvOne = toDuihuanIvOne;
    this.toDuihuanIvTwo = toDuihuanIvTwo;
    this.xiaoValueText = xiaoValueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static GrowupConvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowupConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater would otherwise return the parent rather than the
    // new root, and bind needs the root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.growup_convert_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowupConvertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so after a break id holds the first id not found;
    // the checks run in the order written and report only that first miss.
    missingId: {
      id = R.id.convertBto;
      TextView convertBto = ViewBindings.findChildViewById(rootView, id);
      if (convertBto == null) {
        break missingId;
      }

      id = R.id.small_content_tv;
      TextView smallContentTv = ViewBindings.findChildViewById(rootView, id);
      if (smallContentTv == null) {
        break missingId;
      }

      id = R.id.tips_one_tv;
      TextView tipsOneTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsOneTv == null) {
        break missingId;
      }

      id = R.id.tips_three_tv;
      TextView tipsThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsThreeTv == null) {
        break missingId;
      }

      id = R.id.to_duihuan_iv_one;
      ImageView toDuihuanIvOne = ViewBindings.findChildViewById(rootView, id);
      if (toDuihuanIvOne == null) {
        break missingId;
      }

      id = R.id.to_duihuan_iv_two;
      ImageView toDuihuanIvTwo = ViewBindings.findChildViewById(rootView, id);
      if (toDuihuanIvTwo == null) {
        break missingId;
      }

      id = R.id.xiaoValueText;
      TextView xiaoValueText = ViewBindings.findChildViewById(rootView, id);
      if (xiaoValueText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new GrowupConvertDialogBinding((FrameLayout) rootView, convertBto, smallContentTv,
          tipsOneTv, tipsThreeTv, toDuihuanIvOne, toDuihuanIvTwo, xiaoValueText);
    }
    // Turns the numeric id into its full resource name, so the message shows the entry name, such
    // as xiaoValueText, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
