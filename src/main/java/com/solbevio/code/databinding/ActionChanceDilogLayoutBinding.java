/*
 * View binding for the action chance dialog layout, giving typed access to one ImageView and one
 * TextView; bind throws a NullPointerException naming the first required id it cannot find.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class ActionChanceDilogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionChangecCloseIv;

  @NonNull
  public final TextView actionLookIv;

  /**
   * Private, so the only way to build an instance is bind, after both views are found.
   */
  private ActionChanceDilogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionChangecCloseIv, @NonNull TextView actionLookIv) {
    this.rootView = rootView;
    this.actionChangecCloseIv = actionChangecCloseIv;
    this.actionLookIv = actionLookIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionChanceDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionChanceDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so bind receives the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_chance_dilog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionChanceDilogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.action_changec_close_iv;
      ImageView actionChangecCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionChangecCloseIv == null) {
        break missingId;
      }

      id = R.id.action_look_iv;
      TextView actionLookIv = ViewBindings.findChildViewById(rootView, id);
      if (actionLookIv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActionChanceDilogLayoutBinding((LinearLayout) rootView, actionChangecCloseIv,
          actionLookIv);
    }
    // Only reached when a lookup returned null; the resource name of that id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
