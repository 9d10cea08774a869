/*
 * Binds the action_all_item layout, a LinearLayout root with one image (acion_img) and four text
 * views (action_des_, action_main_tilte_, action_pepole_num_, action_tag_). inflate builds the
 * tree and bind resolves all five children before constructing the binding, throwing for the first
 * one not found.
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

public final class ActionAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acionImg;

  @NonNull
  public final TextView actionDes;

  @NonNull
  public final TextView actionMainTilte;

  @NonNull
  public final TextView actionPepoleNum;

  @NonNull
  public final TextView actionTag;

  private ActionAllItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView acionImg,
      @NonNull TextView actionDes, @NonNull TextView actionMainTilte,
      @NonNull TextView actionPepoleNum, @NonNull TextView actionTag) {
    this.rootView = rootView;
    this.acionImg = acionImg;
    this.actionDes = actionDes;
    this.actionMainTilte = actionMainTilte;
    this.actionPepoleNum = actionPepoleNum;
    this.actionTag = actionTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent so its layout attributes resolve, but it is added only
    // when attachToParent is true, through the addView call below.
    View root = inflater.inflate(R.layout.action_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionAllItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go acion_img, action_des_, action_main_tilte_, action_pepole_num_, action_tag_; if
    // the image and description are found but action_main_tilte_ is absent, the break leaves that
    // ID in id and the last two are never searched.
    missingId: {
      id = R.id.acion_img;
      ImageView acionImg = ViewBindings.findChildViewById(rootView, id);
      if (acionImg == null) {
        break missingId;
      }

      // These ID constants carry a trailing underscore that the field names drop, so renaming a
      // field does not change which view is looked up.
      id = R.id.action_des_;
      TextView actionDes = ViewBindings.findChildViewById(rootView, id);
      if (actionDes == null) {
        break missingId;
      }

      id = R.id.action_main_tilte_;
      TextView actionMainTilte = ViewBindings.findChildViewById(rootView, id);
      if (actionMainTilte == null) {
        break missingId;
      }

      id = R.id.action_pepole_num_;
      TextView actionPepoleNum = ViewBindings.findChildViewById(rootView, id);
      if (actionPepoleNum == null) {
        break missingId;
      }

      id = R.id.action_tag_;
      TextView actionTag = ViewBindings.findChildViewById(rootView, id);
      if (actionTag == null) {
        break missingId;
      }

      // The root is cast without a check; the binding only succeeds when the layout's root is a
      // LinearLayout, otherwise ClassCastException is thrown here.
      return new ActionAllItemBinding((LinearLayout) rootView, acionImg, actionDes, actionMainTilte,
          actionPepoleNum, actionTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
