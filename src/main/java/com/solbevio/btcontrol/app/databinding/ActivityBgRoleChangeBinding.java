/*
 * Holds typed views of the activity_bg_role_change layout under a LinearLayout root: a bar row, a
 * nick name text, a RecyclerView and a CircleImageView. inflate hands the root to bind, which
 * requires four children by id and throws NullPointerException naming the first one missing.
 * rootLayout is the root itself, taken by cast, so it and getRoot refer to one view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityBgRoleChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView roleImage;

  /**
   * Not a child view: bind assigns the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivityBgRoleChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull TextView nickName,
      @NonNull RecyclerView recyclerView, @NonNull CircleImageView roleImage,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.roleImage = roleImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgRoleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the separate addView call
    // attaches the view afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_bg_role_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgRoleChangeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run barLayout, nickName, recyclerView, roleImage; a break leaves id at the failed
    // one, so when only roleImage is absent the message names R.id.roleImage.
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roleImage;
      CircleImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityBgRoleChangeBinding((LinearLayout) rootView, barLayout, nickName,
          recyclerView, roleImage, rootLayout);
    }
    // Reached only by breaking out of the block above, since the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
