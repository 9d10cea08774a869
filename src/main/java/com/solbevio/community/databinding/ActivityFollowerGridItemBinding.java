/*
 * Binds the activity_follower_grid_item layout's four child views, plus its LinearLayout root, to
 * typed fields. The inflate overloads build the tree and pass its root to bind, which searches the
 * children by id in order. bind returns a binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.view.AttentionTextView;

public final class ActivityFollowerGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttentionTextView followerBto;

  @NonNull
  public final CircleImageView headImage;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nicname;

  @NonNull
  public final ImageView vTag;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has been
   * checked for null.
   */
  private ActivityFollowerGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionTextView followerBto, @NonNull CircleImageView headImage,
      @NonNull LinearLayout itemLayout, @NonNull TextView nicname, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.followerBto = followerBto;
    this.headImage = headImage;
    this.itemLayout = itemLayout;
    this.nicname = nicname;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the inflater is told not to attach. If
    // attachToParent is true, the view is added on the next line, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_follower_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before every search, so a break reports the lookup that failed. For example, with
    // headImage missing, the message names headImage and neither nicname nor vTag is searched.
    missingId: {
      id = R.id.followerBto;
      AttentionTextView followerBto = ViewBindings.findChildViewById(rootView, id);
      if (followerBto == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws a
      // ClassCastException here, before nicname and vTag are searched.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.nicname;
      TextView nicname = ViewBindings.findChildViewById(rootView, id);
      if (nicname == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the root field, so getRoot and itemLayout return
      // the same object.
      return new ActivityFollowerGridItemBinding((LinearLayout) rootView, followerBto, headImage,
          itemLayout, nicname, vTag);
    }
    // The message names the id as "package:id/name", e.g. "com.solbevio.community:id/vTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
