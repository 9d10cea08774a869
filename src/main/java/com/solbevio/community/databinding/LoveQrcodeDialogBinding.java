/*
 * Holds typed references to the four required children of the love_qrcode_dialog layout under a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and delegates to
 * bind. bind checks the children in a fixed order and throws as soon as one is missing, so a
 * returned instance never has a null field.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class LoveQrcodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nickText;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private LoveQrcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeImg,
      @NonNull CircleImageView headImg, @NonNull TextView idText, @NonNull TextView nickText) {
    this.rootView = rootView;
    this.codeImg = codeImg;
    this.headImg = headImg;
    this.idText = idText;
    this.nickText = nickText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The
    // manual addView keeps attachment under the attachToParent flag, and it needs a non-null
    // parent when that flag is true.
    View root = inflater.inflate(R.layout.love_qrcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveQrcodeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookup order (codeImg, headImg, idText, nickText) decides which id is named when several
    // are missing at once.
    missingId: {
      id = R.id.codeImg;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new LoveQrcodeDialogBinding((LinearLayout) rootView, codeImg, headImg, idText,
          nickText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
