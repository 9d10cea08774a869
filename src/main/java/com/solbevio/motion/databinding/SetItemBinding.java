/*
 * Gives typed access to the five child views of the set_item layout: a FrameLayout container, two
 * text views, an image view and a checkbox. inflate builds the tree and passes its root to bind.
 * bind looks up each id in turn and either returns a fully set binding or throws an exception that
 * names the first id it could not find.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class SetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final CheckBox voiceCb;

  private SetItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemView,
      @NonNull TextView nameTv, @NonNull ImageView rightIv, @NonNull TextView valueTv,
      @NonNull CheckBox voiceCb) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.nameTv = nameTv;
    this.rightIv = rightIv;
    this.valueTv = valueTv;
    this.voiceCb = voiceCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not applied; the three-argument
    // overload with a real parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here; attaching is done below, so bind gets the item's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. If a view is missing, control breaks past the block with
    // this value still set; for example, a layout without value_tv gives a message ending in
    // id/value_tv, and voice_cb is never checked.
    int id;
    missingId: {
      id = R.id.item_view;
      // The generic lookup casts on assignment, so a view of another type under item_view throws
      // ClassCastException instead of reporting a missing id.
      FrameLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.voice_cb;
      CheckBox voiceCb = ViewBindings.findChildViewById(rootView, id);
      if (voiceCb == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new SetItemBinding((LinearLayout) rootView, itemView, nameTv, rightIv, valueTv,
          voiceCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
