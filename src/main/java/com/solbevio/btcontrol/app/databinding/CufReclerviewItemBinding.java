/*
 * Binds one row of the cuf_reclerview_item layout: four ImageViews (checkImg, deleteIcon,
 * editIcon, img) and two text labels. inflate builds the row and hands it to bind, which finds the
 * six children by id in a fixed order. The binding is created only when all six are present, and
 * the first absent id is reported in a NullPointerException.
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

public final class CufReclerviewItemBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the given view to LinearLayout and throws ClassCastException for
   * any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitText;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private CufReclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImg,
      @NonNull ImageView deleteIcon, @NonNull ImageView editIcon, @NonNull ImageView img,
      @NonNull TextView nameText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.img = img;
    this.nameText = nameText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CufReclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CufReclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row's own root is returned, with parent supplying its
    // layout params. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.cuf_reclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CufReclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // img uses the same id constant as the img view in CufChooseInportLayoutBinding, but each
      // lookup searches only under its own rootView.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new CufReclerviewItemBinding((LinearLayout) rootView, checkImg, deleteIcon, editIcon,
          img, nameText, unitText);
    }
    // getResourceName gives the full name of the failed id; for example, a row missing unitText
    // reports it by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
