/*
 * Binds the share_scan_code_layout tree. It holds an image view and two tip text views found by
 * id, plus the FrameLayout root, which is exposed twice: through getRoot and as scanCodeFl. bind
 * checks the three ids in order and throws with the name of the first missing one; otherwise it
 * passes all references to the private constructor.
 */
package com.solbevio.motion.databinding;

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

import com.solbevio.motion.R;

public final class ShareScanCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView okokQrcodeImg;

  /**
   * The same object as rootView, so changes made through either field affect the one root view; no
   * id lookup backs this field.
   */
  @NonNull
  public final FrameLayout scanCodeFl;

  @NonNull
  public final TextView tipsOneTv;

  @NonNull
  public final TextView tipsTwoTv;

  private ShareScanCodeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView okokQrcodeImg, @NonNull FrameLayout scanCodeFl,
      @NonNull TextView tipsOneTv, @NonNull TextView tipsTwoTv) {
    this.rootView = rootView;
    this.okokQrcodeImg = okokQrcodeImg;
    this.scanCodeFl = scanCodeFl;
    this.tipsOneTv = tipsOneTv;
    this.tipsTwoTv = tipsTwoTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScanCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScanCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true the root is added below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.share_scan_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScanCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      // The root layout itself serves as the scan code container.
      FrameLayout scanCodeFl = (FrameLayout) rootView;

      id = R.id.tips_one_tv;
      TextView tipsOneTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsOneTv == null) {
        break missingId;
      }

      id = R.id.tips_two_tv;
      TextView tipsTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTwoTv == null) {
        break missingId;
      }

      return new ShareScanCodeLayoutBinding((FrameLayout) rootView, okokQrcodeImg, scanCodeFl,
          tipsOneTv, tipsTwoTv);
    }
    // id still holds the failed lookup; for example, with tips_two_tv absent the message ends in
    // id/tips_two_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
