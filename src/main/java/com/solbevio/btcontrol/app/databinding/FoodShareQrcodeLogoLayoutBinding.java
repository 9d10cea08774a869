/*
 * Binds food_share_qrcode_logo_layout, a LinearLayout whose single required child is the
 * okok_qrcode_img ImageView. inflate creates the tree and passes it to bind. bind returns the
 * binding once that image is found, or throws naming its id.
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

public final class FoodShareQrcodeLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView okokQrcodeImg;

  private FoodShareQrcodeLogoLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FoodShareQrcodeLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case it must be
   * non-null for the later addView.
   */
  @NonNull
  public static FoodShareQrcodeLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_share_qrcode_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareQrcodeLogoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means okok_qrcode_img was
    // absent.
    missingId: {
      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FoodShareQrcodeLogoLayoutBinding((LinearLayout) rootView, okokQrcodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
