/*
 * Gives typed access to the views of the motion_sport_settings_activity layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and delegate to bind. bind looks up four
 * children by id in order and passes them, with the root, to the private constructor. The first id
 * not found ends the search with a NullPointerException that carries that id's resource name.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class MotionSportSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout groupList;

  @NonNull
  public final ScrollView settingItemList;

  @NonNull
  public final TextView titleTv;

  private MotionSportSettingsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout groupList,
      @NonNull ScrollView settingItemList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.groupList = groupList;
    this.settingItemList = settingItemList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSportSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSportSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching is done
    // separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.motion_sport_settings_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSportSettingsActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.group_list;
      LinearLayout groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.setting_item_list;
      ScrollView settingItemList = ViewBindings.findChildViewById(rootView, id);
      if (settingItemList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a FrameLayout, for
      // instance a view from a different layout.
      return new MotionSportSettingsActivityBinding((FrameLayout) rootView, backImg, groupList,
          settingItemList, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
