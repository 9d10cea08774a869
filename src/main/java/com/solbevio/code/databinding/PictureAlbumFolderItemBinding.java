/*
 * Binds picture_album_folder_item, a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and three TextViews. The inflate overloads create the tree and delegate to bind,
 * which resolves the five children by ID in order inside a labeled block. bind returns a holder
 * only if none of them is missing; otherwise control leaves the block and an exception names the
 * first absent ID.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView imageNum;

  /**
   * A nested RelativeLayout inside the root, found by its own ID rather than being the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlFirstImage;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvSign;

  private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView imageNum,
      @NonNull RelativeLayout rlFirstImage, @NonNull TextView tvFolderName,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.imageNum = imageNum;
    this.rlFirstImage = rlFirstImage;
    this.tvFolderName = tvFolderName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached, so bind always receives the layout root. addView
    // then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.rl_first_image;
      RelativeLayout rlFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstImage == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a RelativeLayout; any other type throws
      // ClassCastException.
      return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, imageNum,
          rlFirstImage, tvFolderName, tvSign);
    }
    // With tv_sign absent, the four earlier lookups succeed and id stays R.id.tv_sign. The message
    // then reads Missing required view with ID: followed by the package-qualified tv_sign name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
