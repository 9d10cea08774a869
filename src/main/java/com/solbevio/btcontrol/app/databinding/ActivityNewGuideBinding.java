/*
 * Wraps the activity_new_guide layout, a RelativeLayout root, in a holder of typed view
 * references. inflate builds the tree and passes its root to bind, which looks up ten children by
 * ID in field order and uses the root itself for rootRl. The children are the add-device and guide
 * panels, the card views, the more icon, the skip button, the user-change panel, the user icon,
 * its container and the name text. The first ID not found stops the lookups and is thrown as a
 * NullPointerException naming that resource, so every listed view must exist in the layout.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityNewGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addDeviceBt;

  @NonNull
  public final LinearLayout addDeviceGuide;

  @NonNull
  public final LinearLayout cardManagerGuide;

  @NonNull
  public final LinearLayout cardSetView;

  @NonNull
  public final ImageView mainToMoreIv;

  /**
   * This is the same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView skipBt;

  @NonNull
  public final LinearLayout userChangeGuide;

  /**
   * bind assigns the user_icon view to this type, so a view of any other type under that ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout userIconView;

  @NonNull
  public final TextView userNameTv;

  private ActivityNewGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDeviceBt, @NonNull LinearLayout addDeviceGuide,
      @NonNull LinearLayout cardManagerGuide, @NonNull LinearLayout cardSetView,
      @NonNull ImageView mainToMoreIv, @NonNull RelativeLayout rootRl, @NonNull TextView skipBt,
      @NonNull LinearLayout userChangeGuide, @NonNull CircleImageView userIcon,
      @NonNull LinearLayout userIconView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.addDeviceBt = addDeviceBt;
    this.addDeviceGuide = addDeviceGuide;
    this.cardManagerGuide = cardManagerGuide;
    this.cardSetView = cardSetView;
    this.mainToMoreIv = mainToMoreIv;
    this.rootRl = rootRl;
    this.skipBt = skipBt;
    this.userChangeGuide = userChangeGuide;
    this.userIcon = userIcon;
    this.userIconView = userIconView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so parent only supplies layout parameters. addView
   * runs afterwards when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block by break keeps the failing ID. For
    // example, if skip_bt is missing, the first five lookups succeeded and the message names
    // skip_bt.
    missingId: {
      id = R.id.add_device_bt;
      LinearLayout addDeviceBt = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceBt == null) {
        break missingId;
      }

      id = R.id.add_device_guide;
      LinearLayout addDeviceGuide = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceGuide == null) {
        break missingId;
      }

      id = R.id.card_manager_guide;
      LinearLayout cardManagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerGuide == null) {
        break missingId;
      }

      id = R.id.card_set_view;
      LinearLayout cardSetView = ViewBindings.findChildViewById(rootView, id);
      if (cardSetView == null) {
        break missingId;
      }

      id = R.id.main_to_more_iv;
      ImageView mainToMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (mainToMoreIv == null) {
        break missingId;
      }

      // Read from the root without a search, between the main_to_more_iv and skip_bt lookups, so
      // it never takes the missing-ID path; the cast needs a RelativeLayout root.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.skip_bt;
      TextView skipBt = ViewBindings.findChildViewById(rootView, id);
      if (skipBt == null) {
        break missingId;
      }

      id = R.id.user_change_guide;
      LinearLayout userChangeGuide = ViewBindings.findChildViewById(rootView, id);
      if (userChangeGuide == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_view;
      LinearLayout userIconView = ViewBindings.findChildViewById(rootView, id);
      if (userIconView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the first argument and rootRl are the same
      // view.
      return new ActivityNewGuideBinding((RelativeLayout) rootView, addDeviceBt, addDeviceGuide,
          cardManagerGuide, cardSetView, mainToMoreIv, rootRl, skipBt, userChangeGuide, userIcon,
          userIconView, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
