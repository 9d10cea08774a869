/*
 * Binds the picture_preview layout, a LinearLayout root holding ten required descendants such as
 * the back icon, the title, the PreviewViewPager and the ok and count texts. inflate creates the
 * tree and always finishes through bind. bind resolves every child once, in a fixed order, before
 * any binding exists. No instance is ever built with a missing field: the first absent id aborts
 * the whole bind with a NullPointerException that carries that id's resource name.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;

/**
 * Instances only come from bind, because the constructor is private. All eleven references are
 * final, so a binding stays tied to one inflated tree.
 */
public final class PicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout idLlOk;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureTitle;

  /**
   * PreviewViewPager comes from the app's own widget package, so the layout must declare exactly
   * that class under preview_pager.
   */
  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvOk;

  private PicturePreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView check,
      @NonNull LinearLayout idLlOk, @NonNull LinearLayout llCheck,
      @NonNull ImageView pictureLeftBack, @NonNull TextView pictureTitle,
      @NonNull PreviewViewPager previewPager, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout selectBarLayout, @NonNull TextView tvImgNum, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.check = check;
    this.idLlOk = idLlOk;
    this.llCheck = llCheck;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureTitle = pictureTitle;
    this.previewPager = previewPager;
    this.rlTitle = rlTitle;
    this.selectBarLayout = selectBarLayout;
    this.tvImgNum = tvImgNum;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-derived layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs. Attaching is then done by hand, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order check, idLlOk, llCheck, pictureLeftBack, pictureTitle,
    // previewPager, rlTitle, selectBarLayout, tvImgNum, tvOk. For example, if both preview_pager
    // and tv_ok are absent, id still equals R.id.preview_pager at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.id_ll_ok;
      LinearLayout idLlOk = ViewBindings.findChildViewById(rootView, id);
      if (idLlOk == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageView pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.select_bar_layout;
      RelativeLayout selectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PicturePreviewBinding((LinearLayout) rootView, check, idLlOk, llCheck,
          pictureLeftBack, pictureTitle, previewPager, rlTitle, selectBarLayout, tvImgNum, tvOk);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
