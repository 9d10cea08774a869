/*
 * Holds typed references to the views of a screen layout whose LinearLayout root contains a
 * CameraX PreviewView, a CameraPreviewGridView, images, text views and a progress bar, so callers
 * do not repeat id lookups. Either inflate overload creates the layout and hands its new root to
 * bind, and bind can also be called on a root obtained elsewhere. bind looks up eighteen child
 * views in a fixed order and builds the object only when every one is found; otherwise it throws,
 * naming the first absent id. getRoot gives back the root for the caller to display.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CameraPreviewGridView;

public final class ActivityFoodCameraBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so a root
   * of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView captureBt;

  @NonNull
  public final TextView funTipsTv;

  @NonNull
  public final LinearLayout imgCapedView;

  @NonNull
  public final RelativeLayout imgContainerRl;

  @NonNull
  public final ImageView imgGot;

  @NonNull
  public final ImageView leftBt;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout operateBtnLl;

  @NonNull
  public final CameraPreviewGridView previewGrid;

  @NonNull
  public final LinearLayout previewRect;

  @NonNull
  public final ImageView previewRectImg;

  @NonNull
  public final ImageView scanLineImg;

  @NonNull
  public final TextView takePhotoTips;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topLl;

  /**
   * CameraX preview surface. Like every field here, it is non-null once constructed, because bind
   * only returns after each lookup has succeeded.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found; the constructor just stores the references.
   */
  private ActivityFoodCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView captureBt, @NonNull TextView funTipsTv,
      @NonNull LinearLayout imgCapedView, @NonNull RelativeLayout imgContainerRl,
      @NonNull ImageView imgGot, @NonNull ImageView leftBt, @NonNull LinearLayout loadingLl,
      @NonNull ProgressBar loadingProgress, @NonNull LinearLayout operateBtnLl,
      @NonNull CameraPreviewGridView previewGrid, @NonNull LinearLayout previewRect,
      @NonNull ImageView previewRectImg, @NonNull ImageView scanLineImg,
      @NonNull TextView takePhotoTips, @NonNull TextView titleTv, @NonNull FrameLayout topLl,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.captureBt = captureBt;
    this.funTipsTv = funTipsTv;
    this.imgCapedView = imgCapedView;
    this.imgContainerRl = imgContainerRl;
    this.imgGot = imgGot;
    this.leftBt = leftBt;
    this.loadingLl = loadingLl;
    this.loadingProgress = loadingProgress;
    this.operateBtnLl = operateBtnLl;
    this.previewGrid = previewGrid;
    this.previewRect = previewRect;
    this.previewRectImg = previewRectImg;
    this.scanLineImg = scanLineImg;
    this.takePhotoTips = takePhotoTips;
    this.titleTv = titleTv;
    this.topLl = topLl;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityFoodCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityFoodCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is left to the addView below, because with attachToRoot false the inflater returns the new
    // root itself rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_food_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched among rootView's children through ViewBindings.findChildViewById, in a
   * fixed order. With both capture_bt and title_tv missing, only capture_bt is named in the
   * exception, and the later views are never searched.
   */
  @NonNull
  public static ActivityFoodCameraBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    // Success returns from inside the labeled block, so leaving it by break is the only path to
    // the error code after it.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.capture_bt;
      ImageView captureBt = ViewBindings.findChildViewById(rootView, id);
      if (captureBt == null) {
        break missingId;
      }

      id = R.id.fun_tips_tv;
      TextView funTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (funTipsTv == null) {
        break missingId;
      }

      id = R.id.img_caped_view;
      LinearLayout imgCapedView = ViewBindings.findChildViewById(rootView, id);
      if (imgCapedView == null) {
        break missingId;
      }

      id = R.id.img_container_rl;
      RelativeLayout imgContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerRl == null) {
        break missingId;
      }

      id = R.id.img_got;
      ImageView imgGot = ViewBindings.findChildViewById(rootView, id);
      if (imgGot == null) {
        break missingId;
      }

      id = R.id.left_bt;
      ImageView leftBt = ViewBindings.findChildViewById(rootView, id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.operate_btn_ll;
      LinearLayout operateBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (operateBtnLl == null) {
        break missingId;
      }

      id = R.id.preview_grid;
      CameraPreviewGridView previewGrid = ViewBindings.findChildViewById(rootView, id);
      if (previewGrid == null) {
        break missingId;
      }

      id = R.id.preview_rect;
      LinearLayout previewRect = ViewBindings.findChildViewById(rootView, id);
      if (previewRect == null) {
        break missingId;
      }

      id = R.id.preview_rect_img;
      ImageView previewRectImg = ViewBindings.findChildViewById(rootView, id);
      if (previewRectImg == null) {
        break missingId;
      }

      id = R.id.scan_line_img;
      ImageView scanLineImg = ViewBindings.findChildViewById(rootView, id);
      if (scanLineImg == null) {
        break missingId;
      }

      id = R.id.take_photo_tips;
      TextView takePhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTips == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The arguments follow the
      // constructor's parameter order, which matches the lookup order above.
      return new ActivityFoodCameraBinding((LinearLayout) rootView, backImg, captureBt, funTipsTv,
          imgCapedView, imgContainerRl, imgGot, leftBt, loadingLl, loadingProgress, operateBtnLl,
          previewGrid, previewRect, previewRectImg, scanLineImg, takePhotoTips, titleTv, topLl,
          viewFinder);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, for example one ending in id/capture_bt, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
