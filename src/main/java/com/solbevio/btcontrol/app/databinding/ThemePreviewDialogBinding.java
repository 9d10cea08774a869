/*
 * Binds the theme_preview_dialog layout into a holder with final typed fields. The layout is a
 * LinearLayout holding a close icon, a themed confirm button, a preview image and a title text.
 * The inflate overloads build the tree from the layout and pass it to bind. bind finds the four
 * children by id in that order and throws with the missing id's name if any is absent.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class ThemePreviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as ThemedButtonSmall, so the view with id sure_tv must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ThemedButtonSmall sureTv;

  @NonNull
  public final ImageView themePreveiwImg;

  @NonNull
  public final TextView titleTv;

  private ThemePreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ThemedButtonSmall sureTv, @NonNull ImageView themePreveiwImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.sureTv = sureTv;
    this.themePreveiwImg = themePreveiwImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is added to the parent afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePreviewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      ThemedButtonSmall sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.theme_preveiw_img;
      ImageView themePreveiwImg = ViewBindings.findChildViewById(rootView, id);
      if (themePreveiwImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ThemePreviewDialogBinding((LinearLayout) rootView, closeIcon, sureTv,
          themePreveiwImg, titleTv);
    }
    // Only the break reaches here, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
