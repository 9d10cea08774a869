/*
 * Binds the views of share_style_depletion_layout: a LinearLayout root holding four depletion text
 * views, an image, a value text and two included sub-layouts. inflate builds the view tree and
 * hands it to bind. bind finds each child by id, wraps the two included children in their own
 * binding classes, and constructs this binding only once every lookup has succeeded. The first
 * missing id stops the lookups and is reported in a NullPointerException.
 */
package com.solbevio.motion.databinding;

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

import com.solbevio.motion.R;

public final class ShareStyleDepletionLayoutBinding implements ViewBinding {
  /**
   * root and the public rootView field end up as the same object, both taken from the view passed
   * to bind. getRoot returns this one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView depletionFoureTv;

  @NonNull
  public final TextView depletionOneTv;

  @NonNull
  public final TextView depletionThreeTv;

  @NonNull
  public final TextView depletionTwoTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included scan-code child, built by that class's own bind from the view
   * found under share_scan_code_layout_ll.
   */
  @NonNull
  public final ShareScanCodeLayoutBinding shareScanCodeLayoutLl;

  @NonNull
  public final ShareStyleUserMsgLayoutBinding userMsgLl;

  @NonNull
  public final TextView valueTv;

  private ShareStyleDepletionLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView depletionFoureTv, @NonNull TextView depletionOneTv,
      @NonNull TextView depletionThreeTv, @NonNull TextView depletionTwoTv,
      @NonNull ImageView imgIv, @NonNull LinearLayout rootView,
      @NonNull ShareScanCodeLayoutBinding shareScanCodeLayoutLl,
      @NonNull ShareStyleUserMsgLayoutBinding userMsgLl, @NonNull TextView valueTv) {
    this.root = root;
    this.depletionFoureTv = depletionFoureTv;
    this.depletionOneTv = depletionOneTv;
    this.depletionThreeTv = depletionThreeTv;
    this.depletionTwoTv = depletionTwoTv;
    this.imgIv = imgIv;
    this.rootView = rootView;
    this.shareScanCodeLayoutLl = shareScanCodeLayoutLl;
    this.userMsgLl = userMsgLl;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareStyleDepletionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStyleDepletionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.share_style_depletion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStyleDepletionLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in the order written here, not in numeric order: depletion_foure_tv comes
      // first, then one, three and two.
      id = R.id.depletion_foure_tv;
      TextView depletionFoureTv = ViewBindings.findChildViewById(rootView, id);
      if (depletionFoureTv == null) {
        break missingId;
      }

      id = R.id.depletion_one_tv;
      TextView depletionOneTv = ViewBindings.findChildViewById(rootView, id);
      if (depletionOneTv == null) {
        break missingId;
      }

      id = R.id.depletion_three_tv;
      TextView depletionThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (depletionThreeTv == null) {
        break missingId;
      }

      id = R.id.depletion_two_tv;
      TextView depletionTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (depletionTwoTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // The root itself serves as the rootView field. The cast needs the root to be a LinearLayout
      // and throws ClassCastException otherwise, before any later lookup runs.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.share_scan_code_layout_ll;
      View shareScanCodeLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (shareScanCodeLayoutLl == null) {
        break missingId;
      }
      // The included child's own bind runs right away. Anything it throws propagates from here
      // before user_msg_ll and value_tv are even looked up.
      ShareScanCodeLayoutBinding binding_shareScanCodeLayoutLl = ShareScanCodeLayoutBinding.bind(shareScanCodeLayoutLl);

      id = R.id.user_msg_ll;
      View userMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (userMsgLl == null) {
        break missingId;
      }
      ShareStyleUserMsgLayoutBinding binding_userMsgLl = ShareStyleUserMsgLayoutBinding.bind(userMsgLl);

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new ShareStyleDepletionLayoutBinding((LinearLayout) rootView, depletionFoureTv,
          depletionOneTv, depletionThreeTv, depletionTwoTv, imgIv, rootView1, binding_shareScanCodeLayoutLl,
          binding_userMsgLl, valueTv);
    }
    // id holds the last id tried. For example, if img_iv is absent after the four text views were
    // found, the message carries img_iv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
