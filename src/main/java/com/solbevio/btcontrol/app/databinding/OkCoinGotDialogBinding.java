/*
 * Binds a dialog layout rooted at a FrameLayout to two ImageViews, a nested FrameLayout and two
 * TextViews. Either inflate overload builds the tree and defers to bind. bind resolves animImage,
 * coin_anim_container, fun_box_add_icon_iv, scoreText and titps_tv in that order and throws on the
 * first missing one, so each field of a returned binding is non-null.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class OkCoinGotDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animImage;

  /**
   * A FrameLayout within the dialog, separate from the root FrameLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout coinAnimContainer;

  @NonNull
  public final ImageView funBoxAddIconIv;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titpsTv;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private OkCoinGotDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView animImage,
      @NonNull FrameLayout coinAnimContainer, @NonNull ImageView funBoxAddIconIv,
      @NonNull TextView scoreText, @NonNull TextView titpsTv) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.coinAnimContainer = coinAnimContainer;
    this.funBoxAddIconIv = funBoxAddIconIv;
    this.scoreText = scoreText;
    this.titpsTv = titpsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinGotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinGotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the dialog's own FrameLayout. parent, when
    // given, only provides layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.ok_coin_got_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinGotDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.animImage;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.coin_anim_container;
      FrameLayout coinAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinAnimContainer == null) {
        break missingId;
      }

      id = R.id.fun_box_add_icon_iv;
      ImageView funBoxAddIconIv = ViewBindings.findChildViewById(rootView, id);
      if (funBoxAddIconIv == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.titps_tv;
      TextView titpsTv = ViewBindings.findChildViewById(rootView, id);
      if (titpsTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout rooted in another type throws
      // ClassCastException here instead of building a binding.
      return new OkCoinGotDialogBinding((FrameLayout) rootView, animImage, coinAnimContainer,
          funBoxAddIconIv, scoreText, titpsTv);
    }
    // For example, if the first three ids resolve but scoreText does not, id holds R.id.scoreText
    // and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
