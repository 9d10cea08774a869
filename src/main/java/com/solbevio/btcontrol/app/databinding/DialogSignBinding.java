/*
 * Binds the dialog_sign layout, whose top view is a FrameLayout, to an object exposing nine named
 * children: two images, two buttons, two text views used as labels, a further text view, and two
 * nested LinearLayouts. The inflate overloads create the tree and pass it to bind; bind looks up
 * each child in a fixed order and throws on the first absent one, naming it by resource name.
 * getRoot returns the FrameLayout, which is a different view from the rootLayout and parentLayout
 * fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final ImageView funBoxAddIconIv;

  @NonNull
  public final Button getTwoBt;

  @NonNull
  public final TextView noGetTwoBt;

  /**
   * A LinearLayout found by R.id.parentLayout beneath the root; it is not the parent passed to
   * inflate.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Despite the name, this is a child found by R.id.rootLayout, not the view returned by getRoot;
   * code needing the dialog's top view must use getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titpsTv;

  @NonNull
  public final Button toExchangeAwardBt;

  private DialogSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView animImage,
      @NonNull ImageView funBoxAddIconIv, @NonNull Button getTwoBt, @NonNull TextView noGetTwoBt,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView scoreText, @NonNull TextView titpsTv, @NonNull Button toExchangeAwardBt) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.funBoxAddIconIv = funBoxAddIconIv;
    this.getTwoBt = getTwoBt;
    this.noGetTwoBt = noGetTwoBt;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.scoreText = scoreText;
    this.titpsTv = titpsTv;
    this.toExchangeAwardBt = toExchangeAwardBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only attachToParent decides whether the root joins parent; when it is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in declaration order from animImage to to_exchange_award_bt; each one assigns
   * id first, so the break carries the id of the first view not found.
   */
  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.animImage;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.fun_box_add_icon_iv;
      ImageView funBoxAddIconIv = ViewBindings.findChildViewById(rootView, id);
      if (funBoxAddIconIv == null) {
        break missingId;
      }

      id = R.id.get_two_bt;
      // The result is assigned as Button, so the view with get_two_bt must be a Button or
      // subclass; no_get_two_bt below is read as a TextView instead.
      Button getTwoBt = ViewBindings.findChildViewById(rootView, id);
      if (getTwoBt == null) {
        break missingId;
      }

      id = R.id.no_get_two_bt;
      TextView noGetTwoBt = ViewBindings.findChildViewById(rootView, id);
      if (noGetTwoBt == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      id = R.id.to_exchange_award_bt;
      // Last check; if only this view is absent, all eight earlier lookups succeed and the message
      // names to_exchange_award_bt.
      Button toExchangeAwardBt = ViewBindings.findChildViewById(rootView, id);
      if (toExchangeAwardBt == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; every argument is non-null because any null
      // lookup would already have left the block.
      return new DialogSignBinding((FrameLayout) rootView, animImage, funBoxAddIconIv, getTwoBt,
          noGetTwoBt, parentLayout, rootLayout, scoreText, titpsTv, toExchangeAwardBt);
    }
    // Runs only after an early exit, turning the held id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
