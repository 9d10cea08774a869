/*
 * Binds the share_qrcode_logo_layout, a LinearLayout root with a single ImageView, okokQrcodeImg.
 * inflate builds the tree and may add it to a parent. bind then looks up okok_qrcode_img and
 * either returns the binding or throws a NullPointerException carrying that id's resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ShareQrcodeLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView okokQrcodeImg;

  private ShareQrcodeLogoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView okokQrcodeImg) {
    this.rootView = rootView;
    this.okokQrcodeImg = okokQrcodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareQrcodeLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareQrcodeLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call because LayoutInflater returns the parent when
    // attaching. Keeping it out lets bind receive the layout's own root.
    View root = inflater.inflate(R.layout.share_qrcode_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareQrcodeLogoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      // Only one lookup guards this return, so the exception path can only name okok_qrcode_img.
      return new ShareQrcodeLogoLayoutBinding((LinearLayout) rootView, okokQrcodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
